// Stand-in for the prinerel ad-mediation SDK: its SharedPreferences file.
package mediation;

import android.content.Context;
import android.content.SharedPreferences;

public final class MediationPreferences {
    private static MediationPreferences instance;
    public final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private MediationPreferences(Context context) {
        preferences = context.getSharedPreferences("prinerel_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null && context != null) instance = new MediationPreferences(context.getApplicationContext());
    }

    public static MediationPreferences getInstance() { return instance; }

    public SharedPreferences.Editor editor() {
        if (editor == null) editor = preferences.edit();
        return editor;
    }

    public void putString(String key, String value) { preferences.edit().putString(key, value).apply(); }
}
