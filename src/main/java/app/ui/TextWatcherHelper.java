/*
 * Empty handlers that TextWatcherListener's default callbacks delegate to, so implementers can
 * leave those callbacks out.
 */
package app.ui;

import android.text.Editable;

public final class TextWatcherHelper
{
	public static void beforeTextChanged(final TextWatcherListener textWatcherListener, CharSequence s, int start, int count, int after)
	{
	}

	public static void afterTextChanged(TextWatcherListener textWatcherListener, Editable s)
	{
	}
}
