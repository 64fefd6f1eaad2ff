package com.eldevex.mvvm_ui;

import mvvm.MvvmView;

/**
 * Immutable pairing of a view with its presenter; both references are final.
 */
public class ViewPresenterPair
{
    private final MvvmView view;
    private final Presenter2 presenter;

    private ViewPresenterPair(MvvmView vu, Presenter2 presenter)
    {
        this.view = vu;
        this.presenter = presenter;
    }

    /**
     * The constructor is private and this factory package-private, so only com.eldevex.mvvm_ui code
     * can build pairs.
     */
    static ViewPresenterPair from(MvvmView vu, Presenter2 presenter)
    {
        return new ViewPresenterPair(vu, presenter);
    }

    public MvvmView getView()
    {
        return this.view;
    }

    public Presenter2 getPresenter()
    {
        return this.presenter;
    }
}
