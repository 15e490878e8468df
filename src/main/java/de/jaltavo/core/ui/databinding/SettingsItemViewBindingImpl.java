/*
 * Fills a settings row from a SettingsItemView.Entity: its title, description and divider flag.
 * Setting the entity marks bit 0x1 of mDirtyFlags and invalidateAll marks bit 0x2. Either bit
 * makes executeBindings read the entity and push all three values to the views. The switch is
 * located and stored, but executeBindings never touches it.
 */
package de.jaltavo.core.ui.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.jaltavo.core.ui.ds.listitem.SettingsItemView;

import mx.payback.client.android.R;

public class SettingsItemViewBindingImpl extends SettingsItemViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.setting_switch to slot 4 so that mapBindings places the switch by its id. As
        // the casts below show, slots 0 to 3 hold the root, title, subtitle and divider.
        sViewsWithIds.put(R.id.setting_switch, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SettingsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (SwitchMaterial) bindings[4]
            , (TextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (80 == variableId) {
            this.mEntity = (SettingsItemView.Entity) variable;
            synchronized(this) {
                // Bit 0x1 means the entity changed. It is ORed in so that a pending 0x2 from
                // invalidateAll is kept and the next bind still covers everything.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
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
        SettingsItemView.Entity entity = mEntity;
        boolean entityShowDivider = false;
        String entitySubtitle = null;
        String entityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity the values keep their defaults: null title and subtitle, and
                // showDivider false. For an entity with title "Sound", description null and
                // showDivider true, setTextOrHide receives null for the subtitle view, setVisible
                // receives true for the divider, and the title is set to "Sound".
                if (entity != null) {
                    entitySubtitle = entity.getDescription();
                    entityTitle = entity.getTitle();
                    entityShowDivider = entity.getShowDivider();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                MediaSessionCompat.setTextOrHide(this.subtitleView, entitySubtitle);
                MediaSessionCompat.setVisible(this.dividerView, entityShowDivider);
                TextViewBindingAdapter.setText(this.titleView, entityTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass was given a local field count
        // of 0, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
