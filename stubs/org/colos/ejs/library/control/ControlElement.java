// Stand-in for the EJS runtime's view element base class (org.colos.ejs.library.control): a small working replacement written from this project's view.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * A named view element. Properties are kept as raw strings and resolved on every update:
 * a quoted value is a constant, a bare public model field name is bound to that field,
 * "_model.method()" is the value of that no-arg method, anything else is a literal.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected ControlElement parentElement;
  protected final List<ControlElement> children = new ArrayList<>();
  private final Map<String, String> properties = new LinkedHashMap<>();
  private final Map<String, Object> bindings = new HashMap<>(); // property -> Field, Method or constant String
  private static final ThreadLocal<ControlElement> REFRESHING = new ThreadLocal<>(); // element being refreshed by this thread

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    bindings.remove(property);
    if (control != null) propertyChanged(property);
    return this;
  }

  public String getProperty(String property) { return properties.get(property); }

  public abstract Component getComponent();

  /** Refreshes the element from its properties. Listeners ignore changes made meanwhile. */
  public void update() {
    if (control == null) return;
    ControlElement was = REFRESHING.get();
    REFRESHING.set(this);
    try { refresh(); } finally { REFRESHING.set(was); }
  }

  /** True while update() runs in this thread: programmatic changes must not fire actions. */
  protected boolean isUpdating() { return REFRESHING.get() == this; }

  /** Called by EjsControl once name and control are set. */
  protected void attached() {
    for (String p : new ArrayList<>(properties.keySet())) propertyChanged(p);
    update();
  }

  /** Called when a property is set (after the element is added). */
  protected void propertyChanged(String property) {
    switch (property) {
      case "parent": attachToParent(); break;
      case "position": if (parentElement != null) parentElement.placeChildren(); break;
      case "size": {
        Dimension d = getDimension("size");
        Component c = getComponent();
        if (d != null && c != null && !(c instanceof Window)) {
          c.setPreferredSize(d);
          c.invalidate();
        }
        break;
      }
      default:
    }
    update();
  }

  /** Displayed state from the properties; subclasses add their own and call super. */
  protected void refresh() {
    Component c = getComponent();
    if (c == null || c instanceof Window) return;
    if (properties.containsKey("visible") && (parentElement == null || !parentElement.managesChildVisibility())) {
      boolean v = getBoolean("visible", true);
      if (c.isVisible() != v) {
        c.setVisible(v);
        Container p = c.getParent();
        if (p != null) { p.revalidate(); p.repaint(); }
      }
    }
    if (properties.containsKey("enabled")) {
      boolean e = getBoolean("enabled", true);
      if (c.isEnabled() != e) c.setEnabled(e);
    }
    if (properties.containsKey("tooltip") && c instanceof JComponent) ((JComponent) c).setToolTipText(getString("tooltip", null));
  }

  /** Called by EjsControl after all elements are updated. */
  protected void updateDone() { }

  // ---------------- tree ----------------

  protected static String nameOf(ControlElement e) { return e.name; }

  protected static ControlElement parentOf(ControlElement e) { return e.parentElement; }

  String parentName() { return unquote(properties.get("parent")); }

  void attachToParent() {
    String pn = parentName();
    ControlElement p = (pn == null || control == null) ? null : control.getElement(pn);
    if (p == parentElement) return;
    if (parentElement != null) {
      parentElement.children.remove(this);
      parentElement.placeChildren();
    }
    parentElement = p;
    if (p != null) {
      p.children.add(this);
      p.placeChildren();
      update();
    }
  }

  /** The Swing container children are added to, or null. */
  protected Container getContainer() { return null; }

  /** True if the parent decides which child component is visible (tabbed panel). */
  protected boolean managesChildVisibility() { return false; }

  /** (Re)adds the children's components to the container, in order, with their border positions. */
  protected void placeChildren() {
    Container c = getContainer();
    if (c == null) return;
    c.removeAll();
    boolean border = c.getLayout() instanceof BorderLayout;
    for (ControlElement ch : children) {
      Component comp = ch.getComponent();
      if (comp == null || comp instanceof Window) continue;
      if (border) c.add(comp, borderPosition(ch.getString("position", "center")));
      else c.add(comp);
    }
    c.revalidate();
    c.repaint();
  }

  protected static String borderPosition(String position) {
    switch (position.trim().toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** "border", "flow", "flow:left", "vbox", "grid:rows,cols". */
  protected static LayoutManager makeLayout(String spec, Container target) {
    String s = spec.trim().toLowerCase();
    if (s.equals("border")) return new BorderLayout();
    if (s.equals("vbox")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    if (s.startsWith("grid:")) {
      String[] n = s.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()));
    }
    return s.equals("flow:left") ? new FlowLayout(FlowLayout.LEFT) : new FlowLayout();
  }

  // ---------------- values ----------------

  private static String unquote(String raw) {
    if (raw == null) return null;
    String s = raw.trim();
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) return s.substring(1, s.length() - 1);
    return s;
  }

  private Object binding(String property) {
    String raw = properties.get(property);
    if (raw == null || control == null) return null;
    Object b = bindings.get(property);
    if (b == null) {
      Object model = control.getModel();
      b = resolve(raw, model);
      if (model != null) bindings.put(property, b);
    }
    return b;
  }

  private Object resolve(String raw, Object model) {
    String s = raw.trim();
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) return s.substring(1, s.length() - 1);
    if (model == null) return s;
    String e = s.endsWith(";") ? s.substring(0, s.length() - 1).trim() : s;
    if (e.startsWith("_model.") && e.endsWith("()")) {
      String mName = e.substring(7, e.length() - 2).trim();
      for (Class<?> k = model.getClass(); k != null; k = k.getSuperclass()) {
        try {
          Method m = k.getDeclaredMethod(mName);
          if (!Modifier.isPublic(m.getModifiers()) || !Modifier.isPublic(k.getModifiers())) m.setAccessible(true);
          return m;
        } catch (NoSuchMethodException ex) { /* look further up */ }
      }
      throw new IllegalArgumentException("Element " + name + ", property value " + raw + ": the model has no method " + mName + "()");
    }
    if (isIdentifier(e)) {
      for (Class<?> k = model.getClass(); k != null; k = k.getSuperclass()) {
        try {
          Field f = k.getDeclaredField(e);
          if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())) break;
          if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isPublic(k.getModifiers())) f.setAccessible(true);
          return f;
        } catch (NoSuchFieldException ex) { /* look further up */ }
      }
    }
    return s;
  }

  private static boolean isIdentifier(String s) {
    if (s.isEmpty() || !Character.isJavaIdentifierStart(s.charAt(0))) return false;
    for (int i = 1; i < s.length(); i++) if (!Character.isJavaIdentifierPart(s.charAt(i))) return false;
    return !s.equals("true") && !s.equals("false") && !s.equals("null");
  }

  private static RuntimeException unchecked(Throwable t) {
    if (t instanceof RuntimeException) return (RuntimeException) t;
    if (t instanceof Error) throw (Error) t;
    return new RuntimeException(t);
  }

  /** The resolved value of the property: field value, method result, constant or literal string; null if unset. */
  protected Object getValue(String property) {
    Object b = binding(property);
    if (b == null) return null;
    Object model = control.getModel();
    try {
      if (b instanceof Field) return ((Field) b).get(model);
      if (b instanceof Method) return ((Method) b).invoke(model);
    } catch (InvocationTargetException e) {
      throw unchecked(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return b;
  }

  protected boolean isBound(String property) { return binding(property) instanceof Field; }

  protected static double toDouble(Object v, double def) {
    if (v instanceof Number) return ((Number) v).doubleValue();
    if (v instanceof String) {
      try { return Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return def; }
    }
    return def;
  }

  protected double getDouble(String property, double def) { return toDouble(getValue(property), def); }

  protected boolean getBoolean(String property, boolean def) {
    Object v = getValue(property);
    if (v instanceof Boolean) return (Boolean) v;
    if (v instanceof String) {
      String s = ((String) v).trim();
      if (s.equalsIgnoreCase("true")) return true;
      if (s.equalsIgnoreCase("false")) return false;
    }
    return def;
  }

  protected String getString(String property, String def) {
    Object v = getValue(property);
    return v == null ? def : v.toString();
  }

  /** The Color the property is bound to, else def (also while the model's colour is still null). */
  protected Color getColor(String property, Color def) {
    Object v = getValue(property);
    return v instanceof Color ? (Color) v : def;
  }

  /** "w,h" as a Dimension, or null. */
  protected Dimension getDimension(String property) {
    String s = getString(property, null);
    if (s == null) return null;
    String[] p = s.split(",");
    if (p.length != 2) return null;
    try {
      return new Dimension((int) Math.round(Double.parseDouble(p[0].trim())), (int) Math.round(Double.parseDouble(p[1].trim())));
    } catch (NumberFormatException e) { return null; }
  }

  /** Sets the bound model field to the value, converted to the field's type. Unbound: nothing. */
  protected void writeBack(String property, Object value) {
    Object b = binding(property);
    if (!(b instanceof Field)) return;
    Field f = (Field) b;
    Class<?> t = f.getType();
    Object v;
    if (t == int.class || t == Integer.class) v = (int) Math.round(toDouble(value, 0));
    else if (t == double.class || t == Double.class) v = toDouble(value, 0);
    else if (t == boolean.class || t == Boolean.class) v = value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value).trim());
    else if (t == String.class) v = value == null ? null : value.toString();
    else if (value == null || t.isInstance(value)) v = value;
    else return;
    try {
      f.set(control.getModel(), v);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs each action property that is set (in the given order), then updates the whole view. */
  protected void userAction(String... actionProperties) {
    for (String p : actionProperties) {
      if (p != null && properties.containsKey(p)) getValue(p);
    }
    control.update();
  }
}
