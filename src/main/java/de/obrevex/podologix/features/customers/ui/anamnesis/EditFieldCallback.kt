/*
 * Adapts a two-argument callback into a one-argument function by choosing the first argument from
 * a fixed index. Indices 0 and 1 pass true or false with the value as an Int, and the higher
 * indices pass a CustomerField with the value as a String.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import de.obrevex.podologix.features.customers.ui.edit.CustomerField

// Forwards a single value to the two-argument callback; the index selects what is passed alongside it
class EditFieldCallback(
    val callback: Function2<Any?, Any?, Unit>,
    val index: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(value: Any?) {
    when (index) {
      // For example, index 4 with "Meyer" calls callback(CustomerField.NACHNAME, "Meyer"). Any
      // index outside 0 to 12, including negative ones, falls through to NOTIZEN. A value of the
      // wrong type, or null, makes the cast throw.
      0 -> callback(true, value as Int)
      1 -> callback(false, value as Int)
      2 -> callback(CustomerField.TITEL, value as String)
      3 -> callback(CustomerField.VORNAME, value as String)
      4 -> callback(CustomerField.NACHNAME, value as String)
      5 -> callback(CustomerField.STRASSE, value as String)
      6 -> callback(CustomerField.PLZ, value as String)
      7 -> callback(CustomerField.ORT, value as String)
      8 -> callback(CustomerField.TELEFON, value as String)
      9 -> callback(CustomerField.MOBIL, value as String)
      10 -> callback(CustomerField.EMAIL, value as String)
      11 -> callback(CustomerField.DIAGNOSE, value as String)
      12 -> callback(CustomerField.SCHMERZ, value as String)
      else -> callback(CustomerField.NOTIZEN, value as String)
    }
  }
}
