/*
 * Checks the Particle tab by typing into its fields and moving its sliders through ViewDriver,
 * then reading the model's fields, its path arrays and the 3D picture. Each test starts from a
 * freshly built, paused model, so figures such as the 70000 steps or the 0.7 major radius come
 * from the program's start state. Several checks compare against copies taken before an entry,
 * because the model may change its arrays in place.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The Particle tab's jobs, driven through its controls. */
class ParticleTabTest extends ViewDriver {

  /** Point 100 of each particle's path. */
  private double[][] pathPoints() {
    // Holds references to row 100, not copies, so a later comparison sees a difference only when
    // the model puts a new row there.
    return new double[][] {model.dataArrayFixedCalculated[100], model.dataArrayFixedCalculated2[100], model.dataArrayFixedCalculated3[100]};
  }

  @Test
  void percentOfPathCutsThePathAndBringsItBack() {
    double[][] part5 = model.dataArrayFixedCalculatedPart5;
    int size = part5.length;
    // Cloned because the local part5 is read again after the entries, so the test expects the
    // model to cut and refill this same array in place.
    double[] lastRow = part5[size - 1].clone();
    // 45 % lies halfway through the fifth tenth of the path (40 to 50 %), so part 5 shows while
    // part 6 stays hidden.
    enter("percentOfPathField", "45");
    assertTrue(model._method_for_pathCalculatedPart5_visible());
    assertFalse(model._method_for_pathCalculatedPart6_visible());
    // The row just after the middle must already equal the last row, so the second half of part 5
    // adds no further points.
    assertArrayEquals(part5[size / 2 + 1], part5[size - 1], "the second half of part 5 is cut off");
    // 100 % makes the tenth part visible and restores part 5's last row to the value saved before
    // the cut.
    enter("percentOfPathField", "100");
    assertTrue(model._method_for_pathCalculatedPart10_visible());
    assertArrayEquals(lastRow, model.dataArrayFixedCalculatedPart5[size - 1], "part 5 is whole again");
  }

  @Test
  void fluxSurfaceMovesSurfaceAndPathsWithinItsRange() {
    // Cloned so the check below sees a redraw even if the model rewrites this point in place.
    double[] surfacePoint = model.dataVariableSurfacePhi[0][3].clone();
    enter("fluxSurfaceField", "1.1");
    assertEquals(1.1, model.radialPositionPath1);
    assertEquals(1.1, model.radialPositionPath3);
    assertFalse(Arrays.equals(surfacePoint, model.dataVariableSurfacePhi[0][3]), "the surface is drawn again");
    // The first value of path 1's first row equals the entered radius.
    assertEquals(1.1, model.dataArrayFixedCalculated[0][0], 1e-9, "path 1 starts on the new surface");
    // Out-of-range entries are clamped and the field shows the clamped value: with major radius
    // 0.7 and minor radius 0.5, 5 gives 1.2 and 0.3 gives 0.71.
    enter("fluxSurfaceField", "5");
    assertEquals(1.2, model.radialPositionPath1, 1e-12, "at most major_radius + minor_radius");
    assertEquals("1.2", text("fluxSurfaceField"));
    enter("fluxSurfaceField", "0.3");
    assertEquals(0.71, model.radialPositionPath2, 1e-12, "at least major_radius + 0.01");
    assertEquals("0.71", text("fluxSurfaceField"));
    // Slider half-way gives 0.95, halfway between 0.7 and 1.2, while slider 0 gives the lower
    // bound 0.71 rather than 0.7; the field follows the slider.
    slide("radialPositionSlider", 0.5);
    assertEquals(0.95, model.radialPositionPath1, 1e-12);
    assertEquals("0.95", text("fluxSurfaceField"));
    slide("radialPositionSlider", 0);
    assertEquals(0.71, model.radialPositionPath1, 1e-12);
  }

