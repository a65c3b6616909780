package de.obrevex.podologix.features.auth.ui

import android.content.Context

/** The sign-up form's link (R8's `LinkClickAction` kind 1). */
object AuthFormContent {
    /** Opens [url] as the AVV link does (kind 0: the hook [action] first, then the custom tab). */
    @JvmStatic
    fun onLinkClick(action: u2.a_2, context: Context, url: String): Any? = LinkClickAction(action, context, url, 0).invoke()
}
