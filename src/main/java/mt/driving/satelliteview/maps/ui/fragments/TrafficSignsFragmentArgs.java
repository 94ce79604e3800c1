/*
 * Carries the single required string argument, country_code, that the traffic signs screen
 * receives, kept in a private map under that key. fromBundle and fromSavedStateHandle rebuild it
 * and throw IllegalArgumentException when the key is absent or holds null. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder creates or copies an
 * instance and rejects a null code on each set.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TrafficSignsFragmentArgs implements NavArgs {

    /**
     * The map key is the argument name country_code, while the getters and toString use the name
     * countryCode.
     */
    private final HashMap arguments;

    /**
     * Copies entries from the builder's map, so the two never share state.
     */
    private TrafficSignsFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * A missing key and a null value are separate failures, each throwing IllegalArgumentException
     * with its own message.
     */
    @NonNull
    public static TrafficSignsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TrafficSignsFragmentArgs trafficSignsFragmentArgs = new TrafficSignsFragmentArgs();
        bundle.setClassLoader(TrafficSignsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("country_code")) {
            throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("country_code");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
        }
        trafficSignsFragmentArgs.arguments.put("country_code", string);
        return trafficSignsFragmentArgs;
    }

    /**
     * Same two checks as fromBundle. The stored value is cast to String before the null test.
     */
    @NonNull
    public static TrafficSignsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TrafficSignsFragmentArgs trafficSignsFragmentArgs = new TrafficSignsFragmentArgs();
        if (!savedStateHandle.contains("country_code")) {
            throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("country_code");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
        }
        trafficSignsFragmentArgs.arguments.put("country_code", str);
        return trafficSignsFragmentArgs;
    }

    /**
     * Equal only to an instance of exactly this class with the same key presence and an equal
     * country code.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrafficSignsFragmentArgs trafficSignsFragmentArgs = (TrafficSignsFragmentArgs) obj;
        if (this.arguments.containsKey("country_code") != trafficSignsFragmentArgs.arguments.containsKey("country_code")) {
            return false;
        }
        if (getCountryCode() != null) {
            if (!getCountryCode().equals(trafficSignsFragmentArgs.getCountryCode())) {
                return false;
            }
        } else if (trafficSignsFragmentArgs.getCountryCode() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public String getCountryCode() {
        return (String) this.arguments.get("country_code");
    }

    /**
     * A code with hash h gives 31 + h.
     */
    @Override
    public int hashCode() {
        return 31 + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    }

    /**
     * Writes the key only when it is present, so an empty map yields an empty Bundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("country_code")) {
            bundle.putString("country_code", (String) this.arguments.get("country_code"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a new SavedStateHandle under the same key.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("country_code")) {
            savedStateHandle.set("country_code", (String) this.arguments.get("country_code"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "TrafficSignsFragmentArgs{countryCode=" + getCountryCode() + "}";
    }

    /**
     * Empty map that the static factories fill once their checks pass.
     */
    private TrafficSignsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Works on its own copy of the arguments, so each build returns an independent instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull TrafficSignsFragmentArgs trafficSignsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(trafficSignsFragmentArgs.arguments);
        }

        @NonNull
        public TrafficSignsFragmentArgs build() {
            TrafficSignsFragmentArgs trafficSignsFragmentArgs = new TrafficSignsFragmentArgs(this.arguments, 0);
            return trafficSignsFragmentArgs;
        }

        @NonNull
        public String getCountryCode() {
            return (String) this.arguments.get("country_code");
        }

        /**
         * Null throws before the map is touched, leaving the previous code in place.
         */
        @NonNull
        public Builder setCountryCode(@NonNull String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("country_code", str);
            return this;
        }

        /**
         * Starts a builder with the required code and rejects null at once.
         */
        public Builder(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str == null) {
                throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("country_code", str);
        }
    }

    /**
     * Delegates to the copying constructor. The int parameter is not read.
     */
    public TrafficSignsFragmentArgs(HashMap hashMap, int ignored) {
        this(hashMap);
    }
}
