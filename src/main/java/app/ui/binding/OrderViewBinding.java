/*
 * Gives typed access to the views of the order_view layout, so callers never look them up by id
 * themselves. Either inflate overload inflates that layout and passes its root to bind. bind
 * fetches each required child by id in a fixed sequence and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. One child is not
 * kept as a view but wrapped in an OrderViewBasicInfoBinding. All fields are final and are
 * assigned once in the constructor, so a binding keeps the same view objects for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevex.common_ui.view.widget.Button;
import com.eldevex.common_ui.view.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * The only way to get an instance is through bind or inflate, because the constructor is private.
 * The public fields can therefore be relied on to hold views that existed when bind ran.
 */
public final class OrderViewBinding implements ViewBinding {
  /**
   * This field is private and is read through getRoot. Its declared type is LinearLayout, so the
   * view given to bind must be a LinearLayout or the cast at the end of bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressActionLogo;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ImageView addressIcon;

  /**
   * This TextView is the imported widget type, not android.widget.TextView, and every TextView
   * lookup in bind is typed to it.
   */
  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final TextView addressLabel;

  /**
   * The buttons likewise use the imported Button type. A view with this id of any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button assignOrderButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button backDeliverOrderButton;

  @NonNull
  public final Button backReceiveOrderButton;

  @NonNull
  public final RelativeLayout changeStatusContainer;

  @NonNull
  public final TextView changeStatusInfo;

  @NonNull
  public final TextView changeStatusLabel;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final LinearLayout container8;

  @NonNull
  public final Button deliverOrderButton;

  @NonNull
  public final RelativeLayout driverContainer;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final FrameLayout mapImageContainer;

  /**
   * mapImageProgress is the platform android.widget.ProgressBar, unlike the progressBar field
   * further down, which uses a different ProgressBar type.
   */
  @NonNull
  public final ProgressBar mapImageProgress;

  @NonNull
  public final ShapeableImageView mapImageView;

  @NonNull
  public final TextView orderNumberInfo;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final AppCompatImageView orderSourceImage;

  /**
   * This field holds the binding built from the included child view rather than the view itself,
   * so its views are reached through this object.
   */
  @NonNull
  public final OrderViewBasicInfoBinding orderViewBasicInfo;

  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final TextView ordersInfo;

  @NonNull
  public final Button packOrderButton;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView priceLabel;

  /**
   * The type is written out in full because the simple name ProgressBar already refers to the
   * platform class imported for mapImageProgress.
   */
  @NonNull
  public final com.eldevex.common_ui.view.widget.ProgressBar progressBar;

