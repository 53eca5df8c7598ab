// Stand-in for the EJS runtime's 3D group element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;

/** Moves its children by (x,y,z) after turning them by its rotation children, in the order they were added. */
public class ControlGroup3D extends Drawable3D {
  @Override
  protected void refresh() {
    super.refresh();
    readPosition();
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    if (!visible) return;
    double[] local = IDENTITY.clone();
    for (ControlElement child : children) {
      if (child instanceof ControlRotation3D) local = compose(((ControlRotation3D) child).matrix(), local);
    }
    local[9] = x;
    local[10] = y;
    local[11] = z;
    double[] mm = compose(m, local);
    for (ControlElement child : children) {
      if (child instanceof Drawable3D) ((Drawable3D) child).draw(g, cam, mm);
    }
  }
}
