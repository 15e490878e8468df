/*
 * Holds the state a data-bound entitlement view reads as public fields, with enabled starting as
 * true and the rest at their defaults.
 */
package de.jaltavo.app.entitlement.ui;

import androidx.databinding.BaseObservable;

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType;

import javax.inject.Inject;

public class EntitlementMissingViewModelObservable extends BaseObservable {

    public String title;

    public String message;

    public boolean checked;

    public EntitlementDisplayGroupType displayGroupType;

    public boolean enabled = true;

    public boolean loading;

    @Inject
    public EntitlementMissingViewModelObservable() {
    }

    /**
     * Only this setter notifies observers; assigning the other fields directly leaves bound views
     * unrefreshed.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // binding id of the checked property
        notifyPropertyChanged(188);
    }
}
