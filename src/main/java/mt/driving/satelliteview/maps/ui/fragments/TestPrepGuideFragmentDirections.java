/*
 * Builds the navigation action from the test prep guide screen to the guide detail screen,
 * carrying one nullable MainModel under the key data. The factory stores the model in the action's
 * map. getArguments packs the model into a Bundle as a Parcelable or a Serializable, depending on
 * what MainModel implements, and getActionId supplies the action resource id.
 */
package mt.driving.satelliteview.maps.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.models.MainModel;
import androidx.navigation.NavDirections;

public class TestPrepGuideFragmentDirections {
    private TestPrepGuideFragmentDirections() {
    }

    /**
     * Null is accepted here and stored as is.
     */
    @NonNull
    @CheckResult
    public static ActionTestPrepGuideFragmentToGuideDetailFragment actionTestPrepGuideFragmentToGuideDetailFragment(@Nullable MainModel mainModel) {
        return new ActionTestPrepGuideFragmentToGuideDetailFragment(mainModel, 0);
    }

    public static class ActionTestPrepGuideFragmentToGuideDetailFragment implements NavDirections {
        private final HashMap arguments;

        public ActionTestPrepGuideFragmentToGuideDetailFragment(MainModel mainModel, int ignored) {
            this(mainModel);
        }

        /**
         * Always puts the key data, even for null, so getArguments always writes a data entry.
         */
        private ActionTestPrepGuideFragmentToGuideDetailFragment(@Nullable MainModel mainModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("data", mainModel);
        }

        /**
         * Equal only to an object of the same class with the same key presence, an equal or
         * both-null model, and the same action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTestPrepGuideFragmentToGuideDetailFragment actionTestPrepGuideFragmentToGuideDetailFragment = (ActionTestPrepGuideFragmentToGuideDetailFragment) obj;
            if (this.arguments.containsKey("data") != actionTestPrepGuideFragmentToGuideDetailFragment.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null) {
                if (!getData().equals(actionTestPrepGuideFragmentToGuideDetailFragment.getData())) {
                    return false;
                }
            } else if (actionTestPrepGuideFragmentToGuideDetailFragment.getData() != null) {
                return false;
            }
            return getActionId() == actionTestPrepGuideFragmentToGuideDetailFragment.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_testPrepGuideFragment_to_guideDetailFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("data")) {
                MainModel mainModel = (MainModel) this.arguments.get("data");
                // The choice rests on MainModel's class, not on the instance. If the class
                // implements Parcelable, the model goes in with putParcelable. A null model always
                // takes this path and stores a null entry, whatever MainModel implements.
                if (Parcelable.class.isAssignableFrom(MainModel.class) || mainModel == null) {
                    bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(mainModel));
                } else {
                    // Reached only for a non-null model whose class is not Parcelable. If the
                    // class is not Serializable either, building the bundle throws
                    // UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(MainModel.class)) {
                        throw new UnsupportedOperationException(MainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("data", (Serializable) Serializable.class.cast(mainModel));
                }
            }
            return bundle;
        }

        @Nullable
        public MainModel getData() {
            return (MainModel) this.arguments.get("data");
        }

        /**
         * With model hash h (0 for null) and action id a, this returns (h + 31) * 31 + a.
         */
        @Override
        public int hashCode() {
            return (((getData() != null ? getData().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Changes this action in place and returns it. Null is allowed and replaces any earlier
         * model.
         */
        @NonNull
        public ActionTestPrepGuideFragmentToGuideDetailFragment setData(@Nullable MainModel mainModel) {
            this.arguments.put("data", mainModel);
            return this;
        }

        @Override
        public String toString() {
            return "ActionTestPrepGuideFragmentToGuideDetailFragment(actionId=" + getActionId() + "){data=" + getData() + "}";
        }
    }
}
