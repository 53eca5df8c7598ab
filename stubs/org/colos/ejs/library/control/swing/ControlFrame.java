// Stand-in for the EJS runtime's frame element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/** A JFrame; or, when its name is the view's replaceName, a JPanel for the caller's frame. */
public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private JPanel panel;

  @Override
  protected void attached() {
    if (name.equals(control.getReplaceName())) {
      panel = new JPanel(new BorderLayout());
    } else {
      frame = new JFrame();
      frame.getContentPane().setLayout(new BorderLayout());
      frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
      window = frame;
    }
    super.attached();
  }

  @Override
  public Component getComponent() { return frame != null ? frame : panel; }

  @Override
  protected Container getContainer() { return frame != null ? frame.getContentPane() : panel; }

  @Override
  protected void propertyChanged(String property) {
    switch (property) {
      case "layout":
        Container c = getContainer();
        c.setLayout(makeLayout(getString("layout", "border"), c));
        placeChildren();
        break;
      case "size":
        Dimension d = getDimension("size");
        if (d != null && frame != null) { frame.setSize(d); frame.validate(); }
        if (d != null && panel != null) { panel.setPreferredSize(d); panel.revalidate(); }
        break;
      case "exit":
        if (frame != null) frame.setDefaultCloseOperation(getBoolean("exit", false)
            ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
        break;
      default:
    }
    super.propertyChanged(property);
  }

  @Override
  protected void refresh() {
    if (frame != null) {
      String t = getString("title", "");
      if (!t.equals(frame.getTitle())) frame.setTitle(t);
    }
    super.refresh();
  }
}
