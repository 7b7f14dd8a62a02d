/*
 * Wraps a layout rooted at a LinearLayout that also holds a FrameLayout and a RecyclerView found
 * by id. inflate builds the tree and passes its root to bind. bind finds the two children and
 * returns them with the root, or throws naming the first one missing.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AddOnBrowserSingleSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addOnSelectionRoot;

  @NonNull
  public final FrameLayout listForeground;

  @NonNull
  public final RecyclerView recyclerView;

  private AddOnBrowserSingleSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOnSelectionRoot, @NonNull FrameLayout listForeground,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addOnSelectionRoot = addOnSelectionRoot;
    this.listForeground = listForeground;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnBrowserSingleSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnBrowserSingleSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below, so true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.add_on_browser_single_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnBrowserSingleSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This reference is the root itself cast, not a looked-up child, so it and getRoot() are the
      // same object. A root of another type throws ClassCastException before any id check.
      LinearLayout addOnSelectionRoot = (LinearLayout) rootView;

      // id is first set here, before any break can run, so the error path always has a real id to
      // name.
      id = R.id.list_foreground;
      FrameLayout listForeground = rootView.findViewById(id);
      if (listForeground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is passed twice, as root and as
      // addOnSelectionRoot.
      return new AddOnBrowserSingleSelectionLayoutBinding((LinearLayout) rootView, addOnSelectionRoot,
          listForeground, recyclerView);
    }
    // getResourceName turns the stored id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
