package gr.cydetro.utils;

import java.util.EventListener;

/** Listens for changes of the default locale made through the LocaleManager.
 */
public interface LocaleChangedListener extends EventListener
{
  /** Called before any listener is told that the locale has changed.
  * @param e the old and the new locale
  */
  void localeToChange(LocaleChangedEvent e);

  /** Called after every listener has received localeToChange.
  * @param e the old and the new locale
  */
  void localeChanged(LocaleChangedEvent e);
}
