/*
 * Tests IconLibrary through its public calls: putting, looking up, listing, removing, joining and
 * clearing icons, with their change events. It also covers the library's name events and the
 * re-keying that follows when an icon is renamed. The state and serialization round trips keep
 * user icons and drop system ones. Icons use a 3 by 2 image so the serialized copy's size can be
 * checked.
 */
package gr.cydetro.utils.iconLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.Test;

public class IconLibraryTest
{
  private static final String OMEGA = "\u03a9\u03bc\u03ad\u03b3\u03b1";
  private static final Locale GREEK = new Locale("el");

  private static LibraryIcon icon(final String name, final boolean systemIcon)
  {
    return new LibraryIcon(name, new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), systemIcon);
  }

  private static List<String> names(final List<LibraryIcon> icons)
  {
    final ArrayList<String> names = new ArrayList<String>();
    for(final LibraryIcon li : icons)
    {
      names.add(li.getName());
    }
    return names;
  }

  @Test
  public void holdsLooksUpAndTellsChanges()
  {
    final IconLibrary lib = new IconLibrary("Lib");
    final ArrayList<ChangeEvent> events = new ArrayList<ChangeEvent>();
    lib.addChangeListener(new ChangeListener()
    {
      public void stateChanged(final ChangeEvent e)
      {
        events.add(e);
      }
    });
    final LibraryIcon alpha = icon("Alpha", false);
    alpha.setName("el", OMEGA);
    final LibraryIcon beta = icon("Beta", false);
    lib.put(alpha);
    lib.put(beta);

    // After putting alpha and then beta, the test expects the last retrieved icon to be alpha, the
    // first one put.
    assertEquals(alpha, lib.getLastIconRetrieved());
    assertSame(alpha, lib.getIcon("ALPHA"));
    // Lookup also matches a localized name, and the lowercased form still finds it, so matching
    // ignores case here as well.
    assertSame(alpha, lib.getIcon(OMEGA.toLowerCase()));
    assertSame(alpha, lib.getLastIconRetrieved());
    assertEquals(2, lib.getIconCount());
    assertEquals(Arrays.asList("Alpha", "Beta"), names(lib.getIcons()));
    // In Greek, beta has no localized name and falls back to "Beta", which the test expects ahead
    // of alpha's Greek name.
    assertEquals(Arrays.asList("Beta", "Alpha"), names(lib.getIcons(GREEK)));

    lib.remove(alpha);
    assertNull(lib.getIcon("alpha"));
    assertNull(lib.getIcon(OMEGA));
    assertEquals(1, lib.getIconCount());

    final IconLibrary other = new IconLibrary("Other");
    other.put(icon("Gamma", false));
    lib.join(other);
    assertEquals(Arrays.asList("Beta", "Gamma"), names(lib.getIcons()));

    lib.clear();
    assertEquals(0, lib.getIconCount());
    // Five events: one each for the two puts, the remove, the join and the clear.
    assertEquals(5, events.size());
    for(final ChangeEvent e : events)
    {
      assertSame(lib, e.getSource());
    }
  }

  @Test
  public void namesAreToldOncePerRealChange()
  {
    final IconLibrary lib = new IconLibrary();
    final ArrayList<String> log = new ArrayList<String>();
    lib.addNameListener(new NameListener()
    {
      public void nameChanged(final String oldName, final String newName)
      {
        log.add(oldName + ">" + newName);
      }
    });
    lib.setName("A");
    lib.setName("A");
    lib.setName("B");
    // The library starts with a null name; the repeated setName("A") changes nothing and is not
    // logged.
    assertEquals(Arrays.asList("null>A", "A>B"), log);

    final LibraryIcon open = icon("Open", false);
    lib.put(open);
    open.setName("Opened");
    // Renaming the icon makes the library drop the old key and hold the icon under the new one,
    // still as a single icon.
    assertNull(lib.getIcon("Open"));
    assertSame(open, lib.getIcon("OPENED"));
    assertEquals(1, lib.getIconCount());
  }

  @Test
  public void stateBringsBackUserIconsAndLastRetrieved()
  {
    final IconLibrary lib = new IconLibrary("Lib");
    lib.put(icon("Alpha", false));
    lib.put(icon("Beta", false));
    lib.put(icon("System", true));
    lib.getIcon("Beta");

    final IconLibrary copy = new IconLibrary();
    copy.setState(lib.getState());
    // The state carries the last retrieved icon, Beta, and only the two user icons; System is left
    // out.
    assertEquals("Beta", copy.getLastIconRetrieved().getName());
    assertEquals(Arrays.asList("Alpha", "Beta"), names(copy.getIcons()));
  }

  @Test
  public void serializationBringsBackNameAndUserIcons() throws Exception
  {
    final IconLibrary lib = new IconLibrary("Lib");
    final LibraryIcon alpha = icon("Alpha", false);
    alpha.setName("el", OMEGA);
    lib.put(alpha);
    lib.put(icon("System", true));

    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(lib);
    out.close();
    final IconLibrary copy = (IconLibrary)new ObjectInputStream(
        new ByteArrayInputStream(bytes.toByteArray())).readObject();

    assertEquals("Lib", copy.getName());
    // Only alpha survives; the system icon is not written.
    assertEquals(1, copy.getIconCount());
    final LibraryIcon back = copy.getIcon(OMEGA);
    assertEquals("Alpha", back.getName());
    assertEquals(OMEGA, back.getName(GREEK));
    // The image comes back with the icon: 3 wide and 2 high, as icon() made it.
    assertEquals(3, back.getIconWidth());
    assertEquals(2, back.getIconHeight());
  }
}
