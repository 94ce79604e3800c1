package styleprovider;

import java.util.List;

/** Values that style a system bar; empty or a single default value means the default style. */
public interface StyleValuesProvider {
    List getValues();

    boolean isDefault();
}
