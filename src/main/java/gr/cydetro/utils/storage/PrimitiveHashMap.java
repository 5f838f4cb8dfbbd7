package gr.cydetro.utils.storage;

import java.util.HashMap;

/** A HashMap that can be stored as a StorageStructure. It keeps null values.
 */
public class PrimitiveHashMap extends HashMap implements StorageStructure
{
  static final long serialVersionUID = 1;

  /**
  * @param initialCapacity the initial capacity of the map
  */
  public PrimitiveHashMap(final int initialCapacity)
  {
    super(initialCapacity);
  }
}
