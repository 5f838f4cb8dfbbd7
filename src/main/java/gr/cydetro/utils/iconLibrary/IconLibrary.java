package gr.cydetro.utils.iconLibrary;

import gr.cydetro.utils.storage.PrimitiveHashMap;
import gr.cydetro.utils.storage.StorageStructure;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Holds a set of Icons.
 */
public class IconLibrary implements NameListener, Externalizable
{
  public IconLibrary(){}

  public IconLibrary(String name)
  {
    setName(name);
  }

  public String getName()
  {
    return name;
  }


  public void setName(String name)
  {
    // Compares in a null-aware way and fires only when the name really changes. Setting the same
    // value twice notifies listeners only once.
    if((this.name != null && !this.name.equals(name))||
       (this.name == null && name!=null))
    {
      final String old = this.name;

      this.name = name;

      fireNameChange(old, name);
    }
  }

  public synchronized void addNameListener(NameListener nl)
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

  public void removeNameListener(NameListener nl)
  {
    if(nameListeners != null) nameListeners.remove(nl);
  }

  private void fireNameChange(String oldName, String newName)
  {
    if(nameListeners != null)
    {
      final int s = nameListeners.size();
      for(int i = 0; i < s; i++)
      {
        nameListeners.get(i).nameChanged(oldName, newName);
      }
    }
  }

  /** Retrieves the icon with the given name
  *@param   name      internationalied name of the icon
  *@return  the selected icon
  */
  public LibraryIcon getIcon(String name)
  {
    lastIconRetrieved = name;
    // Keys are lower-cased, so lookup ignores case. The requested name is recorded even when no
    // icon matches it.
    return icons.get(name.toLowerCase());
  }


  /** Returns last retrieved icon, or the first registered, or null.
  * @return
  */
  public LibraryIcon getLastIconRetrieved()
  {
    if(lastIconRetrieved!=null)
    {
      return icons.get(lastIconRetrieved.toLowerCase());
    }
    else
    {
      if(icons.size()>0){
        // If nothing has been retrieved yet, falls back to the first icon in name order. That call
        // then records the icon's name as the last retrieved.
        return getIcon(getIcons().get(0).getName());
      }
    }
    return null;
  }

  /** Retrieves the number of icons
      *@return    number of icons
      */
  public int getIconCount()
  {
    // One icon is stored under its name and under each localized name, so distinct values are
    // counted. An icon with two localized names fills three entries but counts once.
    final HashSet<LibraryIcon> set = new HashSet<LibraryIcon>();
    final Iterator<LibraryIcon> it = icons.values().iterator();
    while(it.hasNext())
    {
      set.add(it.next());
    }
    return set.size();
  }


  /**
  * @return an ArrayList with all the icons
  */
  public ArrayList<LibraryIcon> getIcons()
  {
    final HashSet<LibraryIcon> set = new HashSet<LibraryIcon>();
    final Iterator<LibraryIcon> it = icons.values().iterator();
    while(it.hasNext())
    {
      set.add(it.next());
    }

    final ArrayList<LibraryIcon> al = new ArrayList<LibraryIcon>(set);

    Collections.sort(al, new Comparator<LibraryIcon>()
       {
         public int compare(LibraryIcon o1, LibraryIcon o2)
         {
           return o1.getName().compareTo(o2.getName());
         }
       });

    return al;
  }

  public ArrayList<LibraryIcon> getIcons(final Locale l)
  {
    final HashSet<LibraryIcon> set = new HashSet<LibraryIcon>();
    final Iterator<LibraryIcon> it = icons.values().iterator();
    while(it.hasNext())
    {
      set.add(it.next());
    }

    final ArrayList<LibraryIcon> al = new ArrayList<LibraryIcon>(set);

    Collections.sort(al, new Comparator<LibraryIcon>()
       {
         public int compare(LibraryIcon o1, LibraryIcon o2)
         {
           return o1.getName(l).compareTo(o2.getName(l));
         }
       });

    return al;
  }


  /**
  * Puts an icon in the library
  * @param s
  * @param icon
  */
  void put(String s, LibraryIcon icon)
  {
    icons.put(s.toLowerCase(), icon);
    if(icon!=null)
    {
      icon.addNameListener(this);
    }
  }


  void remove(String s)
  {
    // Only this key is dropped. The library stops listening to the icon only when no other key
    // still maps to it.
    final LibraryIcon li = icons.remove(s.toLowerCase());
    if(li!=null)
    {
      //remove from the listeners list
      if(!icons.containsValue(li))
      {
        li.removeNameListener(this);
      }
    }

  }


  /**
  * Adds an Icon to the library.
  * @param icon
  */
  public void put(final LibraryIcon icon)
  {
    // Registers the icon under its name and under every localized name, all lower-cased. An
    // existing entry under any of those keys is replaced.
    icons.put(icon.getName().toLowerCase(), icon);
    if(icon!=null)
    {
      icon.addNameListener(this);
    }

    //add localization names, if any
    final ArrayList<String> locales = icon.getLocales();
    final int s = locales.size();
    for(int i = 0; i < s; i++)
    {
      icons.put(icon.getName(locales.get(i)).toLowerCase(), icon);
    }

    fireChange();
  }

