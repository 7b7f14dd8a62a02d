/*
 * Binds the candidate view, whose layout is inflated straight into a caller-supplied parent rather
 * than under a new root. inflate requires that parent and then binds the parent itself. The
 * binding's root is therefore the parent, and the recycler view is looked up beneath it.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

import java.util.Objects;

public final class CandidateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView candidateViewRecyclerView;

  private CandidateViewBinding(@NonNull View rootView,
      @NonNull RecyclerView candidateViewRecyclerView) {
    this.rootView = rootView;
    this.candidateViewRecyclerView = candidateViewRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the inflater attaches the inflated children to it. That makes the
    // parent the view that holds the recycler view and the one that gets bound.
    inflater.inflate(R.layout.candidate_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CandidateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.candidate_view_recycler_view;
      RecyclerView candidateViewRecyclerView = rootView.findViewById(id);
      if (candidateViewRecyclerView == null) {
        break missingId;
      }

      return new CandidateViewBinding(rootView, candidateViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
