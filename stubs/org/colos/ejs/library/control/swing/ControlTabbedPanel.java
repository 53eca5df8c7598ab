// Stand-in for the EJS runtime's tabbed panel element (org.colos.ejs.library.control.swing): a small working replacement written from this project's view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/** A JTabbedPane with one tab per child, titled from "tabTitles" (comma separated, in order). */
public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Component getComponent() { return tabs; }

  @Override
  protected Container getContainer() { return tabs; }

  @Override
  protected boolean managesChildVisibility() { return true; }

  private String title(int i, ControlElement child) {
    String t = getString("tabTitles", null);
    String[] titles = t == null ? new String[0] : t.split(",");
    return i < titles.length ? titles[i].trim() : nameOf(child);
  }

  @Override
  protected void placeChildren() {
    int selected = tabs.getSelectedIndex();
    tabs.removeAll();
    int i = 0;
    for (ControlElement child : children) {
      Component c = child.getComponent();
      if (c == null) continue;
      tabs.addTab(title(i++, child), c);
    }
    if (selected >= 0 && selected < tabs.getTabCount()) tabs.setSelectedIndex(selected);
    tabs.revalidate();
    tabs.repaint();
  }

  @Override
  protected void refresh() {
    super.refresh();
    int i = 0;
    for (ControlElement child : children) {
      if (child.getComponent() == null || i >= tabs.getTabCount()) continue;
      String t = title(i, child);
      if (!t.equals(tabs.getTitleAt(i))) tabs.setTitleAt(i, t);
      i++;
    }
  }
}
