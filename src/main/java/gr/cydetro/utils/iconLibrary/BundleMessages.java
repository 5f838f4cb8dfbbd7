/*
 * Serves the icon library's message strings by id from a resource bundle named after this class,
 * loaded with the default locale on first use and cached; setLocale replaces the cache for later
 * lookups.
 */
package gr.cydetro.utils.iconLibrary;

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

  public static String getMessage(final String id)
  {
    if(instance==null)
    {
      instance = ResourceBundle.getBundle(BundleMessages.class.getName());
    }
    // getString throws MissingResourceException when the id is absent.
    return instance.getString(id);
  }

  public static void setLocale(final Locale l)
  {
    instance = ResourceBundle.getBundle(BundleMessages.class.getName(), l);
  }

  /** Source version and date
  */
  public static final String SRC_VERSION_INFO = "$Header: /usr/local/cvsroot/Utilities/src/gr/cydetro/utils/iconLibrary/BundleMessages.java,v 1.1 2005/11/15 13:26:12 devuser Exp $";
}
