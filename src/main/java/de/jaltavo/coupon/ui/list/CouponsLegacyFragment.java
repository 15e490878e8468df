/*
 * Shows the user's coupons as a two-tab list, with not-activated and activated tabs, a swipe
 * refresh, a partner filter and an empty-state view. Deep-link intents can preselect the tab and a
 * partner filter. Each load is a deferred Rx source: the result goes into CouponAdapter, then the
 * tab counts and empty view are redrawn. Button clicks activate coupons. A particular backend
 * error opens a dialog that can force the activation, and the outcome travels as sticky EventBus
 * events that onResume also collects. mShowActivatable picks the tab, the empty-state texts and
 * the tracked page id, and it survives recreation through the saved state.
 */
package de.jaltavo.coupon.ui.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.android.util.Reselectable;
import de.jaltavo.core.common.data.errors.BackendErrorCode;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.ApiError;
import de.jaltavo.core.reactive.Command;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackingRequestBuilder;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.BaseLegacyFragment;
import de.jaltavo.core.ui.BasePagerLegacyFragment;
import de.jaltavo.core.ui.BlockActionEvent;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;
import de.jaltavo.core.util.PartnerShortNameHelper;
import de.jaltavo.core.util.notification.RefreshContentSubject;
import de.jaltavo.core.util.permissions.PermissionsUtil;
import de.jaltavo.core.util.permissions.RequestPermissionEvent;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.SetCouponViewedManager;
import de.jaltavo.coupon.data.converters.AcceptanceTypeConverter;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.data.coupon.events.ForceCouponActivationEvent;
import de.jaltavo.coupon.di.CouponLegacyComponent;
import de.jaltavo.coupon.event.CouponActivatedEvent;
import de.jaltavo.coupon.ui.CouponBehaviour;
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterChangedEvent;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationButtonClickedEvent;
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationDialogFragment;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;
import de.jaltavo.coupon.ui.navigation.CouponNavigation;

import app.coupon.legacy.list.SetViewedCallable;
import app.coupon.legacy.list.CouponDeeplinkConsumer;
import app.coupon.legacy.list.CouponsLoadCallable;
import app.coupon.legacy.list.ClearFilterRunnable;
import app.coupon.legacy.list.DeeplinkLogRunnable;
import app.coupon.legacy.list.PreloadFailureConsumer;
import app.coupon.legacy.list.CouponActivateCallable;
import app.coupon.legacy.list.CouponCodeLoadCallable;
import app.coupon.legacy.list.ResponseLogConsumer;
import app.coupon.legacy.list.DeeplinkRunnable;
import app.coupon.legacy.list.UpdateReasonPredicate;
import app.coupon.legacy.list.FilterMenuItemListener;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeDefer;
import io.reactivex.internal.operators.observable.ObservableDefer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.payback.client.android.R;

import timber.log.Timber;

