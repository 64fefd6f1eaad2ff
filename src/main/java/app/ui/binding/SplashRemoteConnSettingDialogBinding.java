/*
 * Binds the splash_remote_conn_setting_dialog layout, whose root is a LinearLayout, to typed
 * fields for a server choice form: radio buttons and group, a spinner, a switch, a name input,
 * save and back controls, a progress view and header parts. inflate builds the tree from
 * LayoutRes.splash_remote_conn_setting_dialog and passes it to bind. bind finds fifteen required
 * children by id in a fixed order and either passes them all to the private constructor or throws
 * a NullPointerException naming the first id it could not find. A returned binding therefore has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.ProgressBar;
import com.eldevex.common_ui.view.widget.Switch;
import com.eldevex.common_ui.view.widget.TextView;
import com.eldevex.common_ui.view.widget.spinner.CustomSpinner;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class SplashRemoteConnSettingDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton actionAppServer;

  @NonNull
  public final RadioButton actionDemoServer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final Switch defaultServer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout serverNameContainer;

  @NonNull
  public final EditText serverNameInput;

  @NonNull
  public final RadioGroup serverTypeRadioGroup;

  @NonNull
  public final CustomSpinner serverTypeSpinner;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Reached only from bind after all fifteen lookups succeeded; fields are assigned once and stay
   * fixed.
   */
  private SplashRemoteConnSettingDialogBinding(@NonNull LinearLayout root,
      @NonNull RadioButton actionAppServer, @NonNull RadioButton actionDemoServer,
      @NonNull ImageView backButton, @NonNull RelativeLayout body, @NonNull Switch defaultServer,
      @NonNull FrameLayout mainContainer, @NonNull ProgressBar progressView,
      @NonNull Button saveButton, @NonNull LinearLayout serverNameContainer,
      @NonNull EditText serverNameInput, @NonNull RadioGroup serverTypeRadioGroup,
      @NonNull CustomSpinner serverTypeSpinner, @NonNull LinearLayout titleHeader,
      @NonNull TextView titleLabel, @NonNull LinearLayout toolbar) {
    this.root = root;
    this.actionAppServer = actionAppServer;
    this.actionDemoServer = actionDemoServer;
    this.backButton = backButton;
    this.body = body;
    this.defaultServer = defaultServer;
    this.mainContainer = mainContainer;
    this.progressView = progressView;
    this.saveButton = saveButton;
    this.serverNameContainer = serverNameContainer;
    this.serverNameInput = serverNameInput;
    this.serverTypeRadioGroup = serverTypeRadioGroup;
    this.serverTypeSpinner = serverTypeSpinner;
    this.titleHeader = titleHeader;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving a detached root without layout params
   * from a parent.
   */
  @NonNull
  public static SplashRemoteConnSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashRemoteConnSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's own root instead of parent, which bind
    // needs; parent still provides layout params.
    View root = inflater.inflate(LayoutRes.splash_remote_conn_setting_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; the view
    // is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashRemoteConnSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; if saveButton and
    // toolbar were both missing, the message would name saveButton, which comes first.
    missingId: {
      id = IdRes.action_app_server;
      // The field actionAppServer is filled from IdRes.action_app_server and actionDemoServer from
      // IdRes.action_demo_server; field and id names differ in form.
      RadioButton actionAppServer = ViewBindings.findChildViewById(rootView, id);
      if (actionAppServer == null) {
        break missingId;
      }

      id = IdRes.action_demo_server;
      RadioButton actionDemoServer = ViewBindings.findChildViewById(rootView, id);
      if (actionDemoServer == null) {
        break missingId;
      }

      id = IdRes.backButton;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id; a view with the id but of another class fails with ClassCastException at this
      // assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = IdRes.defaultServer;
      Switch defaultServer = ViewBindings.findChildViewById(rootView, id);
      if (defaultServer == null) {
        break missingId;
      }

      id = IdRes.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = IdRes.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdRes.serverNameContainer;
      LinearLayout serverNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverNameContainer == null) {
        break missingId;
      }

      id = IdRes.serverNameInput;
      EditText serverNameInput = ViewBindings.findChildViewById(rootView, id);
      if (serverNameInput == null) {
        break missingId;
      }

      id = IdRes.serverTypeRadioGroup;
      // The group and the two radio buttons are found independently from rootView; bind does not
      // check that the buttons are children of this group.
      RadioGroup serverTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (serverTypeRadioGroup == null) {
        break missingId;
      }

      id = IdRes.serverTypeSpinner;
      // The result is typed as CustomSpinner, so the view under this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CustomSpinner serverTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serverTypeSpinner == null) {
        break missingId;
      }

      id = IdRes.titleHeader;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = IdRes.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after every child lookup has succeeded.
      return new SplashRemoteConnSettingDialogBinding((LinearLayout) rootView, actionAppServer,
          actionDemoServer, backButton, body, defaultServer, mainContainer, progressView, saveButton,
          serverNameContainer, serverNameInput, serverTypeRadioGroup, serverTypeSpinner, titleHeader,
          titleLabel, toolbar);
    }
    // getResourceName converts the numeric id into its full resource name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
