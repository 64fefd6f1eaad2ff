/*
 * Binds the update_dialog layout, whose root is a LinearLayout, to typed fields for two version
 * sections, each with a container, a version label, a label for when it is absent and an install
 * button, plus toolbar, body, progress view and back button. inflate builds the tree from
 * LayoutRes.update_dialog and passes it to bind. bind looks up fourteen required children by id in
 * a fixed order and either constructs the binding or throws naming the first id not found. A
 * binding that is returned has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.ProgressBar;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * Reachable through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final Button installNewVersionButton;

  @NonNull
  public final Button installTestVersionButton;

  @NonNull
  public final TextView lackOfNewVersionLabel;

  @NonNull
  public final TextView lackOfTestVersionLabel;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout newVersionContainer;

  @NonNull
  public final TextView newVersionLabel;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout testVersionContainer;

  @NonNull
  public final TextView testVersionLabel;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout versionContainer;

  /**
   * Called only by bind once every lookup returned non-null, so all fields are set and never
   * reassigned.
   */
  private UpdateDialogBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull RelativeLayout body, @NonNull Button installNewVersionButton,
      @NonNull Button installTestVersionButton, @NonNull TextView lackOfNewVersionLabel,
      @NonNull TextView lackOfTestVersionLabel, @NonNull FrameLayout mainContainer,
      @NonNull LinearLayout newVersionContainer, @NonNull TextView newVersionLabel,
      @NonNull ProgressBar progressView, @NonNull LinearLayout testVersionContainer,
      @NonNull TextView testVersionLabel, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout versionContainer) {
    this.root = root;
    this.backButton = backButton;
    this.body = body;
    this.installNewVersionButton = installNewVersionButton;
    this.installTestVersionButton = installTestVersionButton;
    this.lackOfNewVersionLabel = lackOfNewVersionLabel;
    this.lackOfTestVersionLabel = lackOfTestVersionLabel;
    this.mainContainer = mainContainer;
    this.newVersionContainer = newVersionContainer;
    this.newVersionLabel = newVersionLabel;
    this.progressView = progressView;
    this.testVersionContainer = testVersionContainer;
    this.testVersionLabel = testVersionLabel;
    this.toolbar = toolbar;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root rather than parent, which bind
    // needs; parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutRes.update_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the id of the current lookup, so after a break it names the view that failed; with
    // newVersionLabel and versionContainer both missing, the message names newVersionLabel because
    // it is checked first.
    missingId: {
      id = IdRes.backButton;
      // findChildViewById searches under rootView and returns null when no view has the id; a view
      // of another class under the id throws ClassCastException at the assignment instead.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = IdRes.installNewVersionButton;
      // The install buttons and the labels for absent versions are required like every other
      // child, so the layout must contain all of them even when a section is not shown.
      Button installNewVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (installNewVersionButton == null) {
        break missingId;
      }

      id = IdRes.installTestVersionButton;
      Button installTestVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (installTestVersionButton == null) {
        break missingId;
      }

      id = IdRes.lackOfNewVersionLabel;
      TextView lackOfNewVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (lackOfNewVersionLabel == null) {
        break missingId;
      }

      id = IdRes.lackOfTestVersionLabel;
      TextView lackOfTestVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (lackOfTestVersionLabel == null) {
        break missingId;
      }

      id = IdRes.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = IdRes.newVersionContainer;
      LinearLayout newVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (newVersionContainer == null) {
        break missingId;
      }

      id = IdRes.newVersionLabel;
      TextView newVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (newVersionLabel == null) {
        break missingId;
      }

      id = IdRes.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes.testVersionContainer;
      LinearLayout testVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (testVersionContainer == null) {
        break missingId;
      }

      id = IdRes.testVersionLabel;
      TextView testVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (testVersionLabel == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdRes.versionContainer;
      LinearLayout versionContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen children were found, so a root that is not
      // a LinearLayout is reported only then.
      return new UpdateDialogBinding((LinearLayout) rootView, backButton, body,
          installNewVersionButton, installTestVersionButton, lackOfNewVersionLabel,
          lackOfTestVersionLabel, mainContainer, newVersionContainer, newVersionLabel, progressView,
          testVersionContainer, testVersionLabel, toolbar, versionContainer);
    }
    // getResourceName maps the numeric id to its full resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
