package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The Main tab's jobs, driven through its controls. */
class MainTabTest extends ViewDriver {

  @Test
  void geometryFieldsTakeValuesInRangeAndRefuseOthers() {
    assertEquals("2.00", text("kappaField"), "the kappa field shows kappa from the start");
    double[][][] surface = model.dataVariableSurfacePhi;
    enter("kappaField", "2.5");
    assertEquals(2.5, model.kappa);
    assertNotSame(surface, model.dataVariableSurfacePhi, "the surface is drawn again");
    enter("kappaField", "3");
    assertEquals(2.5, model.kappa);
    assertEquals("2.50", text("kappaField"));
  }
}
