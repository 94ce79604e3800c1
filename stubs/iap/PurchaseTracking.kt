// Stand-in for the prinerel SDK's in-app purchase tracking (iap.*): a purchase is sent once the SDK is
// initialised, or waits for it. There is no prinerel server here: sent purchases are kept in memory.
package iap

import android.util.Log
import java.util.Observable
import java.util.Observer

object IapLog {
    @JvmStatic
    fun info(message: String, throwable: Throwable?) {
        Log.i("PRINEREL_LOG", message, throwable)
    }
}

class PurchaseTracker private constructor() {
    @JvmField var isPurchaseOngoing = false
    @JvmField var isInitialized = false
    @JvmField var pendingObserver: PendingPurchaseObserver? = null

    companion object {
        private val instance = PurchaseTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}

class PurchaseSender private constructor() {
    val sent = ArrayList<List<Any?>>()

    fun send(originalJson: String, signature: String, priceInfo: String, sentInfo: Array<String>, isDebug: Boolean) {
        sent.add(listOf(originalJson, signature, priceInfo, sentInfo.toList(), isDebug))
        IapLog.info("Purchase sent: ${sentInfo.joinToString()}", null)
    }

    companion object {
        private val instance = PurchaseSender()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Tells its observers when the SDK has initialised. */
class InitObservable : Observable() {
    fun initialized() {
        setChanged()
        notifyObservers()
    }

    companion object {
        @JvmField
        val instance = InitObservable()
    }
}

/** A purchase waiting for the SDK to initialise. */
class PendingPurchaseObserver(
    val tracker: PurchaseTracker,
    val originalJson: String,
    val signature: String,
    val priceInfo: String,
    val sentInfo: Array<String>,
    val isDebug: Boolean,
) : Observer {
    override fun update(observable: Observable?, arg: Any?) {
        observable?.deleteObserver(this)
        tracker.isInitialized = true
        tracker.isPurchaseOngoing = false
        tracker.pendingObserver = null
        PurchaseSender.getInstance().send(originalJson, signature, priceInfo, sentInfo, isDebug)
    }
}
