/*
 * Maps each of this app's 84 data-bound layout resources to the binding class that wraps an
 * inflated view of that layout, and maps back from a root-view tag string to a layout resource id
 * and from a small integer id to a property name. getDataBinder turns an R.layout id into a dense
 * internal number (1 to 84) through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one string expected for that layout before constructing the binding. getLayoutId and
 * convertBrIdToString read two lookup tables in nested holder classes, which are built only when
 * first touched. collectDependencies names one further mapper to consult alongside this one.
 */
package nl.elmeno.thales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.elmeno.thales.databinding.ActivityEventDetailBindingImpl;
import nl.elmeno.thales.databinding.ActivityGalleryBindingImpl;
import nl.elmeno.thales.databinding.ActivityHomeBindingImpl;
import nl.elmeno.thales.databinding.ActivityNewsByTagBindingImpl;
import nl.elmeno.thales.databinding.ActivityNewsDetailBindingImpl;
import nl.elmeno.thales.databinding.ActivityProfileEditBindingImpl;
import nl.elmeno.thales.databinding.ActivitySurveyDetailBindingImpl;
import nl.elmeno.thales.databinding.ActivityTagBindingImpl;
import nl.elmeno.thales.databinding.ActivityToolbarBindingImpl;
import nl.elmeno.thales.databinding.ActivityVacancyDetailBindingImpl;
import nl.elmeno.thales.databinding.ActivityVacancyFilterBindingImpl;
import nl.elmeno.thales.databinding.ActivityWebviewBindingImpl;
import nl.elmeno.thales.databinding.CollapsingToolbarWithNewsBindingImpl;
import nl.elmeno.thales.databinding.DividerTextBindingImpl;
import nl.elmeno.thales.databinding.DividerTextGrayBindingImpl;
import nl.elmeno.thales.databinding.EmptyActivitiesBindingImpl;
import nl.elmeno.thales.databinding.EmptyMyNewsBindingImpl;
import nl.elmeno.thales.databinding.EmptyNewsBindingImpl;
import nl.elmeno.thales.databinding.EmptySearchColleaguesBindingImpl;
import nl.elmeno.thales.databinding.EmptySearchTagsBindingImpl;
import nl.elmeno.thales.databinding.EmptySurveysBindingImpl;
import nl.elmeno.thales.databinding.EventSharedBodyBindingImpl;
import nl.elmeno.thales.databinding.FragmentEventListBindingImpl;
import nl.elmeno.thales.databinding.FragmentLockedBindingImpl;
import nl.elmeno.thales.databinding.FragmentLoginBindingImpl;
import nl.elmeno.thales.databinding.FragmentLoginEmailBindingImpl;
import nl.elmeno.thales.databinding.FragmentLoginPrivacyBindingImpl;
import nl.elmeno.thales.databinding.FragmentNewsBindingImpl;
import nl.elmeno.thales.databinding.FragmentPagerBindingImpl;
import nl.elmeno.thales.databinding.FragmentProfileBindingImpl;
import nl.elmeno.thales.databinding.FragmentSearchBindingImpl;
import nl.elmeno.thales.databinding.FragmentSurveyListBindingImpl;
import nl.elmeno.thales.databinding.FragmentSurveyListWithHeaderBindingImpl;
import nl.elmeno.thales.databinding.FragmentToolbarBindingImpl;
import nl.elmeno.thales.databinding.FragmentVacancyListBindingImpl;
import nl.elmeno.thales.databinding.IncludeNavigationviewDefaultBindingImpl;
import nl.elmeno.thales.databinding.ItemCheckTagBindingImpl;
import nl.elmeno.thales.databinding.ItemColleagueBindingImpl;
import nl.elmeno.thales.databinding.ItemEventBindingImpl;
import nl.elmeno.thales.databinding.ItemHeaderTabBindingImpl;
import nl.elmeno.thales.databinding.ItemNewsListBindingImpl;
import nl.elmeno.thales.databinding.ItemProfileBindingImpl;
import nl.elmeno.thales.databinding.ItemProfileThumbBindingImpl;
import nl.elmeno.thales.databinding.ItemSurveyListBindingImpl;
import nl.elmeno.thales.databinding.ItemToolbarRightTextviewButtonBindingImpl;
import nl.elmeno.thales.databinding.ItemVacancyListBindingImpl;
import nl.elmeno.thales.databinding.NewsBottomTextBindingImpl;
import nl.elmeno.thales.databinding.NewsContentCustomVideoBindingImpl;
import nl.elmeno.thales.databinding.NewsContentImageBindingImpl;
import nl.elmeno.thales.databinding.NewsContentImageSliderBindingImpl;
import nl.elmeno.thales.databinding.NewsContentLifeImageBindingImpl;
import nl.elmeno.thales.databinding.NewsContentLifeImageContainerBindingImpl;
import nl.elmeno.thales.databinding.NewsContentNumberedTitleBindingImpl;
import nl.elmeno.thales.databinding.NewsContentPollBindingImpl;
import nl.elmeno.thales.databinding.NewsContentPollItemBindingImpl;
import nl.elmeno.thales.databinding.NewsContentQuoteBindingImpl;
import nl.elmeno.thales.databinding.NewsContentSocialTextLeftBindingImpl;
import nl.elmeno.thales.databinding.NewsContentSocialTextRightBindingImpl;
import nl.elmeno.thales.databinding.NewsContentTagBindingImpl;
import nl.elmeno.thales.databinding.NewsContentTextBindingImpl;
import nl.elmeno.thales.databinding.NewsContentThreeItemsBindingImpl;
import nl.elmeno.thales.databinding.NewsContentThreeItemsItemBindingImpl;
import nl.elmeno.thales.databinding.NewsContentTitleBindingImpl;
import nl.elmeno.thales.databinding.NewsContentTweetContainerBindingImpl;
import nl.elmeno.thales.databinding.NewsContentYoutubeBindingImpl;
import nl.elmeno.thales.databinding.NewsItemHeaderBindingImpl;
import nl.elmeno.thales.databinding.SheetEmergencyCallBindingImpl;
import nl.elmeno.thales.databinding.SurveyAnonymousBindingImpl;
import nl.elmeno.thales.databinding.SurveyCounterBindingImpl;
import nl.elmeno.thales.databinding.SurveyDescriptionTextBindingImpl;
import nl.elmeno.thales.databinding.SurveyDetailExpandedHeaderBindingImpl;
import nl.elmeno.thales.databinding.SurveyDetailParallaxImageBindingImpl;
import nl.elmeno.thales.databinding.SurveyMultipleChoiceContainerBindingImpl;
import nl.elmeno.thales.databinding.SurveyMultipleChoiceItemBindingImpl;
import nl.elmeno.thales.databinding.SurveyOpenQuestionBindingImpl;
import nl.elmeno.thales.databinding.SurveyOutroTextBindingImpl;
import nl.elmeno.thales.databinding.SurveyRatingBindingImpl;
import nl.elmeno.thales.databinding.SurveySendButtonBindingImpl;
import nl.elmeno.thales.databinding.SurveySeparatorBindingImpl;
import nl.elmeno.thales.databinding.ViewNewsListFooterBindingImpl;
import nl.elmeno.thales.databinding.ViewNewsListHeaderExtensionBindingImpl;
import nl.elmeno.thales.databinding.ViewSelectedCategoriesButtonBindingImpl;
import nl.elmeno.thales.databinding.ViewShareAndLikeBindingImpl;
import nl.elmeno.thales.databinding.ViewSurveyListHeaderBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper, so every method here overrides a lookup that the data
 * binding runtime asks of each registered mapper. The three tables (INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch in getDataBinder, and InnerLayoutIdLookup) must stay in step. Adding a layout means a new
 * constant, a new put in the static block, a new switch case and a new tag entry. Missing any one
 * of these makes that layout either return null or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 84 with no gaps and no zero. Zero is kept free
   * because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder treats 0 as
   * "not a layout of this mapper". Renumbering is harmless as long as every value stays positive
   * and distinct, since the values only matter as switch labels.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGALLERY = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYNEWSBYTAG = 4;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 6;

  private static final int LAYOUT_ACTIVITYSURVEYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYTAG = 8;

  private static final int LAYOUT_ACTIVITYTOOLBAR = 9;

  private static final int LAYOUT_ACTIVITYVACANCYDETAIL = 10;

  private static final int LAYOUT_ACTIVITYVACANCYFILTER = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_COLLAPSINGTOOLBARWITHNEWS = 13;

  private static final int LAYOUT_DIVIDERTEXT = 14;

  private static final int LAYOUT_DIVIDERTEXTGRAY = 15;

  private static final int LAYOUT_EMPTYACTIVITIES = 16;

  private static final int LAYOUT_EMPTYMYNEWS = 17;

  private static final int LAYOUT_EMPTYNEWS = 18;

  private static final int LAYOUT_EMPTYSEARCHCOLLEAGUES = 19;

  private static final int LAYOUT_EMPTYSEARCHTAGS = 20;

  private static final int LAYOUT_EMPTYSURVEYS = 21;

  /**
   * Layout 22 is the only one handled by both getDataBinder overloads. The single-view overload
   * wraps its view in an array for it, and the View[] overload accepts only this layout.
   */
  private static final int LAYOUT_EVENTSHAREDBODY = 22;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 23;

  private static final int LAYOUT_FRAGMENTLOCKED = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 26;

  private static final int LAYOUT_FRAGMENTLOGINPRIVACY = 27;

  private static final int LAYOUT_FRAGMENTNEWS = 28;

  private static final int LAYOUT_FRAGMENTPAGER = 29;

  private static final int LAYOUT_FRAGMENTPROFILE = 30;

  private static final int LAYOUT_FRAGMENTSEARCH = 31;

  private static final int LAYOUT_FRAGMENTSURVEYLIST = 32;

  private static final int LAYOUT_FRAGMENTSURVEYLISTWITHHEADER = 33;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 34;

  private static final int LAYOUT_FRAGMENTVACANCYLIST = 35;

  private static final int LAYOUT_INCLUDENAVIGATIONVIEWDEFAULT = 36;

  private static final int LAYOUT_ITEMCHECKTAG = 37;

  private static final int LAYOUT_ITEMCOLLEAGUE = 38;

  private static final int LAYOUT_ITEMEVENT = 39;

  private static final int LAYOUT_ITEMHEADERTAB = 40;

  private static final int LAYOUT_ITEMNEWSLIST = 41;

  private static final int LAYOUT_ITEMPROFILE = 42;

  private static final int LAYOUT_ITEMPROFILETHUMB = 43;

  private static final int LAYOUT_ITEMSURVEYLIST = 44;

  private static final int LAYOUT_ITEMTOOLBARRIGHTTEXTVIEWBUTTON = 45;

  private static final int LAYOUT_ITEMVACANCYLIST = 46;

  private static final int LAYOUT_NEWSBOTTOMTEXT = 47;

  private static final int LAYOUT_NEWSCONTENTCUSTOMVIDEO = 48;

  private static final int LAYOUT_NEWSCONTENTIMAGE = 49;

  private static final int LAYOUT_NEWSCONTENTIMAGESLIDER = 50;

  private static final int LAYOUT_NEWSCONTENTLIFEIMAGE = 51;

  private static final int LAYOUT_NEWSCONTENTLIFEIMAGECONTAINER = 52;

  private static final int LAYOUT_NEWSCONTENTNUMBEREDTITLE = 53;

  private static final int LAYOUT_NEWSCONTENTPOLL = 54;

  private static final int LAYOUT_NEWSCONTENTPOLLITEM = 55;

  private static final int LAYOUT_NEWSCONTENTQUOTE = 56;

  private static final int LAYOUT_NEWSCONTENTSOCIALTEXTLEFT = 57;

  private static final int LAYOUT_NEWSCONTENTSOCIALTEXTRIGHT = 58;

  private static final int LAYOUT_NEWSCONTENTTAG = 59;

  private static final int LAYOUT_NEWSCONTENTTEXT = 60;

  private static final int LAYOUT_NEWSCONTENTTHREEITEMS = 61;

  private static final int LAYOUT_NEWSCONTENTTHREEITEMSITEM = 62;

  private static final int LAYOUT_NEWSCONTENTTITLE = 63;

  private static final int LAYOUT_NEWSCONTENTTWEETCONTAINER = 64;

  private static final int LAYOUT_NEWSCONTENTYOUTUBE = 65;

  private static final int LAYOUT_NEWSITEMHEADER = 66;

  private static final int LAYOUT_SHEETEMERGENCYCALL = 67;

  private static final int LAYOUT_SURVEYANONYMOUS = 68;

  private static final int LAYOUT_SURVEYCOUNTER = 69;

  private static final int LAYOUT_SURVEYDESCRIPTIONTEXT = 70;

  private static final int LAYOUT_SURVEYDETAILEXPANDEDHEADER = 71;

  private static final int LAYOUT_SURVEYDETAILPARALLAXIMAGE = 72;

  private static final int LAYOUT_SURVEYMULTIPLECHOICECONTAINER = 73;

  private static final int LAYOUT_SURVEYMULTIPLECHOICEITEM = 74;

  private static final int LAYOUT_SURVEYOPENQUESTION = 75;

  private static final int LAYOUT_SURVEYOUTROTEXT = 76;

  private static final int LAYOUT_SURVEYRATING = 77;

  private static final int LAYOUT_SURVEYSENDBUTTON = 78;

  private static final int LAYOUT_SURVEYSEPARATOR = 79;

  private static final int LAYOUT_VIEWNEWSLISTFOOTER = 80;

  private static final int LAYOUT_VIEWNEWSLISTHEADEREXTENSION = 81;

  private static final int LAYOUT_VIEWSELECTEDCATEGORIESBUTTON = 82;

  private static final int LAYOUT_VIEWSHAREANDLIKE = 83;

  /**
   * The highest internal number, 84, equals the number of layouts, which matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWSURVEYLISTHEADER = 84;

  /**
   * Keys are R.layout resource ids, which are large arbitrary integers, and values are the small
   * constants above. A SparseIntArray avoids boxing both sides. The capacity of 84 presizes it for
   * exactly the entries put in the static block, so no growth happens while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Runs once during class initialisation, so the table is complete before any getDataBinder
    // call can read it. For example, after this line, get(R.layout.activity_event_detail) yields
    // 1, which selects the first switch case; any resource id not listed here yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_news_by_tag, LAYOUT_ACTIVITYNEWSBYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_survey_detail, LAYOUT_ACTIVITYSURVEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_tag, LAYOUT_ACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_vacancy_detail, LAYOUT_ACTIVITYVACANCYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_vacancy_filter, LAYOUT_ACTIVITYVACANCYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.collapsing_toolbar_with_news, LAYOUT_COLLAPSINGTOOLBARWITHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.divider_text, LAYOUT_DIVIDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.divider_text_gray, LAYOUT_DIVIDERTEXTGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_activities, LAYOUT_EMPTYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_my_news, LAYOUT_EMPTYMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_news, LAYOUT_EMPTYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_search_colleagues, LAYOUT_EMPTYSEARCHCOLLEAGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_search_tags, LAYOUT_EMPTYSEARCHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.empty_surveys, LAYOUT_EMPTYSURVEYS);
    // The same resource id serves both overloads: the single-view lookup reaches case 22, and the
    // View[] overload reaches its only case through this same entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.event_shared_body, LAYOUT_EVENTSHAREDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_locked, LAYOUT_FRAGMENTLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_login_privacy, LAYOUT_FRAGMENTLOGINPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_survey_list, LAYOUT_FRAGMENTSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_survey_list_with_header, LAYOUT_FRAGMENTSURVEYLISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_toolbar, LAYOUT_FRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.fragment_vacancy_list, LAYOUT_FRAGMENTVACANCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.include_navigationview_default, LAYOUT_INCLUDENAVIGATIONVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_check_tag, LAYOUT_ITEMCHECKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_colleague, LAYOUT_ITEMCOLLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_header_tab, LAYOUT_ITEMHEADERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_profile_thumb, LAYOUT_ITEMPROFILETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_toolbar_right_textview_button, LAYOUT_ITEMTOOLBARRIGHTTEXTVIEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.item_vacancy_list, LAYOUT_ITEMVACANCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_bottom_text, LAYOUT_NEWSBOTTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_custom_video, LAYOUT_NEWSCONTENTCUSTOMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_image, LAYOUT_NEWSCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_image_slider, LAYOUT_NEWSCONTENTIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_life_image, LAYOUT_NEWSCONTENTLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_life_image_container, LAYOUT_NEWSCONTENTLIFEIMAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_numbered_title, LAYOUT_NEWSCONTENTNUMBEREDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_poll, LAYOUT_NEWSCONTENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_poll_item, LAYOUT_NEWSCONTENTPOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_quote, LAYOUT_NEWSCONTENTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_social_text_left, LAYOUT_NEWSCONTENTSOCIALTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_social_text_right, LAYOUT_NEWSCONTENTSOCIALTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_tag, LAYOUT_NEWSCONTENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_text, LAYOUT_NEWSCONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_three_items, LAYOUT_NEWSCONTENTTHREEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_three_items_item, LAYOUT_NEWSCONTENTTHREEITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_title, LAYOUT_NEWSCONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_tweet_container, LAYOUT_NEWSCONTENTTWEETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_content_youtube, LAYOUT_NEWSCONTENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.news_item_header, LAYOUT_NEWSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.sheet_emergency_call, LAYOUT_SHEETEMERGENCYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_anonymous, LAYOUT_SURVEYANONYMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_counter, LAYOUT_SURVEYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_description_text, LAYOUT_SURVEYDESCRIPTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_detail_expanded_header, LAYOUT_SURVEYDETAILEXPANDEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_detail_parallax_image, LAYOUT_SURVEYDETAILPARALLAXIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_multiple_choice_container, LAYOUT_SURVEYMULTIPLECHOICECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_multiple_choice_item, LAYOUT_SURVEYMULTIPLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_open_question, LAYOUT_SURVEYOPENQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_outro_text, LAYOUT_SURVEYOUTROTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_rating, LAYOUT_SURVEYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_send_button, LAYOUT_SURVEYSENDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.survey_separator, LAYOUT_SURVEYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.view_news_list_footer, LAYOUT_VIEWNEWSLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.view_news_list_header_extension, LAYOUT_VIEWNEWSLISTHEADEREXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.view_selected_categories_button, LAYOUT_VIEWSELECTEDCATEGORIESBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.view_share_and_like, LAYOUT_VIEWSHAREANDLIKE);
    // The 84th and last entry; the table never changes after this block, so every later read sees
    // the same fixed mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.elmeno.thales.R.layout.view_survey_list_header, LAYOUT_VIEWSURVEYLISTHEADER);
  }

  /**
   * Builds the binding for a single root view. It first converts the resource id to an internal
   * number, then requires a non-null root tag, then lets the matching case compare that tag with
   * its one expected string. The result is a new binding object on every call, or null when the
   * layout id is not one of the 84. A wrong or missing tag on a known layout raises an exception
   * rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, not an exception. For instance, a layout id from another module, or any
    // number that is not a key here, becomes 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every stored value is at least 1, this test separates "known layout" from "unknown
    // layout" without a separate containsKey call.
    if(localizedLayoutId > 0) {
      // Only the view passed in is inspected; its tag is the sole evidence that the view really
      // came from the layout the caller named.
      final Object tag = view.getTag();
      // The null check sits before the switch, so any known layout whose root view lacks a tag
      // fails here with a RuntimeException, whichever case would have been chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can return has its own case, and every case either
      // returns a binding or throws. Once the > 0 test passes, control therefore never falls out
      // of the switch to the trailing return null.
      switch(localizedLayoutId) {
        // Worked path: getDataBinder(c, v, R.layout.activity_event_detail) looks up 1 and lands
        // here. If v.getTag() is "layout/activity_event_detail_0" an
        // ActivityEventDetailBindingImpl is returned; any other non-null tag throws below.
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive.
          // A tag that is not a String, such as an Integer, is simply unequal and leads to the
          // throw rather than a ClassCastException.
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          // String concatenation calls String.valueOf on the tag, so the message shows whatever
          // the tag object prints as; the tag cannot be null here because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSBYTAG: {
          if ("layout/activity_news_by_tag_0".equals(tag)) {
            return new ActivityNewsByTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_by_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYDETAIL: {
          if ("layout/activity_survey_detail_0".equals(tag)) {
            return new ActivitySurveyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_detail is invalid. Received: " + tag);
        }
        // Tags are matched whole, so "layout/activity_tag_0" satisfies only this case and not
        // news_content_tag further down, even though both layout names end in "tag".
        case  LAYOUT_ACTIVITYTAG: {
          if ("layout/activity_tag_0".equals(tag)) {
            return new ActivityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLBAR: {
          if ("layout/activity_toolbar_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACANCYDETAIL: {
          if ("layout/activity_vacancy_detail_0".equals(tag)) {
            return new ActivityVacancyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacancy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACANCYFILTER: {
          if ("layout/activity_vacancy_filter_0".equals(tag)) {
            return new ActivityVacancyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacancy_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSINGTOOLBARWITHNEWS: {
          if ("layout/collapsing_toolbar_with_news_0".equals(tag)) {
            return new CollapsingToolbarWithNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsing_toolbar_with_news is invalid. Received: " + tag);
        }
        // Exact matching keeps the two divider layouts apart: a view tagged
        // "layout/divider_text_gray_0" passed with R.layout.divider_text fails here instead of
        // being bound with the wrong class.
        case  LAYOUT_DIVIDERTEXT: {
          if ("layout/divider_text_0".equals(tag)) {
            return new DividerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_text is invalid. Received: " + tag);
        }
        // The reverse mismatch also throws; the resource id chooses the case and the tag must
        // agree with that choice.
        case  LAYOUT_DIVIDERTEXTGRAY: {
          if ("layout/divider_text_gray_0".equals(tag)) {
            return new DividerTextGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_text_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYACTIVITIES: {
          if ("layout/empty_activities_0".equals(tag)) {
            return new EmptyActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_activities is invalid. Received: " + tag);
        }
        // empty_my_news and empty_news are separate entries with separate binding classes; the
        // shared words in their names play no part in the lookup.
        case  LAYOUT_EMPTYMYNEWS: {
          if ("layout/empty_my_news_0".equals(tag)) {
            return new EmptyMyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_my_news is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNEWS: {
          if ("layout/empty_news_0".equals(tag)) {
            return new EmptyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_news is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHCOLLEAGUES: {
          if ("layout/empty_search_colleagues_0".equals(tag)) {
            return new EmptySearchColleaguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_colleagues is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHTAGS: {
          if ("layout/empty_search_tags_0".equals(tag)) {
            return new EmptySearchTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSURVEYS: {
          if ("layout/empty_surveys_0".equals(tag)) {
            return new EmptySurveysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_surveys is invalid. Received: " + tag);
        }
        // Case 22 differs from all the others: its binding constructor takes a View array, so the
        // single view is wrapped in a one-element array. The same class is then built the same way
        // as by the View[] overload.
        case  LAYOUT_EVENTSHAREDBODY: {
          if ("layout/event_shared_body_0".equals(tag)) {
            // The array is created fresh on each call and holds only the given view, which is what
            // the other overload would pass for a single root.
            return new EventSharedBodyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for event_shared_body is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTLIST: {
          if ("layout/fragment_event_list_0".equals(tag)) {
            return new FragmentEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKED: {
          if ("layout/fragment_locked_0".equals(tag)) {
            return new FragmentLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked is invalid. Received: " + tag);
        }
        // The three login layouts below are matched independently; a view tagged
        // "layout/fragment_login_email_0" requested as fragment_login throws here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPRIVACY: {
          if ("layout/fragment_login_privacy_0".equals(tag)) {
            return new FragmentLoginPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // fragment_survey_list and fragment_survey_list_with_header have distinct tags; the longer
        // tag does not satisfy this shorter one because equals compares the full string.
        case  LAYOUT_FRAGMENTSURVEYLIST: {
          if ("layout/fragment_survey_list_0".equals(tag)) {
            return new FragmentSurveyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYLISTWITHHEADER: {
          if ("layout/fragment_survey_list_with_header_0".equals(tag)) {
            return new FragmentSurveyListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLBAR: {
          if ("layout/fragment_toolbar_0".equals(tag)) {
            return new FragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACANCYLIST: {
          if ("layout/fragment_vacancy_list_0".equals(tag)) {
            return new FragmentVacancyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacancy_list is invalid. Received: " + tag);
        }
        // The tag must match the resource name as written, including the unbroken
        // "navigationview", since the comparison is on the literal string.
        case  LAYOUT_INCLUDENAVIGATIONVIEWDEFAULT: {
          if ("layout/include_navigationview_default_0".equals(tag)) {
            return new IncludeNavigationviewDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_navigationview_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKTAG: {
          if ("layout/item_check_tag_0".equals(tag)) {
            return new ItemCheckTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEAGUE: {
          if ("layout/item_colleague_0".equals(tag)) {
            return new ItemColleagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colleague is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        // The constant LAYOUT_ITEMHEADERTAB is 40; the case is reached only through
        // R.layout.item_header_tab, because nothing else maps to 40.
        case  LAYOUT_ITEMHEADERTAB: {
          if ("layout/item_header_tab_0".equals(tag)) {
            return new ItemHeaderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLIST: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new ItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILETHUMB: {
          if ("layout/item_profile_thumb_0".equals(tag)) {
            return new ItemProfileThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYLIST: {
          if ("layout/item_survey_list_0".equals(tag)) {
            return new ItemSurveyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_list is invalid. Received: " + tag);
        }
        // The longest layout name still follows the same rule: the whole tag string must match, or
        // the call throws.
        case  LAYOUT_ITEMTOOLBARRIGHTTEXTVIEWBUTTON: {
          if ("layout/item_toolbar_right_textview_button_0".equals(tag)) {
            return new ItemToolbarRightTextviewButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_right_textview_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVACANCYLIST: {
          if ("layout/item_vacancy_list_0".equals(tag)) {
            return new ItemVacancyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vacancy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBOTTOMTEXT: {
          if ("layout/news_bottom_text_0".equals(tag)) {
            return new NewsBottomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_bottom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTCUSTOMVIDEO: {
          if ("layout/news_content_custom_video_0".equals(tag)) {
            return new NewsContentCustomVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_custom_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTIMAGE: {
          if ("layout/news_content_image_0".equals(tag)) {
            return new NewsContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTIMAGESLIDER: {
          if ("layout/news_content_image_slider_0".equals(tag)) {
            return new NewsContentImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_image_slider is invalid. Received: " + tag);
        }
        // life_image and life_image_container are two entries; passing the container's resource id
        // with the item's tag ends in the exception below.
        case  LAYOUT_NEWSCONTENTLIFEIMAGE: {
          if ("layout/news_content_life_image_0".equals(tag)) {
            return new NewsContentLifeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_life_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTLIFEIMAGECONTAINER: {
          if ("layout/news_content_life_image_container_0".equals(tag)) {
            return new NewsContentLifeImageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_life_image_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTNUMBEREDTITLE: {
          if ("layout/news_content_numbered_title_0".equals(tag)) {
            return new NewsContentNumberedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_numbered_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTPOLL: {
          if ("layout/news_content_poll_0".equals(tag)) {
            return new NewsContentPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_poll is invalid. Received: " + tag);
        }
        // The poll item and the poll (case 54) have independent cases, so each inflated poll row
        // view needs its own matching tag.
        case  LAYOUT_NEWSCONTENTPOLLITEM: {
          if ("layout/news_content_poll_item_0".equals(tag)) {
            return new NewsContentPollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_poll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTQUOTE: {
          if ("layout/news_content_quote_0".equals(tag)) {
            return new NewsContentQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_quote is invalid. Received: " + tag);
        }
        // The left and right social text layouts use separate binding classes and separate tags,
        // chosen only by the resource id passed in.
        case  LAYOUT_NEWSCONTENTSOCIALTEXTLEFT: {
          if ("layout/news_content_social_text_left_0".equals(tag)) {
            return new NewsContentSocialTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_social_text_left is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTSOCIALTEXTRIGHT: {
          if ("layout/news_content_social_text_right_0".equals(tag)) {
            return new NewsContentSocialTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_social_text_right is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTTAG: {
          if ("layout/news_content_tag_0".equals(tag)) {
            return new NewsContentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTTEXT: {
          if ("layout/news_content_text_0".equals(tag)) {
            return new NewsContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTTHREEITEMS: {
          if ("layout/news_content_three_items_0".equals(tag)) {
            return new NewsContentThreeItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_three_items is invalid. Received: " + tag);
        }
        // As with the poll, the three-items container and its item layout are checked separately;
        // a container view cannot be bound as an item.
        case  LAYOUT_NEWSCONTENTTHREEITEMSITEM: {
          if ("layout/news_content_three_items_item_0".equals(tag)) {
            return new NewsContentThreeItemsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_three_items_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTTITLE: {
          if ("layout/news_content_title_0".equals(tag)) {
            return new NewsContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTTWEETCONTAINER: {
          if ("layout/news_content_tweet_container_0".equals(tag)) {
            return new NewsContentTweetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_tweet_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCONTENTYOUTUBE: {
          if ("layout/news_content_youtube_0".equals(tag)) {
            return new NewsContentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_content_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMHEADER: {
          if ("layout/news_item_header_0".equals(tag)) {
            return new NewsItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETEMERGENCYCALL: {
          if ("layout/sheet_emergency_call_0".equals(tag)) {
            return new SheetEmergencyCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_emergency_call is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYANONYMOUS: {
          if ("layout/survey_anonymous_0".equals(tag)) {
            return new SurveyAnonymousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_anonymous is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYCOUNTER: {
          if ("layout/survey_counter_0".equals(tag)) {
            return new SurveyCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYDESCRIPTIONTEXT: {
          if ("layout/survey_description_text_0".equals(tag)) {
            return new SurveyDescriptionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_description_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYDETAILEXPANDEDHEADER: {
          if ("layout/survey_detail_expanded_header_0".equals(tag)) {
            return new SurveyDetailExpandedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_detail_expanded_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYDETAILPARALLAXIMAGE: {
          if ("layout/survey_detail_parallax_image_0".equals(tag)) {
            return new SurveyDetailParallaxImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_detail_parallax_image is invalid. Received: " + tag);
        }
        // The multiple-choice container (73) and item (74) follow the same rule as the other
        // container/item pairs.
        case  LAYOUT_SURVEYMULTIPLECHOICECONTAINER: {
          if ("layout/survey_multiple_choice_container_0".equals(tag)) {
            return new SurveyMultipleChoiceContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_multiple_choice_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYMULTIPLECHOICEITEM: {
          if ("layout/survey_multiple_choice_item_0".equals(tag)) {
            return new SurveyMultipleChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_multiple_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYOPENQUESTION: {
          if ("layout/survey_open_question_0".equals(tag)) {
            return new SurveyOpenQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_open_question is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYOUTROTEXT: {
          if ("layout/survey_outro_text_0".equals(tag)) {
            return new SurveyOutroTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_outro_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYRATING: {
          if ("layout/survey_rating_0".equals(tag)) {
            return new SurveyRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYSENDBUTTON: {
          if ("layout/survey_send_button_0".equals(tag)) {
            return new SurveySendButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_send_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYSEPARATOR: {
          if ("layout/survey_separator_0".equals(tag)) {
            return new SurveySeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSLISTFOOTER: {
          if ("layout/view_news_list_footer_0".equals(tag)) {
            return new ViewNewsListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSLISTHEADEREXTENSION: {
          if ("layout/view_news_list_header_extension_0".equals(tag)) {
            return new ViewNewsListHeaderExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_list_header_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTEDCATEGORIESBUTTON: {
          if ("layout/view_selected_categories_button_0".equals(tag)) {
            return new ViewSelectedCategoriesButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_selected_categories_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHAREANDLIKE: {
          if ("layout/view_share_and_like_0".equals(tag)) {
            return new ViewShareAndLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_and_like is invalid. Received: " + tag);
        }
        // The last case, internal number 84; a layout added after it needs its own case here as
        // well as its entries in both tables.
        case  LAYOUT_VIEWSURVEYLISTHEADER: {
          if ("layout/view_survey_list_header_0".equals(tag)) {
            return new ViewSurveyListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_survey_list_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was absent from INTERNAL_LAYOUT_ID_LOOKUP, so null here
    // means "not handled by this mapper", never "tag mismatch".
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Only event_shared_body is accepted
   * here. Any other known layout returns null after its tag is checked, and an unknown layout
   * returns null without looking at the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup table as the single-view overload, so the same 0-means-unknown rule
    // applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are not read by this method.
      final Object tag = views[0].getTag();
      // This check runs for every known layout, not just event_shared_body. For example, a call
      // for R.layout.activity_home with an untagged first view throws here, while the same call
      // with any tag returns null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case only; internal numbers other than 22 drop out of the switch and reach the
      // trailing return null.
      switch(localizedLayoutId) {
        case  LAYOUT_EVENTSHAREDBODY: {
          if ("layout/event_shared_body_0".equals(tag)) {
            // The caller's array is passed through as given, so the binding receives all the
            // views, not just the tagged first one.
            return new EventSharedBodyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for event_shared_body is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a null or empty array, an unknown layout id, or a known layout other than
    // event_shared_body.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id it belongs to. It is the inverse
   * of the tag checks in getDataBinder: for instance, "layout/fragment_news_0" yields
   * R.layout.fragment_news, and passing that id to getDataBinder reaches case 28. Any tag not in
   * the table, or a null tag, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the table read means a null tag never loads or searches
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialisation, so its 84 entries are built on the first non-null call and reused
    // afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a miss; testing before unboxing avoids a NullPointerException and
    // turns the miss into 0, the same "unknown" value getDataBinder's lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name using InnerBrLookup. Example: 8 gives "model" and 0
   * gives "_all". Ids outside 0 to 32 are not in the table and give null, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, first use here runs InnerBrLookup's static block, so the 33 names are
    // filled in lazily on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on. The list always has exactly one element, so lookups
   * this class answers with null or 0 can also be put to that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so callers that cache the result hold their own copy
    // rather than a shared singleton from this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Java initialises a nested class only when it is first
   * used, so this table is built on the first convertBrIdToString call rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small consecutive integers, so a SparseArray stores them without boxing the keys;
     * the capacity only presizes the backing arrays and does not limit what can be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is the entry named "_all", distinct from every real property name in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "mandatory");
      sKeys.put(3, "content");
      sKeys.put(4, "number");
      sKeys.put(5, "emptyContent");
      sKeys.put(6, "stub");
      sKeys.put(7, "colored");
      // Entries are keyed by number, not by position in the block, so convertBrIdToString(8)
      // returns "model" regardless of how these lines are ordered.
      sKeys.put(8, "model");
      sKeys.put(9, "tag");
      sKeys.put(10, "text");
      sKeys.put(11, "event");
      sKeys.put(12, "selected");
      sKeys.put(13, "news");
      sKeys.put(14, "image");
      sKeys.put(15, "item");
      sKeys.put(16, "subscript");
      sKeys.put(17, "question");
      sKeys.put(18, "like");
      sKeys.put(19, "profile");
      sKeys.put(20, "count");
      sKeys.put(21, "active");
      sKeys.put(22, "loading");
      sKeys.put(23, "url");
      sKeys.put(24, "profileVisible");
      sKeys.put(25, "tagNumber");
      sKeys.put(26, "answer");
      sKeys.put(27, "loggedIn");
      sKeys.put(28, "survey");
      sKeys.put(29, "header");
      sKeys.put(30, "canAccept");
      sKeys.put(31, "vacancy");
      // Highest id in the table; convertBrIdToString(33) and above return null.
      sKeys.put(32, "showLike");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, initialised lazily on first
   * access in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys require a HashMap rather than a sparse array; the 84 presizes it to the number
     * of layouts, though a HashMap may still grow as entries go in, since its resize threshold is
     * based on its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is exactly the string the matching getDataBinder case compares the root tag
      // against. Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal
      // number, so a tag read here leads back to the case that accepts the same tag.
      sKeys.put("layout/activity_event_detail_0", nl.elmeno.thales.R.layout.activity_event_detail);
      sKeys.put("layout/activity_gallery_0", nl.elmeno.thales.R.layout.activity_gallery);
      sKeys.put("layout/activity_home_0", nl.elmeno.thales.R.layout.activity_home);
      sKeys.put("layout/activity_news_by_tag_0", nl.elmeno.thales.R.layout.activity_news_by_tag);
      sKeys.put("layout/activity_news_detail_0", nl.elmeno.thales.R.layout.activity_news_detail);
      sKeys.put("layout/activity_profile_edit_0", nl.elmeno.thales.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_survey_detail_0", nl.elmeno.thales.R.layout.activity_survey_detail);
      sKeys.put("layout/activity_tag_0", nl.elmeno.thales.R.layout.activity_tag);
      sKeys.put("layout/activity_toolbar_0", nl.elmeno.thales.R.layout.activity_toolbar);
      sKeys.put("layout/activity_vacancy_detail_0", nl.elmeno.thales.R.layout.activity_vacancy_detail);
      sKeys.put("layout/activity_vacancy_filter_0", nl.elmeno.thales.R.layout.activity_vacancy_filter);
      sKeys.put("layout/activity_webview_0", nl.elmeno.thales.R.layout.activity_webview);
      sKeys.put("layout/collapsing_toolbar_with_news_0", nl.elmeno.thales.R.layout.collapsing_toolbar_with_news);
      sKeys.put("layout/divider_text_0", nl.elmeno.thales.R.layout.divider_text);
      sKeys.put("layout/divider_text_gray_0", nl.elmeno.thales.R.layout.divider_text_gray);
      sKeys.put("layout/empty_activities_0", nl.elmeno.thales.R.layout.empty_activities);
      sKeys.put("layout/empty_my_news_0", nl.elmeno.thales.R.layout.empty_my_news);
      sKeys.put("layout/empty_news_0", nl.elmeno.thales.R.layout.empty_news);
      sKeys.put("layout/empty_search_colleagues_0", nl.elmeno.thales.R.layout.empty_search_colleagues);
      sKeys.put("layout/empty_search_tags_0", nl.elmeno.thales.R.layout.empty_search_tags);
      sKeys.put("layout/empty_surveys_0", nl.elmeno.thales.R.layout.empty_surveys);
      // This tag serves both getDataBinder overloads: whether the event_shared_body view arrives
      // alone or in an array, the tag read from its first view must equal this key.
      sKeys.put("layout/event_shared_body_0", nl.elmeno.thales.R.layout.event_shared_body);
      sKeys.put("layout/fragment_event_list_0", nl.elmeno.thales.R.layout.fragment_event_list);
      sKeys.put("layout/fragment_locked_0", nl.elmeno.thales.R.layout.fragment_locked);
      sKeys.put("layout/fragment_login_0", nl.elmeno.thales.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_email_0", nl.elmeno.thales.R.layout.fragment_login_email);
      sKeys.put("layout/fragment_login_privacy_0", nl.elmeno.thales.R.layout.fragment_login_privacy);
      sKeys.put("layout/fragment_news_0", nl.elmeno.thales.R.layout.fragment_news);
      sKeys.put("layout/fragment_pager_0", nl.elmeno.thales.R.layout.fragment_pager);
      sKeys.put("layout/fragment_profile_0", nl.elmeno.thales.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", nl.elmeno.thales.R.layout.fragment_search);
      sKeys.put("layout/fragment_survey_list_0", nl.elmeno.thales.R.layout.fragment_survey_list);
      sKeys.put("layout/fragment_survey_list_with_header_0", nl.elmeno.thales.R.layout.fragment_survey_list_with_header);
      sKeys.put("layout/fragment_toolbar_0", nl.elmeno.thales.R.layout.fragment_toolbar);
      sKeys.put("layout/fragment_vacancy_list_0", nl.elmeno.thales.R.layout.fragment_vacancy_list);
      sKeys.put("layout/include_navigationview_default_0", nl.elmeno.thales.R.layout.include_navigationview_default);
      sKeys.put("layout/item_check_tag_0", nl.elmeno.thales.R.layout.item_check_tag);
      sKeys.put("layout/item_colleague_0", nl.elmeno.thales.R.layout.item_colleague);
      sKeys.put("layout/item_event_0", nl.elmeno.thales.R.layout.item_event);
      sKeys.put("layout/item_header_tab_0", nl.elmeno.thales.R.layout.item_header_tab);
      sKeys.put("layout/item_news_list_0", nl.elmeno.thales.R.layout.item_news_list);
      sKeys.put("layout/item_profile_0", nl.elmeno.thales.R.layout.item_profile);
      sKeys.put("layout/item_profile_thumb_0", nl.elmeno.thales.R.layout.item_profile_thumb);
      sKeys.put("layout/item_survey_list_0", nl.elmeno.thales.R.layout.item_survey_list);
      sKeys.put("layout/item_toolbar_right_textview_button_0", nl.elmeno.thales.R.layout.item_toolbar_right_textview_button);
      sKeys.put("layout/item_vacancy_list_0", nl.elmeno.thales.R.layout.item_vacancy_list);
      sKeys.put("layout/news_bottom_text_0", nl.elmeno.thales.R.layout.news_bottom_text);
      sKeys.put("layout/news_content_custom_video_0", nl.elmeno.thales.R.layout.news_content_custom_video);
      sKeys.put("layout/news_content_image_0", nl.elmeno.thales.R.layout.news_content_image);
      sKeys.put("layout/news_content_image_slider_0", nl.elmeno.thales.R.layout.news_content_image_slider);
      sKeys.put("layout/news_content_life_image_0", nl.elmeno.thales.R.layout.news_content_life_image);
      sKeys.put("layout/news_content_life_image_container_0", nl.elmeno.thales.R.layout.news_content_life_image_container);
      sKeys.put("layout/news_content_numbered_title_0", nl.elmeno.thales.R.layout.news_content_numbered_title);
      sKeys.put("layout/news_content_poll_0", nl.elmeno.thales.R.layout.news_content_poll);
      sKeys.put("layout/news_content_poll_item_0", nl.elmeno.thales.R.layout.news_content_poll_item);
      sKeys.put("layout/news_content_quote_0", nl.elmeno.thales.R.layout.news_content_quote);
      sKeys.put("layout/news_content_social_text_left_0", nl.elmeno.thales.R.layout.news_content_social_text_left);
      sKeys.put("layout/news_content_social_text_right_0", nl.elmeno.thales.R.layout.news_content_social_text_right);
      sKeys.put("layout/news_content_tag_0", nl.elmeno.thales.R.layout.news_content_tag);
      sKeys.put("layout/news_content_text_0", nl.elmeno.thales.R.layout.news_content_text);
      sKeys.put("layout/news_content_three_items_0", nl.elmeno.thales.R.layout.news_content_three_items);
      sKeys.put("layout/news_content_three_items_item_0", nl.elmeno.thales.R.layout.news_content_three_items_item);
      sKeys.put("layout/news_content_title_0", nl.elmeno.thales.R.layout.news_content_title);
      sKeys.put("layout/news_content_tweet_container_0", nl.elmeno.thales.R.layout.news_content_tweet_container);
      sKeys.put("layout/news_content_youtube_0", nl.elmeno.thales.R.layout.news_content_youtube);
      sKeys.put("layout/news_item_header_0", nl.elmeno.thales.R.layout.news_item_header);
      sKeys.put("layout/sheet_emergency_call_0", nl.elmeno.thales.R.layout.sheet_emergency_call);
      sKeys.put("layout/survey_anonymous_0", nl.elmeno.thales.R.layout.survey_anonymous);
      sKeys.put("layout/survey_counter_0", nl.elmeno.thales.R.layout.survey_counter);
      sKeys.put("layout/survey_description_text_0", nl.elmeno.thales.R.layout.survey_description_text);
      sKeys.put("layout/survey_detail_expanded_header_0", nl.elmeno.thales.R.layout.survey_detail_expanded_header);
      sKeys.put("layout/survey_detail_parallax_image_0", nl.elmeno.thales.R.layout.survey_detail_parallax_image);
      sKeys.put("layout/survey_multiple_choice_container_0", nl.elmeno.thales.R.layout.survey_multiple_choice_container);
      sKeys.put("layout/survey_multiple_choice_item_0", nl.elmeno.thales.R.layout.survey_multiple_choice_item);
      sKeys.put("layout/survey_open_question_0", nl.elmeno.thales.R.layout.survey_open_question);
      sKeys.put("layout/survey_outro_text_0", nl.elmeno.thales.R.layout.survey_outro_text);
      sKeys.put("layout/survey_rating_0", nl.elmeno.thales.R.layout.survey_rating);
      sKeys.put("layout/survey_send_button_0", nl.elmeno.thales.R.layout.survey_send_button);
      sKeys.put("layout/survey_separator_0", nl.elmeno.thales.R.layout.survey_separator);
      sKeys.put("layout/view_news_list_footer_0", nl.elmeno.thales.R.layout.view_news_list_footer);
      sKeys.put("layout/view_news_list_header_extension_0", nl.elmeno.thales.R.layout.view_news_list_header_extension);
      sKeys.put("layout/view_selected_categories_button_0", nl.elmeno.thales.R.layout.view_selected_categories_button);
      sKeys.put("layout/view_share_and_like_0", nl.elmeno.thales.R.layout.view_share_and_like);
      // Final entry; with it the table holds 84 keys, one for each switch case in the single-view
      // getDataBinder.
      sKeys.put("layout/view_survey_list_header_0", nl.elmeno.thales.R.layout.view_survey_list_header);
    }
  }
}
