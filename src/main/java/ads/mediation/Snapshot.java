/*
 * Mutable count and active flag; clone returns a shallow field-by-field copy.
 */
package ads.mediation;

public final class Snapshot implements Cloneable {
    public int count;
    public boolean active;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
