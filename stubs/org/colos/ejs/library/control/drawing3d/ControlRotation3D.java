// Stand-in for the EJS runtime's 3D rotation element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Graphics2D;

/** A rotation by "angle" (radians) about "axis" (x, y or z); it turns the group it belongs to. */
public class ControlRotation3D extends Drawable3D {
  private volatile double[] matrix = IDENTITY;

  @Override
  protected void refresh() {
    super.refresh();
    String raw = getProperty("axis"); // read raw: "x" could also be a model field's name
    String axis = raw == null ? "z" : raw.replace("\"", "").trim().toLowerCase();
    double a = getDouble("angle", 0), c = Math.cos(a), s = Math.sin(a);
    if (axis.startsWith("x")) matrix = new double[] {1, 0, 0, 0, c, -s, 0, s, c, 0, 0, 0};
    else if (axis.startsWith("y")) matrix = new double[] {c, 0, s, 0, 1, 0, -s, 0, c, 0, 0, 0};
    else matrix = new double[] {c, -s, 0, s, c, 0, 0, 0, 1, 0, 0, 0};
  }

  double[] matrix() { return matrix; }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) { }
}
