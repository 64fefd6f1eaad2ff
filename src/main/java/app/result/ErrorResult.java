/*
 * Result whose payload is the throwable passed at construction; getData returns it, including
 * null.
 */
package app.result;

import app.common.Result;

public class ErrorResult extends Result<Throwable>
{
	private Throwable error;

	public ErrorResult(Throwable error)
	{
		this.error = error;
	}

	@Override
	public Throwable getData()
	{
		return error;
	}
}
