/*
 * Runs a chat screen where the user types a prompt, can attach a square-cropped image, and sends
 * both through AIManager, with replies shown in a RecyclerView. chatList is the single record of
 * the conversation, and each change to it is followed by submitting a copy to ChatAdapter and
 * scrolling to the end. An image comes from the camera or gallery launcher, goes through startCrop
 * and the UCrop activity, and lands in pendingImageUri through onCropResult; the next send
 * attaches it. sendMessage hands handleAiEvent to AIManager as its callback. A positive
 * CreditsMessage appends the user message and a Loading placeholder, and a later reply or
 * CustomError replaces that placeholder.
 */
package mt.driving.satelliteview.maps.ui.fragments.ai

import app.analytics.debug.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.appevents.i_2
import com.github.cyvirel.base.activities.activities.CommonFragment
import com.github.ai.AIEventMessageSuccess
import com.github.ai.AIManager
import com.github.ai.AIResult
import com.github.ai.CreditsMessage
import com.github.ai.CustomError
import com.github.ai.ErrorMarker
import com.github.ai.ErrorResult
import com.github.ai.LoadingResult
import com.github.ai.SuccessResult
import com.github.ai.model.ReportedMessage
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.UUID
import mt.driving.satelliteview.maps.R
import mt.driving.satelliteview.maps.databinding.FragmentAiAssistantBinding
import mt.driving.satelliteview.maps.ui.activities.MainActivity
import mt.driving.satelliteview.maps.ui.dialogs.LockedDialog
import mt.driving.satelliteview.maps.ui.dialogs.LockedMenu
import org.osmdroid.tileprovider.modules.d_2
import app.util.ToastHelper
import org.osmdroid.tileprovider.modules.g_2
import org.osmdroid.tileprovider.modules.u_2
import events.PaywallDismissResult
import prefs.PreferenceDefault
import prefs.PreferenceStore
import premium.PremiumState
import prompt.Prompt
import app.config.RemoteConfig
import reports.ReportRepository

/**
 * Passes the generated inflate function to CommonFragment, which supplies the binding property
 * that every view access here reads.
 */