  @NonNull
  public final Button receiveOrderButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument order in bind,
   * and several adjacent parameters share a type, so a swap would still compile but bind views to
   * the wrong fields.
   */
  private OrderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressActionLogo,
      @NonNull LinearLayout addressContainer, @NonNull ImageView addressIcon,
      @NonNull TextView addressInfo, @NonNull TextView addressLabel,
      @NonNull Button assignOrderButton, @NonNull ImageView backButton,
      @NonNull Button backDeliverOrderButton, @NonNull Button backReceiveOrderButton,
      @NonNull RelativeLayout changeStatusContainer, @NonNull TextView changeStatusInfo,
      @NonNull TextView changeStatusLabel, @NonNull RelativeLayout commentContainer,
      @NonNull TextView commentLabel, @NonNull LinearLayout container8,
      @NonNull Button deliverOrderButton, @NonNull RelativeLayout driverContainer,
      @NonNull TextView driverInfo, @NonNull TextView driverLabel, @NonNull ImageView icon1,
      @NonNull ImageView icon6, @NonNull ImageView icon8, @NonNull FrameLayout mapImageContainer,
      @NonNull ProgressBar mapImageProgress, @NonNull ShapeableImageView mapImageView,
      @NonNull TextView orderNumberInfo, @NonNull TextView orderNumberLabel,
      @NonNull AppCompatImageView orderSourceImage,
      @NonNull OrderViewBasicInfoBinding orderViewBasicInfo,
      @NonNull LinearLayout ordersContainer, @NonNull TextView ordersInfo,
      @NonNull Button packOrderButton, @NonNull RelativeLayout phoneContainer,
      @NonNull TextView phoneInfo, @NonNull TextView phoneLabel, @NonNull TextView priceLabel,
      @NonNull com.eldevex.common_ui.view.widget.ProgressBar progressBar,
      @NonNull Button receiveOrderButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addressActionLogo = addressActionLogo;
    this.addressContainer = addressContainer;
    this.addressIcon = addressIcon;
    this.addressInfo = addressInfo;
    this.addressLabel = addressLabel;
    this.assignOrderButton = assignOrderButton;
    this.backButton = backButton;
    this.backDeliverOrderButton = backDeliverOrderButton;
    this.backReceiveOrderButton = backReceiveOrderButton;
    this.changeStatusContainer = changeStatusContainer;
    this.changeStatusInfo = changeStatusInfo;
    this.changeStatusLabel = changeStatusLabel;
    this.commentContainer = commentContainer;
    this.commentLabel = commentLabel;
    this.container8 = container8;
    this.deliverOrderButton = deliverOrderButton;
    this.driverContainer = driverContainer;
    this.driverInfo = driverInfo;
    this.driverLabel = driverLabel;
    this.icon1 = icon1;
    this.icon6 = icon6;
    this.icon8 = icon8;
    this.mapImageContainer = mapImageContainer;
    this.mapImageProgress = mapImageProgress;
    this.mapImageView = mapImageView;
    this.orderNumberInfo = orderNumberInfo;
    this.orderNumberLabel = orderNumberLabel;
    this.orderSourceImage = orderSourceImage;
    this.orderViewBasicInfo = orderViewBasicInfo;
    this.ordersContainer = ordersContainer;
    this.ordersInfo = ordersInfo;
    this.packOrderButton = packOrderButton;
    this.phoneContainer = phoneContainer;
    this.phoneInfo = phoneInfo;
    this.phoneLabel = phoneLabel;
    this.priceLabel = priceLabel;
    this.progressBar = progressBar;
    this.receiveOrderButton = receiveOrderButton;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same view object that was passed to bind, which is the top-level LinearLayout of
   * the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root gets no layout params from a parent and is not
   * attached to anything; the caller must add it somewhere.
   */
  @NonNull
  public static OrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static OrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater size the root using the
    // parent's layout params without adding it yet. That way inflate always returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(LayoutRes.order_view, parent, false);
    // The attach is done by hand after inflation so that bind still receives the layout root, not
    // the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one inflated here. It returns a
   * binding only if all the required children are present, and each lookup can fail on a missing
   * id or on a wrong view class.
   */
  @NonNull
  public static OrderViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the id of the failed lookup after
    // a break jumps past the block.
    int id;
    // Each break below leaves this block and goes straight to the error path. Reaching the end of
    // the block means every lookup succeeded and the method has already returned.
    missingId: {
      // id is set before each lookup so that, on failure, it already names the view that was
      // missing.
      id = IdRes.addressActionLogo;
      // ViewBindings.findChildViewById searches only the children of rootView, never rootView
      // itself, and returns null when nothing matches or rootView is not a ViewGroup.
      ImageView addressActionLogo = ViewBindings.findChildViewById(rootView, id);
      if (addressActionLogo == null) {
        break missingId;
      }

      id = IdRes.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = IdRes.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = IdRes.addressInfo;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = IdRes.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = IdRes.assignOrderButton;
      Button assignOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (assignOrderButton == null) {
        break missingId;
      }

      id = IdRes.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.backDeliverOrderButton;
      Button backDeliverOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (backDeliverOrderButton == null) {
        break missingId;
      }

      id = IdRes.backReceiveOrderButton;
      Button backReceiveOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (backReceiveOrderButton == null) {
        break missingId;
      }

      id = IdRes.changeStatusContainer;
      RelativeLayout changeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusContainer == null) {
        break missingId;
      }

