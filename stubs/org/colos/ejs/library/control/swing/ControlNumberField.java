// Stand-in for the EJS runtime's number field element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JTextField showing the number "variable" with "format" ('.' as decimal separator).
 * ENTER: parse; a bad number restores the display; else write back (ints rounded), run "action", update.
 * The text is replaced only when the value changes (or after ENTER), so typing is not overwritten.
 */
public class ControlNumberField extends ControlElement {
  private final JTextField field = new JTextField(5);
  private DecimalFormat format;
  private String formatPattern;
  private Object shown;          // value currently displayed
  private boolean forceDisplay = true;

  public ControlNumberField() {
    field.addActionListener(e -> { if (!isUpdating()) enter(); });
  }

  private void enter() {
    double d;
    try {
      d = Double.parseDouble(field.getText().trim().replace(',', '.'));
    } catch (NumberFormatException ex) {
      forceDisplay = true;
      update();
      return;
    }
    writeBack("variable", d);
    forceDisplay = true;
    userAction("action");
    if (forceDisplay) update();
  }

  @Override
  public Component getComponent() { return field; }

  private String display(Object v) {
    if (v == null) return "";
    if (!(v instanceof Number)) return v.toString();
    String pattern = getString("format", null);
    if (pattern == null) pattern = (v instanceof Integer || v instanceof Long || v instanceof Short) ? "0" : "0.####";
    if (!pattern.equals(formatPattern)) {
      DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
      try {
        format = new DecimalFormat(pattern, symbols);
      } catch (IllegalArgumentException e) {
        format = new DecimalFormat("0.####", symbols);
      }
      formatPattern = pattern;
    }
    return format.format(((Number) v).doubleValue());
  }

  @Override
  protected void propertyChanged(String property) {
    if (property.equals("format") || property.equals("variable")) forceDisplay = true;
    super.propertyChanged(property);
  }

  @Override
  protected void refresh() {
    super.refresh();
    boolean editable = getBoolean("editable", true);
    if (field.isEditable() != editable) field.setEditable(editable);
    Object v = getValue("variable");
    if (forceDisplay || (v == null ? shown != null : !v.equals(shown))) {
      forceDisplay = false;
      shown = v;
      String text = display(v);
      if (!text.equals(field.getText())) field.setText(text);
    }
  }
}
