/*
 * Binds a small layout whose only required child is a turn-on button under a LinearLayout root.
 * The binding is built either by inflating its own layout resource or by binding an existing view,
 * and it fails with an exception if the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.Button;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class DeliveryLocationTrackingRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button turnOnButton;

  private DeliveryLocationTrackingRequiredBinding(@NonNull LinearLayout root,
      @NonNull Button turnOnButton) {
    this.root = root;
    this.turnOnButton = turnOnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryLocationTrackingRequiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLocationTrackingRequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the new layout, then attaches it by
    // hand only when asked.
    View root = inflater.inflate(LayoutRes.delivert_location_tracking_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLocationTrackingRequiredBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit. Either the button is found and
    // the binding is returned, or id holds IdRes.turnOnButton for the error below.
    missingId: {
      id = IdRes.turnOnButton;
      Button turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      return new DeliveryLocationTrackingRequiredBinding((LinearLayout) rootView, turnOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
