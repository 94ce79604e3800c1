package com.github.selnodex;

import C9.p_2;

import com.selnodex.models.SelnodexPaywallProduct;

import java.util.Map;

import kotlin.collections.E_2;

public abstract class CurrencySymbolHelper {

    // Currency code to display symbol.
    public static final Object currencySymbols = E_2.N(new p_2("TRY", "\u20ba"), new p_2("TL", "\u20ba"), new p_2("USD", "$"), new p_2("EUR", "\u20ac"), new p_2("GBP", "\u00a3"), new p_2("JPY", "\u00a5"), new p_2("CNY", "\u00a5"), new p_2("KRW", "\u20a9"), new p_2("INR", "\u20b9"), new p_2("RUB", "\u20bd"), new p_2("AUD", "A$"), new p_2("CAD", "C$"), new p_2("CHF", "CHF"), new p_2("SEK", "kr"), new p_2("NOK", "kr"), new p_2("DKK", "kr"), new p_2("BRL", "R$"), new p_2("MXN", "$"));

    public static final String resolveCurrencySymbol(SelnodexPaywallProduct selnodexPaywallProduct) {
        String currencySymbol = (String) ((Map) CurrencySymbolHelper.currencySymbols).get(selnodexPaywallProduct.getPrice().getCurrencySymbol());
        if (currencySymbol == null) {
            currencySymbol = selnodexPaywallProduct.getPrice().getCurrencySymbol();
        }
        return currencySymbol;
    }
}
