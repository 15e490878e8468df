/*
 * Concrete binding for the card selection fragment. It renders the observable's bar code bitmap
 * and text, the card alias label and its visibility, a progress indicator and the card switcher,
 * and it wires a long click that copies the alias number and a click that reloads bar code data.
 * Property changes and setViewModel only set bits in mDirtyFlags and request a rebind;
 * executeBindings then clears the bits and updates only the views whose mask they hit. Bit 0x1
 * means the whole observable changed, 0x2 a new view model, 0x4 to 0x80 single properties and
 * 0x100 a full invalidation.
 */
package de.jaltavo.app.cardselection.databinding;

import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModelObservable;
import de.jaltavo.core.interactor.CopyToClipboardInteractor;
import de.jaltavo.core.kotlin.ext.StringExtKt;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;

import kotlin.text.StringsKt;

import mx.payback.client.android.R;

public class CardSelectionFragmentBindingImpl extends CardSelectionFragmentBinding implements de.jaltavo.app.cardselection.generated.callback.OnLongClickListener.Listener, de.jaltavo.app.cardselection.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these two views are found by id, in slots 7 and 8; slots 0 to 6 are tagged views,
        // cast to their types in the constructor below.
        sViewsWithIds.put(mx.payback.client.android.R.id.missingQRCodeImageView, 7);
        sViewsWithIds.put(mx.payback.client.android.R.id.reloadTextView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnLongClickListener mCallback8;

    public CardSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CardSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ViewSwitcher) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags are cleared after mapping, and the root is tagged with this binding.
        this.cardSwitcher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.numberText.setTag(null);
        this.labelText.setTag(null);
        this.barCodeImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new de.jaltavo.app.cardselection.generated.callback.OnClickListener(this, 2);
        mCallback8 = new de.jaltavo.app.cardselection.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 on its own satisfies every mask in executeBindings, so a full invalidation
                // recomputes every view and attaches both listeners.
                mDirtyFlags = 0x100L;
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
    public void setViewModel(@Nullable de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every property mask, so a new view model refreshes all bound
            // values but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Maps observable property ids to bits: 36 to 0x4, 35 to 0x8, 24 to 0x10, 23 to 0x20, 187 to
     * 0x40, 25 to 0x80, and 0, meaning all properties, to 0x1. Any other id returns false and
     * triggers no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit set concurrently after this point
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelBarCodeText = null;
        int cardSwitcherDisplayedChild = 0;
        Bitmap viewModelBarCodeBitmap;
        java.lang.String labelTextCardNumber;
        boolean viewModelShowProgress;
        boolean viewModelShowProgressNot;
        boolean viewModelCardAliasNumberVisible;

        // 0x1ff is the union of all nine bits, so any pending change re-reads the observable.
        // Example: property 187 sets 0x40, which hits 0x1ff and 0x143 but no other mask, so only
        // the three showProgress-driven calls run.
        if ((dirtyFlags & 0x1ffL) != 0) {
                PaybackCardSelectionViewModelObservable viewModelObservable = null;
                if (viewModel != null) {
                    // read viewModel.observable
                    viewModelObservable = viewModel.getObservable();
                }
                // Registers the current observable as local field 0 so that its property changes
                // arrive through onFieldChange.
                updateRegistration(0, viewModelObservable);

                // The bitmap is read for bits in 0x123 (property 23); with no observable it is
                // null, and setImageBitmap below applies that null.
                viewModelBarCodeBitmap = (dirtyFlags & 0x123L) != 0 && viewModelObservable != null
                        ? viewModelObservable.getBarCodeBitmap() : null;
                if ((dirtyFlags & 0x10bL) != 0) {
                        java.lang.String viewModelCardAliasNumber = viewModelObservable != null ? viewModelObservable.getCardAliasNumber() : null;
                        // The alias number, or null when there is no observable, is passed as the
                        // format argument of the collect_only_label_cardnumber string.
                        labelTextCardNumber = this.labelText.getResources().getString(R.string.collect_only_label_cardnumber, viewModelCardAliasNumber);
                } else {
                        labelTextCardNumber = null;
                }
                if ((dirtyFlags & 0x183L) != 0 && viewModelObservable != null) {
                        // read viewModelObservable.barCodeText
                        viewModelBarCodeText = viewModelObservable.getBarCodeText();
                }
                // Without an observable, showProgress defaults to false, which makes the negated
                // flag true.
                if ((dirtyFlags & 0x143L) != 0) {
                        if (viewModelObservable != null) {
                            // read viewModelObservable.showProgress
                            viewModelShowProgress = viewModelObservable.getShowProgress();
                        } else {
                            viewModelShowProgress = false;
                        }
                        viewModelShowProgressNot = !viewModelShowProgress;
                } else {
                        viewModelShowProgress = false;
                        viewModelShowProgressNot = false;
                }
                // True only when the alias exists and is not blank; a missing observable also
                // gives false.
                if ((dirtyFlags & 0x107L) != 0 && viewModelObservable != null) {
                        java.lang.String viewModelCardAliasNumber = viewModelObservable.getCardAliasNumber();
                        // read !viewModelObservable.cardAliasNumber.isNullOrBlank()
                        viewModelCardAliasNumberVisible = !(viewModelCardAliasNumber == null || StringsKt.isBlank(viewModelCardAliasNumber));
                } else {
                        viewModelCardAliasNumberVisible = false;
                }
                // Mask 0x113 adds property 24 to the bits shared by every view update.
                long barCodeEnabledFlags = dirtyFlags & 0x113L;
                if (barCodeEnabledFlags != 0) {
                        if (viewModelObservable != null) {
                            // read viewModelObservable.barCodeEnabled
                            cardSwitcherDisplayedChild = viewModelObservable.getBarCodeEnabled() ? 1 : 0;
                        }
                        if (barCodeEnabledFlags != 0) {
                            dirtyFlags |= cardSwitcherDisplayedChild != 0 ? 0x400L : 0x200L;
                        }
                        // the first child is shown while the bar code is enabled
                        cardSwitcherDisplayedChild ^= 1;
                }
        } else {
                // With no dirty bits, every guarded update below is skipped, so these defaults
                // exist only to satisfy definite assignment.
                viewModelShowProgress = false;
                viewModelShowProgressNot = false;
                viewModelCardAliasNumberVisible = false;
                viewModelBarCodeText = null;
                viewModelBarCodeBitmap = null;
                labelTextCardNumber = null;
        }
        if ((dirtyFlags & 0x113L) != 0) {

            this.cardSwitcher.setDisplayedChild(cardSwitcherDisplayedChild);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // numberText and barCodeImage receive the negation of showProgress and mboundView5
            // receives the value itself, so the two sides always get opposite flags.
            MediaSessionCompat.setVisible(this.numberText, viewModelShowProgressNot);
            MediaSessionCompat.setVisible(this.barCodeImage, viewModelShowProgressNot);
            MediaSessionCompat.setVisible(this.mboundView5, viewModelShowProgress);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            MediaSessionCompat.setText(this.numberText, viewModelBarCodeText);
        }
        // Listeners are attached only on full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.labelText.setOnLongClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            MediaSessionCompat.setVisible(this.labelText, viewModelCardAliasNumberVisible);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            MediaSessionCompat.setText(this.labelText, labelTextCardNumber);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            this.barCodeImage.setImageBitmap(viewModelBarCodeBitmap);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel viewModel = mViewModel;



        // Returning false when no view model is bound leaves the long click unconsumed.
        boolean result = false;
         // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Copies the alias number with whitespace removed under the clip label shown, calls
            // vibrate(200L) and shows an INFO snackbar with the confirmation string; a null alias
            // throws IllegalStateException before anything is copied.
            CopyToClipboardInteractor copyToClipboardInteractor = viewModel.getCopyToClipboardInteractor();
            String cardAliasNumber = viewModel.getObservable().getCardAliasNumber();
            if (cardAliasNumber == null) {
                throw new IllegalStateException("Required value was null.");
            }
            copyToClipboardInteractor.invoke("Loyalty Card Number", StringExtKt.removeWhitespace(cardAliasNumber));
            viewModel.getVibratorCompat().vibrate(200L);
            viewModel.getSnackbarManager().show(new ShowSnackbarEvent(SnackbarType.INFO,
                    viewModel.getResourceHelper().getString(R.string.inapp_browser_copy_number_confirmation_a)));
            result = true;
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel viewModel = mViewModel;



        boolean viewModelDefined = false;
        viewModelDefined = (viewModel) != (null);
        // A click on mboundView6 asks the view model to reload the bar code data; with no view
        // model bound, it does nothing.
        if (viewModelDefined) {



            viewModel.loadBarcodeData();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 236 is handled, by passing it to setViewModel; any other id returns false.
    if (236 == variableId) {
      setViewModel((de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel) variable);
      return true;
    }
    return false;
  }
}
