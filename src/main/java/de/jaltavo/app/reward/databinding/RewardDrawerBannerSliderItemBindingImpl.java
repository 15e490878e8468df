/*
 * Keeps the banner item's page image in step with its view model by recording changes as bits in
 * mDirtyFlags. setViewModel, invalidateAll and notifications from the registered observable each
 * set a bit and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads the observable's slider page and passes its image URL to MediaSessionCompat.loadImage.
 */
package de.jaltavo.app.reward.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderAdapter;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemObservable;
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemViewModel;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

public class RewardDrawerBannerSliderItemBindingImpl extends RewardDrawerBannerSliderItemBinding  {

    /**
     * mapBindings collects two views from the root: index 0 is the container and index 1 is the
     * page image.
     */
    public RewardDrawerBannerSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * Reserves one local field slot for the observable, clears both views' tags and stores this
     * binding on the root under R.id.dataBinding. It ends with invalidateAll so the first pass
     * binds everything.
     */
    private RewardDrawerBannerSliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.pageImage.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, a bit inside the 0xf mask that no change
     * notification sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 236 and routes it to setViewModel; any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((RewardDrawerBannerSliderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; it makes executeBindings clear the registration and pass a null
     * URL.
     */
    public void setViewModel(@Nullable RewardDrawerBannerSliderItemViewModel viewModel) {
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
                RewardDrawerBannerSliderItemObservable observable = (RewardDrawerBannerSliderItemObservable) object;
                return onChangeViewModelG(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and field id 198 sets bit 0x4; any other id sets nothing and returns
     * false.
     */
    public final boolean onChangeViewModelG(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change arriving during the bind sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModelG = viewModel;
        java.lang.String viewModelGS = null;
        RewardDrawerBannerSliderItemObservable viewModelGSafe = null;
        RewardDrawerBannerSliderAdapter.SliderPage sliderPage = null;

        // Every defined bit lies inside 0xf, so any pending change re-reads the whole chain. A
        // null view model, observable or slider page leaves the URL null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModelG != null) {
                    // read viewModel.getObservable()
                    viewModelGSafe = (RewardDrawerBannerSliderItemObservable) viewModelG.getObservable();
                }
                // Re-registers slot 0 on every pass so notifications follow the current
                // observable, or clears it when there is no view model.
                updateRegistration(0, viewModelGSafe);

                if (viewModelGSafe != null) {
                    // read the observable's sliderPage
                    sliderPage = viewModelGSafe.getSliderPage();
                }

                if (sliderPage != null) {
                    // read sliderPage.imageUrl
                    viewModelGS = sliderPage.imageUrl;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            MediaSessionCompat.loadImage(this.pageImage, viewModelGS, false, null, null, null, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
