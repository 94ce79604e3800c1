/*
 * Holds the two integer navigation arguments of a skills detail screen, a category id and a
 * subcategory id, in a private map keyed by their argument names. The static factories read them
 * from a Bundle or a SavedStateHandle and reject a source that lacks either key. toBundle and
 * toSavedStateHandle write them back under the same keys, so the values survive a round trip. The
 * nested Builder starts from both ids or from an existing instance, and build copies its map into
 * a new instance.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SkillsDetailFragmentArgs implements NavArgs {

    /**
     * Keys are the exact argument names used in bundles, and values are boxed Integers.
     */
    private final HashMap arguments;

    /**
     * Copies the given entries into a fresh map, so later changes to the source map, such as a
     * Builder's, do not reach this instance.
     */
    private SkillsDetailFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Reads both ids from a bundle. categoryId is checked first, so a bundle missing both keys
     * reports categoryId.
     */
    @NonNull
    public static SkillsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SkillsDetailFragmentArgs skillsDetailFragmentArgs = new SkillsDetailFragmentArgs();
        bundle.setClassLoader(SkillsDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        skillsDetailFragmentArgs.arguments.put("categoryId", Integer.valueOf(bundle.getInt("categoryId")));
        if (!bundle.containsKey("subCategoryId")) {
            throw new IllegalArgumentException("Required argument \"subCategoryId\" is missing and does not have an android:defaultValue");
        }
        skillsDetailFragmentArgs.arguments.put("subCategoryId", Integer.valueOf(bundle.getInt("subCategoryId")));
        return skillsDetailFragmentArgs;
    }

    /**
     * Same checks and order as fromBundle, but reading from a SavedStateHandle, where each stored
     * value is cast to Integer before it is unboxed.
     */
    @NonNull
    public static SkillsDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SkillsDetailFragmentArgs skillsDetailFragmentArgs = new SkillsDetailFragmentArgs();
        if (!savedStateHandle.contains("categoryId")) {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        skillsDetailFragmentArgs.arguments.put("categoryId", ((Integer) savedStateHandle.get("categoryId")).intValue());
        if (!savedStateHandle.contains("subCategoryId")) {
            throw new IllegalArgumentException("Required argument \"subCategoryId\" is missing and does not have an android:defaultValue");
        }
        skillsDetailFragmentArgs.arguments.put("subCategoryId", ((Integer) savedStateHandle.get("subCategoryId")).intValue());
        return skillsDetailFragmentArgs;
    }

    /**
     * Equal only to an instance of exactly this class whose map holds the same keys and the same
     * two integers.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SkillsDetailFragmentArgs skillsDetailFragmentArgs = (SkillsDetailFragmentArgs) obj;
        return this.arguments.containsKey("categoryId") == skillsDetailFragmentArgs.arguments.containsKey("categoryId") && getCategoryId() == skillsDetailFragmentArgs.getCategoryId() && this.arguments.containsKey("subCategoryId") == skillsDetailFragmentArgs.arguments.containsKey("subCategoryId") && getSubCategoryId() == skillsDetailFragmentArgs.getSubCategoryId();
    }

    public int getCategoryId() {
        return ((Integer) this.arguments.get("categoryId")).intValue();
    }

    public int getSubCategoryId() {
        return ((Integer) this.arguments.get("subCategoryId")).intValue();
    }

    /**
     * Folds both ids with the factor 31: categoryId 2 and subCategoryId 5 give (2 + 31) * 31 + 5 =
     * 1028.
     */
    @Override
    public int hashCode() {
        return ((getCategoryId() + 31) * 31) + getSubCategoryId();
    }

    /**
     * Writes only the keys present in the map, so an instance with no entries yields an empty
     * Bundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("categoryId")) {
            bundle.putInt("categoryId", ((Integer) this.arguments.get("categoryId")).intValue());
        }
        if (this.arguments.containsKey("subCategoryId")) {
            bundle.putInt("subCategoryId", ((Integer) this.arguments.get("subCategoryId")).intValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, storing each present id in a new SavedStateHandle under the same key.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("categoryId")) {
            int num = ((Integer) this.arguments.get("categoryId")).intValue();
            savedStateHandle.set("categoryId", num);
        }
        if (this.arguments.containsKey("subCategoryId")) {
            int num2 = ((Integer) this.arguments.get("subCategoryId")).intValue();
            savedStateHandle.set("subCategoryId", num2);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SkillsDetailFragmentArgs{categoryId=" + getCategoryId() + ", subCategoryId=" + getSubCategoryId() + "}";
    }

    /**
     * Starts with an empty map that fromBundle and fromSavedStateHandle then fill.
     */
    private SkillsDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Collects argument values in its own map. Setters return the builder so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's entries, so setter calls on this builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull SkillsDetailFragmentArgs skillsDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(skillsDetailFragmentArgs.arguments);
        }

        /**
         * Passes the map to the copying constructor, so reusing this builder after build does not
         * alter instances already built.
         */
        @NonNull
        public SkillsDetailFragmentArgs build() {
            SkillsDetailFragmentArgs skillsDetailFragmentArgs = new SkillsDetailFragmentArgs(this.arguments, 0);
            return skillsDetailFragmentArgs;
        }

        public int getCategoryId() {
            return ((Integer) this.arguments.get("categoryId")).intValue();
        }

        public int getSubCategoryId() {
            return ((Integer) this.arguments.get("subCategoryId")).intValue();
        }

        @NonNull
        public Builder setCategoryId(int categoryId) {
            this.arguments.put("categoryId", Integer.valueOf(categoryId));
            return this;
        }

        @NonNull
        public Builder setSubCategoryId(int subCategoryId) {
            this.arguments.put("subCategoryId", Integer.valueOf(subCategoryId));
            return this;
        }

        /**
         * Seeds both required ids, so build on a builder made this way always yields an instance
         * holding both keys.
         */
        public Builder(int categoryId, int subCategoryId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("categoryId", Integer.valueOf(categoryId));
            hashMap.put("subCategoryId", Integer.valueOf(subCategoryId));
        }
    }

    /**
     * Delegates to the copying constructor. The int parameter is not read.
     */
    public SkillsDetailFragmentArgs(HashMap hashMap, int ignored) {
        this(hashMap);
    }
}
