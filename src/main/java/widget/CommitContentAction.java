package widget;

import android.widget.EditText;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.functions.Function0;

/**
 * Accepts content (an image) that the keyboard commits to an editor: asks for read access to it,
 * which throws when access is refused. Run through runSafely, so a refusal reads as not handled.
 */
public final class CommitContentAction implements Function0<Boolean> {
    public final InputContentInfoCompat contentInfo;
    public final EditText editText;

    public CommitContentAction(InputContentInfoCompat contentInfo, EditText editText) {
        this.contentInfo = contentInfo;
        this.editText = editText;
    }

    @Override
    public Boolean invoke() {
        // Must stay before the return: a refusal throws out of here, so true is reached only once
        // access is granted.
        contentInfo.requestPermission();
        return true;
    }
}
