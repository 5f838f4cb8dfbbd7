package gr.cydetro.utils.iconLibrary;

import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.ImageIcon;

/** An icon held by an IconLibrary, with a name and a name for each locale.
 */
public class LibraryIcon extends ImageIcon
{
  static final long serialVersionUID = 1;

  /**
  * @param name the name of the icon
  * @param image the image of the icon
  * @param systemIcon true for an icon that a program ships; the library never saves it
  */
  public LibraryIcon(final String name, final Image image, final boolean systemIcon)
  {
    super(image);
    this.name = name;
    this.systemIcon = systemIcon;
  }

  /**
  * @return true for an icon that a program ships
  */
  public boolean isSystemIcon()
  {
    return systemIcon;
  }

  /**
  * @return the name of the icon
  */
  public String getName()
  {
    return name;
  }

  /** Sets the name and tells the name listeners, only when the name really changes.
  * @param name the new name
  */
  public void setName(final String name)
  {
    if(name == null ? this.name != null : !name.equals(this.name))
    {
      final String old = this.name;

      this.name = name;

      fireNameChange(old, name);
    }
  }

  /** Returns the name for a locale.
  * @param locale the locale's string, such as "el"
  * @return the localized name, or getName() where the locale has none
  */
  public String getName(final String locale)
  {
    final String localized = localizedNames.get(locale);
    return localized != null ? localized : name;
  }

  /** Returns the name for a locale.
  * @param l the locale
  * @return the localized name, or getName() where the locale has none
  */
  public String getName(final Locale l)
  {
    return getName(l.toString());
  }

  /** Sets the name for a locale.
  * @param locale the locale's string, such as "el"
  * @param name the localized name
  */
  public void setName(final String locale, final String name)
  {
    localizedNames.put(locale, name);
  }

  /**
  * @return the locales that have a name
  */
  public ArrayList<String> getLocales()
  {
    return new ArrayList<String>(localizedNames.keySet());
  }

  /**
  * @param nl listener told when the name changes
  */
  public synchronized void addNameListener(final NameListener nl)
  {
    if(nameListeners == null)
    {
      nameListeners = new ArrayList<NameListener>();
    }

    if(!nameListeners.contains(nl))
    {
      nameListeners.add(nl);
    }
  }

  /**
  * @param nl a listener added before
  */
  public void removeNameListener(final NameListener nl)
  {
    if(nameListeners != null) nameListeners.remove(nl);
  }

  private void fireNameChange(final String oldName, final String newName)
  {
    if(nameListeners != null)
    {
      // Called from a copy: the library removes itself when it holds the icon under no other key.
      final ArrayList<NameListener> l = new ArrayList<NameListener>(nameListeners);
      final int s = l.size();
      for(int i = 0; i < s; i++)
      {
        l.get(i).nameChanged(oldName, newName);
      }
    }
  }

  private String name;
  private final boolean systemIcon;
  private final HashMap<String, String> localizedNames = new HashMap<String, String>();
  private transient ArrayList<NameListener> nameListeners;
}
