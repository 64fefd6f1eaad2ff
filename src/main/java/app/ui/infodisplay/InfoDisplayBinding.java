package app.ui.infodisplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * A view binding implementation for the {@code info_display_view} layout.
 */
public final class InfoDisplayBinding implements ViewBinding {

    /** The root view of this binding. */
    private final LinearLayout root;

    /** The info view container layout. */
    public final LinearLayout infoContainer;

    /** Instantiates a new instance of {@link InfoDisplayBinding InfoDisplayBinding}. */
    private InfoDisplayBinding(
            LinearLayout root,
            LinearLayout infoContainer
    ) {
        this.root = root;
        this.infoContainer = infoContainer;
    }

    /**
     * Inflates an instance of the
     * {@code info_display_view} layout and binds the
     * corresponding views.
     *
     * @param layoutInflater The inflater which instantiate the view hierarchy for the binding.
     * @return An instance of {@link InfoDisplayBinding InfoDisplayBinding}.
     */
    public static InfoDisplayBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout parameters declared on the XML root are not applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates an instance of the
     * {@code info_display_view} layout and binds the
     * corresponding views.
     *
     * @param layoutInflater The inflater which instantiate the view hierarchy for the binding.
     * @param viewGroup The parent view that the created view hierarchy should be
     *  attached to.
     * @param attachToParent Whether the created view hierarchy should be attached to
     *  {@code parent}.
     *
     * @return An instance of {@link InfoDisplayBinding InfoDisplayBinding}.
     */
    public static InfoDisplayBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent
    ) {
        // Always inflated unattached so the parent only supplies layout parameters; attaching is
        // done below. viewGroup must be non-null when attachToParent is true.
        final View rootView = layoutInflater.inflate(LayoutRes.info_display_view, viewGroup, false);
        if (attachToParent) /* then */ {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the corresponding views and creates a new instance of {@link
     * InfoDisplayBinding InfoDisplayBinding}.
     *
     * @param rootView The view containing the required views.
     *
     * @return A new instance of {@link InfoDisplayBinding InfoDisplayBinding}.
     */
    public static InfoDisplayBinding bind(final View rootView) {
        final int infoViewContainerId = IdRes.infoViewContainer;
        // The container is looked up under rootView and must be a LinearLayout, or the cast
        // throws.
        final LinearLayout infoViewContainer = ViewBindings.findChildViewById(rootView, infoViewContainerId);
        if (infoViewContainer == null) {
            final String resourceName = rootView.getResources().getResourceName(infoViewContainerId);
            // Fails at once with the resource name, so a layout lacking this id is reported
            // clearly instead of failing later.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // rootView itself must be a LinearLayout; any other root type throws
            // ClassCastException.
            return new InfoDisplayBinding((LinearLayout) rootView, infoViewContainer);
        }
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
