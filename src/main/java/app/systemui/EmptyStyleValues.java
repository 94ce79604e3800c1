/*
 * Supplies EMPTY, a shared StyleValues over an immutable empty list with kind 0, so isDefault
 * returns true and toString falls back to Object's form.
 */
package app.systemui;

import java.util.Collections;
import java.util.List;

public final class EmptyStyleValues extends StyleValues {

    public static final EmptyStyleValues EMPTY;

    public EmptyStyleValues( List values, int kind ) {
        super( values, kind);
    }

    static {

        List values = Collections.emptyList();

        EMPTY = new EmptyStyleValues( values , 0);

    }

}
