package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose before/after callbacks default to TextWatcherHelper's empty ones, so an
 * implementation needs only onTextChanged.
 */
public interface TextWatcherListener extends TextWatcher
{
	@Override
	default void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
	}

	@Override
	default void afterTextChanged(Editable s)
	{
		TextWatcherHelper.afterTextChanged(this, s);
	}
}
