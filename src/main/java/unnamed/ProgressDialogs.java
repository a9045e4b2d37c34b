/*
 * Builds the blocking wait dialog; create only builds it, and showing and dismissing it are the
 * caller's.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * The "please wait" dialog of the screens.
 */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    public static Dialog create(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Back presses and outside taps can't close it, so it stays until code calls dismiss.
        dialog.setCancelable(false);
        return dialog;
    }
}
