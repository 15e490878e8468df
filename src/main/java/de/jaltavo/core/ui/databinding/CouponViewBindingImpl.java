/*
 * Turns a CouponView.Entity into text, content descriptions and click handling on the coupon card.
 * setEntity stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the lock and pushes entity values into the views; bit 0x2,
 * set only by invalidateAll, also installs the three click listeners. Clicks arrive in
 * _internalCallbackOnClick, which reads the current entity and invokes the matching callback it
 * holds. The dirty bits are the state shared by the setter, the binding pass and
 * hasPendingBindings.
 */
package de.jaltavo.core.ui.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.coupon.CouponView;
import de.jaltavo.core.ui.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CouponViewBindingImpl extends CouponViewBinding implements OnClickListener.Listener {

	/**
	 * Maps the layout ids of views without bound values to their slots in the bindings array,
	 * which are slots 11 to 19. Slots 0 to 10 hold the eleven views whose tags the constructor
	 * resets.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(mx.payback.client.android.R.id.motion_container, 11);
		sViewsWithIds.put(mx.payback.client.android.R.id.e_supplement_image, 12);
		sViewsWithIds.put(mx.payback.client.android.R.id.check_icon, 13);
		sViewsWithIds.put(mx.payback.client.android.R.id.incentivation, 14);
		sViewsWithIds.put(mx.payback.client.android.R.id.barrier, 15);
		sViewsWithIds.put(mx.payback.client.android.R.id.not_activated_progress_view, 16);
		sViewsWithIds.put(mx.payback.client.android.R.id.golden_progress_view, 17);
		sViewsWithIds.put(mx.payback.client.android.R.id.activated_online_check, 18);
		sViewsWithIds.put(mx.payback.client.android.R.id.activated_offline_check, 19);
	}
	// listeners
	@Nullable
	public final View.OnClickListener mCallback3;
	/**
	 * Each listener carries the id that _internalCallbackOnClick switches on. mCallback1 is built
	 * with 1 and serves the card itself, mCallback2 with 2 for the online button, and mCallback3
	 * with 3 for the offline button.
	 */
	@Nullable
	public final View.OnClickListener mCallback1;
	@Nullable
	public final View.OnClickListener mCallback2;

	/**
	 * Collects the 20 views of the inflated layout, found by tag or through the id table above,
	 * and hands them to the private constructor as one array.
	 */
	public CouponViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
	}
	/**
	 * Casts each array slot to the type its parameter expects, so a layout with a different view
	 * type at a slot fails here with a ClassCastException. Passing 0 as the local field count
	 * means no observable fields are tracked.
	 */
	private CouponViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialCardView) bindings[19]
			, (MaterialCardView) bindings[18]
			, (Barrier) bindings[15]
			, (MaterialCardView) bindings[0]
			, (ImageView) bindings[13]
			, (ImageView) bindings[12]
			, (TextView) bindings[6]
			, (ImageView) bindings[5]
			, (Button) bindings[8]
			, (MaterialCardView) bindings[17]
			, (TextView) bindings[14]
			, (ImageView) bindings[2]
			, (MotionLayout) bindings[11]
			, (TextView) bindings[3]
			, (Button) bindings[7]
			, (MaterialCardView) bindings[16]
			, (ImageView) bindings[1]
			, (Button) bindings[10]
			, (Button) bindings[9]
			, (TextView) bindings[4]
			);
		// Resets the tags of the eleven bound views to null once they have been found.
		this.cardView.setTag(null);
		this.expirationText.setTag(null);
		this.fastMovingConsumerGoodsImage.setTag(null);
		this.goldenButton.setTag(null);
		this.infoIcon.setTag(null);
		this.newText.setTag(null);
		this.notActivatedButton.setTag(null);
		this.partnerLogo.setTag(null);
		this.redeemOfflineButton.setTag(null);
		this.redeemOnlineButton.setTag(null);
		this.sublineText.setTag(null);
		// Registers this binding on the root view under R.id.dataBinding, so the binding can be
		// looked up from that view.
		root.setTag(mx.payback.client.android.R.id.dataBinding, this);
		// listeners
		mCallback3 = new OnClickListener(this, 3);
		mCallback1 = new OnClickListener(this, 1);
		mCallback2 = new OnClickListener(this, 2);
		// Replaces the all-ones initial dirtyFlags with 0x2 and requests a rebind. The first pass
		// therefore installs the click listeners and writes entity values, which are null or false
		// until setEntity is called.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads dirtyFlags under the same lock the writers use. Any set bit, whether the entity
		// bit or the full-rebind bit, counts as pending.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setEntity(@Nullable CouponView.Entity entity) {
		this.mEntity = entity;
		synchronized(this) {
			// ORs in the entity bit instead of assigning, so a pending 0x2 from invalidateAll is
			// kept. For example, 0x2 | 0x1 gives 0x3, and the next pass still installs the
			// listeners.
			dirtyFlags |= 0x1L;
		}
		// Notifies property 80, the same id setVariable matches. The view updates themselves
		// happen later in executeBindings.
		notifyPropertyChanged(80);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 80 is accepted. Any other id returns false and leaves the entity
		// untouched, and a value of the wrong type makes the cast throw.
		if (80 == variableId) {
			setEntity((CouponView.Entity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// sourceId is the id each OnClickListener was created with in the constructor, so it
		// identifies which view was tapped.
		switch(sourceId) {
			// Redeem offline button: calls onRedeemOfflineClicked.
			case 3: {
				// localize variables for thread safety
				// entity
				CouponView.Entity entity = this.mEntity;
				// entity != null
				boolean entityJavaLangObjectNull = false;
				// entity.onRedeemOfflineClicked
				Function0<Unit> entityOnRedeemOfflineClicked = null;
				// entity.onRedeemOfflineClicked != null
				boolean entityOnRedeemOfflineClickedJavaLangObjectNull = false;

				// Reading mEntity once into a local means a concurrent setEntity cannot swap it
				// between the null check and the call. If the entity or its callback is null, the
				// click does nothing.
				entityJavaLangObjectNull = (entity) != (null);
				if (entityJavaLangObjectNull) {
					entityOnRedeemOfflineClicked = entity.getOnRedeemOfflineClicked();

					entityOnRedeemOfflineClickedJavaLangObjectNull = (entityOnRedeemOfflineClicked) != (null);
					if (entityOnRedeemOfflineClickedJavaLangObjectNull) {
						entityOnRedeemOfflineClicked.invoke();
					}
				}
				break;
			}
			// Card tap: invokes onCouponClicked on the entity bound at click time, with the same
			// null checks as the other cases.
			case 1: {
				// localize variables for thread safety
				// entity
				CouponView.Entity entity = this.mEntity;
				// entity != null
				boolean entityJavaLangObjectNull = false;
				// entity.onCouponClicked
				Function0<Unit> entityOnCouponClicked = null;
				// entity.onCouponClicked != null
				boolean entityOnCouponClickedJavaLangObjectNull = false;

				entityJavaLangObjectNull = (entity) != (null);
				if (entityJavaLangObjectNull) {
					entityOnCouponClicked = entity.getOnCouponClicked();

					entityOnCouponClickedJavaLangObjectNull = (entityOnCouponClicked) != (null);
					if (entityOnCouponClickedJavaLangObjectNull) {
						entityOnCouponClicked.invoke();
					}
				}
				break;
			}
			// Redeem online button: calls onRedeemOnlineClicked.
			case 2: {
				// localize variables for thread safety
				// entity
				CouponView.Entity entity = this.mEntity;
				// entity != null
				boolean entityJavaLangObjectNull = false;
				// entity.onRedeemOnlineClicked
				Function0<Unit> entityOnRedeemOnlineClicked = null;
				// entity.onRedeemOnlineClicked != null
				boolean entityOnRedeemOnlineClickedJavaLangObjectNull = false;

				entityJavaLangObjectNull = (entity) != (null);
				if (entityJavaLangObjectNull) {
					entityOnRedeemOnlineClicked = entity.getOnRedeemOnlineClicked();

					entityOnRedeemOnlineClickedJavaLangObjectNull = (entityOnRedeemOnlineClicked) != (null);
					if (entityOnRedeemOnlineClickedJavaLangObjectNull) {
						entityOnRedeemOnlineClicked.invoke();
					}
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		// Copies and clears dirtyFlags in one locked step. A setEntity that arrives during this
		// pass sets a fresh bit and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		CouponView.Entity entity = this.mEntity;
		boolean entityShowInfoIcon = false;
		// Entity-dependent views refresh when either bit is set: 0x1 from setEntity or 0x2 from
		// invalidateAll. After construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
		// texts are written even before any entity exists.
		long entityDirtyFlags = dirtyFlags & 0x3L;
		String entityPartnerLogoContentDescription = null;
		String entityExpirationText = null;
		String entitySublineText = null;
		String entityActivateNowText = null;
		String entityNewText = null;

		if (entityDirtyFlags != 0) {
			CouponView.ImageUri entityPartnerLogo = null;
			// With a null entity every string stays null and showInfoIcon stays false. The views
			// then receive nulls instead of keeping the previous coupon's values.
			if (entity != null) {
				// read entity.expirationText
				entityExpirationText = entity.getExpirationText();
				// read entity.sublineText
				entitySublineText = entity.getSublineText();
				// read entity.activateNowText
				entityActivateNowText = entity.getActivateNowText();
				// read entity.partnerLogo
				entityPartnerLogo = entity.getPartnerLogo();
				// read entity.newText
				entityNewText = entity.getNewText();
				// read entity.showInfoIcon
				entityShowInfoIcon = entity.getShowInfoIcon();
			}

			// The logo's content description is read only when the entity supplies a partner logo.
			// Otherwise both image views receive a null description.
			if (entityPartnerLogo != null) {
				// read entity.partnerLogo.contentDescription
				entityPartnerLogoContentDescription = entityPartnerLogo.getContentDescription();
			}
		}

		// Listeners are attached only on a full invalidation. They read the entity at click time,
		// so a change of entity alone needs no reattaching.
		if ((dirtyFlags & 0x2L) != 0) {
			this.cardView.setOnClickListener(mCallback1);
			this.redeemOfflineButton.setOnClickListener(mCallback3);
			this.redeemOnlineButton.setOnClickListener(mCallback2);
		}
		if (entityDirtyFlags != 0) {
			TextViewBindingAdapter.setText(this.expirationText, entityExpirationText);
			// goldenButton and notActivatedButton both show activateNowText.
			TextViewBindingAdapter.setText(this.goldenButton, entityActivateNowText);
			// infoIcon with showInfoIcon, and newText with the entity's newText, are handed to
			// MediaSessionCompat helpers. The boolean is false whenever no entity is bound.
			MediaSessionCompat.setVisible(this.infoIcon, entityShowInfoIcon);
			MediaSessionCompat.setTextOrHide(this.newText, entityNewText);
			TextViewBindingAdapter.setText(this.notActivatedButton, entityActivateNowText);
			TextViewBindingAdapter.setText(this.sublineText, entitySublineText);

			// The same partner-logo description goes to both partnerLogo and
			// fastMovingConsumerGoodsImage. It is applied only when getBuildSdkInt() returns 4 or
			// more.
			if (getBuildSdkInt() >= 4) {
				this.fastMovingConsumerGoodsImage.setContentDescription(entityPartnerLogoContentDescription);
				this.partnerLogo.setContentDescription(entityPartnerLogoContentDescription);
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, which drops a pending entity bit. That costs nothing,
			// because 0x2 alone still passes the 0x3 mask and rewrites every entity-dependent
			// view.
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
		flag 1 (0x2L): null
    flag mapping end*/
}
