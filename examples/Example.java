/*
 * Exercises the icon library, the locale manager, the message bundles and the typed hash table,
 * and prints what each returns. It builds a three-icon library from blank images and looks icons
 * up by main and by localized name. It lists the icons in both languages and round-trips the
 * library through Java serialization. It then switches the default locale with a listener attached
 * and reads typed values back from a table.
 */
import gr.cydetro.utils.ExtendedHashTable;
import gr.cydetro.utils.LocaleChangedEvent;
import gr.cydetro.utils.LocaleChangedListener;
import gr.cydetro.utils.LocaleManager;
import gr.cydetro.utils.iconLibrary.BundleMessages;
import gr.cydetro.utils.iconLibrary.IconLibrary;
import gr.cydetro.utils.iconLibrary.LibraryIcon;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Locale;

/** A caller of the library: run from the project's root as the README says. */
public class Example
{
  public static void main(final String[] args) throws Exception
  {
    final IconLibrary library = new IconLibrary("Toolbar");
    // The false flag marks a user icon; Logo below is a system icon, which the library does not
    // save, so the read-back line lists only Open and Save.
    final LibraryIcon open = new LibraryIcon("Open", image(16), false);
    open.setName("el", "\u0386\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1");
    library.put(open);
    library.put(new LibraryIcon("Save", image(24), false));
    library.put(new LibraryIcon("Logo", image(32), true));

    System.out.println("getIcon(\"OPEN\"): " + library.getIcon("OPEN").getName());
    // The lookup here uses a localized name rather than the main one, yet it prints the main name
    // of the icon it finds.
    System.out.println("by Greek name: " + library.getIcon("\u03ac\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1").getName());
    System.out.println("icons: " + names(library.getIcons(), null));
    // Passing the locale makes names print each icon's name for that locale, falling back to the
    // main name where none is set.
    System.out.println("icons (el): " + names(library.getIcons(new Locale("el")), new Locale("el")));

    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(library);
    out.close();
    final IconLibrary copy = (IconLibrary)new ObjectInputStream(
        new ByteArrayInputStream(bytes.toByteArray())).readObject();
    System.out.println("read back: " + copy.getName() + " " + names(copy.getIcons(), null));

    final LocaleManager lm = LocaleManager.getInstance();
    lm.addLocaleChangedListener(new LocaleChangedListener()
    {
      public void localeToChange(final LocaleChangedEvent e)
      {
      }

      public void localeChanged(final LocaleChangedEvent e)
      {
        System.out.println("locale: " + e.getOldLocale() + " -> " + e.getNewLocale());
      }
    });
    // The listener registered above prints one old -> new line during this call.
    lm.setLocale(new Locale("el"));
    System.out.println("message: " + BundleMessages.getMessage("IconLibrary"));

    final ExtendedHashTable table = new ExtendedHashTable();
    table.put("size", 42);
    table.put("ratio", 1.5);
    table.put("title", "Toolbar");
    // Each get returns the stored value only when its type matches the default's; "missing" has no
    // entry, so it prints -1.
    System.out.println("size=" + table.get("size", 0) + " ratio=" + table.get("ratio", 0.0)
        + " title=" + table.get("title", "") + " missing=" + table.get("missing", -1));
  }

  private static BufferedImage image(final int size)
  {
    return new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
  }

  /**
   * Joins the names with single spaces; trim drops the trailing one, and an empty list gives an
   * empty string.
   */
  private static String names(final List<LibraryIcon> icons, final Locale l)
  {
    final StringBuilder sb = new StringBuilder();
    for(final LibraryIcon li : icons)
    {
      sb.append(l == null ? li.getName() : li.getName(l)).append(' ');
    }
    return sb.toString().trim();
  }
}
