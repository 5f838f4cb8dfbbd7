package gr.cydetro.utils;

import java.awt.Color;
import java.awt.Image;
import java.util.Hashtable;

import javax.swing.Icon;

/**
 *  This class extends Hashtable by adding typed based utility methods. Additionally, it
 *  stores primitives as their wrapper Objects and handles the "null" value without throwing
 *  a NullPointerException.
 */
public class ExtendedHashTable extends Hashtable
{
 static final long serialVersionUID = 1;

  /**
   *  Adds a boolean to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      Boolean value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final boolean value)
  {
    return super.put(key, new Boolean(value));
  }


  /**
   *  Adds a byte primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      byte value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final byte value)
  {
    return super.put(key, new Byte(value));
  }


  /**
   *  Adds a short primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      short value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final short value)
  {
    return super.put(key, new Short(value));
  }


  /**
   *  Adds an int primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      int value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final int value)
  {
    // Each primitive put stores its own wrapper type, and only the get overload of that same type
    // reads it back. For example, after put(k, (byte)5), get(k, 0) returns 0, because the int
    // overload looks for an Integer.
    return super.put(key, new Integer(value));
  }


  /**
   *  Adds a long primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      long value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final long value)
  {
    return super.put(key, new Long(value));
  }


  /**
   *  Adds a float primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      float value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final float value)
  {
    return super.put(key, new Float(value));
  }


  /**
   *  Adds a double primitive to the hashtable
   *
   *@param  key        Must not be null
   *@param  value      double value
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final double value)
  {
    return super.put(key, new Double(value));
  }


  /**
   *  Adds an Object to the hashtable.
   *
   *@param  key        Must not be null
   *@param  value      will not be added if null
   *@return            The previous object stored under the given key, or null
   */
  public Object put(final Object key, final Object value)
  {
    // Hashtable rejects null values, so a null value is ignored. Any entry already under the key
    // stays, and null is returned rather than that entry.
    if (value != null)
    {
      return super.put(key, value);
    }
    return null;
  }





  /**
   *  Retrieves a boolean from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the boolean to return if it does not exist
   *@return           a boolean or the default, if no such object exists, is null, or does not match.
   */

  public boolean get(final Object key, final boolean defValue)
  {
    final Object result = super.get(key);
    // The overload is chosen by the static type of defValue. A stored value of any other wrapper
    // type gives defValue and is never converted.
    if(result!=null && result instanceof Boolean)
    {
          return ((Boolean)result).booleanValue();
    }
    return defValue;
  }


