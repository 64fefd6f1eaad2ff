/*
 * Binds the splash_view layout, whose root is a FrameLayout, to typed fields for its login inputs,
 * buttons, progress view and version label. inflate builds the tree from LayoutRes.splash_view and
 * passes it to bind. bind casts the root, looks up nine required children by id in a fixed order
 * and either builds the binding or throws naming the first missing id. The container field is the
 * root view itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.ProgressBar;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class SplashBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Not looked up by id; bind fills it from rootView itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView versionLabel;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private SplashBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull LinearLayout loginContainer, @NonNull TextInputEditText loginInput,
      @NonNull TextInputLayout loginInputLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ProgressBar progressView,
      @NonNull ImageButton settingButton, @NonNull Button submitButton,
      @NonNull TextView versionLabel) {
    this.root = root;
    this.container = container;
    this.loginContainer = loginContainer;
    this.loginInput = loginInput;
    this.loginInputLayout = loginInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.progressView = progressView;
    this.settingButton = settingButton;
    this.submitButton = submitButton;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning parent as the root; attaching, if requested, happens
    // below, and parent must then be non-null.
    View root = inflater.inflate(LayoutRes.splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id set to the view that failed; with loginInput and versionLabel both
    // missing, the message names loginInput because it is checked first.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once, even if children are also missing.
      FrameLayout container = (FrameLayout) rootView;

      id = IdRes.loginContainer;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = IdRes.loginInput;
      // The input and its layout are looked up separately by their own ids; nothing here checks
      // that one sits inside the other.
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = IdRes.loginInputLayout;
      TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = IdRes.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = IdRes.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = IdRes.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes.settingButton;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = IdRes.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IdRes.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in
      // container.
      return new SplashBinding((FrameLayout) rootView, container, loginContainer, loginInput,
          loginInputLayout, passwordInput, passwordInputLayout, progressView, settingButton,
          submitButton, versionLabel);
    }
    // getResourceName gives the full resource name used in the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
