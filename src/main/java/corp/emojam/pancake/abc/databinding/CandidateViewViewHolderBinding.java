/*
 * Binds the candidate view-holder layout, whose root is itself the suggestion TextView, so no
 * child lookup is needed. inflate follows the same sequence as the other bindings: inflate
 * detached, attach only on request, then bind.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class CandidateViewViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suggestion;

  private CandidateViewViewHolderBinding(@NonNull TextView rootView, @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateViewViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateViewViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.candidate_view_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateViewViewHolderBinding bind(@NonNull View rootView) {
    // With no child lookup there is nothing else to fail on, so a null root is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and suggestion are the same TextView; a root of any other type throws
    // ClassCastException.
    TextView suggestion = (TextView) rootView;

    return new CandidateViewViewHolderBinding((TextView) rootView, suggestion);
  }
}
