// Stand-in for the EJS runtime's combo box element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JComboBox of the ";"-separated "options"; "variable" is the bound selected text, "value" only
 * the initial text (shown even if it is not an option). A user selection writes back, runs "action", updates.
 */
public class ControlComboBox extends ControlElement {
  private final JComboBox<String> box = new JComboBox<>();
  private String options;
  private String initialValue;

  public ControlComboBox() {
    box.addActionListener(e -> {
      if (isUpdating()) return;
      Object selected = box.getSelectedItem();
      if (selected == null) return;
      writeBack("variable", selected.toString());
      userAction("action");
    });
  }

  @Override
  public Component getComponent() { return box; }

  @Override
  protected void propertyChanged(String property) {
    if (property.equals("value")) initialValue = getString("value", null);
    super.propertyChanged(property);
  }

  private boolean isOption(String s) {
    for (int i = 0; i < box.getItemCount(); i++) if (box.getItemAt(i).equals(s)) return true;
    return false;
  }

  @Override
  protected void refresh() {
    super.refresh();
    String opts = getString("options", null);
    if (opts != null && !opts.equals(options)) {
      Object selected = box.getSelectedItem();
      box.removeAllItems();
      for (String o : opts.split(";")) if (!o.isEmpty()) box.addItem(o);
      options = opts;
      box.getModel().setSelectedItem(selected);
    }
    if (initialValue != null) {
      box.getModel().setSelectedItem(initialValue);
      initialValue = null;
    }
    if (isBound("variable")) {
      String v = getString("variable", null);
      if (v != null && isOption(v) && !v.equals(box.getSelectedItem())) box.setSelectedItem(v);
    }
  }
}
