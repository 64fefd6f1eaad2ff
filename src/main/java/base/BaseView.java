package base;

/**
 * The common type of the app's stores (see app.storage.BaseStore).
 */
public interface BaseView {
}
