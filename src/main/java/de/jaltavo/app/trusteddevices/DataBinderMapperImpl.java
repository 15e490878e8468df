/*
 * Resolves a data-binding layout resource id plus its inflated root view to the matching binding
 * class for the trusted-devices screens. It also answers two reverse lookups: from a root tag
 * string to a layout id, and from a binding-resource number to a property name. A static
 * SparseIntArray turns the app-wide layout id into a local number from 1 to 33. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the binding. InnerLayoutIdLookup holds the same 33 layouts keyed by tag
 * for getLayoutId, and InnerBrLookup holds 25 property names for convertBrIdToString. All tables
 * are filled in static initializers and the methods here only read them, so the methods can be
 * called in any order.
 */
package de.jaltavo.app.trusteddevices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesActivityBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAddDeviceFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAddDeviceItemBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateAcceptFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateConfirmFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticateDenyFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryChoiceFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAuthenticationRecoverySuccessFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesBackupOverviewFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesBottomSheetActivityBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesConfirmDeactivationDialogFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesConfirmDeregisterDialogFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesDeactivateFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesDeviceItemBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesEditPhoneFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesEntryFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesExplanationFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesInfoFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesListFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesMaxReachedItemBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesOverviewFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPendingAuthenticationFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPendingRequestsFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPhoneFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPushFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPushLoginInfoFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesRequestItemBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesSuccessFragmentBindingImpl;
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesSummaryFragmentBindingImpl;

