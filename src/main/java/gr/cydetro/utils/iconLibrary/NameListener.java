package gr.cydetro.utils.iconLibrary;

/** Listens for the name changes of an icon or of an icon library.
 */
public interface NameListener
{
  /** Called when a name really changes.
  * @param oldName the name before the change
  * @param newName the new name
  */
  void nameChanged(String oldName, String newName);
}
