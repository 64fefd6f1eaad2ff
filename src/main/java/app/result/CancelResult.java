/*
 * Result with no payload; getData always returns null.
 */
package app.result;

import app.common.Result;

public class CancelResult extends Result<Void>
{
	@Override
	public Void getData()
	{
		return null;
	}

}
