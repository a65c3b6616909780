/*
 * Wraps an optional inner TransformationMethod and adds emoji processing to the text it produces
 * for display. Focus changes are passed on to the inner method. A transformation first applies the
 * inner method, or uses the source when there is none, then runs EmojiCompat over the whole result
 * if loading has succeeded.
 */
package emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {

  public final TransformationMethod transformationMethod;

  public EmojiTransformationMethod(TransformationMethod transformationMethod) {
    this.transformationMethod = transformationMethod;
  }

  @Override
  public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                             int direction, Rect previouslyFocusedRect) {
    TransformationMethod method = this.transformationMethod;
    if (method != null) {
      method.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // Layout editor previews skip all transformation, including the inner method's.
    if (view.isInEditMode()) {
      return source;
    }

    CharSequence result;
    final TransformationMethod method = this.transformationMethod;
    if (method != null) {
      result = method.getTransformation(source, view);
    } else {
      result = source;
    }

    if (result != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
      return EmojiCompat.get().h(
        0,
        result.length(),
        result,
        Integer.MAX_VALUE,
        0
      );
    }
    return result;
  }
}
