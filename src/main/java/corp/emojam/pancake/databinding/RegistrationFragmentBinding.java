/*
 * Gives typed access to the registration_fragment layout: a ConstraintLayout root holding an
 * ImageButton, a ProgressBar, a Material TabLayout and a ViewPager2. bind also accepts an already
 * inflated view, and every inflate path ends there too. It looks up the four children in order and
 * builds the binding only if all are present.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code registration_fragment.xml} layout.
 */
public final class RegistrationFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton backArrowButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The binding only holds the TabLayout and the ViewPager2 side by side; nothing here links the
     * tabs to the pager's pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private RegistrationFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton backArrowButton,
            @NonNull ProgressBar progressBar,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backArrowButton = backArrowButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. A true attachToParent is done by the addView below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.registration_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationFragmentBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // Order is back_arrow_button, progress_bar, tab_layout, then view_pager. If tab_layout and
        // view_pager are both missing, the message names tab_layout and view_pager is never
        // searched.
        missingId: {
            ImageButton backArrowButton = rootView.findViewById(R.id.back_arrow_button);
            if (backArrowButton == null) {
                id = R.id.back_arrow_button;
                break missingId;
            }

            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }

            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                id = R.id.tab_layout;
                break missingId;
            }

            ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new RegistrationFragmentBinding((ConstraintLayout) rootView, backArrowButton,
                    progressBar, tabLayout, viewPager);
        }
        // Converts the recorded ID into a name such as package:id/tab_layout for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
