/*
 * Shows the detail screen of one coupon, whose id comes from the arguments bundle, and lets the
 * user activate it. On resume, after a login confirmation, or on a reload event while visible, the
 * coupon is loaded once through a deferred RxJava Maybe. The result is kept in mCoupon, rendered
 * by fillCouponData into the views found in onViewCreated, and tracked as a page view. Activation
 * starts from a button-click event on the default EventBus and runs on the io scheduler; one
 * backend error code opens a confirmation dialog, whose positive button retries with forced
 * activation. Errors pass through chained Command handlers that end in an injected ErrorCommand.
 */
package de.jaltavo.coupon.ui.details;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.coupon.legacy.detail.CouponLoadCallable;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.common.data.errors.BackendErrorCode;
import de.jaltavo.core.common.internal.util.Guards;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.events.LoginCanceledEvent;
import de.jaltavo.core.events.LoginConfirmedEvent;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.reactive.ApiError;
import de.jaltavo.core.reactive.Command;
import de.jaltavo.core.reactive.HttpError;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.tracking.TrackingRequestBuilder;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.BaseLegacyFragment;
import de.jaltavo.core.ui.ext.IntExtKt;
import de.jaltavo.core.ui.progressdialog.HideProgressDialogEvent;
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.api.CouponUrlBuilder;
import de.jaltavo.coupon.data.converters.AcceptanceTypeConverter;
import de.jaltavo.coupon.data.converters.ConverterUtil;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.CouponManager;
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey;
import de.jaltavo.coupon.data.coupon.constants.CouponStatus;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.data.coupon.events.ForceCouponActivationEvent;
import de.jaltavo.coupon.di.CouponLegacyComponent;
import de.jaltavo.coupon.error.PaybackCouponError;
import de.jaltavo.coupon.event.CouponActivatedEvent;
import de.jaltavo.coupon.ui.CouponBehaviour;
import de.jaltavo.coupon.ui.CouponLegacyView;
import de.jaltavo.coupon.ui.details.error.CouponDetailErrorListener;
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationButtonClickedEvent;
import de.jaltavo.coupon.ui.dialogfragments.ForceCouponActivationDialogFragment;
import de.jaltavo.coupon.ui.list.CouponClickedEvent;
import de.jaltavo.coupon.ui.navigation.CouponNavigation;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.payback.client.android.R;

/**
 * A simple {@link Fragment} subclass.
 * <p/>
 * Use the {@link CouponDetailLegacyFragment#create} factory method to
 * create an instance of this fragment.
 **/
public class CouponDetailLegacyFragment extends BaseLegacyFragment
{
    @Inject
    public RuntimeConfig<CouponLegacyConfig> mCouponLegacyConfig;

    @Inject
    public CouponManager mCouponManager;

    @Inject
    public UrlReplaceManager mUrlReplaceManager;

    @Inject
    public CouponUrlBuilder mCouponUrlBuilder;

    @Inject
    public PlaceholderHelper mPlaceholderHelper;

    @Inject
    public CouponNavigation mCouponNavigation;

    @Inject
    public Navigator mNavigator;

    /**
     * A Provider gives each load or activation attempt its own ErrorCommand, which is then set up
     * with that attempt's view id and context data.
     */
    @Inject
    public Provider<ErrorCommand> mErrorCommandProvider;

    @Inject
    public SnackbarManager mSnackbarManager;

    @Inject
    public ResourceHelper mResourceHelper;

    @Inject
    public Transformers mTransformers;

    /**
     * Bundle key that create writes and loadCouponIfNeeded reads back.
     */
    private static final String COUPON_ID = "coupon_id";

    /**
     * Converted to pixels with IntExtKt.toPixelOffset and used as the gap between a snippet header
     * and its body text.
     */
    private static final int BODY_TEXT_MARGIN_TOP_IN_DP = 4;

    private static final ConverterUtil CONVERTER_UTIL = new ConverterUtil();

