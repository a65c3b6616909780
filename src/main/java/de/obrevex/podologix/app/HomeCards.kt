/*
 * Home-screen cards in Compose. Each composable first checks its state and returns without drawing
 * when there is nothing to show; otherwise it draws a full-width Material3 Card in theme colours
 * and hands the body to a content builder in this package. Colours reach those builders either as
 * Long through the raw extension or as Color. LicenseBanner holds the only real decision logic,
 * choosing its texts from licence status, the read-only flag and the remaining demo time.
 */
package de.obrevex.podologix.app

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.Appointment
import de.obrevex.podologix.R
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.license.domain.SystemMessage
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.math.ceil

// The home screen's pieces that R8 merged into m_2 (v, N, q, r, a, O, l, F, w, P): each shows its card when the
// state asks for it and hands the body to the card content of this package.

private val Color.raw: Long get() = value.toLong()

/** The practice's logo, or a plain round placeholder in the primary colour when none is stored. */
@Composable
fun HomeLogo(logo: Bitmap?, description: String) {
    // A stored bitmap and the placeholder share the 96dp size, so the layout is the same either
    // way.
    if (logo != null) {
        Image(logo.asImageBitmap(), description, Modifier.size(96.dp))
    } else {
        // The placeholder has no image of its own, so the description is set through semantics to
        // still reach accessibility services.
        Box(Modifier.size(96.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary).semantics { contentDescription = description })
    }
}

/** The active system message; nothing without one. */
@Composable
fun SystemMessageBanner(message: SystemMessage?, onDismiss: () -> Unit) {
    if (message == null) return
    val colors = MaterialTheme.colorScheme
    // Container and content colour both follow isWarning, so a warning always pairs errorContainer
    // with onErrorContainer.
    Card(
        Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (message.isWarning) colors.errorContainer else colors.secondaryContainer),
        content = systemMessageCard(onDismiss, if (message.isWarning) colors.onErrorContainer else colors.onSecondaryContainer, message),
    )
}

/**
 * The licence banner by the licence rule (LicenseAccessGate): read-only shows why and offers a licence; an expired
 * licence or demo still in its grace days says so; a running demo shows its days left. The action opens settings.
 */
@Composable
fun LicenseBanner(info: LicenseInfo?, isReadOnly: Boolean, onSettingsClick: () -> Unit) {
    if (info == null) return
    // Only these four statuses have an expired title; every other status maps to null and can only
    // reach the demo branch or no banner.
    val expiredTitle = when (info.status) {
        LicenseStatus.DEMO_EXPIRED -> R.string.home_demo_banner_expired_title
        LicenseStatus.DEMO_BLOCKED -> R.string.home_demo_banner_blocked_title
        LicenseStatus.EXPIRED, LicenseStatus.LOCKED -> R.string.home_demo_banner_license_expired_title
        else -> null
    }
    val colors = MaterialTheme.colorScheme
    val title: String
    val subtitle: String
    val action: Int
    // Needs an expired-type status plus read-only mode or isExpiredOrLocked; a DEMO_EXPIRED status
    // with both false falls through and, not being DEMO_ACTIVE, draws nothing.
    if (expiredTitle != null && (isReadOnly || info.isExpiredOrLocked)) {
        title = stringResource(expiredTitle)
        subtitle = stringResource(
            when {
                // Here not read-only means isExpiredOrLocked held while the app is not read-only,
                // the grace days, and that subtitle wins over the status-specific ones.
                !isReadOnly -> R.string.home_demo_banner_grace_subtitle
                // Among the read-only cases only DEMO_BLOCKED has its own subtitle.
                info.status == LicenseStatus.DEMO_BLOCKED -> R.string.home_demo_banner_blocked_subtitle
                else -> R.string.home_demo_banner_read_only_subtitle
            },
        )
        action = R.string.home_demo_banner_action
    } else if (info.status == LicenseStatus.DEMO_ACTIVE) {
        val endsAt = info.demoEndsAt
        // Whole hours are truncated, then rounded up to days: 25 hours left gives ceil(25/24.0) =
        // 2, 24 hours gives 1, and 30 minutes gives 0 hours and so 0 days.
        val days = endsAt?.let { ceil((it - Clock.System.now()).inWholeHours / 24.0).toInt() }
        title = stringResource(R.string.home_demo_banner_title)
        subtitle = when {
            // A running demo without an end date still gets the banner, with an empty subtitle.
            days == null -> ""
            // Zero or fewer days shows the expired text although the status is still DEMO_ACTIVE.
            days <= 0 -> stringResource(R.string.home_demo_banner_expired)
            days == 1 -> stringResource(R.string.home_demo_banner_last_day)
            else -> "$days " + stringResource(R.string.home_demo_banner_days)
        }
        action = R.string.home_demo_banner_upgrade
    } else {
        return
    }
    // The palette follows isReadOnly, not the branch taken: a grace-day banner is tertiary, a
    // read-only one uses the error colours.
    val container = if (isReadOnly) colors.errorContainer else colors.tertiaryContainer
    val content = if (isReadOnly) colors.onErrorContainer else colors.onTertiaryContainer
    // The whole card is clickable and calls onSettingsClick, whichever branch chose the texts.
    Card(onClick = onSettingsClick, modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = container)) {
        ActionCardContent(content.raw, stringResource(action), title, subtitle).invoke(this, currentComposer, 0)
    }
}