  /**
   *  Retrieves a byte from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the byte to return if it does not exist
   *@return           an byte or the default, if no such object exists, is null, or does not match.
   */
  public byte get(final Object key, final byte defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Byte)
    {
      return ((Byte)result).byteValue();
    }
    return defValue;
  }



  /**
   *  Retrieves a short from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the short to return if it does not exist
   *@return           an short or the default, if no such object exists, is null, or does not match.
   */
  public short get(final Object key, final short defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Short)
    {
      return ((Short)result).shortValue();
    }
    return defValue;
  }



  /**
   *  Retrieves an int primitive from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the int to return if it does not exist
   *@return           an int or the default, if no such object exists, is null, or does not match.
   */
  public int get(final Object key, final int defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Integer)
    {
      return ((Integer)result).intValue();
    }
    return defValue;
  }



  /**
   *  Retrieves a long primitive from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the long to return if it does not exist
   *@return           a long or the default, if no such object exists, is null, or does not match.
   */
  public long get(final Object key, final long defValue)
  {

    final Object result = super.get(key);
    if(result!=null && result instanceof Long)
    {
      return ((Long)result).longValue();
    }

    return defValue;
  }


  /**
   *  Retrieves a float primitive from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the float to return if it does not exist
   *@return           a float or the default, if no such object exists, is null, or does not match.
   */
  public float get(final Object key, final float defValue)
  {

    final Object result = super.get(key);
    if(result!=null && result instanceof Float)
    {
      return ((Float)result).floatValue();
    }

    return defValue;
  }



  /**
   *  Retrieves a double primitive from the hashtable, if it exists.
   *
   *@param  key       the key to look-up
   *@param  defValue  the double to return if it does not exist
   *@return           a double or the default, if no such object exists, is null, or does not match.
   */
  public double get(final Object key, final double defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Double)
    {
      return ((Double)result).doubleValue();
    }
    return defValue;
  }


  /**
   *  Retrieves a String object from the hashtable, if it exists and is a reference of type String.
   *
   *@param  key       the key to look-up
   *@param  defValue  the String object to return if it does not exist or is not a reference of type String
   *@return           a String object value or the default object, if no such object exists, is null, or does not match.
   */
  public String get(final Object key, final String defValue)
  {
    // A non-String value, such as an Integer stored under this key, gives defValue. It is not
    // converted with toString().
    final Object result = super.get(key);
    if(result!=null && result instanceof String)
    {
      return (String)result;
    }
    return defValue;
  }



  /**
   *  Retrieves any Object from the hashtable, if it exists.
   *  The defValue object will be returned, if there is no object with
   *  the given key.
   *
   *@param  key       the key to look-up
   *@param  defValue  the object to return if it does not exist
   *@return           an Object or the default Object value, if no such object exists.
   */
  public Object get(final Object key, final Object defValue)
  {
    // Returns whatever is stored, of any type; defValue is used only when the key is absent. A
    // literal null as defValue does not compile, because the String, Icon, Image and Color
    // overloads are equally specific; cast it to choose one.
    final Object result = super.get(key);
    if(result==null)
    {
      return defValue;
    }
    return result;
  }

  /**
   *  Retrives an Icon object from the hashmap
   * @param key a key object in the map
   * @param defValue a default value in case the key cannot be resolved
   * @return the icon value
   */
  public Icon get(final Object key, final Icon defValue)
  {
    final Object result = super.get(key);
    // Matches any Icon implementation, not only one concrete class.
    if(result!=null && result instanceof Icon)
    {
      return (Icon)result;
    }
    return defValue;
  }

  /**
   *  Retrives an Image object from the hashmap
   * @param key a key object in the map
   * @param defValue a default value in case the key cannot be resolved
   * @return the image value
   */
  public Image get(final Object key, final Image defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Image)
    {
      return (Image)result;
    }
    return defValue;
  }

  /**
   *
   *  Retrives a Color object from the hash
   * @param key a key object in the map
   * @param defValue a default value in case the key cannot be resolved
   * @return the Color value
   */
  public Color get(final Object key, final Color defValue)
  {
    final Object result = super.get(key);
    if(result!=null && result instanceof Color)
    {
      return (Color)result;
    }
    return defValue;
  }




  /**
  *  Gets a saved boolean value; the key must map to a Boolean
  *@param key The object legal as a key
  *@return a boolean
  */
  public boolean getBoolean(final Object key)
  {
    // There is no default here. An absent key throws NullPointerException, and a value of another
    // type throws ClassCastException; the same holds for the other typed getters below.
    return ((Boolean)super.get(key)).booleanValue();
  }


  /**
   *  Gets a saved byte value; the key must map to a Byte
   *@param key The object legal as a key
   *@return a byte
   */
  public byte getByte(final Object key)
  {
    return ((Byte)super.get(key)).byteValue();
  }

  /**
   *  Gets a saved short value; the key must map to a Short
   *@param key The object legal as a key
   *@return a short
   */
  public short getShort(final Object key)
  {
    return ((Short)super.get(key)).shortValue();
  }

  /**
   *  Gets a saved int value; the key must map to an Integer
   *@param key The object legal as a key
   *@return an integer
   */
  public int getInteger(final Object key)
  {
    // Only an Integer matches. A value stored through put(key, long) or put(key, short) throws
    // ClassCastException here.
    return ((Integer)super.get(key)).intValue();
  }

  /**
   *  Gets a saved long value; the key must map to a Long
   *@param key The object legal as a key
   *@return a long
   */
  public long getLong(final Object key)
  {
    return ((Long)super.get(key)).longValue();
  }

  /**
   *  Gets a saved float value; the key must map to a Float
   *@param key The object legal as a key
   *@return a float
   */
  public float getFloat(final Object key)
  {
    return ((Float)super.get(key)).floatValue();
  }

  /**
   *  Gets a saved double value; the key must map to a Double
   *@param key The object legal as a key
   *@return a double
   */
  public double getDouble(final Object key)
  {
    return ((Double)super.get(key)).doubleValue();
  }
}
