/*
 * Tests the typed put and get of ExtendedHashTable: what comes back when the default's type
 * matches the stored value, when it does not, when the key is absent, and when null is put.
 */
package gr.cydetro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class ExtendedHashTableTest
{
  @Test
  public void typedValuesComeBackOnlyThroughTheirOwnType()
  {
    final ExtendedHashTable t = new ExtendedHashTable();
    t.put("flag", true);
    t.put("byte", (byte)5);
    t.put("int", 7);
    t.put("long", 8L);
    t.put("double", 2.5);
    t.put("text", "hello");
    t.put("color", Color.RED);

    assertTrue(t.get("flag", false));
    assertEquals(5, t.get("byte", (byte)0));
    // A stored byte is not an int: asked with an int default, the table returns the default 0
    // rather than 5.
    assertEquals(0, t.get("byte", 0));
    assertEquals(7, t.get("int", 0));
    assertEquals(7, t.getInteger("int"));
    assertEquals(8L, t.getLong("long"));
    assertEquals(2.5, t.get("double", 0.0), 0.0);
    assertEquals("hello", t.get("text", "none"));
    assertEquals("none", t.get("int", "none"));
    assertEquals(Color.RED, t.get("color", Color.BLACK));
    assertEquals(Color.BLACK, t.get("missing", Color.BLACK));
    // Cast to Object, the default matches any stored type, so the Integer 7 comes back.
    assertEquals(Integer.valueOf(7), t.get("int", (Object)"none"));
  }

  @Test
  public void nullValueIsNotStoredAndTheOldEntryStays()
  {
    final ExtendedHashTable t = new ExtendedHashTable();
    t.put("k", "old");
    assertEquals(null, t.put("k", (Object)null));
    assertEquals("old", t.get("k", "none"));
  }

  @Test(expected = NullPointerException.class)
  public void typedGetterOnAnAbsentKeyThrows()
  {
    new ExtendedHashTable().getDouble("missing");
  }
}
