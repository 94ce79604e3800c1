/*
 * Abstract base for nodes that carry a fixed width and height and that subclasses place through
 * layout. The companion derives Constraints from a node's size.
 */
package layout

import measure.MeasureScope
import policy.MeasurePolicy
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.a_2
import androidx.compose.runtime.c_2
import constraints.Constraints

public abstract class SizedNode(
    public val width: Int = 0,
    public val height: Int = 0,
) {
    /**
     * Returns null unless a subclass supplies a scope.
     */
    public open fun createScope(layoutScope: MeasureScope): a_2? = null

    public abstract fun layout(
        scope: MeasureScope,
        box: c_2,
        parent: L0_2?,
        coordinatesCallback: MeasurePolicy?,
        details: Placement?,
    )

    /**
     * Falls back to an empty string when the class has no simple name, as with anonymous classes.
     */
    override fun toString(): String = this::class.simpleName ?: ""

    public companion object {
        public val zeroConstraints: Constraints
            get() = Constraints(0, 1, 1, 0)

        /**
         * Puts width plus height in the first Constraints argument, so a node 30 wide and 20 high
         * gives 50.
         */
        public inline fun <T : SizedNode> getMaxConstraints(node: T): Constraints =
            Constraints(node.width + node.height, 1, 1, 0)
    }
}
