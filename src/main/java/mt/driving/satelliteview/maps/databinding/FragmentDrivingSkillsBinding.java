/*
 * Typed view binding for fragment_driving_skills, which holds three included simple home buttons,
 * their container and a native container. bind looks up each required view in order and wraps each
 * included button's view in its own ButtonHomeSimpleBinding, so callers reach the button internals
 * through those child bindings. inflate only creates the view tree and delegates to bind. The
 * first absent view ends the lookup with a NullPointerException that names it.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import mt.driving.satelliteview.maps.R;

public final class FragmentDrivingSkillsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included layout found under the button_checklist id; the views inside that
     * layout are reached through this object.
     */
    @NonNull
    public final ButtonHomeSimpleBinding buttonChecklist;

    @NonNull
    public final ButtonHomeSimpleBinding buttonControls;

    @NonNull
    public final ButtonHomeSimpleBinding buttonHints;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final LinearLayout nativeContainer;

    private FragmentDrivingSkillsBinding(@NonNull LinearLayout rootView, @NonNull ButtonHomeSimpleBinding buttonChecklist, @NonNull ButtonHomeSimpleBinding buttonControls, @NonNull ButtonHomeSimpleBinding buttonHints, @NonNull LinearLayout buttons, @NonNull LinearLayout nativeContainer) {
        this.rootView = rootView;
        this.buttonChecklist = buttonChecklist;
        this.buttonControls = buttonControls;
        this.buttonHints = buttonHints;
        this.buttons = buttons;
        this.nativeContainer = nativeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrivingSkillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrivingSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added when asked, so bind sees the layout's own
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_driving_skills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrivingSkillsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only if the previous one succeeded; whichever returns null first keeps
        // its id in id when control breaks out of the block.
        missingId: {
            id = R.id.button_checklist;
            View buttonChecklist = ViewBindings.findChildViewById(rootView, id);
            if (buttonChecklist != null) {
                // The include is bound before the next id is looked up, so any failure inside it
                // surfaces ahead of the remaining lookups.
                ButtonHomeSimpleBinding binding_buttonChecklist = ButtonHomeSimpleBinding.bind(buttonChecklist);
                id = R.id.button_controls;
                View buttonControls = ViewBindings.findChildViewById(rootView, id);
                if (buttonControls != null) {
                    ButtonHomeSimpleBinding binding_buttonControls = ButtonHomeSimpleBinding.bind(buttonControls);
                    id = R.id.button_hints;
                    View buttonHints = ViewBindings.findChildViewById(rootView, id);
                    if (buttonHints != null) {
                        ButtonHomeSimpleBinding binding_buttonHints = ButtonHomeSimpleBinding.bind(buttonHints);
                        id = R.id.buttons;
                        LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (buttons != null) {
                            id = R.id.native_container;
                            LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (nativeContainer != null) {
                                // rootView must be a LinearLayout for this cast; the three child
                                // bindings are stored instead of the raw included views.
                                return new FragmentDrivingSkillsBinding((LinearLayout) rootView, binding_buttonChecklist,
                                        binding_buttonControls, binding_buttonHints, buttons, nativeContainer);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if button_hints is absent, id still holds R.id.button_hints and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
