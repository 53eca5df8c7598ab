// Stand-in for the EJS runtime's LauncherApplet (org.colos.ejs.library), the applet host: a plain replacement
// written from this project's callers. The program only runs stand-alone, so nothing creates one.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class LauncherApplet {
  /**
   * Never filled, so getParameter always returns null, unlike a real applet.
   */
  private final Map<String, String> parameters = new HashMap<>();

  /** The applet parameter of that name, or null. */
  public String getParameter(String name) { return parameters.get(name); }

  /** The applet host would take the named window into the applet; stand-alone there is nothing to capture. */
  public void captureWindow(Model model, String windowName) { }
}
