/*
 * Holds string constants as int literals. The shown code passes message_permission_denied,
 * message_permission_denied_remember and the retry, setting and cancel button ids to DialogHelper.
 * It also passes text_share_via to getString for the share chooser title. It reads none of the
 * rest.
 */
package app.device;

public abstract class StringRes {
    public static final int app_name = 2131951647;
    public static final int email_feedback_body = 2131951738;
    public static final int email_feedback_sent_from = 2131951739;
    public static final int email_feedback_subject = 2131951740;
    public static final int install_application = 2131951886;
    public static final int install_application_email = 2131951887;
    public static final int install_application_name = 2131951888;
    public static final int message_confirm_exit_app = 2131951988;
    public static final int message_download = 2131951989;
    public static final int message_loading = 2131951990;
    public static final int message_package_not_found = 2131951992;
    /**
     * The two permission messages use different positive buttons: message_permission_denied goes
     * with text_button_retry, and the remember variant with text_button_setting. Both use
     * text_button_cancel for the negative button.
     */
    public static final int message_permission_denied = 2131951993;
    public static final int message_permission_denied_remember = 2131951994;
    /**
     * text_button_cancel and text_button_cancel_dialog are separate constants; the dialogs in
     * PermissionUtils use only the first.
     */
    public static final int text_button_cancel = 2131952125;
    public static final int text_button_cancel_dialog = 2131952126;
    public static final int text_button_close = 2131952127;
    public static final int text_button_continue = 2131952128;
    public static final int text_button_home = 2131952129;
    public static final int text_button_no = 2131952130;
    public static final int text_button_ok = 2131952131;
    public static final int text_button_retry = 2131952132;
    public static final int text_button_setting = 2131952133;
    public static final int text_button_yes = 2131952134;
    public static final int text_loading_ad = 2131952142;
    public static final int text_privacy_policy = 2131952148;
    public static final int text_share = 2131952151;
    public static final int text_share_image = 2131952153;
    public static final int text_share_via = 2131952154;
    public static final int text_title_exit = 2131952155;
    public static final int text_vote_5_star = 2131952157;
    public static final int title_share_file = 2131952164;
    public static final int zip_extract_fail = 2131952353;
}
