/*
 * Checks that this package's messages come from the English table, even after the bundle's locale
 * is set to French, and that an unknown id throws MissingResourceException.
 */
package gr.cydetro.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class BundleMessagesTest
{
  @Test
  public void answersFromTheEnglishTable()
  {
    assertEquals("Language", BundleMessages.getMessage("LocaleManager"));
    BundleMessages.setLocale(new Locale("fr"));
    assertEquals("Language", BundleMessages.getMessage("LocaleManager"));
  }

  @Test(expected = MissingResourceException.class)
  public void unknownIdThrows()
  {
    BundleMessages.getMessage("NoSuchMessage");
  }
}
