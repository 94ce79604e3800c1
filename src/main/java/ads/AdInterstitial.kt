package ads

import androidx.appcompat.app.AppCompatActivity

/** The screen an app shows after the exit interstitial, before it closes (ExitDialogIntersConfig). */
abstract class AdInterstitial : AppCompatActivity()
