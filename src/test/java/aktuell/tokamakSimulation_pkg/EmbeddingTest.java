/*
 * Checks that the simulation embeds in a host frame. The pane it returns must hold the 3D drawing
 * and a five-tab panel, open no window of its own and react to Zoom in; a model constructed
 * directly must stay paused. start builds the frame on the Swing event thread and stop disposes
 * every window, so no window carries over into the next test. Controls are found by walking the
 * pane's component tree.
 */
package aktuell.tokamakSimulation_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The simulation in a host program's frame, built as a host builds it: getModelPane, put in the host's frame,
 * shown. getModelPane hands back only the pane, so the model is driven and read through the pane's components.
 */
class EmbeddingTest extends ViewDriver {
  private JFrame host;
  private JComponent pane;

  @Override @BeforeEach
  void start() throws Exception {
    // invokeAndWait builds and shows the frame on the event thread and returns only once that has
    // run, so each test starts with a visible pane.
    SwingUtilities.invokeAndWait(() -> {
      host = new JFrame("Host");
      pane = tokamakSimulation.getModelPane(new String[0], host);
      host.getContentPane().add(pane);
      host.pack();
      host.setVisible(true);
    });
  }

  @Override @AfterEach
  void stop() throws Exception {
    SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  private <T extends Component> T find(Class<T> type, Predicate<T> test) {
    // Searches depth-first over the pane, the pane included. The first component of the right type
    // that passes the predicate wins, and a miss fails the test with the type's name.
    return descendants(pane).stream().filter(type::isInstance).map(type::cast).filter(test).findFirst()
        .orElseThrow(() -> new AssertionError("no such " + type.getSimpleName() + " in the pane"));
  }

  private static List<Component> descendants(Component c) {
    List<Component> list = new ArrayList<>(List.of(c));
    // The recursion lists a parent before its children, in the order getComponents returns them.
    if (c instanceof Container) for (Component d : ((Container) c).getComponents()) list.addAll(descendants(d));
    return list;
  }

  @Test
  void getModelPaneGivesOnePaneWithThe3DViewAndTheTabsThatAnswersZoomIn() {
    JTabbedPane tabs = find(JTabbedPane.class, t -> t.getTabCount() == 5);
    assertEquals("Main", tabs.getTitleAt(0));
    // The drawing is recognised as a component whose class is nested in ControlDrawingPanel3D.
    Component drawing = find(Component.class, c -> c.getClass().getEnclosingClass() == ControlDrawingPanel3D.class);
    assertTrue(drawing.isShowing() && tabs.isShowing());
    List<Window> shown = Arrays.stream(Window.getWindows()).filter(Window::isShowing).collect(Collectors.toList());
    assertEquals(List.of(host), shown, "no window of the program's own");

    // The text field is taken as the second child of the label's parent, so this depends on the
    // label and the field sitting together in that order.
    JTextField screenAt = (JTextField) find(JLabel.class, l -> "screenAt=".equals(l.getText())).getParent().getComponent(1);
    assertEquals("07", screenAt.getText(), "screenAt 6.65");
    BufferedImage before = paint(drawing);
    onEventThread(() -> find(AbstractButton.class, b -> "Zoom in".equals(b.getText())).doClick());
    assertEquals("10", screenAt.getText(), "Zoom in adds 3 to screenAt");
    assertFalse(samePicture(before, paint(drawing)), "the view comes nearer");
  }

  @Test
  void aModelBuiltWithoutAutoplayStaysPausedWhenShown() throws Exception {
    tokamakSimulation[] built = new tokamakSimulation[1];
    SwingUtilities.invokeAndWait(() -> built[0] = new tokamakSimulation());
    Component window = built[0]._view.getComponent("drawingFrame");
    waitUntil(window::isShowing);
    // An empty task queued behind the start-up events lets them all run before isPlaying is read.
    SwingUtilities.invokeAndWait(() -> { });
    assertFalse(built[0]._simulation.isPlaying());
    // setEnded stops the model so that it does not run on after the test.
    built[0]._simulation.setEnded();
  }
}
