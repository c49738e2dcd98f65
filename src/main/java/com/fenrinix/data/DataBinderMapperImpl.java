/*
 * Maps the Android layout resource IDs and root-view tags of nineteen layouts to their concrete
 * ViewDataBinding classes for the AndroidX data binding framework. A resource ID is first turned
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the
 * root view carries the expected "layout/<name>_0" tag before it builds the matching binding.
 * LayoutTags maps the other way, from tag string to resource ID, for getLayoutId, and BrIds names
 * the bindable-property IDs for convertBrIdToString. collectDependencies lists two further mappers
 * to use alongside this one, and all tables are filled once in static initializers.
 */
package com.fenrinix.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.databinding.AdSampleAdBindingImpl;
import com.fenrinix.data.databinding.AllOffersFragmentBindingImpl;
import com.fenrinix.data.databinding.AllOffersFragmentHolderBindingImpl;
import com.fenrinix.data.databinding.AllOffersSocialFragmentSocialBindingImpl;
import com.fenrinix.data.databinding.VelveraOffersRegOptionFragmentBindingImpl;
import com.fenrinix.data.databinding.GntSampleBindingImpl;
import com.fenrinix.data.databinding.LoaderViewBindingImpl;
import com.fenrinix.data.databinding.OfferHeaderImageCellBindingImpl;
import com.fenrinix.data.databinding.OfferOptionHeaderImageCellBindingImpl;
import com.fenrinix.data.databinding.OfferOptionIntroViewBindingImpl;
import com.fenrinix.data.databinding.OfferOptionViewBindingImpl;
import com.fenrinix.data.databinding.OfferSocialOptionHeaderImageCellBindingImpl;
import com.fenrinix.data.databinding.OfferSocialOptionViewBindingImpl;
import com.fenrinix.data.databinding.OurOfferViewBindingImpl;
import com.fenrinix.data.databinding.SurveyHeaderImageCellBindingImpl;
import com.fenrinix.data.databinding.SurveyOptionViewBindingImpl;
import com.fenrinix.data.databinding.SurveysListFragmentBindingImpl;
import com.fenrinix.data.databinding.ViewOfferStepBindingImpl;
import com.fenrinix.data.databinding.ViewRequirementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static tables, so instances can be created freely, and every public
 * method only reads those tables or the views passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 19 and start at 1 on purpose, because SparseIntArray.get returns 0
   * for a missing key, so 0 can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ADSAMPLEAD = 1;

  private static final int LAYOUT_ALLOFFERSFRAGMENT = 2;

  private static final int LAYOUT_ALLOFFERSFRAGMENTHOLDER = 3;

  private static final int LAYOUT_ALLOFFERSSOCIALFRAGMENTSOCIAL = 4;

  /**
   * This code is paired with the velvera_offers_reg_option_fragment layout in the lookup, in the
   * switch and in LayoutTags, so any rename must touch all three places together.
   */
  private static final int LAYOUT_GIVVYOFFERSREGOPTIONFRAGMENT = 5;

  private static final int LAYOUT_GNTSAMPLE = 6;

  private static final int LAYOUT_LOADERVIEW = 7;

  private static final int LAYOUT_OFFERHEADERIMAGECELL = 8;

  private static final int LAYOUT_OFFEROPTIONHEADERIMAGECELL = 9;

  private static final int LAYOUT_OFFEROPTIONINTROVIEW = 10;

  private static final int LAYOUT_OFFEROPTIONVIEW = 11;

  private static final int LAYOUT_OFFERSOCIALOPTIONHEADERIMAGECELL = 12;

  private static final int LAYOUT_OFFERSOCIALOPTIONVIEW = 13;

  private static final int LAYOUT_OUROFFERVIEW = 14;

  private static final int LAYOUT_SURVEYHEADERIMAGECELL = 15;

  private static final int LAYOUT_SURVEYOPTIONVIEW = 16;

  private static final int LAYOUT_SURVEYSLISTFRAGMENT = 17;

  private static final int LAYOUT_VIEWOFFERSTEP = 18;

  private static final int LAYOUT_VIEWREQUIREMENT = 19;

  /**
   * Capacity 19 equals the number of entries put below, so filling the table needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource ID is put exactly once, and each local code appears once, so the switch in
    // getDataBinder has a single case for every key stored here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.ad_sample_ad, LAYOUT_ADSAMPLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.all_offers_fragment, LAYOUT_ALLOFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.all_offers_fragment_holder, LAYOUT_ALLOFFERSFRAGMENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.all_offers_social_fragment_social, LAYOUT_ALLOFFERSSOCIALFRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.velvera_offers_reg_option_fragment, LAYOUT_GIVVYOFFERSREGOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.gnt_sample, LAYOUT_GNTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.loader_view, LAYOUT_LOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_header_image_cell, LAYOUT_OFFERHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_option_header_image_cell, LAYOUT_OFFEROPTIONHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_option_intro_view, LAYOUT_OFFEROPTIONINTROVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_option_view, LAYOUT_OFFEROPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_social_option_header_image_cell, LAYOUT_OFFERSOCIALOPTIONHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.offer_social_option_view, LAYOUT_OFFERSOCIALOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.our_offer_view, LAYOUT_OUROFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.survey_header_image_cell, LAYOUT_SURVEYHEADERIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.survey_option_view, LAYOUT_SURVEYOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.surveys_list_fragment, LAYOUT_SURVEYSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.view_offer_step, LAYOUT_VIEWOFFERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrinix.data.R.layout.view_requirement, LAYOUT_VIEWREQUIREMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; the order of the list is the order in which they
    // are handed back to the caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysalin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the check below and falls through to return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may have no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: if the tag equals that layout's "_0" literal, it returns a
      // new binding for the view, and otherwise it throws IllegalArgumentException naming the
      // layout and the tag received. For example, all_offers_fragment with tag
      // "layout/all_offers_fragment_0" returns AllOffersFragmentBindingImpl, but the same layout
      // with tag "layout/loader_view_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADSAMPLEAD: {
          // The literal is on the left of equals, so a tag of any type, including a non-String
          // object, is compared without a cast and simply fails the match.
          if ("layout/ad_sample_ad_0".equals(tag)) {
            return new AdSampleAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_sample_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOFFERSFRAGMENT: {
          if ("layout/all_offers_fragment_0".equals(tag)) {
            return new AllOffersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_offers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOFFERSFRAGMENTHOLDER: {
          if ("layout/all_offers_fragment_holder_0".equals(tag)) {
            return new AllOffersFragmentHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_offers_fragment_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLOFFERSSOCIALFRAGMENTSOCIAL: {
          if ("layout/all_offers_social_fragment_social_0".equals(tag)) {
            return new AllOffersSocialFragmentSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_offers_social_fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_GIVVYOFFERSREGOPTIONFRAGMENT: {
          if ("layout/velvera_offers_reg_option_fragment_0".equals(tag)) {
            return new VelveraOffersRegOptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for velvera_offers_reg_option_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GNTSAMPLE: {
          if ("layout/gnt_sample_0".equals(tag)) {
            return new GntSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gnt_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERVIEW: {
          if ("layout/loader_view_0".equals(tag)) {
            return new LoaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERHEADERIMAGECELL: {
          if ("layout/offer_header_image_cell_0".equals(tag)) {
            return new OfferHeaderImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_header_image_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFEROPTIONHEADERIMAGECELL: {
          if ("layout/offer_option_header_image_cell_0".equals(tag)) {
            return new OfferOptionHeaderImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_option_header_image_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFEROPTIONINTROVIEW: {
          if ("layout/offer_option_intro_view_0".equals(tag)) {
            return new OfferOptionIntroViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_option_intro_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFEROPTIONVIEW: {
          if ("layout/offer_option_view_0".equals(tag)) {
            return new OfferOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERSOCIALOPTIONHEADERIMAGECELL: {
          if ("layout/offer_social_option_header_image_cell_0".equals(tag)) {
            return new OfferSocialOptionHeaderImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_social_option_header_image_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERSOCIALOPTIONVIEW: {
          if ("layout/offer_social_option_view_0".equals(tag)) {
            return new OfferSocialOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_social_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OUROFFERVIEW: {
          if ("layout/our_offer_view_0".equals(tag)) {
            return new OurOfferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for our_offer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYHEADERIMAGECELL: {
          if ("layout/survey_header_image_cell_0".equals(tag)) {
            return new SurveyHeaderImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_header_image_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYOPTIONVIEW: {
          if ("layout/survey_option_view_0".equals(tag)) {
            return new SurveyOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYSLISTFRAGMENT: {
          if ("layout/surveys_list_fragment_0".equals(tag)) {
            return new SurveysListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surveys_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERSTEP: {
          if ("layout/view_offer_step_0".equals(tag)) {
            return new ViewOfferStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_step is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREQUIREMENT: {
          if ("layout/view_requirement_0".equals(tag)) {
            return new ViewRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_requirement is invalid. Received: " + tag);
        }
      }
    }
    // Only layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line, because each of the
    // 19 local codes has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unrecognized tag, so callers only need to test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, because a tag missing from the map gives null and
    // unboxing it directly would throw NullPointerException.
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, so only IDs 0 and 1 give a name; any
    // other ID returns null.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It returns null when there are no views, when the
    // layout is not in the lookup, or when the first view has a tag. It throws only when the
    // layout is known and views[0] has no tag. For example, views of length 1 with an untagged
    // root for the loader_view layout throws, while the same view with any tag returns null.
    if(views == null || views.length == 0 || 0 >= INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) ||
        views[0].getTag() != null){
      return null;
    } else {
      throw new RuntimeException("view must have a tag");
    }
  }

  /**
   * Holds the names of the bindable-property IDs used by convertBrIdToString, indexed by the same
   * int ID.
   */
  public static final class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      // ID 0 is the "_all" entry and ID 1 is "viewModel", so the table has two entries and its
      // capacity of 2 fits exactly.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from a root-view tag string to the layout resource ID. Its keys
   * must stay identical to the tag literals checked in getDataBinder, or tags would resolve here
   * but fail there, or the reverse.
   */
  public static final class LayoutTags {
    /**
     * Capacity 19 holds one entry per layout, and each key is the layout name with a "layout/"
     * prefix and a "_0" suffix.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(19);

    static {
      // For example, the tag "layout/ad_sample_ad_0" resolves to R.layout.ad_sample_ad. Passing
      // that ID to getDataBinder with a view tagged the same way produces an
      // AdSampleAdBindingImpl.
      layoutTags.put("layout/ad_sample_ad_0", com.fenrinix.data.R.layout.ad_sample_ad);
      layoutTags.put("layout/all_offers_fragment_0", com.fenrinix.data.R.layout.all_offers_fragment);
      layoutTags.put("layout/all_offers_fragment_holder_0", com.fenrinix.data.R.layout.all_offers_fragment_holder);
      layoutTags.put("layout/all_offers_social_fragment_social_0", com.fenrinix.data.R.layout.all_offers_social_fragment_social);
      layoutTags.put("layout/velvera_offers_reg_option_fragment_0", com.fenrinix.data.R.layout.velvera_offers_reg_option_fragment);
      layoutTags.put("layout/gnt_sample_0", com.fenrinix.data.R.layout.gnt_sample);
      layoutTags.put("layout/loader_view_0", com.fenrinix.data.R.layout.loader_view);
      layoutTags.put("layout/offer_header_image_cell_0", com.fenrinix.data.R.layout.offer_header_image_cell);
      layoutTags.put("layout/offer_option_header_image_cell_0", com.fenrinix.data.R.layout.offer_option_header_image_cell);
      layoutTags.put("layout/offer_option_intro_view_0", com.fenrinix.data.R.layout.offer_option_intro_view);
      layoutTags.put("layout/offer_option_view_0", com.fenrinix.data.R.layout.offer_option_view);
      layoutTags.put("layout/offer_social_option_header_image_cell_0", com.fenrinix.data.R.layout.offer_social_option_header_image_cell);
      layoutTags.put("layout/offer_social_option_view_0", com.fenrinix.data.R.layout.offer_social_option_view);
      layoutTags.put("layout/our_offer_view_0", com.fenrinix.data.R.layout.our_offer_view);
      layoutTags.put("layout/survey_header_image_cell_0", com.fenrinix.data.R.layout.survey_header_image_cell);
      layoutTags.put("layout/survey_option_view_0", com.fenrinix.data.R.layout.survey_option_view);
      layoutTags.put("layout/surveys_list_fragment_0", com.fenrinix.data.R.layout.surveys_list_fragment);
      layoutTags.put("layout/view_offer_step_0", com.fenrinix.data.R.layout.view_offer_step);
      layoutTags.put("layout/view_requirement_0", com.fenrinix.data.R.layout.view_requirement);
    }
  }
}
