/*
 * Lists the three ad kinds; getEntries returns one list of the values, built once when the enum is
 * initialized.
 */
package app.interstitial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
   APP_OPEN,
   INTERSTITIAL,
   REWARDED;

   private static final EnumEntries $ENTRIES =
           EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
