package gr.cydetro.utils;

import java.util.ArrayList;
import java.util.Locale;

/** Singleton class for changing the default locale of the system.
 * This class also provides the facility to notify interested listeners
 * that the default Locale has changed and allow them to reload any
 * locale-related data.
 */
public class LocaleManager
{
  //Hide the constructor to force usage of the Singleton pattern
  private LocaleManager(){}

  private static LocaleManager localeManager=null;

  /** Returns a singleton instance of the LocaleManager class.
   * @return a LocaleManager instance
   */
  public static LocaleManager getInstance()
  {
    if(localeManager==null)
    {
      localeManager = new LocaleManager();
    }

    return localeManager;
  }


  /** Returns the current default locale.
  * @return a Locale.
  */
  public Locale getLocale()
  {
    return Locale.getDefault();
  }


  /**
  * Change the default locale for the system
  * @param newLocale
  */
  public void setLocale(final Locale newLocale)
  {
    final Locale oldLocale = Locale.getDefault();
    // Locale.setDefault rejects null with NullPointerException before any listener is told. The
    // new default applies to the whole JVM.
    Locale.setDefault(newLocale);
    // Listeners are notified even when the new locale equals the old one.
    fireLocaleChangedListeners(oldLocale, newLocale);
  }


  //Fires the Locale Changed Listeners
  private void fireLocaleChangedListeners(final Locale oldLocale,
                                          final Locale newLocale)
  {
    if(listeners.size()>0)
    {
      ArrayList l;

      synchronized(listeners)
      {
        // Listeners are called from a copy, so one may add or remove listeners during its callback
        // without upsetting these loops.
        l = (ArrayList)listeners.clone();
      }

      final LocaleChangedEvent e = new LocaleChangedEvent(oldLocale, newLocale);
      final int nListeners = l.size();

      for(int i = 0; i < nListeners; i++)
      {
        final LocaleChangedListener lcl = (LocaleChangedListener)l.get(i);
        lcl.localeToChange(e);
      }

      // Every listener receives localeToChange before any listener receives localeChanged.
      for(int i = 0; i < nListeners; i++)
      {
        final LocaleChangedListener lcl = (LocaleChangedListener)l.get(i);
        lcl.localeChanged(e);
      }
    }
  }

  /**
  * Adds a listener to be notified whenver a new default locale is set
  * @param l
  */
  public void addLocaleChangedListener(final LocaleChangedListener l)
  {
    synchronized(listeners)
    {
      // A listener that is already registered is not added again, so it is called once per pass.
      if(!listeners.contains(l))
      {
        listeners.add(l);
      }
    }
  }


  /**
  * Removes a previously registered listener
  * @param l
  */
  public void removeLocaleChangedListener(final LocaleChangedListener l)
  {
    synchronized(listeners)
    {
      final int i = listeners.indexOf(l);
      if(i >= 0)
      {
        listeners.remove(i);
      }
    }
  }

  private ArrayList listeners = new ArrayList();
}
