package app.ui;

import android.text.TextWatcher;

/**
 * Adds no members; it only gives TextWatcher a name used by TextWatcherHelper.
 */
public interface TextWatcherListener extends TextWatcher
{

}
