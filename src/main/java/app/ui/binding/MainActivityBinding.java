/*
 * Binds the main activity layout: a FrameLayout root holding dialog, fullscreen and main
 * containers, an info display view, a bottom navigation bar and a progress bar. Unlike the other
 * bindings, it exposes the root twice: privately as root for getRoot and publicly as rootLayout,
 * and both are the same object. bind resolves the six child ids under the root and throws, naming
 * the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eldevex.common_ui.view.widget.InfoDisplayView;
import com.eldevex.common_ui.view.widget.ProgressBar;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Not looked up by id. It is the root view itself, so it can never cause a missing-view error.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final InfoDisplayView infoDisplayView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  private MainActivityBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout dialogContainer, @NonNull FrameLayout fullscreenContainer,
      @NonNull InfoDisplayView infoDisplayView, @NonNull FrameLayout mainContainer,
      @NonNull BottomNavigationView navigationView, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.dialogContainer = dialogContainer;
    this.fullscreenContainer = fullscreenContainer;
    this.infoDisplayView = infoDisplayView;
    this.mainContainer = mainContainer;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the main_activity resource. When a parent is given, only its layout parameters are
    // used at this step.
    View root = inflater.inflate(LayoutRes.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException at once, before id is assigned. This is allowed because the exception
      // leaves the method before id is read.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = IdRes.dialogContainer;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = IdRes.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = IdRes.infoDisplayView;
      InfoDisplayView infoDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (infoDisplayView == null) {
        break missingId;
      }

      id = IdRes.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Like every lookup here, a view with this id but of another class fails with
      // ClassCastException on assignment rather than with the missing-view error.
      id = IdRes.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view is passed twice, once as the private root and once as rootLayout.
      return new MainActivityBinding((FrameLayout) rootView, rootLayout, dialogContainer,
          fullscreenContainer, infoDisplayView, mainContainer, navigationView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
