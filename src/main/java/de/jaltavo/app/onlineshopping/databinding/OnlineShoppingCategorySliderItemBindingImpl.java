/*
 * Binds one category slider item, a clickable layout holding an image and a title, to a
 * CategorySliderEntity. setSliderEntity stores the entity, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings then takes and clears those bits under the object
 * lock and uses them to decide which views to refresh. A click on the layout reaches onCallback,
 * which reads the entity at that moment and passes its category short name to the entity's click
 * function. No observable fields are tracked, so the views change only when the entity is set or
 * everything is invalidated.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.onlineshopping.generated.callback.OnClickListener;
import de.jaltavo.app.onlineshopping.ui.home.CategorySliderEntity;
import de.jaltavo.core.api.data.Category;
import de.jaltavo.core.api.data.CategoryListItem;
import de.jaltavo.core.ui.drawable.CircularPlaceholderDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

/**
 * Implements OnClickListener.Listener so that clickCallback, created with source id 1, calls back
 * into onCallback.
 */
public class OnlineShoppingCategorySliderItemBindingImpl extends OnlineShoppingCategorySliderItemBinding implements OnClickListener.Listener {

    /**
     * Pending-change bits: 0x1 means the entity was replaced and 0x2 means every view must be
     * rebound. The start value -1 has every bit set, so the binding counts as pending until a pass
     * clears it; the constructor's invalidateAll replaces it with 0x2 straight away.
     */
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the root layout only on a full rebind, because
     * the same instance serves every entity.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    /**
     * mapBindings fills three slots, 0 root layout, 1 image and 2 title, which the private
     * constructor hands to the superclass.
     */
    public OnlineShoppingCategorySliderItemBindingImpl(@Nullable DataBindingComponent componentArg0, @NonNull View root) {
        this(componentArg0, root, ViewDataBinding.mapBindings(componentArg0, root, 3, null, null));
    }

