/*
 * Holds a country code, currency code, display name and test flag. The static initializer fills a
 * local concurrent map that pairs eleven two-letter country codes with currency codes, with EUR
 * shared by four countries.
 */
package ads.mediation;

import java.util.concurrent.ConcurrentHashMap;

public final class Region {

    public String countryCode;
    public String currencyCode;
    public String displayName;
    public boolean isTest;

    static {
        ConcurrentHashMap<String, String> currencyMap = new ConcurrentHashMap<>(11);
        currencyMap.put("US", "USD");
        currencyMap.put("CA", "CAD");
        currencyMap.put("FR", "EUR");
        currencyMap.put("DE", "EUR");
        currencyMap.put("GB", "GBP");
        currencyMap.put("JP", "JPY");
        currencyMap.put("IT", "EUR");
        currencyMap.put("IN", "INR");
        currencyMap.put("BR", "BRL");
        currencyMap.put("AU", "AUD");
        currencyMap.put("ES", "EUR");
    }

}
