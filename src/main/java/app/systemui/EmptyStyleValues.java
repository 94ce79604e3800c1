package app.systemui;

import java.util.List;

import kotlin.collections.x_2;

public final class EmptyStyleValues extends StyleValues {

    public static final EmptyStyleValues EMPTY;

    public EmptyStyleValues( List values, int kind ) {
        super( values, kind);
    }

    static {

        x_2 values = x_2.INSTANCE;

        EMPTY = new EmptyStyleValues( values , 0);

    }

}
