/*
 * A property delegate that holds a value: kind 1 only stores it, while kind 0 also reacts to state
 * changes of its CommonBaseInters target. On a kind-0 change it logs the new label and notifies
 * pendingSource; for AdEventWithConfig events it also tells menuSource whether the ad was
 * displayed.
 */
package app.interstitial

import com.github.cyvirel.core.interstitial.CommonBaseInters
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import logutil.AppLog

/**
 * Delegate for all changes of [IntersState]
 */
// kind 0 observes the state of a CommonBaseInters
class ObservableProperty<Type> private constructor(
    private var value: Type?,
    private val kind: Int,
    private val target: Any?
) : ReadWriteProperty<Any?, Type?> {

    constructor(value: Type) : this(value, 1, null)

    constructor(
        inters: CommonBaseInters
    ) : this(IdleState.INSTANCE as Type?, 0, inters)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Type? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Type?) {

        val oldValue = this.value

        this.value = value

        // Kind-1 delegates are plain holders, so they store the value and stop here.
        if (kind != 0) return

        val inters = target as CommonBaseInters
        val newState = value as InterstitialState
        val oldState = oldValue as InterstitialState?

        val same = oldState == newState

        // SkippingByFrequencyState and ErrorOccurred(NotReadySkip) are reported even when
        // repeated, so listeners hear every such skip.
        if (!same || newState == SkippingByFrequencyState.INSTANCE || newState == ErrorOccurred(
                NotReadySkip.INSTANCE
            )
        ) {
            AppLog.log(
                "ADH_Inters",
                "${inters.activity.javaClass.simpleName} -> ${inters.type.name}: ${newState.label}"
            )

            inters.pendingSource?.invoke(newState)

            if (inters.currentEvent is AdEventWithConfig) {
                val displayed = (newState is Displayed)

                if (displayed || newState is ErrorOccurred || newState == SkippingByFrequencyState.INSTANCE) {
                    inters.menuSource?.invoke(displayed)
                }
            }
        }

        // Moving from a NoInternetError to a frequency skip starts a fresh Load through
        // changeStateWithPending.
        if (oldState is ErrorOccurred && oldState.error is NoInternetError) {
            if (newState is SkippingByFrequencyState) {
                CommonBaseInters.changeStateWithPending(inters, Load())
            }
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
