/*
 * Binds the quick-text popup's root layout, exposing its tab strip, its keyboards pager and the
 * root pager view as typed, final fields. inflate loads the layout and passes its root to bind.
 * bind looks up the two child views in order, stops at the first one that is absent, and then
 * casts the root. getRoot and quickTextPagerRoot return the same object, because the layout's root
 * is the pager view.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.quicktextkeys.ui.QuickTextPagerView;
import com.velnenor.ui.ViewPagerWithDisable;
import com.astuetz.PagerSlidingTabStrip;

import corp.emojam.pancake.abc.R;

/**
 * A view-binding for the {@code R.layout.quick_text_popup_root_view} layout resource.
 */
public final class QuickTextPopupRootViewBinding implements ViewBinding {
    @NonNull
    private final QuickTextPagerView rootView;

    @NonNull
    public final PagerSlidingTabStrip pagerTabs;

    @NonNull
    public final ViewPagerWithDisable quickTextKeyboardsPager;

    @NonNull
    public final QuickTextPagerView quickTextPagerRoot;

    private QuickTextPopupRootViewBinding(
        @NonNull QuickTextPagerView rootView,
        @NonNull PagerSlidingTabStrip pagerTabs,
        @NonNull ViewPagerWithDisable quickTextKeyboardsPager,
        @NonNull QuickTextPagerView quickTextPagerRoot
    ) {
        this.rootView = rootView;
        this.pagerTabs = pagerTabs;
        this.quickTextKeyboardsPager = quickTextKeyboardsPager;
        this.quickTextPagerRoot = quickTextPagerRoot;
    }

    @Override
    @NonNull
    public QuickTextPagerView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickTextPopupRootViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If pager_tabs is absent, the
        // break comes before id is reassigned, so the message names pager_tabs even when the pager
        // is missing too.
        missingId: {
        id = R.id.pager_tabs;
        PagerSlidingTabStrip pagerTabs = rootView.findViewById(id);
        if (pagerTabs == null) {
            break missingId;
        }

        id = R.id.quick_text_keyboards_pager;
        ViewPagerWithDisable quickTextKeyboardsPager = rootView.findViewById(id);
        if (quickTextKeyboardsPager == null) {
            break missingId;
        }

        // Throws ClassCastException if the inflated root is some other view type; both root
        // references end up pointing to this one object.
        QuickTextPagerView quickTextPagerRoot = (QuickTextPagerView) rootView;

        return new QuickTextPopupRootViewBinding((QuickTextPagerView) rootView, pagerTabs,
            quickTextKeyboardsPager, quickTextPagerRoot);
        }
        // id here is the last ID assigned before the break, which is the one lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuickTextPopupRootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickTextPopupRootViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root comes back, not parent; the attach is
        // done by hand below only when asked.
        View root = inflater.inflate(R.layout.quick_text_popup_root_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
