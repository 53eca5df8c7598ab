// Stand-in for the EJS runtime's button element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A JButton showing "text"; a click runs "action" and updates the view. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> { if (!isUpdating()) userAction("action"); });
  }

  @Override
  public Component getComponent() { return button; }

  @Override
  protected void refresh() {
    super.refresh();
    String t = getString("text", "");
    if (!t.equals(button.getText())) button.setText(t);
  }
}
