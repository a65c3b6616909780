/*
 * Static int ids, not final and therefore reassignable, grouped into list texts, two status texts,
 * a data section with its field labels, list actions, edit titles, delete texts and four edit
 * errors. The private constructor blocks instantiation.
 */
package app.prescription;

/**
 * String resource ids for the prescription list and edit views, including
 * status text, prescription fields and the read-only license message.
 */
public final class PrescriptionStrings {

    public static int license_read_only_message = 2131624451;

    public static int prescriptions_list_title = 2131624563;

    public static int prescriptions_empty_title = 2131624562;

    public static int prescriptions_empty_subtitle = 2131624561;

    /**
     * Status has exactly two ids, open and completed.
     */
    public static int prescription_status_open = 2131624555;

    public static int prescription_status_completed = 2131624554;

    public static int prescription_section_data = 2131624553;

    /**
     * The field label ids end in camelCase field names, unlike the snake_case ids around them.
     */
    public static int prescription_field_verordnenderArzt = 2131624552;

    public static int prescription_field_ausstellungsdatum = 2131624546;

    public static int prescription_field_gueltigBis = 2131624550;

    public static int prescription_field_diagnose = 2131624547;

    public static int prescription_field_frequenz = 2131624549;

    public static int prescription_field_einheiten = 2131624548;

    public static int prescription_field_notizen = 2131624551;

    public static int prescriptions_action_save = 2131624559;

    public static int prescriptions_action_cancel = 2131624556;

    public static int prescriptions_action_confirm = 2131624557;

    public static int prescriptions_action_new = 2131624558;

    public static int prescriptions_action_select_date = 2131624560;

    /**
     * This clear-date id uses the singular prescription_ prefix, while the other actions use
     * prescriptions_.
     */
    public static int prescription_action_clear_date = 2131624537;

    public static int prescription_edit_title_new = 2131624545;

    public static int prescription_edit_title_edit = 2131624544;

    public static int prescription_edit_delete = 2131624538;

    /**
     * Delete has a plain id and a separate confirm id.
     */
    public static int prescription_edit_delete_confirm = 2131624539;

    /**
     * The errors cover not_found, save, delete and a generic case, each with its own id.
     */
    public static int prescription_edit_error_not_found = 2131624542;

    public static int prescription_edit_error_save = 2131624543;

    public static int prescription_edit_error_delete = 2131624540;

    public static int prescription_edit_error_generic = 2131624541;

    private PrescriptionStrings() {}
}
