/*
 * Maps the smart driving tools view tree once, wires in three included button bindings, and gives
 * each a fixed HomeButton value on a full binding pass. The shared state is mDirtyFlags. Bit 0x8
 * is set by invalidateAll and triggers the setButton calls, while 0x1, 0x2 and 0x4 mark a change
 * reported by one child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all fan out to the three children so they stay in step with this binding.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;

public class FragmentSmartDrivingToolsBindingImpl extends FragmentSmartDrivingToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots; setIncludes says the view in slot 1, the buttons row, holds
        // three button_home includes whose bindings go into slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"button_home", "button_home", "button_home"},
            new int[] {2, 3, 4},
            new int[] {R.layout.button_home,
                R.layout.button_home,
                R.layout.button_home});
        // mapBindings places the view with id native_container in slot 5; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartDrivingToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots pair with fields as follows: 4 becomes buttonHud, 2 buttonRadar, 3 buttonSatellite, 1
     * buttons and 5 nativeContainer. The 3 is the number of observed child bindings.
     */
    private FragmentSmartDrivingToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[4]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[2]
            , (mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Registering each child makes this binding its container, so rebinds the children request
        // are handled through this parent.
        setContainedBinding(this.buttonHud);
        setContainedBinding(this.buttonRadar);
        setContainedBinding(this.buttonSatellite);
        this.buttons.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field and tag is set, because it schedules the first rebind,
        // which reads the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: executeBindings always runs all three
                // children, and 0x8 is the bit that triggers setButton.
                mDirtyFlags = 0x8L;
        }
        buttonRadar.invalidateAll();
        buttonSatellite.invalidateAll();
        buttonHud.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonRadar.hasPendingBindings()) {
            return true;
        }
        if (buttonSatellite.hasPendingBindings()) {
            return true;
        }
        if (buttonHud.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonRadar.setLifecycleOwner(lifecycleOwner);
        buttonSatellite.setLifecycleOwner(lifecycleOwner);
        buttonHud.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow their own order (0 satellite, 1 hud, 2 radar), not the
        // constructor's. Each maps to its own dirty bit, and a true result lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonSatellite((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 1 :
                return onChangeButtonHud((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
            case 2 :
                return onChangeButtonRadar((mt.driving.satelliteview.maps.databinding.ButtonHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonHud(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding ButtonHud, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonRadar(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding ButtonRadar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonSatellite(mt.driving.satelliteview.maps.databinding.ButtonHomeBinding ButtonSatellite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit sets the buttons' HomeButton values. For example, dirtyFlags of 0x2
        // after a hud change gives 0x2 & 0x8 = 0, so setButton is skipped, but all three children
        // still execute.
        if ((dirtyFlags & 0x8L) != 0) {

                buttonHud.setButton(mt.driving.satelliteview.maps.data.models.HomeButton.HUD);
                buttonRadar.setButton(mt.driving.satelliteview.maps.data.models.HomeButton.RADAR);
                buttonSatellite.setButton(mt.driving.satelliteview.maps.data.models.HomeButton.SATELLITE);
        }
        executeBindingsOn(buttonRadar);
        executeBindingsOn(buttonSatellite);
        executeBindingsOn(buttonHud);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonSatellite
        flag 1 (0x2L): buttonHud
        flag 2 (0x4L): buttonRadar
        flag 3 (0x8L): null
    flag mapping end*/
}
