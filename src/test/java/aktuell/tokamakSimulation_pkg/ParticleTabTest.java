package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The Particle tab's jobs, driven through its controls. */
class ParticleTabTest extends ViewDriver {

  @Test
  void percentOfPathCutsThePathAndBringsItBack() {
    double[][] part5 = model.dataArrayFixedCalculatedPart5;
    int size = part5.length;
    double[] lastRow = part5[size - 1].clone();
    enter("percentOfPathField", "45");
    assertTrue(model._method_for_pathCalculatedPart5_visible());
    assertFalse(model._method_for_pathCalculatedPart6_visible());
    assertArrayEquals(part5[size / 2 + 1], part5[size - 1], "the second half of part 5 is cut off");
    enter("percentOfPathField", "100");
    assertTrue(model._method_for_pathCalculatedPart10_visible());
    assertArrayEquals(lastRow, model.dataArrayFixedCalculatedPart5[size - 1], "part 5 is whole again");
  }
}