public class CouponsLegacyFragment extends BasePagerLegacyFragment
        implements SwipeRefreshLayout.OnRefreshListener, CouponAdapter.FilterCallback, Reselectable {
    /**
     * Bundle key under which mShowActivatable is saved and restored.
     */
    private static final String STATE_ACTIVE_FILTER = "active_filter";
    /**
     * Deep-link constants; the path segment and the partners query parameter are read in
     * initFromBundle.
     */
    public static final String COUPONS_DEEPLINK_AUTHORITY = "ecoupons";
    public static final String COUPONS_DEEPLINK_ACTIVATED_PATH = "activated";
    public static final String COUPONS_DEEPLINK_NONACTIVATED_PATH = "nonactivated";
    public static final String COUPONS_DEEPLINK_PARTNER_FILTER_QUERY = "partners";

    @Inject
    public RuntimeConfig<CouponLegacyConfig> mCouponLegacyConfig;
    @Inject
    public PlaceholderHelper mPlaceholderHelper;
    @Inject
    public Navigator mNavigator;
    @Inject
    public UrlReplaceManager mUrlReplaceManager;
    @Inject
    public Provider<ErrorCommand> mErrorCommandProvider;
    @Inject
    public SnackbarManager mSnackbarManager;
    @Inject
    public CouponNavigation mCouponNavigation;
    @Inject
    public SnackbarHelper mSnackbarHelper;
    @Inject
    public ResourceHelper mResourceHelper;
    @Inject
    public ProgressDialogHelper mProgressDialogHelper;
    @Inject
    public ReloginHelper mReloginHelper;
    @Inject
    public LocationPermissionCollectHelper mLocationPermissionCollectHelper;
    @Inject
    public CouponFilterService mCouponFilterService;
    @Inject
    public RefreshContentSubject mRefreshContentSubject;
    @Inject
    public IsFeatureEnabledInteractor mIsFeatureEnabledInteractor;

    @Inject
    public SetCouponViewedManager mSetCouponViewedManager;

    @Inject
    public CouponManager mCouponManager;

    @Inject
    public PartnerShortNameHelper mPartnerShortNameHelper;

    @Inject
    public AbstractCouponListItemInjector mAbstractCouponListItemInjector;

    /**
     * Partner keys from a deep-link filter that are waiting to be matched against the filter
     * service's possible filters; null once applyPendingFilter has run.
     */
    private List<String> mPendingFilter;

    private CouponAdapter mCouponAdapter;
    private RecyclerView mRecyclerView;

    private TabLayout.Tab mLeftHeaderTab;
    private TabLayout.Tab mRightHeaderTab;

    private SwipeRefreshLayout mRefreshLayout;
    private EmptyViewLegacy mEmptyViewLegacy;
    private PermissionsUtil mPermissionsUtil;
    private CouponBehaviour mCouponBehaviour;

    /**
     * True selects the left (not activated) tab, false the right (activated) tab; it also picks
     * the page id and the empty-state texts.
     */
    private boolean mShowActivatable = true;
    /**
     * Set from BlockActionEvent, which showLoading and hideLoading post; while true the adapter's
     * filter button does nothing.
     */
    private boolean mIsBlocked = false;
    /**
     * Set when a coupon detail opens, so the next loadData() only tracks a page view instead of
     * reloading.
     */
    private boolean mIsDetailOpened = false;
    private final CompositeDisposable mCompositeDisposableHelpingHand = new CompositeDisposable();
    /*============================================ LIFECYCLE ==============================================*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before any
        // base-class setup.
        Injector.INSTANCE.inject(this, CouponLegacyComponent.class);
        super.onCreate(savedInstanceState);

        mCouponBehaviour = new CouponBehaviour(getContext(), mTrackerDelegate, mUrlReplaceManager,
                mPlaceholderHelper, mNavigator);

        mPermissionsUtil = new PermissionsUtil(requireActivity());

        // Only on first creation: on recreation the child FragmentManager restores these helper
        // fragments itself, and adding them again would create duplicates.
        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            transaction.add(mReloginHelper, ReloginHelper.class.getCanonicalName());
            transaction.add(mSnackbarHelper, SnackbarHelper.class.getCanonicalName());
            transaction.add(mProgressDialogHelper, ProgressDialogHelper.class.getCanonicalName());
            transaction.add(mLocationPermissionCollectHelper,
                    LocationPermissionCollectHelper.class.getCanonicalName());

            // Commits at once so the helpers are attached before the view is built and before any
            // load can use them.
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TopAppBarView toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_coupon);
        toolbar.setOnMenuItemClickListener(new FilterMenuItemListener(this));

        mRefreshLayout = view.findViewById(R.id.coupons_refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MediaSessionCompat.resolveColorAttr(requireContext(), R.attr.colorPrimary));

        mEmptyViewLegacy = view.findViewById(R.id.coupons_empty_view);
        mRecyclerView = view.findViewById(R.id.coupons_recycler_view);

        // The filter-button action checks mIsBlocked, so the filter screen does not open while a
        // load is running.
        CouponAdapter couponAdapter = new CouponAdapter(getActivity(), new ClearFilterRunnable(this),
                () -> {
                    if (!mIsBlocked) {
                        mCouponNavigation.openCouponFilterView(requireActivity());
                    }
                }, mAbstractCouponListItemInjector);
        // Must precede initializeHeader, which reads the initial tab selection through
        // getFilterCallback(), here this fragment.
        couponAdapter.setFilterCallback(this);
        mCouponAdapter = couponAdapter;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCouponAdapter);
        // Starts from the service's current filter so the list matches it before the first load.
        mCouponAdapter.setFilter(mCouponFilterService.getFilteredItems());

        // The tabs are created with the current mShowActivatable. initFromBundle may change it
        // afterwards, and updateHeaderContent fixes the selection after the next successful load.
        initializeHeader(view, couponAdapter);
        initFromBundle(getArguments(), savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Updates are observed on the main thread because the handler touches views and the
        // adapter; reasons are screened by UpdateReasonPredicate.
        addDisposable(mRefreshContentSubject.updates
                .observeOn(AndroidSchedulers.mainThread())
                .filter(UpdateReasonPredicate.instance)
                .subscribe(reason -> {
                    // Acts only while this page is the visible one. It shows a success snackbar
                    // for 7500 ms, reloads without a forced refresh or page view, then publishes
                    // NoOp in place of the handled reason.
                    if (getUserVisibleHint()) {
                        mSnackbarManager.show(
                                new ShowSnackbarEvent(SnackbarType.SUCCESS,
                                        getString(R.string.feed_pbgo_new_coupon_assigned_indicator_a),
                                        7500));
                        loadData(false, false);
                        mRefreshContentSubject.publish(RefreshContentSubject.UpdateReason.NoOp.INSTANCE);
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up sticky events posted while the fragment was not resumed.
        fetchAndForwardCouponFilterChangedEvent();
        fetchAndForwardCouponActivatedEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also cleared in setUserVisibleHint when the page becomes hidden.
        mCompositeDisposableHelpingHand.clear();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Null check because onStop may run before onCreate has built the behaviour.
        if (mCouponBehaviour != null) {
            mCouponBehaviour.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_ACTIVE_FILTER, mShowActivatable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            mCompositeDisposableHelpingHand.clear();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_coupons;
    }

    @Override
    @StringRes
    public int getOmnitureViewId() {
        // Page id for tracking: with mShowActivatable true the not-activated id is used, otherwise
        // the activated one.
        return mShowActivatable ? R.string.adb_coupons_notactivated : R.string.adb_coupons_activated;
    }

    @Override
    public boolean getShowActivatable() {
        return mShowActivatable;
    }

    @Override
    public void setShowActivatable(boolean showActivatable) {
        // Returns early on an unchanged value. This also stops updateHeaderContent's tab select()
        // from reloading again through the tab listener.
        if (showActivatable == mShowActivatable) {
            return;
        }
        mShowActivatable = showActivatable;
        // A real tab change reloads from cache and tracks a page view, since the page id depends
        // on the new value.
        loadData(false, true);
    }

    @Override
    public void loadData() {
        if (mIsDetailOpened) {
            // Returning from the detail view only tracks the page view again
            mIsDetailOpened = false;
            super.trackPageView();
        }
        else {
            loadData(false, true);
        }
    }

    /**
     * Called if the user pulls the swipe refresh layout.
     */
    @Override
    public void onRefresh() {
        // A pull asks for a forced refresh but tracks no page view.
        loadData(true, false);
    }

    public void onEvent(BaseLegacyFragment.TabSelectedEvent event) {
        // Selecting any other tab's fragment resets the coupon filter; reselecting this one keeps
        // it.
        if (!(event.fragment instanceof CouponsLegacyFragment) && mCouponFilterService != null) {
            mCouponFilterService.clearFilter();
        }
    }

    @Override
    public void onEvent(ReloadViewEvent event) {
        // Reloads with refresh only while the fragment is attached and shown.
        if (isAdded() && isVisible()) {
            loadData(true, false);
        }
    }

    public void onEvent(BlockActionEvent event) {
        mIsBlocked = event.isBlocked();
    }

    @Override
    public void onReselect() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    public void onEvent(CouponClickedEvent event) {
        // Ignores clicks arriving while detached or hidden.
        if (getActivity() == null || !isAdded() || !isVisible()) {
            return;
        }

        // The button branches run in order: an activatable coupon is activated, an activated
        // register-at-POS coupon opens its detail, and any other activated or pre-activated coupon
        // goes to CouponBehaviour. A coupon in none of these states is ignored.
        if (event.getClickType().equals(CouponClickedEvent.ClickType.ButtonClick)) {
            final Coupon coupon = event.getCoupon();

            if (coupon.isActivatable()) {
                activateCoupon(coupon, false);
            }
            else if (coupon.isActivated() && coupon.getCouponUsage() == CouponUsageCondition.REGISTER_AT_POS) {
                mCouponNavigation.openCouponDetail(getActivity(), coupon.getCouponID());
            }
            else if (coupon.isActivated() || coupon.isPreActivated()) {
                mCouponBehaviour.processActivatedCouponTouch(coupon, this);
            }
        }
        else if (event.getClickType().equals(CouponClickedEvent.ClickType.CouponClick)) {
            mCouponNavigation.openCouponDetail(getActivity(), event.getCoupon().getCouponID());
            // Makes the next loadData() call on return only re-track the page.
            mIsDetailOpened = true;
        }
        else if (event.getClickType().equals(CouponClickedEvent.ClickType.RemoveClick)) {
            mCouponAdapter.remove(event.getCoupon());
        }
    }

    public void onEvent(CouponFilterChangedEvent event) {
        mCouponAdapter.setFilter(event.getFilteredItems());
        // Shows the empty view when the new filter leaves nothing on screen.
        toggleEmptyView(mCouponAdapter.isFilteredDatasetEmpty());
    }

    public void onEvent(CouponActivatedEvent event) {
        // The sticky copy from activateCoupon is removed at once, even when the fragment is hidden
        // and the adapter is not updated.
        EventBus.getDefault().removeStickyEvent(event);

        if (isAdded() && isVisible()) {
            mCouponAdapter.update(event.getCoupon());
        }
    }

    /**
     * Posted by activateCoupon when the backend answers PBD00012. The dialog is shown only while
     * this fragment is attached, visible and the current page.
     */
    public void onEvent(ForceCouponActivationEvent event) {
        if (getActivity() == null
                || !isAdded()
                || !isVisible()
                || !getUserVisibleHint()) {
            return;
        }

        ForceCouponActivationDialogFragment.newInstance(event.getCoupon()).show(
                getActivity().getSupportFragmentManager(), null
        );
    }

    /**
     * Only the dialog's positive button, with a coupon attached, retries the activation in forced
     * mode.
     */
    public void onEvent(ForceCouponActivationButtonClickedEvent event) {
        if (!isAdded()
                || !isVisible()
                || !getUserVisibleHint()
                || event.getButton() != DialogInterface.BUTTON_POSITIVE
                || event.getCoupon() == null) {
            return;
        }

        activateCoupon(event.getCoupon(), true);
    }

    /**
     * Undoes the lock that activateCoupon places on the coupon's row.
     */
    public void unlockCoupon(Coupon coupon) {
        mCouponAdapter.unlockCoupon(coupon);
    }

    public void onEvent(RequestPermissionEvent event) {
        // Only events whose type is 3 are handled; all others are ignored.
        if (event.type != 3) {
            return;
        }

        mPermissionsUtil.requestPermissions(event.permissions, DeeplinkLogRunnable.instance,
                DeeplinkRunnable.instance);
    }

    /* =============================================== HELPERS ============================================== */

    @Override
    public void trackPageView() {
        // Page views are tracked from loadData instead.
    }

    /**
     * isRefreshNeeded goes into CouponsLoadCallable; trackPageView decides whether a page view is
     * recorded before loading.
     */
    private void loadData(boolean isRefreshNeeded, boolean trackPageView) {

        if (trackPageView) {
            // Explicitly call super, since we override it.
            super.trackPageView();
        }

        // Deferred, so the callable runs only when the subscription below is made.
        Observable<List<Coupon>> couponOb = new ObservableDefer<>(new CouponsLoadCallable(this, isRefreshNeeded));

        // Logs the failure and redraws the empty view from the adapter's current contents.
        // Returning Continue keeps the chained ErrorCommand as the next handler.
        Command<Throwable> failureCommand = new Command<Throwable>() {
            @Override
            public Result process(Throwable data) {
                Timber.e(data, "Timber error:", new Object[0]);
                toggleEmptyView(mCouponAdapter.isFilteredDatasetEmpty());
                return Result.Continue;
            }
        };
        ErrorCommand errorCommand = mErrorCommandProvider.get();
        // The error handler reports under the page id of the tab at the time of the call.
        errorCommand.setOmnitureViewId(getOmnitureViewId());

        // On success the order is: apply any deep-link filter, mark coupons viewed, hand the list
        // to the adapter, refresh tab counts and selection, then show or hide the empty view.
        addDisposable(couponOb.subscribe(coupons -> {
                    applyPendingFilter();
                    setCouponViewed(coupons);
                    mCouponAdapter.setItems(coupons);
                    updateHeaderContent();
                    toggleEmptyView(mCouponAdapter.isFilteredDatasetEmpty());
                }, failureCommand.setNext(errorCommand), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    /**
     * Turns deep-link partner keys into filter items. For example, pending [A, B, C] against
     * possible filters F1 keys [A], F2 keys [B, D] and F3 keys [E] gives [F1, F2]; C matches
     * nothing and is dropped.
     */
    private void applyPendingFilter() {
        if (mPendingFilter != null && !mPendingFilter.isEmpty()) {
            final List<CouponFilterItem> newPossibleFilters = new ArrayList<>(
                    mPendingFilter.size());

            for (CouponFilterItem possibleFilter : mCouponFilterService.getListOfPossibleFilters()) {
                // removeAll removes matched keys from the pending list, so a key selects only the
                // first possible filter that contains it.
                if (mPendingFilter.removeAll(possibleFilter.getFilterKeys())) {
                    newPossibleFilters.add(possibleFilter);
                }
            }

            mCouponFilterService.setFilter(newPossibleFilters);

            // If the filter hides every coupon while the adapter still holds some, the filter is
            // cleared again.
            if (mCouponAdapter.noFilteredCouponsExist()
                    && !mCouponAdapter.isUnfilteredDatasetEmpty()) {
                mCouponFilterService.clearFilter();
            }
        }

        // Always reset, so a deep-link filter is applied at most once.
        mPendingFilter = null;
    }

    private void setCouponViewed(List<Coupon> coupons) {
        // Reports the loaded coupons as viewed. Success is only logged, and a failure never
        // touches the list.
        addDisposable(new ObservableDefer<>(new SetViewedCallable(this, coupons)).subscribe(
                ResponseLogConsumer.instance, new Command<Throwable>() {
                    @Override
                    public Result process(Throwable data) {
                        // Only ApiError failures are tracked, as an error action carrying the page
                        // id and backend error code.
                        if (data instanceof ApiError) {
                            TrackingRequestBuilder errorRequest =
                                    new ActionTrackingRequestBuilder(R.string.adb_error, mTrackerDelegate);
                            errorRequest.setPageNameId(getOmnitureViewId());
                            errorRequest.addContextData("page.errorcode", ((ApiError) data).backendErrorCode.getErrorCode());
                            errorRequest.track();
                        }
                        return Result.Return;
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    private void activateCoupon(final Coupon coupon, final boolean isForceActivation) {
        // The row is locked before the request starts; unlockCoupon releases it.
        mCouponAdapter.lockCoupon(coupon);

        Maybe<Coupon> couponMaybe = new MaybeDefer<>(
                new CouponActivateCallable(this, coupon, isForceActivation));
        // The sticky event carries the coupon the server returned, while tracking and code
        // preloading use the clicked one. onEvent(CouponActivatedEvent) or onResume applies it to
        // the adapter.
        final Consumer<Coupon> successConsumer = activatedCoupon -> {
            trackCouponActivation(coupon);
            EventBus.getDefault().postSticky(new CouponActivatedEvent(activatedCoupon));
            preloadCouponCode(coupon);
        };
        Command<Throwable> failureCommand = new Command<Throwable>() {
            @Override
            public Result process(Throwable data) {
                // Backend code PBD00012 posts ForceCouponActivationEvent, which opens the force
                // dialog. That case returns Return and all others return Continue, ahead of the
                // chained ErrorCommand.
                if (data instanceof ApiError
                        && ((ApiError) data).backendErrorCode.equals(BackendErrorCode.PBD00012)) {
                    EventBus.getDefault().post(new ForceCouponActivationEvent(coupon));
                    return Result.Return;
                }
                return Result.Continue;
            }
        };
        ErrorCommand errorCommand = mErrorCommandProvider.get();
        errorCommand.setOmnitureViewId(getOmnitureViewId());
        // Flat key-value pairs: coupon id, first partner short name and the localized acceptance
        // type.
        errorCommand.omnitureContextData = new String[]{
                "product.couponid", coupon.getCouponID(),
                "product.couponpartner", coupon.getPartnerShortNameList().get(0),
                "product.couponacceptancetype",
                getString(AcceptanceTypeConverter.convertToStringRes(coupon.getAcceptanceType()))};

        addDisposable(couponMaybe.subscribe(successConsumer, failureCommand.setNext(errorCommand),
                Functions.EMPTY_ACTION));
    }

    /**
     * Builds the two tabs. Each tab's tag holds the mShowActivatable value it stands for, TRUE on
     * the left and FALSE on the right.
     */
    public void initializeHeader(View tabLayoutRoot, final CouponAdapter couponAdapter) {
        TabLayout tabLayout = tabLayoutRoot.findViewById(R.id.coupons_header_tabs);

        // Setup tabs
        mLeftHeaderTab = tabLayout.newTab();

        mLeftHeaderTab.setTag(Boolean.TRUE);
        mLeftHeaderTab.setContentDescription(R.string.ecoupons_tab_notactivated);
        mRightHeaderTab = tabLayout.newTab();
        mRightHeaderTab.setTag(Boolean.FALSE);
        mRightHeaderTab.setContentDescription(R.string.ecoupons_tab_activated);
        // Initial selection comes from this fragment through the adapter's callback; exactly one
        // tab is selected.
        tabLayout.addTab(mLeftHeaderTab, 0, couponAdapter.getFilterCallback().getShowActivatable());
        tabLayout.addTab(mRightHeaderTab, 1, !couponAdapter.getFilterCallback().getShowActivatable());

        TabLayout.OnTabSelectedListener onChangeListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (couponAdapter.getFilterCallback() == null) {
                    return;
                }

                // The tag is unboxed to the boolean that setShowActivatable expects.
                couponAdapter.getFilterCallback().setShowActivatable((boolean) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        // Registered after the tabs are added, so their initial selection does not trigger
        // setShowActivatable.
        tabLayout.addOnTabSelectedListener(onChangeListener);

        // Fills in the labels and counts right away from whatever the adapter holds.
        updateHeaderContent();
    }

    /**
     * Posts a block so the filter button is ignored, shows the refresh spinner and hides the empty
     * view for the load.
     */
    public void showLoading(final Disposable disposable) {
        EventBus.getDefault().post(new BlockActionEvent(true));
        mRefreshLayout.setRefreshing(true);
        mEmptyViewLegacy.setVisibility(View.GONE);
    }

    /**
     * Lifts the block and stops the spinner; the empty view is left to toggleEmptyView.
     */
    public void hideLoading() {
        EventBus.getDefault().post(new BlockActionEvent(false));
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Image and texts depend on the tab and on whether a filter is active, so they are set on
     * every call, shown or hidden.
     */
    private void toggleEmptyView(boolean show) {
        mEmptyViewLegacy.setImageResource(mShowActivatable
                ? R.drawable.emptystateimage_offers_available
                : R.drawable.emptystateimage_offers_activated);

        if (mCouponFilterService.isFilterActive()) {
            mEmptyViewLegacy.setHeadLine(mShowActivatable
                    ? R.string.coupons_tab_notactivated_empty_state_body_filtered_hl
                    : R.string.coupons_tab_activated_empty_state_body_filtered_hl);

            mEmptyViewLegacy.setBody(mShowActivatable
                    ? R.string.coupons_tab_notactivated_empty_state_body_filtered
                    : R.string.coupons_tab_activated_empty_state_body_filtered);
        }
        else {
            mEmptyViewLegacy.setHeadLine(mShowActivatable
                    ? R.string.ecoupons_tab_notactivated_empty_state_body_hl
                    : R.string.ecoupons_tab_activated_empty_state_body_hl);

            mEmptyViewLegacy.setBody(mShowActivatable
                    ? R.string.ecoupons_tab_notactivated_empty_state_body
                    : R.string.ecoupons_tab_activated_empty_state_body);
        }

        // Fades in from fully transparent. Hiding fades out and sets GONE only when the animation
        // ends, so the view stops taking space once it is invisible.
        if (show) {
            mEmptyViewLegacy.setAlpha(0);
            mEmptyViewLegacy.setVisibility(View.VISIBLE);
            mEmptyViewLegacy.animate().alpha(1).start();
        }
        else {
            mEmptyViewLegacy.animate()
                    .alpha(0)
                    .withEndAction(() -> mEmptyViewLegacy.setVisibility(View.GONE))
                    .start();
        }
    }

    /**
     * The saved state restores the tab. The activity's deep link is read afterwards and so
     * overrides the restored tab whenever the intent has data.
     */
    private void initFromBundle(Bundle arguments, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Reset filters on first creation
            mCouponFilterService.clearFilter();
        }
        else {
            mShowActivatable = savedInstanceState.getBoolean(STATE_ACTIVE_FILTER, true);
        }

        Intent intent = requireActivity().getIntent();
        Uri data = intent != null ? intent.getData() : null;
        if (data != null && data.getPathSegments() != null) {
            // A link with no path segments opens the not-activated tab.
            if (data.getPathSegments().isEmpty()) {
                mShowActivatable = true;
            }
            else {
                List<String> pathSegments = data.getPathSegments();
                // Any first segment other than "activated" selects the not-activated tab; for
                // example "activated/filter" selects the right tab.
                mShowActivatable = !COUPONS_DEEPLINK_ACTIVATED_PATH.equals(pathSegments.get(0));
                // A last segment of "filter" turns the comma-separated partners query into pending
                // keys. For example partners=x,y queues both names, each resolved through
                // PartnerShortNameHelper.
                if ("filter".equals(data.getPathSegments().get(data.getPathSegments().size() - 1))) {
                    mPendingFilter = new ArrayList<>();
                    final String partnerList = data.getQueryParameter(COUPONS_DEEPLINK_PARTNER_FILTER_QUERY);

                    if (partnerList != null) {
                        String[] partners = partnerList.split(",");
                        for (String partner : partners) {
                            mPendingFilter.add(mPartnerShortNameHelper.resolvePartnerShortName(partner));
                        }
                    }
                    // Applied now only if the service already knows its possible filters;
                    // otherwise the next successful load applies it.
                    if (!mCouponFilterService.getListOfPossibleFilters().isEmpty()) {
                        applyPendingFilter();
                    }
                }
                else {
                    // A deep link without "filter" at the end resets any earlier filter.
                    mCouponFilterService.clearFilter();
                }
            }
        }
    }

    private String makeLabel(@StringRes int label, @StringRes int labelAmount, int amount) {
        // Joins the label with the amount string formatted with the count. If the amount string
        // were "(%d)" with 3, the result would be the label followed by " (3)".
        return String.format("%s %s", getString(label), String.format(getString(labelAmount), amount));
    }

    /**
     * Counts come from the adapter, so this must run after setItems to show fresh numbers.
     */
    private void updateHeaderContent() {
        // Update tab labels and selection
        mLeftHeaderTab.setText(makeLabel(R.string.ecoupons_tab_notactivated, R.string.ecoupons_tab_notactivated_amount,
                mCouponAdapter.getNotActivatedCount()));
        mRightHeaderTab.setText(makeLabel(R.string.ecoupons_tab_activated, R.string.ecoupons_tab_activated_amount,
                mCouponAdapter.getActivatedCount()));
        // Defaults to the left tab when no filter callback is set.
        boolean showActivatable = true;

        if (mCouponAdapter.getFilterCallback() != null) {
            showActivatable = mCouponAdapter.getFilterCallback().getShowActivatable();
        }
        if (showActivatable) {
            mLeftHeaderTab.select();
        }
        else {
            mRightHeaderTab.select();
        }
    }

    private void preloadCouponCode(final Coupon coupon) {
        // Only register-at-POS coupons of partners with alphanumeric codes get their code loaded
        // ahead of time.
        if (coupon.getCouponUsage() == CouponUsageCondition.REGISTER_AT_POS && coupon.isPartnerWithAlphanumericCode()) {
            CouponCodeLoadCallable codeLoadCallable = new CouponCodeLoadCallable(this, coupon);
            addDisposable(new MaybeDefer<>(codeLoadCallable).subscribe(CouponDeeplinkConsumer.instance,
                    PreloadFailureConsumer.instance, Functions.EMPTY_ACTION));
        }
    }

    /**
     * Applies a filter change posted as sticky while the fragment was paused, then removes it so
     * it is applied only once.
     */
    private void fetchAndForwardCouponFilterChangedEvent() {
        EventBus eventBus = EventBus.getDefault();

        CouponFilterChangedEvent filterChangedEvent = eventBus.getStickyEvent(
                CouponFilterChangedEvent.class);

        if (filterChangedEvent != null) {
            onEvent(filterChangedEvent);
            eventBus.removeStickyEvent(filterChangedEvent);
        }
    }

    private void fetchAndForwardCouponActivatedEvent() {
        // When detached or hidden, the sticky activation event stays for a later resume.
        if (!isAdded() || !isVisible()) {
            return;
        }

        EventBus eventBus = EventBus.getDefault();

        CouponActivatedEvent activatedEvent = eventBus.getStickyEvent(CouponActivatedEvent.class);

        if (activatedEvent != null) {
            onEvent(activatedEvent);
            eventBus.removeStickyEvent(activatedEvent);
        }
    }

    private void trackCouponActivation(final Coupon coupon) {
        CouponLegacyConfig couponConfig = mCouponLegacyConfig.get();
        // The Adjust event is sent only when a coupon config is present. The action tracking below
        // always runs, tagged with the current tab's page id.
        if (couponConfig != null) {
            TrackingRequestBuilder adjustRequest =
                    mTrackerDelegate.trackAdjust(couponConfig.getAdjustCouponActivation());
            adjustRequest.addContextData("partnershortname", coupon.getPartnerShortNameList().get(0));
            adjustRequest.track();
        }

        TrackingRequestBuilder actionRequest =
                new ActionTrackingRequestBuilder(R.string.adb_couponactivation, mTrackerDelegate);
        actionRequest.setPageNameId(getOmnitureViewId());
        actionRequest.addMetaData("product.couponid", coupon.getCouponID(),
                "product.couponpartner", coupon.getPartnerShortNameList().get(0),
                "product.couponacceptancetype",
                getString(AcceptanceTypeConverter.convertToStringRes(coupon.getAcceptanceType())));
        actionRequest.track();
    }

}
