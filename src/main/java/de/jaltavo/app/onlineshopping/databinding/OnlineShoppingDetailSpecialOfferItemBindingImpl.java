/*
 * Binds a special-offer card to a SpecialOfferViewHolder.Entity. The voucher's code, conditions
 * and description fill three text views, and a click on the inner layout passes the voucher's
 * external code to the entity's click function. Bit 0x1 (entity set) and bit 0x2 (full rebind)
 * drive executeBindings. Either bit makes it reread the voucher, but it attaches the listener only
 * on 0x2.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.onlineshopping.generated.callback.OnClickListener;
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOfferViewHolder;
import de.jaltavo.core.api.data.VoucherContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

public class OnlineShoppingDetailSpecialOfferItemBindingImpl extends OnlineShoppingDetailSpecialOfferItemBinding implements OnClickListener.Listener {

    /**
     * Places the copy button, which has no binding expression, in slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.copy, 5);
    }

    public long dirtyFlags = -1L;
    /**
     * Slot 0: the card itself, the outermost view.
     */
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Inner layout in slot 3. This layout, not the card, carries the click listener.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView codeText;
    @Nullable
    public final View.OnClickListener clickCallback;

    public OnlineShoppingDetailSpecialOfferItemBindingImpl(@Nullable DataBindingComponent componentArg0,
            @NonNull View root) {
        // Six slots: 0 card, 1 description, 2 conditions, 3 inner layout, 4 code, 5 copy button.
        this(componentArg0, root, ViewDataBinding
                .mapBindings(componentArg0, root, 6, null, sViewsWithIds));
    }
    private OnlineShoppingDetailSpecialOfferItemBindingImpl(DataBindingComponent componentArg0,
            View root, @NonNull Object[] bindings) {
        super(componentArg0, root, 0, (Button)bindings[5]
                , (TextView)bindings[2], (TextView)bindings[1]
        );
        this.cardView = (MaterialCardView)bindings[0];
        cardView.setTag(null);
        this.root = (ConstraintLayout)bindings[3];
        this.root.setTag(null);
        this.codeText = (TextView)bindings[4];
        codeText.setTag(null);
        conditionsText.setTag(null);
        descriptionText.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field, so the tag goes
        // on the view that was passed in, not on the inner layout.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable SpecialOfferViewHolder.Entity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity.onClick
        Function1<String, Unit> entityOnClick = null;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.onClick != null
        boolean entityOnClickJavaLangObjectNull = false;
        // entity.voucher != null
        boolean entityVoucherJavaLangObjectNull = false;
        // entity.onClick.invoke(entity.voucher.externalVoucherCode)
        Unit entityOnClickInvokeEntityVoucherExternalVoucherCode = null;
        // entity.voucher.externalVoucherCode
        String entityVoucherExternalVoucherCode = null;
        // entity
        SpecialOfferViewHolder.Entity entity = this.entity;
        // entity.voucher
        VoucherContentType entityVoucher = null;

        entityJavaLangObjectNull = (entity) != (null);
        if (entityJavaLangObjectNull) {

            entityOnClick = entity.getOnClick();

            entityOnClickJavaLangObjectNull = (entityOnClick) != (null);
            if (entityOnClickJavaLangObjectNull) {

                entityVoucher = entity.getVoucher();

                entityVoucherJavaLangObjectNull = (entityVoucher) != (null);
                if (entityVoucherJavaLangObjectNull) {

                    entityVoucherExternalVoucherCode = entityVoucher.getExternalVoucherCode();

                    entityOnClickInvokeEntityVoucherExternalVoucherCode = entityOnClick.invoke(entityVoucherExternalVoucherCode);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field code
        String entityVoucherExternalVoucherCode = null;
        // field conditions
        String entityVoucherExternalVoucherConditions = null;
        // entity
        SpecialOfferViewHolder.Entity entity = this.entity;
        // field description
        String entityVoucherExternalVoucherDescription = null;
        // field voucher
        VoucherContentType entityVoucher = null;

        // Bit 0x1 or 0x2 rereads the voucher. A null entity or voucher leaves all three texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.voucher
                    entityVoucher = entity.getVoucher();
                }

                if (entityVoucher != null) {
                    // read entity.voucher.externalVoucherConditions
                    entityVoucherExternalVoucherConditions = entityVoucher.getExternalVoucherConditions();
                    // read entity.voucher.externalVoucherDescription
                    entityVoucherExternalVoucherDescription = entityVoucher.getExternalVoucherDescription();
                    // read entity.voucher.externalVoucherCode
                    entityVoucherExternalVoucherCode = entityVoucher.getExternalVoucherCode();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on 0x2, because the same clickCallback serves every entity.
                this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The code shown here is the same external code that a click passes to the entity.
                TextViewBindingAdapter.setText(this.codeText, entityVoucherExternalVoucherCode);
                TextViewBindingAdapter.setText(this.conditionsText, entityVoucherExternalVoucherConditions);
                TextViewBindingAdapter.setText(this.descriptionText, entityVoucherExternalVoucherDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setEntity((SpecialOfferViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
