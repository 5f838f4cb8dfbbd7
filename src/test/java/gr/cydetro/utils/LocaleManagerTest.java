/*
 * Tests that LocaleManager sets the default locale and tells each listener once before and once
 * after the change. It also checks that a second add of the same listener is ignored and that a
 * removed listener is skipped.
 */
package gr.cydetro.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocaleManagerTest
{
  /**
   * Captured as each test instance is built, before any test body changes the default, so
   * restoreLocale can put it back.
   */
  private final Locale saved = Locale.getDefault();

  @After
  public void restoreLocale()
  {
    Locale.setDefault(saved);
  }

  @Test
  public void listenersAreToldBeforeAndAfterTheChange()
  {
    final ArrayList<String> log = new ArrayList<String>();
    final LocaleChangedListener told = new Recorder("told", log);
    final LocaleChangedListener removed = new Recorder("removed", log);
    final LocaleManager lm = LocaleManager.getInstance();
    final Locale greek = new Locale("el");
    lm.addLocaleChangedListener(told);
    lm.addLocaleChangedListener(told);
    lm.addLocaleChangedListener(removed);
    lm.removeLocaleChangedListener(removed);
    try
    {
      lm.setLocale(greek);
    }
    finally
    {
      // The manager is a shared instance, so the listener is removed even when setLocale throws,
      // keeping it out of later tests.
      lm.removeLocaleChangedListener(told);
    }

    assertEquals(greek, Locale.getDefault());
    assertEquals(greek, lm.getLocale());
    final String change = saved + ">" + greek;
    // told was added twice yet logs one entry per phase; removed logs none.
    assertEquals(Arrays.asList("told to " + change, "told changed " + change), log);
  }

  private static class Recorder implements LocaleChangedListener
  {
    Recorder(final String name, final ArrayList<String> log)
    {
      this.name = name;
      this.log = log;
    }

    public void localeToChange(final LocaleChangedEvent e)
    {
      log.add(name + " to " + e.getOldLocale() + ">" + e.getNewLocale());
    }

    public void localeChanged(final LocaleChangedEvent e)
    {
      log.add(name + " changed " + e.getOldLocale() + ">" + e.getNewLocale());
    }

    private final String name;
    private final ArrayList<String> log;
  }
}
