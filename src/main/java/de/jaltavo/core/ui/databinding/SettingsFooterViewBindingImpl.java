/*
 * Binds a SettingsFooterView.Entity to the footer's two text views and routes taps on the action
 * text into _internalCallbackOnClick. setVariable stores the entity, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings attaches the click listener only
 * on 0x2 and sets both texts to null when either bit is set. The click handler only checks the
 * current entity for null.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.core.ui.ds.listitem.SettingsFooterView;
import de.jaltavo.core.ui.generated.callback.OnClickListener;

import java.util.Objects;

import mx.payback.client.android.R;

public class SettingsFooterViewBindingImpl extends SettingsFooterViewBinding implements OnClickListener.Listener {

	// views
	@NonNull
	public final LinearLayout mboundView0;
	// listeners
	@Nullable
	public final View.OnClickListener mCallback4;

	public SettingsFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// No id table is passed, so all three slots come from tags: 0 is the root LinearLayout, 1
		// is footerText and 2 is actionText.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}
	private SettingsFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.actionText.setTag(null);
		this.footerText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// listeners
		mCallback4 = new OnClickListener(this, 1);
		// Sets dirtyFlags to 0x2 and requests a rebind, so the first pass attaches the listener.
		invalidateAll();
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts only id 80 and stores and flags the entity inline here. A value of the wrong
		// type makes the cast throw, and other ids return false.
		if (80 == variableId) {
			this.mEntity = (SettingsFooterView.Entity) variable;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(80);
			super.requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// entity
		SettingsFooterView.Entity entity = this.mEntity;
		// entity != null
		boolean entityJavaLangObjectNull = false;

		// Reads mEntity once into a local. With a null entity the tap does nothing.
		entityJavaLangObjectNull = (entity) != (null);
		if (entityJavaLangObjectNull) {
			Objects.requireNonNull(entity);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SettingsFooterView.Entity entity = this.mEntity;
		long entityDirtyFlags = dirtyFlags & 0x3L;

		// The listener is attached only during a full invalidation.
		if ((dirtyFlags & 0x2L) != 0) {
			this.actionText.setOnClickListener(mCallback4);
		}
		// Both texts receive null whenever either bit is set, and no entity value is read.
		if (entityDirtyFlags != 0) {
			TextViewBindingAdapter.setText(this.actionText, null);
			TextViewBindingAdapter.setText(this.footerText, null);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2, overwriting any pending entity bit.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): entity
    flag mapping end*/
}
