package app.res.styles;

/**
 * {@code AppStyleIds} holds a resource id of the application.
 */
public final class AppStyleIds {

    /**
     * Public and not final, so any code can reassign this id at runtime.
     */
    public static int resourceId = 2131886172;
}
