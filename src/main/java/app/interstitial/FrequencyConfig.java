/*
 * Holds only a frequency key, and equals compares just that key. hashCode and toString also fold
 * in fixed values that no field stores: no start key, displayAtFirstClick false, and a 500 delay
 * between taps.
 */
package app.interstitial;

public final class FrequencyConfig {
    
    public final String frequencyKey;

    public FrequencyConfig(String frequencyKey) {
        this.frequencyKey = frequencyKey;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        } else if (o1 instanceof FrequencyConfig) {
            FrequencyConfig other = (FrequencyConfig) o1;
            if (this.frequencyKey.equals(other.frequencyKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // frequencyKey must be non-null here and in equals. 1237 is Boolean.hashCode(false). For
        // example, a key hashing to 1 gives (961 + 1237) * 31 + 500 = 68638.
        return (this.frequencyKey.hashCode() * 961 + 1237) * 31 + (int) 500L;
    }
    
    @Override
    public final String toString() {
        return "IntersFrequencyConfig(frequencyKey=" + this.frequencyKey + ", frequencyStartKey=null, displayAtFirstClick=false, delayBetweenTaps=500)";
    }
}
