/*
 * Drives the Viewpoint tab's camera controls and compares the model's camera fields and the 3D
 * picture before and after each action. Zoom moves between fixed levels from 5 to 500, the
 * position and rotation fields move the torus on screen, and focus moves the look-at point between
 * a particle and the origin. The last test lets the simulation play and reads its particle index
 * on the event thread while the test thread waits.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The Viewpoint tab's jobs, driven through its controls. */
class ViewpointTabTest extends ViewDriver {

  @Test
  void zoomInBringsTheTorusNearerAndZoomOutTakesItBack() {
    BufferedImage before = picture();
    double start = model.screenAt;
    click("zoomInButton2");
    assertTrue(model.screenAt > start, "zoom in raises screenAt");
    assertFalse(samePicture(before, picture()), "the torus is drawn nearer");
    // The distance field shows the new screenAt, to within 0.5.
    assertEquals(model.screenAt, Double.parseDouble(text("screenAtField")), 0.5);
    double zoomedIn = model.screenAt;
    click("zoomOutButton2");
    assertTrue(model.screenAt < zoomedIn, "zoom out lowers screenAt");
  }

  @Test
  void zoomButtonsStepToTheLimitsWhereTheyAreDisabled() {
    // At most 40 clicks; the loop stops once zoom in is disabled, and each enabled click must
    // raise screenAt.
    for (int clicks = 0; clicks < 40 && component("zoomInButton2").isEnabled(); clicks++) {
      double before = model.screenAt;
      click("zoomInButton2");
      assertTrue(model.screenAt > before, "an enabled Zoom in raises screenAt from " + before);
    }
    // Zoom in ends at screenAt 500 and zoom out at 5, each disabling its own button while the
    // other stays enabled.
    assertEquals(500.0, model.screenAt);
    assertFalse(component("zoomInButton2").isEnabled(), "zoom in stops at 500");
    for (int clicks = 0; clicks < 40 && component("zoomOutButton2").isEnabled(); clicks++) click("zoomOutButton2");
    assertEquals(5.0, model.screenAt);
    assertFalse(component("zoomOutButton2").isEnabled(), "zoom out stops at 5");
    assertTrue(component("zoomInButton2").isEnabled());
  }

  @Test
  void cameraFieldsSnapTheDistanceToAZoomLevelAndMoveTheTorus() {
    // 150 is not a zoom level, so the distance goes up to the next one, 200, and posY and posZ are
    // set with it; the y field shows posY.
    enter("screenAtField", "150");
    assertEquals(200.0, model.screenAt, "a distance goes up to the next zoom level");
    assertEquals(0.1015, model.posY);
    assertEquals(-0.1655, model.posZ);
    assertEquals(0.1015, Double.parseDouble(text("screenAtField3")), 1e-9);
    BufferedImage before = picture();
    // The y and z position fields set posY and posZ, and each move changes the picture.
    enter("screenAtField3", "0.3");
    assertEquals(0.3, model.posY);
    BufferedImage movedInY = picture();
    assertFalse(samePicture(before, movedInY), "the torus moves in y");
    enter("screenAtField4", "-0.3");
    assertEquals(-0.3, model.posZ);
    assertFalse(samePicture(movedInY, picture()), "the torus moves in z");
  }

  @Test
  void focusOnTheParticleAndBackOnTheTorus() {
    click("zoomOutButton2");
    BufferedImage whole = picture();
    click("focusOn");
    // Focus puts the look-at point on particle 1's current position, index 0 of x, y and z, and
    // sets the distance to 20.
    assertArrayEquals(new double[] {model.x[0], model.y[0], model.z[0]}, new double[] {model.xFocus, model.yFocus, model.zFocus});
    assertEquals(20.0, model.screenAt);
    assertFalse(samePicture(whole, picture()), "the camera looks at the particle from nearer");
    assertTrue(component("zoomOutButton2").isEnabled(), "at distance 20 the user can zoom out again");
    // Focus on the torus moves the look-at point back to the origin.
    click("focusOnDonutButton");
    assertArrayEquals(new double[] {0, 0, 0}, new double[] {model.xFocus, model.yFocus, model.zFocus});
    select("focusOnComboBox", "Focus on Particle 2");
    assertEquals("Focus on Particle 2", model.focusOption);
  }

  @Test
  void rotationFieldsSliderAndButtonsTurnTheTorus() {
    BufferedImage original = picture();
    enter("azimutField", "1.0");
    assertEquals(1.0, model.azimut);
    BufferedImage turned = picture();
    assertFalse(samePicture(original, turned), "the azimut turns the torus");
    // Half the slider gives about π; the 1e-2 tolerance allows for the step between ticks.
    slide("azimutSlider", 0.5);
    assertEquals(Math.PI, model.azimut, 1e-2);
    enter("xField", "0.5");
    enter("yField", "0.7");
    assertEquals(0.5, model.xRotation);
    assertEquals(0.7, model.yRotation);
    // The top view sets fixed rotations 0.4 and 0.91, whatever x and y were before.
    click("topButton");
    assertEquals(0.4, model.xRotation);
    assertEquals(0.91, model.yRotation);
    assertFalse(samePicture(turned, picture()));
    click("resetRotationButton");
    // Only the sum of the three angles is checked here; the exact picture match below shows the
    // view is back at the start.
    assertEquals(0.0, model.azimut + model.xRotation + model.yRotation);
    assertTrue(samePicture(original, picture()), "the torus is seen as at the start");
  }

  @Test
  void rotatePlaysTheParticlesStepByStepAndStopPausesThem() {
    // Rotate starts the simulation playing and swaps which of Rotate and Stop is enabled.
    click("rotateButton");
    assertFalse(component("rotateButton").isEnabled());
    assertTrue(component("rotateButton2").isEnabled());
    // Waits up to 10 s for the index to reach 300; it must then be a multiple of 100, the step the
    // particles take each time.
    waitUntil(() -> index() >= 300);
    assertEquals(0, index() % 100, "the particle index goes on by steps of 100");
    click("rotateButton2");
    assertTrue(component("rotateButton").isEnabled());
    assertFalse(component("rotateButton2").isEnabled());
    int stopped = index();
    // 200 ms with no change shows that Stop paused the stepping.
    waitFor(200);
    assertEquals(stopped, index(), "the particles stay where Stop left them");
    assertFalse(model._simulation.isPlaying());
  }

  /**
   * Reads model.i on the event thread, through a one-item array because a lambda cannot assign a
   * local variable.
   */
  private int index() {
    int[] i = new int[1];
    onEventThread(() -> i[0] = model.i);
    return i[0];
  }
}
