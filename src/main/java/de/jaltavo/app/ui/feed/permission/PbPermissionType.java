/*
 * Maps each permission type to a backend key, a channel and a backend type. Keys are not unique:
 * RedemptionNotification appears on three constants with channels 2, 1 and 1, so the key alone
 * cannot identify a constant. Every constant with channel -1 has backend type 0, and every other
 * constant has a positive channel and backend type 1.
 */
package de.jaltavo.app.ui.feed.permission;

public enum PbPermissionType {
    MARKETING_PERMISSION("MarketingPermission", -1, 0),
    MARKETING_PRINT("MarketingPrint", 3, 1),
    MARKETING_NEWSLETTER("MarketingNewsletter", 1, 1),
    EDUCATIONAL_NEWSLETTER("EducationalNewsletterNew", 1, 1),
    CAMPAIGN_NEWS("CampaignNews", 2, 1),
    REDEMPTION_CAMPAIGN_NEWS("RedemptionNotification", 2, 1),
    REDEMPTION_NEWSLETTER("RedemptionNotification", 1, 1),
    MARKETING_PERMISSION_1("MarketingConsent", -1, 0),
    MARKETING_PERMISSION_KFL_2("MarketingConsentKFL", -1, 0),
    MARKETING_PERMISSION_PB_3("MarketingConsentPB", -1, 0),
    MARKETING_NEWSLETTER_4("MarketingNewsletter", 1, 1),
    MOBILE_MARKETING_5("MobileMarketing", 2, 1),
    MARKETING_NEWSLETTER_KFL_6("MarketingNewsletterKFL", 1, 1),
    MOBILE_MARKETING_KFL_7("MobileMarketingKFL", 2, 1),
    MARKETING_NEWSLETTER_PB_8("MarketingNewsletterPB", 1, 1),
    MARKETING_NEWSLETTER_VL_CH1("MarketingNewsletterVL", 1, 1),
    MARKETING_NEWSLETTER_VL_CH2("MarketingNewsletterVL", 2, 1),
    MOBILE_MARKETING_PB_9("MobileMarketingPB", 2, 1),
    PERSONAL_MARKETING_PERMISSION("PersonalizedMarketingConsent", -1, 0),
    REDEMPTION_NOTIFICATION_CH1("RedemptionNotification", 1, 1),
    MARKETING_NEWSLETTER_CH1("MarketingNewsletter", 1, 1),
    MARKETING_NEWSLETTER_CH2("MarketingNewsletter", 2, 1),
    MARKETING_PERMISSION_EMAIL("EMAIL_NEWSLETTER_2009", -1, 0),
    ACCOUNT_REDEMPTION("Redemption", -1, 0);

    private final int mBackendType;
    private final int mChannel;
    private final String mKey;

    /**
     * Arguments come in the order key, channel, backend type, which differs from the order the
     * fields are declared in.
     */
    PbPermissionType(String key, int channel, int backendType) {
        this.mKey = key;
        this.mChannel = channel;
        this.mBackendType = backendType;
    }

    public int getBackendType() {
        return this.mBackendType;
    }

    public int getChannel() {
        return this.mChannel;
    }

    public String getKey() {
        return this.mKey;
    }
}
