package app.interstitial;

import com.facebook.appevents.p_2;

import kotlin.enums.EnumEntries;

public enum AdType {
   APP_OPEN,
   INTERSTITIAL,
   REWARDED;

   private static final EnumEntries $ENTRIES =
           p_2.q(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
