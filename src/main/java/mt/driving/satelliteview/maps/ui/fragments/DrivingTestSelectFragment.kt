/*
 * Lists the exams for the country code passed in the navigation args and binds each one into a
 * RecyclerView row. The list reloads on every resume, and each row is styled by whether any of its
 * questions has been answered. On the first view creation the screen may show a locked paywall
 * dialog before it loads a native ad, unless a "skipLockedDialog" flag was left in the back stack
 * entry's saved state. Tapping an untouched exam opens the test screen directly, while a started
 * exam first asks through TestStartDialog whether to reset it. Navigation runs inside
 * ActivityActionHelper.dispatch and only goes ahead if this fragment is still the current
 * destination.
 */
package mt.driving.satelliteview.maps.ui.fragments

import ads.ActivityActionHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.github.cyvirel.applovin.NativeAdManager
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.models.Exam
import mt.driving.satelliteview.maps.data.repository.loadExams
import mt.driving.satelliteview.maps.data.repository.resetExam
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTestSelectBinding
import mt.driving.satelliteview.maps.databinding.ItemTestSelectBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.dialogs.LockedDialog
import mt.driving.satelliteview.maps.ui.dialogs.LockedMenu
import mt.driving.satelliteview.maps.ui.dialogs.TestStartDialog
import nativead.NativeAdRequest
import nativead.NativeAdType
import prefs.PreferenceDefault
import prefs.PreferenceStore
import premium.PremiumState
import app.config.RemoteConfig
import events.PaywallDismissResult

class DrivingTestSelectFragment : CommonFragment<FragmentDrivingTestSelectBinding>(FragmentDrivingTestSelectBinding::inflate) {

    private val args by navArgs<DrivingTestSelectFragmentArgs>()

    /**
     * Passes position + 1, so the test screen receives a one-based exam number: row 0 becomes exam
     * 1.
     */
    private fun goToExam(examId: String, position: Int) {
        activity?.let {
            ActivityActionHelper.dispatch(it, null) { _ ->
                // The callback may arrive after the user has already left this screen
                if (navController.currentDestination?.id == R.id.drivingTestSelectFragment) {
                    val dir =
                        DrivingTestSelectFragmentDirections.actionDrivingTestSelectFragmentToDrivingTestFragment(
                            examId,
                            position + 1
                        )
                    navController.navigate(dir)
                }
            }
        }
    }

    /**
     * The dialog is told whether the exam is fully answered (answered == total). Choice 0 clears
     * the exam's progress and navigates only from resetExam's callback, after the reset finishes.
     * Any other choice continues without resetting.
     */
    private fun showDialog(exam: Exam, position: Int) {
        activity?.let { activity ->
            TestStartDialog(activity).show(exam.answered == exam.total) { choice ->
                when (choice) {
                    0 -> {
                        resetExam(activity, exam.id) {
                            goToExam(exam.id, position)
                        }
                    }

                    else -> {
                        goToExam(exam.id, position)
                    }
                }
            }
        }
    }

    private fun showLockedDialog() {
        // This defaults to false, so the first visit never sees the paywall. onViewCreated sets it
        // to true only after this check has run.
        val showedBefore =
            PreferenceStore.get("test_fragment_showed_before", PreferenceDefault(false)) as Boolean

        // The paywall shows only when the user is not premium, the remote flag paywall_enable is
        // true and the screen has been seen before. A PaywallDismissResult backs out of the
        // screen, and any other result loads the ad.
        if (!PremiumState.isPremium() && RemoteConfig.getInstance().getBoolean("paywall_enable", false) && showedBefore) {
            (activity as? MainActivity)?.let { activity ->
                LockedDialog(activity).show(LockedMenu.TEST) { event ->
                    if (event != PaywallDismissResult) showNative()
                    else activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        else showNative()
    }

    /**
     * Does nothing if the fragment has no activity or the layout has no native container.
     */
    private fun showNative(){
        activity?.let { activity ->
            binding.nativeContainer?.let { container ->
                NativeAdManager(activity).loadNativeAd(NativeAdRequest(
                    context = activity,
                    container = container,
                    adType = NativeAdType.NATIVE_120
                ), true)
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onResume() {
        super.onResume()
        // Loading in onResume refreshes the progress counts after returning from a test. A layout
        // without rvExams skips loading.
        binding.rvExams?.let { rvExams ->
            rvExams.context.loadExams(args.countryCode) { exams -> onExamsLoaded(rvExams, exams) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // remove consumes the flag, so it affects a single view creation only. A missing flag
        // counts as false.
        val skipLockedDialog = navController.currentBackStackEntry
            ?.savedStateHandle
            ?.remove<Boolean>("skipLockedDialog") ?: false

        // Returning here also skips marking the screen as seen and skips showing the ad.
        if(skipLockedDialog) return

        showLockedDialog()

        // Written after showLockedDialog, so the very first visit still reads false.
        PreferenceStore.put(true, "test_fragment_showed_before")
    }

    companion object {

        private fun RecyclerView.bindExamItem(
            binding: ItemTestSelectBinding,
            exam: Exam,
            position: Int
        ) {
            // position + 1 fills the exam_s format, so row 0 is labelled as exam 1.
            binding.name.text = context.getString(R.string.exam_s, position + 1)

            // An exam counts as started once it has one answer. For example, 3/20 gets the white
            // selected style, while 0/20 gets the unselected one.
            val selected = exam.answered > 0

            binding.bottomIcon.isGone = selected
            binding.bg.setImageResource(
                if (selected) R.drawable.di_selected_test_bg
                else R.drawable.di_unselected_test_bg
            )
            binding.icon.setImageResource(if (selected) R.drawable.sparkles_selected else R.drawable.sparkles_unselected)

            binding.progress.text = "${exam.answered}/${exam.total}"
            binding.progress.setBackgroundResource(
                if (selected) R.drawable.test_progress_bg_white else R.drawable.test_progress_bg
            )
            (if (selected) R.color.white else R.color.test_progress_test_color).getColorOrNull(
                binding.root.context
            )?.let { binding.progress.setTextColor(it) }
            // If the color resolves to null, the return leaves the name color unchanged. This is
            // the last step, so nothing else is skipped.
            binding.name.setTextColor(
                (if (selected) R.color.white else R.color.black).getColorOrNull(binding.root.context)
                    ?: return
            )
        }

        private fun DrivingTestSelectFragment.onExamClicked(exam: Exam, position: Int) {
            // Exams with no answers open directly. Partly or fully answered exams go through the
            // reset-or-continue dialog.
            if (exam.answered == 0) goToExam(exam.id, position)
            else showDialog(exam, position)
        }

        private fun DrivingTestSelectFragment.onExamsLoaded(rvExams: RecyclerView, exams: List<Exam>?) {
            // A null list makes the screen back out. An empty list is still bound as usual.
            if(exams == null){
                activity?.onBackPressedDispatcher?.onBackPressed()
                return
            }
            rvExams.bindListDiffCallbackWithAnimation(
                ItemTestSelectBinding::inflate,
                bindDispatcher = { binding, exam, position -> rvExams.bindExamItem(binding, exam, position) },
                clickDispatcher = { exam, position, _ -> onExamClicked(exam, position) },
                items = exams
            )
        }
    }
}
