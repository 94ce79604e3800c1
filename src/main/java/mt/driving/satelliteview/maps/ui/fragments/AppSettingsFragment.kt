/*
 * Builds the app settings screen. When the view is created, it logs a screen event and passes five
 * buttons of the bound layout (rate, share, licences, subscription, update) to d_2.u, each with a
 * handler lambda and its own event-name string. The handlers are static helpers in the companion
 * object that take the fragment explicitly and ignore the clicked view. Depending on the button,
 * they open a dialog, navigate, launch a share chooser or open the library-licence list.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import app.analytics.debug.Analytics
import ads.ActivityActionHelper

import com.github.cyvirel.base.activities.activities.CommonFragment
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentAppSettingsBinding
import mt.driving.satelliteview.maps.ui.dialogs.AppRateDialog
import mt.driving.satelliteview.maps.ui.dialogs.UpdateDialog

import org.osmdroid.tileprovider.modules.d_2

class AppSettingsFragment :
    CommonFragment<FragmentAppSettingsBinding>(FragmentAppSettingsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this screen from the back stack logs
        // the event again.
        Analytics.logEvent(requireContext(), "app_settings_screen_seen")

        // Inside with(binding), this is the binding, so this@AppSettingsFragment is needed to hand
        // the fragment itself to the companion helpers.
        with(binding) {
            d_2.u(rate, {
                rateApp(this@AppSettingsFragment, it)
            }, "app_settings_rate")
            d_2.u(share, {
                shareApp(this@AppSettingsFragment, it)
            }, "app_settings_share")
            d_2.u(licences, {
                showLicenses(this@AppSettingsFragment, it)
            }, "app_settings_license")
            d_2.u(subscription, {
                openSubscription(this@AppSettingsFragment, it)
            }, "app_settings_subs_track")
            d_2.u(update, {
                startUpdateFlow(this@AppSettingsFragment, it)
            }, "settings_update_click")
        }
    }

    companion object {
        @JvmStatic
        private fun rateApp(frag: AppSettingsFragment, view: View) {
            AppRateDialog(frag.requireActivity()).show()
        }

        @JvmStatic
        private fun openSubscription(frag: AppSettingsFragment, view: View) {
            // NavController.navigate throws if the current destination does not define this
            // action, for example after a second quick tap once navigation has already happened.
            frag.navController.navigate(AppSettingsFragmentDirections.actionAppSettingsFragmentToAppSubscriptionFragment())

        }

        @JvmStatic
        private fun shareApp(frag: AppSettingsFragment, view: View) {
            frag.requireContext().apply {
                val shareContent = frag.getString(R.string.share_new_text)
                // Any exception while building or launching the share intent is caught and
                // dropped, so a failure leaves the tap with no visible effect.
                try {
                    val shareMessage =
                        shareContent + " http://play.google.com/store/apps/details?id=" + packageName
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    val pm: PackageManager = applicationContext.packageManager
                    var ai: ApplicationInfo? = null
                    // If the lookup throws NameNotFoundException, ai stays null and the subject
                    // falls back to "(unknown)".
                    try {
                        ai = pm.getApplicationInfo(packageName, 0)
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                    val applicationName: String = (if ((ai != null)) pm.getApplicationLabel(ai) else "(unknown)") as String
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // Wrapping in createChooser makes the system show the app picker every time
                    // instead of using a remembered default.
                    startActivity(Intent.createChooser(shareIntent, this.getString(com.github.cyvirel.utils.R.string.adh_choose_an_application)))
                } catch (e: Exception) {

                }
            }
        }

        @JvmStatic
        private fun startUpdateFlow(_frag: AppSettingsFragment, view: View) {
            // The Boolean that the callback receives is forwarded to showUpdateDialog.
            ActivityActionHelper.dispatch(_frag.requireActivity(), null) {
                showUpdateDialog(_frag, it)
            }
        }

        @JvmStatic
        internal fun showUpdateDialog(frag: AppSettingsFragment, b: Boolean) {
            UpdateDialog(frag.requireActivity()).show()
        }

        @JvmStatic
        private fun showLicenses(frag: AppSettingsFragment, view: View) {
            frag.requireContext().apply {
                val context = this
                val title = context.getString(com.github.cyvirel.utils.R.string.adh_licenses)

                val newLibs = mutableListOf<Library>()

                val tags = persistentSetOf<License>()
                val libsHelper = Libs.Builder().withContext(context).build()

                // This reuses the OFL licence from the generated library metadata when its hash
                // matches any of three spellings ("ofl", "OFL-1.0", "OFL"). Otherwise it builds a
                // licence with hash "ofl".
                val ofLicense = libsHelper.licenses.firstOrNull {
                    (it.hash == "ofl") || (it.hash == "OFL-1.0") || (it.hash == "OFL")
                } ?: License(name = "SIL Open Font License 1.1", url = "https://opensource.org/licenses/OFL-1.1", hash = "ofl")

                // Apache is matched only by the exact hash "Apache-2.0", with a hand-built
                // fallback carrying the same hash.
                val apacheLicense = libsHelper.licenses.firstOrNull {
                    it.hash == "Apache-2.0"
                }
                    ?: License(
                        name = "Apache License 2.0",
                        url = "https://www.apache.org/licenses/LICENSE-2.0",
                        hash = "Apache-2.0"
                    )

                // This synthetic entry makes the OFL licence appear in the list even when no
                // detected dependency carries it.
                val oflFontLibrary = Library(
                    uniqueId = "generic_ofl_font",
                    artifactVersion = "1.0.0",
                    name = "Font Licenses OFL",
                    description = "This is a generic font licensed under the SIL Open Font License (OFL).",
                    website = null,
                    developers = persistentListOf(),
                    organization = null,
                    scm = null,
                    licenses = persistentSetOf(ofLicense),
                    funding = persistentSetOf()
                )

                val apcacheLibrary = Library(
                    uniqueId = "generic_apache_license",
                    artifactVersion = "1.0.0",
                    name = "Font Licenses Apache 2.0",
                    description = "This is a generic library licensed under the Apache License 2.0.",
                    website = null,
                    developers = persistentListOf(),
                    organization = null,
                    scm = null,
                    licenses = persistentSetOf(apacheLicense),
                    funding = persistentSetOf()
                )
                // Add your custom library to the list
                newLibs.add(oflFontLibrary)
                // The two generic entries are added before the detected libraries, so the combined
                // list begins with them.
                newLibs.add(apcacheLibrary)
                // Then every library from the generated metadata is appended after them.
                newLibs.addAll(libsHelper.libraries)

                // tags is an empty set, so this Libs gets only the combined library list and no
                // separate licence set.
                val newLibsHelper =
                    Libs(
                        newLibs.toImmutableList(),
                        tags
                    )
                // This opens the library's own list screen from this context, with search, the
                // licence dialog, licence text and versions enabled, under the localized title.
                LibsBuilder()
                    .withLibs(newLibsHelper)
                    .withSearchEnabled(true)
                    .withLicenseDialog(true)
                    .withLicenseShown(true)
                    .withVersionShown(true)
                    .withActivityTitle(title)
                    .start(context)
            }
        }


    }
}
