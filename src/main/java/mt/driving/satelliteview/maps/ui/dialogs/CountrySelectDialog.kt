/*
 * Lets the user pick one country from those found in the local database and hands its code to a
 * callback. onCreate builds one lambda that takes the loaded list of codes and wires up the
 * confirm button, the rows and the close control. The list comes from exam questions or from
 * signs, depending on isForExam, and is loaded in a coroutine on Dispatchers.IO. The only state is
 * selectedCountry: a row click sets it and redraws every row, and the confirm action does
 * something only once it is non-null.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import app.analytics.debug.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import mt.driving.satelliteview.maps.data.database.AppDatabase
import com.github.cyvirel.base.activities.dialog.CommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.repository.QuestionRepository
import mt.driving.satelliteview.maps.data.repository.loadExamCountries
import mt.driving.satelliteview.maps.data.repository.LoadSurveyCountries
import mt.driving.satelliteview.maps.databinding.DialogCountrySelectBinding
import mt.driving.satelliteview.maps.databinding.ItemCountryOptionBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import java.util.Locale

class CountrySelectDialog(
    val activity: MainActivity, private val isForExam: Boolean, val callback: (String) -> Unit
) : CommonDialog<DialogCountrySelectBinding>(
    activity,
    { layoutInflater ->
        DialogCountrySelectBinding.inflate(layoutInflater)
    },
) {
    // Code of the row last clicked; it stays null until then, so confirming before any click does
    // nothing.
    private var selectedCountry: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val countriesCallback: (List<String>) -> Unit = { countries ->
                org.osmdroid.tileprovider.modules.d_2.t(button, { _: View ->
                    selectedCountry?.let {
                        dismiss()
                        callback.invoke(it)
                    }
                }, "country_select_button")
                com.facebook.appevents.k_2.y(
                    recyclerView,
                    ItemCountryOptionBinding::inflate,
                    { itemBinding: ItemCountryOptionBinding, code: String, _: Int ->
                        val flag = itemBinding.flag
                        Glide.with(flag)
                            .load(flag.context.getString(R.string.flag_api_path, code))
                            .circleCrop()
                            .into(flag)
                        // A locale with only a country part turns the code into a readable name in
                        // the default language; for example, code "DE" shows Germany on an English
                        // device.
                        val locale = Locale("", code.lowercase())
                        itemBinding.name.text = locale.displayCountry
                        // Each bind recomputes the highlight from selectedCountry, so a full
                        // rebind moves it to the new choice.
                        val isSelected = selectedCountry == code
                        val context = itemBinding.root.context
                        val colorRes =
                            if (isSelected) R.color.country_selected_color else R.color.transparent
                        // The background is painted only for a non-zero colour resource id;
                        // otherwise the row keeps its current background.
                        val color = if (colorRes != 0) {
                            ResourcesCompat.getColor(context.resources, colorRes, context.theme)
                        } else {
                            null
                        }
                        color?.let { itemBinding.background.setBackgroundColor(it) }
                        itemBinding.button.setImageResource(
                            if (isSelected) R.drawable.di_option_selected else R.drawable.di_option_unselected
                        )
                    },
                    countries,
                    { code: String, _: Int, _: View ->
                        Analytics.logEvent(root.context, "country_selected_$code")
                        // Clicking another row replaces the code, and clicking the same row again
                        // leaves it selected.
                        selectedCountry = code
                        notifyAlll()
                    }
                )
            }
            if (isForExam) {
                // With no database or DAO, the empty list is passed at once, so no rows appear and
                // the confirm action can never fire.
                val db = AppDatabase.getInstance(binding.root.context)?.questionApi()
                if (db == null) countriesCallback.invoke(listOf()) else
                    CoroutineScope(Dispatchers.IO).launch {
                        QuestionRepository(db).loadExamCountries(countriesCallback)
                    }
            } else {
                val db = AppDatabase.getInstance(binding.root.context)?.signDao()
                if (db == null) countriesCallback.invoke(listOf()) else
                    CoroutineScope(Dispatchers.IO).launch {
                        LoadSurveyCountries(db, countriesCallback).load()
                    }
            }

            org.osmdroid.tileprovider.modules.d_2.t(close, { _: View ->
                dismiss()
            }, "country_select_close")
        }
    }

    // The whole list is rebound because both the old and the new selected row change their look,
    // and their positions are not tracked.
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAlll() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
