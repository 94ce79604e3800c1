/*
 * Enumerates the two product types, each carrying a fixed lowercase string identifier.
 */
package billing;

public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    private final String type;

    ProductType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
