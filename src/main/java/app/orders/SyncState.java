/*
 * Sync lifecycle states as subclasses. Started carries the sync scope, Failed carries the
 * exception, and Idle, Cancelled and Finished carry nothing.
 */
package app.orders;

import com.eldevex.godelivery.domain.model.sync.SyncScope;

public abstract class SyncState
{
	public static class Idle extends SyncState
	{
	}

	public static class Cancelled extends SyncState
	{
	}

	public static class Started extends SyncState
	{
		public SyncScope syncType;

		public Started(SyncScope syncScope)
		{
			this.syncType = syncScope;
		}
	}

	public static class Finished extends SyncState
	{

	}

	public static class Failed extends SyncState
	{
		public Exception error;

		public Failed(Exception error)
		{
			this.error = error;
		}
	}
}
