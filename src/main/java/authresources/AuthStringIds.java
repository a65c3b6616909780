/*
 * Holds, as public static int fields, the string resource ids that the authentication screens look
 * up: titles, labels, button text, warnings and error messages, grouped by flow (login and
 * registration, two-factor entry and setup, backup key, recovery, lock and biometric unlock, and
 * the auth_avv consent step). Most values are integer literals. The two challenge-expired error
 * ids instead copy fields from a generated R.string class when this class initializes. Because no
 * field is final, none is a compile-time constant. None can serve as a switch case label, and any
 * code may reassign one, which changes what every later reader sees.
 */
package authresources;

/**
 * String resource ids used by the authentication screens.
 */
public final class AuthStringIds {
    /**
     * Literal ids stay exactly as written and are never re-read from any resource class.
     */
    public static int auth_logo_content_description = 2131624097;
    /**
     * These two ids are read from R.string once, during class initialization, so they follow that
     * generated class rather than a literal.
     */
    public static int auth_error_avv_challenge_expired = de.obrevex.podologix.R.string.auth_error_avv_challenge_expired;
    public static int auth_error_two_factor_challenge_expired = de.obrevex.podologix.R.string.auth_error_two_factor_challenge_expired;
    public static int auth_subtitle = 2131624121;
    public static int auth_email_label = 2131624073;
    public static int auth_password_label = 2131624100;
    public static int auth_password_confirm_label = 2131624098;
    public static int auth_password_show = 2131624101;
    public static int auth_password_hide = 2131624099;
    public static int auth_password_warning_title = 2131624104;
    public static int auth_password_warning_text = 2131624103;
    public static int auth_password_warning_confirm = 2131624102;
    /**
     * Login and registration screens: button and title pairs, plus the links that switch between
     * the two screens and to password reset.
     */
    public static int auth_login_button = 2131624095;
    public static int auth_login_title = 2131624096;
    public static int auth_register_button = 2131624119;
    public static int auth_register_title = 2131624120;
    public static int auth_go_to_login = 2131624091;
    public static int auth_go_to_register = 2131624092;
    public static int auth_forgot_password_link = 2131624090;
    /**
     * Two-factor flow: code entry on login, then setup with a manual secret, a QR image
     * description, clipboard labels and backup codes that the user must confirm.
     */
    public static int auth_two_factor_title = 2131624139;
    public static int auth_two_factor_description = 2131624131;
    public static int auth_two_factor_setup_title = 2131624138;
    public static int auth_two_factor_setup_description = 2131624137;
    public static int auth_two_factor_manual_secret_hint = 2131624133;
    public static int auth_two_factor_code_label = 2131624130;
    public static int auth_two_factor_verify_button = 2131624140;
    public static int auth_two_factor_cancel_button = 2131624129;
    public static int auth_two_factor_finish_button = 2131624132;
    public static int auth_two_factor_activate_button = 2131624122;
    public static int auth_two_factor_secret_copy = 2131624136;
    public static int auth_two_factor_secret_clipboard_label = 2131624135;
    public static int auth_two_factor_qr_content_description = 2131624134;
    public static int auth_two_factor_backup_codes_title = 2131624127;
    public static int auth_two_factor_backup_codes_description = 2131624126;
    public static int auth_two_factor_backup_codes_clipboard_label = 2131624123;
    public static int auth_two_factor_backup_codes_copy = 2131624125;
    public static int auth_two_factor_backup_codes_warning = 2131624128;
    public static int auth_two_factor_backup_codes_confirm = 2131624124;
    /**
     * Backup key shown to the user, with copy, confirm and continue actions and a notice about its
     * role in recovery.
     */
    public static int auth_backup_key_title = 2131624068;
    public static int auth_backup_key_description = 2131624065;
    public static int auth_backup_key_warning = 2131624069;
    public static int auth_backup_key_copy = 2131624064;
    public static int auth_backup_key_clipboard_label = 2131624061;
    public static int auth_backup_key_confirm = 2131624062;
    public static int auth_backup_key_continue = 2131624063;
    public static int auth_backup_key_recovery_notice_title = 2131624067;
    public static int auth_backup_key_recovery_notice_text = 2131624066;
    /**
     * Recovery form: backup key, new password twice, and a data-loss warning that needs explicit
     * confirmation before the button applies.
     */
    public static int auth_recovery_title = 2131624118;
    public static int auth_recovery_description = 2131624111;
    public static int auth_recovery_backup_key_label = 2131624106;
    public static int auth_recovery_new_password_label = 2131624117;
    public static int auth_recovery_confirm_password_label = 2131624108;
    public static int auth_recovery_data_loss_warning = 2131624110;
    public static int auth_recovery_data_loss_confirm = 2131624109;
    public static int auth_recovery_button = 2131624107;
    public static int auth_recovery_back_to_login = 2131624105;
    /**
     * Lock screen and biometric prompt texts, including the logout escape from the lock.
     */
    public static int auth_lock_title = 2131624094;
    public static int auth_unlock_button = 2131624142;
    public static int auth_unlock_biometric = 2131624141;
    public static int auth_lock_logout = 2131624093;
    public static int auth_biometric_prompt_title = 2131624072;
    public static int auth_biometric_prompt_subtitle = 2131624071;
    public static int auth_biometric_cancel = 2131624070;
    /**
     * Texts for the auth_avv step, including a URL string resource and the link and button used to
     * accept it.
     */
    public static int auth_avv_title = 2131624059;
    public static int auth_avv_description = 2131624058;
    public static int auth_avv_url = 2131624060;
    public static int auth_avv_accept_link = 2131624056;
    public static int auth_avv_confirm_button = 2131624057;
    /**
     * General validation and server-outcome errors shared across the login, registration,
     * two-factor, unlock and biometric screens.
     */
    public static int auth_error_required_fields = 2131624082;
    public static int auth_error_password_mismatch = 2131624079;
    public static int auth_error_password_required = 2131624080;
    public static int auth_error_password_too_short = 2131624081;
    public static int auth_error_avv_not_accepted = 2131624074;
    public static int auth_error_network = 2131624078;
    public static int auth_error_wrong_password = 2131624089;
    public static int auth_error_device_limit = 2131624076;
    public static int auth_error_email_not_verified = 2131624077;
    public static int auth_error_unknown = 2131624087;
    public static int auth_error_two_factor_code_required = 2131624083;
    public static int auth_error_two_factor_invalid_code = 2131624085;
    public static int auth_error_two_factor_expired = 2131624084;
    public static int auth_error_two_factor_setup_expired = 2131624086;
    public static int auth_error_unlock_failed = 2131624088;
    public static int auth_error_biometric_failed = 2131624075;
    /**
     * Errors for the recovery form, one per check: empty key, empty password, mismatch,
     * unconfirmed data loss and a rejected key.
     */
    public static int auth_recovery_error_backup_key_empty = 2131624112;
    public static int auth_recovery_error_password_empty = 2131624115;
    public static int auth_recovery_error_password_mismatch = 2131624116;
    public static int auth_recovery_error_data_loss_not_confirmed = 2131624113;
    public static int auth_recovery_error_invalid_key = 2131624114;

    /**
     * Private and empty, so the class is never instantiated and serves only as a holder for its
     * static fields.
     */
    private AuthStringIds() {
    }
}
