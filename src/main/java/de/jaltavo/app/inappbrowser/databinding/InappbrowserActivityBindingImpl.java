package de.jaltavo.app.inappbrowser.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.inappbrowser.generated.callback.OnClickListener;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModel;
import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

/**
 * Binds an InAppBrowserViewModel to the browser screen. The close button's visibility follows the
 * model's error flag, the web view gets the opposite flag, and the progress indicator follows
 * showProgress. Changes arrive as dirty bits set by setViewModel, invalidateAll and the
 * observable's field notifications. executeBindings takes and clears these bits under the lock and
 * updates only the views whose mask matches. A click on the close button reaches
 * _internalCallbackOnClick through a listener with source id 1, which sets the model's show event
 * value to null.
 */
public class InappbrowserActivityBindingImpl extends InappbrowserActivityBinding implements OnClickListener.Listener {

	/**
	 * Lists views with no binding expression and their slots (4 to 6) in the array built by
	 * mapBindings; the constructor casts slots 0 to 3 as the root, web view, close button and
	 * progress indicator.
	 */
	@Nullable
	public static final SparseIntArray idToViews = new SparseIntArray();
	static {
		idToViews.put(R.id.app_bar, 4);
		idToViews.put(R.id.toolbar, 5);
		idToViews.put(R.id.webAddress, 6);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final CircularProgressIndicator progressIndicator;
	// listeners
	@Nullable
	public final View.OnClickListener closeClickListener;

	/**
	 * Bit 0x1 means the observable changed as a whole, 0x2 a new view model, 0x4 and 0x8
	 * observable fields 184 and 187, and 0x10 full invalidation. It starts at -1, and the
	 * constructor's invalidateAll narrows it to 0x10.
	 */
	public long dirtyFlags = -1;

	public InappbrowserActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Seven slots: the root, the three views in the constructor's casts and the three ids in
		// idToViews.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToViews));
	}
	private InappbrowserActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// 1 is the number of observed local fields; slot 0 holds the view model's observable.
		super(bindingComponent, root, 1
			, (com.google.android.material.appbar.AppBarLayout) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (de.jaltavo.core.ui.ds.topappbar.TopAppBarView) bindings[5]
			, (de.jaltavo.app.inappbrowser.ui.widget.InAppBrowserWebAddressView) bindings[6]
			, (android.webkit.WebView) bindings[1]
		);
		this.closeButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3];
		this.progressIndicator.setTag(null);
		this.webView.setTag(null);
		// Stores the binding on its root view so it can be looked up from that view later.
		root.setTag(R.id.dataBinding, this);
		this.closeClickListener = new de.jaltavo.app.inappbrowser.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only bit 0x10 is set, but every mask tested in executeBindings includes it, so the
			// next pass updates every view and attaches the listener.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Local field 0 is the observable registered in executeBindings; its fieldId decides which
		// dirty bit is set.
		switch (localFieldId) {
			case 0 :
				InAppBrowserViewModelObservable observable = (InAppBrowserViewModelObservable) object;
				return onChangeViewModel(fieldId);
			default :
				return false;
		}
	}
	public final boolean onChangeViewModel(final int fieldId) {
		// Field id 0 stands for all properties and sets 0x1, which every mask in executeBindings
		// includes.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 184) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 187) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final InAppBrowserViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// 236 is the same variable id that setVariable accepts.
		notifyPropertyChanged(236);
		super.requestRebind();
	}

	// executes the pending bindings for the current dirty flags
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so changes that arrive during the
			// update stay pending for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelShowProgress = false;
		boolean viewModelisShowErrorViewModelIsShowErrorbooleanTrueViewVISIBLEViewGONE = false;
		boolean viewModelIsShowError = false;
		InAppBrowserViewModelObservable viewModelObservable = null;
		BaseViewModel ViewModel = viewModel;

		// 0x1f covers every bit, so the registration on slot 0 is renewed on any change, including
		// a swap to another model or to null.
		if ((dirtyFlags & 0x1fL) != 0) {
			if (ViewModel != null) {
				viewModelObservable = (InAppBrowserViewModelObservable) ViewModel.getObservable();
			}
			updateRegistration(0, viewModelObservable);

			// Example: a notification for field 184 sets 0x4, which matches 0x17 but not 0x1b, so
			// only the error state is read again and the progress indicator is left alone.
			if((dirtyFlags & 0x17L) != 0) {
				if (viewModelObservable != null) {
					// read ViewModel.isShowError
					viewModelIsShowError = viewModelObservable.isShowError();
				}
				// read !ViewModel.isShowError
				viewModelisShowErrorViewModelIsShowErrorbooleanTrueViewVISIBLEViewGONE = !viewModelIsShowError;
			}
			if((dirtyFlags & 0x1bL) != 0 && viewModelObservable != null) {
				// read ViewModel.showProgress
				viewModelShowProgress = viewModelObservable.getShowProgress();
			}
		}
		// The click listener is attached only when bit 0x10 is set, as after invalidateAll.
		if ((dirtyFlags & 0x10L) != 0) {
			this.closeButton.setOnClickListener(this.closeClickListener);
		}
		// With no model, isShowError stays false, so setVisible gets true for the web view and
		// false for the close button.
		if ((dirtyFlags & 0x17L) != 0) {
			MediaSessionCompat.setVisible(this.closeButton, viewModelIsShowError);
			MediaSessionCompat.setVisible(this.webView, viewModelisShowErrorViewModelIsShowErrorbooleanTrueViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x1bL) != 0) {
			MediaSessionCompat.setVisible(this.progressIndicator, viewModelShowProgress);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		// A click that arrives before a model is set does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.getShowEvent().setValue(null);
		}
	}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused and returns false.
    if (236 == variableId) {
      setViewModel((InAppBrowserViewModel) variable);
      return true;
    }
    return false;
  }
}