    /**
     * Null until a load succeeds or applyCouponCode sets it; once set, loadCouponIfNeeded skips
     * loading. activateCoupon and the button-click handler require it to be non-null.
     */
    private Coupon mCoupon;

    private CouponLegacyView mCouponLegacyView;

    private Button mLink;

    private LinearLayout mTerms;

    private TextView mCouponId;

    /**
     * May be null; every error report checks it first, so errors are silently dropped when no
     * listener is set.
     */
    public CouponDetailErrorListener mCouponDetailErrorListener;

    private LinearLayout mExtraInfo;

    private TextView mValidUntil;

    private TextView mActivatedAt;

    private TextView mCouponCode;

    private CouponBehaviour mCouponBehaviour;

    /**
     * Stays null unless a map inflater callback was set before onViewCreated; displayMap does
     * nothing in that case.
     */
    private CouponDetailsMapController mCouponDetailsMapController;

    private CouponMapLayoutInflaterCallback mCouponMapLayoutInflaterCallback;

    private LinearLayout mCouponDetailsLinearLayoutRoot;

    /**
     * Set through setJumpToPaybackAppButton; onViewCreated inserts it as the first child of the
     * root layout only if it was set before the view was created.
     */
    private View mJumpToPaybackAppView;

    /**
     * Activates mCoupon, which must be non-null, with pForced passed through to the manager. The
     * partner list is read at index 0, so it must hold at least one entry.
     */
    private void activateCoupon(final boolean pForced)
    {
        Guards.checkNotNull(mCoupon);
        ErrorCommand errorCommand = mErrorCommandProvider.get();
        errorCommand.setOmnitureViewId(R.string.adb_coupons_detail);
        errorCommand.omnitureContextData = new String[]{"product.couponid"
            , mCoupon.getCouponID()
            , "product.couponpartner"
            , mCoupon.getPartnerShortNameList().get(0)
            , "product.couponacceptancetype"
            , getString(AcceptanceTypeConverter.convertToStringRes(mCoupon.getAcceptanceType()))};
        // Defer makes activateCouponAsync run at subscribe time. On success the new coupon is
        // rendered, tracked and posted as a sticky event, so subscribers that register later still
        // receive it. An empty result does nothing.
        addDisposable(Maybe.<Coupon>defer(() -> activateCouponAsync(pForced))
            .subscribe((Coupon pCoupon) -> {
                fillCouponData(pCoupon);
                trackCouponActivation(pCoupon);
                EventBus.getDefault().postSticky(new CouponActivatedEvent(pCoupon));
            }, new Command<Throwable>()
        {
            @Override
            public Result process(final Throwable pT)
            {
                // Errors with backend code PBD00012 post a ForceCouponActivationEvent, which opens
                // the confirmation dialog, and end handling with Return. Any other error returns
                // Continue and is passed to errorCommand, which was chained with setNext.
                if (pT instanceof ApiError && ((ApiError) pT).backendErrorCode.equals(BackendErrorCode.PBD00012))
                {
                    EventBus.getDefault().post(new ForceCouponActivationEvent(mCoupon));
                    return Result.Return;
                }
                else
                {
                    return Result.Continue;
                }
            }
        }.setNext(errorCommand), Functions.EMPTY_ACTION));
    }

