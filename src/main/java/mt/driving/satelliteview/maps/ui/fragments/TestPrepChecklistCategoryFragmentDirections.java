/*
 * Builds the navigation action from the checklist category screen to the checklist detail screen,
 * carrying one required string argument, name. The static factory creates the action object, whose
 * map stores the name. getArguments turns that map into the Bundle handed to navigation, and
 * getActionId names the action resource.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.HashMap;

import mt.driving.satelliteview.maps.R;
import androidx.navigation.NavDirections;

public class TestPrepChecklistCategoryFragmentDirections {
    private TestPrepChecklistCategoryFragmentDirections() {
    }

    /**
     * Entry point for callers. A null name throws IllegalArgumentException in the private
     * constructor.
     */
    @NonNull
    @CheckResult
    public static ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(@NonNull String str) {
        return new ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(str, 0);
    }

    /**
     * Can be changed through setName. Equality and hashing depend on both the name and the action
     * id.
     */
    public static class ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Public delegating constructor used by the factory. The int parameter is not read.
         */
        public ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(String str, int ignored) {
            this(str);
        }

        /**
         * Rejects null at runtime as well, since the annotation alone does not stop a Java caller
         * from passing null.
         */
        private ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("name", str);
        }

        /**
         * Equal only to an object of the same class that holds the same name, compared with
         * equals, and has the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment = (ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment) obj;
            if (this.arguments.containsKey("name") != actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null) {
                if (!getName().equals(actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment.getName())) {
                    return false;
                }
            } else if (actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment.getName() != null) {
                return false;
            }
            return getActionId() == actionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_testPrepChecklistCategoryFragment_to_testPrepChecklistDetailFragment;
        }

        /**
         * Copies the name into a fresh Bundle under the key name on each call, so changing the
         * returned bundle does not affect this action.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("name")) {
                bundle.putString("name", (String) this.arguments.get("name"));
            }
            return bundle;
        }

        @NonNull
        public String getName() {
            return (String) this.arguments.get("name");
        }

        /**
         * With name hash h and action id a, this returns (h + 31) * 31 + a.
         */
        @Override
        public int hashCode() {
            return (((getName() != null ? getName().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Replaces the name on this same object rather than creating a copy, and returns it for
         * chaining. Null is rejected as in the constructor.
         */
        @NonNull
        public ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment setName(@NonNull String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", str);
            return this;
        }

        @Override
        public String toString() {
            return "ActionTestPrepChecklistCategoryFragmentToTestPrepChecklistDetailFragment(actionId=" + getActionId() + "){name=" + getName() + "}";
        }
    }
}
