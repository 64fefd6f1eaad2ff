/*
 * Binds one order row of the navigation list: a LinearLayout root with twelve required children.
 * These are an address container, image and label; creation-time, driver, order-number, payment,
 * price and status labels; a navigate check box; an order-source image; and a status-mark
 * RelativeLayout. inflate builds the row and bind checks every id before constructing, so a row
 * layout missing any of them throws instead of producing a partial binding. Passing a parent with
 * attachToParent false gives the row layout parameters from that parent while leaving it detached.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class NavigationOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView createAtLabel;

  @NonNull
  public final TextView driverLabel;

  /**
   * The binding holds only the check box view, so its checked state lives in the view and is not
   * tracked here.
   */
  @NonNull
  public final AppCompatCheckBox navigateCheckBox;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final ImageView orderSourceImage;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * A RelativeLayout child; its class is checked by the cast that happens on assignment in bind.
   */
  @NonNull
  public final RelativeLayout statusMarkView;

  /**
   * Receives thirteen views, one per field plus the root, and assigns them without further checks
   * because bind has already rejected nulls.
   */
  private NavigationOrderItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout addressContainer, @NonNull ImageView addressImageView,
      @NonNull TextView addressLabel, @NonNull TextView createAtLabel,
      @NonNull TextView driverLabel, @NonNull AppCompatCheckBox navigateCheckBox,
      @NonNull TextView orderNumberLabel, @NonNull ImageView orderSourceImage,
      @NonNull TextView paymentLabel, @NonNull TextView priceLabel, @NonNull TextView statusLabel,
      @NonNull RelativeLayout statusMarkView) {
    this.root = root;
    this.addressContainer = addressContainer;
    this.addressImageView = addressImageView;
    this.addressLabel = addressLabel;
    this.createAtLabel = createAtLabel;
    this.driverLabel = driverLabel;
    this.navigateCheckBox = navigateCheckBox;
    this.orderNumberLabel = orderNumberLabel;
    this.orderSourceImage = orderSourceImage;
    this.paymentLabel = paymentLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.statusMarkView = statusMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavigationOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so root is the row itself; the row is added
    // to parent afterwards, and only when asked.
    View root = inflater.inflate(LayoutRes.navigation_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationOrderItemBinding bind(@NonNull View rootView) {
    // As in each bind here, id tracks the current lookup, so a break leaves it naming the missing
    // view.
    int id;
    missingId: {
      id = IdRes.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = IdRes.addressImageView;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = IdRes.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = IdRes.createAtLabel;
      TextView createAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (createAtLabel == null) {
        break missingId;
      }

      id = IdRes.driverLabel;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      // Shows how order matters: if both navigateCheckBox and statusLabel were absent, the lookups
      // stop here and only navigateCheckBox is named in the error.
      id = IdRes.navigateCheckBox;
      AppCompatCheckBox navigateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (navigateCheckBox == null) {
        break missingId;
      }

      id = IdRes.orderNumberLabel;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = IdRes.orderSourceImage;
      ImageView orderSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSourceImage == null) {
        break missingId;
      }

      id = IdRes.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = IdRes.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = IdRes.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Last of the twelve checks; passing it means the constructor below receives no null.
      id = IdRes.statusMarkView;
      RelativeLayout statusMarkView = ViewBindings.findChildViewById(rootView, id);
      if (statusMarkView == null) {
        break missingId;
      }

      return new NavigationOrderItemBinding((LinearLayout) rootView, addressContainer,
          addressImageView, addressLabel, createAtLabel, driverLabel, navigateCheckBox,
          orderNumberLabel, orderSourceImage, paymentLabel, priceLabel, statusLabel,
          statusMarkView);
    }
    // Resolves the name through the root view's Resources, and the message is then the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
