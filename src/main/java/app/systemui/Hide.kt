/*
 * StyleHolder variant holding a StyleValues, which defaults to an empty ViewListType.
 */
package app.systemui

data class Hide(val type: StyleValues = ViewListType()) : StyleHolder(type)
