/*
 * Resolves Android data binding requests for this module's 21 layouts and lists the mappers of
 * other packages. A layout resource id is first turned into a small index through layoutIdToIndex.
 * getDataBinder then checks that the root view's tag is the expected "layout/<name>_0" string and
 * builds the matching generated binding class. getLayoutId runs the other way, from tag string to
 * layout id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into
 * its name through InnerBrLookup. All lookup tables are static, filled once when their class is
 * initialized, and only read afterwards.
 */
package de.jaltavo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.databinding.EntitlementActivityBindingImpl;
import de.jaltavo.app.databinding.FragmentMyAccountPermissionsBindingImpl;
import de.jaltavo.app.databinding.GoPartnerAnimationKeyframe1BindingImpl;
import de.jaltavo.app.databinding.GoPartnerAnimationKeyframe2BindingImpl;
import de.jaltavo.app.databinding.GoPartnerAnimationKeyframe3BindingImpl;
import de.jaltavo.app.databinding.GoPartnerContextSplashActivityBindingImpl;
import de.jaltavo.app.databinding.GoUnlimitedOverviewActivityBindingImpl;
import de.jaltavo.app.databinding.GoUnlimitedPartnerItemBindingImpl;
import de.jaltavo.app.databinding.GoUnlimitedPartnerSliderBindingImpl;
import de.jaltavo.app.databinding.GoUnlimitedPartnerTitleBindingImpl;
import de.jaltavo.app.databinding.LoginMvvmActivityBindingImpl;
import de.jaltavo.app.databinding.MainActivityBindingImpl;
import de.jaltavo.app.databinding.NewsletterPermissionActivityBindingImpl;
import de.jaltavo.app.databinding.NewsletterPermissionFragmentBindingImpl;
import de.jaltavo.app.databinding.PermissionFlowActivityBindingImpl;
import de.jaltavo.app.databinding.RenewedPermissionActivityBindingImpl;
import de.jaltavo.app.databinding.RenewedPermissionFragmentBindingImpl;
import de.jaltavo.app.databinding.ViewAdvertisementAreaCouponsBindingImpl;
import de.jaltavo.app.databinding.ViewCouponDetailMapBindingImpl;
import de.jaltavo.app.databinding.ViewFeedGoUnlimitedCountrySpecificBindingImpl;
import de.jaltavo.app.databinding.ViewFeedScrollContainerBindingImpl;

