/*
 * Binds the driving-test menu layout: a ConstraintLayout root holding a buttons LinearLayout, an
 * image, a text view, a bottom line view and four included button_home bindings. The constructor
 * maps the inflated tree into nine slots, registers the four included bindings as contained ones
 * and calls invalidateAll. Dirty state lives in mDirtyFlags and is guarded by synchronized(this).
 * invalidateAll sets bit 0x10, changes reported by the children set bits 0x1 to 0x8, and
 * executeBindings takes and clears the whole word before acting.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.driving.satelliteview.maps.data.models.HomeButton;

public class FragmentDrivingTestMenuBindingImpl extends FragmentDrivingTestMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the buttons container, 2 to 5 the included bindings and 6
        // to 8 the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // the four home buttons are included layouts inside the buttons container (index 1)
        sIncludes.setIncludes(1,
            new String[] {"button_home", "button_home", "button_home", "button_home"},
            new int[] {2, 3, 4, 5},
            new int[] {mt.driving.satelliteview.maps.R.layout.button_home,
                mt.driving.satelliteview.maps.R.layout.button_home,
                mt.driving.satelliteview.maps.R.layout.button_home,
                mt.driving.satelliteview.maps.R.layout.button_home});
        // Views that carry an id but no binding expression; mapBindings finds them by id and
        // places them in slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.driving.satelliteview.maps.R.id.imageView3, 6);
        sViewsWithIds.put(mt.driving.satelliteview.maps.R.id.textView5, 7);
        sViewsWithIds.put(mt.driving.satelliteview.maps.R.id.bottom_line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDrivingTestMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns nine entries indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingTestMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four ids handled in
        // onFieldChange; the included bindings are passed in slot order 2, 5, 4, 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[2]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[5]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[4]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.buttons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each included binding as contained routes a rebind requested by that child
        // through this binding.
        setContainedBinding(this.multipleChoice);
        setContainedBinding(this.prepChecklist);
        setContainedBinding(this.prepGuide);
        setContainedBinding(this.signs);
        setRootTag(root);
        // Runs last, once every field is assigned, because it touches all four children and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes the single bit that
                // makes executeBindings push the HomeButton values.
                mDirtyFlags = 0x10L;
        }
        multipleChoice.invalidateAll();
        signs.invalidateAll();
        prepGuide.invalidateAll();
        prepChecklist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set or any of the four children reports pending work; the
        // children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleChoice.hasPendingBindings()) {
            return true;
        }
        if (signs.hasPendingBindings()) {
            return true;
        }
        if (prepGuide.hasPendingBindings()) {
            return true;
        }
        if (prepChecklist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so the value passed has no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        multipleChoice.setLifecycleOwner(lifecycleOwner);
        signs.setLifecycleOwner(lifecycleOwner);
        prepGuide.setLifecycleOwner(lifecycleOwner);
        prepChecklist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 selects the child; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleChoice((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 1 :
                return onChangeSigns((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 2 :
                return onChangePrepChecklist((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 3 :
                return onChangePrepGuide((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultipleChoice(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding MultipleChoice, int fieldId) {
        // Only fieldId 0, a change to the whole child binding, sets bit 0x1; other field ids leave
        // the flags alone. The three methods below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSigns(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding Signs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepChecklist(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding PrepChecklist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepGuide(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding PrepGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change arriving during this pass sets
        // a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x10 reassigns the buttons. For example, flags 0x3 skip this block but still
        // run the four children below.
        if ((dirtyFlags & 0x10L) != 0) {
                    this.multipleChoice.setButton(HomeButton.MULTIPLE);
                    this.prepChecklist.setButton(HomeButton.PREP_CHECKLIST);
                    this.prepGuide.setButton(HomeButton.PREP_GUIDE);
                    this.signs.setButton(HomeButton.TRAFFIC_SIGNS);
        }
        // Runs on every pass whatever the flags, letting each child flush its own pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.multipleChoice);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.signs);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.prepGuide);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.prepChecklist);
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multipleChoice
        flag 1 (0x2L): signs
        flag 2 (0x4L): prepChecklist
        flag 3 (0x8L): prepGuide
        flag 4 (0x10L): null
    flag mapping end*/
}
