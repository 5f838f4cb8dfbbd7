package gr.cydetro.utils;

import java.util.Locale;

/** Tells a LocaleChangedListener which locale was the default and which one is now.
 */
public class LocaleChangedEvent
{
  /**
  * @param oldLocale the default locale before the change
  * @param newLocale the new default locale
  */
  public LocaleChangedEvent(final Locale oldLocale, final Locale newLocale)
  {
    this.oldLocale = oldLocale;
    this.newLocale = newLocale;
  }

  /** Returns the default locale before the change.
  * @return a Locale
  */
  public Locale getOldLocale()
  {
    return oldLocale;
  }

  /** Returns the new default locale.
  * @return a Locale
  */
  public Locale getNewLocale()
  {
    return newLocale;
  }

  private final Locale oldLocale;
  private final Locale newLocale;
}
