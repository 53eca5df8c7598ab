// Stand-in for the EJS runtime's panel element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel holding its children with the layout named by "layout" (default flow). */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new FlowLayout());

  @Override
  public Component getComponent() { return panel; }

  @Override
  protected Container getContainer() { return panel; }

  @Override
  protected void propertyChanged(String property) {
    if (property.equals("layout")) {
      panel.setLayout(makeLayout(getString("layout", "flow"), panel));
      placeChildren();
    }
    super.propertyChanged(property);
  }
}
