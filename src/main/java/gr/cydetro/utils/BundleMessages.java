/*
 * Looks up message strings by id in a cached resource bundle named after this class; the entries
 * come from BundleMessages_en, and setLocale swaps the cached bundle.
 */
package gr.cydetro.utils;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class BundleMessages extends ListResourceBundle
{

  protected Object[][] getContents()
  {
    return BundleMessages_en.contents;
  }

  private static ResourceBundle instance = null;

  static String getMessage(final String id)
  {
    if(instance==null)
    {
      instance = ResourceBundle.getBundle(BundleMessages.class.getName());
    }
    // Throws MissingResourceException when no entry has this id.
    return instance.getString(id);
  }

  static void setLocale(final Locale locale)
  {
    instance = ResourceBundle.getBundle(BundleMessages.class.getName(), locale);
  }
}
