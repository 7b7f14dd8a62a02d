/*
 * Gives typed access to the views of the mine_category_recycler_view_holder layout, whose root is
 * a CoordinatorLayout rather than a ConstraintLayout. inflate builds the tree and passes the root
 * to bind. bind checks five IDs in order, including a list view of the project's
 * VerticalNestedRecyclerView class, and constructs the binding only when all are present. The
 * first missing ID aborts with a NullPointerException naming it. The fields are fixed once built,
 * and the class sets no text, visibility or listeners.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;
import corp.emojam.pancake.core.views.VerticalNestedRecyclerView;

public final class MineCategoryRecyclerViewHolderBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so this layout's root must be that class or a
   * subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstFetchIsEmptyErrorText;

  @NonNull
  public final Button firstFetchIsEmptySuccessButton;

  @NonNull
  public final LinearLayout notConnectedContainer;

  /**
   * Typed as the project's VerticalNestedRecyclerView. A plain RecyclerView at recycler_view would
   * fail the implicit cast in bind with a ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final VerticalNestedRecyclerView recyclerView;

  @NonNull
  public final Button signUpOrLogIn;

  /**
   * Private, so callers obtain instances only through bind or inflate. Arguments arrive in the
   * same order bind looks them up.
   */
  private MineCategoryRecyclerViewHolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView firstFetchIsEmptyErrorText,
      @NonNull Button firstFetchIsEmptySuccessButton, @NonNull LinearLayout notConnectedContainer,
      @NonNull VerticalNestedRecyclerView recyclerView, @NonNull Button signUpOrLogIn) {
    this.rootView = rootView;
    this.firstFetchIsEmptyErrorText = firstFetchIsEmptyErrorText;
    this.firstFetchIsEmptySuccessButton = firstFetchIsEmptySuccessButton;
    this.notConnectedContainer = notConnectedContainer;
    this.recyclerView = recyclerView;
    this.signUpOrLogIn = signUpOrLogIn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters. addView below runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mine_category_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCategoryRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so a break leaves id pointing at the missing
      // view. For example, if not_connected_container is absent, the two earlier lookups have
      // passed, and recycler_view and sign_up_or_log_in are never looked up.
      id = R.id.first_fetch_is_empty_error_text;
      TextView firstFetchIsEmptyErrorText = rootView.findViewById(id);
      if (firstFetchIsEmptyErrorText == null) {
        break missingId;
      }

      id = R.id.first_fetch_is_empty_success_button;
      Button firstFetchIsEmptySuccessButton = rootView.findViewById(id);
      if (firstFetchIsEmptySuccessButton == null) {
        break missingId;
      }

      id = R.id.not_connected_container;
      LinearLayout notConnectedContainer = rootView.findViewById(id);
      if (notConnectedContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      VerticalNestedRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_up_or_log_in;
      Button signUpOrLogIn = rootView.findViewById(id);
      if (signUpOrLogIn == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast throws a ClassCastException if the root
      // is not a CoordinatorLayout.
      return new MineCategoryRecyclerViewHolderBinding((CoordinatorLayout) rootView,
          firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessButton, notConnectedContainer,
          recyclerView, signUpOrLogIn);
    }
    // Translates the failed ID into its package-qualified resource name for the message, for
    // example one ending in id/sign_up_or_log_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
