/*
 * Supplies the review screen's fixed button texts and its trailing spacer as Compose content
 * objects that take a scope, a composer and change flags. ReviewButtonLabel resolves a string
 * resource and draws it as text. Each button object delegates to one such label, so all five
 * buttons share a single drawing path.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.ui.u_2
import androidx.work.impl.x_2
import resources.R

/** A button's text in [ComposableLambdas] (lambda_5, 9–12): the string it names, skipped while unchanged. */
class ReviewButtonLabel(private val text: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // When the change flags report nothing new and the composer is skipping, the earlier
        // output is kept and nothing is redrawn.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Gb.b(x_2.Q(composer, text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
    }
}

object ReviewChangeCustomerButton : Function3<Any?, Composer, Int, Unit> by ReviewButtonLabel(R.string.caldav_review_change_customer)
/**
 * The ignore action button and the ignore button use the same string resource.
 */
object ReviewIgnoreActionButton : Function3<Any?, Composer, Int, Unit> by ReviewButtonLabel(R.string.caldav_review_ignore)
object ReviewAcceptButton : Function3<Any?, Composer, Int, Unit> by ReviewButtonLabel(R.string.caldav_review_accept)
object ReviewIgnoreButton : Function3<Any?, Composer, Int, Unit> by ReviewButtonLabel(R.string.caldav_review_ignore)
object ReviewCancelButton : Function3<Any?, Composer, Int, Unit> by ReviewButtonLabel(R.string.common_cancel)

/** The list's trailing item (lambda_2): room below the last card. */
object ReviewSpacerItem : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        b_2.e(composer, P1_2.d(u_2.a_3, 16))
    }
}