/** The notice that the e-mail address is not confirmed yet, with the resend action. */
@Composable
fun VerificationBanner(isEmailVerified: Boolean, onResendClick: () -> Unit) {
    if (isEmailVerified) return
    val colors = MaterialTheme.colorScheme
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.tertiaryContainer)) {
        VerificationBannerContent(onResendClick, colors.onTertiaryContainer.raw).invoke(this, currentComposer, 0)
    }
}

/** The scheduled account deletion, with the cancel action. */
@Composable
fun DeletionBanner(deletionScheduledFor: String?, onCancelClick: () -> Unit) {
    // The string goes to DeletionBannerCard as received, together with the error-container content
    // colour.
    if (deletionScheduledFor == null) return
    val colors = MaterialTheme.colorScheme
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.errorContainer)) {
        DeletionBannerCard(deletionScheduledFor, colors.onErrorContainer, onCancelClick)
    }
}

/** The day of a scheduled deletion (an ISO instant or date from the server) as dd.MM.yyyy; other text as given. */
fun formatDeletionDate(value: String): String {
    // An ISO instant is tried first and converted to the device's zone, so a late-evening UTC
    // instant can fall on the next local day; failing that, the first ten characters are parsed as
    // an ISO date, so text after the date is ignored; failing both, the input comes back as is.
    val date = runCatching { Instant.parse(value).toLocalDateTime(TimeZone.currentSystemDefault()).date }.getOrNull()
        ?: runCatching { kotlinx.datetime.LocalDate.parse(value.take(10)) }.getOrNull() ?: return value
    // Zero-padded: day 5 and month 3 print as 05 and 03, and the year is padded to four digits.
    return "%02d.%02d.%04d".format(date.dayOfMonth, date.monthNumber, date.year)
}

/** The appointments since the last review; nothing at zero. */
@Composable
fun ReviewCard(count: Int, onReviewClick: () -> Unit, onLaterClick: () -> Unit) {
    // Negative counts are treated like zero and hide the card.
    if (count <= 0) return
    val colors = MaterialTheme.colorScheme
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.secondaryContainer)) {
        // Callbacks are passed by name: onSpaeterClick gets the later action and onPruefenClick
        // the review action.
        ReviewCardContent(count, colors.onSecondaryContainer, onSpaeterClick = onLaterClick, onPruefenClick = onReviewClick)(this)
    }
}

/** The backup reminder when a backup is due. */
@Composable
fun BackupReminderBanner(isDue: Boolean, onBackupClick: () -> Unit, onLaterClick: () -> Unit) {
    if (!isDue) return
    val colors = MaterialTheme.colorScheme
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colors.secondaryContainer)) {
        BackupReminderCard(colors.onSecondaryContainer, onBackupClick, onLaterClick)
    }
}

/** The next appointment; a tap opens the calendar. */
@Composable
fun NextAppointmentBanner(appointment: Appointment?, customerName: String?, primaryColor: Long, secondaryColor: Long, onClick: () -> Unit) {
    // Drawn even when appointment is null; the builder gets the null as is. Color(x.toULong())
    // undoes raw, so a colour packed as Long comes back unchanged; the secondary colour is the
    // builder's first argument.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        content = nextAppointmentCard(Color(secondaryColor.toULong()), Color(primaryColor.toULong()), appointment, customerName),
    )
}

/** One entry of the home menu. */
@Composable
fun HomeMenuCard(icon: ImageVector, title: String, subtitle: String, primaryColor: Long, secondaryColor: Long, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        IconTitleCardContent(secondaryColor, icon, primaryColor, title, subtitle).invoke(this, currentComposer, 0)
    }
}

/** The version and, where in-app updates are offered, the update check (a spinner while it runs). */
@Composable
fun VersionFooter(version: String, isCheckingForUpdate: Boolean, onCheckForUpdate: (() -> Unit)?) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(version, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // A null callback means no update check is offered, so only the version text shows.
        if (onCheckForUpdate != null) {
            // While a check runs the spinner replaces the button, so no second check can be
            // started from here.
            if (isCheckingForUpdate) {
                CircularProgressIndicator(Modifier.size(24.dp))
            } else {
                IconButton(onClick = onCheckForUpdate) {
                    DirectReleaseComposables.INSTANCE.`getLambda_1$app_directRelease`().invoke(currentComposer, 0)
                }
            }
        }
    }
}
