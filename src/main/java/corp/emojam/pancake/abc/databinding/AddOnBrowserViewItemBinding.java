/*
 * Wraps a list item layout rooted at a RelativeLayout with an image, two text views and an
 * included sub-layout. The included part is found by id and wrapped in its own
 * ItemKeyboardIncludeLayoutBinding, so callers reach its children through that nested holder.
 * inflate builds the tree and calls bind, which checks each child in a fixed order and throws
 * naming the first one missing.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AddOnBrowserViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enabledImage;

  @NonNull
  public final ItemKeyboardIncludeLayoutBinding itemKeyboardViewBackground;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AddOnBrowserViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView enabledImage,
      @NonNull ItemKeyboardIncludeLayoutBinding itemKeyboardViewBackground,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.enabledImage = enabledImage;
    this.itemKeyboardViewBackground = itemKeyboardViewBackground;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnBrowserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnBrowserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand below, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.add_on_browser_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnBrowserViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enabled_image;
      ImageView enabledImage = rootView.findViewById(id);
      if (enabledImage == null) {
        break missingId;
      }

      id = R.id.item_keyboard_view_background;
      // The included sub-layout is looked up as a plain View, since only the nested binding knows
      // its inner structure.
      View itemKeyboardViewBackground = rootView.findViewById(id);
      if (itemKeyboardViewBackground == null) {
        break missingId;
      }
      // The nested bind runs before subtitle and title are checked. If either is then missing,
      // this nested holder is discarded and the error names that later id. Any exception from the
      // nested bind leaves this method unchanged.
      ItemKeyboardIncludeLayoutBinding binditemKeyboardViewBackground = ItemKeyboardIncludeLayoutBinding.bind(itemKeyboardViewBackground);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree rooted in another type throws
      // ClassCastException after all lookups succeed.
      return new AddOnBrowserViewItemBinding((RelativeLayout) rootView, enabledImage,
          binditemKeyboardViewBackground, subtitle, title);
    }
    // id holds the first id whose lookup returned null; it is shown by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
