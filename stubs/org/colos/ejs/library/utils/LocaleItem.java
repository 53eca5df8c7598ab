// Stand-in for the EJS runtime's LocaleItem (org.colos.ejs.library.utils): a small working replacement written
// from this project's callers. "_default_" is the untranslated default item; "ll" or "ll_CC" names a locale.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem("_default_", Locale.ROOT);

  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) {
    this.name = name;
    this.locale = locale;
  }

  /** The item for that name: "_default_" gives the default item; an unknown language or country gives null. */
  public static LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    if (name.equals(DEFAULT.name)) return DEFAULT;
    String[] parts = name.split("[_-]");
    if (parts.length > 2) return null;
    String language = parts[0].toLowerCase(Locale.ROOT);
    if (!Arrays.asList(Locale.getISOLanguages()).contains(language)) return null;
    if (parts.length == 1) return new LocaleItem(language, new Locale(language));
    String country = parts[1].toUpperCase(Locale.ROOT);
    if (!Arrays.asList(Locale.getISOCountries()).contains(country)) return null;
    return new LocaleItem(language + "_" + country, new Locale(language, country));
  }

  public boolean isDefaultItem() { return this == DEFAULT; }

  /** Locale.ROOT for the default item. */
  public Locale getLocale() { return locale; }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
  }

  @Override public int hashCode() { return name.hashCode(); }

  @Override public String toString() { return name; }
}
