/*
 * Maps layout resource ids and view tags to the binding classes of nine account-balance layouts,
 * and maps binding-variable ids to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 9. The root view's tag is then checked
 * against the one accepted string before the matching binding is constructed. InnerLayoutIdLookup
 * holds the reverse tag-to-layout table used by getLayoutId, and InnerBrLookup holds the
 * id-to-name table used by convertBrIdToString. The tables are filled in static initializers, and
 * the methods here only read them.
 */
package de.jaltavo.app.accountbalance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.databinding.AccountBalanceDetailActivityBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceDetailItemBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceLegendItemBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceListActivityBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionDetailItemBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionDetailsActivityBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionHeaderItemBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionItemBindingImpl;
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionsListFragmentBindingImpl;

import app.tracking.AppHelpers;

import mx.payback.client.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 9 and must stay positive and distinct. getDataBinder
     * reads 0 from the lookup as "layout not handled here" and switches on these values.
     */
    private static final int LAYOUT_ACCOUNTBALANCEDETAILACTIVITY = 1;

    private static final int LAYOUT_ACCOUNTBALANCEDETAILITEM = 2;

    private static final int LAYOUT_ACCOUNTBALANCELEGENDITEM = 3;

    private static final int LAYOUT_ACCOUNTBALANCELISTACTIVITY = 4;

    private static final int LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILITEM = 5;

    private static final int LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILSACTIVITY = 6;

    private static final int LAYOUT_ACCOUNTBALANCETRANSACTIONHEADERITEM = 7;

    private static final int LAYOUT_ACCOUNTBALANCETRANSACTIONITEM = 8;

    private static final int LAYOUT_ACCOUNTBALANCETRANSACTIONSLISTFRAGMENT = 9;

    /**
     * Keyed by R.layout id and valued by the local number. A SparseIntArray returns 0 for an
     * absent key, which the > 0 checks rely on. The initial capacity of 9 matches the nine puts
     * below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Each layout added here also needs a case in getDataBinder and a tag in
        // InnerLayoutIdLookup, or binding throws or returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_detail_activity, LAYOUT_ACCOUNTBALANCEDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_detail_item, LAYOUT_ACCOUNTBALANCEDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_legend_item, LAYOUT_ACCOUNTBALANCELEGENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_list_activity, LAYOUT_ACCOUNTBALANCELISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_transaction_detail_item, LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_transaction_details_activity, LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_transaction_header_item, LAYOUT_ACCOUNTBALANCETRANSACTIONHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_transaction_item, LAYOUT_ACCOUNTBALANCETRANSACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_balance_transactions_list_fragment, LAYOUT_ACCOUNTBALANCETRANSACTIONSLISTFRAGMENT);
    }

    /**
     * Binds a single root view. Unknown layouts yield null. For a known layout, a view with no tag
     * throws RuntimeException, and a tag that differs from the expected string throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.account_balance_legend_item maps to 3. A layout id from another
        // module is absent and maps to 0, which skips straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only read for layouts this mapper owns, so untagged views of other
            // layouts still fall through to null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so for values 1 to 9 control never
            // reaches the final return.
            switch(localizedLayoutId) {
                case LAYOUT_ACCOUNTBALANCEDETAILACTIVITY: {
                    // The tag is compared with the literal on the left, so a non-String tag simply
                    // fails equals and reaches the throw rather than causing a ClassCastException.
                    if("layout/account_balance_detail_activity_0".equals(tag)) {
                        return new AccountBalanceDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_detail_activity is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCEDETAILITEM: {
                    if("layout/account_balance_detail_item_0".equals(tag)) {
                        return new AccountBalanceDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_detail_item is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCELEGENDITEM: {
                    // A view from account_balance_legend_item tagged
                    // "layout/account_balance_legend_item_0" resolves to 3 and gets an
                    // AccountBalanceLegendItemBindingImpl.
                    if("layout/account_balance_legend_item_0".equals(tag)) {
                        return new AccountBalanceLegendItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_legend_item is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCELISTACTIVITY: {
                    if("layout/account_balance_list_activity_0".equals(tag)) {
                        return new AccountBalanceListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_list_activity is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILITEM: {
                    if("layout/account_balance_transaction_detail_item_0".equals(tag)) {
                        return new AccountBalanceTransactionDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_transaction_detail_item is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCETRANSACTIONDETAILSACTIVITY: {
                    if("layout/account_balance_transaction_details_activity_0".equals(tag)) {
                        return new AccountBalanceTransactionDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_transaction_details_activity is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCETRANSACTIONHEADERITEM: {
                    if("layout/account_balance_transaction_header_item_0".equals(tag)) {
                        return new AccountBalanceTransactionHeaderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_transaction_header_item is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCETRANSACTIONITEM: {
                    if("layout/account_balance_transaction_item_0".equals(tag)) {
                        return new AccountBalanceTransactionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_transaction_item is invalid. Received: ", tag));
                }
                case LAYOUT_ACCOUNTBALANCETRANSACTIONSLISTFRAGMENT: {
                    if("layout/account_balance_transactions_list_fragment_0".equals(tag)) {
                        return new AccountBalanceTransactionsListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for account_balance_transactions_list_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Variant for layouts with several root views; the tag is read from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking for null and empty arrays first keeps views[0] from throwing; both cases return
        // null without consulting the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout still needs a tagged first view, so this throws even though no case
            // below returns a binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // none of this module's layouts binds to multiple root views
            switch(localizedLayoutId) {
            }
        }
        // Because the switch has no cases, every call that gets past the tag check ends here with
        // null.
        return null;
    }

    /**
     * Reverse lookup from a view tag to its R.layout id, returning 0 for null or unknown tags.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Checking for null before returning avoids unboxing a missing entry. For example,
        // "layout/account_balance_transactions_list_fragment_0" gives
        // R.layout.account_balance_transactions_list_fragment, while an unlisted tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding-variable name for an id: 36 gives "viewModel" and 0 gives "_all", while
     * ids outside 0 to 36 get null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call holding four mappers in a fixed order: the androidx base
     * adapters mapper, then the core, core.android and core.ui mappers. The capacity of 4 matches
     * that count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id-to-name table with keys 0 to 36, holding "_all" at 0 and the other 36 names in
     * alphabetical order. Its 37 entries match the initial capacity.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(37);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "accountBalanceContentDescription");
            sKeys.put(2, "accountBalanceUnit");
            sKeys.put(3, "accountBalanceValue");
            sKeys.put(4, "amount");
            sKeys.put(5, "amountColorAttr");
            sKeys.put(6, "blockedText");
            sKeys.put(7, "body");
            sKeys.put(8, "date");
            sKeys.put(9, "emptyAccountDetails");
            sKeys.put(10, "emptyBody");
            sKeys.put(11, "emptyHeadline");
            sKeys.put(12, "entity");
            sKeys.put(13, "expireAmount");
            sKeys.put(14, "expireLabelVisibility");
            sKeys.put(15, "headline");
            sKeys.put(16, "imageContentDescription");
            sKeys.put(17, "imageResourceId");
            sKeys.put(18, "interjetText");
            sKeys.put(19, "label");
            sKeys.put(20, "loading");
            sKeys.put(21, "logoUrl");
            sKeys.put(22, "partnerName");
            sKeys.put(23, "preselectedTabId");
            sKeys.put(24, "refresh");
            sKeys.put(25, "showEmptyScreen");
            sKeys.put(26, "showProgress");
            sKeys.put(27, "showTabLayout");
            sKeys.put(28, "showTransactionDetails");
            sKeys.put(29, "subHeadline");
            sKeys.put(30, "text");
            sKeys.put(31, "tileBackgroundColorAttr");
            sKeys.put(32, "totalPointsAmount");
            sKeys.put(33, "transactionBranchLocation");
            sKeys.put(34, "transactionDetailsHintTintAttr");
            sKeys.put(35, "transactionViewModel");
            sKeys.put(36, "viewModel");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: tag string to R.layout id, nine entries in
     * total.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            // each call stores four tag -> layout id pairs in sKeys
            AppHelpers.putFourEntries(R.layout.account_balance_detail_activity, sKeys, "layout/account_balance_detail_activity_0",
                    R.layout.account_balance_detail_item, "layout/account_balance_detail_item_0",
                    R.layout.account_balance_legend_item, "layout/account_balance_legend_item_0",
                    R.layout.account_balance_list_activity, "layout/account_balance_list_activity_0");
            AppHelpers.putFourEntries(R.layout.account_balance_transaction_detail_item, sKeys, "layout/account_balance_transaction_detail_item_0",
                    R.layout.account_balance_transaction_details_activity, "layout/account_balance_transaction_details_activity_0",
                    R.layout.account_balance_transaction_header_item, "layout/account_balance_transaction_header_item_0",
                    R.layout.account_balance_transaction_item, "layout/account_balance_transaction_item_0");
            // The ninth pair is put directly because each putFourEntries call covers four, giving
            // 4 + 4 + 1 = 9 entries, as sized above.
            sKeys.put("layout/account_balance_transactions_list_fragment_0", R.layout.account_balance_transactions_list_fragment);
        }
    }
}
