/*
 * Keeps two views of a test-question screen in step with two variables: the button label follows
 * whether answers are showing, and the question text follows the current question. Each setter
 * stores its value, sets its own dirty bit under the object lock, notifies observers of that
 * property and requests a rebind. executeBindings later takes and clears all the bits in one
 * locked step and writes only the views whose inputs changed. The constructor maps the inflated
 * tree into a ten-slot array and ends with invalidateAll, so the first rebind fills both views.
 */
package mt.driving.satelliteview.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.driving.satelliteview.maps.R;

public class FragmentDrivingTest1BindingImpl extends FragmentDrivingTest1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to nest.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the root, question and button take slots 0
        // to 2 and are not listed here, and their tags are cleared once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_count, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.option1, 5);
        sViewsWithIds.put(R.id.option2, 6);
        sViewsWithIds.put(R.id.option3, 7);
        sViewsWithIds.put(R.id.option4, 8);
        sViewsWithIds.put(R.id.bottom_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDrivingTest1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingTest1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle; the casts follow the superclass parameter order, so a slot
        // mismatch fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views held in slots 0 to 2.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the button and the
        // question.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 lies inside both masks used in executeBindings
                // (0x5 and 0x6), so both views are refreshed anyway.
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
        // Id 6 routes to showingAnswers and id 3 routes to currentQuestion; any other id returns
        // false so the caller knows nothing was stored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setShowingAnswers((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setCurrentQuestion((mt.driving.satelliteview.maps.data.models.TestQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowingAnswers(@Nullable java.lang.Boolean ShowingAnswers) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new value.
        this.mShowingAnswers = ShowingAnswers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuestion(@Nullable mt.driving.satelliteview.maps.data.models.TestQuestion CurrentQuestion) {
        this.mCurrentQuestion = CurrentQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxShowingAnswersButtonContextResourcesGetStringContinueButtonContextResourcesGetStringNext = null;
        java.lang.Boolean showingAnswers = mShowingAnswers;
        mt.driving.satelliteview.maps.data.models.TestQuestion currentQuestion = mCurrentQuestion;
        java.lang.String currentQuestionQuestion = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowingAnswers = false;

        // Mask 0x5 means showingAnswers changed or everything was invalidated; safeUnbox turns
        // null into false, so a null or false showingAnswers picks the next string and true picks
        // the continue string.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showingAnswers)
                    androidxDatabindingViewDataBindingSafeUnboxShowingAnswers = androidx.databinding.ViewDataBinding.safeUnbox(showingAnswers);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowingAnswers) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showingAnswers)?(button.getResources().getString(com.github.cyvirel.utils.R.string.adh_continue)):(button.getResources().getString(com.github.cyvirel.utils.R.string.adh_next))
                    androidxDatabindingViewDataBindingSafeUnboxShowingAnswersButtonContextResourcesGetStringContinueButtonContextResourcesGetStringNext = ((androidxDatabindingViewDataBindingSafeUnboxShowingAnswers) ? (button.getResources().getString(com.github.cyvirel.utils.R.string.adh_continue)) : (button.getResources().getString(com.github.cyvirel.utils.R.string.adh_next)));
        }
        // Mask 0x6 covers currentQuestion or a full invalidation; a null question object yields
        // null text rather than a NullPointerException.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read currentQuestion != null ? currentQuestion.question : null
                    currentQuestionQuestion = ((currentQuestion != null) ? (currentQuestion.getQuestion()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, androidxDatabindingViewDataBindingSafeUnboxShowingAnswersButtonContextResourcesGetStringContinueButtonContextResourcesGetStringNext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, currentQuestionQuestion);
        }
    }
    // dirty flag: 0x1 showingAnswers, 0x2 currentQuestion, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
