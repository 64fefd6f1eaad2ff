/*
 * Gives typed access to the views of the permission_activity layout, whose root is a FrameLayout.
 * inflate inflates that layout and calls bind. bind exposes the root itself as containerView and
 * looks up the three remaining children by id, throwing on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevex.common_ui.view.widget.ProgressBar;
import com.eldevex.common_ui.view.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.IdRes;
import app.resources.LayoutRes;

public final class PermissionActivityBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot returns that type and bind casts the passed view to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the same object as rootView, since bind fills it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView versionLabel;

  private PermissionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull LinearLayout loginContainer,
      @NonNull ProgressBar progressView, @NonNull TextView versionLabel) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.loginContainer = loginContainer;
    this.progressView = progressView;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout params; attaching is done by hand
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutRes.permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This needs no lookup because findChildViewById never matches the root itself, and the root
      // is the container. A root that is not a FrameLayout throws ClassCastException here, before
      // any child is checked.
      FrameLayout containerView = (FrameLayout) rootView;

      id = IdRes.loginContainer;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = IdRes.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new PermissionActivityBinding((FrameLayout) rootView, containerView, loginContainer,
          progressView, versionLabel);
    }
    // id can only hold one of the three looked-up ids, because the containerView step never
    // assigns it and never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
