/*
 * Builds the trusted-devices object graph with Dagger from a single outside input, a CoreProviders
 * instance, and serves it to the rest of the app. The constructor stores that instance and runs
 * initialize, which assigns every provider field in dependency order. Core services are reached
 * through small bridge providers that ask CoreProviders again on each get(). Feature interactors
 * and the service are wrapped in DoubleCheck so each exists once per component, while view model
 * providers stay unscoped and build a new view model on every get(). Activities and fragments are
 * injected through per-class subcomponent factories found in one class-keyed map, and each inject
 * call hands the screen a ViewModelFactory backed by a second class-keyed map of view model
 * providers. No getter or inject method may run before the constructor returns, because they all
 * read provider fields that only initialize assigns.
 */
package de.jaltavo.app.trusteddevices.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.work.RxWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import de.jaltavo.app.trusteddevices.TrustedDevicesConfig;
import de.jaltavo.app.trusteddevices.TrustedDevicesService;
import de.jaltavo.app.trusteddevices.deeplinks.TrustedDevicesMatcher;
import de.jaltavo.app.trusteddevices.deeplinks.TrustedDevicesMatcher_Factory;
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor;
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor;
import de.jaltavo.app.trusteddevices.interactor.AreNotificationsEnabledInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.CreateAppNotificationsIntentInteractor;
import de.jaltavo.app.trusteddevices.interactor.CreateAppNotificationsIntentInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.DeregisterTrustedDeviceInteractor;
import de.jaltavo.app.trusteddevices.interactor.DeregisterTrustedDeviceInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.DisableMfaInteractor;
import de.jaltavo.app.trusteddevices.interactor.DisableMfaInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetDeviceNameInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetEcdsaEncryptionInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetEcdsaEncryptionInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetObfuscatedRecoveryContactDataInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetObfuscatedRecoveryContactDataInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetPendingAuthorizationRequestsInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetPendingAuthorizationRequestsInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenPollingInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenPollingInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDeviceInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDeviceInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDevicesInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDevicesInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.GetTrustedDevicesEmailFeedbackIntentInteractor;
import de.jaltavo.app.trusteddevices.interactor.GetTrustedDevicesEmailFeedbackIntentInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor;
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.IsDeviceEnrolledAsTrustedInteractor;
import de.jaltavo.app.trusteddevices.interactor.IsDeviceEnrolledAsTrustedInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.IsDeviceInListOfTrustedDevicesInteractor;
import de.jaltavo.app.trusteddevices.interactor.IsDeviceInListOfTrustedDevicesInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor;
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor;
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.RegisterTrustedDeviceInteractor;
import de.jaltavo.app.trusteddevices.interactor.RegisterTrustedDeviceInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.RemoveEcKeyInteractor;
import de.jaltavo.app.trusteddevices.interactor.RemoveEcKeyInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.RemoveTrustedDeviceInteractor;
import de.jaltavo.app.trusteddevices.interactor.RemoveTrustedDeviceInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor;
import de.jaltavo.app.trusteddevices.interactor.RequestConfirmationCodeInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.ReviewAuthorizationChallengeRequestInteractor;
import de.jaltavo.app.trusteddevices.interactor.ReviewAuthorizationChallengeRequestInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor;
import de.jaltavo.app.trusteddevices.interactor.SecureAuthenticateInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.SecureRefreshAuthenticateInteractor;
import de.jaltavo.app.trusteddevices.interactor.SecureRefreshAuthenticateInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.SignAuthorizationChallengeInteractor;
import de.jaltavo.app.trusteddevices.interactor.SignAuthorizationChallengeInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.StoreTrustedDeviceInteractor;
import de.jaltavo.app.trusteddevices.interactor.StoreTrustedDeviceInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.UpdateAuthorizationRequestInteractor;
import de.jaltavo.app.trusteddevices.interactor.UpdateAuthorizationRequestInteractor_Factory;
import de.jaltavo.app.trusteddevices.interactor.UpdateRecoveryPhoneNumberInteractor;
import de.jaltavo.app.trusteddevices.interactor.UpdateRecoveryPhoneNumberInteractor_Factory;
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryFragment;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryViewModel;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesEntryViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.pending.TrustedDevicesPendingAuthenticationViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessFragment;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewFragment;
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModel;
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneFragment;
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModel;
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.explanation.TrustedDevicesExplanationViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.info.TrustedDevicesInfoViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryFragment;
import de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel;
import de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationDialogFragment;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesConfirmDeactivationViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateFragment;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateViewModel;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.deactivate.TrustedDevicesDeactivateViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListFragment;
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModel;
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceFragment;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModel;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterDialogFragment;
import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModel;
import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.list.remove.TrustedDevicesConfirmDeregisterViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewFragment;
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModel;
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsFragment;
import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsViewModel;
import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.TrustedDevicesPendingRequestsViewModel_Factory;
import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoFragment;
import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel;
import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModelObservable_Factory;
import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel_Factory;
import de.jaltavo.core.android.ViewModelFactory;
import de.jaltavo.core.api.RestApiClient;
import de.jaltavo.core.api.RestApiErrorHandler;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.di.CoreProviders;
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor;
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.network.interactor.GetConnectivityInteractor;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.serialization.json.JsonSerializer;
import de.jaltavo.core.storage.StorageManager;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.user.UserManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Unchecked, raw-type and cast warnings are silenced because both class-keyed maps are filled
 * through a raw MapBuilder and returned untyped or with wildcards.
 * getMapOfClassOfAndProviderOfViewModel, for example, returns a raw Map that goes straight into
 * the ViewModelFactory constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DaggerTrustedDevicesComponent implements TrustedDevicesComponent {
  // Kept after construction because the inner subcomponent classes read it directly at injection
  // time to fetch the snackbar helper, snackbar manager, navigator and relogin helper. Those
  // direct fetches bypass the bridge provider fields and run once per inject call.
  public final CoreProviders coreProviders;

  // Bridge to the core feature-toggle writer; it caches nothing, so how shared the returned object
  // is depends wholly on CoreProviders. The matcher factory is its only consumer in this graph.
  public Provider<SetFeatureEnabledInteractor> setFeatureEnabledInteractorProvider;

  // Read-side partner of the field above; the two are passed together, writer first and reader
  // second, into the matcher factory.
  public Provider<IsFeatureEnabledInteractor> isFeatureEnabledInteractorProvider;

  // Unscoped: each get() would build a new matcher. Its only consumer is the DoubleCheck-wrapped
  // service provider, which reads it once, on its own first get().
  public Provider<TrustedDevicesMatcher> trustedDevicesMatcherProvider;

  // Memoized service behind getTrustedDevicesService. The first get() builds it from one matcher,
  // and every later get() on this component returns that same object.
  public Provider<TrustedDevicesService> trustedDevicesServiceProvider;

  // Bridge to the core REST client. It is fed into the interactors that call the backend, among
  // them authentication, token fetching, pending requests, registration, deregistration, dashboard
  // loading, MFA disabling, recovery-code requests and phone-number updates.
  public Provider<RestApiClient> restApiClientProvider;

  // One device-name interactor per component, shared by both authenticate interactors,
  // registration, the explanation view model and the add-device view model. Because it is
  // memoized, all five consumers see one instance.
  public Provider<GetDeviceNameInteractor> getDeviceNameInteractorProvider;

  // Bridge to CoreProviders.getAppStorageManager; the repository factory is its only reader.
  public Provider<StorageManager> storageManagerProvider;

  // Bridge to the Application object. It goes into the EC key removal, ECDSA encryption,
  // notifications-enabled check and notification-intent interactors.
  public Provider<Application> applicationProvider;

  // Memoized and read only by the repository factory, so the key-removal interactor is created
  // when the repository is first built.
  public Provider<RemoveEcKeyInteractor> removeEcKeyInteractorProvider;

  // Bridge to the core external reference id interactor. Eight consumers take it: the repository,
  // challenge signing, the enrollment check, device removal, pending requests, adding the current
  // device, MFA disabling and challenge review.
  public Provider<GetExternalReferenceIdInteractor> externalReferenceIdInteractorProvider;

  // One repository per component. Every interactor here that reads or writes stored trusted
  // devices receives this same provider, so they all work on one repository object. Without
  // DoubleCheck, each consumer's first build would create a repository of its own.
  public Provider<TrustedDevicesRepository> trustedDevicesRepositoryProvider;

  // Memoized reader of all stored devices; both authenticate interactors take it.
  public Provider<GetStoredTrustedDevicesInteractor> getStoredTrustedDevicesInteractorProvider;

  // Returned by getSecureAuthenticateInteractor; it is scoped, so repeated getter calls hand out
  // one object.
  public Provider<SecureAuthenticateInteractor> secureAuthenticateInteractorProvider;

  // Takes the same three inputs as the plain authenticate interactor but is scoped separately, so
  // the two are distinct objects sharing their dependencies.
  public Provider<SecureRefreshAuthenticateInteractor> secureRefreshAuthenticateInteractorProvider;

  // Config object memoized per component, built by a factory that needs no inputs. It is read by
  // getTrustedDevicesConfig and by the overview and deny view models.
  public Provider<RuntimeConfig<TrustedDevicesConfig>> trustedDevicesConfigProvider;

  // Memoized reader of a single stored device, shared by challenge signing, pending requests,
  // challenge review and the confirm-deregister view model.
  public Provider<GetStoredTrustedDeviceInteractor> getStoredTrustedDeviceInteractorProvider;

  // Memoized ECDSA interactor built from the Application; challenge signing and adding the current
  // device share it.
  public Provider<GetEcdsaEncryptionInteractor> ecdsaEncryptionInteractorProvider;

  // Bridge to the core resource helper. It is unscoped here, so each consumer's first build asks
  // CoreProviders again.
  public Provider<ResourceHelper> resourceHelperProvider;

  // Memoized signer shared by the access-token interactor and the challenge review interactor,
  // which both depend on it.
  public Provider<SignAuthorizationChallengeInteractor> signAuthorizationChallengeInteractorProvider;

  // Exposed through getGetSecureAccessTokenInteractor. It is also read by the SMS and postal code
  // entry view models and by the polling interactor, so all of them use one instance.
  public Provider<GetSecureAccessTokenInteractor> getSecureAccessTokenInteractorProvider;

  // Memoized enrollment check built from the external reference id and the repository. Push
  // processing and the in-list check depend on it.
  public Provider<IsDeviceEnrolledAsTrustedInteractor> isDeviceEnrolledAsTrustedInteractorProvider;

  // Bridge to the core user manager, used by pending requests, registration, dashboard, MFA
  // disabling, deregistration, phone update and authorization update.
  public Provider<UserManager> userManagerProvider;

  // One cache invalidator shared by device removal, adding the current device and the
  // confirm-deactivation, confirm-deregister, edit-phone and phone view models. Whichever of them
  // runs first creates it.
  public Provider<InvalidateMfaDashboardCacheInteractor> invalidateMfaDashboardCacheInteractorProvider;

  // Memoized removal interactor; the pending-requests interactor and the pending-authentication
  // view model both depend on it.
  public Provider<RemoveTrustedDeviceInteractor> removeTrustedDeviceInteractorProvider;

  // Memoized; used by push processing and by the overview view model.
  public Provider<GetPendingAuthorizationRequestsInteractor> getPendingAuthorizationRequestsInteractorProvider;

  // Exposed through getProcessTrustedDevicesPushInteractor and also given to the push login info
  // view model. Both paths therefore reach the same instance.
  public Provider<ProcessTrustedDevicesPushInteractor> processTrustedDevicesPushInteractorProvider;

  // The 28 subcomponent factory provider fields, from this one down to the login info fragment's,
  // are not memoized. Each get() returns a new factory object whose only state is its link to this
  // component. getMapOfClassOfAndProviderOfFactoryOf keys them by activity or fragment class.
  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent.Factory> trustedDevicesActivitySubcomponentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent.Factory> authenticationRecoveryChoiceFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent.Factory> recoverySmsCodeEntryFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent.Factory> recoveryRequestPostalCodeFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent.Factory> recoveryPostalCodeEntryFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent.Factory> recoveryPostalCodeRequestedFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent.Factory> recoverySuccessFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent.Factory> pendingAuthenticationFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent.Factory> backupOverviewFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent.Factory> entryFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent.Factory> infoFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent.Factory> pushFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent.Factory> explanationFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent.Factory> editPhoneFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent.Factory> phoneFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent.Factory> summaryFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent.Factory> successFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent.Factory> overviewFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent.Factory> deactivateFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent.Factory> confirmDeactivationDialogFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent.Factory> listFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent.Factory> confirmDeregisterDialogFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent.Factory> addDeviceFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent.Factory> authenticateConfirmFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent.Factory> authenticateDenyFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent.Factory> approvalAcceptFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent.Factory> pendingRequestsFragmentFactoryProvider;

  public Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent.Factory> loginInfoFragmentFactoryProvider;

  // Memoized recovery contact data interactor built from the REST client; only the recovery choice
  // view model reads it.
  public Provider<GetObfuscatedRecoveryContactDataInteractor> obfuscatedRecoveryContactDataInteractorProvider;

  // Bridge to the core error handler. Every view model factory in this graph except the four
  // recovery postal-requested, deactivate, success, explanation, info, approval accept, pending
  // requests, deny, push and trusted-devices ones takes it.
  public Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  // Bridge used only by view model factories; fragments that need a snackbar manager get it from
  // CoreProviders directly during inject.
  public Provider<SnackbarManager> snackbarManagerProvider;

  // Tracker bridge taken by 26 of the 28 view model factories. The entry view model and
  // TrustedDevicesViewModel are the two that do without it.
  public Provider<TrackerDelegate> trackerDelegateProvider;

  // View model providers from here on are plain factories without DoubleCheck, so each get()
  // builds a new view model with its own observable.
  public Provider<TrustedDevicesAuthenticationRecoveryChoiceViewModel> recoveryChoiceViewModelProvider;

  // Memoized confirmation-code requester, shared by the SMS code entry and request-postal-code
  // view models.
  public Provider<RequestConfirmationCodeInteractor> requestConfirmationCodeInteractorProvider;

  public Provider<TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel> recoverySmsCodeEntryViewModelProvider;

  public Provider<TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel> recoveryRequestPostalCodeViewModelProvider;

  public Provider<TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel> recoveryPostalCodeRequestedViewModelProvider;

  public Provider<TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel> recoveryPostalCodeEntryViewModelProvider;

  // Memoized store interactor over the shared repository; adding the current device is its only
  // consumer.
  public Provider<StoreTrustedDeviceInteractor> storeTrustedDeviceInteractorProvider;

  // Bridge to the core JSON serializer; registration is its only reader.
  public Provider<JsonSerializer> jsonSerializerProvider;

  // Memoized registration interactor, read only by the add-current-device interactor.
  public Provider<RegisterTrustedDeviceInteractor> registerTrustedDeviceInteractorProvider;

  // Shared by the recovery success, summary and add-device view models. All three enrollment paths
  // therefore run through one interactor instance.
  public Provider<AddCurrentDeviceAsTrustedInteractor> addCurrentDeviceAsTrustedInteractorProvider;

  public Provider<TrustedDevicesAuthenticationRecoverySuccessViewModel> recoverySuccessViewModelProvider;

  // Memoized dashboard loader built from user manager, REST client and repository; the backup
  // overview, entry and list view models read it.
  public Provider<GetMfaDashboardInteractor> getMfaDashboardInteractorProvider;

  public Provider<TrustedDevicesBackupOverviewViewModel> backupOverviewViewModelProvider;

  // Memoized; only the confirm-deactivation view model uses it.
  public Provider<DisableMfaInteractor> disableMfaInteractorProvider;

  public Provider<TrustedDevicesConfirmDeactivationViewModel> confirmDeactivationViewModelProvider;

  // Memoized; only the confirm-deregister view model uses it.
  public Provider<DeregisterTrustedDeviceInteractor> deregisterTrustedDeviceInteractorProvider;

  public Provider<TrustedDevicesConfirmDeregisterViewModel> confirmDeregisterViewModelProvider;

  public Provider<TrustedDevicesDeactivateViewModel> deactivateViewModelProvider;

  public Provider<TrustedDevicesEntryViewModel> entryViewModelProvider;

  // Dependency-free validator held once, shared by the edit-phone and phone view models.
  public Provider<IsValidPhoneNumberInteractor> isValidPhoneNumberInteractorProvider;

  // Memoized updater used by the same two phone view models as the validator.
  public Provider<UpdateRecoveryPhoneNumberInteractor> updateRecoveryPhoneNumberInteractorProvider;

  public Provider<TrustedDevicesEditPhoneViewModel> editPhoneViewModelProvider;

  // Memoized in-list check layered on the enrollment check; only the list view model reads it.
  public Provider<IsDeviceInListOfTrustedDevicesInteractor> isDeviceInListOfTrustedDevicesInteractorProvider;

  // Memoized notification check built from the Application; the list, push and info view models
  // share it.
  public Provider<AreNotificationsEnabledInteractor> areNotificationsEnabledInteractorProvider;

  public Provider<TrustedDevicesListViewModel> listViewModelProvider;

  // Memoized intent builder; only the push view model uses it.
  public Provider<CreateAppNotificationsIntentInteractor> createAppNotificationsIntentInteractorProvider;

  public Provider<TrustedDevicesPushViewModel> pushViewModelProvider;

  public Provider<TrustedDevicesPushLoginInfoViewModel> pushLoginInfoViewModelProvider;

  public Provider<TrustedDevicesExplanationViewModel> explanationViewModelProvider;

  public Provider<TrustedDevicesInfoViewModel> infoViewModelProvider;

  public Provider<TrustedDevicesPhoneViewModel> phoneViewModelProvider;

  // Bridge to the core connectivity interactor; polling is its only consumer.
  public Provider<GetConnectivityInteractor> getConnectivityInteractorProvider;

  // Memoized polling interactor built on the access-token interactor, resource helper and
  // connectivity. Only the pending-authentication view model reads it.
  public Provider<GetSecureAccessTokenPollingInteractor> getSecureAccessTokenPollingInteractorProvider;

  public Provider<TrustedDevicesPendingAuthenticationViewModel> pendingAuthenticationViewModelProvider;

  public Provider<TrustedDevicesSummaryViewModel> summaryViewModelProvider;

  public Provider<TrustedDevicesSuccessViewModel> successViewModelProvider;

  // Dependency-free feedback intent interactor held once; only the overview view model reads it.
  public Provider<GetTrustedDevicesEmailFeedbackIntentInteractor> getTrustedDevicesEmailFeedbackIntentInteractorProvider;

  public Provider<TrustedDevicesOverviewViewModel> overviewViewModelProvider;

  public Provider<TrustedDevicesViewModel> trustedDevicesViewModelProvider;

  public Provider<TrustedDevicesAddDeviceViewModel> addDeviceViewModelProvider;

  // Memoized; challenge review is its only consumer.
  public Provider<UpdateAuthorizationRequestInteractor> updateAuthorizationRequestInteractorProvider;

  // Memoized review interactor combining authorization update, signing, stored-device lookup,
  // external reference id and resources. The authenticate confirm view model uses it.
  public Provider<ReviewAuthorizationChallengeRequestInteractor> reviewAuthorizationChallengeRequestInteractorProvider;

  public Provider<TrustedDevicesAuthenticateConfirmViewModel> authenticateConfirmViewModelProvider;

  public Provider<TrustedDevicesAuthenticateDenyViewModel> authenticateDenyViewModelProvider;

  public Provider<TrustedDevicesApprovalAcceptViewModel> approvalAcceptViewModelProvider;

  public Provider<TrustedDevicesPendingRequestsViewModel> pendingRequestsViewModelProvider;

  // Relogin helper bridge, assigned last. Several fragments receive this Provider object rather
  // than a helper, so each get() they make fetches the helper from CoreProviders at that moment.
  public Provider<ReloginHelper> reloginHelperProvider;

  public DaggerTrustedDevicesComponent(CoreProviders coreProvidersParam) {
    // Stored before initialize runs. initialize still receives the same instance as a parameter
    // and hands it to each bridge provider it creates.
    this.coreProviders = coreProvidersParam;
    // All provider fields stay null until this returns. Nothing in the constructor may read them
    // earlier.
    initialize(coreProvidersParam);

  }

  // Assignment order matters: each factory constructor captures the provider objects passed to it,
  // so a field must be assigned before any factory receives it. For example, the repository
  // provider is created only after the storage, key-removal and external reference id providers.
  // Moving it above removeEcKeyInteractorProvider would capture null, and the first repository
  // build would throw a NullPointerException.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreProviders coreProvidersParam) {
    // Core bridges only hold CoreProviders and do the real lookup in get(), so creating them here
    // costs nothing and triggers no core calls.
    this.setFeatureEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_getSetFeatureEnabledInteractor(coreProvidersParam);
    this.isFeatureEnabledInteractorProvider = new de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(coreProvidersParam);
    // The writer comes first and the reader second, matching the factory's parameter order; both
    // providers are unscoped bridges.
    this.trustedDevicesMatcherProvider = new TrustedDevicesMatcher_Factory(setFeatureEnabledInteractorProvider, isFeatureEnabledInteractorProvider);
    // DoubleCheck makes the service a per-component singleton. The matcher factory is therefore
    // consulted once, on the service's first get().
    this.trustedDevicesServiceProvider = DoubleCheck.provider(new TrustedDevicesModule_ProvideTrustedDevicesServiceFactory(trustedDevicesMatcherProvider));
    this.restApiClientProvider = new de_jaltavo_core_di_CoreProviders_getRestApiClient(coreProvidersParam);
    // The InstanceHolder supplies one shared factory object for a class with no inputs.
    // DoubleCheck then keeps the single interactor that factory builds.
    this.getDeviceNameInteractorProvider = DoubleCheck.provider(GetDeviceNameInteractor_Factory.InstanceHolder.INSTANCE);
    this.storageManagerProvider = new de_jaltavo_core_di_CoreProviders_getAppStorageManager(coreProvidersParam);
    this.applicationProvider = new de_jaltavo_core_di_CoreProviders_getApplication(coreProvidersParam);
    // Needs the Application bridge created just above, which is why applicationProvider is
    // assigned first.
    this.removeEcKeyInteractorProvider = DoubleCheck.provider(new RemoveEcKeyInteractor_Factory(applicationProvider));
    this.externalReferenceIdInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetExternalReferenceIdInteractor(coreProvidersParam);
    // Nothing is built here: storage, key removal and external reference id are resolved on the
    // repository's first get(), and the result is then kept for all later readers.
    this.trustedDevicesRepositoryProvider = DoubleCheck.provider(new TrustedDevicesModule_ProvideTrustedDevicesRepositoryFactory(storageManagerProvider, removeEcKeyInteractorProvider, externalReferenceIdInteractorProvider));
    this.getStoredTrustedDevicesInteractorProvider = DoubleCheck.provider(new GetStoredTrustedDevicesInteractor_Factory(trustedDevicesRepositoryProvider));
    // The two authenticate interactors take identical inputs but are wrapped separately. They are
    // two objects sharing the REST client bridge, device-name interactor and stored-devices
    // reader.
    this.secureAuthenticateInteractorProvider = DoubleCheck.provider(new SecureAuthenticateInteractor_Factory(restApiClientProvider, getDeviceNameInteractorProvider, getStoredTrustedDevicesInteractorProvider));
    this.secureRefreshAuthenticateInteractorProvider = DoubleCheck.provider(new SecureRefreshAuthenticateInteractor_Factory(restApiClientProvider, getDeviceNameInteractorProvider, getStoredTrustedDevicesInteractorProvider));
    // The config factory has no inputs, so its InstanceHolder singleton is wrapped directly.
    this.trustedDevicesConfigProvider = DoubleCheck.provider(TrustedDevicesModule_ProvideTrustedDevicesConfigFactory.InstanceHolder.INSTANCE);
    // Shares the repository provider with the list reader above; both readers see the same
    // repository object.
    this.getStoredTrustedDeviceInteractorProvider = DoubleCheck.provider(new GetStoredTrustedDeviceInteractor_Factory(trustedDevicesRepositoryProvider));
    this.ecdsaEncryptionInteractorProvider = DoubleCheck.provider(new GetEcdsaEncryptionInteractor_Factory(applicationProvider));
    this.resourceHelperProvider = new de_jaltavo_core_di_CoreProviders_getResourceHelper(coreProvidersParam);
    // Signing depends on four providers assigned earlier: external reference id, stored-device
    // reader, ECDSA and resource helper. This line cannot move above any of them.
    this.signAuthorizationChallengeInteractorProvider = DoubleCheck.provider(new SignAuthorizationChallengeInteractor_Factory(externalReferenceIdInteractorProvider, getStoredTrustedDeviceInteractorProvider, ecdsaEncryptionInteractorProvider, resourceHelperProvider));
    // Built on the signer, so fetching an access token for the first time also builds the signer,
    // the stored-device reader, the repository and the ECDSA interactor if none of them exist yet.
    this.getSecureAccessTokenInteractorProvider = DoubleCheck.provider(new GetSecureAccessTokenInteractor_Factory(restApiClientProvider, signAuthorizationChallengeInteractorProvider));
    // Reads the same external reference id bridge and repository as signing does.
    this.isDeviceEnrolledAsTrustedInteractorProvider = DoubleCheck.provider(new IsDeviceEnrolledAsTrustedInteractor_Factory(externalReferenceIdInteractorProvider, trustedDevicesRepositoryProvider));
    this.userManagerProvider = new de_jaltavo_core_di_CoreProviders_getUserManager(coreProvidersParam);
    // Depends only on the REST client, so it can be built early and shared by the removal
    // interactor and four view models.
    this.invalidateMfaDashboardCacheInteractorProvider = DoubleCheck.provider(new InvalidateMfaDashboardCacheInteractor_Factory(restApiClientProvider));
    // Removal needs the invalidator from the line above, which fixes their relative order.
    this.removeTrustedDeviceInteractorProvider = DoubleCheck.provider(new RemoveTrustedDeviceInteractor_Factory(trustedDevicesRepositoryProvider, externalReferenceIdInteractorProvider, invalidateMfaDashboardCacheInteractorProvider, resourceHelperProvider));
    // The first get() cascades through six inputs: REST client, user manager, stored-device
    // reader, removal, external reference id and resources. Removal in turn brings in the
    // repository and the dashboard cache invalidator.
    this.getPendingAuthorizationRequestsInteractorProvider = DoubleCheck.provider(new GetPendingAuthorizationRequestsInteractor_Factory(restApiClientProvider, userManagerProvider, getStoredTrustedDeviceInteractorProvider, removeTrustedDeviceInteractorProvider, externalReferenceIdInteractorProvider, resourceHelperProvider));
    // Push processing joins the enrollment check with pending requests. Building it once builds
    // the whole pending-requests chain, and later calls reuse it.
    this.processTrustedDevicesPushInteractorProvider = DoubleCheck.provider(new ProcessTrustedDevicesPushInteractor_Factory(isDeviceEnrolledAsTrustedInteractorProvider, getPendingAuthorizationRequestsInteractorProvider));
    // Anonymous provider whose get() returns a new subcomponent factory each time. Such a factory
    // holds nothing but the enclosing component, so each injection costs one small allocation.
    this.trustedDevicesActivitySubcomponentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent.Factory get() {
        return new TrustedDevicesActivitySubcomponentFactory();
      }
    };
    this.authenticationRecoveryChoiceFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentFactory();
      }
    };
    this.recoverySmsCodeEntryFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponentFactory();
      }
    };
    this.recoveryRequestPostalCodeFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentFactory();
      }
    };
    this.recoveryPostalCodeEntryFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponentFactory();
      }
    };
    this.recoveryPostalCodeRequestedFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponentFactory();
      }
    };
    this.recoverySuccessFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentFactory();
      }
    };
    this.pendingAuthenticationFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesPendingAuthenticationFragmentSubcomponentFactory();
      }
    };
    this.backupOverviewFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesBackupOverviewFragmentSubcomponentFactory();
      }
    };
    this.entryFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesEntryFragmentSubcomponentFactory();
      }
    };
    this.infoFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesInfoFragmentSubcomponentFactory();
      }
    };
    this.pushFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesPushFragmentSubcomponentFactory();
      }
    };
    this.explanationFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesExplanationFragmentSubcomponentFactory();
      }
    };
    this.editPhoneFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesEditPhoneFragmentSubcomponentFactory();
      }
    };
    this.phoneFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesPhoneFragmentSubcomponentFactory();
      }
    };
    this.summaryFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesSummaryFragmentSubcomponentFactory();
      }
    };
    this.successFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesSuccessFragmentSubcomponentFactory();
      }
    };
    this.overviewFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesOverviewFragmentSubcomponentFactory();
      }
    };
    this.deactivateFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesDeactivateFragmentSubcomponentFactory();
      }
    };
    this.confirmDeactivationDialogFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentFactory();
      }
    };
    this.listFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesListFragmentSubcomponentFactory();
      }
    };
    this.confirmDeregisterDialogFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesConfirmDeregisterDialogFragmentSubcomponentFactory();
      }
    };
    this.addDeviceFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAddDeviceFragmentSubcomponentFactory();
      }
    };
    this.authenticateConfirmFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticateConfirmFragmentSubcomponentFactory();
      }
    };
    this.authenticateDenyFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesAuthenticateDenyFragmentSubcomponentFactory();
      }
    };
    this.approvalAcceptFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesApprovalAcceptFragmentSubcomponentFactory();
      }
    };
    this.pendingRequestsFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesPendingRequestsFragmentSubcomponentFactory();
      }
    };
    this.loginInfoFragmentFactoryProvider = new Provider<TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent.Factory>() {
      @Override
      public TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent.Factory get(
          ) {
        return new TrustedDevicesPushLoginInfoFragmentSubcomponentFactory();
      }
    };
    // Built after the subcomponent providers because the view model factories below are the only
    // consumers, starting with recovery choice.
    this.obfuscatedRecoveryContactDataInteractorProvider = DoubleCheck.provider(new GetObfuscatedRecoveryContactDataInteractor_Factory(restApiClientProvider));
    this.restApiErrorHandlerProvider = new de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(coreProvidersParam);
    this.snackbarManagerProvider = new de_jaltavo_core_di_CoreProviders_getSnackbarManager(coreProvidersParam);
    this.trackerDelegateProvider = new de_jaltavo_core_di_CoreProviders_getTrackerDelegate(coreProvidersParam);
    // The observable factory comes from an InstanceHolder singleton and is passed as a Provider.
    // Each new recovery choice view model therefore gets its own observable.
    this.recoveryChoiceViewModelProvider = new TrustedDevicesAuthenticationRecoveryChoiceViewModel_Factory(obfuscatedRecoveryContactDataInteractorProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Assigned before the SMS entry view model because that factory takes it as its first
    // argument.
    this.requestConfirmationCodeInteractorProvider = DoubleCheck.provider(new RequestConfirmationCodeInteractor_Factory(restApiClientProvider));
    // Shares the access-token interactor with the postal code entry view model and the polling
    // interactor, so all recovery and polling paths use one signer and one REST client bridge.
    this.recoverySmsCodeEntryViewModelProvider = new TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel_Factory(requestConfirmationCodeInteractorProvider, getSecureAccessTokenInteractorProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Same confirmation-code interactor as the SMS path, passed here as the fifth argument, after
    // the four shared UI helpers.
    this.recoveryRequestPostalCodeViewModelProvider = new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel_Factory(restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, requestConfirmationCodeInteractorProvider, TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Needs only the tracker and its observable; no interactor is involved.
    this.recoveryPostalCodeRequestedViewModelProvider = new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel_Factory(trackerDelegateProvider, TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Uses the same access-token interactor as the SMS path.
    this.recoveryPostalCodeEntryViewModelProvider = new TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel_Factory(getSecureAccessTokenInteractorProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Store is built on the shared repository, so a device stored here is seen by every reader of
    // that repository.
    this.storeTrustedDeviceInteractorProvider = DoubleCheck.provider(new StoreTrustedDeviceInteractor_Factory(trustedDevicesRepositoryProvider));
    this.jsonSerializerProvider = new de_jaltavo_core_di_CoreProviders_getJsonSerializer(coreProvidersParam);
    // Registration needs user manager, REST client, device name and the JSON serializer bridge
    // assigned just above.
    this.registerTrustedDeviceInteractorProvider = DoubleCheck.provider(new RegisterTrustedDeviceInteractor_Factory(userManagerProvider, restApiClientProvider, getDeviceNameInteractorProvider, jsonSerializerProvider));
    // The first get() builds, where still missing, the ECDSA interactor, the store (and thus the
    // repository), the cache invalidator and registration with its four inputs. The recovery
    // success, summary and add-device view models then reuse that one object.
    this.addCurrentDeviceAsTrustedInteractorProvider = DoubleCheck.provider(new AddCurrentDeviceAsTrustedInteractor_Factory(ecdsaEncryptionInteractorProvider, externalReferenceIdInteractorProvider, storeTrustedDeviceInteractorProvider, resourceHelperProvider, invalidateMfaDashboardCacheInteractorProvider, registerTrustedDeviceInteractorProvider));
    // Takes the tracker first and the error handler second, an order that differs from most other
    // view model factories here.
    this.recoverySuccessViewModelProvider = new TrustedDevicesAuthenticationRecoverySuccessViewModel_Factory(trackerDelegateProvider, restApiErrorHandlerProvider, addCurrentDeviceAsTrustedInteractorProvider, snackbarManagerProvider, TrustedDevicesAuthenticationRecoverySuccessViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // The dashboard reads the shared repository as well as the REST client, so it sees stored
    // devices written by the store interactor.
    this.getMfaDashboardInteractorProvider = DoubleCheck.provider(new GetMfaDashboardInteractor_Factory(userManagerProvider, restApiClientProvider, trustedDevicesRepositoryProvider));
    // Reads the dashboard provider created on the line above, which must stay ahead of it.
    this.backupOverviewViewModelProvider = new TrustedDevicesBackupOverviewViewModel_Factory(getMfaDashboardInteractorProvider, restApiErrorHandlerProvider, trackerDelegateProvider, TrustedDevicesBackupOverviewViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Disabling MFA uses the same repository and external reference id bridge as enrollment and
    // removal.
    this.disableMfaInteractorProvider = DoubleCheck.provider(new DisableMfaInteractor_Factory(userManagerProvider, restApiClientProvider, trustedDevicesRepositoryProvider, externalReferenceIdInteractorProvider));
    // After disabling, this view model also holds the shared cache invalidator, the same instance
    // removal and enrollment use.
    this.confirmDeactivationViewModelProvider = new TrustedDevicesConfirmDeactivationViewModel_Factory(restApiErrorHandlerProvider, disableMfaInteractorProvider, invalidateMfaDashboardCacheInteractorProvider, trackerDelegateProvider, TrustedDevicesConfirmDeactivationViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Deregistration takes user manager, REST client and repository, all created earlier.
    this.deregisterTrustedDeviceInteractorProvider = DoubleCheck.provider(new DeregisterTrustedDeviceInteractor_Factory(userManagerProvider, restApiClientProvider, trustedDevicesRepositoryProvider));
    // Eight inputs, the most of any view model here: stored-device reader, deregistration, cache
    // invalidator, error handler, snackbar manager, resources, tracker and observable.
    this.confirmDeregisterViewModelProvider = new TrustedDevicesConfirmDeregisterViewModel_Factory(getStoredTrustedDeviceInteractorProvider, deregisterTrustedDeviceInteractorProvider, invalidateMfaDashboardCacheInteractorProvider, restApiErrorHandlerProvider, snackbarManagerProvider, resourceHelperProvider, trackerDelegateProvider, TrustedDevicesConfirmDeregisterViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Needs only the tracker and its observable.
    this.deactivateViewModelProvider = new TrustedDevicesDeactivateViewModel_Factory(trackerDelegateProvider, TrustedDevicesDeactivateViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // One of the two view models built without the tracker; it reads the dashboard and the error
    // handler only.
    this.entryViewModelProvider = new TrustedDevicesEntryViewModel_Factory(getMfaDashboardInteractorProvider, restApiErrorHandlerProvider, TrustedDevicesEntryViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // The validator factory has no inputs, so its InstanceHolder singleton is wrapped directly.
    this.isValidPhoneNumberInteractorProvider = DoubleCheck.provider(IsValidPhoneNumberInteractor_Factory.InstanceHolder.INSTANCE);
    // Uses only user manager and REST client; the edit-phone and phone view models share it.
    this.updateRecoveryPhoneNumberInteractorProvider = DoubleCheck.provider(new UpdateRecoveryPhoneNumberInteractor_Factory(userManagerProvider, restApiClientProvider));
    // Validator, updater and cache invalidator come from the providers above, so editing the
    // number and the enrollment phone step run through the same three objects.
    this.editPhoneViewModelProvider = new TrustedDevicesEditPhoneViewModel_Factory(isValidPhoneNumberInteractorProvider, restApiErrorHandlerProvider, updateRecoveryPhoneNumberInteractorProvider, resourceHelperProvider, invalidateMfaDashboardCacheInteractorProvider, trackerDelegateProvider, TrustedDevicesEditPhoneViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Wraps the enrollment check, so the in-list check and push processing share one enrollment
    // check instance.
    this.isDeviceInListOfTrustedDevicesInteractorProvider = DoubleCheck.provider(new IsDeviceInListOfTrustedDevicesInteractor_Factory(isDeviceEnrolledAsTrustedInteractorProvider));
    // Needs the Application bridge only; the list, push and info view models share it.
    this.areNotificationsEnabledInteractorProvider = DoubleCheck.provider(new AreNotificationsEnabledInteractor_Factory(applicationProvider));
    // Combines the in-list check, dashboard and notification check with the UI helpers; each get()
    // builds a new list view model.
    this.listViewModelProvider = new TrustedDevicesListViewModel_Factory(isDeviceInListOfTrustedDevicesInteractorProvider, getMfaDashboardInteractorProvider, areNotificationsEnabledInteractorProvider, restApiErrorHandlerProvider, resourceHelperProvider, trackerDelegateProvider, TrustedDevicesListViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Built from the Application bridge; the push view model is its only consumer.
    this.createAppNotificationsIntentInteractorProvider = DoubleCheck.provider(new CreateAppNotificationsIntentInteractor_Factory(applicationProvider));
    // The push view model reads the notification state and the intent builder from the two
    // providers above.
    this.pushViewModelProvider = new TrustedDevicesPushViewModel_Factory(areNotificationsEnabledInteractorProvider, createAppNotificationsIntentInteractorProvider, trackerDelegateProvider, TrustedDevicesPushViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Gets the same push processing interactor that getProcessTrustedDevicesPushInteractor
    // returns.
    this.pushLoginInfoViewModelProvider = new TrustedDevicesPushLoginInfoViewModel_Factory(processTrustedDevicesPushInteractorProvider, restApiErrorHandlerProvider, resourceHelperProvider, snackbarManagerProvider, trackerDelegateProvider, TrustedDevicesPushLoginInfoViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Shares the device-name interactor with authentication and registration.
    this.explanationViewModelProvider = new TrustedDevicesExplanationViewModel_Factory(getDeviceNameInteractorProvider, trackerDelegateProvider, TrustedDevicesExplanationViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Shares the notification check with the list and push view models.
    this.infoViewModelProvider = new TrustedDevicesInfoViewModel_Factory(areNotificationsEnabledInteractorProvider, trackerDelegateProvider, TrustedDevicesInfoViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Same validator, updater and invalidator as the edit-phone view model, passed in a different
    // parameter order that matches this factory.
    this.phoneViewModelProvider = new TrustedDevicesPhoneViewModel_Factory(isValidPhoneNumberInteractorProvider, updateRecoveryPhoneNumberInteractorProvider, invalidateMfaDashboardCacheInteractorProvider, restApiErrorHandlerProvider, trackerDelegateProvider, resourceHelperProvider, TrustedDevicesPhoneViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Bridge created here because polling, on the next line, is its only consumer.
    this.getConnectivityInteractorProvider = new de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(coreProvidersParam);
    // Polling wraps the shared access-token interactor, so polled tokens are signed by the same
    // signer as SMS and postal recovery.
    this.getSecureAccessTokenPollingInteractorProvider = DoubleCheck.provider(new GetSecureAccessTokenPollingInteractor_Factory(getSecureAccessTokenInteractorProvider, resourceHelperProvider, getConnectivityInteractorProvider));
    // Receives the removal interactor alongside polling, the same removal instance pending
    // requests uses.
    this.pendingAuthenticationViewModelProvider = new TrustedDevicesPendingAuthenticationViewModel_Factory(getSecureAccessTokenPollingInteractorProvider, restApiErrorHandlerProvider, resourceHelperProvider, snackbarManagerProvider, removeTrustedDeviceInteractorProvider, trackerDelegateProvider, TrustedDevicesPendingAuthenticationViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Uses the shared add-current-device interactor, like the recovery success and add-device view
    // models.
    this.summaryViewModelProvider = new TrustedDevicesSummaryViewModel_Factory(restApiErrorHandlerProvider, addCurrentDeviceAsTrustedInteractorProvider, trackerDelegateProvider, TrustedDevicesSummaryViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Needs only the tracker and its observable.
    this.successViewModelProvider = new TrustedDevicesSuccessViewModel_Factory(trackerDelegateProvider, TrustedDevicesSuccessViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Dependency-free factory held once; only the overview view model reads it.
    this.getTrustedDevicesEmailFeedbackIntentInteractorProvider = DoubleCheck.provider(GetTrustedDevicesEmailFeedbackIntentInteractor_Factory.InstanceHolder.INSTANCE);
    // Reads pending requests and the shared config, so the overview and deny screens see one
    // config object.
    this.overviewViewModelProvider = new TrustedDevicesOverviewViewModel_Factory(getPendingAuthorizationRequestsInteractorProvider, restApiErrorHandlerProvider, trackerDelegateProvider, trustedDevicesConfigProvider, resourceHelperProvider, getTrustedDevicesEmailFeedbackIntentInteractorProvider, TrustedDevicesOverviewViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Built with its observable only; it is the second view model without a tracker.
    this.trustedDevicesViewModelProvider = new TrustedDevicesViewModel_Factory(TrustedDevicesViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Takes the shared add-current-device and device-name interactors.
    this.addDeviceViewModelProvider = new TrustedDevicesAddDeviceViewModel_Factory(addCurrentDeviceAsTrustedInteractorProvider, getDeviceNameInteractorProvider, restApiErrorHandlerProvider, trackerDelegateProvider, TrustedDevicesAddDeviceViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Depends on REST client and user manager; challenge review on the next line needs it.
    this.updateAuthorizationRequestInteractorProvider = DoubleCheck.provider(new UpdateAuthorizationRequestInteractor_Factory(restApiClientProvider, userManagerProvider));
    // Must follow the update, signing and stored-device reader providers, all of which it
    // captures.
    this.reviewAuthorizationChallengeRequestInteractorProvider = DoubleCheck.provider(new ReviewAuthorizationChallengeRequestInteractor_Factory(updateAuthorizationRequestInteractorProvider, signAuthorizationChallengeInteractorProvider, getStoredTrustedDeviceInteractorProvider, externalReferenceIdInteractorProvider, resourceHelperProvider));
    // The confirm view model goes through challenge review, so confirming a request uses the
    // shared signer.
    this.authenticateConfirmViewModelProvider = new TrustedDevicesAuthenticateConfirmViewModel_Factory(reviewAuthorizationChallengeRequestInteractorProvider, resourceHelperProvider, restApiErrorHandlerProvider, trackerDelegateProvider, TrustedDevicesAuthenticateConfirmViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Reads the memoized config, the same object getTrustedDevicesConfig returns.
    this.authenticateDenyViewModelProvider = new TrustedDevicesAuthenticateDenyViewModel_Factory(trustedDevicesConfigProvider, trackerDelegateProvider, TrustedDevicesAuthenticateDenyViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Needs only the tracker and its observable.
    this.approvalAcceptViewModelProvider = new TrustedDevicesApprovalAcceptViewModel_Factory(trackerDelegateProvider, TrustedDevicesApprovalAcceptViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Needs only the tracker and its observable.
    this.pendingRequestsViewModelProvider = new TrustedDevicesPendingRequestsViewModel_Factory(trackerDelegateProvider, TrustedDevicesPendingRequestsViewModelObservable_Factory.InstanceHolder.INSTANCE);
    // Assigned last. The inject methods that hand it out only run after construction has finished,
    // so they never see null.
    this.reloginHelperProvider = new de_jaltavo_core_di_CoreProviders_getReloginHelper(coreProvidersParam);
  }

  // Resolves the memoized service provider, so every call returns the object built on the first
  // call.
  @Override
  public TrustedDevicesService getTrustedDevicesService() {
    return trustedDevicesServiceProvider.get();
  }

  // Returns the memoized config, the same instance the overview and deny view models receive.
  @Override
  public RuntimeConfig<TrustedDevicesConfig> getTrustedDevicesConfig() {
    return trustedDevicesConfigProvider.get();
  }

  // Returns the memoized authenticate interactor; the first call also builds the REST client
  // bridge lookup, device-name interactor and stored-devices reader.
  @Override
  public SecureAuthenticateInteractor getSecureAuthenticateInteractor() {
    return secureAuthenticateInteractorProvider.get();
  }

  // Returns the refresh interactor, a separate scoped object from the plain authenticate one.
  @Override
  public SecureRefreshAuthenticateInteractor getSecureRefreshAuthenticateInteractor() {
    return secureRefreshAuthenticateInteractorProvider.get();
  }

  // Returns the access-token interactor shared with the recovery view models and polling, so
  // callers outside the feature reuse the same signer.
  @Override
  public GetSecureAccessTokenInteractor getGetSecureAccessTokenInteractor() {
    return getSecureAccessTokenInteractorProvider.get();
  }

  // The first call builds the enrollment check and the whole pending-requests chain; later calls
  // return the same object.
  @Override
  public ProcessTrustedDevicesPushInteractor getProcessTrustedDevicesPushInteractor() {
    return processTrustedDevicesPushInteractorProvider.get();
  }

  // Builds a new DispatchingAndroidInjector on every call, from a freshly built class map and an
  // empty string-keyed map. One activity class and 27 fragment classes key that map, and the same
  // map backs all four injector getters.
  @Override
  public DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Reads the same class map as the activity injector, so fragment lookups find factories keyed by
  // the 27 fragment classes.
  @Override
  public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built from the same class map and empty string map; its keys are the activity and fragment
  // classes listed in getMapOfClassOfAndProviderOfFactoryOf.
  @Override
  public DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built the same way as the other three injectors, over the same class map.
  @Override
  public DispatchingAndroidInjector<RxWorker> getWorkerInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Static, so inner subcomponents call it with DaggerTrustedDevicesComponent.this. Each call
  // returns a new ViewModelFactory over a newly built 28-entry map. Two fragments injected one
  // after the other get distinct factories that still share the same view model providers.
  public static ViewModelFactory getViewModelFactory(DaggerTrustedDevicesComponent component) {
    return new ViewModelFactory(component.getMapOfClassOfAndProviderOfViewModel());
  }

  // Class-to-factory-provider map used for AndroidInjector lookup. An activity or fragment class
  // missing here has no subcomponent factory for the dispatching injectors to find.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Sized for exactly the 28 puts that follow: one activity and 27 fragments.
    MapBuilder builder = MapBuilder.newMapBuilder(28);
    // The only Activity entry; every other key in this map is a fragment class.
    builder.put(TrustedDevicesActivity.class, trustedDevicesActivitySubcomponentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryChoiceFragment.class, authenticationRecoveryChoiceFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment.class, recoverySmsCodeEntryFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.class, recoveryRequestPostalCodeFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.class, recoveryPostalCodeEntryFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.class, recoveryPostalCodeRequestedFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticationRecoverySuccessFragment.class, recoverySuccessFragmentFactoryProvider);
    builder.put(TrustedDevicesPendingAuthenticationFragment.class, pendingAuthenticationFragmentFactoryProvider);
    builder.put(TrustedDevicesBackupOverviewFragment.class, backupOverviewFragmentFactoryProvider);
    builder.put(TrustedDevicesEntryFragment.class, entryFragmentFactoryProvider);
    builder.put(TrustedDevicesInfoFragment.class, infoFragmentFactoryProvider);
    builder.put(TrustedDevicesPushFragment.class, pushFragmentFactoryProvider);
    builder.put(TrustedDevicesExplanationFragment.class, explanationFragmentFactoryProvider);
    builder.put(TrustedDevicesEditPhoneFragment.class, editPhoneFragmentFactoryProvider);
    builder.put(TrustedDevicesPhoneFragment.class, phoneFragmentFactoryProvider);
    builder.put(TrustedDevicesSummaryFragment.class, summaryFragmentFactoryProvider);
    builder.put(TrustedDevicesSuccessFragment.class, successFragmentFactoryProvider);
    builder.put(TrustedDevicesOverviewFragment.class, overviewFragmentFactoryProvider);
    builder.put(TrustedDevicesDeactivateFragment.class, deactivateFragmentFactoryProvider);
    builder.put(TrustedDevicesConfirmDeactivationDialogFragment.class, confirmDeactivationDialogFragmentFactoryProvider);
    builder.put(TrustedDevicesListFragment.class, listFragmentFactoryProvider);
    builder.put(TrustedDevicesConfirmDeregisterDialogFragment.class, confirmDeregisterDialogFragmentFactoryProvider);
    builder.put(TrustedDevicesAddDeviceFragment.class, addDeviceFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticateConfirmFragment.class, authenticateConfirmFragmentFactoryProvider);
    builder.put(TrustedDevicesAuthenticateDenyFragment.class, authenticateDenyFragmentFactoryProvider);
    builder.put(TrustedDevicesApprovalAcceptFragment.class, approvalAcceptFragmentFactoryProvider);
    builder.put(TrustedDevicesPendingRequestsFragment.class, pendingRequestsFragmentFactoryProvider);
    builder.put(TrustedDevicesPushLoginInfoFragment.class, loginInfoFragmentFactoryProvider);
    // build runs on every call, so each injector getter gets a newly built map over the same
    // provider fields.
    return builder.build();
  }

  // Raw-typed map from view model class to view model provider, passed to ViewModelFactory as is.
  // It also has 28 entries, but its keys are view model classes and none of its providers are
  // memoized.
  private Map getMapOfClassOfAndProviderOfViewModel() {
    // Sized for the 28 view model classes put below.
    MapBuilder builder = MapBuilder.newMapBuilder(28);
    builder.put(TrustedDevicesAuthenticationRecoveryChoiceViewModel.class, recoveryChoiceViewModelProvider);
    builder.put(TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel.class, recoverySmsCodeEntryViewModelProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.class, recoveryRequestPostalCodeViewModelProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModel.class, recoveryPostalCodeRequestedViewModelProvider);
    builder.put(TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel.class, recoveryPostalCodeEntryViewModelProvider);
    builder.put(TrustedDevicesAuthenticationRecoverySuccessViewModel.class, recoverySuccessViewModelProvider);
    builder.put(TrustedDevicesBackupOverviewViewModel.class, backupOverviewViewModelProvider);
    builder.put(TrustedDevicesConfirmDeactivationViewModel.class, confirmDeactivationViewModelProvider);
    builder.put(TrustedDevicesConfirmDeregisterViewModel.class, confirmDeregisterViewModelProvider);
    builder.put(TrustedDevicesDeactivateViewModel.class, deactivateViewModelProvider);
    builder.put(TrustedDevicesEntryViewModel.class, entryViewModelProvider);
    builder.put(TrustedDevicesEditPhoneViewModel.class, editPhoneViewModelProvider);
    builder.put(TrustedDevicesListViewModel.class, listViewModelProvider);
    builder.put(TrustedDevicesPushViewModel.class, pushViewModelProvider);
    builder.put(TrustedDevicesPushLoginInfoViewModel.class, pushLoginInfoViewModelProvider);
    builder.put(TrustedDevicesExplanationViewModel.class, explanationViewModelProvider);
    builder.put(TrustedDevicesInfoViewModel.class, infoViewModelProvider);
    builder.put(TrustedDevicesPhoneViewModel.class, phoneViewModelProvider);
    builder.put(TrustedDevicesPendingAuthenticationViewModel.class, pendingAuthenticationViewModelProvider);
    builder.put(TrustedDevicesSummaryViewModel.class, summaryViewModelProvider);
    builder.put(TrustedDevicesSuccessViewModel.class, successViewModelProvider);
    builder.put(TrustedDevicesOverviewViewModel.class, overviewViewModelProvider);
    builder.put(TrustedDevicesViewModel.class, trustedDevicesViewModelProvider);
    builder.put(TrustedDevicesAddDeviceViewModel.class, addDeviceViewModelProvider);
    builder.put(TrustedDevicesAuthenticateConfirmViewModel.class, authenticateConfirmViewModelProvider);
    builder.put(TrustedDevicesAuthenticateDenyViewModel.class, authenticateDenyViewModelProvider);
    builder.put(TrustedDevicesApprovalAcceptViewModel.class, approvalAcceptViewModelProvider);
    builder.put(TrustedDevicesPendingRequestsViewModel.class, pendingRequestsViewModelProvider);
    // Built anew on each call through getViewModelFactory, so every injected screen triggers one
    // map build.
    return builder.build();
  }

  /**
   * Creates {@link DaggerTrustedDevicesComponent} instances.
   */
  public static final class Factory implements TrustedDevicesComponent.Factory {
    /**
     * Rejects a null CoreProviders with a NullPointerException before any provider is built. Each
     * call makes a new component with its own set of memoized singletons, so two components never
     * share a repository or service.
     */
    @Override
    public TrustedDevicesComponent create(CoreProviders coreProviders) {
      Objects.requireNonNull(coreProviders);
      return new DaggerTrustedDevicesComponent(coreProviders);
    }
  }

  // Non-static inner class, so the subcomponent it creates can reach the enclosing component's
  // fields. A dispatching injector finds this factory's provider by class, asks it for a factory,
  // calls create with the instance, and then calls inject on the result.
  public final class TrustedDevicesActivitySubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent create(
        TrustedDevicesActivity trustedDevicesActivity) {
      // A null activity fails here even though the subcomponent constructor does not keep the
      // reference.
      Objects.requireNonNull(trustedDevicesActivity);
      return new TrustedDevicesActivitySubcomponentImpl(trustedDevicesActivity);
    }
  }

  // Fragment factories from here on follow the activity factory's shape: a null check on the
  // fragment, then a new subcomponent bound to this component.
  public final class TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoveryChoiceFragment trustedDevicesAuthenticationRecoveryChoiceFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoveryChoiceFragment);
      return new TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoveryChoiceFragment);
    }
  }

  public final class TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment trustedDevicesAuthenticationRecoverySmsCodeEntryFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoverySmsCodeEntryFragment);
      return new TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoverySmsCodeEntryFragment);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment trustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment);
      return new TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment trustedDevicesAuthenticationRecoveryPostalCodeEntryFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoveryPostalCodeEntryFragment);
      return new TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoveryPostalCodeEntryFragment);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment trustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment);
      return new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment);
    }
  }

  public final class TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent create(
        TrustedDevicesAuthenticationRecoverySuccessFragment trustedDevicesAuthenticationRecoverySuccessFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticationRecoverySuccessFragment);
      return new TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentImpl(trustedDevicesAuthenticationRecoverySuccessFragment);
    }
  }

  // Reached when a dispatching injector is asked for the pending-authentication fragment; the
  // resulting subcomponent only installs the view model factory.
  public final class TrustedDevicesPendingAuthenticationFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent create(
        TrustedDevicesPendingAuthenticationFragment trustedDevicesPendingAuthenticationFragment) {
      Objects.requireNonNull(trustedDevicesPendingAuthenticationFragment);
      return new TrustedDevicesPendingAuthenticationFragmentSubcomponentImpl(trustedDevicesPendingAuthenticationFragment);
    }
  }

  public final class TrustedDevicesBackupOverviewFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent create(
        TrustedDevicesBackupOverviewFragment trustedDevicesBackupOverviewFragment) {
      Objects.requireNonNull(trustedDevicesBackupOverviewFragment);
      return new TrustedDevicesBackupOverviewFragmentSubcomponentImpl(trustedDevicesBackupOverviewFragment);
    }
  }

  // The entry fragment's subcomponent is the one that resolves a ReloginHelper immediately instead
  // of handing out a provider.
  public final class TrustedDevicesEntryFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent create(
        TrustedDevicesEntryFragment trustedDevicesEntryFragment) {
      Objects.requireNonNull(trustedDevicesEntryFragment);
      return new TrustedDevicesEntryFragmentSubcomponentImpl(trustedDevicesEntryFragment);
    }
  }

  public final class TrustedDevicesInfoFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent create(
        TrustedDevicesInfoFragment trustedDevicesInfoFragment) {
      Objects.requireNonNull(trustedDevicesInfoFragment);
      return new TrustedDevicesInfoFragmentSubcomponentImpl(trustedDevicesInfoFragment);
    }
  }

  public final class TrustedDevicesPushFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent create(
        TrustedDevicesPushFragment trustedDevicesPushFragment) {
      Objects.requireNonNull(trustedDevicesPushFragment);
      return new TrustedDevicesPushFragmentSubcomponentImpl(trustedDevicesPushFragment);
    }
  }

  public final class TrustedDevicesExplanationFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent create(
        TrustedDevicesExplanationFragment trustedDevicesExplanationFragment) {
      Objects.requireNonNull(trustedDevicesExplanationFragment);
      return new TrustedDevicesExplanationFragmentSubcomponentImpl(trustedDevicesExplanationFragment);
    }
  }

  public final class TrustedDevicesPhoneFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent create(
        TrustedDevicesPhoneFragment trustedDevicesPhoneFragment) {
      Objects.requireNonNull(trustedDevicesPhoneFragment);
      return new TrustedDevicesPhoneFragmentSubcomponentImpl(trustedDevicesPhoneFragment);
    }
  }

  public final class TrustedDevicesEditPhoneFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent create(
        TrustedDevicesEditPhoneFragment trustedDevicesEditPhoneFragment) {
      Objects.requireNonNull(trustedDevicesEditPhoneFragment);
      return new TrustedDevicesEditPhoneFragmentSubcomponentImpl(trustedDevicesEditPhoneFragment);
    }
  }

  public final class TrustedDevicesSummaryFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent create(
        TrustedDevicesSummaryFragment trustedDevicesSummaryFragment) {
      Objects.requireNonNull(trustedDevicesSummaryFragment);
      return new TrustedDevicesSummaryFragmentSubcomponentImpl(trustedDevicesSummaryFragment);
    }
  }

  public final class TrustedDevicesSuccessFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent create(
        TrustedDevicesSuccessFragment trustedDevicesSuccessFragment) {
      Objects.requireNonNull(trustedDevicesSuccessFragment);
      return new TrustedDevicesSuccessFragmentSubcomponentImpl(trustedDevicesSuccessFragment);
    }
  }

  // Its subcomponent injects the most fields of any screen here: factory, snackbar manager,
  // relogin provider and navigator.
  public final class TrustedDevicesOverviewFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent create(
        TrustedDevicesOverviewFragment trustedDevicesOverviewFragment) {
      Objects.requireNonNull(trustedDevicesOverviewFragment);
      return new TrustedDevicesOverviewFragmentSubcomponentImpl(trustedDevicesOverviewFragment);
    }
  }

  public final class TrustedDevicesDeactivateFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent create(
        TrustedDevicesDeactivateFragment trustedDevicesDeactivateFragment) {
      Objects.requireNonNull(trustedDevicesDeactivateFragment);
      return new TrustedDevicesDeactivateFragmentSubcomponentImpl(trustedDevicesDeactivateFragment);
    }
  }

  public final class TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent create(
        TrustedDevicesConfirmDeactivationDialogFragment trustedDevicesConfirmDeactivationDialogFragment) {
      Objects.requireNonNull(trustedDevicesConfirmDeactivationDialogFragment);
      return new TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentImpl(trustedDevicesConfirmDeactivationDialogFragment);
    }
  }

  public final class TrustedDevicesListFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent create(
        TrustedDevicesListFragment trustedDevicesListFragment) {
      Objects.requireNonNull(trustedDevicesListFragment);
      return new TrustedDevicesListFragmentSubcomponentImpl(trustedDevicesListFragment);
    }
  }

  public final class TrustedDevicesConfirmDeregisterDialogFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent create(
        TrustedDevicesConfirmDeregisterDialogFragment trustedDevicesConfirmDeregisterDialogFragment) {
      Objects.requireNonNull(trustedDevicesConfirmDeregisterDialogFragment);
      return new TrustedDevicesConfirmDeregisterDialogFragmentSubcomponentImpl(trustedDevicesConfirmDeregisterDialogFragment);
    }
  }

  public final class TrustedDevicesAddDeviceFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent create(
        TrustedDevicesAddDeviceFragment trustedDevicesAddDeviceFragment) {
      Objects.requireNonNull(trustedDevicesAddDeviceFragment);
      return new TrustedDevicesAddDeviceFragmentSubcomponentImpl(trustedDevicesAddDeviceFragment);
    }
  }

  public final class TrustedDevicesAuthenticateConfirmFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent create(
        TrustedDevicesAuthenticateConfirmFragment trustedDevicesAuthenticateConfirmFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticateConfirmFragment);
      return new TrustedDevicesAuthenticateConfirmFragmentSubcomponentImpl(trustedDevicesAuthenticateConfirmFragment);
    }
  }

  public final class TrustedDevicesAuthenticateDenyFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent create(
        TrustedDevicesAuthenticateDenyFragment trustedDevicesAuthenticateDenyFragment) {
      Objects.requireNonNull(trustedDevicesAuthenticateDenyFragment);
      return new TrustedDevicesAuthenticateDenyFragmentSubcomponentImpl(trustedDevicesAuthenticateDenyFragment);
    }
  }

  public final class TrustedDevicesApprovalAcceptFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent create(
        TrustedDevicesApprovalAcceptFragment trustedDevicesApprovalAcceptFragment) {
      Objects.requireNonNull(trustedDevicesApprovalAcceptFragment);
      return new TrustedDevicesApprovalAcceptFragmentSubcomponentImpl(trustedDevicesApprovalAcceptFragment);
    }
  }

  public final class TrustedDevicesPendingRequestsFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent create(
        TrustedDevicesPendingRequestsFragment trustedDevicesPendingRequestsFragment) {
      Objects.requireNonNull(trustedDevicesPendingRequestsFragment);
      return new TrustedDevicesPendingRequestsFragmentSubcomponentImpl(trustedDevicesPendingRequestsFragment);
    }
  }

  public final class TrustedDevicesPushLoginInfoFragmentSubcomponentFactory implements TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent.Factory {
    @Override
    public TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent create(
        TrustedDevicesPushLoginInfoFragment trustedDevicesPushLoginInfoFragment) {
      Objects.requireNonNull(trustedDevicesPushLoginInfoFragment);
      return new TrustedDevicesPushLoginInfoFragmentSubcomponentImpl(trustedDevicesPushLoginInfoFragment);
    }
  }

  // The constructor ignores its argument; all state used by inject comes from the enclosing
  // component.
  public final class TrustedDevicesActivitySubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesActivityInjector.TrustedDevicesActivitySubcomponent {
    public TrustedDevicesActivitySubcomponentImpl(TrustedDevicesActivity activity) {
    }

    @Override
    public void inject(TrustedDevicesActivity activity) {
      // Installs a new ViewModelFactory on every injection, so a recreated activity gets a fresh
      // factory.
      activity.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // The snackbar helper is fetched from CoreProviders right away rather than through a
      // provider field. A null result throws a NullPointerException with the component-method
      // message at injection time instead of later inside the activity.
      SnackbarHelper snackbarHelper = coreProviders.getSnackbarHelper();
      Objects.requireNonNull(snackbarHelper, "Cannot return null from a non-@Nullable component method");
      activity.snackbarHelper = snackbarHelper;
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryChoiceFragment.TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoveryChoiceFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoveryChoiceFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoveryChoiceFragment fragment) {
      // Each fragment subcomponent starts by installing a new ViewModelFactory over the shared
      // view model providers.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // Given the Provider itself, so the relogin helper is looked up in CoreProviders only when
      // the fragment calls get().
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryCodeEntryFragment.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoverySmsCodeEntryFragment fragment) {
      // Only the view model factory is injected; the SMS view model built by that factory carries
      // the access-token and code interactors.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragment fragment) {
      // Only the view model factory is injected; the confirmation-code interactor reaches this
      // screen through its view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragment fragment) {
      // Only the view model factory is injected; the access-token interactor reaches this screen
      // through its view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragment fragment) {
      // Only the view model factory is injected, matching a view model that needs just the tracker
      // and its observable.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesAuthenticationRecoverySuccessFragment.TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponent {
    public TrustedDevicesAuthenticationRecoverySuccessFragmentSubcomponentImpl(
        TrustedDevicesAuthenticationRecoverySuccessFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticationRecoverySuccessFragment fragment) {
      // Only the view model factory is injected; the add-current-device work happens inside the
      // view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesPendingAuthenticationFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributesTrustedDevicesPendingAuthenticationFragment.TrustedDevicesPendingAuthenticationFragmentSubcomponent {
    public TrustedDevicesPendingAuthenticationFragmentSubcomponentImpl(
        TrustedDevicesPendingAuthenticationFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesPendingAuthenticationFragment fragment) {
      // Only the view model factory is injected; polling and removal live in the view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesBackupOverviewFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesBackupOverviewFragment.TrustedDevicesBackupOverviewFragmentSubcomponent {
    public TrustedDevicesBackupOverviewFragmentSubcomponentImpl(
        TrustedDevicesBackupOverviewFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesBackupOverviewFragment fragment) {
      // The backup overview fragment gets a view model factory and, below, the relogin provider.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      Objects.requireNonNull(coreProviders.getSnackbarManager(),
          "Cannot return null from a non-@Nullable component method");
      // Same provider object handed to the other relogin-aware fragments, so all of them resolve
      // the helper through one bridge.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesEntryFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesEntryFragment.TrustedDevicesEntryFragmentSubcomponent {
    public TrustedDevicesEntryFragmentSubcomponentImpl(TrustedDevicesEntryFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesEntryFragment fragment) {
      // The entry fragment receives the same kind of factory as every other screen.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // Unlike the fragments that get reloginHelperProvider, this one receives the helper object
      // itself, resolved once during injection.
      ReloginHelper reloginHelper = coreProviders.getReloginHelper();
      // A null helper throws here, so the fragment never holds a null reloginHelper after inject
      // returns.
      Objects.requireNonNull(reloginHelper, "Cannot return null from a non-@Nullable component method");
      fragment.reloginHelper = reloginHelper;
    }
  }

  public final class TrustedDevicesInfoFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesInfoFragment.TrustedDevicesInfoFragmentSubcomponent {
    public TrustedDevicesInfoFragmentSubcomponentImpl(TrustedDevicesInfoFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesInfoFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // The info fragment gets the relogin provider but no snackbar manager.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesPushFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesPushFragment.TrustedDevicesPushFragmentSubcomponent {
    public TrustedDevicesPushFragmentSubcomponentImpl(TrustedDevicesPushFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesPushFragment fragment) {
      // Only the view model factory is injected.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesExplanationFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesExplanationFragment.TrustedDevicesExplanationFragmentSubcomponent {
    public TrustedDevicesExplanationFragmentSubcomponentImpl(TrustedDevicesExplanationFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesExplanationFragment fragment) {
      // Only the view model factory is injected.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesPhoneFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesPhoneFragment.TrustedDevicesPhoneFragmentSubcomponent {
    public TrustedDevicesPhoneFragmentSubcomponentImpl(TrustedDevicesPhoneFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesPhoneFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // The phone step gets the relogin provider but, unlike the edit-phone screen, no snackbar
      // manager.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesEditPhoneFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesEditPhoneFragment.TrustedDevicesEditPhoneFragmentSubcomponent {
    public TrustedDevicesEditPhoneFragmentSubcomponentImpl(TrustedDevicesEditPhoneFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesEditPhoneFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // Fetched from CoreProviders directly rather than through snackbarManagerProvider; both
      // paths call the same core method.
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      fragment.snackbarManager = snackbarManager;
      // The edit-phone fragment thus holds a resolved snackbar manager and a lazy relogin
      // provider.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesSummaryFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesSummaryFragment.TrustedDevicesSummaryFragmentSubcomponent {
    public TrustedDevicesSummaryFragmentSubcomponentImpl(TrustedDevicesSummaryFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesSummaryFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // The summary fragment receives a resolved snackbar manager, checked for null just above.
      fragment.snackbarManager = snackbarManager;
      // Same lazy relogin provider as the other relogin-aware fragments.
      fragment.reloginHelperProvider = reloginHelperProvider;
      trustedDevicesConfigProvider.get();
    }
  }

  public final class TrustedDevicesSuccessFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesSuccessFragment.TrustedDevicesSuccessFragmentSubcomponent {
    public TrustedDevicesSuccessFragmentSubcomponentImpl(TrustedDevicesSuccessFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesSuccessFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesOverviewFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesOverviewFragment.TrustedDevicesOverviewFragmentSubcomponent {
    public TrustedDevicesOverviewFragmentSubcomponentImpl(TrustedDevicesOverviewFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesOverviewFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // The overview fragment receives a resolved snackbar manager, checked for null just above.
      fragment.snackbarManager = snackbarManager;
      fragment.reloginHelperProvider = reloginHelperProvider;
      // The navigator is fetched and null-checked at injection time; a null return fails here with
      // the component-method message.
      Navigator navigator = coreProviders.getNavigator();
      Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable component method");
      // No other subcomponent in this component injects a navigator.
      fragment.navigator = navigator;
      Objects.requireNonNull(coreProviders.getReloginHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public final class TrustedDevicesDeactivateFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesDeactivateFragment.TrustedDevicesDeactivateFragmentSubcomponent {
    public TrustedDevicesDeactivateFragmentSubcomponentImpl(TrustedDevicesDeactivateFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesDeactivateFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // The deactivate fragment gets a snackbar manager but no relogin provider.
      fragment.snackbarManager = snackbarManager;
    }
  }

  public final class TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeactivationDialogFragment.TrustedDevicesConfirmDeactivationDialogFragmentSubcomponent {
    public TrustedDevicesConfirmDeactivationDialogFragmentSubcomponentImpl(
        TrustedDevicesConfirmDeactivationDialogFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesConfirmDeactivationDialogFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // The confirm-deactivation dialog gets the relogin provider but no snackbar manager.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesListFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesListFragment.TrustedDevicesListFragmentSubcomponent {
    public TrustedDevicesListFragmentSubcomponentImpl(TrustedDevicesListFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesListFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // The list fragment gets a resolved snackbar manager plus the lazy relogin provider.
      fragment.snackbarManager = snackbarManager;
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesConfirmDeregisterDialogFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesConfirmDeregisterDialogFragment.TrustedDevicesConfirmDeregisterDialogFragmentSubcomponent {
    public TrustedDevicesConfirmDeregisterDialogFragmentSubcomponentImpl(
        TrustedDevicesConfirmDeregisterDialogFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesConfirmDeregisterDialogFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      // The confirm-deregister dialog gets the relogin provider; its view model already holds the
      // snackbar manager through its factory.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesAddDeviceFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesAddDeviceFragment.TrustedDevicesAddDeviceFragmentSubcomponent {
    public TrustedDevicesAddDeviceFragmentSubcomponentImpl(TrustedDevicesAddDeviceFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesAddDeviceFragment fragment) {
      // The add-device fragment starts with the shared view model factory.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      trustedDevicesConfigProvider.get();
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // Resolved from CoreProviders and null-checked on the line above.
      fragment.snackbarManager = snackbarManager;
      // Same lazy relogin provider as the other relogin-aware fragments.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesAuthenticateConfirmFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateConfirmFragment.TrustedDevicesAuthenticateConfirmFragmentSubcomponent {
    public TrustedDevicesAuthenticateConfirmFragmentSubcomponentImpl(
        TrustedDevicesAuthenticateConfirmFragment fragment) {
    }

    @Override
    public void inject(
        TrustedDevicesAuthenticateConfirmFragment fragment) {
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
      SnackbarManager snackbarManager = coreProviders.getSnackbarManager();
      Objects.requireNonNull(snackbarManager, "Cannot return null from a non-@Nullable component method");
      // The confirm fragment gets a resolved snackbar manager alongside its view model factory.
      fragment.snackbarManager = snackbarManager;
      // Same lazy relogin provider as the other relogin-aware fragments.
      fragment.reloginHelperProvider = reloginHelperProvider;
    }
  }

  public final class TrustedDevicesAuthenticateDenyFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesAuthenticateDenyFragment.TrustedDevicesAuthenticateDenyFragmentSubcomponent {
    public TrustedDevicesAuthenticateDenyFragmentSubcomponentImpl(
        TrustedDevicesAuthenticateDenyFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesAuthenticateDenyFragment fragment) {
      // Only the view model factory is injected; the config this screen uses reaches it through
      // the deny view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesApprovalAcceptFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesApprovalAcceptFragment.TrustedDevicesApprovalAcceptFragmentSubcomponent {
    public TrustedDevicesApprovalAcceptFragmentSubcomponentImpl(
        TrustedDevicesApprovalAcceptFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesApprovalAcceptFragment fragment) {
      // Only the view model factory is injected.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesPendingRequestsFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesPendingRequestsFragment.TrustedDevicesPendingRequestsFragmentSubcomponent {
    public TrustedDevicesPendingRequestsFragmentSubcomponentImpl(
        TrustedDevicesPendingRequestsFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesPendingRequestsFragment fragment) {
      // Only the view model factory is injected.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  public final class TrustedDevicesPushLoginInfoFragmentSubcomponentImpl implements TrustedDevicesContributorModule_ContributeTrustedDevicesLoginInfoFragment.TrustedDevicesPushLoginInfoFragmentSubcomponent {
    public TrustedDevicesPushLoginInfoFragmentSubcomponentImpl(
        TrustedDevicesPushLoginInfoFragment fragment) {
    }

    @Override
    public void inject(TrustedDevicesPushLoginInfoFragment fragment) {
      // Only the view model factory is injected; push processing reaches this screen through its
      // view model.
      fragment.viewModelFactory = DaggerTrustedDevicesComponent.getViewModelFactory(DaggerTrustedDevicesComponent.this);
    }
  }

  // Adapts one CoreProviders method to javax.inject.Provider. Every get() calls CoreProviders
  // again and throws a NullPointerException with the component-method message if the result is
  // null. Being static, it holds nothing but the CoreProviders reference.
  public static class de_jaltavo_core_di_CoreProviders_getSetFeatureEnabledInteractor implements javax.inject.Provider<SetFeatureEnabledInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSetFeatureEnabledInteractor(
        CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SetFeatureEnabledInteractor get() {
      return Objects.requireNonNull(coreProviders.getSetFeatureEnabledInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same bridge shape for the feature-toggle reader; the matcher factory is its only consumer.
  public static class de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor implements javax.inject.Provider<IsFeatureEnabledInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_isFeatureEnabledInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public IsFeatureEnabledInteractor get() {
      return Objects.requireNonNull(coreProviders.isFeatureEnabledInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Consulted when a REST-using interactor is first built. Those interactors are memoized, so each
  // reads the client once per component.
  public static class de_jaltavo_core_di_CoreProviders_getRestApiClient implements javax.inject.Provider<RestApiClient> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiClient(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiClient get() {
      return Objects.requireNonNull(coreProviders.getRestApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read once in practice, when the memoized repository is first built.
  public static class de_jaltavo_core_di_CoreProviders_getAppStorageManager implements javax.inject.Provider<StorageManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getAppStorageManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public StorageManager get() {
      return Objects.requireNonNull(coreProviders.getAppStorageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read once per memoized consumer: key removal, ECDSA, the notification check and the intent
  // builder.
  public static class de_jaltavo_core_di_CoreProviders_getApplication implements javax.inject.Provider<Application> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getApplication(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public Application get() {
      return Objects.requireNonNull(coreProviders.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Consumed by eight memoized interactors, so CoreProviders is asked for it at most once per
  // consumer.
  public static class de_jaltavo_core_di_CoreProviders_getGetExternalReferenceIdInteractor implements javax.inject.Provider<GetExternalReferenceIdInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetExternalReferenceIdInteractor(
        CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetExternalReferenceIdInteractor get() {
      return Objects.requireNonNull(coreProviders.getGetExternalReferenceIdInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Called again for each view model a factory builds, since the view models themselves are not
  // memoized.
  public static class de_jaltavo_core_di_CoreProviders_getResourceHelper implements javax.inject.Provider<ResourceHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getResourceHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ResourceHelper get() {
      return Objects.requireNonNull(coreProviders.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Reaches only memoized interactors, so it is asked once per consumer for the component's
  // lifetime.
  public static class de_jaltavo_core_di_CoreProviders_getUserManager implements javax.inject.Provider<UserManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getUserManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public UserManager get() {
      return Objects.requireNonNull(coreProviders.getUserManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Called for each new view model built with an error handler.
  public static class de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler implements javax.inject.Provider<RestApiErrorHandler> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getRestApiErrorHandler(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public RestApiErrorHandler get() {
      return Objects.requireNonNull(coreProviders.getRestApiErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Used only by view model factories; fragments that need a snackbar manager call CoreProviders
  // directly in their inject methods.
  public static class de_jaltavo_core_di_CoreProviders_getSnackbarManager implements javax.inject.Provider<SnackbarManager> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getSnackbarManager(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public SnackbarManager get() {
      return Objects.requireNonNull(coreProviders.getSnackbarManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Called once for each new view model that takes a tracker, which is 26 of the 28.
  public static class de_jaltavo_core_di_CoreProviders_getTrackerDelegate implements javax.inject.Provider<TrackerDelegate> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getTrackerDelegate(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public TrackerDelegate get() {
      return Objects.requireNonNull(coreProviders.getTrackerDelegate(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read once, when the memoized registration interactor is first built.
  public static class de_jaltavo_core_di_CoreProviders_getJsonSerializer implements javax.inject.Provider<JsonSerializer> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getJsonSerializer(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public JsonSerializer get() {
      return Objects.requireNonNull(coreProviders.getJsonSerializer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Read once, when the memoized polling interactor is first built.
  public static class de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor implements javax.inject.Provider<GetConnectivityInteractor> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getGetConnectivityInteractor(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public GetConnectivityInteractor get() {
      return Objects.requireNonNull(coreProviders.getGetConnectivityInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Unlike the other bridges, this one is handed straight to fragments. Its get() runs whenever
  // one of them asks for the helper, and a null result throws at that point.
  public static class de_jaltavo_core_di_CoreProviders_getReloginHelper implements javax.inject.Provider<ReloginHelper> {
    public final CoreProviders coreProviders;

    public de_jaltavo_core_di_CoreProviders_getReloginHelper(CoreProviders coreProviders) {
      this.coreProviders = coreProviders;
    }

    @Override
    public ReloginHelper get() {
      return Objects.requireNonNull(coreProviders.getReloginHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
