/*
 * Drives the Main tab through its controls and checks both the model's fields and what the
 * controls show afterwards. It covers range checks on the geometry and current fields, the
 * scenario combo box, the machine presets, colour schemes, Reset and the help dialog. Pictures
 * taken before and after show whether a change was drawn. boundaryOffCircle measures how far the
 * outer boundary departs from a circle, which tells the two scenarios apart.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

/** The Main tab's jobs, driven through its controls. */
class MainTabTest extends ViewDriver {

  private Object selected(String combo) { return ((JComboBox<?>) component(combo)).getSelectedItem(); }

  /** How far the outer boundary's points lie, at most, from the circle of minor_radius around major_radius. */
  private double boundaryOffCircle() {
    double off = 0;
    for (double[][] cut : model.dataDonut)
      for (double[] p : cut)
        off = Math.max(off, Math.abs(Math.hypot(Math.hypot(p[0], p[1]) - model.major_radius, p[2]) - model.minor_radius));
    return off;
  }

  @Test
  void geometryFieldsTakeValuesInRangeAndRefuseOthers() {
    assertEquals("2.00", text("kappaField"), "the kappa field shows kappa from the start");
    double[][][] surface = model.dataVariableSurfacePhi;
    enter("kappaField", "2.5");
    assertEquals(2.5, model.kappa);
    // Checks identity, not content: a fresh array shows that the surface was computed again.
    assertNotSame(surface, model.dataVariableSurfacePhi, "the surface is drawn again");
    // 3 is outside the accepted range, so kappa keeps 2.5 and the field is rewritten to show that
    // value.
    enter("kappaField", "3");
    assertEquals(2.5, model.kappa);
    assertEquals("2.50", text("kappaField"));
    enter("major_RadiusField", "0.4");
    assertEquals(0.7, model.major_radius, "a major radius not above the minor one is refused");
    // The fields show two decimals and drop the leading zero below 1, so 0.7 reads .70.
    assertEquals(".70", text("major_RadiusField"));
    enter("minor_RadiusField", "0.7");
    assertEquals(0.5, model.minor_radius, "a minor radius not below the major one is refused");
    assertEquals(".50", text("minor_RadiusField"));
    // The field takes mega-amperes: 16 becomes 16e6 A in I_edge.
    enter("I_edgeField", "16");
    assertEquals(16e6, model.I_edge, "16 MA is the largest current taken");
    enter("I_edgeField", "20");
    assertEquals(16e6, model.I_edge);
    assertEquals("16.00", text("I_edgeField"));
  }

  @Test
  void scenarioComboSwitchesToTheCircularLargeAspectSurfaceAndBack() {
    BufferedImage solovev = picture();
    select("szenarioComboBox", "Large aspect scenario");
    assertTrue(model.szenarioLargeAspect);
    assertFalse(model.szenarioSolovev);
    // The 1e-9 tolerance leaves room only for rounding in the circle's points.
    assertEquals(0, boundaryOffCircle(), 1e-9, "the outer boundary is the circle of minor_radius");
    assertEquals("Large aspect scenario", selected("szenarioComboBox"));
    assertFalse(samePicture(solovev, picture()));
    select("szenarioComboBox", "Solovev scenario");
    assertTrue(model.szenarioSolovev);
    assertFalse(model.szenarioLargeAspect);
    assertTrue(boundaryOffCircle() > 0.1, "the Solovev boundary is elongated");
    assertEquals("Solovev scenario", selected("szenarioComboBox"));
  }

  @Test
  void tokamakPresetSetsItsMachineAndTheFieldsShowIt() {
    select("tokamakSwitchingCombo", "JET");
    assertEquals(2.96, model.major_radius);
    assertEquals(0.96, model.minor_radius);
    assertEquals(1.4, model.kappa);
    assertEquals(1e6, model.I_edge);
    assertTrue(model.szenarioLargeAspect, "JET is a large aspect machine");
    // 0.7 * 0.96 = 0.672, so the first particle starts at R = 3.632.
    assertEquals(2.96 + 0.7 * 0.96, model.radialPositionPath1, 1e-12, "the particles start at 70 % of the minor radius");
    assertEquals("2.96", text("major_RadiusField"));
    assertEquals(".96", text("minor_RadiusField"));
    assertEquals("1.40", text("kappaField"));
    assertEquals("Large aspect scenario", selected("szenarioComboBox"));
    // Choosing default brings back the 0.7/0.5 machine together with the Solovev scenario.
    select("tokamakSwitchingCombo", "default");
    assertEquals(0.7, model.major_radius);
    assertEquals(0.5, model.minor_radius);
    assertTrue(model.szenarioSolovev);
    assertEquals(".70", text("major_RadiusField"));
  }

  @Test
  void colourSchemesSetTheirColoursAndRepaint() {
    BufferedImage original = picture();
    select("colorShemeComboBox", "Forest colors");
    assertEquals(new Color(0, 153, 0, 60), model.surfaceColor);
    assertEquals(new Color(0, 10, 153), model.particle1Color);
    assertEquals(new Color(0, 10, 153, 200), model.path1Color);
    assertEquals(new Color(204, 255, 204, 80), model.outerBoundaryColor);
    assertFalse(samePicture(original, picture()));
    select("colorShemeComboBox", "Ocean colors");
    assertEquals(new Color(0, 102, 204, 60), model.surfaceColor);
    assertEquals(new Color(102, 102, 255), model.fieldLineColor);
    select("colorShemeComboBox", "Original colors");
    assertEquals(new Color(9, 128, 255, 60), model.surfaceColor);
    assertEquals(Color.RED, model.particle1Color);
    // Switching back must give an identical picture, so a colour scheme leaves nothing else
    // changed in the view.
    assertTrue(samePicture(original, picture()), "the original picture is back");
  }

  @Test
  void resetRestoresTheDefaultsAfterEdits() {
    BufferedImage start = picture();
    enter("kappaField", "2.5");
    enter("major_RadiusField", "1.0");
    enter("I_edgeField", "2");
    click("resetButton");
    assertEquals(2.0, model.kappa);
    assertEquals(0.7, model.major_radius);
    assertEquals(0.5, model.minor_radius);
    assertEquals(1e6, model.I_edge);
    assertEquals("2.00", text("kappaField"));
    assertEquals(".70", text("major_RadiusField"));
    // I_edge = 1e6 A shows as 1.00 in mega-amperes.
    assertEquals("1.00", text("I_edgeField"));
    // Getting the start picture back shows that Reset also redraws the view.
    assertTrue(samePicture(start, picture()), "the start picture is back");
  }

  @Test
  void helpShowsTheSixRegisteredPages() throws Exception {
    click("helpButton");
    // Takes the help dialog's first child as the tab pane.
    JTabbedPane pages = (JTabbedPane) shownDialog().getContentPane().getComponent(0);
    String[] titles = {"Description", "Main Panel", "Particle Panel", "Viewpoint Panel", "Settings Panel", "Settings 2 Panel"};
    assertEquals(titles.length, pages.getTabCount());
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], pages.getTitleAt(i));
      // Each tab is expected to be a scroll pane around an editor pane, whose document holds the
      // page text.
      Document page = ((JEditorPane) ((JScrollPane) pages.getComponentAt(i)).getViewport().getView()).getDocument();
      // strip removes surrounding whitespace, so the check sees the page's first real characters.
      String text = page.getText(0, page.getLength()).strip();
      // Each page must start with its own title, which shows that every tab loaded its own text
      // rather than one page repeated.
      assertTrue(text.startsWith(titles[i]), "page " + (i + 1) + " shows its own text, not: " + text);
    }
  }
}
