/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object
 * for 39 layouts, and translates between binding variable ids, layout tags and resource ids. A
 * resource id is first narrowed to a small local number through a static sparse table. A switch on
 * that number then checks the root view's tag against the expected "layout/<name>_0" string before
 * it builds the binding. The three static tables are filled once when the class loads, and they
 * must stay in step with each other and with the switch. Layouts not in the tables give null here,
 * and collectDependencies supplies four further mappers, including the data binding library's base
 * adapters mapper.
 */
package com.velvera.bird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.databinding.ActivityHomeBindingImpl;
import com.velvera.bird.databinding.ActivityLanguageSelectionBindingImpl;
import com.velvera.bird.databinding.ActivityPrivacyPolicyBindingImpl;
import com.velvera.bird.databinding.ActivitySplashBindingImpl;
import com.velvera.bird.databinding.ActivityTermsConditionBindingImpl;
import com.velvera.bird.databinding.ActivityWelcomeBindingImpl;
import com.velvera.bird.databinding.ActivityWithdrawBindingImpl;
import com.velvera.bird.databinding.BottomSheetFeedbackBindingImpl;
import com.velvera.bird.databinding.BottomSheetRateBindingImpl;
import com.velvera.bird.databinding.BottomSheetRatingBindingImpl;
import com.velvera.bird.databinding.DialogSettingsBindingImpl;
import com.velvera.bird.databinding.FragmentContactUsBindingImpl;
import com.velvera.bird.databinding.FragmentDailyLeaderboardBindingImpl;
import com.velvera.bird.databinding.FragmentEditProfileBindingImpl;
import com.velvera.bird.databinding.FragmentGamePlayBindingImpl;
import com.velvera.bird.databinding.FragmentHomeBindingImpl;
import com.velvera.bird.databinding.FragmentInviteFriendBindingImpl;
import com.velvera.bird.databinding.FragmentLeaderBoardBindingImpl;
import com.velvera.bird.databinding.FragmentMyReferralsBindingImpl;
import com.velvera.bird.databinding.FragmentNotificationsBindingImpl;
import com.velvera.bird.databinding.FragmentOffersBindingImpl;
import com.velvera.bird.databinding.FragmentOverallLeaderboardBindingImpl;
import com.velvera.bird.databinding.FragmentResultBindingImpl;
import com.velvera.bird.databinding.FragmentSettingsBindingImpl;
import com.velvera.bird.databinding.IncludeLeaderBoardHeaderBindingImpl;
import com.velvera.bird.databinding.ItemBannerAdBindingImpl;
import com.velvera.bird.databinding.ItemDailyLeaderboardUserBindingImpl;
import com.velvera.bird.databinding.ItemFriendBindingImpl;
import com.velvera.bird.databinding.ItemLanguageBindingImpl;
import com.velvera.bird.databinding.ItemLeaderboardUserBindingImpl;
import com.velvera.bird.databinding.ItemNotificationBindingImpl;
import com.velvera.bird.databinding.ItemSettingBindingImpl;
import com.velvera.bird.databinding.LayoutAdsContainerBindingImpl;
import com.velvera.bird.databinding.LayoutAlertDialogBindingImpl;
import com.velvera.bird.databinding.LayoutAppLogoAnimationBindingImpl;
import com.velvera.bird.databinding.LayoutSnowBindingImpl;
import com.velvera.bird.databinding.LayoutToolbarBindingImpl;
import com.velvera.bird.databinding.LoadingViewLeaderboardBindingImpl;
import com.velvera.bird.databinding.PaginStateAdapterItemBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and answers its lookup calls; it has no
 * instance fields, so every instance behaves the same and all state lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps, and none of them is 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout this class does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 5;

  private static final int LAYOUT_ACTIVITYWELCOME = 6;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 7;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 8;

  private static final int LAYOUT_BOTTOMSHEETRATE = 9;

  private static final int LAYOUT_BOTTOMSHEETRATING = 10;

  private static final int LAYOUT_DIALOGSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 12;

  private static final int LAYOUT_FRAGMENTDAILYLEADERBOARD = 13;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 14;

  private static final int LAYOUT_FRAGMENTGAMEPLAY = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 17;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 18;

  private static final int LAYOUT_FRAGMENTMYREFERRALS = 19;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 20;

  private static final int LAYOUT_FRAGMENTOFFERS = 21;

  private static final int LAYOUT_FRAGMENTOVERALLLEADERBOARD = 22;

  private static final int LAYOUT_FRAGMENTRESULT = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_INCLUDELEADERBOARDHEADER = 25;

  private static final int LAYOUT_ITEMBANNERAD = 26;

  private static final int LAYOUT_ITEMDAILYLEADERBOARDUSER = 27;

  private static final int LAYOUT_ITEMFRIEND = 28;

  private static final int LAYOUT_ITEMLANGUAGE = 29;

  private static final int LAYOUT_ITEMLEADERBOARDUSER = 30;

  private static final int LAYOUT_ITEMNOTIFICATION = 31;

  private static final int LAYOUT_ITEMSETTING = 32;

  private static final int LAYOUT_LAYOUTADSCONTAINER = 33;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 34;

  private static final int LAYOUT_LAYOUTAPPLOGOANIMATION = 35;

  private static final int LAYOUT_LAYOUTSNOW = 36;

  private static final int LAYOUT_LAYOUTTOOLBAR = 37;

  private static final int LAYOUT_LOADINGVIEWLEADERBOARD = 38;

  /**
   * The highest local number equals the layout count, 39, which is also the initial size of both
   * layout tables.
   */
  private static final int LAYOUT_PAGINSTATEADAPTERITEM = 39;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The 39 passed in is
   * only an initial capacity, so entries beyond it would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Example: R.layout.activity_home maps to 1, so getDataBinder called with that id enters the
    // LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rate, LAYOUT_BOTTOMSHEETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, LAYOUT_BOTTOMSHEETRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_leaderboard, LAYOUT_FRAGMENTDAILYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_play, LAYOUT_FRAGMENTGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_referrals, LAYOUT_FRAGMENTMYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overall_leaderboard, LAYOUT_FRAGMENTOVERALLLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_leader_board_header, LAYOUT_INCLUDELEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_leaderboard_user, LAYOUT_ITEMDAILYLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_user, LAYOUT_ITEMLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_container, LAYOUT_LAYOUTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_logo_animation, LAYOUT_LAYOUTAPPLOGOANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snow, LAYOUT_LAYOUTSNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view_leaderboard, LAYOUT_LOADINGVIEWLEADERBOARD);
    // A layout added to this table also needs its own case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; otherwise lookups by id and by tag no longer agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagin_state_adapter_item, LAYOUT_PAGINSTATEADAPTERITEM);
  }

  /**
   * Each call builds a new list and new mapper instances rather than returning a shared list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base adapters mapper; the other three belong
    // to other packages, and the list keeps them in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvera.withdrawfunds.DataBinderMapperImpl());
    result.add(new com.fenrinix.data.DataBinderMapperImpl());
    result.add(new com.sysalin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in two steps: the resource id becomes a local number, then the root view's tag must
   * equal the layout's name with the "layout/" prefix and "_0" suffix before the matching
   * BindingImpl is built from component and view. Example: R.layout.fragment_home gives 16, and a
   * view tagged "layout/fragment_home_0" yields a new FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so a layout this class does not handle skips
    // the tag check and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be one of these layouts, and the view is
      // dereferenced without a null check, so view must be non-null on this path.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, so an untagged view
      // is never mistaken for a layout handled elsewhere.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 39 has its own case; a positive number with no case would
      // leave the switch and return null.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. Calling equals on the string literal means a tag
        // that is not a String fails the match and reaches the throw, rather than failing on a
        // cast.
        case  LAYOUT_ACTIVITYHOME: {
          // The literal must match the key stored for this layout in InnerLayoutIdLookup character
          // for character, or getLayoutId and getDataBinder stop agreeing.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // A tag that is present but different, such as "layout/activity_home_1", lands here. The
          // message appends the received tag through string concatenation.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new ActivityLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITION: {
          if ("layout/activity_terms_condition_0".equals(tag)) {
            return new ActivityTermsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEDBACK: {
          if ("layout/bottom_sheet_feedback_0".equals(tag)) {
            return new BottomSheetFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATE: {
          if ("layout/bottom_sheet_rate_0".equals(tag)) {
            return new BottomSheetRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATING: {
          if ("layout/bottom_sheet_rating_0".equals(tag)) {
            return new BottomSheetRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGS: {
          if ("layout/dialog_settings_0".equals(tag)) {
            return new DialogSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYLEADERBOARD: {
          if ("layout/fragment_daily_leaderboard_0".equals(tag)) {
            return new FragmentDailyLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Game-play, list-item and include layouts pass through the same tag check as activity
        // layouts; no case handles its tag differently.
        case  LAYOUT_FRAGMENTGAMEPLAY: {
          if ("layout/fragment_game_play_0".equals(tag)) {
            return new FragmentGamePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new FragmentLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREFERRALS: {
          if ("layout/fragment_my_referrals_0".equals(tag)) {
            return new FragmentMyReferralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_referrals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERALLLEADERBOARD: {
          if ("layout/fragment_overall_leaderboard_0".equals(tag)) {
            return new FragmentOverallLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overall_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELEADERBOARDHEADER: {
          if ("layout/include_leader_board_header_0".equals(tag)) {
            return new IncludeLeaderBoardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_leader_board_header is invalid. Received: " + tag);
        }
        // The ad-banner item layout is bound like every other layout here: one exact tag and one
        // BindingImpl constructor taking component and view.
        case  LAYOUT_ITEMBANNERAD: {
          if ("layout/item_banner_ad_0".equals(tag)) {
            return new ItemBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYLEADERBOARDUSER: {
          if ("layout/item_daily_leaderboard_user_0".equals(tag)) {
            return new ItemDailyLeaderboardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_leaderboard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDUSER: {
          if ("layout/item_leaderboard_user_0".equals(tag)) {
            return new ItemLeaderboardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADSCONTAINER: {
          if ("layout/layout_ads_container_0".equals(tag)) {
            return new LayoutAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPLOGOANIMATION: {
          if ("layout/layout_app_logo_animation_0".equals(tag)) {
            return new LayoutAppLogoAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_logo_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNOW: {
          if ("layout/layout_snow_0".equals(tag)) {
            return new LayoutSnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEWLEADERBOARD: {
          if ("layout/loading_view_leaderboard_0".equals(tag)) {
            return new LoadingViewLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view_leaderboard is invalid. Received: " + tag);
        }
        // The final case. Its tag uses the resource name exactly as spelled, so the literal here
        // and the key at the end of InnerLayoutIdLookup must stay identical.
        case  LAYOUT_PAGINSTATEADAPTERITEM: {
          if ("layout/pagin_state_adapter_item_0".equals(tag)) {
            return new PaginStateAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagin_state_adapter_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number that is
    // found either returns a binding or throws. Null tells the caller this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Reverses the tag check by mapping a root tag string back to its R.layout id. It returns 0 for
   * null or unknown tags, the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP uses. Example:
   * "layout/item_friend_0" gives R.layout.item_friend, which getDataBinder then maps to 28.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and no null key is stored, so this guard returns early with the
    // same 0 the lookup would give.
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing, because unboxing a null Integer would
    // throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids outside 0 to 30 give null,
   * since SparseArray.get returns null for a missing key. Example: 28 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null at once,
   * and only the tag of views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload; an id not in the table skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A layout from this table with an untagged first view throws, just as the single-view
      // overload does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets past the checks, including a tagged first view of one of these
    // layouts, returns null, because no layout here is bound from an array of roots.
    return null;
  }

  /**
   * Table from binding variable id to variable name, with 31 entries numbered 0 to 30 in
   * alphabetical order of name. It is public and static, so code outside this class can read it.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 31 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is "_all", so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterFriend");
      sKeys.put(2, "adapterHistory");
      sKeys.put(3, "adapterLanguage");
      sKeys.put(4, "adapterNotification");
      sKeys.put(5, "adapterNumber");
      sKeys.put(6, "adapterProof");
      sKeys.put(7, "adapterSetting");
      sKeys.put(8, "adapterTemplate");
      sKeys.put(9, "adapterWithDrawOption");
      sKeys.put(10, "appConfig");
      sKeys.put(11, "avatar");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "config");
      sKeys.put(14, "data");
      sKeys.put(15, "history");
      sKeys.put(16, "info");
      sKeys.put(17, "language");
      sKeys.put(18, "listener");
      sKeys.put(19, "notification");
      sKeys.put(20, "result");
      sKeys.put(21, "selected");
      sKeys.put(22, "setting");
      sKeys.put(23, "user");
      sKeys.put(24, "userConfig");
      sKeys.put(25, "userFirst");
      sKeys.put(26, "userSecond");
      sKeys.put(27, "userThird");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "withdrawAmount");
      // Id 30 is the highest, so convertBrIdToString(31) or any larger id returns null.
      sKeys.put(30, "withdrawOption");
    }
  }

  /**
   * Table from root tag string to R.layout id, read by getLayoutId in this class. Its keys must be
   * identical to the literals compared in getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 39 matches the number of layouts and is only the map's initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Example: "layout/activity_home_0" maps back to R.layout.activity_home, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_selection_0", R.layout.activity_language_selection);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_condition_0", R.layout.activity_terms_condition);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/bottom_sheet_feedback_0", R.layout.bottom_sheet_feedback);
      sKeys.put("layout/bottom_sheet_rate_0", R.layout.bottom_sheet_rate);
      sKeys.put("layout/bottom_sheet_rating_0", R.layout.bottom_sheet_rating);
      sKeys.put("layout/dialog_settings_0", R.layout.dialog_settings);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_daily_leaderboard_0", R.layout.fragment_daily_leaderboard);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_game_play_0", R.layout.fragment_game_play);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_friend_0", R.layout.fragment_invite_friend);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_my_referrals_0", R.layout.fragment_my_referrals);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_overall_leaderboard_0", R.layout.fragment_overall_leaderboard);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/include_leader_board_header_0", R.layout.include_leader_board_header);
      sKeys.put("layout/item_banner_ad_0", R.layout.item_banner_ad);
      sKeys.put("layout/item_daily_leaderboard_user_0", R.layout.item_daily_leaderboard_user);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_leaderboard_user_0", R.layout.item_leaderboard_user);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/layout_ads_container_0", R.layout.layout_ads_container);
      sKeys.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_app_logo_animation_0", R.layout.layout_app_logo_animation);
      sKeys.put("layout/layout_snow_0", R.layout.layout_snow);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/loading_view_leaderboard_0", R.layout.loading_view_leaderboard);
      // The last entry. Each of the 39 layouts in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag in
      // this map, so id to tag and tag to id agree in both directions.
      sKeys.put("layout/pagin_state_adapter_item_0", R.layout.pagin_state_adapter_item);
    }
  }
}
