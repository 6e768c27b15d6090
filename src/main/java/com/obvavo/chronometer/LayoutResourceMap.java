/*
 * Builds a fixed, process-wide lookup from string keys of the form "layout/<name>_0" to the
 * matching generated R.layout integer IDs. The table is filled once, in a static initializer, when
 * the class is first touched. Nothing in the shown code adds or removes entries afterwards, so
 * every reader sees the same 55 mappings. Callers look up a key and get a boxed Integer back, or
 * null for an unknown name.
 */
package com.obvavo.chronometer;

import java.util.HashMap;

/**
 * Declared abstract and given no members besides the static table, so it is used only through its
 * class name and never instantiated.
 */
public abstract class LayoutResourceMap {

    /**
     * Raw HashMap keyed by String with Integer values from R.layout, so a caller must cast the
     * result of get. The field is final, but the map itself stays mutable. The capacity hint of 55
     * equals the number of put calls in the static block.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(55);

    static {
        // Every key is the layout resource name with "layout/" in front and "_0" after it, and a
        // lookup must use this exact spelling: "layout/activity_about_us" without the suffix
        // returns null. Putting the same key twice would keep only the later ID.
        layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
        layoutIds.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
        layoutIds.put("layout/activity_add_daily_action_0", R.layout.activity_add_daily_action);
        layoutIds.put("layout/activity_ai_ri_cheng_0", R.layout.activity_ai_ri_cheng);
        layoutIds.put("layout/activity_ai_ri_cheng_main_0", R.layout.activity_ai_ri_cheng_main);
        layoutIds.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        layoutIds.put("layout/activity_chat_info_item_0", R.layout.activity_chat_info_item);
        layoutIds.put("layout/activity_chat_info_item2_0", R.layout.activity_chat_info_item2);
        layoutIds.put("layout/activity_daily_action_0", R.layout.activity_daily_action);
        layoutIds.put("layout/activity_daily_info_0", R.layout.activity_daily_info);
        layoutIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
        layoutIds.put("layout/activity_font_size_0", R.layout.activity_font_size);
        layoutIds.put("layout/activity_help_and_report_0", R.layout.activity_help_and_report);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_pre_feedback_0", R.layout.activity_pre_feedback);
        layoutIds.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
        layoutIds.put("layout/activity_register_0", R.layout.activity_register);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_share_0", R.layout.activity_share);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
        layoutIds.put("layout/activity_verify_bind_sms_code_0", R.layout.activity_verify_bind_sms_code);
        layoutIds.put("layout/activity_web_main_0", R.layout.activity_web_main);
        // Entries are listed in alphabetical order of layout name for reading only; a HashMap does
        // not keep insertion order, so iteration order does not follow this listing.
        layoutIds.put("layout/daily_add_action_day_viewitem_0", R.layout.daily_add_action_day_viewitem);
        layoutIds.put("layout/dialog_ai_tishi_0", R.layout.dialog_ai_tishi);
        layoutIds.put("layout/dialog_login_helper_0", R.layout.dialog_login_helper);
        layoutIds.put("layout/dialog_repermission_0", R.layout.dialog_repermission);
        layoutIds.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
        layoutIds.put("layout/fragment_duihua_0", R.layout.fragment_duihua);
        layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
        layoutIds.put("layout/fragment_question_0", R.layout.fragment_question);
        layoutIds.put("layout/fragment_shequ_0", R.layout.fragment_shequ);
        layoutIds.put("layout/include_main_layout_0", R.layout.include_main_layout);
        layoutIds.put("layout/layout_menu_0", R.layout.layout_menu);
        layoutIds.put("layout/layout_personal_0", R.layout.layout_personal);
        layoutIds.put("layout/pickerview_custom_lunar_0", R.layout.pickerview_custom_lunar);
        layoutIds.put("layout/popup_layout_0", R.layout.popup_layout);
        layoutIds.put("layout/popup_layout_chat_item_0", R.layout.popup_layout_chat_item);
        layoutIds.put("layout/popup_layout_right_chat_item_0", R.layout.popup_layout_right_chat_item);
        layoutIds.put("layout/share_view_0", R.layout.share_view);
        layoutIds.put("layout/title_layout_0", R.layout.title_layout);
        layoutIds.put("layout/upload_img_block_0", R.layout.upload_img_block);
        layoutIds.put("layout/viewitem_chat_history_0", R.layout.viewitem_chat_history);
        layoutIds.put("layout/viewitem_chat_info_left_0", R.layout.viewitem_chat_info_left);
        layoutIds.put("layout/viewitem_chat_info_right_0", R.layout.viewitem_chat_info_right);
        layoutIds.put("layout/viewitem_daily_action_0", R.layout.viewitem_daily_action);
        layoutIds.put("layout/viewitem_daily_action_add_remind_time_0", R.layout.viewitem_daily_action_add_remind_time);
        layoutIds.put("layout/viewitem_daily_action_if_notification_0", R.layout.viewitem_daily_action_if_notification);
        layoutIds.put("layout/viewitem_daily_action_remind_time_0", R.layout.viewitem_daily_action_remind_time);
        layoutIds.put("layout/viewitem_duihua_top_0", R.layout.viewitem_duihua_top);
        layoutIds.put("layout/viewitem_duihua_top_full_0", R.layout.viewitem_duihua_top_full);
        layoutIds.put("layout/viewitem_feedback_feature_0", R.layout.viewitem_feedback_feature);
        layoutIds.put("layout/viewitem_history_richeng_0", R.layout.viewitem_history_richeng);
        // A new layout needs both its own line here and a matching R.layout entry, or this block
        // fails to compile. Raise the capacity hint along with the count.
        layoutIds.put("layout/viewitem_no_item_0", R.layout.viewitem_no_item);
    }
}
