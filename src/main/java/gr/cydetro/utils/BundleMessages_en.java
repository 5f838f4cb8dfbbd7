package gr.cydetro.utils;

/** English messages of this package; the base bundle answers from the same table.
 */
public class BundleMessages_en extends BundleMessages
{
  static final Object[][] contents =
  {
    {"LocaleManager", "Language"}
  };
}
