/*
 * Binds the navigation screen layout: a back image, a no-order text view, two LinearLayout
 * containers (orderListContainer and ordersContainer) and a start-navigation button. bind requires
 * all five under a LinearLayout root and throws, naming the first missing id. The inflate
 * overloads differ only in whether a parent supplies layout parameters and receives the view.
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

public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView noOrderView;

  /**
   * Looked up by its own id, separately from ordersContainer; bind needs both to be present.
   */
  @NonNull
  public final LinearLayout orderListContainer;

  @NonNull
  public final LinearLayout ordersContainer;

  /**
   * Declared as the imported Button widget type, so the view under IdRes.startNavigationButton in
   * this layout must be of that class.
   */
  @NonNull
  public final Button startNavigationButton;

  private NavigationViewBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull TextView noOrderView, @NonNull LinearLayout orderListContainer,
      @NonNull LinearLayout ordersContainer, @NonNull Button startNavigationButton) {
    this.root = root;
    this.backButton = backButton;
    this.noOrderView = noOrderView;
    this.orderListContainer = orderListContainer;
    this.ordersContainer = ordersContainer;
    this.startNavigationButton = startNavigationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout itself, because attaching is left to the next step.
    View root = inflater.inflate(LayoutRes.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.noOrderView;
      TextView noOrderView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderView == null) {
        break missingId;
      }

      // Lookups after noOrderView run only if it was found; the first null ends the chain.
      id = IdRes.orderListContainer;
      LinearLayout orderListContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderListContainer == null) {
        break missingId;
      }

      id = IdRes.ordersContainer;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = IdRes.startNavigationButton;
      Button startNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationButton == null) {
        break missingId;
      }

      return new NavigationViewBinding((LinearLayout) rootView, backButton, noOrderView,
          orderListContainer, ordersContainer, startNavigationButton);
    }
    // Example: a layout with every view except startNavigationButton passes four checks, breaks
    // with id set to IdRes.startNavigationButton, and throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
