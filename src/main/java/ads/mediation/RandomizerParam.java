/*
 * Holds one randomizer entry, with percentage from key "P" and multiplier from key "M", each 0
 * when absent or when the object is null; clone is a plain field copy.
 */
package ads.mediation;

import org.json.JSONObject;

public final class RandomizerParam implements Cloneable {
    public int percentage;
    public int multiplier;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public RandomizerParam(JSONObject raw) {
        if (raw != null) {
            try {
                this.percentage = raw.optInt("P", 0);
                this.multiplier = raw.optInt("M", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
