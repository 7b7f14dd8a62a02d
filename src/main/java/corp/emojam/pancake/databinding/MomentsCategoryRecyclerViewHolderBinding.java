/*
 * Gives typed access to the moments_category_recycler_view_holder layout: a CoordinatorLayout root
 * with two TextViews and a RecyclerView. Callers either inflate through one of the two overloads
 * or pass an already inflated view to bind. Every path ends in bind, which resolves the three
 * children in a fixed order and builds the binding only when all of them are found. The fields are
 * final and set once in the private constructor, so the references never change afterwards.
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

/**
 * A view binding that holds all the data of the {@code moments_category_recycler_view_holder.xml} layout.
 */
public final class MomentsCategoryRecyclerViewHolderBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView firstFetchIsEmptyErrorText;
    @NonNull
    public final TextView firstFetchIsEmptySuccessText;
    @NonNull
    public final RecyclerView recyclerView;

    private MomentsCategoryRecyclerViewHolderBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView firstFetchIsEmptyErrorText,
            @NonNull TextView firstFetchIsEmptySuccessText,
            @NonNull RecyclerView recyclerView) {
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
    public static MomentsCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentsCategoryRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added by hand below
        // instead, and addView places it after the parent's existing children.
        View root = inflater.inflate(R.layout.moments_category_recycler_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentsCategoryRecyclerViewHolderBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // A failed lookup records its ID and breaks out of this labeled block, which skips the
        // lookups after it. Only a full run reaches the return. If both text views are missing,
        // the error names first_fetch_is_empty_error_text, because it is checked first.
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

            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new MomentsCategoryRecyclerViewHolderBinding((CoordinatorLayout) rootView,
                    firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
