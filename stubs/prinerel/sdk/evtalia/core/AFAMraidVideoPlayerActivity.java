// Stand-in for the prinerel ad-mediation SDK: its MRAID video player screen (no ad is shown here).
package prinerel.sdk.evtalia.core;

import android.app.Activity;

public class AFAMraidVideoPlayerActivity extends Activity {
}
