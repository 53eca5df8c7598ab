// Stand-in for Open Source Physics' OSPRuntime (org.opensourcephysics.display): a small working replacement written
// from this project's callers: the look and feel, and the launcher-mode flag.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode = false;

  /**
   * Sets the Swing look and feel: "system", "cross_platform"/"metal"/"default", the name of an installed
   * look and feel (e.g. "Nimbus"), or a LookAndFeel class name. decorate asks for look-and-feel window decorations.
   * Returns false when the look and feel could not be set.
   */
  public static boolean setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    if (name == null) return false;
    String className = name;
    if (name.equalsIgnoreCase("system")) className = UIManager.getSystemLookAndFeelClassName();
    else if (name.equalsIgnoreCase("cross_platform") || name.equalsIgnoreCase("default")) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception exc) {
      System.err.println("OSPRuntime: look and feel not available: " + name);
      return false;
    }
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
