package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The Settings 2 tab's jobs, driven through its controls. */
class Settings2TabTest extends ViewDriver {

  @Test
  void fieldLineRoundsShowThatManyRoundsAndSurviveAChangeOfTheSurface() {
    click("fieldLineBlueVisibleButton");
    assertTrue(model.variableFieldLineVisible);
    assertTrue(model.variableFieldLineVisibleRound10);
    assertFalse(model.singleFieldLineVisible);
    enter("roundsFieldLineField", "3");
    assertTrue(model.variableFieldLineVisibleRound3);
    assertFalse(model.variableFieldLineVisibleRound4);
    enter("kappaField", "2.5");
    assertEquals(2.5, model.kappa);
    assertEquals(10 * model.numberCirclesMax + 1, model.variableFieldLine.length, "the field line is traced for ten rounds");
  }
}
