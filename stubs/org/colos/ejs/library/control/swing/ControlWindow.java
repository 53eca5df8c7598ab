// Stand-in for the EJS runtime's window element base (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** An element that may be a window of its own. While keepHidden is on, windows are held back. */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> held = new ArrayList<>();

  /** The window, or null when the element is embedded as a panel. */
  protected Window window;
  private Boolean shown; // last visibility given to the window

  public static void setKeepHidden(boolean keep) {
    List<ControlWindow> toShow;
    synchronized (held) {
      keepHidden = keep;
      if (keep) return;
      toShow = new ArrayList<>(held);
      held.clear();
    }
    for (ControlWindow w : toShow) w.applyWindowVisibility();
  }

  @Override
  protected void refresh() {
    if (window == null) { super.refresh(); return; }
    synchronized (held) {
      if (keepHidden) {
        if (!held.contains(this)) held.add(this);
        return;
      }
    }
    applyWindowVisibility();
  }

  private void applyWindowVisibility() {
    if (window == null) return;
    boolean v = getBoolean("visible", true);
    if (shown != null && shown == v) return;
    if (v && shown == null) {
      window.validate();
      EjsControl.placeOnDefaultScreen(window);
    }
    shown = v;
    window.setVisible(v);
  }
}
