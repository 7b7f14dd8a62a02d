/*
 * Gives typed access to the recent_category_recycler_view_holder layout: a CoordinatorLayout root
 * with two TextViews and a VerticalNestedRecyclerView. Inflate optionally attaches the new root.
 * Then bind resolves the three children by ID in order and either returns a binding with final
 * references to them or throws.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;
import corp.emojam.pancake.core.views.VerticalNestedRecyclerView;

/**
 * A view binding that holds all the data of the {@code recent_category_recycler_view_holder.xml} layout.
 */
public final class RecentCategoryRecyclerViewHolderBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView firstFetchIsEmptyErrorText;
    @NonNull
    public final TextView firstFetchIsEmptySuccessText;
    /**
     * Declared as VerticalNestedRecyclerView, so the view with ID recycler_view must be that
     * class. The generic findViewById result is cast on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final VerticalNestedRecyclerView recyclerView;

    private RecentCategoryRecyclerViewHolderBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView firstFetchIsEmptyErrorText,
            @NonNull TextView firstFetchIsEmptySuccessText,
            @NonNull VerticalNestedRecyclerView recyclerView) {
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
    public static RecentCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned unattached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the manual addView below does, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.recent_category_recycler_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentCategoryRecyclerViewHolderBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // Lookup order is the error text, the success text, then recycler_view. If the recycler
        // view and the success text are both missing, the message names
        // first_fetch_is_empty_success_text.
        missingId: {
            TextView firstFetchIsEmptyErrorText = rootView.findViewById(R.id.first_fetch_is_empty_error_text);
            if (firstFetchIsEmptyErrorText == null) {
                id = R.id.first_fetch_is_empty_error_text;
                break missingId;
            }

            TextView firstFetchIsEmptySuccessText = rootView.findViewById(R.id.first_fetch_is_empty_success_text);
            if (firstFetchIsEmptySuccessText == null) {
                id = R.id.first_fetch_is_empty_success_text;
                break missingId;
            }

            VerticalNestedRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new RecentCategoryRecyclerViewHolderBinding((CoordinatorLayout) rootView,
                    firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessText, recyclerView);
        }
        // Turns the recorded ID into a name such as package:id/recycler_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
