/*
 * Styles the four answer options of the multiple-choice layout from a single selected-option
 * number and dims the action button until an option is picked. setSelectedOption stores the
 * number, sets dirty bit 0x2 under the object lock, notifies property 5 and requests a rebind.
 * setShowingAnswers and setCurrentQuestion only store their values without setting a bit, and
 * executeBindings reads neither of them. executeBindings takes and clears the bits atomically;
 * when the selection changed or everything was invalidated, it compares the number with 0 to 4 and
 * then sets each option's background and start drawable and the button alpha. The constructor maps
 * the tree into ten slots and calls invalidateAll, so the first pass styles every option.
 */
package mt.driving.satelliteview.maps.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.driving.satelliteview.maps.R;
import mt.driving.satelliteview.maps.R;

public class FragmentDrivingTestBindingImpl extends FragmentDrivingTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are nested in this one.
        sIncludes = null;
        // Only slots 6 to 9 are found by id; the root, the four options and the button take slots
        // 0 to 5, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_count, 6);
        sViewsWithIds.put(R.id.question, 7);
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDrivingTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: options 1 to 4 sit in slots 1 to 4, the button in 5, the question count in
        // 6, the question in 7, the image container in 8 and the image in 9; each cast must match
        // the view type in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings styles every option and the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask that guards the whole styling block, so
                // invalidateAll alone restyles every option.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 5 and 3 route to showingAnswers, selectedOption and currentQuestion; unknown ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setShowingAnswers((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setSelectedOption((java.lang.Integer) variable);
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
        // Stores the value only: no dirty bit, no notification and no rebind request follow, so
        // nothing on screen changes as a result of this call.
        this.mShowingAnswers = ShowingAnswers;
    }
    @Override
    public void setSelectedOption(@Nullable java.lang.Integer SelectedOption) {
        // The field is written before the bit is set, so the scheduled pass sees the new number.
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 5, then asks the base class to schedule executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuestion(@Nullable mt.driving.satelliteview.maps.data.models.TestQuestion CurrentQuestion) {
        // Like setShowingAnswers, this only stores the reference for getCurrentQuestion.
        this.mCurrentQuestion = CurrentQuestion;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observable fields, so no field change ever needs handling
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a selection made during this pass sets a new
            // bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedOption = mSelectedOption;
        // safeUnbox maps a null selectedOption to 0, the same as no selection.
        int androidxDatabindingViewDataBindingSafeUnboxSelectedOption = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedOption0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedOption1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedOption2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedOption3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedOption4 = false;
        float buttonAlphaFloat = 0f;
        android.graphics.drawable.Drawable option2OptionUnselectedOption2OptionSelectedOption2 = null;
        android.graphics.drawable.Drawable option2OptionUnselectedOption2OptionSelectedOption = null;
        android.graphics.drawable.Drawable option1CountryOptionBgUnselectedOption1CountryOptionBgSelected = null;
        android.graphics.drawable.Drawable option1OptionUnselectedOption1OptionSelectedOption1 = null;
        android.graphics.drawable.Drawable option4CountryOptionBgUnselectedOption4CountryOptionBgSelected = null;
        android.graphics.drawable.Drawable option4OptionUnselectedOption4OptionSelectedOption4 = null;
        android.graphics.drawable.Drawable option3CountryOptionBgUnselectedOption3CountryOptionBgSelected = null;
        android.graphics.drawable.Drawable option3OptionUnselectedOption3OptionSelectedOption = null;

        // Mask 0xa is 0x2 (selectedOption) plus 0x8 (invalidate all). Example: selectedOption 3
        // sets only the == 3 test, so option3 gets the selected background and marker, options 1,
        // 2 and 4 get unselected ones, and != 0 gives alpha 1.0; with null or 0 every option is
        // unselected and the alpha is 0.5; with 7 no option is highlighted but the alpha is still
        // 1.0.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption = androidx.databinding.ViewDataBinding.safeUnbox(selectedOption);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 2
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption2 = (androidxDatabindingViewDataBindingSafeUnboxSelectedOption) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 1
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption1 = (androidxDatabindingViewDataBindingSafeUnboxSelectedOption) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) != 0
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption0 = (androidxDatabindingViewDataBindingSafeUnboxSelectedOption) != (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 4
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption4 = (androidxDatabindingViewDataBindingSafeUnboxSelectedOption) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 3
                    androidxDatabindingViewDataBindingSafeUnboxSelectedOption3 = (androidxDatabindingViewDataBindingSafeUnboxSelectedOption) == (3);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedOption2) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedOption1) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedOption0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedOption4) {
                            dirtyFlags |= 0x80020L;
                    }
                    else {
                            dirtyFlags |= 0x40010L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedOption3) {
                            dirtyFlags |= 0x202000L;
                    }
                    else {
                            dirtyFlags |= 0x101000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 2 ? @drawable/di_country_option_bg_selected : @drawable/di_country_option_bg_unselected
                    option2OptionUnselectedOption2OptionSelectedOption2 = AppCompatResources.getDrawable(option2.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption2) ? (R.drawable.di_country_option_bg_selected) : (R.drawable.di_country_option_bg_unselected));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 2 ? @drawable/di_option_selected : @drawable/di_option_unselected
                    option2OptionUnselectedOption2OptionSelectedOption = AppCompatResources.getDrawable(option2.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption2) ? (R.drawable.di_option_selected) : (R.drawable.di_option_unselected));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 1 ? @drawable/di_country_option_bg_selected : @drawable/di_country_option_bg_unselected
                    option1CountryOptionBgUnselectedOption1CountryOptionBgSelected = AppCompatResources.getDrawable(option1.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption1) ? (R.drawable.di_country_option_bg_selected) : (R.drawable.di_country_option_bg_unselected));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 1 ? @drawable/di_option_selected : @drawable/di_option_unselected
                    option1OptionUnselectedOption1OptionSelectedOption1 = AppCompatResources.getDrawable(option1.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption1) ? (R.drawable.di_option_selected) : (R.drawable.di_option_unselected));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) != 0 ? 1.0f : 0.5f
                    buttonAlphaFloat = ((androidxDatabindingViewDataBindingSafeUnboxSelectedOption0) ? (1.0f) : (0.5f));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 4 ? @drawable/di_country_option_bg_selected : @drawable/di_country_option_bg_unselected
                    option4CountryOptionBgUnselectedOption4CountryOptionBgSelected = AppCompatResources.getDrawable(option4.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption4) ? (R.drawable.di_country_option_bg_selected) : (R.drawable.di_country_option_bg_unselected));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 4 ? @drawable/di_option_selected : @drawable/di_option_unselected
                    option4OptionUnselectedOption4OptionSelectedOption4 = ((androidxDatabindingViewDataBindingSafeUnboxSelectedOption4) ? (AppCompatResources.getDrawable(option4.getContext(), R.drawable.di_option_selected)) : (AppCompatResources.getDrawable(option4.getContext(), R.drawable.di_option_unselected)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 3 ? @drawable/di_country_option_bg_selected : @drawable/di_country_option_bg_unselected
                    option3CountryOptionBgUnselectedOption3CountryOptionBgSelected = ((androidxDatabindingViewDataBindingSafeUnboxSelectedOption3) ? (AppCompatResources.getDrawable(option3.getContext(), R.drawable.di_country_option_bg_selected)) : (AppCompatResources.getDrawable(option3.getContext(), R.drawable.di_country_option_bg_unselected)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 3 ? @drawable/di_option_selected : @drawable/di_option_unselected
                    option3OptionUnselectedOption3OptionSelectedOption = AppCompatResources.getDrawable(option3.getContext(), (androidxDatabindingViewDataBindingSafeUnboxSelectedOption3) ? (R.drawable.di_option_selected) : (R.drawable.di_option_unselected));
        }
        // The same mask guards the writes, because outside it the locals still hold their null and
        // 0f defaults and would blank the views.
        if ((dirtyFlags & 0xaL) != 0) {

            // View.setAlpha exists only from API 11, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(buttonAlphaFloat);
            }
            // Each option gets a pair: a background from the country-option drawables and a start
            // drawable from the option-marker drawables, both chosen by the comparisons computed
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.option1, option1CountryOptionBgUnselectedOption1CountryOptionBgSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.option1, option1OptionUnselectedOption1OptionSelectedOption1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.option2, option2OptionUnselectedOption2OptionSelectedOption2);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.option2, option2OptionUnselectedOption2OptionSelectedOption);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.option3, option3CountryOptionBgUnselectedOption3CountryOptionBgSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.option3, option3OptionUnselectedOption3OptionSelectedOption);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.option4, option4CountryOptionBgUnselectedOption4CountryOptionBgSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.option4, option4OptionUnselectedOption4OptionSelectedOption4);
        }
    }
    // dirty flag: 0x2 selectedOption, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
