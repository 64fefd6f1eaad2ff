package com.eldevex.mvvm_ui;

/**
 * Immutable pairing of a view with its presenter; both references are final.
 */
public class ViewPresenterPair
{
    private final BaseView<?, ?, ?> view;
    private final Presenter<?> presenter;

    private ViewPresenterPair(BaseView<?, ?, ?> view, Presenter<?> presenter)
    {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * The constructor is private and this factory package-private, so only com.eldevex.mvvm_ui code
     * can build pairs.
     */
    static ViewPresenterPair from(BaseView<?, ?, ?> view, Presenter<?> presenter)
    {
        return new ViewPresenterPair(view, presenter);
    }

    public BaseView<?, ?, ?> getView()
    {
        return this.view;
    }

    public Presenter<?> getPresenter()
    {
        return this.presenter;
    }
}
