/*
 * Holds typed references to the views of the order filter layout so callers can use them without
 * looking each one up. A binding comes only from bind, which takes an already inflated root, or
 * from inflate, which inflates LayoutRes.order_filter_view and then calls bind. bind resolves
 * every required child id in a fixed order. It returns a binding only when all of them are
 * present, and otherwise throws an error naming the first missing id. Every field is final and set
 * once in the private constructor, so a binding never changes which views it points to.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * Each public field is a view from the same inflated tree as the root. The binding holds no other
 * state and does no work beyond the lookups in bind.
 */
public final class OrderFilterBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton createdAtSort;

  @NonNull
  public final MaterialButton executionAtSort;

  @NonNull
  public final MaterialButton notPaidPaymentStatus;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final LinearLayout orderPaymentStatusContainer;

  /**
   * orderPaymentStatusToggle, preparationStatusToggle and sortToggle are the three toggle groups.
   * The binding keeps groups and buttons as separate fields and records no link between a group
   * and its buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup orderPaymentStatusToggle;

  @NonNull
  public final MaterialButton paidPaymentStatus;

  @NonNull
  public final MaterialButton preparationStatusDelivered;

  @NonNull
  public final MaterialButton preparationStatusInProgress;

  @NonNull
  public final MaterialButton preparationStatusNew;

  @NonNull
  public final MaterialButton preparationStatusPacked;

  @NonNull
  public final MaterialButton preparationStatusReady;

  @NonNull
  public final MaterialButton preparationStatusReceived;

  @NonNull
  public final MaterialButtonToggleGroup preparationStatusToggle;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button saveOrderFilterButton;

  @NonNull
  public final MaterialButtonToggleGroup sortToggle;

  /**
   * Private, so a binding can only be built by bind after every view has been found. The arguments
   * are stored unchanged.
   */
  private OrderFilterBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView backButton,
      @NonNull final MaterialButton createdAtSort, @NonNull final MaterialButton executionAtSort,
      @NonNull final MaterialButton notPaidPaymentStatus, @NonNull final TextView orderNumberLabel,
      @NonNull final LinearLayout orderPaymentStatusContainer,
      @NonNull final MaterialButtonToggleGroup orderPaymentStatusToggle,
      @NonNull final MaterialButton paidPaymentStatus,
      @NonNull final MaterialButton preparationStatusDelivered,
      @NonNull final MaterialButton preparationStatusInProgress,
      @NonNull final MaterialButton preparationStatusNew,
      @NonNull final MaterialButton preparationStatusPacked,
      @NonNull final MaterialButton preparationStatusReady,
      @NonNull final MaterialButton preparationStatusReceived,
      @NonNull final MaterialButtonToggleGroup preparationStatusToggle,
      @NonNull final Button resetButton, @NonNull final Button saveOrderFilterButton,
      @NonNull final MaterialButtonToggleGroup sortToggle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createdAtSort = createdAtSort;
    this.executionAtSort = executionAtSort;
    this.notPaidPaymentStatus = notPaidPaymentStatus;
    this.orderNumberLabel = orderNumberLabel;
    this.orderPaymentStatusContainer = orderPaymentStatusContainer;
    this.orderPaymentStatusToggle = orderPaymentStatusToggle;
    this.paidPaymentStatus = paidPaymentStatus;
    this.preparationStatusDelivered = preparationStatusDelivered;
    this.preparationStatusInProgress = preparationStatusInProgress;
    this.preparationStatusNew = preparationStatusNew;
    this.preparationStatusPacked = preparationStatusPacked;
    this.preparationStatusReady = preparationStatusReady;
    this.preparationStatusReceived = preparationStatusReceived;
    this.preparationStatusToggle = preparationStatusToggle;
    this.resetButton = resetButton;
    this.saveOrderFilterButton = saveOrderFilterButton;
    this.sortToggle = sortToggle;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all eighteen ids below, each with its
   * field's type. A root of another class fails with ClassCastException at the final cast. A child
   * of the wrong type fails with ClassCastException at its assignment, because findChildViewById
   * is generic.
   */
  @NonNull
  public static OrderFilterBinding bind(@NonNull final View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block is a single exit for all lookups. The first null result breaks out with id
    // still set to that view's id and skips the rest, so only one missing view is reported even
    // when several are absent.
    missingId: {
      id = IdRes.backButton;
      // findChildViewById returns null when no view with this id is found under rootView, and
      // every check below relies on that.
      final ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.createdAtSort;
      final MaterialButton createdAtSort = ViewBindings.findChildViewById(rootView, id);
      if (createdAtSort == null) {
        break missingId;
      }

      id = IdRes.executionAtSort;
      final MaterialButton executionAtSort = ViewBindings.findChildViewById(rootView, id);
      if (executionAtSort == null) {
        break missingId;
      }

      id = IdRes.notPaidPaymentStatus;
      final MaterialButton notPaidPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (notPaidPaymentStatus == null) {
        break missingId;
      }

      id = IdRes.orderNumberLabel;
      final TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = IdRes.orderPaymentStatusContainer;
      final LinearLayout orderPaymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatusContainer == null) {
        break missingId;
      }

      id = IdRes.orderPaymentStatusToggle;
      final MaterialButtonToggleGroup orderPaymentStatusToggle = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatusToggle == null) {
        break missingId;
      }

      id = IdRes.paidPaymentStatus;
      final MaterialButton paidPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidPaymentStatus == null) {
        break missingId;
      }

      id = IdRes.preparationStatusDelivered;
      final MaterialButton preparationStatusDelivered = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusDelivered == null) {
        break missingId;
      }

      id = IdRes.preparationStatusInProgress;
      final MaterialButton preparationStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusInProgress == null) {
        break missingId;
      }

      id = IdRes.preparationStatusNew;
      final MaterialButton preparationStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusNew == null) {
        break missingId;
      }

      id = IdRes.preparationStatusPacked;
      final MaterialButton preparationStatusPacked = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusPacked == null) {
        break missingId;
      }

      id = IdRes.preparationStatusReady;
      final MaterialButton preparationStatusReady = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusReady == null) {
        break missingId;
      }

      id = IdRes.preparationStatusReceived;
      final MaterialButton preparationStatusReceived = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusReceived == null) {
        break missingId;
      }

      id = IdRes.preparationStatusToggle;
      final MaterialButtonToggleGroup preparationStatusToggle = ViewBindings.findChildViewById(rootView, id);
      if (preparationStatusToggle == null) {
        break missingId;
      }

      id = IdRes.resetButton;
      final Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = IdRes.saveOrderFilterButton;
      final Button saveOrderFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrderFilterButton == null) {
        break missingId;
      }

      id = IdRes.sortToggle;
      final MaterialButtonToggleGroup sortToggle = ViewBindings.findChildViewById(rootView, id);
      if (sortToggle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast of rootView happens here, after
      // the child checks.
      return new OrderFilterBinding((LinearLayout) rootView, backButton, createdAtSort,
          executionAtSort, notPaidPaymentStatus, orderNumberLabel, orderPaymentStatusContainer,
          orderPaymentStatusToggle, paidPaymentStatus, preparationStatusDelivered,
          preparationStatusInProgress, preparationStatusNew, preparationStatusPacked,
          preparationStatusReady, preparationStatusReceived, preparationStatusToggle, resetButton,
          saveOrderFilterButton, sortToggle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if backButton
    // is found but createdAtSort is not, id holds IdRes.createdAtSort here and the message names
    // that resource instead of a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderFilterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root itself rather than parent.
    // parent is still supplied so the root's layout parameters are generated for that parent's
    // type.
    final View root = inflater.inflate(LayoutRes.order_filter_view, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws
    // NullPointerException here, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here even after the
    // root has already been added to parent.
    return bind(root);
  }
}