    private OnlineShoppingCategorySliderItemBindingImpl(DataBindingComponent componentArg0, View root,
            @NonNull Object[] bindings) {
        super(componentArg0, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // mapBindings has already located these views, so the tags it relied on are cleared.
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x2 and requests the first full pass, which also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void setSliderEntity(@Nullable CategorySliderEntity entity) {
        // Only the dirty bit is guarded by the lock; the entity field is written before it. The
        // rebind request leads to one executeBindings pass that reads whatever entity is current
        // by then.
        this.sliderEntity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id, 80, that setVariable matches, so property listeners learn that the
        // entity changed.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CategorySliderEntity sliderEntity = this.sliderEntity;
        // sliderEntity != null
        boolean sliderEntityJavaLangObjectNull = false;
        // sliderEntity.onImageClick != null
        boolean sliderEntityOnImageClickJavaLangObjectNull = false;
        // sliderEntity.categorySliderData != null
        boolean sliderEntityCategorySliderDataJavaLangObjectNull = false;
        // sliderEntity.categorySliderData.category != null
        boolean sliderEntityCategorySliderDataCategoryJavaLangObjectNull = false;
        // sliderEntity.onImageClick
        Function1<String, Unit> sliderEntityOnImageClick = null;
        // sliderEntity.categorySliderData.category
        Category sliderEntityCategorySliderDataCategory = null;
        // sliderEntity.categorySliderData
        CategoryListItem sliderEntityCategorySliderData = null;
        // sliderEntity.onImageClick.invoke((sliderEntity).categorySliderData.category.categoryShortName)
        Unit sliderEntityOnImageClickInvokeSliderEntityCategorySliderDataCategoryCategoryShortName = null;
        // sliderEntity.categorySliderData.category.categoryShortName
        String sliderEntityCategorySliderDataCategoryCategoryShortName = null;

        // Entity, click function, category list item and category are checked in turn, and the
        // walk stops silently at the first null. A click therefore does nothing until all four are
        // present.
        sliderEntityJavaLangObjectNull = (sliderEntity) != (null);
        if (sliderEntityJavaLangObjectNull) {

            sliderEntityOnImageClick = sliderEntity.getOnClick();

            sliderEntityOnImageClickJavaLangObjectNull = (sliderEntityOnImageClick) != (null);
            if (sliderEntityOnImageClickJavaLangObjectNull) {

                sliderEntityCategorySliderData = sliderEntity.getCategoryListItem();

                sliderEntityCategorySliderDataJavaLangObjectNull = (sliderEntityCategorySliderData) != (null);
                if (sliderEntityCategorySliderDataJavaLangObjectNull) {

                    sliderEntityCategorySliderDataCategory = sliderEntityCategorySliderData.getCategory();

                    sliderEntityCategorySliderDataCategoryJavaLangObjectNull = (sliderEntityCategorySliderDataCategory) != (null);
                    if (sliderEntityCategorySliderDataCategoryJavaLangObjectNull) {

                        sliderEntityCategorySliderDataCategoryCategoryShortName = sliderEntityCategorySliderDataCategory.getCategoryShortName();

                        // The click function receives categoryShortName, which may itself be null.
                        sliderEntityOnImageClickInvokeSliderEntityCategorySliderDataCategoryCategoryShortName = sliderEntityOnImageClick.invoke(sliderEntityCategorySliderDataCategoryCategoryShortName);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // sliderEntity
        CategorySliderEntity sliderEntity = this.sliderEntity;
        // sliderEntity.imageUrl
        String sliderEntityImageUrl = null;
        // sliderEntity.backgroundDrawable
        CircularPlaceholderDrawable sliderEntityBackgroundDrawable = null;
        // sliderEntity.placeholderDrawable
        CircularPlaceholderDrawable sliderEntityPlaceholderDrawable = null;
        // sliderEntity.categorySliderData.category
        Category sliderEntityCategorySliderDataCategory = null;
        // sliderEntity.categorySliderData
        CategoryListItem sliderEntityCategorySliderData = null;
        // sliderEntity.categorySliderData.category.categoryDisplayName
        String sliderEntityCategorySliderDataCategoryCategoryDisplayName = null;

        // Bit 0x1 or 0x2 means the entity must be reread. Example: after setSliderEntity alone the
        // flags are 0x1; 0x1 & 0x3 is 1, so the values are reread, while 0x1 & 0x2 is 0, so the
        // click listener is left alone. With a null entity every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sliderEntity != null) {
                    // read sliderEntity.imageUrl
                    sliderEntityImageUrl = sliderEntity.getImageUrl();
                    // read sliderEntity.backgroundDrawable
                    sliderEntityBackgroundDrawable = sliderEntity.getEmptyPlaceholder();
                    // read sliderEntity.placeholderDrawable
                    sliderEntityPlaceholderDrawable = sliderEntity.getLetterPlaceholder();
                    // read sliderEntity.categorySliderData
                    sliderEntityCategorySliderData = sliderEntity.getCategoryListItem();
                }

                // Each level is read only when the level above it is non-null, so a missing list
                // item or category leaves the title null instead of throwing.
                if (sliderEntityCategorySliderData != null) {
                    // read sliderEntity.categorySliderData.category
                    sliderEntityCategorySliderDataCategory = sliderEntityCategorySliderData.getCategory();
                }

                if (sliderEntityCategorySliderDataCategory != null) {
                    // read sliderEntity.categorySliderData.category.categoryDisplayName
                    sliderEntityCategorySliderDataCategoryCategoryDisplayName = sliderEntityCategorySliderDataCategory.getCategoryDisplayName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on a full rebind (0x2), that is from the constructor and from later
                // invalidateAll calls.
                this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The empty placeholder becomes the image's background. The URL and the letter
                // placeholder go to MediaSessionCompat.loadImage together with Boolean.TRUE, and
                // the other arguments are false or null.
                this.image.setBackground(sliderEntityBackgroundDrawable);
                MediaSessionCompat.loadImage(this.image, sliderEntityImageUrl, false, null, sliderEntityPlaceholderDrawable, null, Boolean.TRUE, null, null, null);
                TextViewBindingAdapter.setText(this.title, sliderEntityCategorySliderDataCategoryCategoryDisplayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setSliderEntity((CategorySliderEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
