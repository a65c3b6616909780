/*
 * Waits for EmojiCompat to finish initializing, then re-runs emoji processing over a text field's
 * whole content on that view's own handler. The field is held only weakly, so once the view is
 * gone both onInitialized and run do nothing.
 */
package emoji.widget;

import android.os.Handler;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiEditTextInitCallback extends EmojiCompat.InitCallback implements Runnable {

  private final Reference<EditText> mViewRef;

  public EmojiEditTextInitCallback(EditText editText) {
    this.mViewRef = new WeakReference<>(editText);
  }

  @Override
  public void onInitialized() {
    super.onInitialized();
    EditText mEditText = mViewRef.get();
    if (mEditText == null) {
      return;
    }
    Handler handler = mEditText.getHandler();
    // A view that is not attached to a window has no handler, so the pending re-process is
    // dropped.
    if (handler == null) {
      return;
    }
    // re-process the text on the view's thread once emoji data is loaded
    handler.post(this);
  }

  @Override
  public void run() {
    EmojiTextWatcher.emojifyText(mViewRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
  }
}
