/*
 * Concrete binding for the card drawer: it shows the observable's card number in headerText and
 * turns subheader clicks into a dismiss event on the view model. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears the
 * bits and updates the views. Bit 0x1 means the whole observable changed, 0x2 a new view model,
 * 0x4 observable property 37 changed and 0x8 a full invalidation.
 */
package de.jaltavo.app.cardselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardSelectionDrawerFragmentBindingImpl extends CardSelectionDrawerFragmentBinding implements de.jaltavo.app.cardselection.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 3 to 6 of the bindings array; slots 0 to 2 hold tagged
        // views, which are the root, subheaderText and headerText according to the casts below.
        sViewsWithIds.put(mx.payback.client.android.R.id.ic_drag, 3);
        sViewsWithIds.put(mx.payback.client.android.R.id.txt_card_drawer_header, 4);
        sViewsWithIds.put(mx.payback.client.android.R.id.txt_card_drawer_subheader, 5);
        sViewsWithIds.put(mx.payback.client.android.R.id.toolbar_guideline, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public CardSelectionDrawerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CardSelectionDrawerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate views are cleared once mapped, and the root is tagged with this
        // binding so the binding can be found from the view.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subheaderText.setTag(null);
        root.setTag(mx.payback.client.android.R.id.dataBinding, this);
        // listeners
        mCallback4 = new de.jaltavo.app.cardselection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x8 on its own forces every update
                // in executeBindings, including attaching the click listener.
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
    public void setViewModel(@Nullable de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2 and notifies id 236, which is also the only id setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservable(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that any property may have changed. Ids other than 0 and 37 return false,
     * so they mark nothing and trigger no rebind.
     */
    public final boolean onChangeViewModelObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit a concurrent setter adds after
            // this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumber = null;
        de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel viewModel = mViewModel;
        de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModelObservable viewModelObservable = null;

        // Any of the four bits re-reads the observable, so a new view model with a different
        // observable also gets re-registered.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getObservable()
                    viewModelObservable = viewModel.getObservable();
                }
                // Binds local field 0 to the current observable, or to none when it is null, so
                // its changes come back through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelObservable);


                if (viewModelObservable != null) {
                    // read viewModelObservable.cardNumber
                    viewModelCardNumber = viewModelObservable.getCardNumber();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelCardNumber);
        }
        // The listener is attached only on full invalidation, since mCallback4 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subheaderText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so that the null check and the call use the same
        // instance; with no view model bound, a click does nothing.
        boolean viewModelDefined = false;
        viewModelDefined = (viewModel) != (null);
        if (viewModelDefined) {



            viewModel.getDismissEvent().setValue(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id other than 236 returns false, which tells the caller the variable was not
    // set.
    if (236 == variableId) {
      setViewModel((de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel) variable);
      return true;
    }
    return false;
  }
}
