/*
 * Checks the Settings tab by choosing in its combo box, clicking its check boxes and setting its
 * transparency fields and sliders, then reading the model's flags, colours and the 3D picture. A
 * transparency t in per cent becomes an alpha of about 255 × (1 − t / 100), whether it comes from
 * the field or the slider.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The Settings tab's jobs, driven through its controls. */
class SettingsTabTest extends ViewDriver {

  @Test
  void settingsForShowsOnlyTheChosenParticlesRow() {
    // Choosing a particle shows only that particle's row of path check boxes and sets only its
    // settings flag.
    select("comboBox", "Particle 2");
    assertTrue(model.particle2Settings);
    assertFalse(model.particle1Settings || model.particle3Settings);
    assertTrue(component("pathVisiblePanel2").isVisible());
    assertFalse(component("pathVisiblePanel").isVisible() || component("pathVisiblePanel3").isVisible());
    select("comboBox", "Particle 1");
    assertTrue(component("pathVisiblePanel").isVisible());
    assertFalse(component("pathVisiblePanel2").isVisible());
  }

  @Test
  void pathAndProjectedPathCheckBoxesHideAndShowThePath() {
    // Selects particle 1 so the path check boxes below act on its path.
    select("comboBox", "Particle 1");
    BufferedImage withPath = picture();
    click("pathCalculatedVisible");
    assertFalse(model.pathVisible);
    assertFalse(model._method_for_pathCalculatedPart10_visible());
    BufferedImage withoutPath = picture();
    assertFalse(samePicture(withPath, withoutPath), "the path of particle 1 is gone");
    click("projectedPathVisible");
    assertTrue(model.projectedPathVisible1);
    assertFalse(samePicture(withoutPath, picture()), "the projected path is drawn");
  }

  @Test
  void surfaceCheckBoxHidesItAndTransparencySetsItsAlpha() {
    BufferedImage start = picture();
    click("radioButtonVariableSurfaceVisible");
    assertFalse(model.variableSurfaceVisible);
    assertFalse(samePicture(start, picture()), "the flux surface is gone");
    click("radioButtonVariableSurfaceVisible");
    enter("surfaceTransparencyField", "20");
    // 20 % transparent gives 255 × 0.8 = 204.
    assertEquals(204, model.surfaceColor.getAlpha(), "20 % transparent");
    assertFalse(samePicture(start, picture()), "the surface is drawn more opaque");
    // 99 % would give an alpha near 3; it is held at 15, and the field shows the matching per
    // cent, 1 − 15 / 255 ≈ 94 %.
    enter("surfaceTransparencyField", "99");
    assertEquals(15, model.surfaceColor.getAlpha(), "alpha is held at 15");
    assertEquals("94", text("surfaceTransparencyField"));
    // Half the slider is 50 %: 255 × 0.5 = 127.5, and the test expects 127.
    slide("surfaceTransparencySlider", 0.5);
    assertEquals(127, model.surfaceColor.getAlpha());
  }

  @Test
  void outerBoundaryCheckBoxHidesItAndTransparencySetsItsAlpha() {
    BufferedImage start = picture();
    click("outerBoundaryVisibleButton");
    assertFalse(model.outerBoundaryVisible);
    assertFalse(samePicture(start, picture()), "the outer boundary is gone");
    click("outerBoundaryVisibleButton");
    // Switching the boundary back on gives exactly the starting picture.
    assertTrue(samePicture(start, picture()), "the outer boundary is back");
    // 0.2 of the slider is 20 %, the same alpha 204 as typing 20 into the field.
    slide("outerBoundaryTransparencySlider", 0.2);
    assertEquals(204, model.outerBoundaryColor.getAlpha(), "20 % transparent from the slider");
    enter("outerBoundaryTransparencyField", "20");
    assertEquals(204, model.outerBoundaryColor.getAlpha(), "20 % transparent from the field, as from the slider");
  }
}
