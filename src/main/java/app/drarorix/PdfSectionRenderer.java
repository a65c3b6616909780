/*
 * Implements a four-argument layout step: a canvas, left x, top y and width go in, and the
 * returned Float is the y below everything drawn. Kind 0 fills two equal columns, kind 1 walks the
 * anamnesis flags and the renderer's condition list, and other kinds draw left and right foot
 * images for each view. Each block comes from a DraroRixRenderer call whose returned bottom
 * becomes the next block's top, so rows stack downward. Direct canvas.drawText headings are
 * skipped when the canvas is null, while y still advances.
 */
package app.drarorix;

import android.graphics.Canvas;

import androidx.work.impl.utils.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Anamnese;
import app.model.AnamnesisSide;
import app.model.Kunde;
import app.model.FussPunkte;

import de.obrevex.podologix.core.common.model.FussPunkt;

import functions.Action4;
import functions.ValueCallback;

import kotlin.collections.G_2;
import kotlin.collections.r;
import kotlin.collections.x_2;
import kotlin.text.w_2;

import kotlin.collections.builders.ListBuilder;

/**
 * Draws one section of the foot-condition PDF, chosen by {@code kind}: the customer details,
 * the anamnesis findings, or the foot-point images. Returns the y position below the section.
 */
public final class PdfSectionRenderer implements Action4 {
    public final int kind;
    public final DraroRixRenderer renderer;
    public final Kunde patient;

    public PdfSectionRenderer(DraroRixRenderer renderer, Kunde patient, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.patient = patient;
    }

