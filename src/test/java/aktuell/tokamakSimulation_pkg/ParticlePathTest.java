/*
 * Checks that integrating the three particles' paths keeps each particle's speed, as a purely
 * magnetic force requires, and that the first particle actually moves.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import torriDor.TokaField;

/** The paths the model integrates (calculateNew, calculateOdeEvolution, ODEEvolution). */
class ParticlePathTest extends ViewDriver {

  private double[] speeds(TokaField field) {
    double[] v = new double[3];
    for (int k = 0; k < 3; k++)
      v[k] = Math.sqrt(field.getVx()[k] * field.getVx()[k] + field.getVy()[k] * field.getVy()[k] + field.getVz()[k] * field.getVz()[k]);
    return v;
  }

  @Test
  void aComputedPathKeepsEachParticlesSpeed() {
    onEventThread(() -> {
      // Zero steps only sets up the particles, which gives the starting speeds to compare against.
      model.stepsCalculatedPath = 0;
      // The arguments pair each particle's radial position with 0, 120 or 240.
      model.calculateNew(model.radialPositionPath1, 0, model.radialPositionPath2, 120, model.radialPositionPath3, 240);
      double[] before = speeds(model.tokaField);
      model.stepsCalculatedPath = 20000;
      model.calculateNew(model.radialPositionPath1, 0, model.radialPositionPath2, 120, model.radialPositionPath3, 240);
      double[] after = speeds(model.tokaField);
      for (int k = 0; k < 3; k++) {
        assertTrue(before[k] > 0);
        // The relative tolerance of 1e-4 allows for integration error over 20000 steps.
        assertEquals(before[k], after[k], 1e-4 * before[k], "the magnetic force does no work on particle " + (k + 1));
      }
      double[] start = model.dataArrayFixedCalculated[0], end = model.dataArrayFixedCalculated[model.dataArrayFixedCalculated.length - 1];
      // Only the first coordinate of the first and last stored points is compared.
      assertNotEquals(start[0], end[0], "the particle moved");
    });
  }
}
