// Stand-in for the EJS runtime's 3D drawing panel element (org.colos.ejs.library.control.drawing3d): a small working replacement written from this project's view.
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel painting a wireframe projection of the 3D elements below it (no lighting, no hidden lines).
 * The camera looks at the focus from the azimuth/altitude direction; distanceToScreen is the zoom (bigger is nearer).
 */
public class ControlDrawingPanel3D extends ControlElement {
  private volatile double[] camera = {0, 0, 0, -0.5, 0.5, 10}; // focus x,y,z, azimuth, altitude, distance
  private final JPanel panel = new JPanel() {
    @Override
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      paintScene((Graphics2D) g, getWidth(), getHeight());
    }
  };

  public ControlDrawingPanel3D() {
    panel.setBackground(Color.WHITE);
    panel.setPreferredSize(new Dimension(500, 500));
  }

  @Override
  public Component getComponent() { return panel; }

  @Override
  protected void placeChildren() { panel.repaint(); }

  @Override
  protected void refresh() {
    super.refresh();
    double[] old = camera;
    camera = new double[] {getDouble("cameraFocusX", old[0]), getDouble("cameraFocusY", old[1]), getDouble("cameraFocusZ", old[2]),
        getDouble("cameraAzimuth", old[3]), getDouble("cameraAltitude", old[4]), getDouble("distanceToScreen", old[5])};
    panel.repaint();
  }

  @Override
  protected void updateDone() { panel.repaint(); }

  private void paintScene(Graphics2D g, int w, int h) {
    g.setColor(panel.getBackground());
    g.fillRect(0, 0, w, h);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double[] c = camera;
    double a = c[3], b = c[4];
    // This stub always draws an orthographic view along the camera direction and reads no
    // projection mode, unlike the EJS 3D drawing panel, which also offers perspective views.
    double[] cam = {w / 2.0, h / 2.0, c[5] * Math.min(w, h) / 120.0, c[0], c[1], c[2],
        -Math.sin(a), Math.cos(a), 0,
        -Math.sin(b) * Math.cos(a), -Math.sin(b) * Math.sin(a), Math.cos(b)};
    for (ControlElement child : children) {
      if (child instanceof Drawable3D) ((Drawable3D) child).draw(g, cam, Drawable3D.IDENTITY);
    }
  }
}
