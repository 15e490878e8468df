/*
 * Binds a category item's circle background, image and name from the view model's observable,
 * refreshing only the views whose inputs changed. Each source of change owns one bit of
 * mDirtyFlags. executeBindings tests those bits against a separate mask per view, so a change of
 * field 196 alone redraws only the background.
 */
package de.jaltavo.app.reward.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderAdapter;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemObservable;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemViewModel;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.drawable.CircularPlaceholderDrawable;

import mx.payback.client.android.R;

public class RewardDrawerCategorySliderItemBindingImpl extends RewardDrawerCategorySliderItemBinding  {

    public RewardDrawerCategorySliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Maps three views (container at 0, image at 1, name at 2) and reserves one observable slot.
     * It clears their tags and stores this binding on the root before the first full invalidation.
     */
    private RewardDrawerCategorySliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets 0x20, a bit present in all three view masks, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((RewardDrawerCategorySliderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RewardDrawerCategorySliderItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                RewardDrawerCategorySliderItemObservable observable = (RewardDrawerCategorySliderItemObservable) object;
                return onChangeViewModelG(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 maps to 0x1, 196 to 0x4, 197 to 0x8 and 195 to 0x10. With 0x2 from setViewModel
     * and 0x20 from invalidateAll, 0x3f covers every bit.
     */
    public final boolean onChangeViewModelG(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags inside the lock so changes arriving mid-bind set fresh bits for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModelG = viewModel;
        CircularPlaceholderDrawable viewModelGSliderCategoryCircle = null;
        java.lang.String viewModelGSliderCategoryName = null;
        CircularPlaceholderDrawable viewModelGSliderCategoryCircleWithLetter = null;
        java.lang.String viewModelGSliderCategoryImageUrl = null;
        RewardDrawerCategorySliderAdapter.SliderCategory viewModelGSliderCategory = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                RewardDrawerCategorySliderItemObservable viewModelGSafe = null;

                if (viewModelG != null) {
                    // read viewModel.getObservable()
                    viewModelGSafe = (RewardDrawerCategorySliderItemObservable) viewModelG.getObservable();
                }
                // Slot 0 is re-registered each pass to follow the current observable, or cleared
                // when there is no view model.
                updateRegistration(0, viewModelGSafe);

                // Mask 0x27 is 0x20|0x4|0x2|0x1: the background is re-read on invalidation, a new
                // model, an all-fields change or field 196.
                if ((dirtyFlags & 0x27L) != 0) {
                        // read sliderCategoryCircle
                        viewModelGSliderCategoryCircle = (viewModelGSafe != null) ? viewModelGSafe.getSliderCategoryCircle() : null;
                }


                // Mask 0x3b is 0x20|0x10|0x8|0x2|0x1, so field 197 or 195 reloads the image. For
                // example, flags holding only 0x4 skip this block.
                if ((dirtyFlags & 0x3bL) != 0) {

                        // read sliderCategoryCircleWithLetter
                        viewModelGSliderCategoryCircleWithLetter = (viewModelGSafe != null) ? viewModelGSafe.getSliderCategoryCircleWithLetter() : null;
                        // read sliderCategory
                viewModelGSliderCategory = (viewModelGSafe != null) ? viewModelGSafe.getSliderCategory() : null;


                        // 0x33 lacks 0x8, so field 197 alone fetches the category for the image
                        // but leaves the name unread. Since 0x33 lies inside 0x3b, sliderCategory
                        // is always read before the name is needed.
                        if ((dirtyFlags & 0x33L) != 0) {

                                if (viewModelGSliderCategory != null) {
                                    // read sliderCategory.name
                                    viewModelGSliderCategoryName = viewModelGSliderCategory.name;
                                }
                        }
                        if (viewModelGSliderCategory != null) {
                            // read sliderCategory.imageUrl
                            viewModelGSliderCategoryImageUrl = viewModelGSliderCategory.imageUrl;
                        }
                }
        }
        // Worked case: flags of 0x10 pass 0x3b and 0x33 but not 0x27, so the image and name update
        // while the background keeps its drawable.
        if ((dirtyFlags & 0x27L) != 0) {
            this.categoryImage.setBackground(viewModelGSliderCategoryCircle);
        }
        // The letter placeholder drawable goes to loadImage along with the URL and Boolean.TRUE.
        // Either the URL or the drawable may be null when there is no observable or category.
        if ((dirtyFlags & 0x3bL) != 0) {
            MediaSessionCompat.loadImage(this.categoryImage, viewModelGSliderCategoryImageUrl, false, null, viewModelGSliderCategoryCircleWithLetter, null, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, viewModelGSliderCategoryName);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x20 in the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
