/*
 * Binds the channels category layout, whose CoordinatorLayout root holds a RecyclerView and two
 * message texts, an error one and a success one, for an empty first fetch. inflate() builds the
 * tree and bind() collects the three views by id, so callers reach them through the final fields
 * without further lookups.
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

public final class ChannelsCategoryRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstFetchIsEmptyErrorText;

  @NonNull
  public final TextView firstFetchIsEmptySuccessText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind(), so none of the fields is ever null.
   */
  private ChannelsCategoryRecyclerViewHolderBinding(@NonNull CoordinatorLayout rootView,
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
  public static ChannelsCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the parent is passed here only for layout params, so root stays the
    // inflated CoordinatorLayout rather than the parent.
    View root = inflater.inflate(R.layout.channels_category_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsCategoryRecyclerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go in this order, and the first id found missing is the one named in the
      // exception.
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

      // A layout whose root is not a CoordinatorLayout passes every lookup but fails on this cast
      // with ClassCastException.
      return new ChannelsCategoryRecyclerViewHolderBinding((CoordinatorLayout) rootView,
          firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
