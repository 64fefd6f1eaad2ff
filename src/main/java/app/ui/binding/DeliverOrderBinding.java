/*
 * Binds the deliver-order layout to its back image, cancel and confirm buttons and order-number
 * label. The views are looked up once, in bind, and kept in final fields. The binding never
 * queries the tree again, so views replaced later are not reflected in it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class DeliverOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView orderNumberLabel;

  private DeliverOrderBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextView orderNumberLabel) {
    this.root = root;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.orderNumberLabel = orderNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was given to bind, typed as LinearLayout.
    return root;
  }

  @NonNull
  public static DeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, even though the inflater does not
    // attach the view to it.
    View root = inflater.inflate(LayoutRes.deliver_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayout that contains the four ids; otherwise this
   * method throws.
   */
  @NonNull
  public static DeliverOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: confirmButton is
      // reported only if the back and cancel buttons were both found.
      id = IdRes.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = IdRes.orderNumberLabel;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      return new DeliverOrderBinding((LinearLayout) rootView, backButton, cancelButton,
          confirmButton, orderNumberLabel);
    }
    // getResourceName itself throws if the id does not resolve in the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
