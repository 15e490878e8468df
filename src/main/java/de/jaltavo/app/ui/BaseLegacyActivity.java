/*
 * Base for legacy screens that wires shared helpers and answers app-wide EventBus events. onCreate
 * attaches the injected snackbar, progress dialog, location permission and relogin helpers as
 * tag-keyed headless fragments. Between onResume and onPause the activity is registered on the
 * bus, so it handles finish, debug, progress-cancel and permission-request events only while
 * resumed. Permission requests go out through permissionsUtil or system intents. Their answers
 * come back through onRequestPermissionsResult, or for Bluetooth through onActivityResult as a
 * ResponsePermissionEvent.
 */
package de.jaltavo.app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.data.force.DebugEvent;
import de.jaltavo.core.config.environment.interfaces.Environment;
import de.jaltavo.core.events.FinishActivityEvent;
import de.jaltavo.core.relogin.ReloginHelper;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.ui.progressdialog.ProgressDialogCanceledEvent;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;
import de.jaltavo.core.ui.snackbar.SnackbarHelper;
import de.jaltavo.core.ui.snackbar.SnackbarManager;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.PermissionKeys;
import de.jaltavo.core.util.permissions.PermissionsUtil;
import de.jaltavo.core.util.permissions.RequestPermissionEvent;
import de.jaltavo.core.util.permissions.ResponsePermissionEvent;
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper;

import app.tracking.AppHelpers;
import app.ui.permission.DebugToastRunnable;
import app.ui.permission.PermissionChangedLogRunnable;
import app.ui.permission.PermissionUnchangedLogRunnable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/***
 * Base Class for legacy Activities.
 * The purpose of this Base Class is to have a general listener for these Activities.
 * For example a listener to request permissions or a listener to show snack bars.
 */
