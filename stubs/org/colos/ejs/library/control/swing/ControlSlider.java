// Stand-in for the EJS runtime's slider element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSlider of TICKS (1000) steps over minimum..maximum (both may be bound or computed).
 * A change writes "variable" back, runs "dragaction", and "action" too once the value is no longer adjusting.
 */
public class ControlSlider extends ControlElement {
  public static final int TICKS = 1000;
  private final JSlider slider = new JSlider(0, TICKS, 0);
  private double min = 0, max = 1;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (isUpdating()) return;
      double v = min + (max - min) * slider.getValue() / TICKS;
      writeBack("variable", v);
      if (slider.getValueIsAdjusting()) userAction("dragaction");
      else userAction("dragaction", "action");
    });
  }

  @Override
  public Component getComponent() { return slider; }

  @Override
  protected void refresh() {
    super.refresh();
    min = getDouble("minimum", 0);
    max = getDouble("maximum", 1);
    double v = getDouble("variable", min);
    int pos = max == min ? 0 : (int) Math.round((v - min) / (max - min) * TICKS);
    pos = Math.max(0, Math.min(TICKS, pos));
    if (slider.getValue() != pos && !slider.getValueIsAdjusting()) slider.setValue(pos);
  }
}
