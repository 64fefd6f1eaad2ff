/*
 * Binds the views of the order_item_item layout to typed final fields through bind, which inflate
 * calls after inflating that layout. Six child ids are required and checked in order. The first
 * missing one ends bind with a NullPointerException that names it. rootContainer is the root view
 * itself rather than a looked-up child, so it and getRoot() are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class OrderItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionsList;

  @NonNull
  public final FrameLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  /**
   * Same object as rootView, so the layout needs no separate id for it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout subItemsList;

  private OrderItemItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout additionsList, @NonNull final FrameLayout amountContainer,
      @NonNull final TextView amountLabel, @NonNull final TextView nameLabel,
      @NonNull final TextView priceLabel, @NonNull final LinearLayout rootContainer,
      @NonNull final LinearLayout subItemsList) {
    this.rootView = rootView;
    this.additionsList = additionsList;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.rootContainer = rootContainer;
    this.subItemsList = subItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout holding all six ids. The cast for rootContainer runs after the
   * first five lookups, so a wrong root type surfaces there as ClassCastException unless an
   * earlier view was already missing.
   */
  @NonNull
  public static OrderItemItemBinding bind(@NonNull final View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = IdRes.additionsList;
      final LinearLayout additionsList = ViewBindings.findChildViewById(rootView, id);
      if (additionsList == null) {
        break missingId;
      }

      id = IdRes.amountContainer;
      final FrameLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = IdRes.amountLabel;
      final TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = IdRes.nameLabel;
      final TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = IdRes.priceLabel;
      final TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Taken directly from rootView without a lookup or null check.
      final LinearLayout rootContainer = (LinearLayout) rootView;

      id = IdRes.subItemsList;
      final LinearLayout subItemsList = ViewBindings.findChildViewById(rootView, id);
      if (subItemsList == null) {
        break missingId;
      }

      return new OrderItemItemBinding((LinearLayout) rootView, additionsList, amountContainer,
          amountLabel, nameLabel, priceLabel, rootContainer, subItemsList);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderItemItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so the inflater returns this root rather than parent. parent only
    // supplies layout params.
    final View root = inflater.inflate(LayoutRes.order_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
