/*
 * Displays a chat as a RecyclerView list, choosing one of four row layouts and holders from each
 * ChatMessage subtype. It can also type a message's text into the TextView of its on-screen holder
 * one character at a time, using a main-thread Handler. The typing state (isAnimating,
 * currentRunnable) is shared by animateText, animateItem, animateNextMessage and cancelAnimation,
 * so only one message types at a time. Holders are found through the RecyclerView saved in
 * onAttachedToRecyclerView, so typing only works while the adapter is attached.
 */
package mt.driving.satelliteview.maps.ui.fragments.ai

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ClickDispatcher
import mt.driving.satelliteview.maps.R

import org.osmdroid.tileprovider.modules.d_2
import org.osmdroid.tileprovider.modules.u_2

/**
 * onReportClick receives the position the row had when it was bound. onAnimationComplete is called
 * only when animateNextMessage runs past the last item.
 */
class ChatAdapter(
    private val onReportClick: ((Int) -> Unit)? = null,
    private val onAnimationComplete: (() -> Unit)? = null
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(Diff()) {

    /**
     * Set only while attached. When it is null, animateText cannot find holders and completes
     * every request at once without typing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Every queued typing step checks isAnimating and currentRunnable, so clearing either one
     * stops the run at its next tick.
     */
    private var isAnimating = false
    /**
     * Index of the next item for animateNextMessage; it advances only in the completion callback
     * of each typed message.
     */
    private var currentAnimationIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var currentRunnable: Runnable? = null

    class AiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.requireViewById(R.id.text_message)
        private val menu: View = itemView.requireViewById(R.id.button_menu)
        private val reportButton: View? = itemView.findViewById<View>(R.id.button_report)
        
        val textView: TextView get() = text

        /**
         * The position is captured at bind time, so the report lambda passes that value, not the
         * holder's current adapter position.
         */
        fun bind(item: ChatMessage.Ai, onReportClick: ((Int) -> Unit)?, position: Int) {
            text.text = item.text
            menu.setOnClickListener(ClickDispatcher(this, 25))
            if (reportButton != null) {
                d_2.u(reportButton, {
                    u_2.l(reportButton)
                    onReportClick?.invoke(position)
                }, "button_report_$position")
            }
        }

        companion object {
            /** The menu button shows or hides the report button (ClickDispatcher kind 25). */
            @JvmStatic
            fun onViewClicked(holder: AiViewHolder, view: View) {
                // Rows whose layout has no button_report ignore the click.
                val containerButton = holder.reportButton ?: return
                if (containerButton.visibility == View.VISIBLE) {
                    // Hiding fades the button out and moves it up 8 px over 140 ms; visibility
                    // becomes GONE only in the end action, so the fade stays visible while it
                    // plays.
                    containerButton.animate()
                        .alpha(0f)
                        .translationY(-8f)
                        .setDuration(140)
                        .withEndAction { containerButton.visibility = View.GONE }
                        .start()
                } else {
                    // The button is put in its hidden pose first, so the 160 ms show animation
                    // always starts from alpha 0, 8 px up.
                    containerButton.alpha = 0f
                    containerButton.translationY = -8f
                    containerButton.visibility = View.VISIBLE
                    containerButton.animate().alpha(1f).translationY(0f).setDuration(160).start()
                }
            }
        }
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.requireViewById(R.id.text_message)
        
        val textView: TextView get() = text

        fun bind(item: ChatMessage.User) {
            text.text = item.text
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dot1: View = itemView.requireViewById(R.id.dot1)
        private val dot2: View = itemView.requireViewById(R.id.dot2)
        private val dot3: View = itemView.requireViewById(R.id.dot3)

        /**
         * Rises from 0.3 to full alpha after the delay; the end action calls fadeOutDot, which
         * calls back here, so the pulse loops. cancel() comes first because a cancelled
         * ViewPropertyAnimator skips its end action, so rebinding ends the old loop instead of
         * stacking a second one.
         */
        private fun bindPulse(view: View, duration: Long, delay: Long) {
            view.alpha = 0.3f
            view.animate().cancel()
            view
                .animate()
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(delay)
                .withEndAction { fadeOutDot(view, duration, delay) }
                .start()
        }

        // Fades the dot back down, then starts the next pulse with the same timing
        private fun fadeOutDot(view: View, duration: Long, delay: Long) {
            view
                .animate()
                .alpha(0.3f)
                .setDuration(duration)
                .withEndAction { bindPulse(view, duration, delay) }
                .start()
        }

        /**
         * All dots use 450 ms fades each way, with start delays of 0, 120 and 240 ms so they light
         * up in turn.
         */
        fun bind() {
            val defaultDuration = 450L
            bindPulse(dot1, defaultDuration, 0)
            bindPulse(dot2, defaultDuration, 120)
            bindPulse(dot3, defaultDuration, 240)
        }
    }

    class UserWithImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.requireViewById(R.id.text_message)
        private val image: ImageView = itemView.requireViewById(R.id.image_preview)
        
        val textView: TextView get() = text

        fun bind(item: ChatMessage.UserWithImage) {
            text.text = item.text
            image.setImageURI(item.imageUri)
        }
    }

    class Diff : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Compares by identity, not equality: a new Ai("Hi") replacing an equal one counts as a
         * different item and is removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem == newItem
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
    
    /**
     * The when is exhaustive over the sealed class, so adding a subtype won't compile here until
     * it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ChatMessage.Ai -> VIEW_TYPE_AI
        is ChatMessage.User -> VIEW_TYPE_USER
        is ChatMessage.UserWithImage -> VIEW_TYPE_USER_WITH_IMAGE
        is ChatMessage.Loading -> VIEW_TYPE_LOADING
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_AI -> {
                val view = inflater.inflate(R.layout.item_ai_assistant_ai, parent, false)
                AiViewHolder(view)
            }
            VIEW_TYPE_USER -> {
                val view = inflater.inflate(R.layout.item_ai_assistant_user, parent, false)
                UserViewHolder(view)
            }
            VIEW_TYPE_USER_WITH_IMAGE -> {
                val view = inflater.inflate(R.layout.item_ai_assistant_user_with_image, parent, false)
                UserWithImageViewHolder(view)
            }
            VIEW_TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.item_ai_assistant_loading, parent, false)
                LoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
    
    /**
     * These casts hold because the holder class was chosen from getItemViewType for an item of the
     * same subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AiViewHolder -> {
                val item = getItem(position) as ChatMessage.Ai
                holder.bind(item, onReportClick, position)
            }
            is UserViewHolder -> {
                val item = getItem(position) as ChatMessage.User
                holder.bind(item)
            }
            is UserWithImageViewHolder -> {
                val item = getItem(position) as ChatMessage.UserWithImage
                holder.bind(item)
            }
            is LoadingViewHolder -> holder.bind()
        }
    }
    
    /**
     * Types the items in list order and waits 100 ms after each one before starting the next. For
     * two items: type 0, wait 100 ms, type 1, wait 100 ms, then clear isAnimating and call
     * onAnimationComplete.
     */
    private fun animateNextMessage() {
        if (currentAnimationIndex >= itemCount) {
            // All messages have been animated
            isAnimating = false
            onAnimationComplete?.invoke()
            return
        }
        val item = getItem(currentAnimationIndex)
        // A Loading item ends the chain here: the index is not advanced and onAnimationComplete is
        // not called.
        when (item) {
            is ChatMessage.Ai -> {
                val position = currentAnimationIndex
                animateText(item.text, position) {
                    // After AI message animation completes, proceed to next message
                    currentAnimationIndex++
                    handler.postDelayed({ animateNextMessage() }, 100)
                }
            }
            is ChatMessage.User -> {
                val position = currentAnimationIndex
                animateText(item.text, position) {
                    // After animation completes, proceed to next message
                    currentAnimationIndex++
                    handler.postDelayed({ animateNextMessage() }, 100)
                }
            }
            is ChatMessage.UserWithImage -> {
                val position = currentAnimationIndex
                animateText(item.text, position) {
                    // After animation completes, proceed to next message
                    currentAnimationIndex++
                    handler.postDelayed({ animateNextMessage() }, 100)
                }
            }
            is ChatMessage.Loading -> {
                // Loading items are not animated
            }
        }
    }
    
    private fun animateText(text: String, position: Int, onComplete: () -> Unit) {
        // The holder is null when the adapter is detached or the row is not laid out. In that case
        // onComplete runs at once and the text is left as it is.
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        val textView = when (holder) {
            is AiViewHolder -> holder.textView
            is UserViewHolder -> holder.textView
            is UserWithImageViewHolder -> holder.textView
            else -> {
                onComplete()
                return
            }
        }
        // Allows one typing run at a time: the previous runnable is removed from the queue, and
        // its identity check makes any remaining copy return.
        currentRunnable?.let { handler.removeCallbacks(it) }
        textView.text = ""
        
        var currentIndex = 0
        val delayMillis = 30L
        
        // Each tick shows one more character, 30 ms apart. "Hi" shows "H" at once and "Hi" after
        // 30 ms, then the third tick at 60 ms clears the shared state before onComplete, so the
        // callback can start another run.
        val runnable = object : Runnable {
            override fun run() {
                // A cancelled or replaced run stops here without calling onComplete.
                if (!isAnimating || currentRunnable !== this) return
                if (currentIndex < text.length) {
                    currentIndex++
                    textView.text = text.take(currentIndex)
                    handler.postDelayed(this, delayMillis)
                } else {
                    isAnimating = false
                    currentRunnable = null
                    onComplete()
                }
            }
        }
        
        isAnimating = true
        currentRunnable = runnable
        handler.post(runnable)
    }
    
    /**
     * Out-of-range positions and Loading items return without calling onComplete.
     */
    fun animateItem(position: Int, onComplete: (() -> Unit)? = null) {
        if (position < 0 || position >= itemCount) return
        
        val item = getItem(position)
        val text = when (item) {
            is ChatMessage.Ai -> item.text
            is ChatMessage.User -> item.text
            is ChatMessage.UserWithImage -> item.text
            else -> return
        }
        
        animateText(text, position) {
            onComplete?.invoke()
        }
    }
    
    /**
     * The TextView keeps whatever partial text was typed, and no completion callback fires.
     */
    fun cancelAnimation() {
        isAnimating = false
        currentRunnable?.let { handler.removeCallbacks(it) }
        currentRunnable = null
    }
}

/**
 * The ids only need to differ; getItemViewType and onCreateViewHolder must agree on them.
 */
private const val VIEW_TYPE_AI = 1

private const val VIEW_TYPE_USER = 2

private const val VIEW_TYPE_LOADING = 3

private const val VIEW_TYPE_USER_WITH_IMAGE = 4
