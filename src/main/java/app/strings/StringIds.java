/*
 * Holds int IDs for UI text, each field named for a settings, sync status, license, device or
 * backup-key string. The class has only static fields and a private constructor, so it is never
 * instantiated. The fields are public static but not final, so they are not compile-time constants
 * and cannot serve as switch case labels, and any code may reassign one, which changes every later
 * read. Declaration order does not follow numeric order, so code should name the field it needs
 * rather than compute one ID from another's position.
 */
package app.strings;

/**
 * String resource IDs.
 */
public final class StringIds {
    /**
     * Private and empty, so all access goes through StringIds.name; since the fields are plain
     * non-volatile statics, a value reassigned on one thread is not guaranteed visible on another
     * without synchronization.
     */
    private StringIds() {}

    /**
     * settings_tab_label and settings_title are adjacent, 2131624794 and 2131624795, yet the next
     * field is 2131624780, so neighbouring declarations can be far apart in value.
     */
    public static int settings_tab_label = 2131624794;
    public static int settings_title = 2131624795;
    /**
     * The thirteen settings_section_* fields form one unbroken run, 2131624771 for about through
     * 2131624783 for sync, rising with the alphabetical order of their names although they are
     * declared far apart.
     */
    public static int settings_section_reminders = 2131624780;
    /**
     * The nine settings_reminders_* fields span 2131624760 to 2131624768 with no gap; for example
     * caldav_title, declared first, is 2131624761, one above caldav_subtitle at 2131624760.
     */
    public static int settings_reminders_enabled = 2131624762;
    public static int settings_reminders_minutes_before = 2131624764;
    /**
     * Each *_value field is one above its label: 2131624765 after minutes_before at 2131624764,
     * and further down 2131624787 after sms hours_before at 2131624786.
     */
    public static int settings_reminders_minutes_before_value = 2131624765;
    public static int settings_reminders_caldav_title = 2131624761;
    public static int settings_reminders_caldav_subtitle = 2131624760;
    /**
     * The ten settings_sms_* fields fill 2131624784 to 2131624793, from consent_hint up to
     * unavailable_title, while settings_section_sms_reminders sits with the other section headings
     * at 2131624782.
     */
    public static int settings_section_sms_reminders = 2131624782;
    public static int settings_sms_reminders_enabled = 2131624785;
    public static int settings_sms_reminders_hours_before = 2131624786;
    public static int settings_sms_reminders_hours_before_value = 2131624787;
    public static int settings_sms_reminders_template_label = 2131624790;
    public static int settings_sms_reminders_template_placeholders = 2131624791;
    public static int settings_sms_reminders_consent_hint = 2131624784;
    /**
     * These four permission IDs are declared out of numeric order, 2131624766, 2131624763,
     * 2131624768, 2131624767, and all fall inside the reminders run.
     */
    public static int settings_reminders_notification_permission_required = 2131624766;
    public static int settings_reminders_exact_alarm_permission_required = 2131624763;
    public static int settings_reminders_request_notification_permission = 2131624768;
    public static int settings_reminders_open_alarm_settings = 2131624767;
    public static int settings_sms_reminders_permission_required = 2131624788;
    public static int settings_sms_reminders_request_permission = 2131624789;
    /**
     * The title is declared before the message yet has the higher value, 2131624793 against
     * 2131624792.
     */
    public static int settings_sms_unavailable_title = 2131624793;
    public static int settings_sms_unavailable_message = 2131624792;
    public static int settings_section_practice = 2131624778;
    /**
     * The settings_field_* IDs run 2131624641 to 2131624646: the four praxis fields take 641 to
     * 644 in the order address, email, name, phone, and primary_color and secondary_color take 645
     * and 646.
     */
    public static int settings_field_praxis_name = 2131624643;
    public static int settings_field_praxis_address = 2131624641;
    public static int settings_field_praxis_phone = 2131624644;
    public static int settings_field_praxis_email = 2131624642;
    public static int settings_section_language = 2131624776;
    /**
     * The nineteen language fields plus settings_language_feedback_hint form the unbroken run
     * 2131624647 to 2131624666; uk, declared first, has the highest value and cs the lowest, while
     * feedback_hint at 2131624653 falls between es and fi by name.
     */
    public static int settings_language_uk = 2131624666;
    public static int settings_language_de = 2131624649;
    public static int settings_language_en = 2131624651;
    public static int settings_language_cs = 2131624647;
    public static int settings_language_hu = 2131624656;
    public static int settings_language_ro = 2131624662;
    public static int settings_language_it = 2131624657;
    public static int settings_language_el = 2131624650;
    public static int settings_language_fr = 2131624655;
    public static int settings_language_tr = 2131624665;
    public static int settings_language_es = 2131624652;
    public static int settings_language_pt = 2131624661;
    public static int settings_language_nl = 2131624659;
    public static int settings_language_fi = 2131624654;
    public static int settings_language_pl = 2131624660;
    public static int settings_language_sv = 2131624664;
    public static int settings_language_da = 2131624648;
    public static int settings_language_nb = 2131624658;
    public static int settings_language_ru = 2131624663;
    public static int settings_language_feedback_hint = 2131624653;
    public static int settings_section_appearance = 2131624773;
    public static int settings_field_primary_color = 2131624645;
    public static int settings_primary_color_picker_title = 2131624754;
    /**
     * There is a single confirm ID, 2131624600, and a single dismiss ID, 2131624601, rather than
     * one pair per color field, beside the two color-specific picker titles 2131624754 and
     * 2131624770.
     */
    public static int settings_color_picker_confirm = 2131624600;
    public static int settings_color_picker_dismiss = 2131624601;
    public static int settings_field_secondary_color = 2131624646;
    public static int settings_secondary_color_picker_title = 2131624770;
    public static int settings_reset_colors = 2131624769;
    public static int settings_section_security = 2131624781;
    /**
     * The four app-lock IDs span 2131624571 to 2131624574 in the name order description,
     * immediately, minutes, title, so the title, declared first, has the highest value.
     */
    public static int settings_app_lock_title = 2131624574;
    public static int settings_app_lock_description = 2131624571;
    public static int settings_app_lock_immediately = 2131624572;
    public static int settings_app_lock_minutes = 2131624573;
    /**
     * The biometric title, 2131624584, is one above its description, 2131624583, declared after
     * it.
     */
    public static int settings_biometric_title = 2131624584;
    public static int settings_biometric_description = 2131624583;
    /**
     * The seven settings_two_factor_* fields fill 2131624796 to 2131624802, with status_active at
     * 2131624800 and status_inactive at 2131624801 as two distinct IDs.
     */
    public static int settings_two_factor_title = 2131624802;
    public static int settings_two_factor_status_active = 2131624800;
    public static int settings_two_factor_status_inactive = 2131624801;
    public static int settings_two_factor_disable_action = 2131624796;
    public static int settings_two_factor_disable_dialog_title = 2131624798;
    public static int settings_two_factor_disable_dialog_description = 2131624797;
    public static int settings_two_factor_disable_success = 2131624799;
    /**
     * settings_change_password and its thirteen suffixed variants form the run 2131624585 to
     * 2131624598; the three error_* IDs for mismatch, too_short and unsynced take 2131624591 to
     * 2131624593, apart from network_error at 2131624594.
     */
    public static int settings_change_password = 2131624585;
    public static int settings_change_password_action = 2131624586;
    public static int settings_change_password_dialog_title = 2131624590;
    public static int settings_change_password_dialog_description = 2131624589;
    public static int settings_change_password_other_devices = 2131624597;
    public static int settings_change_password_old = 2131624596;
    public static int settings_change_password_new = 2131624595;
    public static int settings_change_password_confirm = 2131624588;
    public static int settings_change_password_cancel = 2131624587;
    public static int settings_change_password_success = 2131624598;
    public static int settings_change_password_error_mismatch = 2131624591;
    public static int settings_change_password_error_too_short = 2131624592;
    public static int settings_change_password_error_unsynced = 2131624593;
    public static int settings_change_password_network_error = 2131624594;
    /**
     * The thirteen delete-account fields fill 2131624604 to 2131624616 with no gap, and here
     * declaration order matches ascending value, unlike most other groups.
     */
    public static int settings_delete_account = 2131624604;
    public static int settings_delete_account_cancel = 2131624605;
    public static int settings_delete_account_confirm = 2131624606;
    public static int settings_delete_account_error = 2131624607;
    public static int settings_delete_account_network_error = 2131624608;
    public static int settings_delete_account_password_label = 2131624609;
    public static int settings_delete_account_retention = 2131624610;
    public static int settings_delete_account_scheduled_message = 2131624611;
    public static int settings_delete_account_scheduled_ok = 2131624612;
    public static int settings_delete_account_scheduled_title = 2131624613;
    public static int settings_delete_account_title = 2131624614;
    public static int settings_delete_account_warning = 2131624615;
    public static int settings_delete_account_wrong_password = 2131624616;
    /**
     * At 2131624617 this opens the devices run continued further down, 2131624618 to 2131624636,
     * though it is declared apart from the other settings_devices_* fields.
     */
    public static int settings_devices_description = 2131624617;
    /**
     * The subtitle, 2131624637, and title, 2131624638, sit just below the email IDs 2131624639 and
     * 2131624640 declared later.
     */
    public static int settings_dokumente_title = 2131624638;
    public static int settings_dokumente_subtitle = 2131624637;
    /**
     * The sixteen sync_status_* fields fill 2131624823 to 2131624838; sync_status_title is the
     * highest value in the class.
     */
    public static int sync_status_title = 2131624838;
    /**
     * Declared among the sync_status fields, yet its value 2131624739 completes the license status
     * run 2131624734 to 2131624739 declared further down, so look up license status IDs by name,
     * not by position.
     */
    public static int settings_license_status_locked = 2131624739;
    public static int sync_status_subtitle = 2131624835;
    public static int sync_status_idle = 2131624827;
    public static int sync_status_syncing = 2131624837;
    public static int sync_status_last_success_never = 2131624829;
    public static int sync_status_last_success = 2131624828;
    public static int sync_status_pending_operations = 2131624832;
    public static int sync_status_conflicts_title = 2131624824;
    public static int sync_status_no_conflicts = 2131624830;
    public static int sync_status_conflict_description = 2131624823;
    public static int sync_status_sync_now = 2131624836;
    public static int sync_status_error = 2131624826;
    public static int sync_status_notice = 2131624831;
    public static int sync_status_server_sync_hint = 2131624834;
    public static int sync_status_dismiss = 2131624825;
    public static int sync_status_section_details = 2131624833;
    /**
     * The three print-mode options take 2131624755 to 2131624757 in the name order normal,
     * ohne_register, randlos, while their section heading is 2131624779.
     */
    public static int settings_section_print_mode = 2131624779;
    public static int settings_print_mode_normal = 2131624755;
    public static int settings_print_mode_randlos = 2131624757;
    public static int settings_print_mode_ohne_register = 2131624756;
    public static int settings_section_diagnostics = 2131624775;
    /**
     * The enabled flag, 2131624603, is one above its description, 2131624602, declared after it.
     */
    public static int settings_crash_reporting_enabled = 2131624603;
    public static int settings_crash_reporting_description = 2131624602;
    public static int settings_section_about = 2131624771;
    public static int settings_check_update = 2131624599;
    /**
     * The five settings_logo_* IDs fill 2131624747 to 2131624751 in the name order add, change,
     * preview, remove, upload_error; preview, declared first, is the middle value.
     */
    public static int settings_logo_preview = 2131624749;
    public static int settings_logo_add = 2131624747;
    public static int settings_logo_change = 2131624748;
    public static int settings_logo_remove = 2131624750;
    public static int settings_logo_upload_error = 2131624751;
    /**
     * The website label and url, 2131624803 and 2131624804, follow directly after the highest
     * two_factor value, 2131624802.
     */
    public static int settings_website_label = 2131624803;
    public static int settings_website_url = 2131624804;
    public static int settings_section_sync = 2131624783;
    /**
     * sync_offline_notice at 2131624818 and the four sync_reload_* IDs, 2131624819 to 2131624822,
     * lead directly into the sync_status run starting at 2131624823.
     */
    public static int sync_offline_notice = 2131624818;
    public static int sync_reload_title = 2131624822;
    public static int sync_reload_message = 2131624821;
    public static int sync_reload_confirm = 2131624820;
    public static int sync_reload_cancel = 2131624819;
    /**
     * settings_not_logged_in is 2131624753, whereas the two relogin IDs declared next are
     * 2131624759 and 2131624758.
     */
    public static int settings_not_logged_in = 2131624753;
    public static int settings_relogin_required = 2131624759;
    public static int settings_relogin_button = 2131624758;
    public static int settings_section_account = 2131624772;
    /**
     * Three distinct IDs carry email in their names: settings_email_label 2131624640,
     * settings_account_email 2131624568 and settings_email_address 2131624639, declared last;
     * changing one leaves the others as they are.
     */
    public static int settings_email_label = 2131624640;
    /**
     * settings_account_email with settings_action_logout and settings_action_save, 2131624568 to
     * 2131624570, are the lowest settings_* values.
     */
    public static int settings_account_email = 2131624568;
    public static int settings_logout_error = 2131624752;
    public static int settings_action_logout = 2131624569;
    public static int settings_action_save = 2131624570;
    public static int settings_section_caldav = 2131624774;
    /**
     * These nineteen fields plus settings_devices_description form the unbroken run 2131624617 to
     * 2131624636; remove and rename each have their own confirm button ID, 2131624623 and
     * 2131624628, and only remove has a cancel button ID, 2131624622.
     */
    public static int settings_devices_title = 2131624635;
    public static int settings_devices_empty = 2131624618;
    public static int settings_devices_load_error = 2131624620;
    public static int settings_devices_remove_success = 2131624627;
    public static int settings_devices_remove_error = 2131624626;
    public static int settings_devices_remove_action = 2131624621;
    public static int settings_devices_this_device = 2131624634;
    public static int settings_devices_last_seen = 2131624619;
    public static int settings_devices_unknown_name = 2131624636;
    public static int settings_devices_rename_title = 2131624633;
    public static int settings_devices_rename_message = 2131624631;
    public static int settings_devices_rename_label = 2131624630;
    public static int settings_devices_rename_confirm_button = 2131624628;
    public static int settings_devices_rename_success = 2131624632;
    public static int settings_devices_rename_error = 2131624629;
    public static int settings_devices_remove_confirm_title = 2131624625;
    public static int settings_devices_remove_confirm_message = 2131624624;
    public static int settings_devices_remove_confirm_button = 2131624623;
    public static int settings_devices_remove_cancel_button = 2131624622;
    // License section
    public static int settings_section_license = 2131624777;
    /**
     * The settings_license_* fields fill 2131624667 to 2131624746 without gaps: activate and
     * activation 667 to 680, then blocked_explanation, demo, devices and feature IDs through 695,
     * settings_license_paypal_* 696 to 713, settings_license_play_* 714 to 729, refresh 730 to
     * 733, status 734 to 739 and tier through 746.
     */
    public static int settings_license_blocked_explanation = 2131624681;
    public static int settings_license_status = 2131624734;
    public static int settings_license_tier = 2131624740;
    public static int settings_license_valid_until = 2131624746;
    public static int settings_license_features = 2131624693;
    /**
     * Declared as days, last_day, expired, these have values 2131624682, 2131624684 and
     * 2131624683, so the last two run opposite to numeric order.
     */
    public static int settings_license_demo_days = 2131624682;
    public static int settings_license_demo_last_day = 2131624684;
    public static int settings_license_demo_expired = 2131624683;
    /**
     * The four status IDs here, 2131624735 to 2131624738, together with status_locked at
     * 2131624739 declared among the sync fields, complete the status run.
     */
    public static int settings_license_status_active = 2131624735;
    public static int settings_license_status_expired = 2131624738;
    public static int settings_license_status_demo = 2131624736;
    public static int settings_license_status_demo_blocked = 2131624737;
    /**
     * The five tier IDs run 2131624741 to 2131624745 in the name order basic, demo, lifetime,
     * praxis, pro; the settings_license_paypal_tier_* set has basic, pro, praxis and lifetime but
     * no demo entry.
     */
    public static int settings_license_tier_basic = 2131624741;
    public static int settings_license_tier_pro = 2131624745;
    public static int settings_license_tier_praxis = 2131624744;
    public static int settings_license_tier_lifetime = 2131624743;
    public static int settings_license_tier_demo = 2131624742;
    /**
     * The six feature IDs fill 2131624687 to 2131624692, just below settings_license_features at
     * 2131624693, with settings_license_no_features at 2131624695.
     */
    public static int settings_license_feature_caldav = 2131624687;
    public static int settings_license_feature_multi_user = 2131624689;
    public static int settings_license_feature_pdf_reports = 2131624690;
    public static int settings_license_feature_treatment_images = 2131624692;
    public static int settings_license_feature_cloud_sync = 2131624688;
    public static int settings_license_feature_priority_support = 2131624691;
    public static int settings_license_no_features = 2131624695;
    /**
     * The refresh outcomes take 2131624730 to 2131624733, with error, offline and success as
     * separate IDs.
     */
    public static int settings_license_refresh = 2131624730;
    public static int settings_license_refresh_success = 2131624733;
    public static int settings_license_refresh_error = 2131624731;
    public static int settings_license_refresh_offline = 2131624732;
    public static int settings_license_activate = 2131624667;
    public static int settings_license_activate_hint = 2131624673;
    public static int settings_license_activate_dialog_title = 2131624672;
    public static int settings_license_activate_dialog_description = 2131624670;
    public static int settings_license_activate_dialog_label = 2131624671;
    public static int settings_license_activate_dialog_confirm = 2131624669;
    public static int settings_license_activate_dialog_cancel = 2131624668;
    public static int settings_license_activation_success = 2131624679;
    /**
     * Activation failures each have their own ID: invalid 2131624677, expired 2131624676, used
     * 2131624680, device_limit 2131624674, error 2131624675 and offline 2131624678, beside success
     * at 2131624679.
     */
    public static int settings_license_activation_invalid = 2131624677;
    public static int settings_license_activation_expired = 2131624676;
    public static int settings_license_activation_used = 2131624680;
    public static int settings_license_activation_device_limit = 2131624674;
    public static int settings_license_activation_error = 2131624675;
    public static int settings_license_activation_offline = 2131624678;
    /**
     * This field lacks the settings_ prefix, and at 2131624451 it is the lowest value in the
     * class, far below the settings_license run it is declared among.
     */
    public static int license_read_only_message = 2131624451;
    public static int settings_license_login_required = 2131624694;
    /**
     * The eighteen settings_license_paypal_* fields fill 2131624696 to 2131624713, covering the
     * tier dialog, start, capture and cancel outcomes and an offline message.
     */
    public static int settings_license_paypal_tier_dialog_title = 2131624710;
    public static int settings_license_paypal_tier_dialog_hint = 2131624709;
    public static int settings_license_paypal_tier_basic = 2131624706;
    public static int settings_license_paypal_tier_pro = 2131624713;
    public static int settings_license_paypal_tier_praxis = 2131624712;
    public static int settings_license_paypal_tier_lifetime = 2131624711;
    public static int settings_license_paypal_tier_dialog_confirm = 2131624708;
    public static int settings_license_paypal_tier_dialog_cancel = 2131624707;
    public static int settings_license_paypal_start_error = 2131624705;
    public static int settings_license_paypal_offline = 2131624704;
    public static int settings_license_paypal_button = 2131624696;
    public static int settings_license_paypal_capture_error = 2131624702;
    public static int settings_license_paypal_capture_success = 2131624703;
    public static int settings_license_paypal_cancel_button = 2131624697;
    public static int settings_license_paypal_cancel_confirm_title = 2131624699;
    public static int settings_license_paypal_cancel_confirm_message = 2131624698;
    public static int settings_license_paypal_cancel_error = 2131624700;
    public static int settings_license_paypal_cancel_success = 2131624701;
    // Google Play Billing — license section
    public static int settings_license_play_button = 2131624714;
    /**
     * The per-month ID, 2131624726, lies among the restore and purchase-state IDs by value
     * although it is declared beside the button.
     */
    public static int settings_license_play_per_month = 2131624726;
    public static int settings_license_play_dialog_title = 2131624717;
    public static int settings_license_play_dialog_hint = 2131624716;
    public static int settings_license_play_dialog_confirm = 2131624715;
    // Google Play Billing — manage section
    public static int settings_license_play_manage = 2131624719;
    public static int settings_license_play_manage_hint = 2131624720;
    // Google Play Billing — restore and purchase states
    public static int settings_license_play_restore = 2131624727;
    /**
     * Together with the fields above, the sixteen settings_license_play_* IDs fill 2131624714 to
     * 2131624729, with each purchase or restore state, such as pending, on_hold and
     * nothing_to_restore, as its own ID.
     */
    public static int settings_license_play_pending = 2131624725;
    public static int settings_license_play_restored = 2131624728;
    public static int settings_license_play_nothing_to_restore = 2131624721;
    public static int settings_license_play_on_hold = 2131624724;
    public static int settings_license_play_offers_loading = 2131624723;
    public static int settings_license_play_offers_error = 2131624722;
    public static int settings_license_play_success = 2131624729;
    public static int settings_license_play_error = 2131624718;

    // License devices
    public static int settings_license_devices_title = 2131624686;
    public static int settings_license_devices_subtitle = 2131624685;

    // Backup key section
    public static int settings_backup_key_show = 2131624581;
    public static int settings_backup_key_dialog_title = 2131624580;
    public static int settings_backup_key_dialog_description = 2131624579;
    public static int settings_backup_key_warning = 2131624582;
    public static int settings_backup_key_copy = 2131624578;
    public static int settings_backup_key_copied = 2131624577;
    public static int settings_backup_key_clipboard_label = 2131624575;
    public static int settings_backup_key_close = 2131624576;

    // Email setting
    public static int settings_email_address = 2131624639;

}
