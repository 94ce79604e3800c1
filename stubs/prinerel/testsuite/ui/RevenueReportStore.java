// Stand-in for the prinerel ad-mediation SDK: its stored values (tester, advertising and App Set
// ids, fail counters) in the SDK's preferences file (mediation.MediationPreferences).
package prinerel.testsuite.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import ads.mediation.Region;
import ads.mediation.TesterConfig;
import data.FailCounter;
import mediation.MediationManager;
import mediation.MediationPreferences;

public final class RevenueReportStore {
    private static RevenueReportStore instance;
    private static Context context;
    public final SharedPreferences prefs;
    public String advertisingId;
    public String appSetId;
    public TesterConfig tester;

    private RevenueReportStore(SharedPreferences prefs) { this.prefs = prefs; }

    public static synchronized RevenueReportStore getInstance() {
        if (instance == null) {
            MediationPreferences.init(context != null ? context : MediationManager.getInstance().getContext());
            instance = new RevenueReportStore(MediationPreferences.getInstance().preferences);
        }
        return instance;
    }

    public static Context getContext() { return context; }

    public static void setContext(Context value) { context = value; }

    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }

    public void setTester(TesterConfig config) {
        tester = config;
        putString("KEY_TESTER_ID", config == null ? "" : config.testerId);
    }

    /** The app id stored at init (empty before the first init). */
    public String getStoredAppId() { return prefs.getString("KEY_STORED_APPLICATION_ID", ""); }

    /** The impression revenue reports kept until they are sent. */
    public JSONArray getReports() {
        try {
            return new JSONArray(prefs.getString("KEY_REVENUE_REPORTS", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void clearReports() { prefs.edit().remove("KEY_REVENUE_REPORTS").apply(); }

    public String getCountry() { return getLocation(context).countryCode; }

    public void saveCounter(String key, FailCounter counter) {
        prefs.edit().putString(key, counter.hourlyCount + "*" + counter.dailyCount + "*" + counter.lastFailTime).apply();
    }

    /** The device's country: the network's, else the locale's. */
    public static Region getLocation(Context context) {
        Region region = new Region();
        String country = null;
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) country = telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) country = Locale.getDefault().getCountry();
        region.countryCode = country.toUpperCase(Locale.ENGLISH);
        return region;
    }
}