  /** Removes a particular Icon from the library, if found.
      @param icon that will be removed
  */
  public void remove(LibraryIcon icon)
  {
    // Removes the keys for the icon's current names. Its listener is dropped even if other keys
    // still map to it.
    LibraryIcon li = icons.remove(icon.getName().toLowerCase());
    if(li!=null)
    {
      li.removeNameListener(this);
    }

    ArrayList<String> locales = icon.getLocales();
    final int s = locales.size();
    for(int i = 0; i < s; i++)
    {
      icons.remove(icon.getName(locales.get(i)).toLowerCase());
    }

    fireChange();
  }


  /** Gets this Library's state to be stored in persistent storage.
      @return this Library's state
  */
  public StorageStructure getState()
  {
    final PrimitiveHashMap pm = new PrimitiveHashMap(1);
    // The entries are numbered icon0, icon1, and so on, with no gaps; system icons are skipped
    // without using up an index. setState relies on this numbering.
    pm.put("###LastIconRetrieved###", lastIconRetrieved);

    final ArrayList<LibraryIcon> icons = getIcons();
    int count = 0;
    final int s = icons.size();
    for(int i = 0; i < s; i++)
    {
      if(!icons.get(i).isSystemIcon()) //system icons are not saved
      {
        pm.put("icon"+count++, icons.get(i));
      }
    }
    return pm;
  }

  /** Sets this Library's state (must have been stored in persistent storage by getState())
      @param ss the state to set. It will be added to the currently registered icons.
  */
  public void setState(StorageStructure ss)
  {
    LibraryIcon icon = null;

    int count = 0;
    // Reads until the first missing index. Icons are added to the ones already present, and each
    // put fires a change event.
    while((icon = (LibraryIcon) ss.get("icon"+ count++)) != null)
    {
      put(icon);
    }
    lastIconRetrieved = (String) ss.get("###LastIconRetrieved###");
  }

  /** Registers a ChangeListener
      @param cl listener
  */
  public void addChangeListener(ChangeListener cl)
  {
    if(!listeners.contains(cl)) listeners.add(cl);
  }

  /** Removes a ChangeListener
      @param cl listener
  */
  public void removeChangeListener(ChangeListener cl)
  {
    listeners.remove(cl);
  }

  private void fireChange()
  {
    final ChangeEvent e = new ChangeEvent(this);

    for(int i = 0; i < listeners.size(); i++)
    {
      listeners.get(i).stateChanged(e);
    }
  }


  public void clear()
  {
    final Iterator<LibraryIcon> it = icons.values().iterator();
    while(it.hasNext())
    {
      final LibraryIcon li = it.next();
      li.removeNameListener(this);
    }
    icons.clear();
    lastIconRetrieved = null;
    fireChange();
  }


  public void nameChanged(final String oldName, final String newName)
  {
    // Moves the entry keyed by the lower-cased oldName to the lower-cased newName.
    final LibraryIcon li = icons.remove(oldName.toLowerCase());
    if(li!=null && newName!=null)
    {
      put(newName, li);
    }
    if(li!=null && !icons.containsValue(li))
    {
      li.removeNameListener(this);
    }
  }


  /**
  * Joins this library with the specified one
  * @param ic
  */
  public void join(IconLibrary ic)
  {
    if(ic!=null)
    {
      final Iterator<LibraryIcon> it = ic.icons.values().iterator();
      while(it.hasNext())
      {
        // Icons reached through several keys are put several times. Each put rewrites the same
        // keys and fires its own change event.
        put(it.next());
      }
    }
  }


  /**
  * @param in
  * @throws IOException
  * @throws ClassNotFoundException
  */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    final StorageStructure ss = (StorageStructure)in.readObject();
    // Expects the keys written by writeExternal, which differ from those of getState. The name is
    // set directly, so name listeners are not notified.
    name = (String)ss.get("name");
    lastIconRetrieved = (String)ss.get("lastIconRetrieved");

    //Create and put the user icons
    final HashSet<LibraryIcon> user = (HashSet<LibraryIcon>)ss.get("usericons");

    Iterator<LibraryIcon> it = user.iterator();

    while(it.hasNext())
    {
      // Stored icons are added to the current ones; the library is not cleared first.
      put(it.next());
    }
  }


  /**
  * @param out
  * @throws IOException
  */
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    final PrimitiveHashMap hm = new PrimitiveHashMap(1);
    hm.put("name", name);
    hm.put("lastIconRetrieved", lastIconRetrieved);
    // The HashSet collapses the several keys of one icon into one entry. System icons are never
    // written.
    final HashSet<LibraryIcon> user = new HashSet<LibraryIcon>();
    final Iterator<LibraryIcon> it = icons.values().iterator();
    while(it.hasNext())
    {
      LibraryIcon li = it.next();
      if(!li.isSystemIcon())
      {
        user.add(li);
      }
    }
    hm.put("usericons", user);
    out.writeObject(hm);
  }


  private String name;
  private String lastIconRetrieved;
  private ArrayList<NameListener> nameListeners;

  private HashMap<String, LibraryIcon> icons = new HashMap<String, LibraryIcon>();
  private ArrayList<ChangeListener> listeners = new ArrayList<ChangeListener>();

  /** Source version and date
  */
  public static final String SRC_VERSION_INFO = "$Header: /usr/local/cvsroot/Utilities/src/gr/cydetro/utils/iconLibrary/IconLibrary.java,v 1.1 2005/11/15 13:26:12 devuser Exp $";
}
