/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no id lookup and both getRoot
 * and recyclerView refer to the same object.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class AddOnBrowserMultipleSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AddOnBrowserMultipleSelectionLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnBrowserMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's layout params are not set from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnBrowserMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.add_on_browser_multiple_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnBrowserMultipleSelectionLayoutBinding bind(@NonNull View rootView) {
    // There are no child ids to report, so a null root gets its own message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AddOnBrowserMultipleSelectionLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
