/*
 * Shows a RedeemPadView.Entity's hint and error message on the PIN input layout. setEntity sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings, which runs after a rebind request,
 * takes and clears those bits under the lock and writes both values when either bit is set. A null
 * entity produces a null error and a null hint.
 */
package de.jaltavo.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.core.ui.widget.RedeemPadView;

import mx.payback.client.android.R;

public class RedeemPadViewBindingImpl extends RedeemPadViewBinding  {

	/**
	 * Slots 2 to 13 are found by id, with key_0 at 12 and key_done at 13. Slot 0 is the root and
	 * slot 1 the PIN input layout, the two views whose tags are reset.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.key_1, 2);
		sViewsWithIds.put(R.id.key_2, 3);
		sViewsWithIds.put(R.id.key_3, 4);
		sViewsWithIds.put(R.id.key_4, 5);
		sViewsWithIds.put(R.id.key_5, 6);
		sViewsWithIds.put(R.id.key_6, 7);
		sViewsWithIds.put(R.id.key_7, 8);
		sViewsWithIds.put(R.id.key_8, 9);
		sViewsWithIds.put(R.id.key_9, 10);
		sViewsWithIds.put(R.id.key_backspace, 11);
		sViewsWithIds.put(R.id.key_0, 12);
		sViewsWithIds.put(R.id.key_done, 13);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public RedeemPadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 slots in total: two views found by tag plus the twelve ids in the table above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
	}
	private RedeemPadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialButton) bindings[12]
			, (MaterialButton) bindings[2]
			, (MaterialButton) bindings[3]
			, (MaterialButton) bindings[4]
			, (MaterialButton) bindings[5]
			, (MaterialButton) bindings[6]
			, (MaterialButton) bindings[7]
			, (MaterialButton) bindings[8]
			, (MaterialButton) bindings[9]
			, (MaterialButton) bindings[10]
			, (ImageView) bindings[11]
			, (FloatingActionButton) bindings[13]
			, (TextInputLayout) bindings[1]
			);
		// The root ConstraintLayout is kept only by this subclass.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pinInputLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets dirtyFlags to 0x2 and requests a rebind, so the first pass writes a null hint and a
		// null error before any entity is set.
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
	public void setEntity(@Nullable RedeemPadView.Entity entity) {
		this.mEntity = entity;
		synchronized(this) {
			// ORs in the entity bit, so a pending 0x2 from invalidateAll survives.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(80);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 80 is accepted. A value of the wrong type makes the cast throw, and other ids
		// return false.
		if (80 == variableId) {
			setEntity((RedeemPadView.Entity) variable);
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
		RedeemPadView.Entity entity = this.mEntity;
		// The 0x3 mask makes both a new entity and a full invalidation rewrite the input layout.
		long entityDirtyFlags = dirtyFlags & 0x3L;
		String entityErrorMessage = null;
		String entityHint;

		// The getters are called only when something is dirty and an entity exists; otherwise the
		// hint is set to null and the error stays null. Example: setEntity(null) sets 0x1, so the
		// pass runs and passes null to both setError and setHint.
		if (entityDirtyFlags != 0 && entity != null) {
			// read entity.errorMessage
			entityErrorMessage = entity.getErrorMessage();
			// read entity.hint
			entityHint = entity.getHint();
		} else {
			entityHint = null;
		}

		if (entityDirtyFlags != 0) {
			this.pinInputLayout.setError(entityErrorMessage);
			this.pinInputLayout.setHint(entityHint);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns 0x2 and discards any pending entity bit. Both bits trigger the same writes,
			// so nothing is skipped.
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
