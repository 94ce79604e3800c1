/*
 * Turns the raw touch stream on a view into at most one throttled click per gesture. Down applies
 * the touch effect and arms the gesture. Moving outside the bounds, cancel or up apply the effect
 * again, call onCancel and disarm it. Up fires the ClickActions listener only if the gesture
 * stayed armed and 500 ms have passed since the last fired click. The flag and the last-click time
 * live in Ref holders passed in, so the creator shares the same state.
 */
package app.listeners

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.views.ViewTouchEffects
import kotlin.jvm.internal.Ref

class TouchDispatchListener(
    val view: View,
    val onDown: () -> Unit,
    val touched: Ref.BooleanRef,
    val onCancel: () -> Unit,
    val lastClickTime: Ref.LongRef,
    val clickListener: ClickActions
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                ViewTouchEffects.applyTouchEffect(view)
                onDown()

                // False means this gesture may still click; any later disarming event sets it to
                // true.
                touched.element = false

                return true
            }

            // The guard on touched makes onCancel run once per gesture, even though many moves
            // arrive outside the bounds.
            MotionEvent.ACTION_MOVE -> {

                // Cancel when finger moves outside view
                if (
                    (event.x < 0f ||
                            event.y < 0f ||
                            event.x > view.width ||
                            event.y > view.height) &&
                    !touched.element
                ) {
                    ViewTouchEffects.applyTouchEffect(view)
                    onCancel()
                    touched.element = true
                }

                return true
            }

            MotionEvent.ACTION_CANCEL -> {

                ViewTouchEffects.applyTouchEffect(view)
                onCancel()

                touched.element = true

                return true
            }

            MotionEvent.ACTION_UP -> {

                ViewTouchEffects.applyTouchEffect(view)
                onCancel()

                if (!touched.element) {

                    val now = SystemClock.elapsedRealtime()

                    // For example, a click fired at 10 000 ms blocks further clicks until 10 500
                    // ms.
                    if (now - lastClickTime.element >= 500L) {
                        clickListener.onClick(view)

                        lastClickTime.element =
                            SystemClock.elapsedRealtime()
                    }
                }

                touched.element = true

                return true
            }
        }

        // Every other action is also reported as consumed.
        return true
    }

}
