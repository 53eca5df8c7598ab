// Stand-in for the EJS runtime's check box element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A JCheckBox bound to a boolean "variable"; a toggle writes it, runs action then actionon/actionoff. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      if (isUpdating()) return;
      boolean selected = box.isSelected();
      writeBack("variable", selected);
      userAction("action", selected ? "actionon" : "actionoff");
    });
  }

  @Override
  public Component getComponent() { return box; }

  @Override
  protected void refresh() {
    super.refresh();
    String t = getString("text", "");
    if (!t.equals(box.getText())) box.setText(t);
    if (getProperty("variable") != null) {
      boolean v = getBoolean("variable", false);
      if (box.isSelected() != v) box.setSelected(v);
    }
  }
}
