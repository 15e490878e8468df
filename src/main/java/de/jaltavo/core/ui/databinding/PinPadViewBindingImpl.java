/*
 * Binds a PinPadView.Entity to the PIN pad layout, but the binding pass reads nothing from the
 * entity. Whenever any dirty bit is set, it passes false for the confirm button to
 * MediaSessionCompat.setVisible and sets the clear button's text to null. setEntity and
 * invalidateAll only change the dirty bits and request a rebind, and executeBindings consumes
 * those bits under the lock.
 */
package de.jaltavo.core.ui.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jaltavo.core.ui.widget.PinPadView;

import mx.payback.client.android.R;

public class PinPadViewBindingImpl extends PinPadViewBinding  {

	/**
	 * Views found by id take slots 3 to 14. Slots 0 to 2 are the root, the clear button and the
	 * confirm button, the three whose tags the constructor resets. key_0 is listed last, so
	 * key0Button comes from slot 14.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pin_pad_digits_hint_container, 3);
		sViewsWithIds.put(R.id.key_1, 4);
		sViewsWithIds.put(R.id.key_2, 5);
		sViewsWithIds.put(R.id.key_3, 6);
		sViewsWithIds.put(R.id.key_4, 7);
		sViewsWithIds.put(R.id.key_5, 8);
		sViewsWithIds.put(R.id.key_6, 9);
		sViewsWithIds.put(R.id.key_7, 10);
		sViewsWithIds.put(R.id.key_8, 11);
		sViewsWithIds.put(R.id.key_9, 12);
		sViewsWithIds.put(R.id.key_backspace, 13);
		sViewsWithIds.put(R.id.key_0, 14);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public PinPadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 slots in total: three views found by tag plus the twelve ids in the table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}
	private PinPadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialButton) bindings[14]
			, (MaterialButton) bindings[4]
			, (MaterialButton) bindings[5]
			, (MaterialButton) bindings[6]
			, (MaterialButton) bindings[7]
			, (MaterialButton) bindings[8]
			, (MaterialButton) bindings[9]
			, (MaterialButton) bindings[10]
			, (MaterialButton) bindings[11]
			, (MaterialButton) bindings[12]
			, (ImageButton) bindings[13]
			, (FloatingActionButton) bindings[2]
			, (MaterialButton) bindings[1]
			, (LinearLayout) bindings[3]
			);
		this.confirmButton.setTag(null);
		this.clearButton.setTag(null);
		// The root ConstraintLayout is kept only by this subclass, not by the base class.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets dirtyFlags to 0x2, so the first pass runs even though no entity has been set.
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
	public void setEntity(@Nullable PinPadView.Entity entity) {
		this.mEntity = entity;
		synchronized(this) {
			// ORs in the entity bit, so a pending full rebind from invalidateAll is kept.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(80);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 80 is handled, and every other id returns false.
		if (80 == variableId) {
			setEntity((PinPadView.Entity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PinPadView.Entity entity = this.mEntity;

		// Both bits lead to the same two writes. Neither write uses the entity, so setting a new
		// entity repeats them with identical values.
		if ((dirtyFlags & 0x3L) != 0) {
			MediaSessionCompat.setVisible(this.confirmButton, false);
			TextViewBindingAdapter.setText(this.clearButton, null);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2, overwriting any pending entity bit. The 0x3 mask in executeBindings
			// treats both bits the same way.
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
