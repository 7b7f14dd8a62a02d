/*
 * Binds the categories screen layout. inflate() builds the view tree, and bind() looks up six
 * required child views by id and keeps them as final fields beside the ConstraintLayout root. Both
 * inflate overloads end in bind(), so every instance holds non-null views. A missing id fails at
 * once with a NullPointerException naming that id, rather than showing up later as a null field.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import corp.emojam.pancake.R;
import corp.emojam.pancake.core.views.CustomRecyclerView;
import corp.emojam.pancake.core.views.HorizontalNestedRecyclerView;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalNestedRecyclerView categoriesRecyclerView;

  @NonNull
  public final View interceptTouchView;

  @NonNull
  public final CustomRecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchResultMessageTextView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind() after every lookup has succeeded.
   */
  private CategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalNestedRecyclerView categoriesRecyclerView,
      @NonNull View interceptTouchView, @NonNull CustomRecyclerView searchRecyclerView,
      @NonNull TextView searchResultMessageTextView, @NonNull SearchView searchView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.interceptTouchView = interceptTouchView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultMessageTextView = searchResultMessageTextView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and LayoutInflater ignores the root's layout_
    // attributes because no parent supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching is done
    // below, which keeps root as the inflated view; inflating with attach set to true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the first lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      HorizontalNestedRecyclerView categoriesRecyclerView = rootView.findViewById(id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.intercept_touch_view;
      View interceptTouchView = rootView.findViewById(id);
      if (interceptTouchView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      CustomRecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_message_text_view;
      TextView searchResultMessageTextView = rootView.findViewById(id);
      if (searchResultMessageTextView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CategoriesFragmentBinding((ConstraintLayout) rootView, categoriesRecyclerView,
          interceptTouchView, searchRecyclerView, searchResultMessageTextView, searchView,
          tabLayout);
    }
    // For example, if search_view is missing, id holds R.id.search_view and the message ends with
    // its full resource name, in the form package:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
