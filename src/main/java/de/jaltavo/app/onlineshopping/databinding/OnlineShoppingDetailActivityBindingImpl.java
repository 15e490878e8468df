/*
 * Binds the online-shopping detail screen to an OnlineShoppingDetailViewModel through that model's
 * observable, which is registered as local field 0 so that its changes reach onFieldChange. Each
 * source of change sets its own bit: a new view model 0x2, a whole-observable change 0x1, a
 * shop-details change 0x4, a loading change 0x8 and invalidateAll 0x10. executeBindings takes
 * those bits, derives two more, 0x20 when a shop is present and 0x40 when none is, and refreshes
 * only the views whose mask matches. The list and the title follow the shop details, the progress
 * indicator follows loading, and the empty view shows only when there is no shop and nothing is
 * loading.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModel;
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.api.data.DigitalShop;
import de.jaltavo.core.api.data.DigitalShopPartner;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;

import mx.payback.client.android.R;

public class OnlineShoppingDetailActivityBindingImpl extends OnlineShoppingDetailActivityBinding {

    /**
     * Lists the app bar, which has no binding expression, so that mapBindings still places it in
     * slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 5);
    }

    /**
     * Bits: 0x1 observable replaced, 0x2 view model set, 0x4 shop details, 0x8 loading, 0x10 full
     * rebind. executeBindings checks them against three masks: 0x17 for the shop views, 0x1b for
     * the progress indicator and 0x1f for anything at all.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Six slots: 0 root layout, 1 top app bar, 2 list, 3 progress indicator, 4 empty view, 5 app
     * bar.
     */
    public OnlineShoppingDetailActivityBindingImpl(@Nullable DataBindingComponent componentArg0,
            @NonNull View root) {
        this(componentArg0, root, ViewDataBinding
                .mapBindings(componentArg0, root, 6, null, sViewsWithIds));
    }
    private OnlineShoppingDetailActivityBindingImpl(DataBindingComponent componentArg0, View root,
            @NonNull Object[] bindings) {
        // One local field is declared: the observable tracked in slot 0.
        super(componentArg0, root, 1, (AppBarLayout)bindings[5],
                (RecyclerView)bindings[2], (EmptyViewLegacy)bindings[4],
                (CircularProgressIndicator)bindings[3], (TopAppBarView)bindings[1]
        );
        recyclerView.setTag(null);
        emptyView.setTag(null);
        progressIndicator.setTag(null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag(null);
        topAppBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OnlineShoppingDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside all three masks, so a new view model refreshes every view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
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
                // Sets only 0x10. That bit lies inside 0x17, 0x1b and 0x1f, so it alone refreshes
                // every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots are ignored. Returning true makes
        // ViewDataBinding request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        OnlineShoppingDetailViewModelObservable viewModelObservable = (OnlineShoppingDetailViewModelObservable) object;
        return onChangeViewModelObservable(fieldId);
    }

    /**
     * Returns false for any other field id, so changes to properties that the layout does not read
     * cause no rebind.
     */
    public final boolean onChangeViewModelObservable(int fieldId) {
        // the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        // the shop details changed
        if (fieldId == 61) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        // the loading state changed
        if (fieldId == 118) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. The derived bits 0x20 and 0x40 are added
        // only to this local copy, never to the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // field partnerDisplayName
        String viewModelObservableDigitalShopDetails2PartnerPartnerDisplayName = null;
        // field viewModel.observable
        OnlineShoppingDetailViewModelObservable viewModelObservable;
        // field loading
        boolean viewModelObservableLoading;
        // viewModel.observable.digitalShopDetails2 == null
        boolean viewModelObservableDigitalShopDetails2JavaLangObjectNull;
        // viewModel.observable.digitalShopDetails2 != null
        boolean viewModelObservableDigitalShopDetails2JavaLangObjectNotNull;

        // 0x1f covers every input bit, so this branch runs on every pass that has work to do.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observable
                    viewModelObservable = (OnlineShoppingDetailViewModelObservable) viewModel.getObservable();
                } else {
                    viewModelObservable = null;
                }

                // Moves the slot-0 listener to the current observable, or drops it when there is
                // no view model, so a previous observable no longer reaches this binding.
                updateRegistration(0, viewModelObservable);

                // Loading is read only when a loading-related bit is set. Otherwise it starts as
                // false and may be reread further down for the empty view.
                if ((dirtyFlags & 0x1bL) != 0 && viewModelObservable != null) {
                    // read viewModel.observable.loading
                    viewModelObservableLoading = (Boolean) viewModelObservable.getLoading();
                } else {
                    viewModelObservableLoading = false;
                }

                // field digitalShopDetails2
                DigitalShop viewModelObservableDigitalShopDetails2;
                if (viewModelObservable != null) {
                    // read viewModel.observable.digitalShopDetails2
                    viewModelObservableDigitalShopDetails2 = viewModelObservable.getDigitalShopDetails();
                } else {
                    viewModelObservableDigitalShopDetails2 = null;
                }

                viewModelObservableDigitalShopDetails2JavaLangObjectNull = viewModelObservableDigitalShopDetails2 == null;
                // Records in the local flags whether a shop is present: 0x40 for none, 0x20 for
                // present. The empty-view decision uses this.
                if ((dirtyFlags & 0x1fL) != 0) {
                    if (viewModelObservableDigitalShopDetails2JavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: a shop-details change alone gives flags 0x4. 0x4 & 0x17 is 4, so the
                // not-null flag and the partner name are computed, while 0x4 & 0x1b is 0, so
                // loading was not read above.
                long dirtyFlagsShop = dirtyFlags & 0x17L;
                viewModelObservableDigitalShopDetails2JavaLangObjectNotNull = dirtyFlagsShop != 0 ? !viewModelObservableDigitalShopDetails2JavaLangObjectNull : false;
                if (dirtyFlagsShop != 0) {
                        // field partner
                        DigitalShopPartner viewModelObservableDigitalShopDetails2Partner;
                        if (viewModelObservableDigitalShopDetails2 != null) {
                            // read viewModel.observable.digitalShopDetails2.partner
                            viewModelObservableDigitalShopDetails2Partner = viewModelObservableDigitalShopDetails2.getPartner();
                        } else {
                            viewModelObservableDigitalShopDetails2Partner = null;
                        }

                        if (viewModelObservableDigitalShopDetails2Partner != null) {
                            // read viewModel.observable.digitalShopDetails2.partner.partnerDisplayName
                            viewModelObservableDigitalShopDetails2PartnerPartnerDisplayName = viewModelObservableDigitalShopDetails2Partner.getPartnerDisplayName();
                        }
                }
        } else {
                viewModelObservable = null;
                viewModelObservableLoading = false;
                viewModelObservableDigitalShopDetails2JavaLangObjectNotNull = false;
                viewModelObservableDigitalShopDetails2JavaLangObjectNull = false;
        }

        // the empty view shows when there is no shop and nothing is loading
        boolean showEmptyView;
        // Continuing that example with no shop: 0x40 is set, loading is now read, and with loading
        // false showEmptyView becomes true. The progress indicator is not updated, because 0x1b
        // does not match.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelObservable != null) {
                // read viewModel.observable.loading
                viewModelObservableLoading = (Boolean) viewModelObservable.getLoading();
            }
            showEmptyView = !viewModelObservableLoading;
        } else {
            showEmptyView = false;
        }
        long dirtyFlagsEmptyView = dirtyFlags & 0x1fL;
        // A present shop hides the empty view whatever loading says.
        if (dirtyFlagsEmptyView == 0 || !viewModelObservableDigitalShopDetails2JavaLangObjectNull) {
            showEmptyView = false;
        }
        if ((dirtyFlags & 0x17L) != 0) {

                MediaSessionCompat.setVisible(this.recyclerView, viewModelObservableDigitalShopDetails2JavaLangObjectNotNull);
                // The title is set even when the name is null, which happens whenever the shop or
                // its partner is missing.
                this.topAppBar.setTitle(viewModelObservableDigitalShopDetails2PartnerPartnerDisplayName);
        }
        if (dirtyFlagsEmptyView != 0) {

                MediaSessionCompat.setVisible(this.emptyView, showEmptyView);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // When the view model or observable is null the indicator receives false.
                MediaSessionCompat.setVisible(this.progressIndicator, viewModelObservableLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 236, the id that setViewModel reports; any other id returns false.
        if (236 == variableId) {
            setViewModel((OnlineShoppingDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
