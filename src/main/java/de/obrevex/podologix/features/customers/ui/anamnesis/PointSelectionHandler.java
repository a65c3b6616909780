/*
 * Handles taps on a sized area holding foot points. invoke packs the scope, the point list, both
 * callbacks and the selected type into an o_2, hands it to l2_2.d, and returns the suspension
 * marker if that call suspends. handleTap runs the tap logic directly: a tap near an existing
 * point removes it, otherwise a selected type adds a point at the tap's relative position, and
 * with no type selected nothing happens.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.gestures.l2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.S_2;
import com.github.skydoves.colorpicker.compose.o_2;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.J_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import app.model.FootPoint;
import points.PointType;

public final class PointSelectionHandler implements PointerInputEventHandler {
    final Function2 $onAdd;
    final Function1 $onRemove;
    final List<J_2> $points;
    final PointType $selectedType;

    public PointSelectionHandler(List<J_2> list, Function1 function1, PointType pointType, Function2 function2) {
        this.$points = list;
        this.$onRemove = function1;
        this.$selectedType = pointType;
        this.$onAdd = function2;
    }

    public static Unit handleTap(PointerInputScope scope, List points, Function1 onRemove, PointType selectedType, Function2 onAdd, y.e_2 offset) {
        return invoke$lambda$1(scope, points, onRemove, selectedType, onAdd, offset);
    }

    private static final Unit invoke$lambda$1(PointerInputScope $this$detectTapGestures, List $points, Function1 $onRemove, PointType $selectedType, Function2 $onAdd, y.e_2 offset) {
        // size is packed with the width in the high and the height in the low 32 bits
        float widthPx = (int) (((S_2) $this$detectTapGestures).y_3 >> 32);
        // Both sizes come from integer halves, so they are whole-pixel values.
        float heightPx = (int) (((S_2) $this$detectTapGestures).y_3 & 0xffffffffL);
        Iterator iterator = $points.iterator();
        Object hit;
        float dx;
        float dy;
        float hitRadius;
        // first point whose distance to the tap lies within the hit radius
        do {
            if (!iterator.hasNext()) {
                hit = null;
                break;
            }
            hit = iterator.next();
            FootPoint point = (FootPoint) ((J_2) hit).b;
            // Stored coordinates are fractions of the size; with width 200 and x 0.5 the point
            // sits at 100 px.
            float pointX = (float) (point.x * widthPx);
            float pointY = (float) (point.y * heightPx);
            dx = Float.intBitsToFloat((int) (offset.a >> 32)) - pointX;
            dy = Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) - pointY;
            hitRadius = FootAnamnesisKt.SELECTION_HIT_PX;
        } while (!(dy * dy + dx * dx < hitRadius * hitRadius));
        J_2 hitPoint = (J_2) hit;
        if (hitPoint != null) {
            // Removal wins: a tap on a point never adds one, and only the first hit in list order
            // is removed even when points overlap.
            $onRemove.invoke(hitPoint.a);
        } else if ($selectedType != null) {
            // new point in coordinates relative to the size, clamped to 0..1
            float nx = (float) RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.a >> 32)) / widthPx, 0.0, 1.0);
            float ny = (float) RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) / heightPx, 0.0, 1.0);
            // A tap at x 250 on a 200-px width gives 1.25, which is clamped to 1.
            $onAdd.invoke(nx, ny);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(PointerInputScope $this$detectTapGestures, Continuation<? super Unit> continuation) {
        List<J_2> points = this.$points;
        Function1 onRemove = this.$onRemove;
        PointType selectedType = this.$selectedType;
        Function2 onAdd = this.$onAdd;
        Object detectTapGestures = l2_2.d($this$detectTapGestures, null, new o_2($this$detectTapGestures, points, onRemove, selectedType, onAdd), continuation, 7);
        // Unit is returned once l2_2.d has finished without suspending.
        return detectTapGestures == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? detectTapGestures : Unit.INSTANCE;
    }
}
