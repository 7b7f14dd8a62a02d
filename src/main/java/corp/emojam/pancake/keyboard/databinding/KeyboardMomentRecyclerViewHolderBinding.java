/*
 * Binds the moment recycler item layout to typed fields: a connected and a not-connected
 * container, two first-fetch-is-empty texts, a progress bar, a vertically nested RecyclerView and
 * two buttons. Both inflate overloads inflate the item layout and hand its root to bind. bind
 * resolves the eight children one at a time and stops at the first one missing, throwing an
 * exception named after it. A returned binding therefore has every field set.
 */
package corp.emojam.pancake.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.core.views.VerticalNestedRecyclerView;
import corp.emojam.pancake.keyboard.R;

public final class KeyboardMomentRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout connectedContainer;

  @NonNull
  public final TextView firstFetchIsEmptyErrorText;

  @NonNull
  public final TextView firstFetchIsEmptySuccessText;

  @NonNull
  public final LinearLayout notConnectedContainer;

  @NonNull
  public final Button openEmojamStudio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalNestedRecyclerView recyclerView;

  @NonNull
  public final Button signUpOrLogIn;

  private KeyboardMomentRecyclerViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout connectedContainer,
      @NonNull TextView firstFetchIsEmptyErrorText,
      @NonNull TextView firstFetchIsEmptySuccessText,
      @NonNull LinearLayout notConnectedContainer, @NonNull Button openEmojamStudio,
      @NonNull ProgressBar progressBar, @NonNull VerticalNestedRecyclerView recyclerView,
      @NonNull Button signUpOrLogIn) {
    this.rootView = rootView;
    this.connectedContainer = connectedContainer;
    this.firstFetchIsEmptyErrorText = firstFetchIsEmptyErrorText;
    this.firstFetchIsEmptySuccessText = firstFetchIsEmptySuccessText;
    this.notConnectedContainer = notConnectedContainer;
    this.openEmojamStudio = openEmojamStudio;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.signUpOrLogIn = signUpOrLogIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardMomentRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardMomentRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters. Attaching is a
    // separate step, so bind always receives the item root and not the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.keyboard_moment_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardMomentRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared. A null result breaks out of this block
    // with id naming that view, so the views after it are never looked up.
    missingId: {
      id = R.id.connected_container;
      LinearLayout connectedContainer = rootView.findViewById(id);
      if (connectedContainer == null) {
        break missingId;
      }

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

      id = R.id.not_connected_container;
      LinearLayout notConnectedContainer = rootView.findViewById(id);
      if (notConnectedContainer == null) {
        break missingId;
      }

      id = R.id.open_emojam_studio;
      Button openEmojamStudio = rootView.findViewById(id);
      if (openEmojamStudio == null) {
        break missingId;
      }

      // progress_bar and recycler_view ids also appear in other layouts here. findViewById
      // searches only this rootView's own tree, so they resolve to this item's views.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // The root itself is cast to FrameLayout, so the item layout's top element must be one or a
      // ClassCastException is thrown.
      return new KeyboardMomentRecyclerViewHolderBinding((FrameLayout) rootView, connectedContainer,
          firstFetchIsEmptyErrorText, firstFetchIsEmptySuccessText, notConnectedContainer,
          openEmojamStudio, progressBar, recyclerView, signUpOrLogIn);
    }
    // Reached only through a break. For example, a missing sign_up_or_log_in, the last lookup, is
    // reported only after the seven others were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
