/*
 * Binds the sources_category_recycler_view_holder layout, whose CoordinatorLayout root holds two
 * TextViews and a RecyclerView. inflate creates the tree and passes its root to bind. bind
 * resolves the three children by ID in a fixed order and throws on the first one missing.
 * Otherwise it builds an instance whose fields are all non-null, and getRoot returns the
 * CoordinatorLayout.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

public final class SourcesCategoryRecyclerViewHolderBinding implements ViewBinding {
  /**
   * This root is typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other
   * bindings. So getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstFetchIsEmptyErrorText;

  @NonNull
  public final TextView firstFetchIsEmptySuccessText;

  @NonNull
  public final RecyclerView recyclerView;

  private SourcesCategoryRecyclerViewHolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView firstFetchIsEmptyErrorText,
      @NonNull TextView firstFetchIsEmptySuccessText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstFetchIsEmptyErrorText = firstFetchIsEmptyErrorText;
    this.firstFetchIsEmptySuccessText = firstFetchIsEmptySuccessText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourcesCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourcesCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sources_category_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourcesCategoryRecyclerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the view that came back
    // null. For example, a layout lacking recycler_view passes both text checks and then reports
    // recycler_view.
    missingId: {
      id = R.id.first_fetch_is_empty_error_text;
      TextView firstFetchIsEmptyErrorText = rootView.findViewById(id);
      if (firstFetchIsEmptyErrorText == null) {
        break missingId;
      }

      id = R.id.first_fetch_is_empty_success_text;
      TextView firstFetchIsEmptySuccessText = rootView.findViewById(id);
      if (firstFetchIsEmptySuccessText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SourcesCategoryRecyclerViewHolderBinding((CoordinatorLayout) rootView,
          firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessText, recyclerView);
    }
    // The thrown NullPointerException carries the resource name, so callers see which view the
    // layout lacks instead of a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
