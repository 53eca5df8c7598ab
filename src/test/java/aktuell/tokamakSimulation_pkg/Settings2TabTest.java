/*
 * Checks the Settings 2 tab by clicking its check boxes and typing into its fields, then reading
 * the model's visibility flags, the field-line array and the 3D picture. The start state shows the
 * ten single field lines, and the blue and pink field lines each turn those off when switched on.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

/** The Settings 2 tab's jobs, driven through its controls. */
class Settings2TabTest extends ViewDriver {

  @Test
  void fieldLineRoundsShowThatManyRoundsAndSurviveAChangeOfTheSurface() {
    click("fieldLineBlueVisibleButton");
    assertTrue(model.variableFieldLineVisible);
    assertTrue(model.variableFieldLineVisibleRound10);
    assertFalse(model.singleFieldLineVisible);
    // 3 rounds keeps round 3 visible and hides round 4 onward.
    enter("roundsFieldLineField", "3");
    assertTrue(model.variableFieldLineVisibleRound3);
    assertFalse(model.variableFieldLineVisibleRound4);
    // A new kappa recalculates the field line, still traced for ten rounds however many are shown:
    // numberCirclesMax points per round plus the starting point.
    enter("kappaField", "2.5");
    assertEquals(2.5, model.kappa);
    assertEquals(10 * model.numberCirclesMax + 1, model.variableFieldLine.length, "the field line is traced for ten rounds");
  }

  @Test
  void testItemAndAxesCheckBoxesShowThemInTheScene() {
    BufferedImage start = picture();
    click("testItemVisibleButton");
    assertTrue(model.testItem);
    BufferedImage withTestItem = picture();
    assertFalse(samePicture(start, withTestItem), "the test item is drawn");
    click("axisVisibleButton");
    assertTrue(model.axisVisible);
    assertFalse(samePicture(withTestItem, picture()), "the axes are drawn");
  }

  @Test
  void pinkFieldLineAndTheTenSingleLinesTakeTurns() {
    BufferedImage tenLines = picture();
    // The pink line and the ten single lines exclude each other: switching one on clears the
    // other's flags and unticks its check box.
    click("fieldLinePinkVisibleButton");
    assertTrue(model.variableFieldLine2Visible);
    assertTrue(model.variableFieldLineVisible2Round1 && model.variableFieldLineVisible2Round10);
    assertFalse(model.singleFieldLineVisible);
    assertFalse(((AbstractButton) component("tenSingleFieldlinesVisibleButton")).isSelected());
    assertFalse(samePicture(tenLines, picture()), "the pink line replaces the ten single lines");
    // Off, then on again, so the click on the ten single lines below must switch pink off.
    click("fieldLinePinkVisibleButton");
    assertFalse(model.variableFieldLineVisible2Round1);
    click("fieldLinePinkVisibleButton");
    click("tenSingleFieldlinesVisibleButton");
    assertTrue(model.singleFieldLineVisible);
    assertFalse(model.variableFieldLine2Visible || model.variableFieldLineVisible2Round1);
    assertFalse(((AbstractButton) component("fieldLinePinkVisibleButton")).isSelected());
    // With only the single lines on, the picture matches the start pixel for pixel.
    assertTrue(samePicture(tenLines, picture()), "only the ten single lines are drawn again");
  }
}
