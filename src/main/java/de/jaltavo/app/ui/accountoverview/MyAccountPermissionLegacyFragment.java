/*
 * Concrete permission screen with four headings and six permission rows. Subscription rows are
 * read with findPermission and entitlement rows with resolvePermission. It always retries a failed
 * entitlement load through the subscription fallback and never asks for logout confirmation. It
 * rejects a save that would leave both visible redemption rows unchecked.
 */
package de.jaltavo.app.ui.accountoverview;

import android.view.View;
import android.widget.TextView;

import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;

import mx.payback.client.android.R;

public class MyAccountPermissionLegacyFragment extends AbstractMyAccountPermissionLegacyFragment {

    public TextView heading1View;
    public TextView heading2View;
    public TextView heading3View;
    public TextView heading4View;

    public MyAccountPermissionView marketingPermissionView;
    public MyAccountPermissionView marketingNewsletterView;
    public MyAccountPermissionView redemptionNewsletterView;
    public MyAccountPermissionView campaignNewsView;
    public MyAccountPermissionView redemptionCampaignNewsView;
    public MyAccountPermissionView accountRedemptionView;

    @Override
    public void bindViews() {
        // Field names do not follow the binding's ordinal names: heading1 is the fourth text view
        // and heading4 the first. Changes to the layout must be mirrored in this mapping.
        heading1View = binding.fourthTextView;
        heading2View = binding.fifthTextView;
        heading3View = binding.thirdTextView;
        heading4View = binding.firstTextView;

        marketingPermissionView = binding.fourthPermissionView;
        marketingNewsletterView = binding.fifthPermissionView;
        redemptionNewsletterView = binding.sixthPermissionView;
        campaignNewsView = binding.secondPermissionView;
        redemptionCampaignNewsView = binding.thirdPermissionView;
        accountRedemptionView = binding.firstPermissionView;
    }

    @Override
    public void populateSubscriptionPermissions() {
        // Each pair of subscription rows shares one heading, which stays hidden only when both
        // rows have status -1.
        PbPermission marketingNewsletter = findPermission(PbPermissionType.MARKETING_NEWSLETTER);
        PbPermission redemptionNewsletter = findPermission(PbPermissionType.REDEMPTION_NEWSLETTER);
        setHeading(heading2View, R.string.mypayback_permission_heading2_mx,
                marketingNewsletter, redemptionNewsletter);
        bindPermissionView(marketingNewsletterView, marketingNewsletter);
        bindPermissionView(redemptionNewsletterView, redemptionNewsletter);

        PbPermission campaignNews = findPermission(PbPermissionType.CAMPAIGN_NEWS);
        PbPermission redemptionCampaignNews = findPermission(PbPermissionType.REDEMPTION_CAMPAIGN_NEWS);
        setHeading(heading3View, R.string.mypayback_permission_heading3_mx,
                campaignNews, redemptionCampaignNews);
        bindPermissionView(campaignNewsView, campaignNews);
        bindPermissionView(redemptionCampaignNewsView, redemptionCampaignNews);
    }

    @Override
    public void populateEntitlementPermissions() {
        // Each entitlement row has its own heading.
        PbPermission marketingPermission = resolvePermission(PbPermissionType.MARKETING_PERMISSION);
        setHeading(heading1View, R.string.mypayback_permission_heading1_mx,
                marketingPermission);
        bindPermissionView(marketingPermissionView, marketingPermission);

        PbPermission accountRedemption = resolvePermission(PbPermissionType.ACCOUNT_REDEMPTION);
        setHeading(heading4View, R.string.mypayback_permission_heading4_mx,
                accountRedemption);
        bindPermissionView(accountRedemptionView, accountRedemption);
    }

    @Override
    public boolean validateSelection() {
        // The check applies only when both redemption rows are visible. If both are unchecked, a
        // message is shown and the rows are rebound to their saved values, which clears their
        // pending entries. False is returned, so nothing is saved. If either row is hidden, the
        // selection passes.
        if (redemptionNewsletterView.getVisibility() == View.VISIBLE
                && redemptionCampaignNewsView.getVisibility() == View.VISIBLE
                && !redemptionNewsletterView.checkBox.isChecked()
                && !redemptionCampaignNewsView.checkBox.isChecked()) {
            snackbarManager.show(SnackbarEventFactory.createTextEvent(getString(R.string.CDM_00058)));
            populateSubscriptionPermissions();
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldRetryOnError() {
        // Entitlement load failures always go to loadSubscriptions.
        return true;
    }

    @Override
    public boolean requiresConfirmation() {
        // Save never opens the logout dialog on this screen.
        return false;
    }

    @Override
    public boolean isMarketingPermission(PbPermissionType type) {
        return type == PbPermissionType.MARKETING_PERMISSION;
    }

}
