/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag
 * against the expected "layout/<name>_0" string before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from such a tag back to an R.layout id via InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable number into its name via InnerBrLookup. Layouts outside
 * these tables yield null or 0, and collectDependencies hands over one further mapper.
 */
package com.velvera.withdrawfunds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.databinding.LibBottomsheetPaymentProofBindingImpl;
import com.velvera.withdrawfunds.databinding.LibBottomsheetTransactionDetailBindingImpl;
import com.velvera.withdrawfunds.databinding.LibBottomsheetTransactionHistoryBindingImpl;
import com.velvera.withdrawfunds.databinding.LibBottomsheetWithdrawConfirmationBindingImpl;
import com.velvera.withdrawfunds.databinding.LibBottomsheetWithdrawDetailBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogProofDetailBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogSelectTemplateBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogSharePaymentBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogSharingRewardBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogWithdrawShareWinBindingImpl;
import com.velvera.withdrawfunds.databinding.LibDialogWithdrawSuccessBindingImpl;
import com.velvera.withdrawfunds.databinding.LibFragmentWithdrawBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemPaymentNumberBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemPaymentProofBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemPaymentProofDetailBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemPaymentProviderBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemTemplateBindingImpl;
import com.velvera.withdrawfunds.databinding.LibItemTransactionHistoryBindingImpl;
import com.velvera.withdrawfunds.databinding.LibLayoutToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 19 and start at 1 because SparseIntArray.get returns 0 for an
   * absent key, so 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_LIBBOTTOMSHEETPAYMENTPROOF = 1;

  private static final int LAYOUT_LIBBOTTOMSHEETTRANSACTIONDETAIL = 2;

  private static final int LAYOUT_LIBBOTTOMSHEETTRANSACTIONHISTORY = 3;

  private static final int LAYOUT_LIBBOTTOMSHEETWITHDRAWCONFIRMATION = 4;

  private static final int LAYOUT_LIBBOTTOMSHEETWITHDRAWDETAIL = 5;

  private static final int LAYOUT_LIBDIALOGPROOFDETAIL = 6;

  private static final int LAYOUT_LIBDIALOGSELECTTEMPLATE = 7;

  private static final int LAYOUT_LIBDIALOGSHAREPAYMENT = 8;

  private static final int LAYOUT_LIBDIALOGSHARINGREWARD = 9;

  private static final int LAYOUT_LIBDIALOGWITHDRAWSHAREWIN = 10;

  private static final int LAYOUT_LIBDIALOGWITHDRAWSUCCESS = 11;

  private static final int LAYOUT_LIBFRAGMENTWITHDRAW = 12;

  private static final int LAYOUT_LIBITEMPAYMENTNUMBER = 13;

  private static final int LAYOUT_LIBITEMPAYMENTPROOF = 14;

  private static final int LAYOUT_LIBITEMPAYMENTPROOFDETAIL = 15;

  private static final int LAYOUT_LIBITEMPAYMENTPROVIDER = 16;

  private static final int LAYOUT_LIBITEMTEMPLATE = 17;

  private static final int LAYOUT_LIBITEMTRANSACTIONHISTORY = 18;

  private static final int LAYOUT_LIBLAYOUTTOAST = 19;

  /**
   * Keyed by R.layout id and valued by the local numbers above; the capacity of 19 equals the
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its local number. A layout added here also needs a case in
    // getDataBinder and a tag in InnerLayoutIdLookup, or it is found but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_bottomsheet_payment_proof, LAYOUT_LIBBOTTOMSHEETPAYMENTPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_bottomsheet_transaction_detail, LAYOUT_LIBBOTTOMSHEETTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_bottomsheet_transaction_history, LAYOUT_LIBBOTTOMSHEETTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_bottomsheet_withdraw_confirmation, LAYOUT_LIBBOTTOMSHEETWITHDRAWCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_bottomsheet_withdraw_detail, LAYOUT_LIBBOTTOMSHEETWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_proof_detail, LAYOUT_LIBDIALOGPROOFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_select_template, LAYOUT_LIBDIALOGSELECTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_share_payment, LAYOUT_LIBDIALOGSHAREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_sharing_reward, LAYOUT_LIBDIALOGSHARINGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_withdraw_share_win, LAYOUT_LIBDIALOGWITHDRAWSHAREWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_dialog_withdraw_success, LAYOUT_LIBDIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_fragment_withdraw, LAYOUT_LIBFRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_payment_number, LAYOUT_LIBITEMPAYMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_payment_proof, LAYOUT_LIBITEMPAYMENTPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_payment_proof_detail, LAYOUT_LIBITEMPAYMENTPROOFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_payment_provider, LAYOUT_LIBITEMPAYMENTPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_template, LAYOUT_LIBITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_item_transaction_history, LAYOUT_LIBITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_layout_toast, LAYOUT_LIBLAYOUTTOAST);
  }

  /**
   * Builds the binding for one inflated root view; component is passed unchanged to the binding's
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, which skips the whole block, so a layout this module
    // does not own returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and its variant; without a tag the view cannot be matched
      // to any binding, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout, so a root carrying a different tag
      // for that id throws rather than binding to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBBOTTOMSHEETPAYMENTPROOF: {
          // Calling equals on the literal lets a non-String tag fall through to the throw instead
          // of failing with a ClassCastException.
          if("layout/lib_bottomsheet_payment_proof_0".equals(tag)) {
            return new LibBottomsheetPaymentProofBindingImpl(component, view);
          }
          // The message includes the tag received, which shows which layout or variant was
          // actually inflated.
          throw new IllegalArgumentException("The tag for lib_bottomsheet_payment_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBBOTTOMSHEETTRANSACTIONDETAIL: {
          if("layout/lib_bottomsheet_transaction_detail_0".equals(tag)) {
            return new LibBottomsheetTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_bottomsheet_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBBOTTOMSHEETTRANSACTIONHISTORY: {
          if("layout/lib_bottomsheet_transaction_history_0".equals(tag)) {
            return new LibBottomsheetTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_bottomsheet_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBBOTTOMSHEETWITHDRAWCONFIRMATION: {
          if("layout/lib_bottomsheet_withdraw_confirmation_0".equals(tag)) {
            return new LibBottomsheetWithdrawConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_bottomsheet_withdraw_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBBOTTOMSHEETWITHDRAWDETAIL: {
          if("layout/lib_bottomsheet_withdraw_detail_0".equals(tag)) {
            return new LibBottomsheetWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_bottomsheet_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGPROOFDETAIL: {
          if("layout/lib_dialog_proof_detail_0".equals(tag)) {
            return new LibDialogProofDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_proof_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGSELECTTEMPLATE: {
          if("layout/lib_dialog_select_template_0".equals(tag)) {
            return new LibDialogSelectTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_select_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGSHAREPAYMENT: {
          if("layout/lib_dialog_share_payment_0".equals(tag)) {
            return new LibDialogSharePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_share_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGSHARINGREWARD: {
          if("layout/lib_dialog_sharing_reward_0".equals(tag)) {
            return new LibDialogSharingRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_sharing_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGWITHDRAWSHAREWIN: {
          if("layout/lib_dialog_withdraw_share_win_0".equals(tag)) {
            return new LibDialogWithdrawShareWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_withdraw_share_win is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBDIALOGWITHDRAWSUCCESS: {
          if("layout/lib_dialog_withdraw_success_0".equals(tag)) {
            return new LibDialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_dialog_withdraw_success is invalid. Received: " + tag);
        }
        // Same steps as every case: check the tag, then construct, passing component through.
        case  LAYOUT_LIBFRAGMENTWITHDRAW: {
          if("layout/lib_fragment_withdraw_0".equals(tag)) {
            return new LibFragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBITEMPAYMENTNUMBER: {
          if("layout/lib_item_payment_number_0".equals(tag)) {
            return new LibItemPaymentNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_payment_number is invalid. Received: " + tag);
        }
        // lib_item_payment_proof and lib_item_payment_proof_detail have separate local numbers and
        // tags, so a row of one never binds as the other.
        case  LAYOUT_LIBITEMPAYMENTPROOF: {
          if("layout/lib_item_payment_proof_0".equals(tag)) {
            return new LibItemPaymentProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_payment_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBITEMPAYMENTPROOFDETAIL: {
          if("layout/lib_item_payment_proof_detail_0".equals(tag)) {
            return new LibItemPaymentProofDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_payment_proof_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBITEMPAYMENTPROVIDER: {
          if("layout/lib_item_payment_provider_0".equals(tag)) {
            return new LibItemPaymentProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_payment_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBITEMTEMPLATE: {
          if("layout/lib_item_template_0".equals(tag)) {
            return new LibItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBITEMTRANSACTIONHISTORY: {
          if("layout/lib_item_transaction_history_0".equals(tag)) {
            return new LibItemTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_item_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBLAYOUTTOAST: {
          if("layout/lib_layout_toast_0".equals(tag)) {
            return new LibLayoutToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_layout_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since all 19 local numbers have a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root overload: with no views there is nothing to bind, so it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts in the table; a missing tag
    // throws, as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root binding, so once the tag check passes this returns null.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout" for both a null tag and an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids the NullPointerException that auto-unboxing a missing key would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown number, so 14 or -1 give null, while 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data-binding library's base-adapters mapper, covering layouts and ids this mapper does
    // not.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables by number: 0 is "_all" and 1 to 13 follow the names in alphabetical
   * order; the capacity of 14 equals the entries added.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterHistory");
      sKeys.put(2, "adapterNumber");
      sKeys.put(3, "adapterProof");
      sKeys.put(4, "adapterTemplate");
      sKeys.put(5, "adapterWithDrawOption");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "config");
      sKeys.put(8, "data");
      sKeys.put(9, "history");
      sKeys.put(10, "info");
      sKeys.put(11, "user");
      sKeys.put(12, "withdrawAmount");
      sKeys.put(13, "withdrawOption");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string one case accepts,
   * mapped to its R.layout id, with 19 entries to match the capacity.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys must stay identical to the strings compared in getDataBinder, or getLayoutId and
      // getDataBinder will disagree about a layout.
      sKeys.put("layout/lib_bottomsheet_payment_proof_0", R.layout.lib_bottomsheet_payment_proof);
      sKeys.put("layout/lib_bottomsheet_transaction_detail_0", R.layout.lib_bottomsheet_transaction_detail);
      sKeys.put("layout/lib_bottomsheet_transaction_history_0", R.layout.lib_bottomsheet_transaction_history);
      sKeys.put("layout/lib_bottomsheet_withdraw_confirmation_0", R.layout.lib_bottomsheet_withdraw_confirmation);
      sKeys.put("layout/lib_bottomsheet_withdraw_detail_0", R.layout.lib_bottomsheet_withdraw_detail);
      sKeys.put("layout/lib_dialog_proof_detail_0", R.layout.lib_dialog_proof_detail);
      sKeys.put("layout/lib_dialog_select_template_0", R.layout.lib_dialog_select_template);
      sKeys.put("layout/lib_dialog_share_payment_0", R.layout.lib_dialog_share_payment);
      sKeys.put("layout/lib_dialog_sharing_reward_0", R.layout.lib_dialog_sharing_reward);
      sKeys.put("layout/lib_dialog_withdraw_share_win_0", R.layout.lib_dialog_withdraw_share_win);
      sKeys.put("layout/lib_dialog_withdraw_success_0", R.layout.lib_dialog_withdraw_success);
      sKeys.put("layout/lib_fragment_withdraw_0", R.layout.lib_fragment_withdraw);
      sKeys.put("layout/lib_item_payment_number_0", R.layout.lib_item_payment_number);
      sKeys.put("layout/lib_item_payment_proof_0", R.layout.lib_item_payment_proof);
      sKeys.put("layout/lib_item_payment_proof_detail_0", R.layout.lib_item_payment_proof_detail);
      sKeys.put("layout/lib_item_payment_provider_0", R.layout.lib_item_payment_provider);
      sKeys.put("layout/lib_item_template_0", R.layout.lib_item_template);
      sKeys.put("layout/lib_item_transaction_history_0", R.layout.lib_item_transaction_history);
      sKeys.put("layout/lib_layout_toast_0", R.layout.lib_layout_toast);
    }
  }
}
