// Stand-in for the EJS runtime's HtmlPageInfo (org.colos.ejs.library.utils): a small working replacement written
// from this project's callers. One description page: its locale, title and resource (relative to the model directory).
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String resource;

  public HtmlPageInfo(LocaleItem localeItem, String title, String resource) {
    this.localeItem = localeItem;
    this.title = title;
    this.resource = resource;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getLink() { return resource; }
}
