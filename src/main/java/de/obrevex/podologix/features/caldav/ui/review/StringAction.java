package de.obrevex.podologix.features.caldav.ui.review;

/**
 * Forwards a String, together with content and state, to CaldavReviewGroupContent. Id 0 goes to
 * changeVorname and any other id to changeNachname. A non-String value fails the cast.
 */
public final class StringAction implements u2.c_2 {
    public final int $r8$classId;
    public final u2.e_2 content;
    public final CalDavReviewGroupUiState state;

    public StringAction(u2.e_2 content, CalDavReviewGroupUiState state, int classId) {
        this.$r8$classId = classId;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.$r8$classId) {
            case 0: {
                return CaldavReviewGroupContent.changeVorname(this.content, this.state, ((String)value));
            }
            default: {
                return CaldavReviewGroupContent.changeNachname(this.content, this.state, ((String)value));
            }
        }
    }
}
