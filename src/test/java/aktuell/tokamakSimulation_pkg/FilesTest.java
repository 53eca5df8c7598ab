/*
 * Tests saving and loading model state, the saved-models combo box and image export. Each test
 * gets a fresh temporary directory. chooserAnswers swaps in a chooser that returns a fixed path or
 * null without showing a dialog, and press runs a handler on the event thread followed by a view
 * update. editSaveAndReset edits three settings, saves, resets and points the chooser at the file
 * again. assertRestored then checks the values, the field text and particle 1's path after a load.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.colos.ejs.model_elements.input_output.FileChooser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Save model, Load model, the saved-models list and Save image. Their buttons open a file dialog, which a test
 * cannot drive: the model's chooser is replaced by one that answers a fixed path, and the button's handler is run
 * as the button runs it (the handler, then a view update).
 */
class FilesTest extends ViewDriver {
  /**
   * JUnit makes a new empty directory for each test, so the file counts and existence checks start
   * from nothing.
   */
  @TempDir Path dir;

  private void chooserAnswers(Path file) {
    model.fileChooser = new FileChooser(model, "XML files", "xml") {
      // A null path answers as a cancelled dialog. The save flag is ignored, so saving and loading
      // get the same file.
      @Override public String chooseFilename(Component parent, boolean save) { return file == null ? null : file.toString(); }
    };
  }

  private void press(Runnable handler) { onEventThread(() -> { handler.run(); model._view.update(); }); }

  /**
   * Copies each row, so later changes to the model's arrays cannot alter the snapshot.
   */
  private static double[][] copy(double[][] a) { return Arrays.stream(a).map(double[]::clone).toArray(double[][]::new); }

  private BufferedImage edited;
  private double[][] path;

  /** Kappa 2.4, poloidal angle 90, Forest colours; Save model to forest.xml; Reset. */
  private void editSaveAndReset() {
    enter("kappaField", "2.4");
    enter("poloidalAngleField", "90");
    select("colorShemeComboBox", "Forest colors");
    // The picture and the path are captured after the edits and before saving, so they describe
    // the saved state.
    edited = picture();
    path = copy(model.dataArrayFixedCalculated);
    chooserAnswers(dir.resolve("forest.xml"));
    press(model::_method_for_saveModelState_action);
    assertTrue(Files.isRegularFile(dir.resolve("forest.xml")));
    click("resetButton");
    assertEquals(2.0, model.kappa);
    assertFalse(samePicture(edited, picture()), "Reset draws the default machine");
    chooserAnswers(dir.resolve("forest.xml")); // Reset makes a new chooser
  }

  private void assertRestored() {
    assertEquals(2.4, model.kappa);
    assertEquals(90, model.thetaValuePath1);
    assertEquals(new Color(0, 153, 0, 60), model.surfaceColor, "Forest colours");
    assertEquals("2.40", text("kappaField"));
    // assertArrayEquals compares the rows element by element with no tolerance, so the path must
    // come back exactly.
    assertArrayEquals(path, model.dataArrayFixedCalculated, "particle 1's path");
  }

  @Test
  void loadModelBringsBackTheSavedValuesAndPaths() {
    editSaveAndReset();
    press(model::_method_for_loadSavedModelState_action);
    assertRestored();
  }

  @Test
  void pickingTheSavedModelFromTheListBringsItBack() {
    editSaveAndReset();
    select("stateComboBox", "forest.xml");
    assertRestored();
  }

  @Test
  void savingAndLoadingOneFileNamesItOnceInTheList() {
    enter("kappaField", "2.4");
    chooserAnswers(dir.resolve("twice.xml"));
    press(model::_method_for_saveModelState_action);
    press(model::_method_for_loadSavedModelState_action);
    press(model::_method_for_saveModelState_action);
    JComboBox<?> list = (JComboBox<?>) component("stateComboBox");
    // The first entry is a header; a file that was saved twice and loaded once still appears only
    // once.
    assertEquals(List.of("Saved Models", "twice.xml"), IntStream.range(0, list.getItemCount()).mapToObj(list::getItemAt).toList());
    enter("kappaField", "2.5");
    // kappa is changed first, so picking the entry has to restore 2.4 from the file.
    select("stateComboBox", "twice.xml");
    assertEquals(2.4, model.kappa);
  }

  @Test
  void saveModelWithMoreThan70000StepsAlertsAndWritesNoFile() {
    enter("stepsCalculatedPathField", "80000");
    assertEquals(80000, model.stepsCalculatedPath);
    chooserAnswers(dir.resolve("long.xml"));
    press(model::_method_for_saveModelState_action);
    JDialog alert = shownDialog();
    assertEquals("Please reduce stepsCalculatedPath in particle panel", alert.getTitle());
    assertFalse(alert.isModal());
    assertFalse(Files.exists(dir.resolve("long.xml")));
  }

  @Test
  void saveImageWritesAJpegOfThe3DPanel() throws Exception {
    chooserAnswers(null);
    press(model::_method_for_Save_image_action);
    assertEquals(0, dir.toFile().list().length, "a cancelled dialog writes nothing");
    // The chosen name has no extension and the file is read back as view.jpg, so saving adds the
    // .jpg ending.
    chooserAnswers(dir.resolve("view"));
    press(model::_method_for_Save_image_action);
    BufferedImage image = ImageIO.read(dir.resolve("view.jpg").toFile());
    Component panel = component("drawingPanel3D");
    // The image must keep the 3D panel's pixel size in both directions.
    assertEquals(panel.getWidth(), image.getWidth());
    assertEquals(panel.getHeight(), image.getHeight());
  }
}
