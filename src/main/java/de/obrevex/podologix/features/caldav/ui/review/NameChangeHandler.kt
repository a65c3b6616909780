package de.obrevex.podologix.features.caldav.ui.review

/** A name field's change callback in [CaldavReviewGroupContent]: mode 0 edits the first name, 1 the last name. */
class NameChangeHandler(
    private val onNameChanged: u2.e_2,
    private val group: CalDavReviewGroupUiState,
    private val mode: Int,
) : u2.c_2 {
    override fun invoke(text: Any?): Any? = when (mode) {
        0 -> CaldavReviewGroupContent.changeVorname(onNameChanged, group, text as String)
        else -> CaldavReviewGroupContent.changeNachname(onNameChanged, group, text as String)
    }
}
