/*
 * Binds the card-with-read-more layout, whose LinearLayout root doubles as the card container and
 * holds a read-more link TextView. inflate builds the root detached and attaches it only on
 * request. bind checks for the link before creating the binding.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class CardWithMoreContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardWithReadMore;

  @NonNull
  public final TextView readMoreLink;

  private CardWithMoreContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardWithReadMore, @NonNull TextView readMoreLink) {
    this.rootView = rootView;
    this.cardWithReadMore = cardWithReadMore;
    this.readMoreLink = readMoreLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWithMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWithMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_with_more_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWithMoreContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card container is the root itself, so it needs no lookup. rootView and
      // cardWithReadMore refer to the same view, and a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout cardWithReadMore = (LinearLayout) rootView;

      // Only the link is looked up, so a failure breaks out with id holding read_more_link, and
      // the exception names that resource.
      id = R.id.read_more_link;
      TextView readMoreLink = rootView.findViewById(id);
      if (readMoreLink == null) {
        break missingId;
      }

      return new CardWithMoreContainerBinding((LinearLayout) rootView, cardWithReadMore,
          readMoreLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
