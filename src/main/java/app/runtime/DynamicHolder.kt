/*
 * Bundles several unrelated helpers into one class. The integer kind set by each constructor
 * decides what the untyped slots first, second and third hold, and each method casts those slots
 * to the types its kind puts there. A kind-9 holder runs queued tasks one at a time on a
 * single-thread executor. A kind-0 holder measures and lays out constraint widgets, and a kind-2
 * holder builds an audio processor chain. A kind-1 holder forwards an analytics event and blocks
 * until a matching callback releases a latch, while kind 5 only changes toString.
 */
package app.runtime

import analytics.AnalyticsEventLogger
import analytics.AnalyticsEventReceiver
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import audio.AudioFormat
import audio.AudioProcessor
import audio.SonicAudioProcessor
import constraints.ConstraintWidget
import constraints.ConstraintWidgetContainer
import constraints.DimensionBehaviour
import events.TrackListener
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import logging.Logger
import measuring.Measurer
import playback.AudioSink
import playback.SilenceSkippingAudioProcessor
import playback.SinkCallback
import playback.StreamCallback
import reporting.EventForwarder
import scope.Owner
import store.Entry
import store.Query
import tasks.SerialTask

/** Shared holder; [kind] decides what [first], [second] and [third] hold. */
class DynamicHolder(var third: Any?, val kind: Int, var first: Any?, var second: Any?) :
    AnalyticsEventLogger, AnalyticsEventReceiver {
    /**
     * Only kind 9 fills the slots here: first is the task queue, second the running task (none
     * yet), and third an executor with one core and one maximum thread. Every other kind leaves
     * all three slots null.
     */
    constructor(kind: Int) : this(null, kind, null, null) {
        when (kind) {
            9 -> {
                first = ArrayDeque<Any>()
                second = null
                val blockingQueue = LinkedBlockingQueue<Runnable>()
                third = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, blockingQueue)
            }
            else -> {
            }
        }
    }
    /**
     * Kind 1: third is the forwarder that receives events, first is a fresh object used only as
     * the lock in logAnalyticsEvent, and second later holds the latch of the wait in progress.
     */
    constructor(forwarder: EventForwarder) : this(forwarder, 1, Any(), null) {
        val unit = TimeUnit.MILLISECONDS
    }
    /**
     * Kind 0: third is the list that collectMatchConstraints fills, first is the single Measure
     * reused by every measure call, and second is the container that layout runs.
     */
    constructor(container: ConstraintWidgetContainer) : this(ArrayList<Any?>(), 0, Measure(), container)
    /**
     * Kind 2: builds an array two slots longer than the input, copies the given processors in
     * order, then appends the silence-skipping processor and the Sonic processor. First and second
     * keep direct references to those two. With three inputs, the array has five slots, and the
     * appended processors sit at indices 3 and 4.
     */
    constructor(sortedAudioProcessors: Array<AudioProcessor>) : this(null, 2, null, null) {
        val silenceSkippingAudioProcessor = SilenceSkippingAudioProcessor()
        val sonicAudioProcessor = SonicAudioProcessor()
        sonicAudioProcessor.speed = 1.0f
        sonicAudioProcessor.pitch = 1.0f
        // Every format starts at NOT_SET and every buffer at the shared empty buffer before the
        // processor is used.
        val notSet = AudioFormat.NOT_SET
        sonicAudioProcessor.pendingInputAudioFormat = notSet
        sonicAudioProcessor.pendingOutputAudioFormat = notSet
        sonicAudioProcessor.inputAudioFormat = notSet
        sonicAudioProcessor.outputAudioFormat = notSet
        val emptyBuffer = AudioProcessor.EMPTY_BUFFER
        sonicAudioProcessor.buffer = emptyBuffer
        sonicAudioProcessor.shortBuffer = emptyBuffer.asShortBuffer()
        sonicAudioProcessor.outputBuffer = emptyBuffer
        sonicAudioProcessor.pendingOutputSampleRate = -1
        val processors = arrayOfNulls<AudioProcessor>(sortedAudioProcessors.size + 2)
        this.third = processors
        sortedAudioProcessors.copyInto(processors, 0, 0, sortedAudioProcessors.size)
        this.first = silenceSkippingAudioProcessor
        this.second = sonicAudioProcessor
        processors[sortedAudioProcessors.size] = silenceSkippingAudioProcessor
        processors[sortedAudioProcessors.size + 1] = sonicAudioProcessor
    }
    /**
     * Kind 8 only stores the query, owner and entry; no method here reads them.
     */
    constructor(entry: Entry, owner: Owner, query: Query) : this(query, 8, owner, entry)
    /**
     * Kind 3: third is the track and first the listener, and second becomes a StreamCallback bound
     * to this holder, which is registered on the track.
     */
    constructor(track: AudioTrack, listener: TrackListener) : this(track, 3, listener, null) {
        val callback = StreamCallback(this)
        this.second = callback
        // The handler is bound to the constructing thread's looper, and the !! throws if that
        // thread has none; the kind-4 constructor has the same requirement.
        val handler = Handler(Looper.myLooper()!!)
        retrofit2.a_2.h(track, callback, handler)
    }
    /**
     * Kind 4: second is the sink, third is a handler on the current looper, and first is a
     * SinkCallback bound to this holder.
     */
    constructor(sink: AudioSink) : this(null, 4, null, sink) {
        third = Handler(Looper.myLooper()!!)
        first = SinkCallback(this)
    }

    /** Starts the next queued task on the single-thread executor, if any. */
    fun scheduleNext() {
        // Takes the head of the queue, or null when it is empty, and records it in second as the
        // running task. With an empty queue, second becomes null and nothing starts.
        val task = (first as ArrayDeque<*>).poll() as SerialTask?
        second = task
        if (task != null) {
            task.executeOnExecutor(third as ThreadPoolExecutor)
        }
    }

    /**
     * Copies the widget's behaviours, current size and the given strategy into the shared Measure,
     * lets the measurer fill in the results, then writes the size and baseline back to the widget.
     * Returns whether the measurer asked for a solver pass. Because one Measure is reused,
     * overlapping calls would overwrite each other's values.
     */
    fun measure(strategy: Int, widget: ConstraintWidget, measurer: Measurer): Boolean {
        val measure = first as Measure
        val behaviors = widget.dimensionBehaviors
        val matchConstraintDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // Cleared before each call so that a true left over from the previous widget is not
        // returned.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = measure.horizontalBehavior == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        // A ratio counts only on an axis in MATCH_CONSTRAINT with a positive ratio; a ratio of 0
        // leaves both flags false.
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // Dimensions already resolved from the ratio are measured as fixed
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Resets the strategy so the reused Measure does not carry it into a later call.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Sets the new size while the container's minimums are held at zero, then restores the saved
     * minimums, turning negatives into zero; a saved minWidth of -5 comes back as 0. Finally it
     * runs a layout pass on the container stored in second, which need not be the one passed in.
     */
    fun layout(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val target = second as ConstraintWidgetContainer
        target.pass = pass
        target.layout()
    }

    /**
     * Rebuilds the list in third with every child whose horizontal or vertical behaviour is
     * MATCH_CONSTRAINT. It then marks the dependency graph invalidated, even when no child
     * matched.
     */
    fun collectMatchConstraints(container: ConstraintWidgetContainer) {
        val matchWidgets = third as ArrayList<Any?>
        matchWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as ConstraintWidget
            val behaviors = widget.dimensionBehaviors
            val horizontal = behaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                matchWidgets.add(widget)
            }
        }
        container.dependencyGraph.invalidated = true
    }

    /**
     * Only kind 5 gets the custom text, with uri, action and mimetype read from third, first and
     * second. Null parts are skipped, so an action of x alone gives NavDeepLinkRequest{ action=x
     * }.
     */
    override fun toString(): String {
        if (kind != 5) {
            return super.toString()
        }
        val mimetype = second as String?
        val action = first as String?
        val builder = StringBuilder("NavDeepLinkRequest{")
        val uri = third as Uri?
        if (uri != null) {
            builder.append(" uri=")
            builder.append(uri.toString())
        }
        if (action != null) {
            builder.append(" action=")
            builder.append(action)
        }
        if (mimetype != null) {
            builder.append(" mimetype=")
            builder.append(mimetype)
        }
        return builder.append(" }").toString()
    }

    /**
     * Holds the lock in first for the whole call, so only one event waits at a time. It installs a
     * one-count latch in second, forwards the bundle, then blocks for up to 500 ms for
     * onEventLogged to count it down. Afterwards it clears second so that late callbacks are
     * ignored.
     */
    override fun logAnalyticsEvent(bundle: Bundle) {
        synchronized(first!!) {
            val logger = Logger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch must exist before logEvent; a callback arriving earlier would see null, be
            // ignored and leave the wait to time out.
            second = CountDownLatch(1)
            (third as EventForwarder).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            // Waits until onEventLogged sees the _ae event or the timeout passes
            try {
                if ((second as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                // An interrupt ends the wait early; it is only logged, and second is still cleared
                // below.
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            second = null
        }
    }

    /**
     * Releases the waiting logAnalyticsEvent only for events named _ae and only while a latch is
     * installed. Any other name, or no pending wait, does nothing.
     */
    override fun onEventLogged(bundle: Bundle, name: String) {
        val latch = second as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }
}