import mx.payback.client.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup here answers null or 0 for an id or tag outside its own tables instead of failing. A
 * known layout whose root view has a missing or wrong tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource id to its binding index used in the switch below
    public static final SparseIntArray layoutIdToIndex;

    static {
        // Indices 1 to 21 must stay in step with the case labels in getDataBinder and with the tags in
        // InnerLayoutIdLookup. Index 0 is never assigned because get reports 0 for an absent key.
        // Capacity 21 equals the number of entries, so the array does not grow while this block
        // runs.
        layoutIdToIndex = new SparseIntArray(21);
        // Indices follow the alphabetical order of the layout names, so entitlement_activity gets
        // 1 and view_feed_scroll_container gets 21. The index is only a switch key; callers pass
        // in the resource id itself.
        layoutIdToIndex.put(R.layout.entitlement_activity, 1);
        layoutIdToIndex.put(R.layout.fragment_my_account_permissions, 2);
        layoutIdToIndex.put(R.layout.go_partner_animation_keyframe_1, 3);
        layoutIdToIndex.put(R.layout.go_partner_animation_keyframe_2, 4);
        layoutIdToIndex.put(R.layout.go_partner_animation_keyframe_3, 5);
        layoutIdToIndex.put(R.layout.go_partner_context_splash_activity, 6);
        layoutIdToIndex.put(R.layout.go_unlimited_overview_activity, 7);
        layoutIdToIndex.put(R.layout.go_unlimited_partner_item, 8);
        layoutIdToIndex.put(R.layout.go_unlimited_partner_slider, 9);
        layoutIdToIndex.put(R.layout.go_unlimited_partner_title, 10);
        layoutIdToIndex.put(R.layout.login_mvvm_activity, 11);
        layoutIdToIndex.put(R.layout.main_activity, 12);
        layoutIdToIndex.put(R.layout.newsletter_permission_activity, 13);
        layoutIdToIndex.put(R.layout.newsletter_permission_fragment, 14);
        layoutIdToIndex.put(R.layout.permission_flow_activity, 15);
        layoutIdToIndex.put(R.layout.renewed_permission_activity, 16);
        layoutIdToIndex.put(R.layout.renewed_permission_fragment, 17);
        layoutIdToIndex.put(R.layout.view_advertisement_area_coupons, 18);
        layoutIdToIndex.put(R.layout.view_coupon_detail_map, 19);
        layoutIdToIndex.put(R.layout.view_feed_go_unlimited_country_specific, 20);
        // The highest index equals the table size. A new layout needs the next index, a matching
        // case in getDataBinder and an entry in InnerLayoutIdLookup, all under the same name.
        layoutIdToIndex.put(R.layout.view_feed_scroll_container, 21);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call. The capacity 19 equals the number of mappers added
        // below, and each entry is a freshly constructed mapper.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        // The first entry is the mapper from the androidx data binding base adapters library; the
        // rest come from this app's feature packages and from the core, coupon and service
        // packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.account.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.accountbalance.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.ad.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.cardselection.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.coupon.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.debug.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.inappbrowser.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.onlineshopping.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.proximity.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.reward.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.shoppinglist.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.storelocator.DataBinderMapperImpl());
        result.add(new de.jaltavo.app.trusteddevices.DataBinderMapperImpl());
        // The entries from here on sit in packages outside de.jaltavo.app, so their layouts are
        // resolved by their own mapper classes and never reach the switch in this class.
        result.add(new de.jaltavo.core.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
        result.add(new de.jaltavo.coupon.DataBinderMapperImpl());
        result.add(new de.jaltavo.service.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table comes back as 0, the SparseIntArray default, and the next test
        // treats 0 as a layout this mapper does not handle.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only positive indices reach the tag checks, so a view inflated from another package's
        // layout is never examined here, even if it has no tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by the switch. It names the layout file and variant
            // the inflated view came from.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root carries no tag cannot be matched to a binding. This
                // throws a RuntimeException, not the IllegalArgumentException used for a wrong
                // tag.
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 21 either returns a binding or throws, so no case falls through
            // to the next.
            switch(localizedLayoutId) {
                case  1: {
                    // Comparing from the string literal keeps this test null safe, and a tag of
                    // any non-String type fails the match instead of causing a cast error. The
                    // suffix _0 is part of the expected tag, so a tag that differs only there,
                    // such as entitlement_activity_1, is rejected.
                    if ("layout/entitlement_activity_0".equals(tag)) {
                        return new EntitlementActivityBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag by string
                    // concatenation. A tag belonging to a different layout therefore appears
                    // unchanged in the exception text.
                    throw new IllegalArgumentException("The tag for entitlement_activity is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_my_account_permissions_0".equals(tag)) {
                        return new FragmentMyAccountPermissionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_account_permissions is invalid. Received: " + tag);
                }
                // The three keyframe layouts each have their own index, tag and binding class, and
                // share nothing in this switch.
                case  3: {
                    if ("layout/go_partner_animation_keyframe_1_0".equals(tag)) {
                        return new GoPartnerAnimationKeyframe1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_partner_animation_keyframe_1 is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/go_partner_animation_keyframe_2_0".equals(tag)) {
                        return new GoPartnerAnimationKeyframe2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_partner_animation_keyframe_2 is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/go_partner_animation_keyframe_3_0".equals(tag)) {
                        return new GoPartnerAnimationKeyframe3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_partner_animation_keyframe_3 is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/go_partner_context_splash_activity_0".equals(tag)) {
                        return new GoPartnerContextSplashActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_partner_context_splash_activity is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/go_unlimited_overview_activity_0".equals(tag)) {
                        return new GoUnlimitedOverviewActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_unlimited_overview_activity is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/go_unlimited_partner_item_0".equals(tag)) {
                        return new GoUnlimitedPartnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_unlimited_partner_item is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/go_unlimited_partner_slider_0".equals(tag)) {
                        return new GoUnlimitedPartnerSliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_unlimited_partner_slider is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/go_unlimited_partner_title_0".equals(tag)) {
                        return new GoUnlimitedPartnerTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for go_unlimited_partner_title is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/login_mvvm_activity_0".equals(tag)) {
                        return new LoginMvvmActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_mvvm_activity is invalid. Received: " + tag);
                }
                // main_activity sits at 12 both in the table and in this case label. Changing one
                // without the other sends the layout to the wrong tag test and an
                // IllegalArgumentException.
                case  12: {
                    if ("layout/main_activity_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/newsletter_permission_activity_0".equals(tag)) {
                        return new NewsletterPermissionActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for newsletter_permission_activity is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/newsletter_permission_fragment_0".equals(tag)) {
                        return new NewsletterPermissionFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for newsletter_permission_fragment is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/permission_flow_activity_0".equals(tag)) {
                        return new PermissionFlowActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permission_flow_activity is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/renewed_permission_activity_0".equals(tag)) {
                        return new RenewedPermissionActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for renewed_permission_activity is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/renewed_permission_fragment_0".equals(tag)) {
                        return new RenewedPermissionFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for renewed_permission_fragment is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/view_advertisement_area_coupons_0".equals(tag)) {
                        return new ViewAdvertisementAreaCouponsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_advertisement_area_coupons is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/view_coupon_detail_map_0".equals(tag)) {
                        return new ViewCouponDetailMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_coupon_detail_map is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/view_feed_go_unlimited_country_specific_0".equals(tag)) {
                        return new ViewFeedGoUnlimitedCountrySpecificBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feed_go_unlimited_country_specific is invalid. Received: " + tag);
                }
                // The last case matches the highest index in layoutIdToIndex. An index added to
                // the table without a case here would skip the switch and return null.
                case  21: {
                    if ("layout/view_feed_scroll_container_0".equals(tag)) {
                        return new ViewFeedScrollContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feed_scroll_container is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown to this mapper, because every known index
        // returns or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view overload. For an unknown layout the tag check is
        // skipped and the views are not inspected at all.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // No merged layouts here; only the tag is validated
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same exception and message as the single-view overload, so a missing tag on a
                // known layout fails the same way on either path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. This includes a known layout whose first view
        // has a tag, so this getDataBinder never returns a binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map stores boxed Integers, so a miss yields null rather than 0. For example,
        // "layout/main_activity_0" gives R.layout.main_activity, while "layout/main_activity_1"
        // gives null.
        Integer layoutId = InnerLayoutIdLookup.tagToLayoutId.get(tag);
        // The null check must come before unboxing, because unboxing a null Integer throws a
        // NullPointerException. 0 is the same not-found value that layoutIdToIndex.get reports.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return InnerBrLookup.variableNames.get(brId);
    }

    /**
     * Reverse lookup from tag string to layout id. It holds the same 21 layouts as
     * layoutIdToIndex, keyed by the tags getDataBinder expects.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 21 up to a table of 32 buckets, with a resize
         * threshold of 24 at the default load factor of 0.75. The 21 puts below therefore never
         * trigger a rehash.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

        static {
            // Each value must be the same R.layout id used as the key for that name in
            // layoutIdToIndex, and each key must match the tag string tested in getDataBinder.
            tagToLayoutId.put("layout/entitlement_activity_0", R.layout.entitlement_activity);
            tagToLayoutId.put("layout/fragment_my_account_permissions_0", R.layout.fragment_my_account_permissions);
            // The three keyframe tags differ only in the digit before _0, so each one must map to
            // its own keyframe layout id. Swapping two of them would make getLayoutId report the
            // wrong layout.
            tagToLayoutId.put("layout/go_partner_animation_keyframe_1_0", R.layout.go_partner_animation_keyframe_1);
            tagToLayoutId.put("layout/go_partner_animation_keyframe_2_0", R.layout.go_partner_animation_keyframe_2);
            tagToLayoutId.put("layout/go_partner_animation_keyframe_3_0", R.layout.go_partner_animation_keyframe_3);
            tagToLayoutId.put("layout/go_partner_context_splash_activity_0", R.layout.go_partner_context_splash_activity);
            tagToLayoutId.put("layout/go_unlimited_overview_activity_0", R.layout.go_unlimited_overview_activity);
            tagToLayoutId.put("layout/go_unlimited_partner_item_0", R.layout.go_unlimited_partner_item);
            tagToLayoutId.put("layout/go_unlimited_partner_slider_0", R.layout.go_unlimited_partner_slider);
            tagToLayoutId.put("layout/go_unlimited_partner_title_0", R.layout.go_unlimited_partner_title);
            tagToLayoutId.put("layout/login_mvvm_activity_0", R.layout.login_mvvm_activity);
            tagToLayoutId.put("layout/main_activity_0", R.layout.main_activity);
            tagToLayoutId.put("layout/newsletter_permission_activity_0", R.layout.newsletter_permission_activity);
            tagToLayoutId.put("layout/newsletter_permission_fragment_0", R.layout.newsletter_permission_fragment);
            tagToLayoutId.put("layout/permission_flow_activity_0", R.layout.permission_flow_activity);
            tagToLayoutId.put("layout/renewed_permission_activity_0", R.layout.renewed_permission_activity);
            tagToLayoutId.put("layout/renewed_permission_fragment_0", R.layout.renewed_permission_fragment);
            tagToLayoutId.put("layout/view_advertisement_area_coupons_0", R.layout.view_advertisement_area_coupons);
            tagToLayoutId.put("layout/view_coupon_detail_map_0", R.layout.view_coupon_detail_map);
            tagToLayoutId.put("layout/view_feed_go_unlimited_country_specific_0", R.layout.view_feed_go_unlimited_country_specific);
            // This is the last of the 21 tags. Its value is the same resource id that holds index
            // 21 in layoutIdToIndex, so getLayoutId and getDataBinder agree on this layout.
            tagToLayoutId.put("layout/view_feed_scroll_container_0", R.layout.view_feed_scroll_container);
        }
    }

    /**
     * Maps each integer data binding variable id to its name, and convertBrIdToString is its only
     * reader in this class. The ids are dense, running from 0 to 242 with none skipped.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 243 equals the number of ids put below, 0 through 242, so the backing arrays
         * are sized once.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(243);

        static {
            // Id 0 is the data binding library's reserved _all id, used to signal that every
            // property changed. Named variables start at 1.
            variableNames.put(0, "_all");
            // From 1 on, ids follow the sort order of the names. Each put therefore uses a key
            // larger than every key already stored, so SparseArray appends it at the end rather
            // than shifting existing entries.
            variableNames.put(1, "accountBalanceContentDescription");
            variableNames.put(2, "accountBalanceUnit");
            variableNames.put(3, "accountBalanceValue");
            variableNames.put(4, "accountConfig");
            variableNames.put(5, "activeTab");
            variableNames.put(6, "adCallback");
            variableNames.put(7, "additionalAddress1");
            variableNames.put(8, "additionalLastName");
            variableNames.put(9, "advertisementCategory");
            variableNames.put(10, "advertisementList");
            variableNames.put(11, "advertisementPercentile");
            variableNames.put(12, "advertisementRefName");
            variableNames.put(13, "advertisementSection");
            variableNames.put(14, "allPartnersTitleOverride");
            variableNames.put(15, "amount");
            variableNames.put(16, "amountColorAttr");
            variableNames.put(17, "appBarVisibility");
            variableNames.put(18, "appLegalsVisible");
            variableNames.put(19, "autoSuggestion");
            variableNames.put(20, "availablePointsAmount");
            variableNames.put(21, "backgroundImageDrawableRes");
            variableNames.put(22, "backgroundImages");
            variableNames.put(23, "barCodeBitmap");
            variableNames.put(24, "barCodeEnabled");
            variableNames.put(25, "barCodeText");
            variableNames.put(26, "birthDate");
            variableNames.put(27, "birthDateError");
            variableNames.put(28, "birthDateUnix");
            variableNames.put(29, "blockedText");
            variableNames.put(30, "body");
            variableNames.put(31, "branchHoursVisibility");
            variableNames.put(32, "button");
            variableNames.put(33, "buttonEnabled");
            variableNames.put(34, "buttonText");
            variableNames.put(35, "cardAliasNumber");
            variableNames.put(36, "cardAliasNumberVisibility");
            variableNames.put(37, "cardNumber");
            variableNames.put(38, "changeDataConfig");
            variableNames.put(39, "changeDataVisible");
            variableNames.put(40, "changePasswordVisible");
            variableNames.put(41, "changePermissionsVisible");
            variableNames.put(42, "changePinVisible");
            variableNames.put(43, "changeSecretType");
            variableNames.put(44, "city");
            variableNames.put(45, "clearVisibility");
            variableNames.put(46, "confirmButtonEnabled");
            variableNames.put(47, "contactVisible");
            variableNames.put(48, "contentActiveColor");
            variableNames.put(49, "contentContainerVisibility");
            variableNames.put(50, "contentPassiveColor");
            variableNames.put(51, "contentResources");
            variableNames.put(52, "contentUnitId");
            variableNames.put(53, "cookieUrl");
            variableNames.put(54, "cookieValue");
            variableNames.put(55, "country");
            variableNames.put(56, "couponList");
            variableNames.put(57, "customerReference");
            variableNames.put(58, "date");
            variableNames.put(59, "dateOfBirth");
            variableNames.put(60, "deviceName");
            variableNames.put(61, "digitalShopDetails");
            variableNames.put(62, "disclaimerVisibility");
            variableNames.put(63, "displayEvenPage");
            variableNames.put(64, "displayStatus");
            variableNames.put(65, "district");
            variableNames.put(66, "email");
            variableNames.put(67, "emailError");
            variableNames.put(68, "emailValid");
            variableNames.put(69, "emailVisibility");
            variableNames.put(70, "emptyAccountDetails");
            variableNames.put(71, "emptyBody");
            variableNames.put(72, "emptyContainerVisibility");
            variableNames.put(73, "emptyGoUnlimitedPage");
            variableNames.put(74, "emptyHeadline");
            variableNames.put(75, "emptyOnlineShoppingPage");
            variableNames.put(76, "emptyPlaceholderVisibility");
            variableNames.put(77, "emptyVisibility");
            variableNames.put(78, "enterCodeText");
            variableNames.put(79, "entitlementShortName");
            variableNames.put(80, "entity");
            variableNames.put(81, "error");
            variableNames.put(82, "errorText");
            variableNames.put(83, "expireAmount");
            variableNames.put(84, "expireLabelVisibility");
            variableNames.put(85, "fieldsSpec");
            variableNames.put(86, "fingerprintActivated");
            variableNames.put(87, "firstName");
            variableNames.put(88, "flapItems");
            variableNames.put(89, "floor");
            variableNames.put(90, "goImageColor");
            // The sort is by character code, not case-insensitive.
            // goUnlimitedMotionLayoutVisibility gets 91, ahead of goUnlimitedloading at 92,
            // because uppercase M (77) sorts before lowercase l (108).
            variableNames.put(91, "goUnlimitedMotionLayoutVisibility");
            variableNames.put(92, "goUnlimitedloading");
            variableNames.put(93, "hasCookies");
            variableNames.put(94, "headline");
            variableNames.put(95, "headlineVisibility");
            variableNames.put(96, "helpVisible");
            variableNames.put(97, "hideableContentVisibilityState");
            variableNames.put(98, "history");
            variableNames.put(99, "houseNumber");
            variableNames.put(100, "imageContentDescription");
            variableNames.put(101, "imageResourceId");
            variableNames.put(102, "imageTextVisibility");
            variableNames.put(103, "imageVisibility");
            variableNames.put(104, "imprintButtonResId");
            variableNames.put(105, "imprintVisible");
            variableNames.put(106, "indeterminateProgress");
            variableNames.put(107, "infoText");
            variableNames.put(108, "interjetText");
            variableNames.put(109, "keyWordSuggestion");
            // keyWordSuggestion at 109 comes before keyboardOpen at 110 for the same reason:
            // uppercase W (87) sorts before lowercase b (98).
            variableNames.put(110, "keyboardOpen");
            variableNames.put(111, "label");
            variableNames.put(112, "labelName");
            variableNames.put(113, "lastName");
            variableNames.put(114, "legalTextVisibility");
            variableNames.put(115, "legalVisible");
            variableNames.put(116, "licensesVisible");
            variableNames.put(117, "listVisibility");
            variableNames.put(118, "loading");
            variableNames.put(119, "loadingVisibility");
            variableNames.put(120, "location");
            variableNames.put(121, "loginButtonEnabled");
            variableNames.put(122, "logo");
            variableNames.put(123, "logoDrawableRes");
            variableNames.put(124, "logoUrl");
            variableNames.put(125, "mapVisibility");
            variableNames.put(126, "mobileNumber");
            variableNames.put(127, "multifactorAuthenticationVisible");
            variableNames.put(128, "myLocationVisibility");
            variableNames.put(129, "newShoppingItemText");
            variableNames.put(130, "newsletterPermissionLegalText");
            variableNames.put(131, "nextButtonEnabled");
            variableNames.put(132, "obfuscatedAddress");
            variableNames.put(133, "onVisibilityStateChanged");
            variableNames.put(134, "originalGetMemberResponse");
            variableNames.put(135, "pageEvenData");
            variableNames.put(136, "pageOddData");
            variableNames.put(137, "pageStatus");
            variableNames.put(138, "partnerConfig");
            variableNames.put(139, "partnerId");
            variableNames.put(140, "partnerName");
            variableNames.put(141, "phoneErrorText");
            variableNames.put(142, "phoneNumber");
            variableNames.put(143, "phoneText");
            variableNames.put(144, "pointeeDefaultVisibility");
            variableNames.put(145, "pointeeFailedVisibility");
            variableNames.put(146, "pointeeMaskDrawable");
            variableNames.put(147, "pointsToExpireAmount");
            variableNames.put(148, "preselectedTabId");
            variableNames.put(149, "privacyLegalsVisible");
            variableNames.put(150, "province");
            variableNames.put(151, "pushInfoText");
            variableNames.put(152, "recoveryCode");
            variableNames.put(153, "recoveryPostalTextVisibility");
            variableNames.put(154, "recoverySmsText");
            variableNames.put(155, "recoverySmsTextVisibility");
            variableNames.put(156, "refresh");
            variableNames.put(157, "region");
            variableNames.put(158, "renewedPermissionLegalText");
            variableNames.put(159, "rewardActionButton");
            variableNames.put(160, "rewardActionButtonTargetUrl");
            variableNames.put(161, "rewardCategoryHeader");
            variableNames.put(162, "rewardHeaderHeadline");
            variableNames.put(163, "rewardHeaderHeadlinePlaceHolderText");
            variableNames.put(164, "rewardHeaderSubline");
            variableNames.put(165, "rewardHeaderSublinePlaceHolderText");
            variableNames.put(166, "salutation");
            variableNames.put(167, "saveButtonEnabled");
            variableNames.put(168, "searchVisibility");
            variableNames.put(169, "secret");
            variableNames.put(170, "secretError");
            variableNames.put(171, "secretErrorRepeat");
            variableNames.put(172, "secretRepeat");
            variableNames.put(173, "secretResId");
            variableNames.put(174, "selectedStoreItem");
            variableNames.put(175, "selectedTab");
            variableNames.put(176, "shoppingItem");
            variableNames.put(177, "shoppingItemDone");
            variableNames.put(178, "shoppingItemText");
            variableNames.put(179, "shoppingItemTextColorAttr");
            variableNames.put(180, "shoppingListPayload");
            variableNames.put(181, "showDate");
            variableNames.put(182, "showEditShoppingItem");
            variableNames.put(183, "showEmptyScreen");
            variableNames.put(184, "showError");
            variableNames.put(185, "showPaybackLogo");
            variableNames.put(186, "showPermissionProgress");
            variableNames.put(187, "showProgress");
            variableNames.put(188, "showProgressAgree");
            variableNames.put(189, "showProgressDisagree");
            variableNames.put(190, "showShoppingItemsDone");
            variableNames.put(191, "showSoftKeyboard");
            variableNames.put(192, "showTabLayout");
            variableNames.put(193, "showTermsConditionButton");
            variableNames.put(194, "showTransactionDetails");
            variableNames.put(195, "sliderCategory");
            variableNames.put(196, "sliderCategoryCircle");
            variableNames.put(197, "sliderCategoryCircleWithLetter");
            variableNames.put(198, "sliderPage");
            variableNames.put(199, "state");
            variableNames.put(200, "step");
            variableNames.put(201, "storeFeaturesVisibility");
            variableNames.put(202, "storeItem");
            variableNames.put(203, "street");
            variableNames.put(204, "subHeadline");
            variableNames.put(205, "subline1");
            variableNames.put(206, "subline2");
            variableNames.put(207, "sublineBackground");
            variableNames.put(208, "sublineDrawable");
            variableNames.put(209, "sublineTextColor");
            variableNames.put(210, "suggestion");
            variableNames.put(211, "tabHeaderBackground");
            variableNames.put(212, "tabHeaderContent");
            variableNames.put(213, "termsVisible");
            variableNames.put(214, "text");
            variableNames.put(215, "textCursorPosition");
            variableNames.put(216, "textlink");
            variableNames.put(217, "textlinkVisibility");
            variableNames.put(218, "tileBackgroundColorAttr");
            variableNames.put(219, "timestamp");
            variableNames.put(220, "title");
            variableNames.put(221, "titleBackground");
            variableNames.put(222, "titleTextColor");
            variableNames.put(223, "titleVisibility");
            variableNames.put(224, "topShopHeaderImage");
            variableNames.put(225, "topShopsTitle");
            variableNames.put(226, "totalPointsAmount");
            variableNames.put(227, "transactionBranchLocation");
            variableNames.put(228, "transactionDetailsHintTintAttr");
            variableNames.put(229, "transactionViewModel");
            variableNames.put(230, "usageTermsVisible");
            variableNames.put(231, "userAgent");
            variableNames.put(232, "userCardNumber");
            variableNames.put(233, "userError");
            variableNames.put(234, "userName");
            variableNames.put(235, "viewAction");
            variableNames.put(236, "viewModel");
            variableNames.put(237, "viewPagerCoverVisibility");
            variableNames.put(238, "viewPagerIndicatorVisibility");
            variableNames.put(239, "voiceVisibility");
            variableNames.put(240, "welcomeTextRes");
            variableNames.put(241, "windowId");
            // The highest id, 242, is one less than the capacity of 243. With every key from 0
            // through 242 present, convertBrIdToString returns a name for exactly those ids and
            // null for all others.
            variableNames.put(242, "zipCode");
        }
    }
}
