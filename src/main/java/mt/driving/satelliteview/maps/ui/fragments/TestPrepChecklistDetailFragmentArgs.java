/*
 * Carries the single required string argument, name, that the checklist detail screen receives,
 * stored in a private map under the key name. fromBundle and fromSavedStateHandle rebuild it and
 * throw IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it back out. The nested Builder creates or copies an instance and
 * applies the same null check to every name it is given.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TestPrepChecklistDetailFragmentArgs implements NavArgs {

    private final HashMap arguments;

    /**
     * Copies the entries, so the new instance shares no map with the Builder that supplied them.
     */
    private TestPrepChecklistDetailFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Two separate failures are possible: a missing key and a key present with a null value each
     * throw IllegalArgumentException with its own message.
     */
    @NonNull
    public static TestPrepChecklistDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TestPrepChecklistDetailFragmentArgs testPrepChecklistDetailFragmentArgs = new TestPrepChecklistDetailFragmentArgs();
        bundle.setClassLoader(TestPrepChecklistDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        testPrepChecklistDetailFragmentArgs.arguments.put("name", string);
        return testPrepChecklistDetailFragmentArgs;
    }

    /**
     * Same two checks as fromBundle, applied to a SavedStateHandle. The value is cast to String
     * before the null test.
     */
    @NonNull
    public static TestPrepChecklistDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TestPrepChecklistDetailFragmentArgs testPrepChecklistDetailFragmentArgs = new TestPrepChecklistDetailFragmentArgs();
        if (!savedStateHandle.contains("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("name");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        testPrepChecklistDetailFragmentArgs.arguments.put("name", str);
        return testPrepChecklistDetailFragmentArgs;
    }

    /**
     * Equal only to an instance of exactly this class with the same key presence and an equal
     * name. There is no action id here to compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TestPrepChecklistDetailFragmentArgs testPrepChecklistDetailFragmentArgs = (TestPrepChecklistDetailFragmentArgs) obj;
        if (this.arguments.containsKey("name") != testPrepChecklistDetailFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(testPrepChecklistDetailFragmentArgs.getName())) {
                return false;
            }
        } else if (testPrepChecklistDetailFragmentArgs.getName() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public String getName() {
        return (String) this.arguments.get("name");
    }

    /**
     * A name with hash h gives 31 + h.
     */
    @Override
    public int hashCode() {
        return 31 + (getName() != null ? getName().hashCode() : 0);
    }

    /**
     * Only a present key is written, so an empty map yields an empty Bundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a new SavedStateHandle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("name")) {
            savedStateHandle.set("name", (String) this.arguments.get("name"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "TestPrepChecklistDetailFragmentArgs{name=" + getName() + "}";
    }

    /**
     * Empty map that the two static factories fill after their checks pass.
     */
    private TestPrepChecklistDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Edits a private copy of the arguments, so each build produces an independent instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull TestPrepChecklistDetailFragmentArgs testPrepChecklistDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(testPrepChecklistDetailFragmentArgs.arguments);
        }

        @NonNull
        public TestPrepChecklistDetailFragmentArgs build() {
            TestPrepChecklistDetailFragmentArgs testPrepChecklistDetailFragmentArgs = new TestPrepChecklistDetailFragmentArgs(this.arguments, 0);
            return testPrepChecklistDetailFragmentArgs;
        }

        @NonNull
        public String getName() {
            return (String) this.arguments.get("name");
        }

        /**
         * Null throws before the map changes, so the builder keeps its previous name.
         */
        @NonNull
        public Builder setName(@NonNull String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", str);
            return this;
        }

        /**
         * Starts a builder with the required name and rejects null immediately.
         */
        public Builder(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("name", str);
        }
    }

    /**
     * Delegates to the copying constructor. The int parameter is not read.
     */
    public TestPrepChecklistDetailFragmentArgs(HashMap hashMap, int ignored) {
        this(hashMap);
    }
}
