/*
 * StyleHolder variant whose toString reports EdgeToEdge and its StyleValues type.
 */
package app.systemui

data class ThemeWrapper(
    val type: StyleValues = ViewListType()
) : StyleHolder(type) {
    override fun toString(): String = "EdgeToEdge(type=$type)"
}
