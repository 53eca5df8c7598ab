// Stand-in for the EJS runtime's MoodleConnection (org.colos.ejs.library), the link to a Moodle server: a plain
// replacement written from this project's callers. Only an applet host with Moodle parameters creates one.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  /**
   * In this stub the constructor only stores its two arguments and makes no link to a Moodle
   * server.
   */
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
