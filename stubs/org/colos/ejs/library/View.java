// Stand-in for the EJS runtime's View interface (org.colos.ejs.library): a small working replacement written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model ask of a view: its named elements and a refresh. */
public interface View {
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
  void update();
}
