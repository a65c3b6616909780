package de.obrevex.podologix.features.caldav.ui.review;

import functions.SuspendAction;
import functions.ValueCallback;

/**
 * Forwards a String, together with content and state, to CaldavReviewGroupContent. Id 0 goes to
 * dispatchSelection and any other id to dispatchChange. A non-String value fails the cast.
 */
public final class StringAction implements ValueCallback {
    public final int $r8$classId;
    public final SuspendAction content;
    public final ReviewState state;

    public StringAction(SuspendAction content, ReviewState state, int classId) {
        this.$r8$classId = classId;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.$r8$classId) {
            case 0: {
                return CaldavReviewGroupContent.dispatchSelection(this.content, this.state, ((String)value));
            }
            default: {
                return CaldavReviewGroupContent.dispatchChange(this.content, this.state, ((String)value));
            }
        }
    }
}