public abstract class BaseLegacyActivity extends AppCompatActivity
    implements ActivityCompat.OnRequestPermissionsResultCallback {

  /**
   * Result code sent in ResponsePermissionEvent when Bluetooth was enabled; DEFAULT_CODE + 1
   * signals any other outcome.
   */
  public static final int DEFAULT_CODE = 0;

  @Inject
  public UserManager userManager;

  @Inject
  public Environment environment;

  @Inject
  public SnackbarManager snackbarManager;

  @Inject
  public SnackbarHelper snackbarHelper;

  @Inject
  public ProgressDialogHelper progressDialogHelper;

  @Inject
  public LocationPermissionCollectHelper locationPermissionCollectHelper;

  @Inject
  public TrackerDelegate trackerDelegate;

  @Inject
  public Provider<ReloginHelper> reloginHelperProvider;

  /**
   * Created in onCreate only when still null; permission handling depends on onCreate having run.
   */
  public PermissionsUtil permissionsUtil;

  /**
   * Never assigned here; when set, its subscriptions are cleared in onStop and when a progress
   * dialog is canceled.
   */
  public CompositeDisposable compositeDisposable;

  @Override
  public void onActivityResult( final int requestCode, final int resultCode, Intent data ) {
    // 6274: request code of the enable bluetooth intent
    if( requestCode == 6274 ) {
      // RESULT_OK (-1) is answered with 0, anything else with 1
      EventBus.getDefault().post( new ResponsePermissionEvent( BaseLegacyActivity.class, PermissionKeys.BLUETOOTH.name(),
          resultCode == -1 ? DEFAULT_CODE : DEFAULT_CODE + 1 ) );
    }
    super.onActivityResult( requestCode, resultCode, data );
  }

  @Override
  public void onCreate( final Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );

    if( permissionsUtil == null ) {
      permissionsUtil = new PermissionsUtil( this );
    }

    //Transaction for headless fragments
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    addHelperFragment( fragmentManager, transaction, snackbarHelper, SnackbarHelper.class.getCanonicalName() );
    addHelperFragment( fragmentManager, transaction, progressDialogHelper, ProgressDialogHelper.class.getCanonicalName() );
    addHelperFragment( fragmentManager, transaction, locationPermissionCollectHelper, LocationPermissionCollectHelper.class.getCanonicalName() );
    addHelperFragment( fragmentManager, transaction, reloginHelperProvider.get(), ReloginHelper.class.getCanonicalName() );
    // Commits synchronously so the helpers are attached before subclass onCreate code runs;
    // allowing state loss avoids an exception if state was already saved.
    transaction.commitNowAllowingStateLoss();
  }

  /**
   * Ensures the given fragment is the one registered under tag. Cases: nothing found means add;
   * the same instance found means do nothing; another instance found, for example one restored
   * after recreation, means remove it, then add.
   */
  private void addHelperFragment( FragmentManager fragmentManager, FragmentTransaction transaction, Fragment fragment, String tag ) {
    Fragment restored = fragmentManager.findFragmentByTag( tag );
    if( restored != null && restored != fragment ) {
      transaction.remove( restored );
    }
    if( restored != fragment ) {
      transaction.add( fragment, tag );
    }
  }

  public void onEvent( FinishActivityEvent event ) {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected( MenuItem item ) {
    // The toolbar up arrow finishes this activity, playing its exit transition; other items go to
    // the superclass.
    if( item.getItemId() == android.R.id.home ) {
      finishAfterTransition();
      return true;
    }
    return super.onOptionsItemSelected( item );
  }

  @Override
  public void onPause() {
    // Pairs with registerSticky in onResume, so this activity does not handle events posted while
    // it is paused.
    EventBus.getDefault().unregister( this );
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
    super.onRequestPermissionsResult( requestCode, permissions, grantResults );
    permissionsUtil.onRequestPermissionsResult( permissions, grantResults );
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sticky registration also delivers the latest sticky events of subscribed types at once, for
    // example a DebugEvent posted while this screen was in the background.
    EventBus.getDefault().registerSticky( this );

    Intent receivedIntent = getIntent();
    // A ShowSnackbarEvent can travel in the intent under BUNDLE_EXTRAS/SNACKBAR_EVENT, letting
    // whoever starts this activity request a snackbar on arrival.
    if( receivedIntent != null && receivedIntent.hasExtra( "BUNDLE_EXTRAS" ) ) {
      Bundle bundle = receivedIntent.getExtras().getBundle( "BUNDLE_EXTRAS" );
      if( bundle != null && bundle.containsKey( "SNACKBAR_EVENT" ) ) {
        ShowSnackbarEvent event = (ShowSnackbarEvent) bundle.get( "SNACKBAR_EVENT" );
        if( event != null ) {
          snackbarManager.show( event );
        }
        // the snackbar is shown only once
        bundle.remove( "SNACKBAR_EVENT" );
        // The edited bundle is stored back into the intent so the next onResume, for example after
        // returning from another screen, finds no event.
        receivedIntent.putExtra( "BUNDLE_EXTRAS", bundle );
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if( compositeDisposable != null ) {
      compositeDisposable.clear();
    }
  }

  public void onEvent( ProgressDialogCanceledEvent event ) {
    if( compositeDisposable != null ) {
      compositeDisposable.clear();
    }
  }

  public void onEvent( DebugEvent event ) {
    // The handler reads the sticky DebugEvent from the bus instead of using the delivered one; if
    // it was already removed, nothing happens.
    DebugEvent debugEvent = EventBus.getDefault().getStickyEvent( DebugEvent.class );
    if( debugEvent != null ) {
      String environmentName = environment != null ? environment.getName() : "";
      // A toast is shown only outside live and mock environments, case-insensitively: 'Staging'
      // passes, 'LIVE-1' fails the prefix test, and 'qa-mock' fails the contains test. A null
      // environment counts as an empty name and passes.
      if( !environmentName.toLowerCase( Locale.getDefault() ).startsWith( "live" ) && !( environment != null ? environment.getName() : "" ).toLowerCase( Locale.getDefault() ).contains( "mock" ) ) {
        EventBus.getDefault().removeStickyEvent( debugEvent );
        runOnUiThread( new DebugToastRunnable( this, debugEvent ) );
      }
    }
  }

  public void onEvent( RequestPermissionEvent event ) {
    switch( event.type ) {
      case 3: // request permission
        permissionsUtil.requestPermission( event.permission, PermissionChangedLogRunnable.INSTANCE, PermissionUnchangedLogRunnable.INSTANCE );
        break;
      case 2: // open app settings
        Intent appSettingsIntent = new Intent();
        appSettingsIntent.setAction( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
        // Builds a URI of the form package:<this app's package name>, which opens this app's
        // system details page.
        appSettingsIntent.setData( Uri.parse( AppHelpers.newBuilderFrom( "package:" )
            .append( getPackageName() ).toString() ) );
        startActivity( appSettingsIntent );
        break;
      case 0: // enable bluetooth
        Intent enableBtIntent = new Intent();
        enableBtIntent.setAction( BluetoothAdapter.ACTION_REQUEST_ENABLE );
        // The result returns through onActivityResult with the same request code, which turns it
        // into a ResponsePermissionEvent.
        startActivityForResult( enableBtIntent, 6274 );
        break;
      case 1:
        break;
      default: //unknown event.type
        Timber.e( "Unknown request permission event received: %s", new Object[]{ event.toString() } );
        break;
    }
  }
}
