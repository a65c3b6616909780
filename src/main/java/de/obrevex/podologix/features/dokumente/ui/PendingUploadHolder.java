/*
 * Holds a plain mutable ArrayList of Offset values that starts empty for each new instance.
 */
package de.obrevex.podologix.features.dokumente.ui;

import java.util.ArrayList;

public final class PendingUploadHolder {

    public final ArrayList<androidx.compose.ui.geometry.Offset> items = new ArrayList<>();
}
