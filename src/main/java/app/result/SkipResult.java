package app.result;

import app.common.Result;

/**
 * Signals a skip only; getData always returns null.
 */
public class SkipResult extends Result<Void>
{
	@Override
	public Void getData()
	{
		return null;
	}

}
