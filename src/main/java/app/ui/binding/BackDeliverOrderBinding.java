/*
 * Binds the back-deliver-order layout: the same back, cancel, confirm and order-number views as
 * the assign form, plus a reasonInput text field. inflate builds the view tree and hands its root
 * to bind. bind can also be called directly on an already inflated view, and either way it returns
 * only when all five children are found under that root.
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

public final class BackDeliverOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view passed to bind, cast to
   * LinearLayout only after every child lookup has succeeded.
   */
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

  private BackDeliverOrderBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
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
  public static BackDeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. It is passed here only so the inflated
    // root gets layout parameters that match it.
    View root = inflater.inflate(LayoutRes.back_deliver_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDeliverOrderBinding bind(@NonNull View rootView) {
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

      // Checked last, so a layout missing both this field and an earlier view reports the earlier
      // one.
      id = IdRes.reasonInput;
      TextInputEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even though all
      // lookups have already passed.
      return new BackDeliverOrderBinding((LinearLayout) rootView, backButton, cancelButton,
          confirmButton, orderNumberLabel, reasonInput);
    }
    // The failure surfaces as a NullPointerException whose message carries the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
