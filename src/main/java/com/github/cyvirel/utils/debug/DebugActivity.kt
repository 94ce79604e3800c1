/*
 * Debug screen that closes itself unless the app is debuggable, and otherwise mirrors three stored
 * flags into switches, wires the buttons to listeners and shows one of three lists in a
 * RecyclerView. refreshContent builds all three lists on each call, then shows only the one that
 * matches the section field and toggles the empty view to fit. The click listeners are given this
 * activity, so they can reach section and refreshContent.
 */
package com.github.cyvirel.utils.debug

import prefs.BooleanDefault
import prefs.PreferenceStore
import prefs.PreferenceType
import app.analytics.debug.Analytics
import app.events.ui.ActivityClickListener
import app.events.ui.DebugItem
import app.events.ui.DebuggerClickListener
import app.events.ui.ItemAdapter
import app.events.ui.KeyComparator
import app.events.ui.SwitchListener
import app.systemui.EmptyStyleValues
import app.systemui.ThemeMode
import app.systemui.ThemeWrapper
import data.RemoteDefaults
import premium.PremiumState
import com.github.cyvirel.utils.databinding.ActivityDebugBinding
import systembars.SystemBarsHelper
import org.osmdroid.tileprovider.modules.u_2
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class DebugActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each value selects one branch of the when in refreshContent.
     */
    enum class DebugSection { FIREBASE_EVENTS, FIREBASE_RC_DEFAULTS, LOCAL_DATABASE }

    lateinit var binding: ActivityDebugBinding
    lateinit var adapter: ItemAdapter
    /**
     * Public field with no getter, read on each refreshContent call; it starts on the events list.
     */
    @JvmField
    var section = DebugSection.FIREBASE_EVENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dark mode is fixed here, whatever the system setting is.
        val themeMode = ThemeMode.DARK
        SystemBarsHelper.styleStatusBar(this, ThemeWrapper(EmptyStyleValues.EMPTY), themeMode)
        SystemBarsHelper.styleNavigationBar(this, ThemeWrapper(EmptyStyleValues.EMPTY), themeMode)
        // The debug screen is only available in debuggable builds
        val isDebugBuild = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        // Returning early leaves binding listeners and adapter unset, so refreshContent must never
        // run for a non-debuggable build.
        if (!isDebugBuild) {
            finish()
            return
        }

        // The switches are checked before their listeners are attached, so these first assignments
        // do not fire the listeners.
        binding.debugPremiumSwitch.isChecked = PremiumState.isPremium()
        // The cast throws if the stored value for this key is not a Boolean.
        binding.forceRealIdSwitch.isChecked = PreferenceStore.get(
            "ads_real_id_testing",
            BooleanDefault(false)
        ) as Boolean

        binding.saveLogFileSwitch.isChecked = PreferenceStore.get(
            "enable_log_file_debug",
            BooleanDefault(false)
        ) as Boolean

        binding.debugPremiumSwitch.setOnCheckedChangeListener(SwitchListener(0))
        binding.forceRealIdSwitch.setOnCheckedChangeListener(SwitchListener(1))
        binding.saveLogFileSwitch.setOnCheckedChangeListener(SwitchListener(2))

        binding.btnApplovinDebugger.setOnClickListener(DebuggerClickListener(0))
        // Each button's listener gets this activity and its own index, from 0 to 3.
        binding.btnFirebaseEvents.setOnClickListener(ActivityClickListener(this, 0))
        binding.btnFirebaseDefaults.setOnClickListener(ActivityClickListener(this, 1))
        binding.btnLocalSavedConfig.setOnClickListener(ActivityClickListener(this, 2))
        binding.fabClear.setOnClickListener(ActivityClickListener(this, 3))

        // Starting with an empty list keeps the List cast in refreshContent valid even when a
        // section branch leaves dataSource unchanged.
        adapter = ItemAdapter()
        adapter.dataSource = emptyList<DebugItem>()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        refreshContent()
    }

    /**
     * All three lists are rebuilt on every call, though only the one for the current section is
     * shown.
     */
    fun refreshContent() {
        // toList copies the events, so sorting never changes Analytics.events itself.
        val eventList = Analytics.events
            .toList().sortedWith(
            KeyComparator(0)
        )

        // The result is null when instance or its values is null, and the branch below then leaves
        // the adapter as it is.
        val rcConfigList = RemoteDefaults.instance?.values?.map { (key, value) ->
            DebugItem(key.toString(), value.toString())
        }

        // Each stored value becomes display text: a set of "a" and "b" shows as "a, b", while
        // types not listed, such as Double, show "Unsupported type".
        val localDbList = PreferenceStore.getAllValues(PreferenceType.DEFAULT)?.map { (key, value) ->
            val valueString = when (value) {
                is String -> value
                is Boolean -> value.toString()
                is Int -> value.toString()
                is Long -> value.toString()
                is Float -> value.toString()
                is Set<*> -> value.joinToString(", ")
                else -> "Unsupported type"
            }
            DebugItem(key, valueString)
        }

        when (section) {
            DebugSection.FIREBASE_EVENTS -> {
                binding.fabClear.show()
                adapter.dataSource = eventList
                adapter.notifyDataSetChanged()
            }

            DebugSection.FIREBASE_RC_DEFAULTS -> {
                u_2.l(binding.fabClear)
                // When the list is null, the rows from the previous section stay on screen.
                if (rcConfigList != null) {
                    adapter.dataSource = rcConfigList
                    adapter.notifyDataSetChanged()
                }
            }

            DebugSection.LOCAL_DATABASE -> {
                u_2.l(binding.fabClear)
                if (localDbList != null) {
                    adapter.dataSource = localDbList
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // This checks whatever list the adapter holds now, which may be one left over from an
        // earlier section.
        if ((adapter.dataSource as List<*>).isEmpty()) {
            u_2.s(binding.emptyView)
            u_2.l(binding.recyclerView)
        } else {
            u_2.l(binding.emptyView)
            u_2.s(binding.recyclerView)
        }
    }
}
