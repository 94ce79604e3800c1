// Stand-in for the prinerel ad-mediation SDK: its test-suite screen, which the SDK opens for a
// device its config marks as an admin tester (PrineRelInitializer.applyConfig). A plain screen:
// the zone list (from its "ZONE" extra or the SDK server's GET_ZONES) and a close button; the
// fields are the views and lists its listeners (prinerel/testsuite/ui) drive.
package prinerel.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import prinerel.testsuite.ui.NetworkListAdapter;
import prinerel.testsuite.ui.TestSuiteClickListener;
import prinerel.testsuite.ui.TestSuiteContentHandler;
import prinerel.testsuite.ui.TestSuiteListAdapter;

public class PrineRelTestSuiteActivity extends Activity {
    public LayoutInflater I;
    public LayoutInflater layoutInflater;
    public View popupView;
    public View M, N, O;
    public View n, o;
    public TextView E;
    public ProgressBar progressView;
    public Button startButton;
    public CheckBox experimentCheckBox;
    public Spinner i, j;
    public ListView k;
    public NetworkListAdapter w, x, y, z, A, B, C;
    public InterstitialTest J;
    public ListSelection K;
    public String S = "";
    public ArrayList<String> Q = new ArrayList<>();
    public final ArrayList<String> zoneIds = new ArrayList<>();
    public int zoneIndex;
    public int U = -1, V = -1, W = -1, X = -1, Y = -1;
    public final HashMap<String, String> b = new HashMap<>();
    public final HashMap<String, String> d_3 = new HashMap<>();
    public final HashMap<String, String> e = new HashMap<>();
    public final HashMap<String, String> f = new HashMap<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        I = layoutInflater = getLayoutInflater();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        E = new TextView(this);
        E.setText("PrineRel Test Suite");
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.GONE);
        startButton = new Button(this);
        startButton.setText("Zones");
        startButton.setOnClickListener(new TestSuiteClickListener(this, 8));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new TestSuiteClickListener(this, 2));
        n = new Button(this);
        o = new Button(this);
        o.setEnabled(false);
        k = new ListView(this);
        w = new NetworkListAdapter(new TestSuiteContentHandler(this, 1));
        x = new NetworkListAdapter(new TestSuiteListAdapter(this, 3));
        k.setAdapter(x);
        root.addView(E);
        root.addView(progressView);
        root.addView(startButton);
        root.addView(close);
        root.addView(k);
        setContentView(root);
    }

    /** The zones are loaded: list them. */
    public void m() {
        progressView.setVisibility(View.GONE);
        x.clear();
        for (String zone : Q) x.addItem(zone);
    }

    public void onZonesLoaded() {
        Q = new ArrayList<>(zoneIds);
        m();
    }

    public void showZone(String zoneId) { E.setText(zoneId); }

    public void updateZoneNavigation() {
        if (zoneIndex >= zoneIds.size()) zoneIndex = 0;
    }

    public void openSettings() { startActivity(new Intent(Settings.ACTION_SETTINGS)); }

    /** The chosen network changed. */
    public void o() { }

    /** The chosen experiment changed. */
    public void l() { }

    public static void f(PrineRelTestSuiteActivity activity) { }

    public static String g(PrineRelTestSuiteActivity activity, int code) { return "Error code: " + code; }

    public static void e(PrineRelTestSuiteActivity activity, AlertDialog.Builder builder, ImageView icon) {
        builder.create().show();
    }

    public static void showMainPage(PrineRelTestSuiteActivity activity) { activity.E.setText("PrineRel Test Suite"); }

    public static void showZonePage(PrineRelTestSuiteActivity activity) { activity.m(); }

    public static void showNetworkPage(PrineRelTestSuiteActivity activity) { activity.k.setAdapter(activity.x); }

    public static void loadExperiments(PrineRelTestSuiteActivity activity) { }

    /** The test interstitial of the chosen placement (no ad network fills it). */
    public static final class InterstitialTest {
        public boolean loadEnabled;

        public void y(boolean enabled) { loadEnabled = enabled; }
    }

    /** The list selection of the network page. */
    public static final class ListSelection {
        public int selected;

        public void b() { selected++; }
    }
}
