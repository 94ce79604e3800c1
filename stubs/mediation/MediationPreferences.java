// Stand-in for the prinerel ad-mediation SDK: its SharedPreferences file.
package mediation;

import android.content.Context;
import android.content.SharedPreferences;

import prinerel.testsuite.ui.SdkPreferences;

public final class MediationPreferences extends SdkPreferences {
    private static MediationPreferences instance;
    private SharedPreferences.Editor editor;

    private MediationPreferences(Context context) {
        super(context.getSharedPreferences("prinerel_sdk", Context.MODE_PRIVATE));
    }

    public static synchronized void init(Context context) {
        if (instance == null && context != null) instance = new MediationPreferences(context.getApplicationContext());
    }

    public static MediationPreferences getInstance() { return instance; }

    public static MediationPreferences instance() { return instance; }

    public SharedPreferences.Editor editor() {
        if (editor == null) editor = preferences.edit();
        return editor;
    }
}
