// Stand-in for the EJS runtime's 3D drawable elements' common part (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.ControlElement;

/**
 * A 3D element: no Swing component; values are read on update and kept for painting.
 * Transforms are double[12]: a row-major 3x3 rotation then a translation.
 */
abstract class Drawable3D extends ControlElement {
  static final double[] IDENTITY = {1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0};
  protected boolean visible = true;
  protected double x, y, z; // the position, for the elements that have one (readPosition)

  @Override
  public Component getComponent() { return null; }

  @Override
  protected void refresh() { visible = getBoolean("visible", true); }

  /** Reads the properties x, y and z. */
  protected void readPosition() {
    x = getDouble("x", 0);
    y = getDouble("y", 0);
    z = getDouble("z", 0);
  }

  @Override
  protected void propertyChanged(String property) {
    super.propertyChanged(property);
    for (ControlElement e = parentOf(this); e != null; e = parentOf(e)) {
      if (e instanceof ControlDrawingPanel3D) { e.getComponent().repaint(); break; }
    }
  }

  /** Paints this element (if visible) with the camera cam and the transform m to world coordinates. */
  abstract void draw(Graphics2D g, double[] cam, double[] m);

  /** outer after inner. */
  static double[] compose(double[] o, double[] i) {
    double[] r = new double[12];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 3; col++) {
        r[3 * row + col] = o[3 * row] * i[col] + o[3 * row + 1] * i[3 + col] + o[3 * row + 2] * i[6 + col];
      }
      r[9 + row] = o[3 * row] * i[9] + o[3 * row + 1] * i[10] + o[3 * row + 2] * i[11] + o[9 + row];
    }
    return r;
  }

  /**
   * Screen position of the local point (x,y,z). cam = {centreX, centreY, scale, focusX, focusY, focusZ,
   * right (3), up (3)}: an orthographic view along the camera direction.
   */
  static void project(double[] cam, double[] m, double x, double y, double z, double[] out) {
    double wx = m[0] * x + m[1] * y + m[2] * z + m[9] - cam[3];
    double wy = m[3] * x + m[4] * y + m[5] * z + m[10] - cam[4];
    double wz = m[6] * x + m[7] * y + m[8] * z + m[11] - cam[5];
    out[0] = cam[0] + cam[2] * (cam[6] * wx + cam[7] * wy + cam[8] * wz);
    out[1] = cam[1] - cam[2] * (cam[9] * wx + cam[10] * wy + cam[11] * wz);
  }

  /** Draws the points (rows {x,y,z}) as one polyline; null rows or non-finite points break it. */
  static void polyline(Graphics2D g, double[] cam, double[] m, double[][] pts) {
    if (pts == null || pts.length < 2) return;
    Path2D.Double path = new Path2D.Double();
    double[] s = new double[2];
    boolean pen = false, any = false;
    for (double[] p : pts) {
      if (p == null || p.length < 3 || !Double.isFinite(p[0] + p[1] + p[2])) { pen = false; continue; }
      project(cam, m, p[0], p[1], p[2], s);
      if (pen) { path.lineTo(s[0], s[1]); any = true; }
      else path.moveTo(s[0], s[1]);
      pen = true;
    }
    if (any) g.draw(path);
  }
}
