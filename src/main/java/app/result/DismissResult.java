/*
 * Result with no payload; getData always returns null.
 */
package app.result;

import app.common.Result;

public class DismissResult extends Result<Void>
{
	@Override
	public Void getData()
	{
		return null;
	}

}
