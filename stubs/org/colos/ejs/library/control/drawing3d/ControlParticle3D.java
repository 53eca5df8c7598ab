// Stand-in for the EJS runtime's 3D particle element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/** A small filled dot at (x,y,z) in fillColor. */
public class ControlParticle3D extends Drawable3D {
  private Color color = Color.RED;

  @Override
  protected void refresh() {
    super.refresh();
    readPosition();
    color = getColor("fillColor", Color.RED);
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    if (!visible) return;
    double[] s = new double[2];
    project(cam, m, x, y, z, s);
    g.setColor(color);
    // The dot is always 8 pixels across here, whatever the element's sizeX, sizeY and sizeZ are,
    // unlike EJS, where those properties set a particle's size.
    g.fill(new Ellipse2D.Double(s[0] - 4, s[1] - 4, 8, 8));
  }
}
