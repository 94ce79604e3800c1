/*
 * Maps a paywall product's currency code to a display symbol using a fixed table, falling back to
 * the symbol the product's price already carries.
 */
package com.github.selnodex;

import kotlin.Pair;

import com.selnodex.models.SelnodexPaywallProduct;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class CurrencySymbolHelper {

    // Currency code to display symbol.
    public static final Object currencySymbols = MapsKt.mapOf(new Pair("TRY", "\u20ba"), new Pair("TL", "\u20ba"), new Pair("USD", "$"), new Pair("EUR", "\u20ac"), new Pair("GBP", "\u00a3"), new Pair("JPY", "\u00a5"), new Pair("CNY", "\u00a5"), new Pair("KRW", "\u20a9"), new Pair("INR", "\u20b9"), new Pair("RUB", "\u20bd"), new Pair("AUD", "A$"), new Pair("CAD", "C$"), new Pair("CHF", "CHF"), new Pair("SEK", "kr"), new Pair("NOK", "kr"), new Pair("DKK", "kr"), new Pair("BRL", "R$"), new Pair("MXN", "$"));

    public static final String resolveCurrencySymbol(SelnodexPaywallProduct selnodexPaywallProduct) {
        // Lookup is by exact key, so a lowercase or unlisted code such as "PLN" yields null and
        // falls back; several codes share a symbol, e.g. SEK, NOK and DKK all give "kr".
        String currencySymbol = (String) ((Map) CurrencySymbolHelper.currencySymbols).get(selnodexPaywallProduct.getPrice().getCurrencyCode());
        if (currencySymbol == null) {
            currencySymbol = selnodexPaywallProduct.getPrice().getCurrencySymbol();
        }
        return currencySymbol;
    }
}
