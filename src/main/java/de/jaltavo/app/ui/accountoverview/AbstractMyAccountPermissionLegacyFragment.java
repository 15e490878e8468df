/*
 * Shows a user's account permissions as checkbox rows and saves the changes made to them. After
 * the view is created, loadData loads entitlements through GetEntitlementsInteractor. If that
 * fails and the subclass allows a retry, it falls back to loadSubscriptions. Subclasses bind each
 * result to MyAccountPermissionView rows through bindPermissionView. Two maps are shared state:
 * savedPermissions holds each type's last bound value, and pendingPermissions holds the changes
 * awaiting save. The Save menu item appears only while pendingPermissions is non-empty. Saving
 * sends grouped content subscriptions and entitlement consents as two separate requests,
 * optionally after a logout confirmation dialog that answers through onActivityResult.
 */
package de.jaltavo.app.ui.accountoverview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.app.data.permission.PbPermissionConverter;
import de.jaltavo.app.databinding.FragmentMyAccountPermissionsBinding;
import de.jaltavo.app.ui.feed.permission.PbPermissionType;
import de.jaltavo.app.ui.model.FormDataHolder;
import de.jaltavo.core.api.data.GetEntitlementConsents;
import de.jaltavo.core.cache.NetworkCache;
import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetContentSubscriptionsResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentChannelSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionDisplayType;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSubscriptionType;
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType;
import de.jaltavo.core.events.LoginConfirmedEvent;
import de.jaltavo.core.events.ReloadViewEvent;
import de.jaltavo.core.interactor.GetEntitlementsInteractor;
import de.jaltavo.core.logout.LogoutSubject;
import de.jaltavo.core.reactive.Command;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.ui.BaseLegacyFragment;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.networking.NetworkUtils;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import app.ui.permission.accountoverview.AccountRefreshAction;
import app.ui.permission.accountoverview.AccountResponseConsumer;
import app.ui.permission.accountoverview.AccountSyncAction;
import app.ui.permission.accountoverview.ContentSubscriptionsMapper;
import app.ui.permission.accountoverview.EntitlementConsentsConsumer;
import app.ui.permission.accountoverview.PermissionChangeListener;
import app.ui.permission.accountoverview.PermissionRecheckAction;
import app.ui.permission.accountoverview.PermissionSyncConsumer;
import app.ui.permission.accountoverview.PermissionUpdateConsumer;
import app.ui.permission.accountoverview.ProgressDialogHideConsumer;
import app.ui.permission.accountoverview.ProgressDialogShowConsumer;
import app.ui.permission.accountoverview.ProgressDialogStartConsumer;
import app.ui.permission.accountoverview.TrackingResetAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.payback.client.android.R;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractMyAccountPermissionLegacyFragment extends BaseLegacyFragment {

    public static final int defaultFlags = 0;

    /**
     * Set in onCreateView; subclasses read their view references from it in bindViews.
     */
    public FragmentMyAccountPermissionsBinding binding;

    @Inject
    public SharedPrefManager sharedPrefManager;
    @Inject
    public Transformers transformers;
    @Inject
    public RestApiCore restApi;
    @Inject
    public LogoutSubject logoutSubject;
    @Inject
    public Provider<ErrorCommand> errorCommandProvider;
    @Inject
    public SnackbarManager snackbarManager;
    @Inject
    public Gson gson;
    @Inject
    public NetworkUtils networkUtils;
    @Inject
    public UserManager userManager;

    @Inject
    public GetEntitlementsInteractor entitlementsInteractor;

    /**
     * Neither holder is assigned in this class. Their pendingData is the fallback source when a
     * type has no saved entry: entitlementConsentsHolder for resolvePermission and
     * subscriptionsHolder for findPermission.
     */
    public FormDataHolder<GetEntitlementConsents.Response> entitlementConsentsHolder;
    public FormDataHolder<GetContentSubscriptionsResponse> subscriptionsHolder;

    /**
     * Last value bound for each type. bindPermissionView writes it, and findPermission and
     * resolvePermission prefer it over holder data.
     */
    public HashMap<PbPermissionType, PbPermission> savedPermissions = new HashMap<>();
    /**
     * Changes waiting to be saved, keyed by type. savePermissions sends its values, and the Save
     * item shows only while it is non-empty. bindPermissionView drops a type's entry whenever that
     * type is rebound, discarding any unsaved change to it.
     */
    public HashMap<PbPermissionType, PbPermission> pendingPermissions = new HashMap<>();

    /**
     * Must assign the subclass's view fields from binding. onViewCreated calls it before loadData,
     * so the populate methods can rely on those fields.
     */
    public abstract void bindViews();

    /**
     * Rebinds the content subscription rows; it also runs when a subscription update fails.
     */
    public abstract void populateSubscriptionPermissions();

    /**
     * Rebinds the entitlement rows; it runs when a consent update fails and when loadSubscriptions
     * fails with a null error.
     */
    public abstract void populateEntitlementPermissions();

    /**
     * Gate for saving: returning false stops onOptionsItemSelected before any request or dialog.
     */
    public abstract boolean validateSelection();

    /**
     * True hands a failed entitlement load to loadSubscriptions, together with the error.
     */
    public abstract boolean shouldRetryOnError();

    /**
     * True routes Save through LogoutMissingPermissionDialogFragment, whose confirmation saves
     * with forceLogout set.
     */
    public abstract boolean requiresConfirmation();

    public abstract boolean isMarketingPermission(PbPermissionType type);

    @Override
    public int getLayout() {
        return R.layout.fragment_my_account_permissions;
    }

    @Override
    public int getOmnitureViewId() {
        // Also tags every ErrorCommand built by createErrorCommand.
        return R.string.adb_myaccount_permissions;
    }

    @Override
    @CallSuper
    public void onAttach(@NotNull Context context) {
        // Injecting before super.onAttach puts the @Inject fields in place before the base class's
        // attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentMyAccountPermissionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before loadData, since its callbacks populate those views.
        bindViews();
        loadData();
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // logout confirmed in LogoutMissingPermissionDialogFragment
        if (requestCode == 444 && resultCode == 555) {
            // 444 is the request code given to the dialog in onOptionsItemSelected, and 555 is
            // what the dialog's positive button sends. Any other result, such as 557 from
            // dismissal, does nothing here.
            savePermissions(userManager.getOrCreateUser(), true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_account_permission, menu);
        MenuItem saveItem = menu.findItem(R.id.action_save);
        // Recomputed each time refreshOptionsMenu invalidates the menu, so the item hides once
        // every pending change is saved or rebound.
        saveItem.setVisible(!pendingPermissions.isEmpty());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(item);
        }
        // While offline, a snackbar is shown and true is returned without validating or saving.
        if (networkUtils.isOffline()) {
            snackbarManager.show(SnackbarEventFactory.createOfflineEvent(requireContext()));
            return true;
        }
        if (validateSelection()) {
            if (requiresConfirmation()) {
                // The dialog targets this fragment with request code 444, and its answer arrives
                // in onActivityResult.
                LogoutMissingPermissionDialogFragment dialogFragment = new LogoutMissingPermissionDialogFragment();
                dialogFragment.setTargetFragment(AbstractMyAccountPermissionLegacyFragment.this, 444);
                dialogFragment.show(requireFragmentManager(),
                        LogoutMissingPermissionDialogFragment.class.getCanonicalName());
            } else {
                // Disabling stops repeat taps during the save. A later refreshOptionsMenu
                // re-inflates the menu with a fresh item.
                item.setEnabled(false);
                savePermissions(userManager.getOrCreateUser(), false);
            }
        }
        return true;
    }

    @Override
    public void onEvent(ReloadViewEvent event) {
        loadData();
    }

    public void onEvent(LoginConfirmedEvent event) {
        loadData();
    }

    public void setHeading(TextView textView, @StringRes int resource, PbPermission... permissions) {
        // The heading is visible if at least one permission's status is not -1. For example,
        // statuses -1 and 0 show it, while -1 and -1 hide it. The text is set in either case.
        boolean allVisibile = false;
        for (PbPermission permission : permissions) {
            allVisibile = allVisibile || permission.getSubscriptionStatus() != -1;
        }
        textView.setVisibility(allVisibile ? View.VISIBLE : View.GONE);
        textView.setText(getString(resource));
    }

    public void bindPermissionView(MyAccountPermissionView view, PbPermission permission) {
        // Status -1 marks a permission with no data, and its row is hidden instead of filled.
        if (permission.getSubscriptionStatus() == -1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setPermission(permission);
        }
        // Every bind, hidden or not, records the value as saved and discards any pending change
        // for that type. The listener is replaced with a new instance each time.
        savedPermissions.put(permission.getType(), permission);
        pendingPermissions.remove(permission.getType());
        view.setOnPermissionChangedListener(new PermissionChangeListener(AbstractMyAccountPermissionLegacyFragment.this));
    }

    public PbPermission findPermission(PbPermissionType type) {
        // A saved entry wins. Otherwise the subscriptions response is searched for an item whose
        // contentShortName equals the type's key, and then for a channel entry equal to the type's
        // channel. For example, a type with channel 2 takes the status of that item's channel-2
        // entry. A missing response, list or match gives status -1.
        if (savedPermissions != null && !savedPermissions.isEmpty() && savedPermissions.containsKey(type)) {
            return savedPermissions.get(type);
        } else {
            GetContentSubscriptionsResponse response = subscriptionsHolder.pendingData;
            if (response != null && response.contentSubscriptionListItem != null) {
                for (ContentSubscriptionDisplayType subscriptionType : response.contentSubscriptionListItem) {
                    if (subscriptionType.contentShortName.equals(type.getKey())) {
                        if (subscriptionType.channelSubscriptionListItem != null && !subscriptionType.channelSubscriptionListItem.isEmpty()) {
                            for (ContentChannelSubscriptionType channelSubType : subscriptionType.channelSubscriptionListItem) {
                                if (channelSubType.contentChannel != null && channelSubType.contentChannel.intValue() == type.getChannel()) {
                                    return new PbPermission(type, channelSubType.subscriptionStatus);
                                }
                            }
                        }
                    }
                }
                return new PbPermission(type, -1);
            }
            return new PbPermission(type, -1);
        }
    }

    public PbPermission resolvePermission(PbPermissionType type) {
        if (savedPermissions != null && !savedPermissions.isEmpty() && savedPermissions.containsKey(type)) {
            return savedPermissions.get(type);
        } else {
            // PbPermissionConverter reads the status for this type from the pending entitlement
            // consents data.
            return PbPermissionConverter.fromResponse(entitlementConsentsHolder.pendingData, type);
        }
    }

    public final ErrorCommand createErrorCommand() {
        // A new ErrorCommand comes from the provider on each call, so every chain gets its own.
        ErrorCommand errorCommand = errorCommandProvider.get();
        errorCommand.setOmnitureViewId(getOmnitureViewId());
        return errorCommand;
    }

    public final void loadData() {
        // The token is read once and captured, so the fallback in the error handler uses the same
        // token as this request.
        final String token = userManager.getOrCreateUser().getToken();

        ArrayList<NetworkCache.Strategy> strategies = new ArrayList<>();
        // Network is listed before the cache strategy. Collections.emptyList() is the interactor's
        // second argument.
        strategies.add(new NetworkCache.Strategy.Network());
        strategies.add(new NetworkCache.Strategy.Cache(true));

        Objects.requireNonNull(entitlementsInteractor);
        addDisposable(MediaSessionCompat.resultValueOrError(entitlementsInteractor.invoke(strategies, Collections.emptyList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProgressDialogShowConsumer.INSTANCE)
                .doFinally(new PermissionRecheckAction(this))
                .subscribe(new EntitlementConsentsConsumer(this, token),
                        new Command() {
                            @Override
                            public Result process(Object value) {
                                Throwable error = (Throwable) value;
                                // With retry on, the token and error are passed to
                                // loadSubscriptions and Return is reported. Otherwise Continue is
                                // reported to the command chain, whose next link is the
                                // ErrorCommand from createErrorCommand.
                                if (shouldRetryOnError()) {
                                    loadSubscriptions(token, error);
                                    return Result.Return;
                                } else {
                                    return Result.Continue;
                                }
                            }
                        }.setNext(createErrorCommand())));
    }

    public final void loadSubscriptions(String token, Throwable error) {
        // The response goes through ContentSubscriptionsMapper with the error from loadData.
        // AccountRefreshAction runs when the stream ends either way.
        addDisposable(restApi.getContentSubscriptions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformers.applyErrorOperators())
                .compose(transformers.applyErrorOperators())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AccountRefreshAction.INSTANCE)
                .flatMap(new ContentSubscriptionsMapper(this, error))
                .subscribe(AccountResponseConsumer.INSTANCE, new Command() {
                    @Override
                    public Result process(Object value) {
                        Throwable throwable = (Throwable) value;
                        // Only a call without a prior error rebinds the entitlement rows here. A
                        // call from loadData always carries the failed load's throwable.
                        if (error == null) {
                            populateEntitlementPermissions();
                        }
                        return null;
                    }
                }.setNext(createErrorCommand())));
    }

    public final void savePermissions(User user, boolean forceLogout) {
        // The local savedPermissions holds pendingPermissions' values and shadows the field of the
        // same name.
        Collection<PbPermission> savedPermissions = pendingPermissions.values();
        Map<String, ContentSubscriptionType> parentMap = new HashMap<>();
        for (PbPermission permission : savedPermissions) {
            // content subscriptions are grouped by their short name, one channel entry per permission
            if (1 == permission.getType().getBackendType()) {
                // For example, two pending permissions sharing key K with channels 1 and 2 become
                // one ContentSubscriptionType for K with two channel entries. Permissions whose
                // backend type is not 1 are skipped in this loop.
                if (parentMap.containsKey(permission.getType().getKey())) {
                    ContentSubscriptionType subType = parentMap.get(permission.getType().getKey());
                    subType.channelSubscriptionListItem.add(PbPermissionConverter.toChannelSubscription(permission));
                } else {
                    ContentSubscriptionType subscriptionType = new ContentSubscriptionType();
                    subscriptionType.contentShortName = permission.getType().getKey();
                    subscriptionType.channelSubscriptionListItem = new ArrayList<>();
                    subscriptionType.channelSubscriptionListItem.add(PbPermissionConverter.toChannelSubscription(permission));
                    parentMap.put(permission.getType().getKey(), subscriptionType);
                }
            }
        }
        List<ContentSubscriptionType> subscriptions = new ArrayList<>(parentMap.values());
        // No subscription request is made when nothing qualified. Each request below is subscribed
        // independently, so both can be in flight together.
        if (!subscriptions.isEmpty()) {
            String token = user.getToken();
            addDisposable(restApi.updateContentSubscriptions(token, subscriptions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformers.applyErrorOperators())
                    .doOnSubscribe(ProgressDialogStartConsumer.INSTANCE)
                    .doFinally(TrackingResetAction.INSTANCE)
                    .subscribe(new PermissionSyncConsumer(this), new Command() {
                        @Override
                        public Result process(Object value) {
                            Throwable throwable = (Throwable) value;
                            // On failure, rebinding restores the saved values and clears those
                            // pending entries. The menu is then refreshed once nothing is left
                            // pending.
                            populateSubscriptionPermissions();
                            if (pendingPermissions.isEmpty()) {
                                refreshOptionsMenu();
                            }
                            return Result.Continue;
                        }
                    }.setNext(createErrorCommand())));
        }
        // Built from all pending values; the converter decides which of them become consents.
        List<EntitlementConsentType> consents = PbPermissionConverter.toEntitlementConsents(pendingPermissions.values());
        if (!consents.isEmpty()) {
            String token = user.getToken();
            addDisposable(restApi.updateEntitlementConsents(token, consents)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformers.applyErrorOperators())
                    .doOnSubscribe(ProgressDialogHideConsumer.INSTANCE)
                    .doFinally(AccountSyncAction.INSTANCE)
                    .subscribe(new PermissionUpdateConsumer(this, forceLogout), new Command() {
                        @Override
                        public Result process(Object value) {
                            Throwable throwable = (Throwable) value;
                            populateEntitlementPermissions();
                            if (pendingPermissions.isEmpty()) {
                                refreshOptionsMenu();
                            }
                            return Result.Continue;
                        }
                    }.setNext(createErrorCommand())));
        }
    }

    public final void refreshOptionsMenu() {
        // getActivity() is null once the fragment is detached, and the refresh is skipped then.
        // Invalidation reruns onCreateOptionsMenu.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

}