  @Test
  void dtSampleRateAndStepsRecomputeThePath() {
    // Kept as a reference, so the check below passes only if the recalculation puts new arrays
    // into the model.
    double[][] path = model.dataArrayFixedCalculated;
    BufferedImage before = picture();
    enter("dtField", "0.02");
    assertEquals(0.02, model.dt);
    assertFalse(Arrays.deepEquals(path, model.dataArrayFixedCalculated), "the path is calculated again");
    assertFalse(samePicture(before, picture()));
    // Keeping a point after every 30 steps keeps one point per 31 steps; with the 70000 steps of
    // the start that is 70000 / 31 = 2258 points, within 2.
    enter("stepsCalculatedPathField2", "30");
    assertEquals(30, model.afterHowManySteps);
    assertEquals(70000 / 31, model.pointsInArray, 2, "a point kept about every 31st step");
    // Halving the steps halves the points: 35000 / 31 = 1129.
    enter("stepsCalculatedPathField", "35000");
    assertEquals(35000 / 31, model.pointsInArray, 2);
    // 600000 is clamped to 500000 steps, which the field then shows, giving 500000 / 31 = 16129
    // points.
    enter("stepsCalculatedPathField", "600000");
    assertEquals(500000, model.stepsCalculatedPath, "at most 500000 steps");
    assertEquals("500000", text("stepsCalculatedPathField"));
    assertEquals(500000 / 31, model.pointsInArray, 2);
  }

  /** The angle in degrees, 0..360, at which the last cut of the drawn outer boundary lies. */
  private double boundaryEnd() {
    // The first point of cut numberSurfaceCutMax, the last drawn cut; its angle in the x-y plane
    // is its toroidal angle.
    double[] p = model.dataDonutPhi[model.numberSurfaceCutMax][0];
    double a = Math.toDegrees(Math.atan2(p[1], p[0]));
    // atan2 gives -180 to 180; negatives move up by 360, but values less than 1e-9 below zero stay
    // near 0 instead of becoming about 360.
    return a < -1e-9 ? a + 360 : a;
  }

  @Test
  void fractionOfTorusCutsTheTorus() {
    BufferedImage before = picture();
    // 180 keeps only the cuts from 0 to 180 degrees, so no boundary point has a negative y.
    enter("fractionOfTorusField", "180");
    assertEquals(180, model.phiRange);
    assertEquals(180, boundaryEnd(), 1e-9);
    for (double[][] cut : model.dataDonutPhi)
      for (double[] p : cut) assertTrue(p[1] > -1e-9, "no boundary beyond 180 degrees");
    assertEquals("180", text("fractionOfTorusField"));
    assertFalse(samePicture(before, picture()));
    enter("fractionOfTorusField", "400");
    assertEquals(360, model.phiRange, "at most the whole torus");
    // A quarter of the slider is 90 degrees, rounded down to whole 12-degree cuts: 7 × 12 = 84,
    // and the field shows 84, not 90.
    slide("fractionOfTorusSlider", 0.25);
    assertEquals(84, model.phiRange, "90 degrees, down to whole 12-degree cuts");
    assertEquals(84, boundaryEnd(), 1e-9);
    assertEquals("84", text("fractionOfTorusField"));
  }

  @Test
  void particleSettingsChangeOnlyThatParticlesPath() {
    // Rows are particles 1 to 3; columns are charge, mass, temperature, lambda and poloidal angle,
    // matched by position with values.
    String[][] fields = {
        {"q1ParticleField", "m1ParticleField", "temp0Field", "lambdaField", "poloidalAngleField"},
        {"q2ParticleField", "m2ParticleField", "temp0_2Field", "lambda_2Field", "poloidalAngleField2"},
        {"q3ParticleField", "m3ParticleField", "temp0_3Field", "lambda_3Field", "poloidalAngleField3"}};
    String[] values = {"0.5", "0.5", "0.5", "0.5", "90"};
    for (int particle = 0; particle < 3; particle++)
      for (int f = 0; f < 5; f++) {
        double[][] before = pathPoints();
        enter(fields[particle][f], values[f]);
        assertEquals(values[f], text(fields[particle][f]));
        // Each entry may change only the edited particle's row 100; the other two paths must stay
        // as they were.
        for (int other = 0; other < 3; other++)
          assertEquals(other != particle, Arrays.equals(before[other], pathPoints()[other]),
              fields[particle][f] + " changes path " + (particle + 1) + " only");
      }
    enter("poloidalAngleField", "400");
    assertEquals(360, model.thetaValuePath1, "at most 360 degrees");
    assertEquals("360", text("poloidalAngleField"));
  }

  @Test
  void fluxSurfaceFieldStepsTheParticlesWithoutRunningOffThePath() {
    // Alternates 1.1 and 1.0 eight times, each entry recalculating the paths; radius is a fresh
    // local because the lambda needs an effectively final value.
    for (int k = 1; k <= 8; k++) {
      String radius = k % 2 == 0 ? "1.0" : "1.1";
      assertDoesNotThrow(() -> enter("fluxSurfaceField", radius), "entry number " + k);
    }
    // After the entries the particle index i must still lie inside path 1's array.
    assertTrue(model.i < model.dataArrayFixedCalculated.length);
  }
}
