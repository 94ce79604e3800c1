/*
 * Fills the four views of button_home from a HomeButton, taking background, icon, title text and
 * subtitle text each as a resource ID. State lives in the mDirtyFlags bit set: setButton sets bit
 * 0x1, invalidateAll replaces the flags with 0x2, and both schedule a rebind through the base
 * class. executeBindings later takes and clears the flags under the object lock. If either bit is
 * set, it reads all four IDs from the current button and applies them. The constructor calls
 * invalidateAll, so a first binding pass happens even if setButton is never called.
 */
package mt.driving.satelliteview.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.data.models.HomeButton;

public class ButtonHomeBindingImpl extends ButtonHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null because the layout has no included layouts and no extra ID-only views, so
     * mapBindings collects just the four bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ButtonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1. That is harmless because 0x2
            // alone still passes the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the same ID that setButton reports through notifyPropertyChanged; any other ID
        // returns false.
        if (1 == variableId) {
            setButton((HomeButton) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable HomeButton Button) {
        this.mButton = Button;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setButton arriving during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        int buttonBgRes = 0;
        int buttonIconRes = 0;
        int buttonTitleRes = 0;
        HomeButton button = mButton;
        int buttonSubtitleRes = 0;
        int javaLangStringButtonTitleAppJavaLangStringButtonSubtitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null button all four IDs stay 0, and those zeros are still applied below.
                if (button != null) {
                    // read button.bgRes
                    buttonBgRes = button.getBgRes();
                    // read button.iconRes
                    buttonIconRes = button.getIconRes();
                    // read button.titleRes
                    buttonTitleRes = button.getTitleRes();
                    // read button.subtitleRes
                    buttonSubtitleRes = button.getSubtitleRes();
                }


                javaLangStringButtonTitleAppJavaLangStringButtonSubtitle = buttonTitleRes;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackgroundResource(buttonBgRes);
            this.mboundView1.setImageResource(buttonIconRes);
            this.mboundView2.setText(javaLangStringButtonTitleAppJavaLangStringButtonSubtitle);
            this.mboundView3.setText(buttonSubtitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
