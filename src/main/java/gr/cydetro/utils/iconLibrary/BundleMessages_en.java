package gr.cydetro.utils.iconLibrary;

/** English messages of the icon library; the base bundle answers from the same table.
 */
public class BundleMessages_en extends BundleMessages
{
  static final Object[][] contents =
  {
    {"IconLibrary", "Icon Library"}
  };
}
