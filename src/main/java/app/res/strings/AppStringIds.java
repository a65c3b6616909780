/*
 * Gives the app's own string identifiers as static int fields, written in decimal with the same
 * value in hex in a trailing comment. They share the 0x7f0e prefix with NotificationStringIds and
 * must stay clear of its values. The fields come in three runs: 0x1b to 0x3b for the anamnesis
 * strings, 0x143 to 0x187 for the customer strings, and 0x203 for one more. Within each run the
 * values rise by exactly 1 per line in alphabetical order.
 */
package app.res.strings;

public final class AppStringIds {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot be switch case
     * labels, and their values are read at run time rather than copied into the code that uses
     * them.
     */
    private AppStringIds() {}

    /**
     * The decimal form is 0x7f0e0000, which is 2131623936, plus the entry. Here 2131623936 plus 27
     * (0x1b) gives 2131623963. If you change a value, update the hex comment too: the compiler
     * never checks it against the number.
     */
    public static int anamnesis_allergien = 2131623963;    // 0x7f0e001b
    public static int anamnesis_allergien_text_hint = 2131623964;  // 0x7f0e001c
    public static int anamnesis_blutverduenner = 2131623965;   // 0x7f0e001d
    public static int anamnesis_diabetes = 2131623966;   // 0x7f0e001e
    public static int anamnesis_eingewachsene_naegel = 2131623967; // 0x7f0e001f
    public static int anamnesis_field_zusatzinformationen = 2131623968;    // 0x7f0e0020
    public static int anamnesis_finding_type_hint = 2131623969;    // 0x7f0e0021
    public static int anamnesis_foot_diagram_hint = 2131623970;    // 0x7f0e0022
    public static int anamnesis_fussfehlstellung = 2131623971; // 0x7f0e0023
    public static int anamnesis_fussfehlstellung_text_hint = 2131623972;   // 0x7f0e0024
    public static int anamnesis_hallux_valgus = 2131623973;    // 0x7f0e0025
    public static int anamnesis_hautpilz = 2131623974;   // 0x7f0e0026
    public static int anamnesis_hornhaut = 2131623975;   // 0x7f0e0027
    public static int anamnesis_huehneraugen = 2131623976; // 0x7f0e0028
    public static int anamnesis_krampfadern = 2131623977;  // 0x7f0e0029
    public static int anamnesis_left_foot = 2131623978;  // 0x7f0e002a
    public static int anamnesis_missempfindung = 2131623979;   // 0x7f0e002b
    public static int anamnesis_nagelpilz = 2131623980;  // 0x7f0e002c
    public static int anamnesis_polyneuropathie = 2131623981;  // 0x7f0e002d
    public static int anamnesis_right_foot = 2131623982;   // 0x7f0e002e
    public static int anamnesis_rollnaegel = 2131623983;   // 0x7f0e002f
    public static int anamnesis_section_feet = 2131623984; // 0x7f0e0030
    public static int anamnesis_section_general = 2131623985;  // 0x7f0e0031
    public static int anamnesis_section_notes = 2131623986;    // 0x7f0e0032
    public static int anamnesis_status_active = 2131623987;    // 0x7f0e0033
    public static int anamnesis_status_inactive = 2131623988;  // 0x7f0e0034
    /**
     * Alphabetical ordering puts anamnesis_title at 0x35, between the status and view strings,
     * even though it is not part of either group.
     */
    public static int anamnesis_title = 2131623989; // 0x7f0e0035
    public static int anamnesis_view_dorsum = 2131623990;  // 0x7f0e0036
    public static int anamnesis_view_sole = 2131623991;    // 0x7f0e0037
    /**
     * The values of this field and the one before it differ by 1, like all the anamnesis fields.
     * The run ends at 0x3b with anamnesis_zehenfehlstellung_text_hint.
     */
    public static int anamnesis_view_with_count = 2131623992;  // 0x7f0e0038
    public static int anamnesis_warzen = 2131623993; // 0x7f0e0039
    public static int anamnesis_zehenfehlstellung = 2131623994;    // 0x7f0e003a
    public static int anamnesis_zehenfehlstellung_text_hint = 2131623995;  // 0x7f0e003b
    /**
     * The customer run starts at 0x143, well past the anamnesis run. Here 2131623936 plus 323
     * (0x143) gives 2131624259. The gap from 0x3c to 0x142 includes NotificationStringIds' 0x137
     * to 0x13d, so a new field in this gap must not reuse one of those.
     */
    public static int customer_action_add = 2131624259; // 0x7f0e0143
    public static int customer_action_anamnesis = 2131624260;  // 0x7f0e0144
    public static int customer_action_back = 2131624261; // 0x7f0e0145
    public static int customer_action_cancel = 2131624262;    // 0x7f0e0146
    public static int customer_action_confirm = 2131624263;   // 0x7f0e0147
    public static int customer_action_delete = 2131624264;    // 0x7f0e0148
    public static int customer_action_dokumente = 2131624265; // 0x7f0e0149
    public static int customer_action_edit = 2131624266;  // 0x7f0e014a
    public static int customer_action_export_pdf = 2131624267;    // 0x7f0e014b
    public static int customer_action_navigate = 2131624268;  // 0x7f0e014c
    public static int customer_action_prescriptions = 2131624269; // 0x7f0e014d
    public static int customer_action_save = 2131624270;  // 0x7f0e014e
    public static int customer_action_select_date = 2131624271;   // 0x7f0e014f
    public static int customer_action_show_all_prescriptions = 2131624272;    // 0x7f0e0150
    public static int customer_action_treatments = 2131624273;    // 0x7f0e0151
    public static int customer_all_appointments_title = 2131624274;   // 0x7f0e0152
    /**
     * The salutation strings customer_anrede_frau and customer_anrede_herr sit together at 0x153
     * and 0x154, ahead of the appointment strings, because of the alphabetical order.
     */
    public static int customer_anrede_frau = 2131624275;  // 0x7f0e0153
    public static int customer_anrede_herr = 2131624276;  // 0x7f0e0154
    public static int customer_appointment_create = 2131624277;   // 0x7f0e0155
    public static int customer_appointment_show_all = 2131624278; // 0x7f0e0156
    public static int customer_delete_confirm_message = 2131624279;   // 0x7f0e0157
    public static int customer_delete_confirm_title = 2131624280; // 0x7f0e0158
    public static int customer_detail_title = 2131624281; // 0x7f0e0159
    public static int customer_dial_error = 2131624282;   // 0x7f0e015a
    public static int customer_edit_error_generic = 2131624283;   // 0x7f0e015b
    public static int customer_edit_error_name_required = 2131624284; // 0x7f0e015c
    public static int customer_edit_title_edit = 2131624285;  // 0x7f0e015d
    public static int customer_edit_title_new = 2131624286;   // 0x7f0e015e
    public static int customer_email_error = 2131624287;  // 0x7f0e015f
    public static int customer_field_adresse = 2131624288;    // 0x7f0e0160
    public static int customer_field_anrede = 2131624289; // 0x7f0e0161
    public static int customer_field_diagnose = 2131624290;   // 0x7f0e0162
    public static int customer_field_email = 2131624291;  // 0x7f0e0163
    public static int customer_field_geburtsdatum = 2131624292;   // 0x7f0e0164
    public static int customer_field_mobil = 2131624293;  // 0x7f0e0165
    public static int customer_field_nachname = 2131624294;   // 0x7f0e0166
    public static int customer_field_notizen = 2131624295;    // 0x7f0e0167
    public static int customer_field_ort = 2131624296;    // 0x7f0e0168
    public static int customer_field_plz = 2131624297;    // 0x7f0e0169
    public static int customer_field_schmerz = 2131624298;    // 0x7f0e016a
    public static int customer_field_strasse = 2131624299;   // 0x7f0e016b
    public static int customer_field_telefon = 2131624300;    // 0x7f0e016c
    public static int customer_field_titel = 2131624301;  // 0x7f0e016d
    public static int customer_field_vorname = 2131624302;    // 0x7f0e016e
    public static int customer_navigate_error = 2131624303;   // 0x7f0e016f
    public static int customer_next_appointment_title = 2131624304;   // 0x7f0e0170
    public static int customer_no_appointments = 2131624305;  // 0x7f0e0171
    public static int customer_no_data = 2131624306; // 0x7f0e0172
    public static int customer_no_open_prescriptions = 2131624307;    // 0x7f0e0173
    public static int customer_no_upcoming_appointments = 2131624308; // 0x7f0e0174
    public static int customer_not_found = 2131624309;    // 0x7f0e0175
    /**
     * The number format and pending strings are consecutive, at 0x176 and 0x177.
     */
    public static int customer_number_format = 2131624310;  // 0x7f0e0176
    public static int customer_number_pending = 2131624311;   // 0x7f0e0177
    public static int customer_prescriptions_summary = 2131624312;    // 0x7f0e0178
    public static int customer_section_actions = 2131624313;  // 0x7f0e0179
    public static int customer_section_address = 2131624314;  // 0x7f0e017a
    public static int customer_section_anamnesis_overview = 2131624315;   // 0x7f0e017b
    public static int customer_section_appointments = 2131624316; // 0x7f0e017c
    public static int customer_section_contact = 2131624317;  // 0x7f0e017d
    public static int customer_section_notes = 2131624318;    // 0x7f0e017e
    public static int customer_section_personal = 2131624319; // 0x7f0e017f
    public static int customer_section_prescriptions = 2131624320;    // 0x7f0e0180
    public static int customer_sms_reminder_opt_out = 2131624321; // 0x7f0e0181
    /**
     * The customers_ plural-prefix strings sort after every customer_ string, so they close the
     * run at 0x182 to 0x187. The last of them, customers_tab_label, is 2131623936 plus 391, which
     * gives 2131624327.
     */
    public static int customers_empty_subtitle = 2131624322;  // 0x7f0e0182
    public static int customers_empty_title = 2131624323; // 0x7f0e0183
    public static int customers_list_title = 2131624324; // 0x7f0e0184
    public static int customers_search_hint = 2131624325;// 0x7f0e0185
    public static int customers_search_match = 2131624326;// 0x7f0e0186
    public static int customers_tab_label = 2131624327;    // 0x7f0e0187
    /**
     * This field stands apart from both runs at 0x203, that is 2131623936 plus 515, which gives
     * 2131624451. It is still below NotificationStringIds' 0x370.
     */
    public static int license_read_only_message = 2131624451; // 0x7f0e0203
}
