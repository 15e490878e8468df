/*
 * Applies the category view model's observable state to the screen's views. setViewModel, or a
 * property change on the observable, sets a dirty bit and requests a rebind. executeBindings later
 * takes the bits and re-registers the observable in local field 0. It then reads only the
 * properties whose masks match and writes the header text, the content description, the header
 * image and the title. The text shadows come from resources and are applied only on a full rebind.
 * Dirty flags are shared across threads and are read and reset under the instance lock.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryMotionLayout;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModel;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import mx.payback.client.android.R;

public class OnlineShoppingCategoryActivityBindingImpl
        extends OnlineShoppingCategoryActivityBinding {

    /**
     * Views that have ids but no binding expressions fill slots 4 to 8. Slots 0 to 3 hold the
     * bound views: motion layout, header image, title text and header text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 0x1 = observable as a whole (fieldId 0), 0x2 = view model set, 0x4 = fieldId 112
     * (labelName), 0x8 = fieldId 224 (topShopHeaderImage), 0x10 = fieldId 225 (topShopsTitle),
     * 0x20 = full rebind from invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topShopHeaderImageOverlay, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.allShopsByCategoryList, 6);
        sViewsWithIds.put(R.id.toolbarContainer, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public OnlineShoppingCategoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Nine slots in total, one for each mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OnlineShoppingCategoryActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // A local field count of 1: slot 0 holds the view model's observable, which onFieldChange() routes to
        // onChangeViewModelGObservableRawValue.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[6]
                , (OnlineShoppingCategoryMotionLayout) bindings[0]
                , (TextView) bindings[3]
                , (Space) bindings[5]
                , (TopAppBarView) bindings[8]
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[2]);
        // The bound views get their tags cleared once mapped, and the root is tagged with this
        // binding so it can be found from the view.
        this.motionLayout.setTag(null);
        this.titleText.setTag(null);
        this.topShopHeaderImage.setTag(null);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(
            @Nullable OnlineShoppingCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in every mask in executeBindings(), so a new view model refreshes both texts, the content
            // description and the image.
            dirtyFlags |= 0x2L;
        }
        // 236 is the same id that setVariable accepts, so listeners on the binding hear about the
        // new view model.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGObservableRawValue(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelGObservableRawValue(
            int fieldId) {
        // A true result makes the binding schedule a rebind, and the bit set here decides which
        // views executeBindings touches. For example, a topShopsTitle change (225) sets 0x10. Only
        // mask 0x33 contains that bit, so only titleText is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is held as BaseViewModel and its getObservable() result is cast. A null
        // view model leaves every string null, so the texts and the content description are
        // cleared.
        BaseViewModel viewModel = this.viewModel;
        OnlineShoppingCategoryViewModelObservable viewModelObservable = null;
        java.lang.String viewModelGLabelNameGet = null;
        java.lang.String viewModelGTopShopsTitleGet = null;
        java.lang.String viewModelGTopShopHeaderImageGet = null;

        // 0x3f covers all six bits, so any dirty state fetches the observable again and refreshes
        // its registration.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getObservable()
                    viewModelObservable = (OnlineShoppingCategoryViewModelObservable) viewModel.getObservable();
                }
                // Index 0 here is the same local field that onFieldChange() matches in case 0.
                updateRegistration(0, viewModelObservable);


                // 0x2b = 0x20 | 0x8 | 0x2 | 0x1, so the image URL is read on a full rebind, a new
                // view model, a whole-observable change or a topShopHeaderImage change.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().topShopHeaderImage
                        viewModelGTopShopHeaderImageGet = (java.lang.String) viewModelObservable.getTopShopHeaderImage();
                    }
                }
                // 0x27 adds 0x4 (labelName) to the same three shared bits 0x20, 0x2 and 0x1.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().labelName
                        viewModelGLabelNameGet = (java.lang.String) viewModelObservable.getLabelName();
                    }
                }
                // 0x33 adds 0x10 (topShopsTitle) to the shared bits.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().topShopsTitle
                        viewModelGTopShopsTitleGet = (java.lang.String) viewModelObservable.getTopShopsTitle();
                    }
                }
        }
        // labelName feeds both the header text and the header image's content description, so the
        // two change together.
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelGLabelNameGet);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.topShopHeaderImage.setContentDescription(viewModelGLabelNameGet);
            }
        }
        // Only invalidateAll() sets 0x20, so these resource-based values are applied on the first pass and
        // after a full rebind, never on a property change.
        if ((dirtyFlags & 0x20L) != 0) {

            MediaSessionCompat.setTextShadow(this.headerText, this.headerText.getResources().getDimension(R.dimen.online_shopping_text_shadow_radius), null, this.headerText.getResources().getDimension(R.dimen.online_shopping_text_shadow_dy), ViewDataBinding.getColorFromResource(this.headerText, R.color.online_shopping_legacy_black_12));
            MediaSessionCompat.setTextShadow(this.titleText, this.titleText.getResources().getDimension(R.dimen.online_shopping_text_shadow_radius), null, this.titleText.getResources().getDimension(R.dimen.online_shopping_text_shadow_dy), ViewDataBinding.getColorFromResource(this.titleText, R.color.online_shopping_legacy_black_12));
        }
        // Only the image bits trigger a reload, so changing labelName or topShopsTitle alone
        // leaves the image as it is.
        if ((dirtyFlags & 0x2bL) != 0) {

            MediaSessionCompat.loadImage(this.topShopHeaderImage, viewModelGTopShopHeaderImageGet, false, null, AppCompatResources.getDrawable(this.topShopHeaderImage.getContext(), R.drawable.online_shopping_img_category_header), null, null, java.lang.Boolean.TRUE, AppCompatResources.getDrawable(this.topShopHeaderImage.getContext(), R.drawable.online_shopping_img_category_header), 700);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelGTopShopsTitleGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask, so this single bit makes executeBindings() rebind everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags, and again after any dirty
        // bit is set.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an OnlineShoppingCategoryViewModel fails
        // the cast with ClassCastException.
        if (236 == variableId) {
            setViewModel((OnlineShoppingCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
