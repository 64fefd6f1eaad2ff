/*
 * Binds the order view's basic-info section, inflated from LayoutRes.order_view_basic_info, to
 * eighteen typed final fields. bind looks up every field by id under the root in declaration
 * order. It either returns a complete binding or throws NullPointerException naming the first id
 * it could not find. inflate produces the root and passes it to bind. The root is reachable only
 * through getRoot, and it must be a LinearLayout.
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

import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class OrderViewBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, unlike the other containers, so any view class may carry this id.
   */
  @NonNull
  public final View clientContainer;

  @NonNull
  public final TextView clientInfo;

  @NonNull
  public final TextView clientLabel;

  /**
   * container1, container2, container5 and container7 are required like every other field, so a
   * layout without any one of them fails bind.
   */
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container5;

  @NonNull
  public final LinearLayout container7;

  @NonNull
  public final TextView createAtLabel;

  @NonNull
  public final TextView createdAtInfo;

  @NonNull
  public final TextView estimatedTimeDiffLabel;

  @NonNull
  public final TextView estimatedTimeInfo;

  @NonNull
  public final TextView estimatedTimeLabel;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentStatusLabel;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final TextView sourceInfo;

  @NonNull
  public final TextView sourceLabel;

  /**
   * Private: instances exist only once bind has found all eighteen views.
   */
  private OrderViewBasicInfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final View clientContainer, @NonNull final TextView clientInfo,
      @NonNull final TextView clientLabel, @NonNull final LinearLayout container1,
      @NonNull final LinearLayout container2, @NonNull final LinearLayout container5,
      @NonNull final LinearLayout container7, @NonNull final TextView createAtLabel,
      @NonNull final TextView createdAtInfo, @NonNull final TextView estimatedTimeDiffLabel,
      @NonNull final TextView estimatedTimeInfo, @NonNull final TextView estimatedTimeLabel,
      @NonNull final TextView paymentInfo, @NonNull final TextView paymentLabel,
      @NonNull final TextView paymentStatusLabel, @NonNull final LinearLayout sourceContainer,
      @NonNull final TextView sourceInfo, @NonNull final TextView sourceLabel) {
    this.rootView = rootView;
    this.clientContainer = clientContainer;
    this.clientInfo = clientInfo;
    this.clientLabel = clientLabel;
    this.container1 = container1;
    this.container2 = container2;
    this.container5 = container5;
    this.container7 = container7;
    this.createAtLabel = createAtLabel;
    this.createdAtInfo = createdAtInfo;
    this.estimatedTimeDiffLabel = estimatedTimeDiffLabel;
    this.estimatedTimeInfo = estimatedTimeInfo;
    this.estimatedTimeLabel = estimatedTimeLabel;
    this.paymentInfo = paymentInfo;
    this.paymentLabel = paymentLabel;
    this.paymentStatusLabel = paymentStatusLabel;
    this.sourceContainer = sourceContainer;
    this.sourceInfo = sourceInfo;
    this.sourceLabel = sourceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the row bindings, no field here is the root itself. All eighteen come from lookups, and
   * the root is cast only once, when the binding is built.
   */
  @NonNull
  public static OrderViewBasicInfoBinding bind(@NonNull final View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out at once, so the error reports the earliest missing id in
    // this order. For example, with both clientInfo and sourceLabel absent, only clientInfo is
    // named.
    missingId: {
      id = IdRes.clientContainer;
      // Assigned to View, so the generic lookup needs no narrowing cast and only a null result can
      // fail here.
      final View clientContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientContainer == null) {
        break missingId;
      }

      id = IdRes.clientInfo;
      final TextView clientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clientInfo == null) {
        break missingId;
      }

      id = IdRes.clientLabel;
      final TextView clientLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientLabel == null) {
        break missingId;
      }

      id = IdRes.container1;
      final LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = IdRes.container2;
      final LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = IdRes.container5;
      final LinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = IdRes.container7;
      final LinearLayout container7 = ViewBindings.findChildViewById(rootView, id);
      if (container7 == null) {
        break missingId;
      }

      id = IdRes.createAtLabel;
      final TextView createAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (createAtLabel == null) {
        break missingId;
      }

      id = IdRes.createdAtInfo;
      final TextView createdAtInfo = ViewBindings.findChildViewById(rootView, id);
      if (createdAtInfo == null) {
        break missingId;
      }

      id = IdRes.estimatedTimeDiffLabel;
      final TextView estimatedTimeDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeDiffLabel == null) {
        break missingId;
      }

      id = IdRes.estimatedTimeInfo;
      final TextView estimatedTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeInfo == null) {
        break missingId;
      }

      id = IdRes.estimatedTimeLabel;
      final TextView estimatedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLabel == null) {
        break missingId;
      }

      id = IdRes.paymentInfo;
      final TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = IdRes.paymentLabel;
      final TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = IdRes.paymentStatusLabel;
      final TextView paymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabel == null) {
        break missingId;
      }

      id = IdRes.sourceContainer;
      final LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = IdRes.sourceInfo;
      final TextView sourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (sourceInfo == null) {
        break missingId;
      }

      id = IdRes.sourceLabel;
      final TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every child was found. A
      // root of another class throws ClassCastException rather than the missing-view error.
      return new OrderViewBasicInfoBinding((LinearLayout) rootView, clientContainer, clientInfo,
          clientLabel, container1, container2, container5, container7, createAtLabel, createdAtInfo,
          estimatedTimeDiffLabel, estimatedTimeInfo, estimatedTimeLabel, paymentInfo, paymentLabel,
          paymentStatusLabel, sourceContainer, sourceInfo, sourceLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than showing a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderViewBasicInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and nothing attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewBasicInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is given only for layout params. false keeps the inflater from attaching and makes it
    // return the new root.
    final View root = inflater.inflate(LayoutRes.order_view_basic_info, parent, false);
    // Attaching is done by hand, so with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required id throws here, after any addView above has already run.
    return bind(root);
  }
}
