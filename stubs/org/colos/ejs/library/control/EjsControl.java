// Stand-in for the EJS runtime's view base class EjsControl (org.colos.ejs.library.control): a small working replacement written from this project's view.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;

/** Holds the named elements of a view and updates them together. */
public class EjsControl {
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replaceName;
  private final Frame owner;
  private final Map<String, ControlElement> elements = new ConcurrentHashMap<>();
  private final List<ControlElement> order = new CopyOnWriteArrayList<>();
  private JDialog descriptionDialog;

  public EjsControl(Simulation sim, String replaceName, Frame owner) {
    this.simulation = sim;
    this.replaceName = replaceName;
    this.owner = owner;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** Centres the window on the default screen, if one was set and exists. */
  public static void placeOnDefaultScreen(Window w) {
    if (defaultScreen < 0) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen >= screens.length) return;
    Rectangle b = screens[defaultScreen].getDefaultConfiguration().getBounds();
    w.setLocation(b.x + Math.max(0, (b.width - w.getWidth()) / 2), b.y + Math.max(0, (b.height - w.getHeight()) / 2));
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    order.add(element);
    element.attached();
    for (ControlElement e : order) {
      if (e != element && e.parentElement == null && name.equals(e.parentName())) e.attachToParent();
    }
    return element;
  }

  public ControlElement getElement(String name) { return name == null ? null : elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement e = getElement(name);
    return e == null ? null : e.getComponent();
  }

  public void update() {
    for (ControlElement e : order) e.update();
    for (ControlElement e : order) e.updateDone();
  }

  public Simulation getSimulation() { return simulation; }

  public Model getModel() { return simulation == null ? null : simulation.getModel(); }

  public String getReplaceName() { return replaceName; }

  public Frame getOwner() { return owner; }

  /** The main window's component (first frame element), else the owner. */
  private Component mainComponent() {
    for (ControlElement e : order) {
      if (e instanceof ControlWindow && e.getComponent() != null) return e.getComponent();
    }
    return owner;
  }

  /** A non-modal message dialog. */
  public void alert(String element, String title, String message) {
    Component parent = getComponent(element);
    if (parent == null) parent = mainComponent();
    JOptionPane pane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
    JDialog dialog = pane.createDialog(parent, title);
    dialog.setModal(false);
    dialog.setVisible(true);
  }

  /** Shows (or hides) a window with one tab per description page of the simulation. */
  public void showDescription(boolean show) {
    if (!show) {
      if (descriptionDialog != null) descriptionDialog.setVisible(false);
      return;
    }
    JTabbedPane tabs = new JTabbedPane();
    Model model = getModel();
    for (String page : simulation.getDescriptionPages()) {
      HtmlPageInfo info = model == null ? null : model._getHtmlPageInfo(page, simulation.getLocaleItem());
      String title = (info == null || info.getTitle() == null) ? page : info.getTitle();
      tabs.addTab(title, new JScrollPane(htmlPane(model, info == null ? null : info.getLink())));
    }
    boolean first = descriptionDialog == null;
    if (first) {
      Component main = mainComponent();
      Window w = main instanceof Window ? (Window) main : (main == null ? null : SwingUtilities.getWindowAncestor(main));
      descriptionDialog = new JDialog(w, "Description", Dialog.ModalityType.MODELESS);
      descriptionDialog.setSize(720, 480);
      descriptionDialog.setLocationRelativeTo(w);
      placeOnDefaultScreen(descriptionDialog);
    }
    descriptionDialog.getContentPane().removeAll();
    descriptionDialog.getContentPane().add(tabs);
    descriptionDialog.validate();
    descriptionDialog.setVisible(true);
    descriptionDialog.toFront();
  }

  private static JEditorPane htmlPane(Model model, String link) {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType("text/html");
    URL url = findResource(model, link);
    String html;
    if (url == null) {
      html = "<html><body><p>Page not found: " + link + "</p></body></html>";
    } else {
      try (InputStream in = url.openStream()) {
        html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        HTMLDocument doc = (HTMLDocument) pane.getDocument();
        doc.setBase(url);
        doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
      } catch (Exception e) {
        html = "<html><body><p>Cannot read " + url + ": " + e + "</p></body></html>";
      }
    }
    pane.setText(html);
    pane.setCaretPosition(0);
    return pane;
  }

  /** The page resource on the class path, under the model directory ("./" and "/" prefixes dropped). */
  private static URL findResource(Model model, String link) {
    if (link == null) return null;
    String res = link.trim();
    while (res.startsWith("./") || res.startsWith("/")) res = res.substring(res.startsWith("/") ? 1 : 2);
    String dir = model == null ? null : model._getClassModelDirectory();
    if (dir == null) dir = "";
    while (dir.startsWith("/")) dir = dir.substring(1);
    if (!dir.isEmpty() && !dir.endsWith("/")) dir += "/";
    ClassLoader cl = model != null ? model.getClass().getClassLoader() : EjsControl.class.getClassLoader();
    URL url = cl.getResource(dir + res);
    if (url == null) url = cl.getResource(res);
    return url;
  }
}
