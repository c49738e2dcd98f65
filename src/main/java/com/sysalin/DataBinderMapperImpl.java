/*
 * Turns a layout resource id plus an inflated view into the matching concrete binding for twelve
 * layouts. The incoming id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local id, the switch picks the layout, and the view's tag is checked against the expected tag
 * string before the binding class is constructed. LayoutTagMap gives the reverse path from tag
 * string to layout id, BrIdNames turns variable ids back into names, and collectDependencies
 * supplies the androidx base adapters mapper so the data binding runtime can consult it as well.
 */
package com.sysalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysalin.databinding.NorraviaAdsFragmentBindingImpl;
import com.sysalin.databinding.NorraviaHomeFragmentBindingImpl;
import com.sysalin.databinding.NorraviaLoadingScreenBindingImpl;
import com.sysalin.databinding.NorraviaMainActivityBindingImpl;
import com.sysalin.databinding.NorraviaOfferDetailsActivityBindingImpl;
import com.sysalin.databinding.NorraviaOfferFiltersBindingImpl;
import com.sysalin.databinding.NorraviaOfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.NorraviaOfferSearchActivityBindingImpl;
import com.sysalin.databinding.NorraviaOfferSearchFiltersBindingImpl;
import com.sysalin.databinding.NorraviaOffersFragmentV2BindingImpl;
import com.sysalin.databinding.NorraviaSurveysFragmentBindingImpl;
import com.sysalin.databinding.NorraviaTransactionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is reserved
   * to mean the layout is not handled here; each constant must stay distinct because it is a
   * switch case.
   */
  private static final int LAYOUT_MONLIXADSFRAGMENT = 1;

  private static final int LAYOUT_MONLIXHOMEFRAGMENT = 2;

  private static final int LAYOUT_MONLIXLOADINGSCREEN = 3;

  private static final int LAYOUT_MONLIXMAINACTIVITY = 4;

  private static final int LAYOUT_MONLIXOFFERDETAILSACTIVITY = 5;

  private static final int LAYOUT_MONLIXOFFERFILTERS = 6;

  private static final int LAYOUT_MONLIXOFFERITEMINPOPWINDOW = 7;

  private static final int LAYOUT_MONLIXOFFERSEARCHACTIVITY = 8;

  private static final int LAYOUT_MONLIXOFFERSEARCHFILTERS = 9;

  private static final int LAYOUT_MONLIXOFFERSFRAGMENTV2 = 10;

  private static final int LAYOUT_MONLIXSURVEYSFRAGMENT = 11;

  private static final int LAYOUT_MONLIXTRANSACTIONFRAGMENT = 12;

  /**
   * Keys are layout resource ids and values the local ids above; it must hold the same twelve
   * layout ids as LayoutTagMap.idsByTag, or getLayoutId could return an id that getDataBinder then
   * rejects.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558662, LAYOUT_MONLIXADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558664, LAYOUT_MONLIXHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558665, LAYOUT_MONLIXLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558666, LAYOUT_MONLIXMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558667, LAYOUT_MONLIXOFFERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558668, LAYOUT_MONLIXOFFERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558670, LAYOUT_MONLIXOFFERITEMINPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558672, LAYOUT_MONLIXOFFERSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, LAYOUT_MONLIXOFFERSEARCHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, LAYOUT_MONLIXOFFERSFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558686, LAYOUT_MONLIXSURVEYSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558687, LAYOUT_MONLIXTRANSACTIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is rejected before the switch, whichever handled layout matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId 2131558665 maps to 3, so the tag must equal
      // "layout/norravia_loading_screen_0" and a NorraviaLoadingScreenBindingImpl is returned; any
      // other non-null tag throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MONLIXADSFRAGMENT: {
          if ("layout/norravia_ads_fragment_0".equals(tag)) {
            return new NorraviaAdsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_ads_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXHOMEFRAGMENT: {
          if ("layout/norravia_home_fragment_0".equals(tag)) {
            return new NorraviaHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXLOADINGSCREEN: {
          if ("layout/norravia_loading_screen_0".equals(tag)) {
            return new NorraviaLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXMAINACTIVITY: {
          if ("layout/norravia_main_activity_0".equals(tag)) {
            return new NorraviaMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERDETAILSACTIVITY: {
          if ("layout/norravia_offer_details_activity_0".equals(tag)) {
            return new NorraviaOfferDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offer_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERFILTERS: {
          if ("layout/norravia_offer_filters_0".equals(tag)) {
            return new NorraviaOfferFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offer_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERITEMINPOPWINDOW: {
          if ("layout/norravia_offer_item_in_pop_window_0".equals(tag)) {
            return new NorraviaOfferItemInPopWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offer_item_in_pop_window is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERSEARCHACTIVITY: {
          if ("layout/norravia_offer_search_activity_0".equals(tag)) {
            return new NorraviaOfferSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offer_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERSEARCHFILTERS: {
          if ("layout/norravia_offer_search_filters_0".equals(tag)) {
            return new NorraviaOfferSearchFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offer_search_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXOFFERSFRAGMENTV2: {
          if ("layout/norravia_offers_fragment_v2_0".equals(tag)) {
            return new NorraviaOffersFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_offers_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXSURVEYSFRAGMENT: {
          if ("layout/norravia_surveys_fragment_0".equals(tag)) {
            return new NorraviaSurveysFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_surveys_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONLIXTRANSACTIONFRAGMENT: {
          if ("layout/norravia_transaction_fragment_0".equals(tag)) {
            return new NorraviaTransactionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for norravia_transaction_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: a null or unknown tag gives 0, otherwise the layout id; for example
    // "layout/norravia_home_fragment_0" gives 2131558664, which getDataBinder then maps to local
    // id 2.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.idsByTag.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
    return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a handled layout only the first view's tag is checked, and a missing tag throws
    // RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static final class LayoutTagMap {
    /**
     * Maps each root tag string that getDataBinder accepts to the layout id it is checked under.
     */
    public static final HashMap<String, Integer> idsByTag;

    static {
      idsByTag = new HashMap<String, Integer>(12);
      idsByTag.put("layout/norravia_ads_fragment_0", 2131558662);
      idsByTag.put("layout/norravia_home_fragment_0", 2131558664);
      idsByTag.put("layout/norravia_loading_screen_0", 2131558665);
      idsByTag.put("layout/norravia_main_activity_0", 2131558666);
      idsByTag.put("layout/norravia_offer_details_activity_0", 2131558667);
      idsByTag.put("layout/norravia_offer_filters_0", 2131558668);
      idsByTag.put("layout/norravia_offer_item_in_pop_window_0", 2131558670);
      idsByTag.put("layout/norravia_offer_search_activity_0", 2131558672);
      idsByTag.put("layout/norravia_offer_search_filters_0", 2131558673);
      idsByTag.put("layout/norravia_offers_fragment_v2_0", 2131558674);
      idsByTag.put("layout/norravia_surveys_fragment_0", 2131558686);
      idsByTag.put("layout/norravia_transaction_fragment_0", 2131558687);
    }
  }

  public static final class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "viewModel");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list holding a new androidx base adapters mapper, which the data binding
    // runtime can consult for layouts this mapper does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only ids 0 and 1 have names; any other id returns null because SparseArray.get returns null
    // for an absent key.
    String tmpVal = BrIdNames.namesById.get(id);
    return tmpVal;
  }
}
