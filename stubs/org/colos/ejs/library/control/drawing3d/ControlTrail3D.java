// Stand-in for the EJS runtime's 3D trail element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A polyline through "points" (rows {x,y,z}), or through inputX/inputY/inputZ (each a double[] or a
 * number that stays constant). Null data draws nothing.
 */
public class ControlTrail3D extends Drawable3D {
  private double[][] points;
  private Color color = Color.BLACK;

  @Override
  protected void refresh() {
    super.refresh();
    color = getColor("lineColor", Color.BLACK);
    if (getProperty("points") != null) {
      Object p = getValue("points");
      points = p instanceof double[][] ? (double[][]) p : null;
      return;
    }
    Object[] in = {getValue("inputX"), getValue("inputY"), getValue("inputZ")};
    int n = 0;
    for (Object o : in) {
      if (o instanceof double[]) n = Math.max(n, ((double[]) o).length);
      else if (Double.isNaN(toDouble(o, Double.NaN))) { points = null; return; }
    }
    double[][] pts = new double[n][3];
    for (int k = 0; k < 3; k++) {
      if (in[k] instanceof double[]) {
        double[] a = (double[]) in[k];
        for (int i = 0; i < n; i++) pts[i][k] = i < a.length ? a[i] : Double.NaN;
      } else {
        double v = toDouble(in[k], 0);
        for (int i = 0; i < n; i++) pts[i][k] = v;
      }
    }
    points = pts;
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    if (!visible || points == null) return;
    g.setColor(color);
    polyline(g, cam, m, points);
  }
}
