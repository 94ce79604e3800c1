/*
 * Concrete binding for fragment_driving_assistant. It maps the parsed view tree into indexed
 * slots, passes them to the base constructor, and keeps the two included button bindings in step
 * with itself. A long dirty-flag word records what needs refreshing: invalidateAll and change
 * reports from the included bindings set bits, and executeBindings reads and clears the word under
 * the lock before doing the work. The only data applied here is fixed: on a full rebind, the
 * tire-maintenance button gets HomeButton.TIRE and the warning-lights button gets
 * HomeButton.LIGHTS. Lifecycle owner, pending-state checks and execution are all forwarded to both
 * included bindings.
 */
package mt.driving.satelliteview.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mt.driving.satelliteview.maps.BR;
import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.data.models.HomeButton;

public class FragmentDrivingAssistantBindingImpl extends FragmentDrivingAssistantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the number of slots the view tree is mapped into: 0 is the root, 1 is the buttons
        // container, 2 and 3 are the two included button_home layouts, and 4 to 14 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both button_home layouts are included inside the view at slot 1 and are stored in slots
        // 2 and 3.
        sIncludes.setIncludes(
                1, new String[] {"button_home", "button_home"},
                new int[] {2, 3},
                new int[] {
                        R.layout.button_home,
                        R.layout.button_home
                }
        );
        // Maps each view id to its slot, so mapBindings can place views that have ids but no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.ai_button, 9);
        sViewsWithIds.put(R.id.ai_bot, 10);
        sViewsWithIds.put(R.id.ai_bot_text, 11);
        sViewsWithIds.put(R.id.materialCardView, 12);
        sViewsWithIds.put(R.id.native_container, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: tireMaintenance, bit 1: warningLights, bit 2: full rebind
    private long mDirtyFlags = -1;

    public FragmentDrivingAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings walks the view once and fills a 15-element array by the slot rules above;
        // the private constructor then unpacks that array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDrivingAssistantBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 is the count of observed local fields: field 0 is tireMaintenance and field 1 is
        // warningLights, matching onFieldChange. Note that slot 3 feeds tireMaintenance and slot 2
        // feeds warningLights.
        super(bindingComponent, root, 2
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[3]
                , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[2]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.buttons.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.tireMaintenance);
        setContainedBinding(this.warningLights);
        setRootTag(root);
        // Marks a full rebind, so the fixed button values are applied on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit 0x4; bits 0x1 and
                // 0x2 are dropped because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so their own content is rebuilt when they
        // are executed below.
        warningLights.invalidateAll();
        tireMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the child-change bits 0x1 and 0x2, even
            // though executeBindings acts directly only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLights.hasPendingBindings()) {
            return true;
        }
        if (tireMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        warningLights.setLifecycleOwner(lifecycleOwner);
        tireMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding changed, following the 0/1 order given to the
        // base constructor; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTireMaintenance((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 1 :
                return onChangeWarningLights((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTireMaintenance(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding ButtonHome, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the tire-maintenance button
        // dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarningLights(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding ButtonHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // execution sets fresh bits, which the next pass then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (bit 0x4) reassigns the button models; for example, dirtyFlags of 0x2
        // alone skips this block and only runs the children.
        if ((dirtyFlags & 0x4L) != 0) {
                    tireMaintenance.setButton(HomeButton.TIRE);
                    warningLights.setButton(HomeButton.LIGHTS);
        }
        // Each included binding applies its own pending work after its button model has been set
        // above.
        executeBindingsOn(warningLights);
        executeBindingsOn(tireMaintenance);
    }
}
