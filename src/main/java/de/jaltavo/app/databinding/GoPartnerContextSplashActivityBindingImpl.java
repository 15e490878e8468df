/*
 * Binds the partner splash screen to a PartnerContextSplashViewModel. The view model's observable
 * supplies a partner config whose logo, background image and welcome text resource ids go to the
 * animation's index, the logo image view and the title. Each input has its own bit in mDirtyFlags,
 * set by setViewModel, by invalidateAll, or by property changes on the registered observable
 * through onFieldChange. executeBindings uses bit masks to recompute only the affected views. The
 * included animation binding is invalidated, checked for pending work and executed together with
 * this one, and a click on the inner layout reaches handleClick through mCallback0.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class GoPartnerContextSplashActivityBindingImpl extends GoPartnerContextSplashActivityBinding implements de.jaltavo.app.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // The array has 6 slots. The view at index 1 includes go_partner_animation_keyframe_1,
        // whose binding is stored at index 4, and the toolbar is found by id at index 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"go_partner_animation_keyframe_1"},
            new int[]{4},
            new int[]{R.layout.go_partner_animation_keyframe_1});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
    }
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback0;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public long mDirtyFlags = -1L;
    public GoPartnerContextSplashActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // the views are mapped once and then handed to the real constructor
    private GoPartnerContextSplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2: local field 0 is the view model's observable and 1 is the included
        // animation binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (de.jaltavo.app.databinding.GoPartnerAnimationKeyframe1Binding) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[5]
        );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.animation);
        this.logo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is what handleClick receives. The listener is assigned before invalidateAll,
        // whose rebind attaches it to mboundView1.
        mCallback0 = new de.jaltavo.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit and is part of every mask in executeBindings,
                // so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
            // The included animation keeps its own flags, so it has to be invalidated separately.
            animation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included animation also counts, so the answer covers the whole
            // screen.
            if (animation.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 236 is the id of the viewModel variable
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask (0x7d, 0x55, 0x4d, 0x65), so a new view model
            // refreshes all three partner values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeAnimation(fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
            // Property 240 maps to bit 0x8, which only mask 0x4d contains, so only the title text
            // is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Property 21 maps to bit 0x10, found only in mask 0x55, which drives the logo image.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // Property 123 maps to bit 0x20, found only in mask 0x65, which drives the animation
            // index.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false, so it triggers no rebind.
        return false;
    }

    public final boolean onChangeAnimation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so after an animation
                    // change only the trailing executeBindingsOn(animation) does work.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel viewModel = mViewModel;
        int viewModelSplashBackgroundImageRes = 0;
        int viewModelWelcomeTextRes = 0;
        de.jaltavo.app.ui.partnercontext.PartnerContextConfig viewModelPartnerConfig = null;
        de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModelObservable viewModelObservable = null;
        int viewModelSplashLogoRes = 0;

        // 0x7d is every view-model bit plus 0x40, that is, all but the animation bit 0x2. For
        // example, a change to property 21 sets 0x10, so this block runs but only the 0x55 branch
        // below reads the config.
        if ((dirtyFlags & 0x7dL) != 0) {
                    // read viewModel
                    viewModelObservable = (de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModelObservable) (viewModel != null ? viewModel.getObservable() : null);
                // Registering on each pass moves the listener to the current observable, so its
                // changes reach onFieldChange as local field 0.
                updateRegistration(0, viewModelObservable);

                if ((dirtyFlags & 0x55L) != 0) {
                    // The config is read again in each branch because any one branch may run
                    // alone.
                    viewModelPartnerConfig = (viewModelObservable != null ? viewModelObservable.getPartnerConfig() : null);
                    // A missing view model, observable or config gives resource 0.
                    viewModelSplashBackgroundImageRes = (viewModelPartnerConfig != null) ? viewModelPartnerConfig.getSplashBackgroundImageRes() : 0;
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    viewModelPartnerConfig = (viewModelObservable != null ? viewModelObservable.getPartnerConfig() : null);
                    viewModelWelcomeTextRes = (viewModelPartnerConfig != null) ? viewModelPartnerConfig.getWelcomeTextRes() : 0;
                }
                if ((dirtyFlags & 0x65L) != 0) {
                    viewModelPartnerConfig = (viewModelObservable != null ? viewModelObservable.getPartnerConfig() : null);
                    viewModelSplashLogoRes = (viewModelPartnerConfig != null) ? viewModelPartnerConfig.getSplashLogoRes() : 0;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener depends only on full invalidation, so it is attached on the first
            // bind and not again on view-model changes.
            this.mboundView1.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // The splash logo resource id is handed to the animation binding as its index.
                this.animation.setIndex(viewModelSplashLogoRes);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            MediaSessionCompat.setImageRes(this.logo, viewModelSplashBackgroundImageRes);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

                MediaSessionCompat.setTextRes(this.title, viewModelWelcomeTextRes);
        }
            // Runs the included animation's pending bindings in the same pass, such as the index
            // set above.
            executeBindingsOn(animation);
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // The field is copied once so that the null check and the call use the same view model.
        de.jaltavo.app.ui.partnercontext.PartnerContextSplashViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound the click is ignored; otherwise the dismiss event is set to
        // null.
        if (viewModelJavaLangObjectNull) {
            viewModel.getDismissEvent().setValue(null);
        }
    }
}
