/*
 * A no-argument callback that does nothing and returns null.
 */
package callbacks

object EmptyCallback : () -> Any? {
    override fun invoke(): Any? = null
}
