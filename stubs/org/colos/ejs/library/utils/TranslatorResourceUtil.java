// Stand-in for the EJS runtime's TranslatorResourceUtil (org.colos.ejs.library.utils): a small working replacement
// written from this project's callers. It names the model's ResourceBundle and looks texts up in it.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private static final ResourceBundle.Control NO_FALLBACK =
      ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);

  private final String bundleName;
  private final Map<Locale, ResourceBundle> bundles = new HashMap<>(); // null value: no bundle for that locale

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The text for key in the bundle of that locale item (the base bundle for the default item or null), else defaultValue. */
  public synchronized String getString(LocaleItem item, String key, String defaultValue) {
    Locale locale = item == null ? Locale.ROOT : item.getLocale();
    if (!bundles.containsKey(locale)) {
      ResourceBundle bundle = null;
      try {
        bundle = ResourceBundle.getBundle(bundleName, locale, TranslatorResourceUtil.class.getClassLoader(), NO_FALLBACK);
      } catch (MissingResourceException exc) { }
      bundles.put(locale, bundle);
    }
    ResourceBundle bundle = bundles.get(locale);
    if (bundle == null || !bundle.containsKey(key)) return defaultValue;
    try { return bundle.getString(key); }
    catch (RuntimeException exc) { return defaultValue; }
  }
}
