// Stand-in for the EJS runtime's label element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A JLabel showing "text". */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Component getComponent() { return label; }

  @Override
  protected void refresh() {
    super.refresh();
    String t = getString("text", "");
    if (!t.equals(label.getText())) label.setText(t);
  }
}
