package app.presenter;

import bb.a_2;

public final class PresenterMembersInjector implements a_2<UpdateFragment>
{
	private final xb.a_2<UpdatePresenter> presenterProvider;

	public PresenterMembersInjector(xb.a_2<UpdatePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static a_2<UpdateFragment> create(xb.a_2<UpdatePresenter> presenterProvider)
	{
		return new PresenterMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(UpdateFragment instance)
	{
		// Queries the provider once for each fragment injected.
		injectPresenter(instance, this.presenterProvider.get());
	}

	/**
	 * Writes the field directly, so UpdateFragment.presenter must stay accessible from this
	 * package.
	 */
	public static void injectPresenter(UpdateFragment instance, UpdatePresenter presenter)
	{
		instance.presenter = presenter;
	}
}
