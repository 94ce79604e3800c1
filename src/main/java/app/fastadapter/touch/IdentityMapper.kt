/*
 * Mapping function that returns each ListItem unchanged.
 */
package app.fastadapter.touch

import adapter.ListItem

internal val IdentityMapper: (ListItem) -> ListItem = { it }