    /**
     * Looks up pTextDataKey in the coupon's text data, defaulting to null. A missing or blank
     * value adds nothing, which is why callers detect additions by comparing child counts.
     * Otherwise the method appends a header TextView, then a body TextView. For example, if three
     * of the seven term keys hold text, mTerms gains six children.
     */
    private void addTextSnippet(@NonNull final Coupon pCoupon
        , @NonNull final LinearLayout pParentContainer
        , @StringRes final int pTextResId
        , final int pTextDataKey)
    {
        final String value = pCoupon.getTextData().get(pTextDataKey, null);
        if (StringUtils.isNullOrBlank(value))
        {
            return;
        }

        int screenPadding = getResources().getDimensionPixelSize(R.dimen.ds_spacing_02);
        LayoutParams layoutParams = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(0, screenPadding, 0, 0);

        TextView headerTextView = new TextView(requireContext());
        headerTextView.setLayoutParams(layoutParams);
        headerTextView.setTextAppearance(R.style.TextAppearance_DesignSystem_Payback_Headline6);
        headerTextView.setTextColor(MediaSessionCompat.resolveColorAttr(requireContext(), R.attr.colorPrimary));
        headerTextView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.payback));
        headerTextView.setText(pTextResId);

        // A fresh LayoutParams is required here. The header keeps a reference to the first
        // instance, so changing its margins would also move the header.
        layoutParams = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(0, IntExtKt.toPixelOffset(BODY_TEXT_MARGIN_TOP_IN_DP), 0, 0);

        TextView bodyTextView = new TextView(requireContext());
        bodyTextView.setLayoutParams(layoutParams);
        bodyTextView.setTextAppearance(R.style.TextAppearance_DesignSystem_Android_Body2);
        bodyTextView.setTextColor(MediaSessionCompat.resolveColorAttr(requireContext(), android.R.attr.textColorSecondary));
        bodyTextView.setText(value);

        pParentContainer.addView(headerTextView);
        pParentContainer.addView(bodyTextView);
    }

    /**
     * getActivity is null when the fragment is detached; in that case nothing is finished.
     */
    private void closeActivity()
    {
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            activity.finish();
        }
    }

    /**
     * Factory that stores the coupon id in the arguments bundle. loadCouponIfNeeded reads it back
     * with getString, and passes it to CouponLoadCallable unchanged, even if it is null.
     */
    public static CouponDetailLegacyFragment create(String pCouponId)
    {
        Bundle args = new Bundle();
        args.putString(COUPON_ID, pCouponId);
        CouponDetailLegacyFragment fragment = new CouponDetailLegacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void displayCoupon(final Coupon pCoupon)
    {
        mCouponLegacyView.setCoupon(pCoupon, 0);
        mCouponLegacyView.setVisibility(View.VISIBLE);
    }

    /**
     * The code line is shown only when the coupon is redeemed at the point of sale, the partner
     * uses alphanumeric codes, and the status is ACTIVATED. It then shows either the code or a
     * waiting message if the code is blank. In every other case the line is hidden.
     */
    private void displayCouponCode(final Coupon pCoupon)
    {
        String couponCode = pCoupon.getCouponCode();
        CouponStatus couponStatus = pCoupon.getCouponStatus();
        if (pCoupon.getCouponUsage() == CouponUsageCondition.REGISTER_AT_POS
            && pCoupon.isPartnerWithAlphanumericCode()
            && couponStatus == CouponStatus.ACTIVATED)
        {
            mCouponCode.setVisibility(View.VISIBLE);

            if (!StringUtils.isNullOrBlank(couponCode))
            {
                mCouponCode.setText(getString(R.string.coupons_detail_alphanumericcode_show, couponCode));
            }
            else
            {
                mCouponCode.setText(this.getString(R.string.coupons_detail_alphanumericcode_wait));
            }
        }
        else
        {
            mCouponCode.setVisibility(View.GONE);
        }
    }

    private void displayCouponId(final Coupon pCoupon)
    {
        mCouponId.setText(pCoupon.getCouponID());
    }

    /**
     * Changes only the text, not the visibility, so the message is seen only if the view is
     * already visible.
     */
    private void displayErrorCouponCode()
    {
        mCouponCode.setText(this.getString(R.string.coupons_detail_alphanumericcode_nocode));
    }

    /**
     * Compares the child count before and after, because the container may already hold children;
     * it is made visible only if the snippet was actually added.
     */
    private void displayExtraInfo(final Coupon pCoupon)
    {
        int oldChildren = mExtraInfo.getChildCount();

        addTextSnippet(pCoupon
            , mExtraInfo
            , R.string.coupons_detail_treatment_headline
            , ContentSetKey.TREATMENT_TEXT.getCode());

        if (mExtraInfo.getChildCount() > oldChildren)
        {
            mExtraInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The url is stored as a view tag under R.id.link_url, where handleLinkButtonClicked reads it.
     * A blank url leaves the button's visibility and tag unchanged.
     */
    private void displayLink(final Coupon pCoupon)
    {
        String url = pCoupon.getLandingpageUrl();

        if (StringUtils.isNullOrBlank(url))
        {
            return;
        }

        mLink.setTag(R.id.link_url, url);
        mLink.setVisibility(View.VISIBLE);
    }

    private void displayMap(final Coupon pCoupon)
    {
        if (mCouponDetailsMapController != null)
        {
            mCouponDetailsMapController.setupMap(pCoupon);
        }
    }

    /**
     * Adds up to seven term sections in a fixed order, skipping those without text; the container
     * becomes visible only if at least one section was added.
     */
    private void displayTerms(final Coupon pCoupon)
    {
        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_1
            , ContentSetKey.COUPON_REDEMPTION.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_2
            , ContentSetKey.ALTERNATIVE_REDEMPTION_CHANNEL.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_3
            , ContentSetKey.REMARK_ON_POINTS_RATING.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_4
            , ContentSetKey.COUPON_COMBINATIONS.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_5
            , ContentSetKey.REMARK_ON_COUPON_VALIDITY.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_6
            , ContentSetKey.PARTNER_SPECIFIC_REMARKS.getCode());

        addTextSnippet(pCoupon
            , mTerms
            , R.string.coupons_detail_subheadline_7
            , ContentSetKey.ESCAPE_CLAUSE.getCode());

        if (mTerms.getChildCount() > 0)
        {
            mTerms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each line is shown only when its text is non-blank. The activation text is built by
     * ConverterUtil from the context and the coupon.
     */
    private void displayValidityAndActivation(final Coupon pCoupon)
    {
        final String validityText = pCoupon.getValidityDetailText();

        if (!StringUtils.isNullOrBlank(validityText))
        {
            mValidUntil.setText(validityText);
            mValidUntil.setVisibility(View.VISIBLE);
        }

        final String activationText = CONVERTER_UTIL.activationText(getContext(), pCoupon);

        if (!StringUtils.isNullOrBlank(activationText))
        {
            mActivatedAt.setText(activationText);
            mActivatedAt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A redeemed coupon is reported to the error listener with COUPON_ALREADY_REDEEMED and nothing
     * is rendered. Otherwise each display step runs against the same coupon; activation calls this
     * again with the updated coupon.
     */
    private void fillCouponData(Coupon pCoupon)
    {
        if (pCoupon.isRedeemed())
        {
            if (mCouponDetailErrorListener != null)
            {
                mCouponDetailErrorListener.onError(new PaybackCouponError(
                    getString(R.string.error_coupon_redeemed), PaybackCouponError.ErrorCodes.COUPON_ALREADY_REDEEMED));
            }
            return;
        }

        displayCoupon(pCoupon);
        displayValidityAndActivation(pCoupon);
        displayCouponCode(pCoupon);
        displayExtraInfo(pCoupon);
        displayLink(pCoupon);
        displayTerms(pCoupon);
        displayCouponId(pCoupon);
    }

    public CouponDetailErrorListener getCouponDetailErrorListener()
    {
        return mCouponDetailErrorListener;
    }

    /**
     * The button is made visible only by displayLink, which sets the tag in the same step, so the
     * url read here comes from the last coupon that had a landing page.
     */
    private void handleLinkButtonClicked(final View pView)
    {
        String url = (String) pView.getTag(R.id.link_url);

        InAppBrowserIntentConfig config = new InAppBrowserIntentConfig.Builder(Uri.parse(url)).config;
        startActivity(mNavigator.createInAppBrowserIntent(requireActivity(), config));
    }

    /**
     * Runs at most one successful load: once mCoupon is set, later calls return at once. It shows
     * the progress dialog but never hides it itself; hideProgressDialog is the public way to do
     * that.
     */
    private void loadCouponIfNeeded()
    {
        // check if the coupon has already been set
        if (mCoupon != null)
        {
            return;
        }

        String couponId = getArguments().getString(COUPON_ID);
        toggleProgressDialog(true);

        ErrorCommand errorCommand = mErrorCommandProvider.get();
        errorCommand.setOmnitureViewId(R.string.adb_coupons_detail);

        // RxJava-based data loading and error handling.
        addDisposable(Maybe.<Coupon>defer(new CouponLoadCallable(this, couponId))
            .subscribe((Coupon pCoupon) -> {
                // mCoupon is assigned before rendering, so the guards in the error handlers and in
                // onEvent see the loaded coupon. The map is set up and the page view tracked only
                // on this load path.
                mCoupon = pCoupon;
                fillCouponData(mCoupon);
                displayMap(pCoupon);
                trackPageView();
            },
            new Command<Throwable>()
            {
                @Override
                public Result process(final Throwable pT)
                {
                    // First handler in the error chain: it shows the no-code text, then returns
                    // Continue so errorCommand and the final handler still run.
                    displayErrorCouponCode();
                    return Result.Continue;
                }
            }.setNext(errorCommand).setNext(new Command<Throwable>()
            {
                @Override
                public Command.Result process(final Throwable pT)
                {
                    // If no coupon exists yet, an HttpError is reported with the offline network
                    // message and any other error with the not-found text, both as
                    // COUPON_DOES_NOT_EXIST. If a coupon was already set, only a blank code
                    // triggers the no-code text.
                    if (mCoupon == null)
                    {
                        if (mCouponDetailErrorListener != null)
                        {
                            if (pT instanceof HttpError)
                            {
                                mCouponDetailErrorListener.onError(new PaybackCouponError(
                                    BackendErrorCode.NETWORK_ERROR_OFFLINE.getMessage(mResourceHelper), PaybackCouponError.ErrorCodes.COUPON_DOES_NOT_EXIST));
                            }
                            else
                            {
                                mCouponDetailErrorListener.onError(new PaybackCouponError(
                                    getString(R.string.error_coupon_id_notfound), PaybackCouponError.ErrorCodes.COUPON_DOES_NOT_EXIST));
                            }
                        }
                    }
                    else if (StringUtils.isNullOrBlank(mCoupon.getCouponCode()))
                    {
                        displayErrorCouponCode();
                    }
                    return Result.Return;
                }
            }), () -> {
            // Completion without a value means the load produced no coupon; this is reported as
            // not found if a listener is set.
            if (mCoupon == null && mCouponDetailErrorListener != null)
            {
                mCouponDetailErrorListener.onError(new PaybackCouponError(
                    getString(R.string.error_coupon_id_notfound), PaybackCouponError.ErrorCodes.COUPON_DOES_NOT_EXIST));
            }
        }));
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_coupon_detail;
    }

    @Override
    public @StringRes int getOmnitureViewId()
    {
        return R.string.adb_coupons_detail;
    }

    /**
     * The progress dialog is driven only through events on the default EventBus; this fragment
     * holds no reference to the dialog.
     */
    private void toggleProgressDialog(final boolean pShow)
    {
        EventBus.getDefault().post(pShow ? new ShowProgressDialogEvent(false) : new HideProgressDialogEvent());
    }

    /**
     * The event configured in the runtime config is sent only when a config is present; the action
     * tracking request is always sent with the same three metadata pairs used for page views.
     */
    private void trackCouponActivation(final Coupon pCoupon)
    {
        CouponLegacyConfig config = mCouponLegacyConfig.get();
        if (config != null)
        {
            TrackingRequestBuilder eventRequest = mTrackerDelegate.trackAdjust(config.getAdjustCouponActivation());
            eventRequest.addContextData("partnershortname", pCoupon.getPartnerShortNameList().get(0));
            eventRequest.send();
        }

        TrackingRequestBuilder actionRequest = new ActionTrackingRequestBuilder(R.string.adb_couponactivation, mTrackerDelegate);
        actionRequest.setPageNameId(getOmnitureViewId());
        actionRequest.addMetaData("product.couponid"
                , pCoupon.getCouponID()
                , "product.couponpartner"
                , pCoupon.getPartnerShortNameList().get(0)
                , "product.couponacceptancetype"
                , getString(AcceptanceTypeConverter.convertToStringRes(pCoupon.getAcceptanceType())));
        actionRequest.send();
    }

    /**
     * Activates mCoupon, not a parameter coupon. The work runs on the io scheduler and results
     * arrive on the main thread. doFinally turns the activation animation off after success,
     * error, empty completion or disposal.
     */
    public MaybeSource<Coupon> activateCouponAsync(boolean pForced)
    {
        return mCouponManager.activate(mCoupon, pForced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mCouponLegacyView.enableActivationAnimation(false));
    }

    public void hideProgressDialog()
    {
        toggleProgressDialog(false);
    }

    /**
     * Mutates the given coupon by setting its code, makes it the current coupon so
     * loadCouponIfNeeded no longer reloads, and returns a Maybe that emits it at once.
     */
    public MaybeSource applyCouponCode(final @NonNull Coupon pCoupon, final String pCouponCode)
    {
        pCoupon.setCouponCode(pCouponCode);
        mCoupon = pCoupon;
        return new MaybeJust(mCoupon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection happens before super.onCreate, so the injected fields are already set when the
        // base class runs its own creation steps.
        Injector.INSTANCE.inject(this, CouponLegacyComponent.class);

        super.onCreate(savedInstanceState);

        mCouponBehaviour = new CouponBehaviour(getContext()
            , mTrackerDelegate
            , mUrlReplaceManager
            , mPlaceholderHelper
            , mNavigator);
    }

    /**
     * Reacts only to button clicks while the fragment is visible. The action is chosen from the
     * event's coupon state: an activatable coupon starts a non-forced activation of mCoupon, and
     * an activated or pre-activated coupon is handed to mCouponBehaviour. Any other state is
     * ignored.
     */
    public void onEvent(CouponClickedEvent pEvent)
    {
        if (isVisible() && pEvent.getClickType().equals(CouponClickedEvent.ClickType.ButtonClick))
        {
            Guards.checkNotNull(mCoupon);

            Coupon coupon = pEvent.getCoupon();

            if (coupon.isActivatable())
            {
                activateCoupon(false);
            }
            else if (coupon.isActivated() || coupon.isPreActivated())
            {
                mCouponBehaviour.processActivatedCouponTouch(coupon, this);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Called on every resume; the mCoupon guard inside makes repeated calls cheap once a
        // coupon is loaded.
        loadCouponIfNeeded();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (mCouponBehaviour != null)
        {
            // The null check covers an onStop that comes before onCreate has built the behaviour.
            mCouponBehaviour.destroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mCouponDetailsLinearLayoutRoot = view.findViewById(R.id.coupon_details_linear_layout_root);
        mCouponLegacyView = view.findViewById(R.id.coupondetail_coupon);
        mValidUntil = view.findViewById(R.id.coupondetail_valid_until);
        mActivatedAt = view.findViewById(R.id.coupondetail_activated_at);
        mCouponCode = view.findViewById(R.id.coupondetail_couponcode);
        mExtraInfo = view.findViewById(R.id.coupondetail_extrainfo);
        mLink = view.findViewById(R.id.coupondetail_link);
        mLink.setOnClickListener(v -> handleLinkButtonClicked(v));
        mTerms = view.findViewById(R.id.coupondetail_terms);
        mCouponId = view.findViewById(R.id.coupondetail_couponid);

        // The map controller is inserted directly after mExtraInfo in the root layout, so the
        // callback must be set before this method runs.
        if (mCouponMapLayoutInflaterCallback != null)
        {
            mCouponDetailsMapController = mCouponMapLayoutInflaterCallback.inflateCouponMapView(getContext());
            mCouponDetailsLinearLayoutRoot.addView(mCouponDetailsMapController
                , mCouponDetailsLinearLayoutRoot.indexOfChild(mExtraInfo) + 1
                , new RelativeLayout.LayoutParams(new LayoutParams(MATCH_PARENT, WRAP_CONTENT)));
        }

        if (mJumpToPaybackAppView != null)
        {
            // The extra view gets an 8 dp top margin and is inserted at index 0, above every view
            // from the layout.
            int screenPadding = IntExtKt.toPixelOffset(8);
            LayoutParams layoutParams = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            layoutParams.setMargins(0, screenPadding, 0, 0);
            mJumpToPaybackAppView.setLayoutParams(layoutParams);
            mCouponDetailsLinearLayoutRoot.addView(mJumpToPaybackAppView, 0);
        }
    }

    public void setCouponDetailErrorListener(final CouponDetailErrorListener pCouponDetailErrorListener)
    {
        mCouponDetailErrorListener = pCouponDetailErrorListener;
    }

    public void setJumpToPaybackAppButton(final View pView)
    {
        mJumpToPaybackAppView = pView;
    }

    public void setMapInflaterCallback(final CouponMapLayoutInflaterCallback pMapInflaterCallback)
    {
        mCouponMapLayoutInflaterCallback = pMapInflaterCallback;
    }

    /**
     * Does nothing until a coupon is loaded; once it is, the request carries the coupon id, first
     * partner and acceptance type.
     */
    @Override
    public void trackPageView()
    {
        if (mCoupon != null)
        {
            TrackingRequestBuilder pageViewRequest = mTrackerDelegate.newTrackingRequest(this);
            pageViewRequest.addMetaData("product.couponid"
                            , mCoupon.getCouponID()
                            , "product.couponpartner"
                            , mCoupon.getPartnerShortNameList().get(0)
                            , "product.couponacceptancetype"
                            , getString(AcceptanceTypeConverter.convertToStringRes(mCoupon.getAcceptanceType())));
            pageViewRequest.send();
        }
    }

    public void onEvent(LoginConfirmedEvent pEvent)
    {
        // After login the load is retried; it does nothing if a coupon is already present.
        loadCouponIfNeeded();
    }

    public void onEvent(LoginCanceledEvent pEvent)
    {
        // Cancelling login closes the hosting activity, since the coupon cannot be shown without
        // it.
        closeActivity();
    }

    @Override
    public void onEvent(ReloadViewEvent pEvent)
    {
        // Only the visible instance reloads, and only if no coupon was loaded yet.
        if (isVisible())
        {
            loadCouponIfNeeded();
        }
    }

    public void onEvent(ForceCouponActivationEvent pEvent)
    {
        // Posted by activateCoupon's error handler. The dialog is shown only when the fragment is
        // visible and attached, because an activity's fragment manager is required.
        FragmentActivity activity = getActivity();
        if (isVisible() && activity != null)
        {
            ForceCouponActivationDialogFragment.newInstance(pEvent.getCoupon()).show(activity.getSupportFragmentManager(), null);
        }
    }

    public void onEvent(ForceCouponActivationButtonClickedEvent pEvent)
    {
        // Only the positive button with a non-null coupon triggers a forced activation, and it
        // activates mCoupon rather than the event's coupon.
        if (isVisible() && pEvent.getButton() == DialogInterface.BUTTON_POSITIVE && pEvent.getCoupon() != null)
        {
            activateCoupon(true);
        }
    }
}
