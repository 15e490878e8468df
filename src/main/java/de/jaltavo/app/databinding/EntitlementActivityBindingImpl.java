/*
 * Binds an EntitlementMissingViewModel to the entitlement screen through a dirty bitmask. Bit 2
 * marks a new model, bit 1 its observable, bits 4 to 64 single properties of that observable, and
 * bit 128 a full rebind. setViewModel, invalidateAll and field-change callbacks set bits under the
 * object's lock and request a rebind. executeBindings copies and clears the mask, reads the
 * observable once, and updates only the views whose bits are set. Button clicks come through
 * numbered OnClickListener instances that handleClick routes to agree() or logout() on the current
 * model.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel;
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModelObservable;
import de.jaltavo.app.generated.callback.OnClickListener;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.AbstractProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidgetGrey;

import mx.payback.client.android.R;

public class EntitlementActivityBindingImpl extends EntitlementActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final View.OnClickListener agreeClickListener2;

    @Nullable
    public final View.OnClickListener agreeClickListener;

    @Nullable
    public final View.OnClickListener logoutClickListener2;

    @Nullable
    public final View.OnClickListener logoutClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this); the constructor sets -1 and
     * invalidateAll then replaces it with 128.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_appbar, 8);
        sparseIntArray.put(R.id.toolbar, 9);
    }

    public EntitlementActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the number of slots mapBindings fills, indexes 0 to 9, each cast to its view type
        // in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private EntitlementActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed objects, matching the single registration slot 0 used in
        // executeBindings.
        super(dataBindingComponent, view, 1, (ProgressButtonLegacyWidgetGrey) bindings[3], (ProgressButtonLegacyWidget) bindings[4], (ProgressButtonLegacyWidget) bindings[7], (ProgressButtonLegacyWidgetGrey) bindings[6], (AppBarLayout) bindings[8], (TopAppBarView) bindings[9], (ViewSwitcher) bindings[1], (WebView) bindings[2], (WebView) bindings[5]);
        this.dirtyFlags = -1L;
        this.logoutButton.setTag(null);
        this.agreeButton.setTag(null);
        this.agreeButton2.setTag(null);
        this.logoutButton2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.viewSwitcher.setTag(null);
        this.webView.setTag(null);
        this.webView2.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // These ids are the ones handleClick switches on: 1 and 3 log out, 2 and 4 agree.
        this.agreeClickListener2 = new OnClickListener(this, 4);
        this.agreeClickListener = new OnClickListener(this, 2);
        this.logoutClickListener2 = new OnClickListener(this, 3);
        this.logoutClickListener = new OnClickListener(this, 1);
        // Replaces the -1 mask with 128 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // de.jaltavo.app.generated.callback.OnClickListener.Listener
    public final void handleClick(int i, View view) {
        EntitlementMissingViewModel model;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && (model = this.viewModel) != null) {
                        model.agree();
                        return;
                    }
                    return;
                }
                EntitlementMissingViewModel logoutModel = this.viewModel;
                if (logoutModel != null) {
                    logoutModel.logout();
                    return;
                }
                return;
            }
            EntitlementMissingViewModel agreeModel = this.viewModel;
            if (agreeModel != null) {
                agreeModel.agree();
                return;
            }
            return;
        }
        EntitlementMissingViewModel firstLogoutModel = this.viewModel;
        if (firstLogoutModel != null) {
            firstLogoutModel.logout();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        boolean loading;
        boolean checked;
        int displayedChild;
        String message;
        String title;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EntitlementMissingViewModel entitlementMissingViewModel = this.viewModel;
        // 255 covers bits 1 to 128; any of them means the observable must be read.
        if ((dirty & 255) != 0) {
            // A null model gives a null observable, and every value below then takes its default.
            EntitlementMissingViewModelObservable observable = entitlementMissingViewModel != null ? (EntitlementMissingViewModelObservable) entitlementMissingViewModel.getObservable() : null;
            // Registers the observable in slot 0 so its property changes reach onFieldChange with
            // i equal to 0; a null observable leaves nothing registered there.
            updateRegistration(0, observable);
            // Each value is read only when one of its bits is set. message uses 195 = 128 + 64 + 2
            // + 1, so a full rebind, a message change, a new model or a new observable refreshes
            // it.
            if ((dirty & 195) == 0 || observable == null) {
                message = null;
            } else {
                message = observable.message;
            }
            // 147 = 128 + 16 + 2 + 1 ties loading to property bit 16.
            if ((dirty & 147) == 0 || observable == null) {
                loading = false;
            } else {
                loading = observable.loading;
            }
            // 139 = 128 + 8 + 2 + 1 ties title to property bit 8.
            if ((dirty & 139) == 0 || observable == null) {
                title = null;
            } else {
                title = observable.title;
            }
            // 163 = 128 + 32 + 2 + 1 ties checked to property bit 32.
            if ((dirty & 163) == 0 || observable == null) {
                checked = false;
            } else {
                checked = observable.checked;
            }
            // 135 = 128 + 4 + 2 + 1 ties enabled to property bit 4. enabled shows child 0 of the
            // switcher, while false or a missing observable shows child 1.
            if ((dirty & 135) != 0) {
                boolean enabled;
                if (observable != null) {
                    enabled = observable.enabled;
                } else {
                    enabled = false;
                }
                if ((dirty & 135) != 0) {
                    if (enabled) {
                        dirty |= 512;
                    } else {
                        dirty |= 256;
                    }
                }
                if (enabled) {
                    displayedChild = 0;
                } else {
                    displayedChild = 1;
                }
            } else {
                // Not applied, since setDisplayedChild only runs when a 135 bit is set.
                displayedChild = 0;
            }
        } else {
            // None of the low eight bits is set, so no update block below runs and these defaults
            // never reach a view.
            message = null;
            loading = false;
            checked = false;
            displayedChild = 0;
            title = null;
        }
        // Bit 128 is only set by invalidateAll(), so the static setup runs once per full rebind.
        if ((128 & dirty) != 0) {
            // Listeners are attached only on a full rebind; the id each carries decides its action
            // in handleClick.
            this.logoutButton.setOnClickListener(this.logoutClickListener);
            this.agreeButton.setOnClickListener(this.agreeClickListener);
            this.agreeButton2.setOnClickListener(this.agreeClickListener2);
            this.logoutButton2.setOnClickListener(this.logoutClickListener2);
            this.webView.setLongClickable(false);
            this.webView2.setLongClickable(false);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.webView.setHapticFeedbackEnabled(false);
                this.webView2.setHapticFeedbackEnabled(false);
            }
        }
        if ((dirty & 147) != 0) {
            // Both logout buttons show progress from loading, while the agree pair below follows
            // checked.
            AbstractProgressButtonLegacyWidget.setShowProgress(this.logoutButton, loading);
            AbstractProgressButtonLegacyWidget.setShowProgress(this.logoutButton2, loading);
        }
        if ((163 & dirty) != 0) {
            AbstractProgressButtonLegacyWidget.setShowProgress(this.agreeButton, checked);
            AbstractProgressButtonLegacyWidget.setShowProgress(this.agreeButton2, checked);
        }
        if ((135 & dirty) != 0) {
            this.viewSwitcher.setDisplayedChild(displayedChild);
        }
        if ((139 & dirty) != 0) {
            // title goes to the first WebView and message to the second, each only when its own
            // bits are set.
            MediaSessionCompat.loadHtml(this.webView, title);
        }
        if ((dirty & 195) != 0) {
            MediaSessionCompat.loadHtml(this.webView2, message);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 128 of a pending full rebind.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops earlier bits, which is harmless because 128 is part of every
            // value mask and forces all values to be re-read.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the observable, is registered, so changes from any other slot are ignored.
        if (i != 0) {
            return false;
        }
        // i2 is the changed property id; an unknown id returns false and no rebind is requested.
        return markFieldDirty(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 236 is the id under which setViewModel announces the view model; any other id returns
        // false.
        if (236 == variableId) {
            setViewModel((EntitlementMissingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // de.jaltavo.app.databinding.EntitlementActivityBinding
    public void setViewModel(@Nullable EntitlementMissingViewModel entitlementMissingViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = entitlementMissingViewModel;
        synchronized (this) {
            // Bit 2 is part of every value mask, so a new model refreshes all values and
            // re-registers its observable.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    // Maps a changed property id of the observable to its dirty flag bit.
    public final boolean markFieldDirty(int i) {
        // Property 0 sets bit 1, which every value mask includes, so all values are re-read.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 63) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 135) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 189) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 188) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i != 136) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }
}
