/*
 * Binds the views of one order row, inflated from LayoutRes.order_item, to typed final fields.
 * bind checks each required child id in turn and throws an error naming the first one it cannot
 * find. inflate inflates the layout and hands the root to bind. Unlike the other fields,
 * orderItemContainer is not looked up: it is the root view itself, so it and getRoot() return the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView deliveredInProgressInfoLabel;

  @NonNull
  public final TextView driverLabel;

  /**
   * Same object as rootView. The root's own id is never looked up, so bind does not depend on it.
   */
  @NonNull
  public final LinearLayout orderItemContainer;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final ImageView orderSourceImage;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final RelativeLayout statusMarkView;

  @NonNull
  public final TextView timeLabel;

  private OrderItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout addressContainer, @NonNull final ImageView addressImageView,
      @NonNull final TextView addressLabel, @NonNull final TextView deliveredInProgressInfoLabel,
      @NonNull final TextView driverLabel, @NonNull final LinearLayout orderItemContainer,
      @NonNull final TextView orderNumberLabel, @NonNull final ImageView orderSourceImage,
      @NonNull final View paddingView, @NonNull final TextView paymentLabel,
      @NonNull final TextView priceLabel, @NonNull final TextView statusLabel,
      @NonNull final RelativeLayout statusMarkView, @NonNull final TextView timeLabel) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressImageView = addressImageView;
    this.addressLabel = addressLabel;
    this.deliveredInProgressInfoLabel = deliveredInProgressInfoLabel;
    this.driverLabel = driverLabel;
    this.orderItemContainer = orderItemContainer;
    this.orderNumberLabel = orderNumberLabel;
    this.orderSourceImage = orderSourceImage;
    this.paddingView = paddingView;
    this.paymentLabel = paymentLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.statusMarkView = statusMarkView;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout because it is cast twice, once for orderItemContainer and once
   * for the constructor. Thirteen child ids are looked up; the root is not.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull final View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup jumps past the return and leaves id on that view, so later views are
    // not checked.
    missingId: {
      id = IdRes.addressContainer;
      final LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = IdRes.addressImageView;
      final ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = IdRes.addressLabel;
      final TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = IdRes.deliveredInProgressInfoLabel;
      final TextView deliveredInProgressInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveredInProgressInfoLabel == null) {
        break missingId;
      }

      id = IdRes.driverLabel;
      final TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      // No lookup and no null check here. If rootView is not a LinearLayout, this cast throws
      // ClassCastException before the remaining lookups instead of the missing-view error.
      final LinearLayout orderItemContainer = (LinearLayout) rootView;

      id = IdRes.orderNumberLabel;
      final TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = IdRes.orderSourceImage;
      final ImageView orderSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSourceImage == null) {
        break missingId;
      }

      id = IdRes.paddingView;
      final View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = IdRes.paymentLabel;
      final TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = IdRes.priceLabel;
      final TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = IdRes.statusLabel;
      final TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = IdRes.statusMarkView;
      final RelativeLayout statusMarkView = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkView == null) {
        break missingId;
      }

      id = IdRes.timeLabel;
      final TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new OrderItemBinding((LinearLayout) rootView, addressContainer, addressImageView,
          addressLabel, deliveredInProgressInfoLabel, driverLabel, orderItemContainer,
          orderNumberLabel, orderSourceImage, paddingView, paymentLabel, priceLabel, statusLabel,
          statusMarkView, timeLabel);
    }
    // For example, if driverLabel is absent, id still holds IdRes.driverLabel and the message ends
    // with that resource's full name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent and still
    // returns the root itself, which bind needs as its argument.
    final View root = inflater.inflate(LayoutRes.order_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