    /**
     * The casts assume canvasArg is a Canvas or null and the other three arguments are boxed
     * Floats; anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object canvasArg, Object leftArg, Object topArg, Object widthArg) {
        switch (kind) {
            case 0: {
                Canvas canvas = (Canvas) canvasArg;
                float left = ((Float) leftArg).floatValue();
                float top = ((Float) topArg).floatValue();
                float width = ((Float) widthArg).floatValue();
                DraroRixRenderer pdfRenderer = renderer;
                // Both columns are half the width; for example, left 40 and width 500 give a left
                // column at 40 and a right one at 290, each 250 wide.
                float columnWidth = width / 2.0f;
                Kunde patient = this.patient;
                // The 6-point gap after the name row separates it from the address; a null street
                // prints as an empty string.
                float addressTop = pdfRenderer.drawTextBlock(canvas, left, top, columnWidth, "Name:", i_2.A(patient), 90.0f) + 6.0f;
                String street = patient.getStrasse();
                if (street == null) {
                    street = "";
                }
                float addressBottom = pdfRenderer.drawTextBlock(canvas, left, addressTop, columnWidth, "Adresse:", street, 90.0f);
                // Postal code and city go into a list, and entries for which w_2.d0 returns true
                // are dropped. The rest reach x_2.D0 with a single-space separator and form an
                // unlabeled row whose last argument is 0 instead of 90.
                ArrayList cityParts = r.A0(new String[]{patient.getPlz(), patient.getOrt()});
                ArrayList nonBlankParts = new ArrayList();
                for (Object part : cityParts) {
                    if (!w_2.d0((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                float leftColumnBottom = pdfRenderer.drawTextBlock(canvas, left, addressBottom, columnWidth, "", x_2.D0(nonBlankParts, " ", null, null, null, 62), 0.0f);
                float rightColumnLeft = left + columnWidth;
                String phone = patient.getTelefon();
                // Telefon wins over Mobil; the Telefon row shows an empty value only when both are
                // null.
                if (phone == null && (phone = patient.getMobil()) == null) {
                    phone = "";
                }
                // The right column restarts at the section's top, so the name and phone rows line
                // up.
                float emailTop = pdfRenderer.drawTextBlock(canvas, rightColumnLeft, top, columnWidth, "Telefon:", phone, 90.0f) + 6.0f;
                String email = patient.getEmail();
                // A larger y is lower on the page, so taking the maximum of the two column bottoms
                // lets the next section clear the taller column.
                return Float.valueOf(Math.max(leftColumnBottom, pdfRenderer.drawTextBlock(canvas, rightColumnLeft, emailTop, columnWidth, "Email:", email != null ? email : "", 90.0f)));
            }
            case 1: {
                Canvas canvas = (Canvas) canvasArg;
                float left = ((Float) leftArg).floatValue();
                float top = ((Float) topArg).floatValue();
                float width = ((Float) widthArg).floatValue();
                Anamnese anamnese = this.patient.getAnamnese();
                DraroRixRenderer pdfRenderer = renderer;
                float bottom;
                // Without an anamnesis, the section is just one placeholder paragraph.
                if (anamnese == null) {
                    bottom = pdfRenderer.drawWrappedText(canvas, "Keine Anamnese erfasst.", left, top, width, DraroRixRenderer.createTextPaint(10.0f, false));
                } else {
                    // Each true flag adds a Ja row and moves top to that row's bottom; false flags
                    // leave no gap, so the set flags stack directly.
                    if (anamnese.getDiabetes()) {
                        top = pdfRenderer.drawTextBlock(canvas, left, top, width, "Diabetes:", "Ja", 90.0f);
                    }
                    if (anamnese.getBlutverduenner()) {
                        top = pdfRenderer.drawTextBlock(canvas, left, top, width, "Blutverdünnung:", "Ja", 90.0f);
                    }
                    if (anamnese.getPolyneuropathie()) {
                        top = pdfRenderer.drawTextBlock(canvas, left, top, width, "Polyneuropathie:", "Ja", 90.0f);
                    }
                    // The allergies row appears only when w_2.d0 returns false for the text.
                    if (!w_2.d0(anamnese.getAllergienText())) {
                        top = pdfRenderer.drawTextBlock(canvas, left, top, width, "Allergien:", anamnese.getAllergienText(), 90.0f);
                    }
                    // The heading sits 8 below the last row with its baseline 9 lower, and rows
                    // start 14 below findingsTop; for example, top 200 gives baseline 217 and a
                    // first row at 222.
                    float findingsTop = top + 8.0f;
                    if (canvas != null) {
                        canvas.drawText("Fußbefund:", left, findingsTop + 9.0f, DraroRixRenderer.createTextPaint(10.0f, true));
                    }
                    float rowTop = findingsTop + 14.0f;
                    // Only conditions whose left or right test is true for this anamnesis get a
                    // row; the rest add no height.
                    Iterator conditionIterator = pdfRenderer.getConditions().iterator();
                    while (conditionIterator.hasNext()) {
                        DraroRix draroRix = (DraroRix) conditionIterator.next();
                        boolean affectsLeft = ((Boolean) draroRix.getLinks().invoke(anamnese)).booleanValue();
                        boolean affectsRight = ((Boolean) draroRix.getRechts().invoke(anamnese)).booleanValue();
                        if (affectsLeft || affectsRight) {
                            String label = androidx.compose.ui.autofill.a_2.h(draroRix.getLabel(), ":");
                            // The side list holds links before rechts when each is set, and it
                            // goes to x_2.D0 with a comma-space separator.
                            ListBuilder sides = com.github.skydoves.colorpicker.compose.x_2.M();
                            if (affectsLeft) {
                                sides.add("links");
                            }
                            if (affectsRight) {
                                sides.add("rechts");
                            }
                            rowTop = pdfRenderer.drawTextBlock(canvas, left, rowTop, width, label, x_2.D0(com.github.skydoves.colorpicker.compose.x_2.D(sides), ", ", null, null, null, 62), 90.0f);
                            ValueCallback detailText = draroRix.getDetailText();
                            if (detailText != null) {
                                String details = (String) detailText.invoke(anamnese);
                                if (details != null) {
                                    // Detail text for which w_2.d0 returns true is handled like
                                    // null, so no Details row is drawn. Otherwise the row is
                                    // indented 20 and narrowed by 20, so its right edge matches
                                    // the condition row.
                                    if (w_2.d0(details)) {
                                        details = null;
                                    }
                                    if (details != null) {
                                        rowTop = pdfRenderer.drawWrappedText(canvas, "Details: ".concat(details), left + 20.0f, rowTop, width - 20.0f, DraroRixRenderer.createTextPaint(10.0f, false));
                                    }
                                }
                            }
                        }
                    }
                    // Additional information repeats the 8, 9 and 14 spacing of the findings
                    // heading. Without it, the section ends at the last condition row, or right
                    // after the findings heading if no condition matched.
                    if (!w_2.d0(anamnese.getZusatzinformationen())) {
                        float infoTop = rowTop + 8.0f;
                        if (canvas != null) {
                            canvas.drawText("Zusätzliche Informationen:", left, infoTop + 9.0f, DraroRixRenderer.createTextPaint(10.0f, true));
                        }
                        bottom = pdfRenderer.drawWrappedText(canvas, anamnese.getZusatzinformationen(), left, infoTop + 14.0f, width, DraroRixRenderer.createTextPaint(10.0f, false));
                    } else {
                        bottom = rowTop;
                    }
                }
                return Float.valueOf(bottom);
            }
            default: {
                Canvas canvas = (Canvas) canvasArg;
                float left = ((Float) leftArg).floatValue();
                float top = ((Float) topArg).floatValue();
                float width = ((Float) widthArg).floatValue();
                Anamnese anamnese = this.patient.getAnamnese();
                FussPunkte fussPunkte = anamnese != null ? anamnese.getFussPunkte() : null;
                DraroRixRenderer pdfRenderer = renderer;
                // A 10-point gutter separates the two image columns; for example, width 500 gives
                // 245 per column, with the right one starting at left plus 255.
                float columnWidth = (width - 10.0f) / 2.0f;
                List leftPoints = fussPunkte != null ? fussPunkte.getLeft() : null;
                // Missing foot points or a missing side fall back to G_2.n, so the filters below
                // need no null checks.
                List emptyList = G_2.n;
                if (leftPoints == null) {
                    leftPoints = emptyList;
                }
                List rightPoints = fussPunkte != null ? fussPunkte.getRight() : null;
                if (rightPoints == null) {
                    rightPoints = emptyList;
                }
                // Views that have at least one point on either foot
                Iterable entries = AnamnesisSide.getEntries();
                ArrayList shownViews = new ArrayList();
                for (Object entry : entries) {
                    AnamnesisSide view = (AnamnesisSide) entry;
                    boolean hasPoints = false;
                    if (!leftPoints.isEmpty()) {
                        Iterator leftIterator = leftPoints.iterator();
                        while (leftIterator.hasNext()) {
                            if (((FussPunkt) leftIterator.next()).getAnsicht() == view) {
                                hasPoints = true;
                                break;
                            }
                        }
                    }
                    // The right foot is scanned only if no left point has already matched this
                    // view.
                    if (!hasPoints && !rightPoints.isEmpty()) {
                        Iterator rightIterator = rightPoints.iterator();
                        while (rightIterator.hasNext()) {
                            if (((FussPunkt) rightIterator.next()).getAnsicht() == view) {
                                hasPoints = true;
                                break;
                            }
                        }
                    }
                    if (hasPoints) {
                        shownViews.add(entry);
                    }
                }
                // If no point matches any view, the views come from x_2.S(AnamnesisSide.SOHLE)
                // instead, and the filtered point lists below are then empty.
                List views = shownViews.isEmpty() ? com.github.skydoves.colorpicker.compose.x_2.S(AnamnesisSide.SOHLE) : shownViews;
                // A single view gets image height 150; two or more views get 105 each.
                float imageHeight = views.size() > 1 ? 105.0f : 150.0f;
                Iterator viewIterator = views.iterator();
                while (viewIterator.hasNext()) {
                    AnamnesisSide side = (AnamnesisSide) viewIterator.next();
                    // Any view other than SOHLE is titled Fußrücken.
                    String viewName = side == AnamnesisSide.SOHLE ? "Fußsohle" : "Fußrücken";
                    String leftTitle = viewName.concat(" · Links");
                    ArrayList leftViewPoints = new ArrayList();
                    for (Object point : leftPoints) {
                        if (((FussPunkt) point).getAnsicht() == side) {
                            leftViewPoints.add(point);
                        }
                    }
                    float leftBottom = pdfRenderer.drawImageLegend(canvas, leftTitle, leftViewPoints, true, side, left, top, columnWidth, imageHeight);
                    String rightTitle = viewName.concat(" · Rechts");
                    ArrayList rightViewPoints = new ArrayList();
                    for (Object point : rightPoints) {
                        if (((FussPunkt) point).getAnsicht() == side) {
                            rightViewPoints.add(point);
                        }
                    }
                    // Each view row ends at the lower of the two legend bottoms plus 8; for
                    // example, bottoms 320 and 335 put the next view at 343.
                    top = Math.max(leftBottom, pdfRenderer.drawImageLegend(canvas, rightTitle, rightViewPoints, false, side, left + columnWidth + 10.0f, top, columnWidth, imageHeight)) + 8.0f;
                }
                return Float.valueOf(top);
            }
        }
    }
}
