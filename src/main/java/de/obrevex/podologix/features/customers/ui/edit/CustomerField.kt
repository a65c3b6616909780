/*
 * Names each text field of the customer form, so that one field-update call can say which field a
 * new value belongs to.
 */
package de.obrevex.podologix.features.customers.ui.edit

/** The customer form's text fields, as the edit view model's field update tells them apart. */
enum class CustomerField {
    ANREDE, TITEL, VORNAME, NACHNAME, GEBURTSDATUM, STRASSE, PLZ, ORT, TELEFON, MOBIL, EMAIL, NOTIZEN, DIAGNOSE, SCHMERZ
}
