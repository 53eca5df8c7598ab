/*
 * Gives each test a freshly built, paused model and finds the view's controls by name through
 * model._view. Every action and every painting runs on the Swing event thread through
 * onEventThread, which waits until Swing has handled it, so the test thread then reads settled
 * model fields. After each test the simulation is ended and all windows are disposed, so no window
 * or dialog carries over to the next test.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlSlider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the program as its main method does and drives its view's controls as a user would, on the event thread. */
abstract class ViewDriver {
  /**
   * Set on the event thread in start; invokeAndWait returns only after that, so the test thread
   * sees it.
   */
  protected tokamakSimulation model;

  @BeforeEach
  void start() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      tokamakSimulation._common_initialization(new String[0]);
      model = new tokamakSimulation(new String[0]);
    });
    // Paused so the model does not step between a test's actions and its checks.
    onEventThread(() -> model._pause());
  }

  @AfterEach
  void stop() throws Exception {
    model._simulation.setEnded();
    SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  protected Component component(String name) { return model._view.getComponent(name); }

  /** Types text into a number field and presses Enter. */
  protected void enter(String field, String text) {
    JTextField f = (JTextField) component(field);
    // postActionEvent fires the field's action listeners as pressing Enter would.
    onEventThread(() -> { f.setText(text); f.postActionEvent(); });
  }

  protected String text(String field) { return ((JTextField) component(field)).getText(); }

  /** Clicks a button or check box. */
  protected void click(String button) { onEventThread(() -> ((AbstractButton) component(button)).doClick()); }

  protected void select(String combo, String item) { onEventThread(() -> ((JComboBox<?>) component(combo)).setSelectedItem(item)); }

  /** Moves a slider to the tick that stands for the given fraction of its range. */
  protected void slide(String slider, double fraction) {
    // The fraction is turned into a whole tick: 0.5 gives round(0.5 × TICKS).
    onEventThread(() -> ((JSlider) component(slider)).setValue((int) Math.round(fraction * ControlSlider.TICKS)));
  }

  /** The dialog the program shows now (an alert, the help window). */
  protected static JDialog shownDialog() {
    // Takes the first showing dialog in Window.getWindows order; stop disposes all windows, so
    // dialogs from earlier tests do not count.
    return (JDialog) Arrays.stream(Window.getWindows())
        .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElseThrow(() -> new AssertionError("no dialog shown"));
  }

  /** What the 3D panel shows now. */
  protected BufferedImage picture() { return paint(component("drawingPanel3D")); }

  /** A picture of the component at its size. */
  protected static BufferedImage paint(Component c) {
    // The component must already have a non-zero size, since a BufferedImage cannot be made with
    // width or height 0.
    BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEventThread(() -> c.paint(image.getGraphics()));
    return image;
  }

  /**
   * Compares pixel by pixel over a's size; b must be at least that large.
   */
  protected static boolean samePicture(BufferedImage a, BufferedImage b) {
    for (int x = 0; x < a.getWidth(); x++)
      for (int y = 0; y < a.getHeight(); y++)
        if (a.getRGB(x, y) != b.getRGB(x, y)) return false;
    return true;
  }

  /** Waits up to 10 s for the condition, checking it every 20 ms. */
  protected static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    // Polls on the calling thread, so the condition itself must read the model through the event
    // thread, as ViewpointTabTest.index does.
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out waiting");
      waitFor(20);
    }
  }

  protected static void waitFor(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      // An interrupt ends the wait early and is restored for the caller.
      Thread.currentThread().interrupt();
    }
  }

  protected static void onEventThread(Runnable r) {
    try {
      // invokeAndWait may not be called from the event thread itself, so code already there runs
      // directly.
      if (SwingUtilities.isEventDispatchThread()) r.run();
      else SwingUtilities.invokeAndWait(r);
    } catch (Exception e) {
      // Exceptions from invokeAndWait, including r's own failures wrapped in
      // InvocationTargetException, become an AssertionError that fails the test.
      throw new AssertionError(e);
    }
  }
}
