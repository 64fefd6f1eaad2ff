/*
 * Holds typed references to the views of the settings_view layout, whose root is a ScrollView, so
 * callers reach each widget through a final field instead of looking it up by id. Instances come
 * only from the static methods. inflate builds the view tree from LayoutRes.settings_view and
 * hands it to bind. bind resolves all seventeen required children by id and calls the private
 * constructor. bind either returns a binding with every child field set or throws, so a returned
 * instance never holds a null field, and each field points into the tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.Switch;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class SettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, whose return type is
   * narrowed from the interface's View to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView accountNameLabel;

  @NonNull
  public final LinearLayout activeAppContainer;

  @NonNull
  public final LinearLayout employeeDeliveryNotFoundText;

  @NonNull
  public final TextView locationDisabledWarningLabel;

  @NonNull
  public final LinearLayout locationTrackingContainer;

  @NonNull
  public final FrameLayout locationTrackingLackPermissionContainer;

  @NonNull
  public final Switch locationTrackingSwitch;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView menuCircleImage;

  @NonNull
  public final Button placeContainer;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final Button refreshSyncButton;

  @NonNull
  public final Button showBatteryManagerButton;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout updateContainer;

  @NonNull
  public final ImageView updateWarningIcon;

  @NonNull
  public final TextView userLabel;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null; the fields
   * are assigned once here and never change afterwards.
   */
  private SettingsBinding(@NonNull ScrollView root, @NonNull TextView accountNameLabel,
      @NonNull LinearLayout activeAppContainer,
      @NonNull LinearLayout employeeDeliveryNotFoundText,
      @NonNull TextView locationDisabledWarningLabel,
      @NonNull LinearLayout locationTrackingContainer,
      @NonNull FrameLayout locationTrackingLackPermissionContainer,
      @NonNull Switch locationTrackingSwitch, @NonNull Button logoutButton,
      @NonNull ImageView menuCircleImage, @NonNull Button placeContainer,
      @NonNull TextView placeNameLabel, @NonNull Button refreshSyncButton,
      @NonNull Button showBatteryManagerButton, @NonNull LinearLayout top,
      @NonNull LinearLayout updateContainer, @NonNull ImageView updateWarningIcon,
      @NonNull TextView userLabel) {
    this.root = root;
    this.accountNameLabel = accountNameLabel;
    this.activeAppContainer = activeAppContainer;
    this.employeeDeliveryNotFoundText = employeeDeliveryNotFoundText;
    this.locationDisabledWarningLabel = locationDisabledWarningLabel;
    this.locationTrackingContainer = locationTrackingContainer;
    this.locationTrackingLackPermissionContainer = locationTrackingLackPermissionContainer;
    this.locationTrackingSwitch = locationTrackingSwitch;
    this.logoutButton = logoutButton;
    this.menuCircleImage = menuCircleImage;
    this.placeContainer = placeContainer;
    this.placeNameLabel = placeNameLabel;
    this.refreshSyncButton = refreshSyncButton;
    this.showBatteryManagerButton = showBatteryManagerButton;
    this.top = top;
    this.updateContainer = updateContainer;
    this.updateWarningIcon = updateWarningIcon;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params
    // for the root; with true, LayoutInflater would return parent instead of the layout's own
    // root, and bind needs that root.
    View root = inflater.inflate(LayoutRes.settings_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the new view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; the checks run in this fixed order, so if both logoutButton and userLabel were
    // missing, the message would name logoutButton.
    missingId: {
      id = IdRes.accountNameLabel;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result type comes from the assignment, so a view of another class under this id
      // fails with ClassCastException rather than a null.
      TextView accountNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = IdRes.activeAppContainer;
      LinearLayout activeAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeAppContainer == null) {
        break missingId;
      }

      id = IdRes.employeeDeliveryNotFoundText;
      LinearLayout employeeDeliveryNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (employeeDeliveryNotFoundText == null) {
        break missingId;
      }

      id = IdRes.locationDisabledWarningLabel;
      TextView locationDisabledWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledWarningLabel == null) {
        break missingId;
      }

      id = IdRes.locationTrackingContainer;
      LinearLayout locationTrackingContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackingContainer == null) {
        break missingId;
      }

      id = IdRes.locationTrackingLackPermissionContainer;
      FrameLayout locationTrackingLackPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackingLackPermissionContainer == null) {
        break missingId;
      }

      id = IdRes.locationTrackingSwitch;
      Switch locationTrackingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackingSwitch == null) {
        break missingId;
      }

      id = IdRes.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The field menuCircleImage is filled from IdRes.menu_circleImage; the names differ, so
      // renaming one does not rename the other.
      id = IdRes.menu_circleImage;
      ImageView menuCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (menuCircleImage == null) {
        break missingId;
      }

      id = IdRes.placeContainer;
      Button placeContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeContainer == null) {
        break missingId;
      }

      id = IdRes.placeNameLabel;
      TextView placeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeNameLabel == null) {
        break missingId;
      }

      id = IdRes.refreshSyncButton;
      Button refreshSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshSyncButton == null) {
        break missingId;
      }

      id = IdRes.showBatteryManagerButton;
      Button showBatteryManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (showBatteryManagerButton == null) {
        break missingId;
      }

      id = IdRes.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = IdRes.updateContainer;
      LinearLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      id = IdRes.updateWarningIcon;
      ImageView updateWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateWarningIcon == null) {
        break missingId;
      }

      id = IdRes.userLabel;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast here, after the child
      // checks, so a root that is not a ScrollView is reported only when every child exists.
      return new SettingsBinding((ScrollView) rootView, accountNameLabel, activeAppContainer,
          employeeDeliveryNotFoundText, locationDisabledWarningLabel, locationTrackingContainer,
          locationTrackingLackPermissionContainer, locationTrackingSwitch, logoutButton,
          menuCircleImage, placeContainer, placeNameLabel, refreshSyncButton, showBatteryManagerButton,
          top, updateContainer, updateWarningIcon, userLabel);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the failure, so nothing forces callers to handle
    // it; the message is the only place the missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
