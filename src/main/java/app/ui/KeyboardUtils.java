/*
 * Shows, hides, toggles and detects the soft keyboard through InputMethodManager, and reports
 * whether the configuration has a built-in QWERTY keyboard.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}

		// Hiding needs a window token. Without a focused view, the token of the activity window's
		// decor view is used instead.
		View view = activity.getCurrentFocus();
		if (view == null) {
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
		} else {
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/*
	considering hard keyboard attached if built-in Qwerty keyboard present,
	Hard keyboard could be hidden even if there is a physical keyboard attached
	*/
	public static boolean isAnyHardKeyboardAvailable(Context context) {
		Configuration conf = context.getResources().getConfiguration();
		return conf.keyboard == Configuration.KEYBOARD_QWERTY;
	}

	public static boolean isKeyboardVisible(View activityRootView) {
		Rect r = new Rect();
		activityRootView.getWindowVisibleDisplayFrame(r);
		DisplayMetrics dm = activityRootView.getResources().getDisplayMetrics();
		// The keyboard counts as visible when the visible frame's bottom sits more than 128 dp
		// above the root view's bottom; at density 2.0 that is 256 px.
		int heightDiff = activityRootView.getBottom() - r.bottom;
		if (heightDiff > dm.density * 128) { // dp converting
			return true;
		}
		return false;
	}

	public static void showKeyboard(EditText editText) {
		InputMethodManager imm =
				(InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is requested before showSoftInput so the input targets this field. After that, the
		// cursor moves to the end of any existing text.
		editText.requestFocus();
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
		if (editText.getText().length() > 0) {
			editText.setSelection(editText.getText().length());
		}
	}

	public static void toggleKeyboard(EditText editText) {
		InputMethodManager imm =
				(InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flips the keyboard's current state rather than forcing it shown or hidden, then removes
		// focus from the field.
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		editText.clearFocus();
	}
}
