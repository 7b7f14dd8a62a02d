/*
 * Wraps a layout rooted at a FrameLayout, holding a LinearLayout and two text views found by id.
 * inflate creates the tree, attaches it by hand on request and calls bind. bind returns all three
 * children with the root, or throws naming the first child not found.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AddonStoreSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addonListItemLayout;

  @NonNull
  public final TextView ctaTitle;

  @NonNull
  public final TextView noStoreFoundError;

  private AddonStoreSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addonListItemLayout, @NonNull TextView ctaTitle,
      @NonNull TextView noStoreFoundError) {
    this.rootView = rootView;
    this.addonListItemLayout = addonListItemLayout;
    this.ctaTitle = ctaTitle;
    this.noStoreFoundError = noStoreFoundError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonStoreSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonStoreSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.addon_store_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonStoreSearchViewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. If cta_title is missing, for example, the layout lookup
    // succeeds, id becomes R.id.cta_title, and the break skips the error-text lookup.
    int id;
    missingId: {
      id = R.id.addon_list_item_layout;
      LinearLayout addonListItemLayout = rootView.findViewById(id);
      if (addonListItemLayout == null) {
        break missingId;
      }

      id = R.id.cta_title;
      TextView ctaTitle = rootView.findViewById(id);
      if (ctaTitle == null) {
        break missingId;
      }

      id = R.id.no_store_found_error;
      TextView noStoreFoundError = rootView.findViewById(id);
      if (noStoreFoundError == null) {
        break missingId;
      }

      // The FrameLayout cast means a tree with another root type throws ClassCastException even
      // when all three children exist.
      return new AddonStoreSearchViewBinding((FrameLayout) rootView, addonListItemLayout, ctaTitle,
          noStoreFoundError);
    }
    // Reached only via a break, so id is set; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
