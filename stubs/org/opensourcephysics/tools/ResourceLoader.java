// Stand-in for Open Source Physics' ResourceLoader (org.opensourcephysics.tools): a small replacement written from
// this project's callers, which only register the model directory as a search path.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  /**
   * Paths are only stored here; OSP's ResourceLoader searches them when loading resources.
   */
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }
}
