/*
 * Binds the venue_list layout, whose root is a FrameLayout, to typed fields for an info label, a
 * progress view, a RecyclerView and a version label. inflate builds the tree from
 * LayoutRes.venue_list and passes it to bind. bind casts the root first, finds four required
 * children by id in order and either builds the binding or throws naming the first missing id. The
 * container field and getRoot return the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevex.common_ui.view.widget.ProgressBar;
import com.eldevex.common_ui.view.widget.TextView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class VenueListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * bind fills this from rootView, so it is the same object as root rather than a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView pickInfoLabel;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView venueItemList;

  @NonNull
  public final TextView versionLabel;

  private VenueListBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull TextView pickInfoLabel, @NonNull ProgressBar progressView,
      @NonNull RecyclerView venueItemList, @NonNull TextView versionLabel) {
    this.root = root;
    this.container = container;
    this.pickInfoLabel = pickInfoLabel;
    this.progressView = progressView;
    this.venueItemList = venueItemList;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root for bind; parent must be non-null
    // if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutRes.venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before children are checked.
      FrameLayout container = (FrameLayout) rootView;

      // A break leaves id on the failing view; if progressView and versionLabel were both missing,
      // the message names progressView, which is checked first.
      id = IdRes.pickInfoLabel;
      TextView pickInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickInfoLabel == null) {
        break missingId;
      }

      id = IdRes.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = IdRes.venueItemList;
      // findChildViewById returns null when no view under rootView has the id, and a view of
      // another class throws ClassCastException here.
      RecyclerView venueItemList = ViewBindings.findChildViewById(rootView, id);
      if (venueItemList == null) {
        break missingId;
      }

      id = IdRes.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      return new VenueListBinding((FrameLayout) rootView, container, pickInfoLabel, progressView,
          venueItemList, versionLabel);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
