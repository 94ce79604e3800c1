package stylevalue;

/** One value of a system-bar style. */
public interface StyleValue {
    boolean isDefault();
}
