/*
 * Turns a correct count and a wrong count into the state of the test-result dialog.
 * setCorrectCount, setWrongCount and setVariable store the values and set bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings consumes those bits and recompares the counts. When
 * correct is strictly greater than wrong, it shows the result container, the image frame and the
 * good-result text. Otherwise it hides those two containers, shows the top image and sets the
 * bad-result text.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public class DialogTestResultBindingImpl extends DialogTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold the views found by id. Slots 0 to 6 are the views the constructor
        // reads, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.btn_check, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout resultContainer;
    @NonNull
    private final android.widget.FrameLayout imageFrame;
    @NonNull
    private final android.widget.TextView resultTextView;
    @NonNull
    private final android.widget.TextView correctCountView;
    @NonNull
    private final android.widget.TextView wrongCountView;

    public DialogTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.resultContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.resultContainer.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[3];
        this.imageFrame.setTag(null);
        this.resultTextView = (android.widget.TextView) bindings[4];
        this.resultTextView.setTag(null);
        this.correctCountView = (android.widget.TextView) bindings[5];
        this.correctCountView.setTag(null);
        this.wrongCountView = (android.widget.TextView) bindings[6];
        this.wrongCountView.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // Starts with only 0x4, which lies inside masks 0x7, 0x5 and 0x6. The first pass therefore
        // writes every view even before any count is set, with both counts unboxed to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 9 select the two count setters, and any other id returns false. A value that
        // is not an Integer makes the cast throw ClassCastException.
        if (2 == variableId) {
            setCorrectCount((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setWrongCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorrectCount(@Nullable java.lang.Integer CorrectCount) {
        // Bit 0x1 lies inside mask 0x7, so a new correct count also reruns the comparison that
        // decides visibility and result text.
        this.mCorrectCount = CorrectCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWrongCount(@Nullable java.lang.Integer WrongCount) {
        this.mWrongCount = WrongCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both counts are copied into locals so the comparison and both texts in this pass use the
        // same pair of values.
        java.lang.Integer correctCount = mCorrectCount;
        java.lang.Integer wrongCount = mWrongCount;
        java.lang.String correctCountInt0 = null;
        int visibilityCompatGoneVisible = 0;
        java.lang.String wrongCountInt0 = null;
        int visibilityCompatVisibleGone = 0;
        java.lang.String androidStringResultTextGoodResultTextViewAndroidStringResultTextBad = null;
        boolean correctCountGreaterThanWrongCount = false;
        int wrongCountInt0Int0 = 0;
        int correctCountInt0Int0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(correctCount)
                correctCountInt0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(correctCount);
                // read safeUnbox(wrongCount)
                wrongCountInt0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(wrongCount);
                // Mask 0x5 is the correctCount bit plus the refresh bit. The text is rebuilt only
                // when that count changed or a full refresh was asked for.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read String.valueOf(safeUnbox(correctCount))
                    correctCountInt0 = java.lang.String.valueOf(correctCountInt0Int0);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // read String.valueOf(safeUnbox(wrongCount))
                    wrongCountInt0 = java.lang.String.valueOf(wrongCountInt0Int0);
                }


                // The comparison is strict. With 3 correct and 3 wrong it is false, so a tie shows
                // the top image and the bad-result text. With 4 correct and 3 wrong it shows the
                // result container and the good text.
                if (correctCountInt0Int0 > wrongCountInt0Int0) {
                    // read (correctCountInt0Int0 > wrongCountInt0Int0)
                    correctCountGreaterThanWrongCount = true;
                }
                else {
                    // read (correctCountInt0Int0 > wrongCountInt0Int0)
                    correctCountGreaterThanWrongCount = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(correctCountGreaterThanWrongCount) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read correctCountInt0Int0 > wrongCountInt0Int0 ? View.GONE : View.VISIBLE
                visibilityCompatGoneVisible = ((correctCountInt0Int0 > wrongCountInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read correctCountInt0Int0 > wrongCountInt0Int0 ? View.VISIBLE : View.GONE
                visibilityCompatVisibleGone = ((correctCountInt0Int0 > wrongCountInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (correctCountInt0Int0 > wrongCountInt0Int0) ? (resultTextView.getResources().getString(R.string.result_text_good)) : (resultTextView.getResources().getString(R.string.result_text_bad))
                androidStringResultTextGoodResultTextViewAndroidStringResultTextBad = ((correctCountInt0Int0 > wrongCountInt0Int0) ? (resultTextView.getResources().getString(R.string.result_text_good)) : (resultTextView.getResources().getString(R.string.result_text_bad)));
        }
        // Any of the three bits can change the comparison, so visibility and result text are
        // always rewritten together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.resultContainer.setVisibility(visibilityCompatVisibleGone);
            this.imageFrame.setVisibility(visibilityCompatVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTextView, androidStringResultTextGoodResultTextViewAndroidStringResultTextBad);
            this.topImage.setVisibility(visibilityCompatGoneVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctCountView, correctCountInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongCountView, wrongCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): correctCount
        flag 1 (0x2L): wrongCount
        flag 2 (0x4L): null
    flag mapping end*/
}
