// Stand-in for the EJS runtime's VideoUtilClass (org.colos.ejs.library.utils): a small replacement written from
// this project's callers, which only create it.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
  public VideoUtilClass() { }
}
