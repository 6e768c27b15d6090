/*
 * Resolves this module's 55 layout resources to their data-binding objects and back. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 55. getDataBinder switches on
 * that index, compares the root view's tag with the one string that layout accepts, and builds the
 * matching BindingImpl, throwing when the tag is missing or different. getLayoutId goes the other
 * way, from a tag string to a layout id through LayoutResourceMap, and convertBrIdToString reads
 * names from BrIdNames. collectDependencies returns four further mapper instances, and the static
 * table is filled at class load, before any instance method can read it.
 */
package com.obvavo.chronometer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.TextHelpers;
import binding.BrIdNames;
import com.obvavo.chronometer.databinding.ActivityAboutUsBindingImpl;
import com.obvavo.chronometer.databinding.ActivityAccountManagerBindingImpl;
import com.obvavo.chronometer.databinding.ActivityAddDailyActionBindingImpl;
import com.obvavo.chronometer.databinding.ActivityAiRiChengBindingImpl;
import com.obvavo.chronometer.databinding.ActivityAiRiChengMainBindingImpl;
import com.obvavo.chronometer.databinding.ActivityBindPhoneBindingImpl;
import com.obvavo.chronometer.databinding.ActivityChatInfoItem2BindingImpl;
import com.obvavo.chronometer.databinding.ActivityChatInfoItemBindingImpl;
import com.obvavo.chronometer.databinding.ActivityDailyActionBindingImpl;
import com.obvavo.chronometer.databinding.ActivityDailyInfoBindingImpl;
import com.obvavo.chronometer.databinding.ActivityFeedBackBindingImpl;
import com.obvavo.chronometer.databinding.ActivityFontSizeBindingImpl;
import com.obvavo.chronometer.databinding.ActivityHelpAndReportBindingImpl;
import com.obvavo.chronometer.databinding.ActivityLoginBindingImpl;
import com.obvavo.chronometer.databinding.ActivityMainBindingImpl;
import com.obvavo.chronometer.databinding.ActivityPreFeedbackBindingImpl;
import com.obvavo.chronometer.databinding.ActivityPrivacyAgreementBindingImpl;
import com.obvavo.chronometer.databinding.ActivityRegisterBindingImpl;
import com.obvavo.chronometer.databinding.ActivitySettingBindingImpl;
import com.obvavo.chronometer.databinding.ActivityShareBindingImpl;
import com.obvavo.chronometer.databinding.ActivitySplashBindingImpl;
import com.obvavo.chronometer.databinding.ActivityVerificationCodeBindingImpl;
import com.obvavo.chronometer.databinding.ActivityVerifyBindSmsCodeBindingImpl;
import com.obvavo.chronometer.databinding.ActivityWebMainBindingImpl;
import com.obvavo.chronometer.databinding.DailyAddActionDayViewitemBindingImpl;
import com.obvavo.chronometer.databinding.DialogAiTishiBindingImpl;
import com.obvavo.chronometer.databinding.DialogLoginHelperBindingImpl;
import com.obvavo.chronometer.databinding.DialogRepermissionBindingImpl;
import com.obvavo.chronometer.databinding.DialogUserAgreementBindingImpl;
import com.obvavo.chronometer.databinding.FragmentDuihuaBindingImpl;
import com.obvavo.chronometer.databinding.FragmentHistoryBindingImpl;
import com.obvavo.chronometer.databinding.FragmentQuestionBindingImpl;
import com.obvavo.chronometer.databinding.FragmentShequBindingImpl;
import com.obvavo.chronometer.databinding.IncludeMainLayoutBindingImpl;
import com.obvavo.chronometer.databinding.LayoutMenuBindingImpl;
import com.obvavo.chronometer.databinding.LayoutPersonalBindingImpl;
import com.obvavo.chronometer.databinding.PickerviewCustomLunarBindingImpl;
import com.obvavo.chronometer.databinding.PopupLayoutBindingImpl;
import com.obvavo.chronometer.databinding.PopupLayoutChatItemBindingImpl;
import com.obvavo.chronometer.databinding.PopupLayoutRightChatItemBindingImpl;
import com.obvavo.chronometer.databinding.ShareViewBindingImpl;
import com.obvavo.chronometer.databinding.TitleLayoutBindingImpl;
import com.obvavo.chronometer.databinding.UploadImgBlockBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemChatHistoryBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemChatInfoLeftBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemChatInfoRightBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDailyActionAddRemindTimeBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDailyActionBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDailyActionIfNotificationBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDailyActionRemindTimeBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDuihuaTopBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemDuihuaTopFullBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemFeedbackFeatureBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemHistoryRichengBindingImpl;
import com.obvavo.chronometer.databinding.ViewitemNoItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the five DataBinderMapper lookups and keeps no instance fields, so every instance
 * behaves the same and all lookup data lives in static fields shared by all of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
     * does not hold; getDataBinder reads a 0 as "not a layout of this table", so index 0 must stay
     * unused by every constant.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

    private static final int LAYOUT_ACTIVITYADDDAILYACTION = 3;

    /**
     * Indices 4 and 5 belong to activity_ai_ri_cheng and activity_ai_ri_cheng_main; the two
     * layouts share a prefix but get separate indices, separate BindingImpl classes and separate
     * tag strings in the switch.
     */
    private static final int LAYOUT_ACTIVITYAIRICHENG = 4;

    private static final int LAYOUT_ACTIVITYAIRICHENGMAIN = 5;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

    private static final int LAYOUT_ACTIVITYCHATINFOITEM = 7;

    /**
     * chat_info_item2 is a layout of its own at index 8, not a variant of index 7, and is matched
     * in getDataBinder by its own tag "layout/activity_chat_info_item2_0".
     */
    private static final int LAYOUT_ACTIVITYCHATINFOITEM2 = 8;

    private static final int LAYOUT_ACTIVITYDAILYACTION = 9;

    private static final int LAYOUT_ACTIVITYDAILYINFO = 10;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

    private static final int LAYOUT_ACTIVITYFONTSIZE = 12;

    private static final int LAYOUT_ACTIVITYHELPANDREPORT = 13;

    private static final int LAYOUT_ACTIVITYLOGIN = 14;

    private static final int LAYOUT_ACTIVITYMAIN = 15;

    private static final int LAYOUT_ACTIVITYPREFEEDBACK = 16;

    private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 17;

    private static final int LAYOUT_ACTIVITYREGISTER = 18;

    private static final int LAYOUT_ACTIVITYSETTING = 19;

    private static final int LAYOUT_ACTIVITYSHARE = 20;

    private static final int LAYOUT_ACTIVITYSPLASH = 21;

    private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 22;

    private static final int LAYOUT_ACTIVITYVERIFYBINDSMSCODE = 23;

    private static final int LAYOUT_ACTIVITYWEBMAIN = 24;

    /**
     * From here the names leave the activity_ prefix, and indices keep following the alphabetical
     * order of the layout resource names. These constants are private, so renumbering touches only
     * this class, provided each constant, its put in the static block and its switch case are
     * changed together.
     */
    private static final int LAYOUT_DAILYADDACTIONDAYVIEWITEM = 25;

    private static final int LAYOUT_DIALOGAITISHI = 26;

    private static final int LAYOUT_DIALOGLOGINHELPER = 27;

    private static final int LAYOUT_DIALOGREPERMISSION = 28;

    private static final int LAYOUT_DIALOGUSERAGREEMENT = 29;

    private static final int LAYOUT_FRAGMENTDUIHUA = 30;

    private static final int LAYOUT_FRAGMENTHISTORY = 31;

    private static final int LAYOUT_FRAGMENTQUESTION = 32;

    private static final int LAYOUT_FRAGMENTSHEQU = 33;

    private static final int LAYOUT_INCLUDEMAINLAYOUT = 34;

    private static final int LAYOUT_LAYOUTMENU = 35;

    private static final int LAYOUT_LAYOUTPERSONAL = 36;

    private static final int LAYOUT_PICKERVIEWCUSTOMLUNAR = 37;

    private static final int LAYOUT_POPUPLAYOUT = 38;

    private static final int LAYOUT_POPUPLAYOUTCHATITEM = 39;

    private static final int LAYOUT_POPUPLAYOUTRIGHTCHATITEM = 40;

    private static final int LAYOUT_SHAREVIEW = 41;

    private static final int LAYOUT_TITLELAYOUT = 42;

    private static final int LAYOUT_UPLOADIMGBLOCK = 43;

    private static final int LAYOUT_VIEWITEMCHATHISTORY = 44;

    private static final int LAYOUT_VIEWITEMCHATINFOLEFT = 45;

    private static final int LAYOUT_VIEWITEMCHATINFORIGHT = 46;

    /**
     * Indices 47 to 50 follow the alphabetical order of their names, so viewitem_daily_action
     * comes before its _add_remind_time, _if_notification and _remind_time relatives.
     */
    private static final int LAYOUT_VIEWITEMDAILYACTION = 47;

    private static final int LAYOUT_VIEWITEMDAILYACTIONADDREMINDTIME = 48;

    private static final int LAYOUT_VIEWITEMDAILYACTIONIFNOTIFICATION = 49;

    private static final int LAYOUT_VIEWITEMDAILYACTIONREMINDTIME = 50;

    private static final int LAYOUT_VIEWITEMDUIHUATOP = 51;

    private static final int LAYOUT_VIEWITEMDUIHUATOPFULL = 52;

    private static final int LAYOUT_VIEWITEMFEEDBACKFEATURE = 53;

    private static final int LAYOUT_VIEWITEMHISTORYRICHENG = 54;

    /**
     * Highest index, 55, equal to the number of puts below and to the initial capacity passed to
     * INTERNAL_LAYOUT_ID_LOOKUP; a 56th layout would still fit because SparseIntArray grows, but
     * it also needs its own put and its own switch case.
     */
    private static final int LAYOUT_VIEWITEMNOITEM = 55;

    // Maps layout resource ids to the local indices used in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

    static {
        // Runs once when the class loads, so the table is full before any getDataBinder call reads
        // it. Each put pairs an R.layout id with its index; a pair put here without a matching
        // case in the switch would pass the > 0 test, find no case, and fall out to return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_daily_action, LAYOUT_ACTIVITYADDDAILYACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_ri_cheng, LAYOUT_ACTIVITYAIRICHENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_ri_cheng_main, LAYOUT_ACTIVITYAIRICHENGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info_item, LAYOUT_ACTIVITYCHATINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info_item2, LAYOUT_ACTIVITYCHATINFOITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_action, LAYOUT_ACTIVITYDAILYACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_info, LAYOUT_ACTIVITYDAILYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_size, LAYOUT_ACTIVITYFONTSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_report, LAYOUT_ACTIVITYHELPANDREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // Worked example: R.layout.activity_main is stored under 15, so getDataBinder(component,
        // view, R.layout.activity_main) reaches case LAYOUT_ACTIVITYMAIN and accepts only the tag
        // "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_feedback, LAYOUT_ACTIVITYPREFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_bind_sms_code, LAYOUT_ACTIVITYVERIFYBINDSMSCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_main, LAYOUT_ACTIVITYWEBMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_add_action_day_viewitem, LAYOUT_DAILYADDACTIONDAYVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_tishi, LAYOUT_DIALOGAITISHI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_helper, LAYOUT_DIALOGLOGINHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repermission, LAYOUT_DIALOGREPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duihua, LAYOUT_FRAGMENTDUIHUA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shequ, LAYOUT_FRAGMENTSHEQU);
        // include_main_layout gets index 34 like any other entry; the table draws no line between
        // activities, dialogs, fragments, list items or included pieces, all of which go through
        // the same lookup and tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_layout, LAYOUT_INCLUDEMAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu, LAYOUT_LAYOUTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal, LAYOUT_LAYOUTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickerview_custom_lunar, LAYOUT_PICKERVIEWCUSTOMLUNAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout, LAYOUT_POPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout_chat_item, LAYOUT_POPUPLAYOUTCHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout_right_chat_item, LAYOUT_POPUPLAYOUTRIGHTCHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_view, LAYOUT_SHAREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_img_block, LAYOUT_UPLOADIMGBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_chat_history, LAYOUT_VIEWITEMCHATHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_chat_info_left, LAYOUT_VIEWITEMCHATINFOLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_chat_info_right, LAYOUT_VIEWITEMCHATINFORIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_daily_action, LAYOUT_VIEWITEMDAILYACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_daily_action_add_remind_time, LAYOUT_VIEWITEMDAILYACTIONADDREMINDTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_daily_action_if_notification, LAYOUT_VIEWITEMDAILYACTIONIFNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_daily_action_remind_time, LAYOUT_VIEWITEMDAILYACTIONREMINDTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_duihua_top, LAYOUT_VIEWITEMDUIHUATOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_duihua_top_full, LAYOUT_VIEWITEMDUIHUATOPFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_feedback_feature, LAYOUT_VIEWITEMFEEDBACKFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_history_richeng, LAYOUT_VIEWITEMHISTORYRICHENG);
        // Last of the 55 puts. Any R.layout id not put here reads back as 0, which makes both
        // getDataBinder overloads return null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_no_item, LAYOUT_VIEWITEMNOITEM);
    }

    /**
     * Turns a layout id and its root view into the matching binding object. The id is first mapped
     * to a local index, and a 0 means the layout is not in the table, so the method returns null
     * without looking at the view. For a known layout the view must carry a tag, and that tag must
     * equal the single string its case expects, or an exception is thrown. When both hold, a new
     * BindingImpl is built from component and view on every call, with no caching.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive indices are known layouts. Unknown ids skip the tag check entirely, so a
        // view with no tag passed with an unlisted layout id returns null instead of throwing.
        if(localizedLayoutId > 0) {
            // Only the tag of the view passed in is read here; no child views are inspected by
            // this method.
            final Object tag = view.getTag();
            // A missing tag gets a plain RuntimeException. This keeps it apart from the
            // IllegalArgumentException used in each case for a tag that is present but does not
            // match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one string literal through String.equals, so the
            // match is exact and case-sensitive. A tag that is not a String, or one with another
            // suffix such as "layout/activity_about_us_1", fails and throws. Every case either
            // returns or throws, so none falls through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // Only the _0 form of each tag is accepted, here and in every case below; the
                    // digit is part of the literal and is never parsed or compared as a number.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // Throwing here instead of returning null separates a known layout with a
                    // mismatched tag from an unknown layout id, which gets null at the end. The
                    // received tag and this fixed text are both handed to TextHelpers.concatObject
                    // to build the exception message.
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_about_us is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
                    if ("layout/activity_account_manager_0".equals(tag)) {
                        return new ActivityAccountManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_account_manager is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYADDDAILYACTION: {
                    if ("layout/activity_add_daily_action_0".equals(tag)) {
                        return new ActivityAddDailyActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_add_daily_action is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYAIRICHENG: {
                    // The literal ends in "ai_ri_cheng_0". A view tagged
                    // "layout/activity_ai_ri_cheng_main_0" does not equal it, so passing index 4 a
                    // view carrying the _main tag throws rather than building the wrong binding
                    // class.
                    if ("layout/activity_ai_ri_cheng_0".equals(tag)) {
                        return new ActivityAiRiChengBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_ai_ri_cheng is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYAIRICHENGMAIN: {
                    if ("layout/activity_ai_ri_cheng_main_0".equals(tag)) {
                        return new ActivityAiRiChengMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_ai_ri_cheng_main is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYBINDPHONE: {
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_bind_phone is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYCHATINFOITEM: {
                    if ("layout/activity_chat_info_item_0".equals(tag)) {
                        return new ActivityChatInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_chat_info_item is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYCHATINFOITEM2: {
                    // Index 8 expects "layout/activity_chat_info_item2_0"; the tag of index 7
                    // differs only by the missing 2, and equals tells the two apart.
                    if ("layout/activity_chat_info_item2_0".equals(tag)) {
                        return new ActivityChatInfoItem2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_chat_info_item2 is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYDAILYACTION: {
                    if ("layout/activity_daily_action_0".equals(tag)) {
                        return new ActivityDailyActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_daily_action is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYDAILYINFO: {
                    if ("layout/activity_daily_info_0".equals(tag)) {
                        return new ActivityDailyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_daily_info is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_feed_back is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYFONTSIZE: {
                    if ("layout/activity_font_size_0".equals(tag)) {
                        return new ActivityFontSizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_font_size is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYHELPANDREPORT: {
                    if ("layout/activity_help_and_report_0".equals(tag)) {
                        return new ActivityHelpAndReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_help_and_report is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    // Worked trace: layoutId R.layout.activity_login maps to 14. The tag
                    // "layout/activity_login_0" returns a new ActivityLoginBindingImpl, any other
                    // non-null tag throws IllegalArgumentException, and a null tag has already
                    // thrown RuntimeException before the switch.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_login is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYPREFEEDBACK: {
                    if ("layout/activity_pre_feedback_0".equals(tag)) {
                        return new ActivityPreFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_pre_feedback is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
                    if ("layout/activity_privacy_agreement_0".equals(tag)) {
                        return new ActivityPrivacyAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_privacy_agreement is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_register is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_setting is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSHARE: {
                    if ("layout/activity_share_0".equals(tag)) {
                        return new ActivityShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_share is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_splash is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
                    if ("layout/activity_verification_code_0".equals(tag)) {
                        return new ActivityVerificationCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_verification_code is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYVERIFYBINDSMSCODE: {
                    if ("layout/activity_verify_bind_sms_code_0".equals(tag)) {
                        return new ActivityVerifyBindSmsCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_verify_bind_sms_code is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYWEBMAIN: {
                    if ("layout/activity_web_main_0".equals(tag)) {
                        return new ActivityWebMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for activity_web_main is invalid. Received: "));
                }
                case  LAYOUT_DAILYADDACTIONDAYVIEWITEM: {
                    // The tag keeps this layout's own word order, daily_add_action_day_viewitem,
                    // unlike the viewitem_ prefix used from index 44 on; matching goes by the
                    // exact resource name, not by any naming pattern.
                    if ("layout/daily_add_action_day_viewitem_0".equals(tag)) {
                        return new DailyAddActionDayViewitemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for daily_add_action_day_viewitem is invalid. Received: "));
                }
                case  LAYOUT_DIALOGAITISHI: {
                    if ("layout/dialog_ai_tishi_0".equals(tag)) {
                        return new DialogAiTishiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for dialog_ai_tishi is invalid. Received: "));
                }
                case  LAYOUT_DIALOGLOGINHELPER: {
                    if ("layout/dialog_login_helper_0".equals(tag)) {
                        return new DialogLoginHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for dialog_login_helper is invalid. Received: "));
                }
                case  LAYOUT_DIALOGREPERMISSION: {
                    if ("layout/dialog_repermission_0".equals(tag)) {
                        return new DialogRepermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for dialog_repermission is invalid. Received: "));
                }
                case  LAYOUT_DIALOGUSERAGREEMENT: {
                    if ("layout/dialog_user_agreement_0".equals(tag)) {
                        return new DialogUserAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for dialog_user_agreement is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDUIHUA: {
                    if ("layout/fragment_duihua_0".equals(tag)) {
                        return new FragmentDuihuaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for fragment_duihua is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for fragment_history is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTQUESTION: {
                    if ("layout/fragment_question_0".equals(tag)) {
                        return new FragmentQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for fragment_question is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSHEQU: {
                    if ("layout/fragment_shequ_0".equals(tag)) {
                        return new FragmentShequBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for fragment_shequ is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEMAINLAYOUT: {
                    if ("layout/include_main_layout_0".equals(tag)) {
                        return new IncludeMainLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for include_main_layout is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTMENU: {
                    if ("layout/layout_menu_0".equals(tag)) {
                        return new LayoutMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for layout_menu is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTPERSONAL: {
                    if ("layout/layout_personal_0".equals(tag)) {
                        return new LayoutPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for layout_personal is invalid. Received: "));
                }
                case  LAYOUT_PICKERVIEWCUSTOMLUNAR: {
                    if ("layout/pickerview_custom_lunar_0".equals(tag)) {
                        return new PickerviewCustomLunarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for pickerview_custom_lunar is invalid. Received: "));
                }
                case  LAYOUT_POPUPLAYOUT: {
                    // popup_layout accepts only "layout/popup_layout_0". The longer
                    // popup_layout_chat_item and popup_layout_right_chat_item tags do not equal it
                    // and are handled by their own cases at 39 and 40.
                    if ("layout/popup_layout_0".equals(tag)) {
                        return new PopupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for popup_layout is invalid. Received: "));
                }
                case  LAYOUT_POPUPLAYOUTCHATITEM: {
                    if ("layout/popup_layout_chat_item_0".equals(tag)) {
                        return new PopupLayoutChatItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for popup_layout_chat_item is invalid. Received: "));
                }
                case  LAYOUT_POPUPLAYOUTRIGHTCHATITEM: {
                    if ("layout/popup_layout_right_chat_item_0".equals(tag)) {
                        return new PopupLayoutRightChatItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for popup_layout_right_chat_item is invalid. Received: "));
                }
                case  LAYOUT_SHAREVIEW: {
                    if ("layout/share_view_0".equals(tag)) {
                        return new ShareViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for share_view is invalid. Received: "));
                }
                case  LAYOUT_TITLELAYOUT: {
                    if ("layout/title_layout_0".equals(tag)) {
                        return new TitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for title_layout is invalid. Received: "));
                }
                case  LAYOUT_UPLOADIMGBLOCK: {
                    if ("layout/upload_img_block_0".equals(tag)) {
                        return new UploadImgBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for upload_img_block is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMCHATHISTORY: {
                    if ("layout/viewitem_chat_history_0".equals(tag)) {
                        return new ViewitemChatHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_chat_history is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMCHATINFOLEFT: {
                    if ("layout/viewitem_chat_info_left_0".equals(tag)) {
                        return new ViewitemChatInfoLeftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_chat_info_left is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMCHATINFORIGHT: {
                    if ("layout/viewitem_chat_info_right_0".equals(tag)) {
                        return new ViewitemChatInfoRightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_chat_info_right is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDAILYACTION: {
                    // Tags for indices 47 to 50 all begin with "layout/viewitem_daily_action".
                    // Because equals compares whole strings, that shared start never lets a tag
                    // land in the wrong case.
                    if ("layout/viewitem_daily_action_0".equals(tag)) {
                        return new ViewitemDailyActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_daily_action is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDAILYACTIONADDREMINDTIME: {
                    if ("layout/viewitem_daily_action_add_remind_time_0".equals(tag)) {
                        return new ViewitemDailyActionAddRemindTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_daily_action_add_remind_time is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDAILYACTIONIFNOTIFICATION: {
                    if ("layout/viewitem_daily_action_if_notification_0".equals(tag)) {
                        return new ViewitemDailyActionIfNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_daily_action_if_notification is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDAILYACTIONREMINDTIME: {
                    if ("layout/viewitem_daily_action_remind_time_0".equals(tag)) {
                        return new ViewitemDailyActionRemindTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_daily_action_remind_time is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDUIHUATOP: {
                    // viewitem_duihua_top (51) and viewitem_duihua_top_full (52) are separate
                    // entries, and this case accepts only the shorter tag.
                    if ("layout/viewitem_duihua_top_0".equals(tag)) {
                        return new ViewitemDuihuaTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_duihua_top is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMDUIHUATOPFULL: {
                    if ("layout/viewitem_duihua_top_full_0".equals(tag)) {
                        return new ViewitemDuihuaTopFullBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_duihua_top_full is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMFEEDBACKFEATURE: {
                    if ("layout/viewitem_feedback_feature_0".equals(tag)) {
                        return new ViewitemFeedbackFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_feedback_feature is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMHISTORYRICHENG: {
                    if ("layout/viewitem_history_richeng_0".equals(tag)) {
                        return new ViewitemHistoryRichengBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_history_richeng is invalid. Received: "));
                }
                case  LAYOUT_VIEWITEMNOITEM: {
                    // Index 55 is the last case. The switch has no default branch, so only an
                    // index put in the table without a case here could get past the switch.
                    if ("layout/viewitem_no_item_0".equals(tag)) {
                        return new ViewitemNoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.concatObject(tag, "The tag for viewitem_no_item is invalid. Received: "));
                }
            }
        }
        // Reached for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, or for an index with no
        // case. Callers get null rather than an exception for ids this table does not hold.
        return null;
    }

    /**
     * Overload taking an array of root views. Null or empty arrays return null at once. For a
     * known layout id only views[0] is checked, and a null tag there throws RuntimeException.
     * Every other path, whether the id is known or not, returns null, because no case here builds
     * a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test runs before views[0] is read, so an empty array returns null instead of
        // raising ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read; the other elements of the array are never
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Example: a known layout id with a tagged views[0] still reaches this line and yields
        // null, the same result as an unknown id.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. A null tag returns 0 before the
     * map is touched, and a tag absent from LayoutResourceMap.layoutIds also gives 0. This makes 0
     * the single "unknown" answer, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for ids it does
     * not hold.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result is held as an Integer so that a missing key shows up as null; unboxing it
        // straight into the int return would throw NullPointerException.
        Integer tmpVal = LayoutResourceMap.layoutIds.get(tag);
        // Example: a tag present in the map returns its stored layout id, and any unlisted tag
        // returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns BrIdNames.names.get(localId) unchanged, with no fallback and no check on localId.
     * Whatever that lookup gives for an id it lacks is exactly what the caller receives.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.names.get(localId);
        return tmpVal;
    }

    /**
     * Returns four other DataBinderMapper instances: the data binding base adapters mapper, the
     * Epoxy data binding mapper, and the mappers in the adsdk and base packages. Each call builds
     * a new ArrayList and four new mapper objects, so a caller that changes the returned list does
     * not affect what later calls return.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 matches the four add calls below, so the list never has to grow while it
        // is being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.jm.adsdk.DataBinderMapperImpl());
        result.add(new com.quaberel.base.DataBinderMapperImpl());
        return result;
    }
}
