/*
 * Runs EmojiCompat over each changed range of an editable text field as text is typed. When emoji
 * data is ready, the inserted range is processed in place. While data is still loading, an init
 * callback is registered instead, so the whole text is processed once loading ends. The static
 * emojifyText method does that full pass and keeps the cursor where it was.
 */
package emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {

  public final EditText editText;

  public boolean enabled;
  public final boolean forceEmojify;
  public int maxEmojiCount;
  public int replaceStrategy;
  public EmojiEditTextInitCallback initCallback;

  public EmojiTextWatcher(EditText editText, boolean forceEmojify) {
    this.maxEmojiCount = Integer.MAX_VALUE;
    this.replaceStrategy = 0;
    this.editText = editText;
    this.forceEmojify = forceEmojify;
    this.enabled = true;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    EditText editText = this.editText;
    if (editText.isInEditMode()) {
      return;
    }

    // Deletions (before > count) and non-spannable text are skipped, since only newly inserted
    // characters can need emoji spans; forceEmojify lets processing go ahead even when EmojiCompat
    // reports it is not configured.
    if (!enabled
      || (!forceEmojify && !EmojiCompat.isConfigured())
      || before > count
      || !(text instanceof Spannable)) {
      return;
    }

    final int load_state = EmojiCompat.get().getLoadState();

    switch (load_state) {
      case EmojiCompat.LOAD_STATE_SUCCEEDED: {
        final Spannable spannable = (Spannable) text;
        EmojiCompat.get().h(
          start,
          start + count,
          spannable,
          maxEmojiCount,
          replaceStrategy
        );
        break;
      }
      case EmojiCompat.LOAD_STATE_DEFAULT:
      case EmojiCompat.LOAD_STATE_LOADING: {
        // not loaded yet: process the text once loading finishes
        final EmojiCompat emojiCompat = EmojiCompat.get();
        // One callback is created lazily and reused, so repeated edits during loading register the
        // same instance rather than a new one each time.
        if (initCallback == null) {
          initCallback = new EmojiEditTextInitCallback(editText);
        }
        emojiCompat.registerInitCallback(initCallback);
        break;
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // do nothing
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // do nothing
  }

  /**
   * Does nothing unless loading succeeded and the field is non-null and attached; otherwise it
   * processes the full text with no emoji limit and strategy 0.
   */
  public static void emojifyText(EditText editText, int load_state) {
    if (load_state != EmojiCompat.LOAD_STATE_SUCCEEDED
     || editText == null
     || !editText.isAttachedToWindow()) {
      return;
    }

    Editable text = editText.getEditableText();
    // The selection is read before processing, which may change the text, and is reapplied
    // afterwards; a negative value means that end of the selection is not set.
    int selectionStart = Selection.getSelectionStart(text);
    int selectionEnd = Selection.getSelectionEnd(text);

    final EmojiCompat emojiCompat = EmojiCompat.get();
    emojiCompat.h(
      0,
      text == null ? 0 : text.length(),
      text,
      Integer.MAX_VALUE,
      0
    );

    // restore the selection after processing
    if (selectionStart >= 0 && selectionEnd >= 0) {
      Selection.setSelection(text, selectionStart, selectionEnd);
    } else if (selectionStart >= 0) {
      Selection.setSelection(text, selectionStart);
    } else if (selectionEnd >= 0) {
      Selection.setSelection(text, selectionEnd);
    }
  }
}
