/*
 * Has the same shape as the back-deliver binding but for the back-receive-order layout: five
 * required children are found by id and held in final public fields. Construction goes only
 * through bind, so no field can be null once it returns; a missing child aborts with an exception
 * instead.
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

import com.google.android.material.textfield.TextInputEditText;
import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class BackReceiveOrderBinding implements ViewBinding {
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

  @NonNull
  public final TextInputEditText reasonInput;

  /**
   * Private, so bind is the only way in, which guarantees every field was checked for null first.
   */
  private BackReceiveOrderBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextView orderNumberLabel, @NonNull TextInputEditText reasonInput) {
    this.root = root;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.orderNumberLabel = orderNumberLabel;
    this.reasonInput = reasonInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller is responsible for adding getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.back_receive_order_view, parent, false);
    // Attaching by hand after inflating keeps the returned binding rooted at the inflated layout
    // and not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackReceiveOrderBinding bind(@NonNull View rootView) {
    // Left unassigned here. Every path that breaks out of the labeled block assigns it first,
    // which Java's definite-assignment rules require for its use after the block.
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

      id = IdRes.reasonInput;
      TextInputEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      return new BackReceiveOrderBinding((LinearLayout) rootView, backButton, cancelButton,
          confirmButton, orderNumberLabel, reasonInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks the reason field, the first four lookups succeed, id holds
    // IdRes.reasonInput at the break, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
