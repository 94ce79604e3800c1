// Stand-in for the prinerel ad-mediation SDK: its preferences under the name its session tasks
// use; the one file is mediation.MediationPreferences ("prinerel_sdk").
package prinerel.testsuite.ui;

import android.content.SharedPreferences;

import mediation.MediationPreferences;

public abstract class SdkPreferences {
    public final SharedPreferences preferences;
    public final String emptyJsonArray = "[]";
    public int sessionPieceIndex;

    protected SdkPreferences(SharedPreferences preferences) { this.preferences = preferences; }

    public static SdkPreferences getInstance() { return MediationPreferences.getInstance(); }

    public void putString(String key, String value) { preferences.edit().putString(key, value).apply(); }

    public void putLong(long value, String key) { preferences.edit().putLong(key, value).apply(); }

    public void putInt(int value, String key) { preferences.edit().putInt(key, value).apply(); }

    public void setBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }

    /** Session pieces "start_stop" joined by "*", in slots 1 to 30 (slot 1 has the bare key). */
    public void putSessionPieces(int slot, String pieces) {
        putString("KEY_SESSION_PIECES_DATA_2ND" + (slot == 1 ? "" : slot), pieces);
    }

    public String[] getSessionPieces(int slot) {
        String pieces = preferences.getString("KEY_SESSION_PIECES_DATA_2ND" + (slot == 1 ? "" : slot), "");
        return pieces.isEmpty() ? new String[0] : pieces.split("\\*");
    }
}