import app.tracking.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to binding classes. Each layout resource id is turned into a
 * local constant, and the view's root tag is checked before its binding is built. When this mapper
 * returns null, the caller can ask the mappers listed in collectDependencies for the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a
     * missing key. The "> 0" checks in both getDataBinder methods rely on that. Each value must
     * be unique, must have its own put in the static block, and must have a matching case label,
     * or that layout falls through to null.
     */
    private static final int LAYOUT_TRUSTEDDEVICESACTIVITY = 1;

    /**
     * The constants 2 through 33 continue the run started at 1 without gaps, so the highest value
     * equals the number of layouts this mapper handles.
     */
    private static final int LAYOUT_TRUSTEDDEVICESADDDEVICEFRAGMENT = 2;

    private static final int LAYOUT_TRUSTEDDEVICESADDDEVICEITEM = 3;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATEACCEPTFRAGMENT = 4;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATECONFIRMFRAGMENT = 5;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATEDENYFRAGMENT = 6;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYCHOICEFRAGMENT = 7;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEENTRYFRAGMENT = 8;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEREQUESTEDFRAGMENT = 9;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALRECOVERYCODEFRAGMENT = 10;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSMSCODEENTRYFRAGMENT = 11;

    private static final int LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSUCCESSFRAGMENT = 12;

    private static final int LAYOUT_TRUSTEDDEVICESBACKUPOVERVIEWFRAGMENT = 13;

    private static final int LAYOUT_TRUSTEDDEVICESBOTTOMSHEETACTIVITY = 14;

    private static final int LAYOUT_TRUSTEDDEVICESCONFIRMDEACTIVATIONDIALOGFRAGMENT = 15;

    private static final int LAYOUT_TRUSTEDDEVICESCONFIRMDEREGISTERDIALOGFRAGMENT = 16;

    private static final int LAYOUT_TRUSTEDDEVICESDEACTIVATEFRAGMENT = 17;

    private static final int LAYOUT_TRUSTEDDEVICESDEVICEITEM = 18;

    private static final int LAYOUT_TRUSTEDDEVICESEDITPHONEFRAGMENT = 19;

    private static final int LAYOUT_TRUSTEDDEVICESENTRYFRAGMENT = 20;

    private static final int LAYOUT_TRUSTEDDEVICESEXPLANATIONFRAGMENT = 21;

    private static final int LAYOUT_TRUSTEDDEVICESINFOFRAGMENT = 22;

    private static final int LAYOUT_TRUSTEDDEVICESLISTFRAGMENT = 23;

    private static final int LAYOUT_TRUSTEDDEVICESMAXREACHEDITEM = 24;

    private static final int LAYOUT_TRUSTEDDEVICESOVERVIEWFRAGMENT = 25;

    private static final int LAYOUT_TRUSTEDDEVICESPENDINGAUTHENTICATIONFRAGMENT = 26;

    private static final int LAYOUT_TRUSTEDDEVICESPENDINGREQUESTSFRAGMENT = 27;

    private static final int LAYOUT_TRUSTEDDEVICESPHONEFRAGMENT = 28;

    private static final int LAYOUT_TRUSTEDDEVICESPUSHFRAGMENT = 29;

    private static final int LAYOUT_TRUSTEDDEVICESPUSHLOGININFOFRAGMENT = 30;

    private static final int LAYOUT_TRUSTEDDEVICESREQUESTITEM = 31;

    private static final int LAYOUT_TRUSTEDDEVICESSUCCESSFRAGMENT = 32;

    /**
     * 33 is both the highest local number and the layout count, matching the capacity 33 passed to
     * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys; a new layout would take 34 and
     * should raise both.
     */
    private static final int LAYOUT_TRUSTEDDEVICESSUMMARYFRAGMENT = 33;

    /**
     * Keys are the app-wide R.layout ids and values are the local constants above, which gives the
     * switch in getDataBinder a compact 1..33 range to branch on whatever the resource ids
     * themselves are.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // Every put pairs one R.layout id with the constant of the same name. If two layouts
        // shared a constant, the id of one would reach the other's case, build or reject against
        // the wrong tag, and end in IllegalArgumentException for any correctly tagged root.
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_activity, LAYOUT_TRUSTEDDEVICESACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_add_device_fragment, LAYOUT_TRUSTEDDEVICESADDDEVICEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_add_device_item, LAYOUT_TRUSTEDDEVICESADDDEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authenticate_accept_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATEACCEPTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authenticate_confirm_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATECONFIRMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authenticate_deny_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATEDENYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_choice_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYCHOICEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_code_entry_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEENTRYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_code_requested_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEREQUESTEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_recovery_code_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALRECOVERYCODEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_sms_code_entry_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSMSCODEENTRYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_success_fragment, LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSUCCESSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_backup_overview_fragment, LAYOUT_TRUSTEDDEVICESBACKUPOVERVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_bottom_sheet_activity, LAYOUT_TRUSTEDDEVICESBOTTOMSHEETACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_confirm_deactivation_dialog_fragment, LAYOUT_TRUSTEDDEVICESCONFIRMDEACTIVATIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_confirm_deregister_dialog_fragment, LAYOUT_TRUSTEDDEVICESCONFIRMDEREGISTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_deactivate_fragment, LAYOUT_TRUSTEDDEVICESDEACTIVATEFRAGMENT);
        // Worked example: trusted_devices_device_item maps to 18, so a call with that layout id
        // and a root tagged "layout/trusted_devices_device_item_0" reaches the
        // LAYOUT_TRUSTEDDEVICESDEVICEITEM case and returns a new
        // TrustedDevicesDeviceItemBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_device_item, LAYOUT_TRUSTEDDEVICESDEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_edit_phone_fragment, LAYOUT_TRUSTEDDEVICESEDITPHONEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_entry_fragment, LAYOUT_TRUSTEDDEVICESENTRYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_explanation_fragment, LAYOUT_TRUSTEDDEVICESEXPLANATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_info_fragment, LAYOUT_TRUSTEDDEVICESINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_list_fragment, LAYOUT_TRUSTEDDEVICESLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_max_reached_item, LAYOUT_TRUSTEDDEVICESMAXREACHEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_overview_fragment, LAYOUT_TRUSTEDDEVICESOVERVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_pending_authentication_fragment, LAYOUT_TRUSTEDDEVICESPENDINGAUTHENTICATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_pending_requests_fragment, LAYOUT_TRUSTEDDEVICESPENDINGREQUESTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_phone_fragment, LAYOUT_TRUSTEDDEVICESPHONEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_push_fragment, LAYOUT_TRUSTEDDEVICESPUSHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_push_login_info_fragment, LAYOUT_TRUSTEDDEVICESPUSHLOGININFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_request_item, LAYOUT_TRUSTEDDEVICESREQUESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_success_fragment, LAYOUT_TRUSTEDDEVICESSUCCESSFRAGMENT);
        // The last put. After this block the array holds 33 entries, one per local constant, and
        // no code in this class writes to it again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.trusted_devices_summary_fragment, LAYOUT_TRUSTEDDEVICESSUMMARYFRAGMENT);
    }

    /**
     * Lists the further mappers a caller can consult for layouts and ids this one answers with
     * null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four adds below. A new list and new mapper instances are created
        // on every call; nothing is cached here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The androidx base-adapters mapper comes first, followed by the mappers of the core,
        // core.android and core.ui packages, in that order in the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single inflated root view. The layoutId is translated to a local
     * constant; 0 ends the call with null without reading the view. Otherwise the tag must be
     * non-null and equal to the one string tied to that layout, and anything else throws. So a
     * known layout with a bad tag is reported at once instead of being passed on to the dependency
     * mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, such as a layout id belonging to another
        // module. No local constant is 0, so the test below cleanly separates known from unknown
        // layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts known here; a view passed with an unknown layoutId
            // may carry any tag or none and still just gets null.
            final Object tag = view.getTag();
            // A missing tag fails for every known layout before the switch, with a plain
            // RuntimeException rather than the IllegalArgumentException used when a tag is present
            // but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the fixed string "layout/" plus the layout name plus
            // "_0", then either constructs the binding from the same component and view or throws.
            // No case breaks out of the switch, so each of the 33 local values ends inside its own
            // case.
            switch(localizedLayoutId) {
                case  LAYOUT_TRUSTEDDEVICESACTIVITY: {
                    // Calling equals on the literal means a non-String tag, or a String for
                    // another layout, simply fails the test and takes the throw below; no cast of
                    // the tag is ever attempted.
                    if ("layout/trusted_devices_activity_0".equals(tag)) {
                        // The component and view are passed straight to the binding's constructor,
                        // and a fresh binding object is built on every call.
                        return new TrustedDevicesActivityBindingImpl(component, view);
                    }
                    // Example: a root inflated from trusted_devices_activity but tagged
                    // "layout/trusted_devices_device_item_0" reaches this case through its layout
                    // id and throws here. The tag decides only pass or fail; it never selects a
                    // different case.
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESADDDEVICEFRAGMENT: {
                    if ("layout/trusted_devices_add_device_fragment_0".equals(tag)) {
                        return new TrustedDevicesAddDeviceFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_add_device_fragment is invalid. Received: ", tag));
                }
                // Item layouts go through the same single-root check as the activity and fragment
                // layouts; none of the 33 layouts has a case in the multi-view method below.
                case  LAYOUT_TRUSTEDDEVICESADDDEVICEITEM: {
                    if ("layout/trusted_devices_add_device_item_0".equals(tag)) {
                        return new TrustedDevicesAddDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_add_device_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATEACCEPTFRAGMENT: {
                    if ("layout/trusted_devices_authenticate_accept_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticateAcceptFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authenticate_accept_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATECONFIRMFRAGMENT: {
                    if ("layout/trusted_devices_authenticate_confirm_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticateConfirmFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authenticate_confirm_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATEDENYFRAGMENT: {
                    if ("layout/trusted_devices_authenticate_deny_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticateDenyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authenticate_deny_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYCHOICEFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_choice_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoveryChoiceFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_choice_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEENTRYFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_postal_code_entry_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_postal_code_entry_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALCODEREQUESTEDFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_postal_code_requested_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoveryPostalCodeRequestedFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_postal_code_requested_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYPOSTALRECOVERYCODEFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_postal_recovery_code_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_postal_recovery_code_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSMSCODEENTRYFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_sms_code_entry_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_sms_code_entry_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESAUTHENTICATIONRECOVERYSUCCESSFRAGMENT: {
                    if ("layout/trusted_devices_authentication_recovery_success_fragment_0".equals(tag)) {
                        return new TrustedDevicesAuthenticationRecoverySuccessFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_authentication_recovery_success_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESBACKUPOVERVIEWFRAGMENT: {
                    if ("layout/trusted_devices_backup_overview_fragment_0".equals(tag)) {
                        return new TrustedDevicesBackupOverviewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_backup_overview_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESBOTTOMSHEETACTIVITY: {
                    if ("layout/trusted_devices_bottom_sheet_activity_0".equals(tag)) {
                        return new TrustedDevicesBottomSheetActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_bottom_sheet_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESCONFIRMDEACTIVATIONDIALOGFRAGMENT: {
                    if ("layout/trusted_devices_confirm_deactivation_dialog_fragment_0".equals(tag)) {
                        return new TrustedDevicesConfirmDeactivationDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_confirm_deactivation_dialog_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESCONFIRMDEREGISTERDIALOGFRAGMENT: {
                    if ("layout/trusted_devices_confirm_deregister_dialog_fragment_0".equals(tag)) {
                        return new TrustedDevicesConfirmDeregisterDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_confirm_deregister_dialog_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESDEACTIVATEFRAGMENT: {
                    if ("layout/trusted_devices_deactivate_fragment_0".equals(tag)) {
                        return new TrustedDevicesDeactivateFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_deactivate_fragment is invalid. Received: ", tag));
                }
                // Local value 18, the example traced at the puts above: a matching tag returns the
                // device item binding, and any other non-null tag throws.
                case  LAYOUT_TRUSTEDDEVICESDEVICEITEM: {
                    if ("layout/trusted_devices_device_item_0".equals(tag)) {
                        return new TrustedDevicesDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_device_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESEDITPHONEFRAGMENT: {
                    if ("layout/trusted_devices_edit_phone_fragment_0".equals(tag)) {
                        return new TrustedDevicesEditPhoneFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_edit_phone_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESENTRYFRAGMENT: {
                    if ("layout/trusted_devices_entry_fragment_0".equals(tag)) {
                        return new TrustedDevicesEntryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_entry_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESEXPLANATIONFRAGMENT: {
                    if ("layout/trusted_devices_explanation_fragment_0".equals(tag)) {
                        return new TrustedDevicesExplanationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_explanation_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESINFOFRAGMENT: {
                    if ("layout/trusted_devices_info_fragment_0".equals(tag)) {
                        return new TrustedDevicesInfoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_info_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESLISTFRAGMENT: {
                    if ("layout/trusted_devices_list_fragment_0".equals(tag)) {
                        return new TrustedDevicesListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_list_fragment is invalid. Received: ", tag));
                }
                // Local value 24, the last layout of the sixth putFourEntries batch in
                // InnerLayoutIdLookup; its tag string there is the same as the one tested here.
                case  LAYOUT_TRUSTEDDEVICESMAXREACHEDITEM: {
                    if ("layout/trusted_devices_max_reached_item_0".equals(tag)) {
                        return new TrustedDevicesMaxReachedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_max_reached_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESOVERVIEWFRAGMENT: {
                    if ("layout/trusted_devices_overview_fragment_0".equals(tag)) {
                        return new TrustedDevicesOverviewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_overview_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESPENDINGAUTHENTICATIONFRAGMENT: {
                    if ("layout/trusted_devices_pending_authentication_fragment_0".equals(tag)) {
                        return new TrustedDevicesPendingAuthenticationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_pending_authentication_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESPENDINGREQUESTSFRAGMENT: {
                    if ("layout/trusted_devices_pending_requests_fragment_0".equals(tag)) {
                        return new TrustedDevicesPendingRequestsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_pending_requests_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESPHONEFRAGMENT: {
                    if ("layout/trusted_devices_phone_fragment_0".equals(tag)) {
                        return new TrustedDevicesPhoneFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_phone_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESPUSHFRAGMENT: {
                    if ("layout/trusted_devices_push_fragment_0".equals(tag)) {
                        return new TrustedDevicesPushFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_push_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESPUSHLOGININFOFRAGMENT: {
                    if ("layout/trusted_devices_push_login_info_fragment_0".equals(tag)) {
                        return new TrustedDevicesPushLoginInfoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_push_login_info_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESREQUESTITEM: {
                    if ("layout/trusted_devices_request_item_0".equals(tag)) {
                        return new TrustedDevicesRequestItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_request_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TRUSTEDDEVICESSUCCESSFRAGMENT: {
                    if ("layout/trusted_devices_success_fragment_0".equals(tag)) {
                        return new TrustedDevicesSuccessFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_success_fragment is invalid. Received: ", tag));
                }
                // Local value 33, the last constant; the case labels cover 1 through 33 with no
                // gaps, in the same order as the puts in the static block.
                case  LAYOUT_TRUSTEDDEVICESSUMMARYFRAGMENT: {
                    if ("layout/trusted_devices_summary_fragment_0".equals(tag)) {
                        return new TrustedDevicesSummaryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for trusted_devices_summary_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the lookup gave 0. Every known layout has returned a binding or thrown
        // inside its case before this point.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views, where only views[0] carries the tag
     * this method inspects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup and the same 0-means-unknown convention as the single-view method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and only for layouts known to this mapper.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first root view has no tag throws here, exactly as in the
                // single-view method.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. Unknown layout ids, and known ones whose first
        // view is tagged, all return null, because this method has no switch that builds a
        // binding.
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: takes a root tag string and returns the app-wide
     * layout resource id, or 0 when the tag is unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without consulting the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns the boxed id, or null for a tag not stored here, such as the tag of
        // a layout from another module.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing, since returning layoutId directly would throw
        // NullPointerException for an unknown tag. Example:
        // "layout/trusted_devices_summary_fragment_0" gives
        // R.layout.trusted_devices_summary_fragment, while "layout/other_0" gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Turns a binding-resource number into its property name. SparseArray.get returns null for a
     * number not stored, so any value outside 0..24 gives null rather than an exception. Example:
     * 24 gives "viewModel", 3 gives "deviceName".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Fixed table of binding-resource numbers to property names, 0 through 24 with no gaps, which
     * is the 25 passed as capacity.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            // Unlike the local layout constants, where 0 means absent, 0 is a real key here and
            // maps to "_all".
            sKeys.put(0, "_all");
            // The names from 1 to 24 are stored in alphabetical order. Inserting a new name in the
            // middle would renumber every name after it, so each number is only meaningful
            // together with this exact table.
            sKeys.put(1, "appBarVisibility");
            sKeys.put(2, "confirmButtonEnabled");
            sKeys.put(3, "deviceName");
            sKeys.put(4, "enterCodeText");
            sKeys.put(5, "entity");
            sKeys.put(6, "headline");
            sKeys.put(7, "infoText");
            sKeys.put(8, "loading");
            sKeys.put(9, "location");
            sKeys.put(10, "nextButtonEnabled");
            sKeys.put(11, "obfuscatedAddress");
            sKeys.put(12, "phoneErrorText");
            sKeys.put(13, "phoneNumber");
            sKeys.put(14, "phoneText");
            sKeys.put(15, "pushInfoText");
            sKeys.put(16, "recoveryCode");
            sKeys.put(17, "recoveryPostalTextVisibility");
            sKeys.put(18, "recoverySmsText");
            sKeys.put(19, "recoverySmsTextVisibility");
            sKeys.put(20, "saveButtonEnabled");
            sKeys.put(21, "showSoftKeyboard");
            sKeys.put(22, "step");
            sKeys.put(23, "timestamp");
            // 24 is the last number; 25 and above, and any negative number, are absent and yield
            // null from convertBrIdToString.
            sKeys.put(24, "viewModel");
        }
    }

    /**
     * Maps a root tag string back to its layout resource id. This is the reverse of the tag checks
     * in getDataBinder, and each tag here matches the string tested in the case for the same
     * layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Tags are the keys and app-wide layout ids the values. The map ends up with 33 entries:
         * eight putFourEntries calls of four layouts each, plus one single put.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Each call stores four tag-to-layout-id pairs in sKeys.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_activity, sKeys, "layout/trusted_devices_activity_0",
                    mx.payback.client.android.R.layout.trusted_devices_add_device_fragment,
                    "layout/trusted_devices_add_device_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_add_device_item,
                    "layout/trusted_devices_add_device_item_0",
                    mx.payback.client.android.R.layout.trusted_devices_authenticate_accept_fragment,
                    "layout/trusted_devices_authenticate_accept_fragment_0");
            // Second batch, local constants 5 through 8. As in every batch, the first layout id
            // comes before sKeys and its tag after it, while the other three id and tag pairs
            // alternate id first.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_authenticate_confirm_fragment, sKeys,
                    "layout/trusted_devices_authenticate_confirm_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authenticate_deny_fragment,
                    "layout/trusted_devices_authenticate_deny_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_choice_fragment,
                    "layout/trusted_devices_authentication_recovery_choice_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_code_entry_fragment,
                    "layout/trusted_devices_authentication_recovery_postal_code_entry_fragment_0");
            // Third batch, local constants 9 through 12, covering the four authentication-recovery
            // layouts from postal code requested to recovery success.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_code_requested_fragment,
                    sKeys, "layout/trusted_devices_authentication_recovery_postal_code_requested_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_postal_recovery_code_fragment,
                    "layout/trusted_devices_authentication_recovery_postal_recovery_code_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_sms_code_entry_fragment,
                    "layout/trusted_devices_authentication_recovery_sms_code_entry_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_authentication_recovery_success_fragment,
                    "layout/trusted_devices_authentication_recovery_success_fragment_0");
            // Fourth batch, local constants 13 through 16, from the backup overview fragment to
            // the deregister confirmation dialog.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_backup_overview_fragment, sKeys,
                    "layout/trusted_devices_backup_overview_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_bottom_sheet_activity,
                    "layout/trusted_devices_bottom_sheet_activity_0",
                    mx.payback.client.android.R.layout.trusted_devices_confirm_deactivation_dialog_fragment,
                    "layout/trusted_devices_confirm_deactivation_dialog_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_confirm_deregister_dialog_fragment,
                    "layout/trusted_devices_confirm_deregister_dialog_fragment_0");
            // Fifth batch, local constants 17 through 20; it includes the device item layout,
            // local value 18, traced as the example in getDataBinder.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_deactivate_fragment, sKeys,
                    "layout/trusted_devices_deactivate_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_device_item,
                    "layout/trusted_devices_device_item_0",
                    mx.payback.client.android.R.layout.trusted_devices_edit_phone_fragment,
                    "layout/trusted_devices_edit_phone_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_entry_fragment,
                    "layout/trusted_devices_entry_fragment_0");
            // Sixth batch, local constants 21 through 24, from the explanation fragment to the
            // max-reached item.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_explanation_fragment, sKeys,
                    "layout/trusted_devices_explanation_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_info_fragment,
                    "layout/trusted_devices_info_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_list_fragment,
                    "layout/trusted_devices_list_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_max_reached_item,
                    "layout/trusted_devices_max_reached_item_0");
            // Seventh batch, local constants 25 through 28, from the overview fragment to the
            // phone fragment.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_overview_fragment, sKeys,
                    "layout/trusted_devices_overview_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_pending_authentication_fragment,
                    "layout/trusted_devices_pending_authentication_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_pending_requests_fragment,
                    "layout/trusted_devices_pending_requests_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_phone_fragment,
                    "layout/trusted_devices_phone_fragment_0");
            // Eighth and last batch, local constants 29 through 32; after it, 32 of the 33 layouts
            // are stored.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.trusted_devices_push_fragment, sKeys,
                    "layout/trusted_devices_push_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_push_login_info_fragment,
                    "layout/trusted_devices_push_login_info_fragment_0",
                    mx.payback.client.android.R.layout.trusted_devices_request_item,
                    "layout/trusted_devices_request_item_0",
                    mx.payback.client.android.R.layout.trusted_devices_success_fragment,
                    "layout/trusted_devices_success_fragment_0");
            // 33 is not a multiple of four, so the summary fragment, local constant 33, is stored
            // with a direct put. HashMap.put takes the tag first and the id second, the reverse of
            // the order inside the batches.
            sKeys.put("layout/trusted_devices_summary_fragment_0", mx.payback.client.android.R.layout.trusted_devices_summary_fragment);
        }
    }
}
