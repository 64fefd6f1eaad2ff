/*
 * Gives typed access to the back button, the cancel and confirm buttons and the order number label
 * in the pack_order_view layout. inflate inflates the layout and hands its root to bind. bind
 * looks up each of the four children by id in order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.IdRes;
import app.resources.LayoutRes;

public final class PackOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView orderNumberLabel;

  /**
   * Private, so the only way in is through bind, which has already checked every argument against
   * the layout.
   */
  private PackOrderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextView orderNumberLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.orderNumberLabel = orderNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(LayoutRes.pack_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the error path, with id still
    // holding the id that was not found.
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

      // The root must be a LinearLayout; any other root type makes this cast throw even when all
      // four children exist.
      return new PackOrderViewBinding((LinearLayout) rootView, backButton, cancelButton,
          confirmButton, orderNumberLabel);
    }
    // For example, with the back and cancel buttons present but no confirmButton, the break leaves
    // id equal to IdRes.confirmButton and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
