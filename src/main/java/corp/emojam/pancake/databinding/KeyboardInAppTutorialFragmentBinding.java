/*
 * Holds typed references to the fourteen required child views of the
 * keyboard_in_app_tutorial_fragment layout, plus its ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves each ID in the order of the field list. It calls the private
 * constructor only when all fourteen are found. A missing view stops the search at once, so a
 * layout lacking several views reports only the earliest of them in that order.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import corp.emojam.pancake.R;

public final class KeyboardInAppTutorialFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Typed as ConstraintLayout even though it is named as a button. If the view found at
   * activate_keyboard_button is of another class, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout activateKeyboardButton;

  @NonNull
  public final TextView isActivatedButtonStep;

  @NonNull
  public final ImageView isActivatedButtonTick;

  @NonNull
  public final TextView isSelectedButtonStep;

  @NonNull
  public final ImageView isSelectedButtonTick;

  @NonNull
  public final FrameLayout keyboardInAppTutorialDialogMenuAccessContainer;

  @NonNull
  public final TextView keyboardInAppTutorialFragmentActivateButtonLabel;

  @NonNull
  public final TextView keyboardInAppTutorialFragmentSelectButtonLabel;

  @NonNull
  public final TextView legalTextView;

  /**
   * ExoPlayer's UI view. Here it is only looked up and stored, and no player is attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout selectKeyboardButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView weDoNotCollectData;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null. The parameter order matches the field order and the order in which bind looks the
   * views up.
   */
  private KeyboardInAppTutorialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout activateKeyboardButton,
      @NonNull TextView isActivatedButtonStep, @NonNull ImageView isActivatedButtonTick,
      @NonNull TextView isSelectedButtonStep, @NonNull ImageView isSelectedButtonTick,
      @NonNull FrameLayout keyboardInAppTutorialDialogMenuAccessContainer,
      @NonNull TextView keyboardInAppTutorialFragmentActivateButtonLabel,
      @NonNull TextView keyboardInAppTutorialFragmentSelectButtonLabel,
      @NonNull TextView legalTextView, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout selectKeyboardButton, @NonNull TextView titleTextView,
      @NonNull TextView weDoNotCollectData) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.activateKeyboardButton = activateKeyboardButton;
    this.isActivatedButtonStep = isActivatedButtonStep;
    this.isActivatedButtonTick = isActivatedButtonTick;
    this.isSelectedButtonStep = isSelectedButtonStep;
    this.isSelectedButtonTick = isSelectedButtonTick;
    this.keyboardInAppTutorialDialogMenuAccessContainer = keyboardInAppTutorialDialogMenuAccessContainer;
    this.keyboardInAppTutorialFragmentActivateButtonLabel = keyboardInAppTutorialFragmentActivateButtonLabel;
    this.keyboardInAppTutorialFragmentSelectButtonLabel = keyboardInAppTutorialFragmentSelectButtonLabel;
    this.legalTextView = legalTextView;
    this.playerView = playerView;
    this.selectKeyboardButton = selectKeyboardButton;
    this.titleTextView = titleTextView;
    this.weDoNotCollectData = weDoNotCollectData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardInAppTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The root therefore gets no layout parameters from a container
    // and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardInAppTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout parameters for the root, and never
    // attaches here. If attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.keyboard_in_app_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardInAppTutorialFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed check jump past the return to one shared error path,
    // instead of repeating the throw fourteen times.
    missingId: {
      // Each step stores the ID in id before looking it up, so after a break id names exactly the
      // absent view. For example, if is_activated_button_tick is missing, the three earlier
      // lookups have succeeded and id equals R.id.is_activated_button_tick.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.activate_keyboard_button;
      ConstraintLayout activateKeyboardButton = rootView.findViewById(id);
      if (activateKeyboardButton == null) {
        break missingId;
      }

      id = R.id.is_activated_button_step;
      TextView isActivatedButtonStep = rootView.findViewById(id);
      if (isActivatedButtonStep == null) {
        break missingId;
      }

      id = R.id.is_activated_button_tick;
      ImageView isActivatedButtonTick = rootView.findViewById(id);
      if (isActivatedButtonTick == null) {
        break missingId;
      }

      id = R.id.is_selected_button_step;
      TextView isSelectedButtonStep = rootView.findViewById(id);
      if (isSelectedButtonStep == null) {
        break missingId;
      }

      id = R.id.is_selected_button_tick;
      ImageView isSelectedButtonTick = rootView.findViewById(id);
      if (isSelectedButtonTick == null) {
        break missingId;
      }

      id = R.id.keyboard_in_app_tutorial_dialog_menu_access_container;
      FrameLayout keyboardInAppTutorialDialogMenuAccessContainer = rootView.findViewById(id);
      if (keyboardInAppTutorialDialogMenuAccessContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_in_app_tutorial_fragment_activate_button_label;
      TextView keyboardInAppTutorialFragmentActivateButtonLabel = rootView.findViewById(id);
      if (keyboardInAppTutorialFragmentActivateButtonLabel == null) {
        break missingId;
      }

      id = R.id.keyboard_in_app_tutorial_fragment_select_button_label;
      TextView keyboardInAppTutorialFragmentSelectButtonLabel = rootView.findViewById(id);
      if (keyboardInAppTutorialFragmentSelectButtonLabel == null) {
        break missingId;
      }

      id = R.id.legal_text_view;
      TextView legalTextView = rootView.findViewById(id);
      if (legalTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The assignment carries an implicit cast to PlayerView. A view of another class at
      // player_view therefore throws a ClassCastException instead of taking the missing-view path.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.select_keyboard_button;
      ConstraintLayout selectKeyboardButton = rootView.findViewById(id);
      if (selectKeyboardButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.we_do_not_collect_data;
      TextView weDoNotCollectData = rootView.findViewById(id);
      if (weDoNotCollectData == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root's class is not checked
      // by the block, so a root that is not a ConstraintLayout throws a ClassCastException at this
      // cast.
      return new KeyboardInAppTutorialFragmentBinding((ConstraintLayout) rootView, actionButton,
          activateKeyboardButton, isActivatedButtonStep, isActivatedButtonTick,
          isSelectedButtonStep, isSelectedButtonTick,
          keyboardInAppTutorialDialogMenuAccessContainer,
          keyboardInAppTutorialFragmentActivateButtonLabel,
          keyboardInAppTutorialFragmentSelectButtonLabel, legalTextView, playerView,
          selectKeyboardButton, titleTextView, weDoNotCollectData);
    }
    // getResourceName yields a package-qualified name in the form package:id/entry, for example
    // ending in id/legal_text_view. It throws Resources.NotFoundException itself if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
