/*
 * Runs a multiple-choice exam screen. When the view is created, it loads the exam's questions from
 * the app database through a callback and orders them. It then resumes at the first question with
 * no selection, or opens in review mode if every question already has one. Option clicks select
 * one option and restyle the four option views, and the main button saves that selection and moves
 * on until none are left. A result dialog then shows the score and can switch the shared
 * showingAnswers flag on, after which questions are stepped through in list order.
 */
package mt.driving.satelliteview.maps.ui.fragments

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.github.cyvirel.base.activities.activities.CommonFragment
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.data.database.AppDatabase
import mt.driving.satelliteview.maps.data.models.TestOption
import mt.driving.satelliteview.maps.data.models.TestQuestion
import mt.driving.satelliteview.maps.data.repository.QuestionsCallback
import mt.driving.satelliteview.maps.data.repository.fetchQuestions
import mt.driving.satelliteview.maps.data.repository.saveAnswer
import mt.driving.satelliteview.maps.databinding.FragmentDrivingTest1Binding
import mt.driving.satelliteview.maps.ui.dialogs.TestResultDialog
import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2

class DrivingTestFragment :
    CommonFragment<FragmentDrivingTest1Binding>(FragmentDrivingTest1Binding::inflate) {
    /**
     * Supplies examId for loading questions and examNumber for the title.
     */
    private val args: DrivingTestFragmentArgs by navArgs()

    /**
     * Holds answered questions first, and populateQuestion takes the question counter from
     * positions in this list.
     */
    private var _questions: List<TestQuestion> = listOf()
    /**
     * Null before loading and after a restart from the result dialog, which makes showNextQuestion
     * begin at the first question.
     */
    private var currentQuestion: TestQuestion? = null

    /**
     * Option views past the end of options get empty text and the unselected look. In review, the
     * correct check comes before the selected check, so a correctly chosen option turns green, not
     * red.
     */
    private fun applyOptionStyles(
        optionViews: List<TextView>,
        options: List<TestOption>,
        showingAnswers: Boolean
    ) {
        val ctx = binding.root.context
        optionViews.forEachIndexed { i, tv ->
            val option = options.getOrNull(i)
            tv.text = option?.text ?: ""
            tv.setBackgroundResource(
                when {
                    option == null -> R.drawable.di_country_option_bg_unselected
                    showingAnswers && option.isCorrect -> R.drawable.di_country_option_bg_selected_green
                    showingAnswers && option.isSelected -> R.drawable.di_country_option_bg_selected_red
                    option.isSelected -> R.drawable.di_country_option_bg_selected
                    else -> R.drawable.di_country_option_bg_unselected
                }
            )
            // The leading icon marks the selected option and, in review, also the correct one.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ctx.getDrawable(
                    when {
                        option == null -> R.drawable.di_option_unselected
                        showingAnswers && option.isCorrect -> R.drawable.di_option_selected
                        option.isSelected -> R.drawable.di_option_selected
                        else -> R.drawable.di_option_unselected
                    }
                ),
                null,
                null,
                null
            )
        }
    }

    private var clickCount = 0


    /**
     * Returns without saving if nothing is selected. After saving, getNextQuestion lands on the
     * following unanswered question, because this one now has a selection.
     */
    private fun checkAnswer() {
        clickCount++
        currentQuestion?.options?.firstOrNull { it.isSelected } ?: return
        // If the database or questionApi is null, the answer is not saved but the test still
        // advances.
        activity?.let { AppDatabase.getInstance(it)?.questionApi()?.let { d -> saveAnswer(d, currentQuestion!!) } }
        getNextQuestion()
    }

    private fun finishTest() {
        // A question scores only if its selected option is correct, so unanswered ones count as
        // failed. For example, 10 questions with 7 correct selections give score 7 and failed 3.
        val score = _questions.count { q -> q.options.any { it.isSelected && it.isCorrect } }
        val failed = _questions.size - score
        activity?.let { act ->
            TestResultDialog(act).show(score, failed) { restart ->
                if (restart == true) {
                    binding.showingAnswers = true
                    currentQuestion = null
                    showNextQuestion()
                } else {
                    act.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun getNextQuestion() {
        if (_questions.isEmpty()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }
        // Finds the first question with no selection, which relies on answered questions being
        // sorted to the front.
        currentQuestion = _questions.firstOrNull { q -> q.options.none { it.isSelected } }
        if (currentQuestion == null) {
            finishTest()
            return
        }
        populateQuestion()
    }

    private fun populateQuestion() {
        binding.currentQuestion = currentQuestion
        binding.question.text = binding.currentQuestion?.question ?: ""
        // Position plus one over the total, so the third of 20 questions shows "3/20".
        binding.questionCount.text =
            "${_questions.indexOf(binding.currentQuestion) + 1}/${_questions.size}"

        val options = binding.currentQuestion?.options ?: listOf()
        binding.option1.text = options.getOrNull(0)?.text ?: ""
        binding.option2.text = options.getOrNull(1)?.text ?: ""
        binding.option3.text = options.getOrNull(2)?.text ?: ""
        binding.option4.text = options.getOrNull(3)?.text ?: ""
        applyOptionStyles(
            listOf(binding.option1, binding.option2, binding.option3, binding.option4),
            options,
            binding.showingAnswers == true
        )

        // Outside review the button keeps a passive tint until an option is picked, and
        // selectOption then clears it.
        val btn = binding.button
        if (binding.showingAnswers != true) {
            val context = binding.root.context
            val colorRes = R.color.passive_button
            val color = if (colorRes == 0) null else ResourcesCompat.getColor(context.resources, colorRes, context.theme)
            btn.backgroundTintList = color?.let { ColorStateList.valueOf(it) }
        } else {
            btn.backgroundTintList = null
        }


        val imageFile = binding.currentQuestion?.imageFile
        // The image shows only when imageFile is non-empty, but it is loaded from imageUrl.
        // Otherwise it is made INVISIBLE, so it keeps its layout space.
        if (imageFile != null && imageFile.length > 0) {
            u_2.s(binding.image)
            Glide.with(binding.root.context)
                .load(binding.currentQuestion?.imageUrl)
                .fitCenter()
                .into(binding.image)
        } else {
            binding.image.visibility = View.INVISIBLE
        }

        // Applies pending binding changes now, so bound views match the text and styles set above.
        binding.executePendingBindings()
    }

    /**
     * Does nothing in review. Otherwise it selects only the option at index and clears the rest,
     * and this stays in memory until checkAnswer saves it.
     */
    private fun selectOption(index: Int) {
        if (binding.showingAnswers != true) {
            binding.button.backgroundTintList = null
            currentQuestion?.options?.forEach { it.isSelected = currentQuestion?.options?.indexOf(it) == index }
            binding.currentQuestion = currentQuestion

            currentQuestion?.options?.let {
                applyOptionStyles(
                    listOf(binding.option1, binding.option2, binding.option3, binding.option4),
                    it,
                    binding.showingAnswers == true
                )
            }
        }
    }

    /**
     * Used in review; it walks by list position, not by selection, and leaves the screen after the
     * last question. first() needs a non-empty list, and both callers reach this only after a
     * non-empty load.
     */
    private fun showNextQuestion() {
        if (currentQuestion == null) {
            currentQuestion = _questions.first()
            populateQuestion()
            return
        }

        val index = _questions.indexOf(currentQuestion)
        if (index < _questions.size - 1) {
            currentQuestion = _questions[index + 1]
            populateQuestion()
        } else activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flag the previous back-stack entry so it skips its locked dialog
        navController.previousBackStackEntry?.savedStateHandle?.set("skipLockedDialog", true)
        activity?.let { act ->
            val callback = object : QuestionsCallback {
                override fun fetchedQuestions(questions: List<TestQuestion>?) {
                    // A null result leaves the screen. Sorting is stable, so shuffled order is
                    // kept within the answered and unanswered groups.
                    if (questions != null) {
                        // Already answered questions come first
                        _questions = questions.shuffled()
                            .sortedByDescending { q -> q.options.any { it.isSelected } }
                        val answered = _questions.count { q -> q.options.any { it.isSelected } }
                        // If every question already has a selection, the screen opens straight
                        // into review; an empty list goes to getNextQuestion, which leaves.
                        if (_questions.isNotEmpty() && answered == _questions.size) {
                            binding.showingAnswers = true
                            showNextQuestion()
                        } else {
                            getNextQuestion()
                        }
                    } else getActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            // If no questionApi is available, the callback gets null, which leaves the screen.
            act.let { AppDatabase.getInstance(it)?.questionApi() }
                ?.let { fetchQuestions(it, args.examId, callback) } ?: callback.fetchedQuestions(null)
        }

        // The four option views map to option indexes 0 to 3.
        binding.option1.setOnClickListener { selectOption(0) }
        binding.option2.setOnClickListener { selectOption(1) }
        binding.option3.setOnClickListener { selectOption(2) }
        binding.option4.setOnClickListener { selectOption(3) }

        // In review the button steps forward; otherwise it saves and advances only if an option is
        // selected.
        d_2.u(binding.button, {
            if (binding.showingAnswers == true) {
                binding.button.backgroundTintList = null
                showNextQuestion()
            } else {
                if (binding.currentQuestion?.options?.any { it.isSelected } == true) {
                    checkAnswer()
                }
            }
        }, null)
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun setTitle(titleTV: TextView) {
        // Formats examNumber into the exam_s string.
        titleTV.text = getString(R.string.exam_s, args.examNumber)
    }
}
