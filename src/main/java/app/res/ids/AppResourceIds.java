package app.res.ids;

/**
 * {@code AppResourceIds} holds a view id of the application.
 */
public final class AppResourceIds {

    /**
     * Public and not final, so any code can reassign this id at runtime.
     */
    public static int viewId = 2131297220;
}
