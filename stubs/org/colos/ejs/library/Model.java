// Stand-in for the EJS runtime's Model (org.colos.ejs.library): a small working replacement written from this
// project's callers. The base of an EJS model: hands control calls on to its simulation, saves and reads the
// model's state, saves pictures of view elements.
package org.colos.ejs.library;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil;

  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  // ---------------- what the model provides ----------------

  public abstract HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale);
  public abstract String _getClassEjsModel();
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _automaticResetSolvers();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  // ---------------- control, handed on to the simulation ----------------

  public Simulation getSimulation() { return _getSimulation(); }

  public void _initialize() { if (getSimulation() != null) getSimulation()._initialize(); }
  public void _reset() { if (getSimulation() != null) getSimulation().reset(); }
  public void _step() { if (getSimulation() != null) getSimulation()._step(); }
  public void _play() { if (getSimulation() != null) getSimulation()._play(); }
  public void _pause() { if (getSimulation() != null) getSimulation()._pause(); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  // ---------------- state files ----------------
  // <state class="..."><field name="kappa"><v>2.4</v></field>...</state>. A value is <null/>, <v>text</v>
  // (number, boolean, string, colour "r,g,b,a", char as its code), or <array>: space-separated values for
  // arrays of a primitive type, else one value element per item.

  /**
   * Writes the public, non-static, non-final fields of the model's class whose type is a number, boolean, char,
   * String, java.awt.Color or an array of them (any depth) to the XML file. Returns false (and leaves no file) on failure.
   */
  public boolean _saveState(String filename) {
    File file = new File(filename);
    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
      XMLStreamWriter writer = XMLOutputFactory.newFactory().createXMLStreamWriter(out, "UTF-8");
      writer.writeStartDocument("UTF-8", "1.0");
      writer.writeCharacters("\n");
      writer.writeStartElement("state");
      writer.writeAttribute("class", getClass().getName());
      for (Field field : stateFields()) {
        writer.writeCharacters("\n  ");
        writer.writeStartElement("field");
        writer.writeAttribute("name", field.getName());
        writeValue(writer, field.get(this));
        writer.writeEndElement();
      }
      writer.writeCharacters("\n");
      writer.writeEndElement();
      writer.writeEndDocument();
      writer.close();
    } catch (Exception exc) {
      System.err.println("Could not save the state to " + filename + ": " + exc);
      file.delete();
      return false;
    }
    return true;
  }

  /**
   * Reads a file written by _saveState back into the model's fields of those names. Fields the file does not hold
   * keep their values; a value that does not fit its field is skipped with a message. Returns false if the file
   * cannot be read.
   */
  public boolean _readState(String filename) {
    try (InputStream in = new BufferedInputStream(new FileInputStream(filename))) {
      XMLInputFactory factory = XMLInputFactory.newFactory();
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      XMLStreamReader reader = factory.createXMLStreamReader(in);
      if (reader.nextTag() != XMLStreamConstants.START_ELEMENT || !reader.getLocalName().equals("state"))
        throw new XMLStreamException("not a state file");
      List<Field> fields = stateFields();
      while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
        String name = reader.getAttributeValue(null, "name");
        if (reader.nextTag() != XMLStreamConstants.START_ELEMENT) continue; // empty <field/>
        Object node = readNode(reader);
        reader.nextTag();
        Field field = fields.stream().filter(f -> f.getName().equals(name)).findFirst().orElse(null);
        if (field == null) continue;
        try { field.set(this, convert(node, field.getType())); }
        catch (Exception exc) { System.err.println("State file " + filename + ": skipped " + name + ": " + exc.getMessage()); }
      }
      return true;
    } catch (Exception exc) {
      System.err.println("Could not read the state from " + filename + ": " + exc);
      return false;
    }
  }

  private List<Field> stateFields() {
    List<Field> list = new ArrayList<>();
    for (Field field : getClass().getFields()) {
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !storable(field.getType())) continue;
      field.trySetAccessible();
      list.add(field);
    }
    return list;
  }

  private static final List<Class<?>> SCALARS = Arrays.asList(String.class, Color.class, Boolean.class, Character.class,
      Double.class, Float.class, Long.class, Integer.class, Short.class, Byte.class);

  private static boolean storable(Class<?> type) {
    return type.isArray() ? storable(type.getComponentType()) : type.isPrimitive() || SCALARS.contains(type);
  }

  private static String text(Object value) {
    if (value instanceof Color) {
      Color c = (Color) value;
      return c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "," + c.getAlpha();
    }
    if (value instanceof Character) return Integer.toString((Character) value);
    return value.toString();
  }

  private static void writeValue(XMLStreamWriter writer, Object value) throws XMLStreamException {
    if (value == null) { writer.writeEmptyElement("null"); return; }
    if (!value.getClass().isArray()) {
      writer.writeStartElement("v");
      writer.writeCharacters(text(value));
      writer.writeEndElement();
      return;
    }
    writer.writeStartElement("array");
    int length = Array.getLength(value);
    if (value.getClass().getComponentType().isPrimitive()) {
      StringBuilder values = new StringBuilder();
      for (int i = 0; i < length; i++) values.append(i == 0 ? "" : " ").append(text(Array.get(value, i)));
      writer.writeCharacters(values.toString());
    } else {
      for (int i = 0; i < length; i++) writeValue(writer, Array.get(value, i));
    }
    writer.writeEndElement();
  }

  /** Reads the value element the reader is on: null, its text, or a list of items; leaves the reader on its end. */
  private static Object readNode(XMLStreamReader reader) throws XMLStreamException {
    switch (reader.getLocalName()) {
      case "null":
        reader.nextTag();
        return null;
      case "v":
        return reader.getElementText();
      case "array":
        List<Object> items = new ArrayList<>();
        StringBuilder values = new StringBuilder();
        for (int event = reader.next(); event != XMLStreamConstants.END_ELEMENT; event = reader.next()) {
          if (event == XMLStreamConstants.START_ELEMENT) items.add(readNode(reader));
          else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.SPACE) values.append(reader.getText());
        }
        String all = values.toString().trim();
        if (items.isEmpty() && !all.isEmpty()) items.addAll(Arrays.asList(all.split("\\s+")));
        return items;
      default:
        throw new XMLStreamException("unknown element " + reader.getLocalName());
    }
  }

  private static Object convert(Object node, Class<?> type) {
    if (node == null) {
      if (type.isPrimitive()) throw new IllegalArgumentException("null for a " + type);
      return null;
    }
    if (node instanceof List) {
      if (!type.isArray()) throw new IllegalArgumentException("an array for a " + type.getSimpleName());
      List<?> items = (List<?>) node;
      Object array = Array.newInstance(type.getComponentType(), items.size());
      for (int i = 0; i < items.size(); i++) Array.set(array, i, convert(items.get(i), type.getComponentType()));
      return array;
    }
    String text = (String) node;
    if (type == String.class) return text;
    text = text.trim();
    if (type == double.class || type == Double.class) return Double.valueOf(text);
    if (type == float.class || type == Float.class) return Float.valueOf(text);
    if (type == long.class || type == Long.class) return Long.valueOf(text);
    if (type == int.class || type == Integer.class) return Integer.valueOf(text);
    if (type == short.class || type == Short.class) return Short.valueOf(text);
    if (type == byte.class || type == Byte.class) return Byte.valueOf(text);
    if (type == char.class || type == Character.class) return (char) Integer.parseInt(text);
    if (type == boolean.class || type == Boolean.class) {
      if (!text.equals("true") && !text.equals("false")) throw new IllegalArgumentException("not a boolean: " + text);
      return Boolean.valueOf(text);
    }
    if (type == Color.class) {
      String[] parts = text.split(",");
      if (parts.length != 4) throw new IllegalArgumentException("not a colour: " + text);
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
          Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
    }
    throw new IllegalArgumentException("a single value for a " + type.getSimpleName());
  }

  // ---------------- pictures ----------------

  /**
   * Writes a JPEG of the view element's component, painted at its size (its preferred size if it has not been
   * laid out yet). Returns false if there is no such component or the file cannot be written.
   */
  public boolean _saveImage(String filename, String elementName) {
    Component component = _getView() == null ? null : _getView().getComponent(elementName);
    if (component == null) {
      System.err.println("Could not save an image: no view element " + elementName);
      return false;
    }
    if (component.getWidth() <= 0 || component.getHeight() <= 0) {
      Dimension size = component.getPreferredSize();
      component.setSize(size);
      component.doLayout();
    }
    int width = component.getWidth(), height = component.getHeight();
    if (width <= 0 || height <= 0) return false;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(component.getBackground() != null ? component.getBackground() : Color.WHITE);
    graphics.fillRect(0, 0, width, height);
    component.paint(graphics);
    graphics.dispose();
    try {
      return ImageIO.write(image, "jpg", new File(filename));
    } catch (Exception exc) {
      System.err.println("Could not save the image to " + filename + ": " + exc);
      return false;
    }
  }
}
