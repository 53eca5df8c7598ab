// Stand-in for the EJS runtime's 3D text element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/** "text" written at the projection of (x,y,z), centred. */
public class ControlText3D extends Drawable3D {
  private String text = "";

  @Override
  protected void refresh() {
    super.refresh();
    readPosition();
    text = getString("text", "");
  }

  @Override
  void draw(Graphics2D g, double[] cam, double[] m) {
    if (!visible || text.isEmpty()) return;
    double[] s = new double[2];
    project(cam, m, x, y, z, s);
    g.setColor(Color.BLACK);
    g.drawString(text, (float) (s[0] - g.getFontMetrics().stringWidth(text) / 2.0), (float) s[1]);
  }
}