class AIAssistantFragment : CommonFragment<FragmentAiAssistantBinding>(
    FragmentAiAssistantBinding::inflate
) {


    /**
     * Holds the messages in display order; the adapter always receives a toList snapshot, so later
     * in-place edits never alter a list it already holds.
     */
    private val chatList = mutableListOf<ChatMessage>()
    /**
     * Starts at 0 and is updated by CreditsMessage or zeroed by ErrorMarker, so an error that
     * arrives before any CreditsMessage still counts as out of credits.
     */
    private var credits = 0
    private var chatAdapter: ChatAdapter? = null
    /**
     * Holds the cropped image waiting to be sent. onCropResult sets it, sendMessage reads it, and
     * a positive CreditsMessage clears it.
     */
    private var pendingImageUri: Uri? = null
    /**
     * Kept in a field because the TakePicture callback only reports success, not where the photo
     * was written.
     */
    private var captureImageUri: Uri? = null

    /**
     * Flipped on every openImageMenu call, so each call alternates between the opening and closing
     * animations.
     */
    private var isImageMenuStatus = false
    /**
     * Conversation id sent with every message; a successful reply overwrites it with the id
     * carried in AIEventMessageSuccess.
     */
    private var threadId: String? = null
    /**
     * Stored so onDestroyView can remove the exact instance that was registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Main-looper handler for the delayed re-enabling of the send button and the delayed item
     * animations.
     */
    private val handler = Handler(Looper.getMainLooper())

    // ACTIVITY RESULT LAUNCHERS
    private val pickFromGallery =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { startCrop(it) }
        }

    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // The photo is already at the MediaStore URI created before launch, so that URI
                // goes to cropping.
                captureImageUri?.let { startCrop(it) }
            }
        }

    /**
     * The crop result carries the output URI in its data intent, which onCropResult reads.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCropResult(result)
        }

    // ==================== IMAGE HANDLING ====================

    private fun createImageUri(): Uri? {
        // Inserts an empty MediaStore image entry for the camera to fill; any exception yields
        // null, and the caller then skips launching the camera.
        return try {
            val values = ContentValues().apply {
                // The millisecond timestamp keeps display names distinct between captures.
                put(MediaStore.Images.Media.DISPLAY_NAME, "ai_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun onCropResult(result: ActivityResult) {
        // A cancelled crop returns here and leaves any earlier pendingImageUri and preview in
        // place.
        if (result.resultCode != Activity.RESULT_OK) return

        // An OK result is assumed to carry a data intent; a missing output URI ends the method
        // quietly.
        val uri = result.data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return
        pendingImageUri = uri
        binding.previewImage.setImageURI(uri)
        u_2.s(binding.previewImage)
        // Images are picked from an open menu, so this toggle normally closes it: the state goes
        // from true to false and the closing animation runs.
        openImageMenu()
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun getNavigationBarHeight(): Int {
        // Returns 0 when the fragment has no context, so the keyboard margin then uses the full
        // gap.
        val ctx = context ?: return 0
        val resources = ctx.resources
        // Looks up the system navigation bar dimension by name. Without it the fallback is 24 dp,
        // for example 24 × 2.75 density = 66 px.
        val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            (24 * resources.displayMetrics.density).toInt()
        }
    }

    private fun hideKeyboard() {
        // Skips the work when the fragment is not attached, because requireContext and binding
        // would fail then.
        if (!isAdded || isDetached) return
        try {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.inputMessage.windowToken, 0)
        } catch (_: Exception) { }
    }


    private fun openImageMenu() {
        isImageMenuStatus = !isImageMenuStatus

        val btnTakePhoto = binding.buttonAddPhoto
        val btnGallery = binding.buttonChooseFromGallery

        if (isImageMenuStatus) {
            u_2.s(binding.addPhotoLayout)
            // Each button starts transparent and 16 px lower, so the animation below fades it in
            // and slides it up into place.
            listOf(btnTakePhoto, btnGallery).forEach { btn ->
                btn.alpha = 0f
                btn.translationY = 16f
                btn.visibility = View.VISIBLE
            }

            // Listeners are set again on every open. Setting a click listener replaces the
            // previous one, so taps never stack.
            btnTakePhoto.setOnClickListener {
                i_2.a = true
                val uri = createImageUri()
                captureImageUri = uri
                // The camera launches only if a MediaStore entry was created.
                if (uri != null) {
                    takePicture.launch(uri)
                }
            }

            btnGallery.setOnClickListener {
                i_2.a = true
                pickFromGallery.launch("image/*")
            }

            // The gallery button starts only when the photo button finishes, so two 160 ms steps
            // take about 320 ms.
            btnTakePhoto.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(160)
                .withEndAction {
                    btnGallery.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(160)
                        .start()
                }
                .start()

        } else {
            // --- Close ---
            btnGallery.animate()
                .alpha(0f)
                .translationY(16f)
                .setDuration(140)
                .withEndAction {
                    // GONE after the fade so the hidden buttons take no layout space; the closing
                    // runs in reverse order, gallery first, over 2 × 140 ms.
                    btnGallery.visibility = View.GONE
                    btnTakePhoto.animate()
                        .alpha(0f)
                        .translationY(16f)
                        .setDuration(140)
                        .withEndAction {
                            btnTakePhoto.visibility = View.GONE
                            u_2.l(binding.addPhotoLayout)
                        }
                        .start()
                }
                .start()
        }
    }

     /**
      * Builds a ReportedMessage from the userId, the thread id and the toString text of the
      * message at index, then shows a confirmation toast. The index must lie within chatList, or
      * the lookup throws.
      */
     private fun reportMessageAt(
        userId: String,
        aiManager: AIManager,
        index: Int
    ) {

        // A missing thread id gets a throwaway random id for this report only; the threadId field
        // is left unchanged.
        val safeThreadId = threadId ?: UUID.randomUUID().toString()
        val chatContent = chatList[index].toString()

        val report = ReportedMessage(userId, safeThreadId, chatContent)

        // Stores the report under a newly pushed database key
        ReportRepository().report(report)

        ToastHelper.show(
            requireContext(),
            getString(R.string.reported_successfully)
        )
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until the RecyclerView has handled the pending list update.
        binding.recyclerView.post { scrollToLastMessage() }
    }

    private fun scrollToLastMessage() {
        // Guards an empty list, where size - 1 would be -1.
        if (chatList.size > 0) {
            binding.recyclerView.smoothScrollToPosition(chatList.size - 1)
        }
    }


    private fun sendMessage(aiManager: AIManager) {
        // Blocks repeated taps for 3000 ms. The timer re-enables the button whether or not a reply
        // has arrived by then.
        binding.buttonSend.isEnabled = false
        handler.postDelayed({
            binding.buttonSend.isEnabled = true
        }, 3000)

        val onOutOfCredits = {
            showPremiumDialog()
        }
        // Creates and stores a thread id if none exists, so later sends reuse it.
        val safeThreadId = threadId ?: UUID.randomUUID().toString().also { threadId = it }
        val userMessage = binding.inputMessage.text.toString()
        // Whitespace-only input counts as blank too. The button is re-enabled at once here, though
        // the 3 s timer still fires later.
        if (userMessage.isBlank()) {
            if (isAdded && !isDetached) {
                try { ToastHelper.show(requireContext(), getString(R.string.enter_your_text)) } catch (_: Exception) {}
            }
            binding.buttonSend.isEnabled = true
            return
        }

        // Read before sending; the field is cleared only in handleAiEvent after credits are
        // confirmed.
        val imageUri = pendingImageUri

        // Handler callback: updates UI based on result

        val publishAiEvent: (AIResult) -> Unit = { result ->
            handleAiEvent(onOutOfCredits, userMessage, result)
        }

        // Emits a loading event, then checks the credits of an image or chat request before sending it
        aiManager.sendMessage(Prompt(userMessage), imageUri, safeThreadId, publishAiEvent)
    }

    /**
     * Applies one AIResult to chatList and the send button. Errors and replies replace the Loading
     * placeholder added on a positive CreditsMessage, and errors can open the paywall.
     */
    private fun handleAiEvent(
        onOutOfCredits: () -> Unit,
        userMessage: String,
        result: AIResult
    ) {
        // Loading needs no handling here, because the placeholder is added in the CreditsMessage
        // branch instead.
        when (result) {
            is LoadingResult -> {}

            is ErrorResult -> {
                // Stop the running item animation
                chatAdapter?.cancelAnimation()
                binding.buttonSend.isEnabled = true

                when (val error = result.error) {
                    is CustomError -> {
                        val errorMessage = error.message
                        // Puts the error text in place of the placeholder, or appends it when no
                        // placeholder exists.
                        val loadingIndex = chatList.indexOfFirst { it is ChatMessage.Loading }

                        if (loadingIndex >= 0) {
                            chatList[loadingIndex] = ChatMessage.Ai(errorMessage)
                        } else {
                            chatList.add(ChatMessage.Ai(errorMessage))
                        }
                        chatAdapter?.submitList(chatList.toList())
                        scrollToBottom()
                    }
                    is ErrorMarker -> {
                        // Zeroing credits makes the check below open the premium dialog.
                        credits = 0
                    }
                }

                // Runs after every error. With credits 3, a CustomError shows no dialog, while an
                // ErrorMarker sets credits to 0 and the dialog opens.
                if (credits == 0) {
                    onOutOfCredits()
                }
            }

            is SuccessResult -> {
                when (val success = result.success) {
                    is AIEventMessageSuccess -> {
                        val aiText = success.message
                        threadId = success.threadId

                        // Replace loading with actual AI message
                        val loadingIndex = chatList.indexOfFirst {
                            it is ChatMessage.Loading
                        }
                        if (loadingIndex >= 0) {
                            chatList[loadingIndex] = ChatMessage.Ai(aiText)
                        } else {
                            chatList.add(ChatMessage.Ai(aiText))
                        }
                        chatAdapter?.submitList(chatList.toList())
                        scrollToBottom()

                        // The placeholder is normally last, so this is the row just replaced; for
                        // [Ai, User, Loading] it is index 2.
                        val aiIndex = chatList.size - 1
                        // Stays disabled until the item animation's completion callback in
                        // animateChatItemAt re-enables it.
                        binding.buttonSend.isEnabled = false
                        val animationDelay: Long = 60
                        handler.postDelayed({
                            animateChatItemAt(aiIndex)
                        }, animationDelay)
                        // Clears the saved draft that onViewCreated restores, together with the
                        // input field.
                        PreferenceStore.put(null, "ai_last_input")
                        binding.inputMessage.text = null
                    }

                    is CreditsMessage -> {
                        credits = success.credits

                        // With zero credits nothing is appended, so the typed text and pending
                        // image stay for a later try.
                        if (credits > 0) {
                            // Uses the image variant when a cropped image is waiting, otherwise
                            // the plain text message.
                            val userMsg = pendingImageUri?.let {
                                ChatMessage.UserWithImage(userMessage, it)
                            } ?: ChatMessage.User(userMessage)
                            chatList.add(userMsg)
                            chatAdapter?.submitList(chatList.toList())
                            scrollToBottom()

                            // This placeholder is what the reply or CustomError branch later finds
                            // and replaces.
                            chatList.add(ChatMessage.Loading())
                            chatAdapter?.submitList(chatList.toList())
                            scrollToBottom()
                            // The image now belongs to the recorded message, so the preview and
                            // pending URI are cleared and the next send has no image.
                            binding.previewImage.setImageURI(null)
                            u_2.l(binding.previewImage)
                            pendingImageUri = null

                            hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    private fun animateChatItemAt(index: Int) {
        chatAdapter?.animateItem(index) {
            binding.buttonSend.isEnabled = true
        }
    }

    private fun animateChatItemIfValid(index: Int) {
        // No context or an index outside chatList re-enables the button at once instead of waiting
        // for an animation that cannot run.
        if (context == null || index < 0 || index >= chatList.size) {
            binding.buttonSend.isEnabled = true
            return
        }
        chatAdapter?.animateItem(index) {
            binding.buttonSend.isEnabled = true
        }
    }


    // ==================== KEYBOARD HANDLING ====================

    private fun setupKeyboardHandling() {
        val activity = activity ?: return
        try {
            val rootView = activity.findViewById<View>(android.R.id.content)
            // Runs on every global layout pass of the content view, which includes the keyboard
            // opening and closing.
            keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustInputForKeyboard(rootView)
            }
            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
        } catch (_: Exception) { }
    }

    private fun adjustInputForKeyboard(rootView: View?) {
        if (!isAdded || isDetached || rootView == null) return

        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.height
        // The gap between the root height and the visible frame bottom. With a root of 2400 px and
        // a visible bottom of 1500 px it is 900 px, above the 15% threshold of 360 px, so the
        // keyboard counts as open.
        val keypadHeight = screenHeight - rect.bottom

        if (keypadHeight > screenHeight * 0.15) {
            val params = binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
            val navBarHeight = getNavigationBarHeight()
            // Takes the navigation bar height out of the gap; in the example above, 900 - 126 =
            // 774 px of bottom margin.
            params.bottomMargin = keypadHeight - navBarHeight
            binding.inputLayout.layoutParams = params
        } else {
            val params = binding.inputLayout.layoutParams as ConstraintLayout.LayoutParams
            // With the keyboard treated as closed, the system bars are hidden and the input
            // returns to the bottom.
            ViewCompat.getWindowInsetsController(rootView)?.hide(WindowInsetsCompat.Type.systemBars())
            params.bottomMargin = 0
            binding.inputLayout.layoutParams = params
        }
    }
    private fun showPremiumDialog() {
        // Premium users never see the paywall.
        if (PremiumState.isPremium()) return
        if (RemoteConfig.instance == null) {
            // Creates the shared RemoteConfig instance lazily when none exists.
            RemoteConfig.instance = RemoteConfig(2)
        }
        val remote = RemoteConfig.instance!!
        // A missing flag defaults to false, which shows no paywall.
        if (!remote.getBoolean("paywall_enable", false)) return

        val activity = (activity as? MainActivity) ?: return
        LockedDialog(activity).show(LockedMenu.AI) { result ->
            when (result) {
                PaywallDismissResult -> {
                    // Dismissing the paywall triggers a back press, which leaves the screen.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the UCrop intent by hand with a 1:1 aspect ratio and output capped at 1080 × 1080.
     * Any exception is swallowed, and then no crop starts.
     */
    private fun startCrop(sourceUri: Uri) {
        try {
            val options = Bundle().apply {
                putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, requireContext().getColor(R.color.white))
                putBoolean("com.yalantis.ucrop.StatusBarLight", false)
                putBoolean("com.yalantis.ucrop.NavigationBarLight", false)
                putInt(UCrop.Options.EXTRA_COLOR_CONTROLS_WIDGET_ACTIVE, requireContext().getColor(R.color.white))
                putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", requireContext().getColor(R.color.white))
                putInt(UCrop.Options.EXTRA_COLOR_CONTROLS_WIDGET_ACTIVE, requireContext().getColor(R.color.white))
                putString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR, getString(R.string.edit_image))
                putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", requireContext().getColor(R.color.black))
            }

            // Writes the result to a timestamped file in cacheDir; onCropResult gets this URI back
            // through the result extras.
            val outputUri = Uri.fromFile(File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
            val intent = Intent()
            val bundle = Bundle().apply {
                putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri)
                putParcelable(UCrop.EXTRA_OUTPUT_URI, outputUri)
                putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
                putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
                putInt(UCrop.EXTRA_MAX_SIZE_X, 1080)
                putInt(UCrop.EXTRA_MAX_SIZE_Y, 1080)
                // Merges the styling options into the same extras bundle as the input and output
                // settings.
                putAll(options)
            }

            intent.setClass(requireContext(), UCropActivity::class.java)
            intent.putExtras(bundle)
            i_2.a = true
            cropLauncher.launch(intent)
        } catch (_: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(requireContext(), "app_ai_assistant_screen_seen")

        // Fails fast when AIManager has not been initialized before this screen opens.
        val aiManager = AIManager.instance ?: throw IllegalStateException("AIManager is not initialized. Call init() first.")

        // Each new view starts a fresh conversation with a new thread id; earlier messages are not
        // restored.
        chatList.clear()
        threadId = UUID.randomUUID().toString()
        val userId = g_2.f()

        // Posted so the listener is registered only after the root view has been laid out.
        binding.root.post { setupKeyboardHandling() }

        d_2.u(binding.buttonSend, {
            sendMessage(aiManager)
        }, null)

        // The first callback reports the message at a tapped index; the second re-enables the send
        // button.
        chatAdapter = ChatAdapter(
            { index ->
                reportMessageAt(
                    userId = userId,
                    aiManager = aiManager,
                    index = index
                )
            },

            { binding.buttonSend.isEnabled = true }
        )
        binding.recyclerView.adapter = chatAdapter

        // The greeting is always the first item of a new conversation.
        chatList.add(ChatMessage.Ai(getString(R.string.hello_ai_assistant)))
        // After the greeting is committed, the list scrolls and the greeting animates, and send
        // stays disabled until then.
        chatAdapter?.submitList(chatList.toList()) {
            binding.recyclerView.post {
                scrollToBottom()
                val lastIndex = chatList.lastIndex
                binding.buttonSend.isEnabled = false
                // Uses the bounds-checked variant, because the list may have changed during the
                // 100 ms delay.
                handler.postDelayed({
                    animateChatItemIfValid(lastIndex)
                }, 100)
            }
        }

        // Restores a draft saved under the same key that a successful reply clears.
        val lastText = PreferenceStore.get("ai_last_input", PreferenceDefault<String?>(null)) as CharSequence?
        binding.inputMessage.setText(lastText)

        binding.inputMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onDestroyView() {
        // Removes the listener added in setupKeyboardHandling, so it stops firing after this view
        // is destroyed.
        keyboardLayoutListener?.let { listener ->
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }


}
