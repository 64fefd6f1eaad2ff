/*
 * Binds the delivery-list screen: a FrameLayout root with a filter button, a
 * location-tracking-required view, an order RecyclerView, a search field, a start-navigation image
 * button and a SwipeRefreshLayout. bind requires all six under the root and checks them in field
 * order, which is alphabetical. inflate builds the tree itself, while bind serves a tree built
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.eldevex.godelivery.ui.common.LocationTrackingRequiredView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class DeliveryListBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, not a LinearLayout, so bind's final cast needs the layout root to
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageButton filterOrdersButton;

  /**
   * The generic lookup result is cast to the declared type on assignment. A view with the right id
   * but a different class therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LocationTrackingRequiredView locationTrackingRequiredView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextInputEditText searchValueInput;

  @NonNull
  public final ImageButton startNavigationButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DeliveryListBinding(@NonNull FrameLayout root,
      @NonNull ImageButton filterOrdersButton,
      @NonNull LocationTrackingRequiredView locationTrackingRequiredView,
      @NonNull RecyclerView orderList, @NonNull TextInputEditText searchValueInput,
      @NonNull ImageButton startNavigationButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.filterOrdersButton = filterOrdersButton;
    this.locationTrackingRequiredView = locationTrackingRequiredView;
    this.orderList = orderList;
    this.searchValueInput = searchValueInput;
    this.startNavigationButton = startNavigationButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters until
    // the caller adds it with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule applies: parent is required whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.delivery_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the missing one.
    int id;
    missingId: {
      id = IdRes.filterOrdersButton;
      ImageButton filterOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (filterOrdersButton == null) {
        break missingId;
      }

      id = IdRes.locationTrackingRequiredView;
      LocationTrackingRequiredView locationTrackingRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (locationTrackingRequiredView == null) {
        break missingId;
      }

      id = IdRes.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = IdRes.searchValueInput;
      TextInputEditText searchValueInput = ViewBindings.findChildViewById(rootView, id);
      if (searchValueInput == null) {
        break missingId;
      }

      id = IdRes.startNavigationButton;
      ImageButton startNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationButton == null) {
        break missingId;
      }

      id = IdRes.swipeRefreshLayout;
      // Checked last of the six. For example, if every view but this one is present, id ends as
      // IdRes.swipeRefreshLayout and the error names it.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DeliveryListBinding((FrameLayout) rootView, filterOrdersButton,
          locationTrackingRequiredView, orderList, searchValueInput, startNavigationButton,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
