/*
 * Binds a keyboard layout whose root is a KeyboardViewContainerView holding an AnyKeyboardView and
 * a CandidateView. inflate loads R.layout.main_keyboard_layout and defers to bind. bind reuses the
 * root as the container field and looks up only the two children, failing with the id of the first
 * absent one.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.keyboards.views.AnyKeyboardView;
import com.velnenor.keyboards.views.CandidateView;
import com.velnenor.keyboards.views.KeyboardViewContainerView;

import corp.emojam.pancake.abc.R;

public final class MainKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final KeyboardViewContainerView rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final KeyboardViewContainerView AnyKeyboardContainerView;

  @NonNull
  public final AnyKeyboardView AnyKeyboardMainView;

  @NonNull
  public final CandidateView candidateView;

  private MainKeyboardLayoutBinding(@NonNull KeyboardViewContainerView rootView,
      @NonNull KeyboardViewContainerView AnyKeyboardContainerView,
      @NonNull AnyKeyboardView AnyKeyboardMainView, @NonNull CandidateView candidateView) {
    this.rootView = rootView;
    this.AnyKeyboardContainerView = AnyKeyboardContainerView;
    this.AnyKeyboardMainView = AnyKeyboardMainView;
    this.candidateView = candidateView;
  }

  @Override
  @NonNull
  public KeyboardViewContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false keeps the inflater returning the container root rather than the parent.
   * Attaching is then done by addView, which requires a non-null parent.
   */
  @NonNull
  public static MainKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainKeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so there is no lookup and no missing-id case for it. The
      // cast throws ClassCastException if the layout root is another view type.
      KeyboardViewContainerView AnyKeyboardContainerView = (KeyboardViewContainerView) rootView;

      // The main keyboard view is checked before the candidate view, so if both are absent the
      // message names AnyKeyboardMainView.
      AnyKeyboardView AnyKeyboardMainView = rootView.findViewById(R.id.AnyKeyboardMainView);
      if (AnyKeyboardMainView == null) {
        id = R.id.AnyKeyboardMainView;
        break missingId;
      }

      CandidateView candidateView = rootView.findViewById(R.id.candidate_view);
      if (candidateView == null) {
        id = R.id.candidate_view;
        break missingId;
      }

      return new MainKeyboardLayoutBinding((KeyboardViewContainerView) rootView,
          AnyKeyboardContainerView, AnyKeyboardMainView, candidateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
