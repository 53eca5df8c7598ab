// Stand-in for the EJS runtime's 3D surface element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/** The grid "data" [i][j][xyz] drawn as grid lines in lineColor (else fillColor). Null data draws nothing. */
public class ControlSurface3D extends Drawable3D {
  private double[][][] data;
  private Color color = Color.BLUE;

  @Override
  protected void refresh() {
    super.refresh();
    Object d = getValue("data");
    data = d instanceof double[][][] ? (double[][][]) d : null;
    color = getColor("lineColor", getColor("fillColor", Color.BLUE));
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    double[][][] d = data;
    if (!visible || d == null) return;
    g.setColor(color);
    int cols = 0;
    for (double[][] row : d) {
      polyline(g, cam, m, row);
      if (row != null) cols = Math.max(cols, row.length);
    }
    double[][] column = new double[d.length][];
    for (int j = 0; j < cols; j++) {
      for (int i = 0; i < d.length; i++) column[i] = (d[i] != null && j < d[i].length) ? d[i][j] : null;
      polyline(g, cam, m, column);
    }
  }
}
