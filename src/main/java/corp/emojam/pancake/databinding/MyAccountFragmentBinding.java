/*
 * Gives typed access to the my_account_fragment layout: a ConstraintLayout root holding a
 * FragmentContainerView, a ProgressBar and an appcompat Toolbar. Both inflate overloads funnel
 * into bind. It checks the three child IDs in order and either returns a binding holding all of
 * them or throws, naming the first one not found.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code my_account_fragment.xml} layout.
 */
public final class MyAccountFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView navigationGraph;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    private MyAccountFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navigationGraph,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.navigationGraph = navigationGraph;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller places
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does that, and it requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.my_account_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAccountFragmentBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // Lookups run navigation_graph, progress_bar, then toolbar. If progress_bar and toolbar
        // are both absent, the message names progress_bar and toolbar is never searched.
        missingId: {
            FragmentContainerView navigationGraph = rootView.findViewById(R.id.navigation_graph);
            if (navigationGraph == null) {
                id = R.id.navigation_graph;
                break missingId;
            }

            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }

            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new MyAccountFragmentBinding((ConstraintLayout) rootView, navigationGraph,
                    progressBar, toolbar);
        }
        // getResourceName turns the ID into a name such as package:id/toolbar, and that name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
