/*
 * Applies the dialog's two bound values to its views: step (1 to 4) selects which page, buttons,
 * animation and title are shown, and progress drives the progress bar and three status rows.
 * Setters store the value, set a dirty bit (0x1 progress, 0x2 step) and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, then updates only views
 * whose inputs changed. invalidateAll sets bit 0x4, which both checks include, so the
 * constructor's call makes the first pass write every view.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.cyvirel.base.activities.component.CommonSplashProgressBar;
import com.github.cyvirel.base.activities.component.ShimmerButton;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    /**
     * Both null, so mapBindings gets no included layouts and no separate table of id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives the title text, colour and background; mboundView4 to 6 are the status
     * rows driven by progress.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns 14 views in a fixed order; indexes 0 to 13
     * feed the superclass constructor and the fields below.
     */
    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 12 and 13 become button1 and button2, 2 the animation, 3 and 7 the two page lists
        // and 10 the progress bar; the field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (ShimmerButton) bindings[12]
            , (ShimmerButton) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (CommonSplashProgressBar) bindings[10]
            );
        // Every bound view has its tag set to null once mapBindings has found it.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.lottie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.page1List.setTag(null);
        this.page2List.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces the all-ones starting value; 0x4 & 0x5
                // and 0x4 & 0x6 are both non-zero, so both update blocks run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setProgress and 8 to setStep, matching the ids those setters pass to
        // notifyPropertyChanged; any other id returns false without touching state, and a
        // non-Integer value throws ClassCastException.
        if (4 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // OR keeps bits from earlier calls not yet executed, so setting progress then step
            // before a pass yields 0x3 and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x2 marks step for the 0x6 checks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a value changed after this point is picked
        // up by the next pass.
        java.lang.Integer progress = mProgress;
        java.lang.Integer step = mStep;
        int progressValue = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        Drawable mboundView4DrawableStart = null;
        Drawable mboundView5DrawableStart = null;
        Drawable mboundView6DrawableStart = null;
        int page1ListVisibility = 0;
        int step2Visibility = 0;
        int step3Visibility = 0;
        int step4Visibility = 0;
        int lottieVisibility = 0;
        int titleTextColor = 0;
        Drawable titleBackground = null;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null progress into 0: row 4 loading, rows 5 and 6 invisible.
            // Example: 50 gives row 4 a check, row 5 visible with the loading icon and row 6
            // invisible.
            progressValue = ViewDataBinding.safeUnbox(progress);
            // each status row switches from loading to checked once progress passes its threshold
            boolean progressLt33 = progressValue < 33;
            boolean progressLt66 = progressValue < 66;
            boolean progressLt99 = progressValue < 99;

            // Rows use INVISIBLE rather than GONE, so they keep their space while hidden.
            mboundView5Visibility = progressLt33 ? View.INVISIBLE : View.VISIBLE;
            mboundView4DrawableStart = AppCompatResources.getDrawable(mboundView4.getContext(),
                    progressLt33 ? R.drawable.update_dialog_ic_loading : R.drawable.update_dialog_ic_check);
            mboundView6DrawableStart = AppCompatResources.getDrawable(mboundView6.getContext(),
                    progressLt99 ? R.drawable.update_dialog_ic_loading : R.drawable.update_dialog_ic_check);
            mboundView6Visibility = progressLt66 ? View.INVISIBLE : View.VISIBLE;
            mboundView5DrawableStart = AppCompatResources.getDrawable(mboundView5.getContext(),
                    progressLt66 ? R.drawable.update_dialog_ic_loading : R.drawable.update_dialog_ic_check);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null step unboxes to 0, which matches none of 1 to 4: every step-specific view is
            // GONE, the animation is hidden and the title reads update_unavailable in white.
            int stepValue = ViewDataBinding.safeUnbox(step);
            boolean stepEq1 = stepValue == 1;
            boolean stepEq2 = stepValue == 2;
            boolean stepEq3 = stepValue == 3;
            boolean stepEq4 = stepValue == 4;

            page1ListVisibility = stepEq1 ? View.VISIBLE : View.GONE;
            // Only step 4 gets the green title colour; all other values give white.
            titleTextColor = ViewDataBinding.getColorFromResource(mboundView1,
                    stepEq4 ? R.color.dialog_update_title_green : R.color.white);
            step4Visibility = stepEq4 ? View.VISIBLE : View.GONE;
            step3Visibility = stepEq3 ? View.VISIBLE : View.GONE;
            // titleBackground stays null outside step 2, and setBackground with null then clears a
            // background set by an earlier step-2 pass.
            if (stepEq2) {
                titleBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.di_update_dialog_title_bg);
            }
            step2Visibility = stepEq2 ? View.VISIBLE : View.GONE;
            // Steps 1 and 3 share the animation, and the same value also drives the progress bar's
            // visibility below.
            lottieVisibility = (stepEq1 || stepEq3) ? View.VISIBLE : View.GONE;

            if (stepEq1) {
                titleText = mboundView1.getResources().getString(R.string.checking_for_updates);
            } else if (stepEq2) {
                titleText = mboundView1.getResources().getString(R.string.update_available);
            } else if (stepEq3) {
                titleText = mboundView1.getResources().getString(R.string.updating);
            } else {
                titleText = mboundView1.getResources().getString(R.string.update_unavailable);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.button1.setVisibility(step2Visibility);
            this.button2.setVisibility(step4Visibility);
            this.lottie.setVisibility(lottieVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, titleBackground);
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            this.mboundView1.setTextColor(titleTextColor);
            this.mboundView11.setVisibility(step2Visibility);
            this.mboundView8.setVisibility(step4Visibility);
            this.mboundView9.setVisibility(step3Visibility);
            this.page1List.setVisibility(page1ListVisibility);
            this.page2List.setVisibility(step2Visibility);
            this.progressBar.setVisibility(lottieVisibility);
        }
        // progressValue stays 0 when this block's bit is clear, so setProgress must stay inside
        // this check or a step-only change would reset the bar.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView4, mboundView4DrawableStart);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5DrawableStart);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, mboundView6DrawableStart);
            this.progressBar.setProgress(progressValue);
        }
    }
}
