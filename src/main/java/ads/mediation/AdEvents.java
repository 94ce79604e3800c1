/*
 * Plain cloneable holder pairing an event type with its count.
 */
package ads.mediation;

public final class AdEvents implements Cloneable {
    public int count;
    public int eventType;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
