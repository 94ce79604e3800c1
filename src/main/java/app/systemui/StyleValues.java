/*
 * Base for a list of style values plus an integer kind. It serves the values to
 * StyleValuesProvider callers, reports whether they amount to the default, and chooses a string
 * form by kind.
 */
package app.systemui;

import java.util.Arrays;
import java.util.List;

import styleprovider.StyleValuesProvider;
import stylevalue.StyleValue;

public abstract class StyleValues implements StyleValuesProvider {

    public final List values;

    /**
     * Chooses the toString format: 1 gives a values listing, any other value gives Object's form.
     */
    public final int kind;

    @Override
    public List getValues() { return values; }

    // Default when there are no values, or only a single value that is itself the default.
    @Override
    public boolean isDefault() {

        List localValues = values;

        // Only a one-element list is cast to StyleValue; a single default StyleValue gives true,
        // while two elements give false even if both are default.
        return localValues.isEmpty() || localValues.size() == 1 && ( ( StyleValue ) localValues.get( 0 ) ).isDefault();

    }

    public StyleValues( List values , int kind ) {

        this.kind = kind;

        this.values = values;

    }

    @Override
    public String toString() {

        // Only kind 1 gets a custom string, e.g. two values give "values=[a, b]" and an empty list
        // gives an empty string; other kinds use Object.toString.
        switch (kind) {

            case 1 : {

                StringBuilder sb = new StringBuilder();

                List localValues = values;

                if ( !localValues.isEmpty() ) { sb.append("values=").append(Arrays.toString(localValues.toArray())); }

                return sb.toString();
            }

            default:
                return super.toString();
        }

    }

}
