package app.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for UpdateFragment. Each injectMembers call asks the provider for a
 * presenter and writes it directly into the fragment's non-private presenter field.
 */
public final class PresenterMembersInjector implements MembersInjector<UpdateFragment>
{
	private final Provider<UpdatePresenter> presenterProvider;

	public PresenterMembersInjector(Provider<UpdatePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UpdateFragment> create(Provider<UpdatePresenter> presenterProvider)
	{
		return new PresenterMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(UpdateFragment instance)
	{
		injectPresenter(instance, this.presenterProvider.get());
	}

	/**
	 * Static so the field can be set without an injector instance.
	 */
	public static void injectPresenter(UpdateFragment instance, UpdatePresenter presenter)
	{
		instance.presenter = presenter;
	}
}
