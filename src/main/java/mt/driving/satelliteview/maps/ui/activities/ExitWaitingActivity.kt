package mt.driving.satelliteview.maps.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.events.ui.DebuggerClickListener
import mt.driving.satelliteview.maps.databinding.AppActivityExitWaitingBinding

/** The screen shown while the app exits; its close button runs the exit (BlurredBackgroundHolder.callback). */
class ExitWaitingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppActivityExitWaitingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener(DebuggerClickListener(this))
    }
}
