/*
 * Builds a list of RandomizerParam entries from a JSON object's "Params" array and supports deep
 * copying that list.
 */
package ads.mediation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RandomizerConfig implements Cloneable {
    public ArrayList params;

    public RandomizerConfig(JSONObject raw) {
        if (raw != null) {
            // Created only for a non-null object; with a null argument params stays null.
            this.params = new ArrayList();
            try {
                // A missing Params key or a non-object entry throws into the catch. params is then
                // left empty or holds only the entries parsed before the failure.
                JSONArray paramsArray = raw.getJSONArray("Params");
                for (int i = 0; i < paramsArray.length(); ++i) {
                    RandomizerParam param = new RandomizerParam(paramsArray.getJSONObject(i));
                    this.params.add(param);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone would share the list, so a new list of cloned params is built; a null params
        // stays null in the copy.
        RandomizerConfig config = (RandomizerConfig) super.clone();
        if (this.params != null) {
            config.params = new ArrayList();
            for (int j = 0; j < this.params.size(); ++j) {
                RandomizerParam randomizerParam = (RandomizerParam) this.params.get(j);
                config.params.add((RandomizerParam) randomizerParam.clone());
            }
        }
        return config;
    }
}
