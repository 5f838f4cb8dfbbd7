package gr.cydetro.utils.storage;

import java.io.Serializable;

/** A state that can be kept in persistent storage and read back by key.
 */
public interface StorageStructure extends Serializable
{
  /** Retrieves the value stored under a key.
  * @param key the key to look-up
  * @return the value, or null if there is none
  */
  Object get(Object key);
}
