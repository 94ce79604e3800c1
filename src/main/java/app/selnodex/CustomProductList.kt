/*
 * Paywall result that wraps a given product list and prints as Custom(productList=...).
 */
package app.selnodex

import com.selnodex.models.SelnodexPaywallProduct

data class CustomProductList(val productList: List<SelnodexPaywallProduct>) :
    PaywallResult() {
    override fun toString(): String = "Custom(productList=$productList)"
}
