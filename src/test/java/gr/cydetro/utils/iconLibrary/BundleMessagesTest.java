/*
 * Checks that the icon library's bundle answers an id from its English table and throws
 * MissingResourceException for an unknown id.
 */
package gr.cydetro.utils.iconLibrary;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class BundleMessagesTest
{
  @Test
  public void answersFromTheEnglishTable()
  {
    assertEquals("Icon Library", BundleMessages.getMessage("IconLibrary"));
  }

  @Test(expected = MissingResourceException.class)
  public void unknownIdThrows()
  {
    BundleMessages.getMessage("NoSuchMessage");
  }
}