      id = IdRes.changeStatusInfo;
      TextView changeStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusInfo == null) {
        break missingId;
      }

      id = IdRes.changeStatusLabel;
      TextView changeStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusLabel == null) {
        break missingId;
      }

      id = IdRes.commentContainer;
      RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = IdRes.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = IdRes.container8;
      LinearLayout container8 = ViewBindings.findChildViewById(rootView, id);
      if (container8 == null) {
        break missingId;
      }

      id = IdRes.deliverOrderButton;
      Button deliverOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverOrderButton == null) {
        break missingId;
      }

      id = IdRes.driverContainer;
      RelativeLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = IdRes.driverInfo;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = IdRes.driverLabel;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = IdRes.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = IdRes.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = IdRes.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = IdRes.mapImageContainer;
      FrameLayout mapImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapImageContainer == null) {
        break missingId;
      }

      id = IdRes.mapImageProgress;
      ProgressBar mapImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapImageProgress == null) {
        break missingId;
      }

      id = IdRes.mapImageView;
      ShapeableImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = IdRes.orderNumberInfo;
      TextView orderNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInfo == null) {
        break missingId;
      }

      id = IdRes.orderNumberLabel;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = IdRes.orderSourceImage;
      AppCompatImageView orderSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSourceImage == null) {
        break missingId;
      }

      // The included block is looked up as a plain View because it is handed on to its own binding
      // class rather than stored directly.
      id = IdRes.orderViewBasicInfo;
      View orderViewBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderViewBasicInfo == null) {
        break missingId;
      }
      // Only the wrapped result is passed to the constructor; the raw orderViewBasicInfo view is
      // not kept.
      OrderViewBasicInfoBinding binding_orderViewBasicInfo = OrderViewBasicInfoBinding.bind(orderViewBasicInfo);

      id = IdRes.ordersContainer;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = IdRes.ordersInfo;
      TextView ordersInfo = ViewBindings.findChildViewById(rootView, id);
      if (ordersInfo == null) {
        break missingId;
      }

      id = IdRes.packOrderButton;
      Button packOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (packOrderButton == null) {
        break missingId;
      }

      id = IdRes.phoneContainer;
      RelativeLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = IdRes.phoneInfo;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = IdRes.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = IdRes.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Again the full type name is needed because the imported simple name ProgressBar is the
      // platform class.
      id = IdRes.progressBar;
      com.eldevex.common_ui.view.widget.ProgressBar progressBar =
          ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.receiveOrderButton;
      Button receiveOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveOrderButton == null) {
        break missingId;
      }

      id = IdRes.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout, even when every child was found.
      return new OrderViewBinding((LinearLayout) rootView, addressActionLogo, addressContainer,
          addressIcon, addressInfo, addressLabel, assignOrderButton, backButton,
          backDeliverOrderButton, backReceiveOrderButton, changeStatusContainer, changeStatusInfo,
          changeStatusLabel, commentContainer, commentLabel, container8, deliverOrderButton,
          driverContainer, driverInfo, driverLabel, icon1, icon6, icon8, mapImageContainer,
          mapImageProgress, mapImageView, orderNumberInfo, orderNumberLabel, orderSourceImage,
          binding_orderViewBasicInfo, ordersContainer, ordersInfo, packOrderButton, phoneContainer,
          phoneInfo, phoneLabel, priceLabel, progressBar, receiveOrderButton, scrollView);
    }
    // For example, if the first two lookups succeed and addressIcon is absent, the break leaves id
    // equal to IdRes.addressIcon. getResourceName then turns it into that id's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a partly filled
    // binding, so callers never see null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
