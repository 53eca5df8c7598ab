// Stand-in for the EJS runtime's 3D arrow element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** An arrow from (x,y,z) along (sizeX,sizeY,sizeZ) in lineColor, with a flat head. */
public class ControlArrow3D extends Drawable3D {
  private double sx, sy, sz;
  private Color color = Color.BLACK;

  @Override
  protected void refresh() {
    super.refresh();
    readPosition();
    sx = getDouble("sizeX", 1);
    sy = getDouble("sizeY", 1);
    sz = getDouble("sizeZ", 1);
    color = getColor("lineColor", Color.BLACK);
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    if (!visible) return;
    double[] a = new double[2], b = new double[2];
    project(cam, m, x, y, z, a);
    project(cam, m, x + sx, y + sy, z + sz, b);
    g.setColor(color);
    g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
    double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
    if (len < 2) return;
    double head = Math.min(10, len * 0.3), ux = dx / len, uy = dy / len, c = Math.cos(0.45), s = Math.sin(0.45);
    g.draw(new Line2D.Double(b[0], b[1], b[0] - head * (ux * c - uy * s), b[1] - head * (uy * c + ux * s)));
    g.draw(new Line2D.Double(b[0], b[1], b[0] - head * (ux * c + uy * s), b[1] - head * (uy * c - ux * s)));
  }
}
