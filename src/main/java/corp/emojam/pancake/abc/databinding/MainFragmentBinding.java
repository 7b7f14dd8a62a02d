/*
 * Binds a main screen rooted in a ScrollView to seven typed child views: two TextViews, four
 * CardView panels and a DemoAnyKeyboardView. inflate loads R.layout.main_fragment and hands the
 * root to bind. bind resolves every child by id and either returns a fully populated binding or
 * throws, so callers never see a partial binding. Because the constructor is private, bind is the
 * only way to get an instance.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velnenor.keyboards.views.DemoAnyKeyboardView;

import corp.emojam.pancake.abc.R;

/**
 * This class implements View Binding to main_fragment.xml
 */
public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView askSocialLink;

  @NonNull
  public final CardView betaSignUp;

  @NonNull
  public final CardView changeLogFragment;

  @NonNull
  public final DemoAnyKeyboardView demoKeyboardView;

  @NonNull
  public final TextView notConfiguredClickHere;

  @NonNull
  public final CardView notConfiguredClickHereRoot;

  @NonNull
  public final CardView testingBuildMessage;

  private MainFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView askSocialLink,
      @NonNull CardView betaSignUp, @NonNull CardView changeLogFragment,
      @NonNull DemoAnyKeyboardView demoKeyboardView, @NonNull TextView notConfiguredClickHere,
      @NonNull CardView notConfiguredClickHereRoot, @NonNull CardView testingBuildMessage) {
    this.rootView = rootView;
    this.askSocialLink = askSocialLink;
    this.betaSignUp = betaSignUp;
    this.changeLogFragment = changeLogFragment;
    this.demoKeyboardView = demoKeyboardView;
    this.notConfiguredClickHere = notConfiguredClickHere;
    this.notConfiguredClickHereRoot = notConfiguredClickHereRoot;
    this.testingBuildMessage = testingBuildMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not turned into LayoutParams, so the
   * returned root is detached and has no parent-supplied params.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes the inflater return the layout root instead of the
   * parent. bind therefore always receives the root, and the explicit addView performs the attach
   * when it is asked for.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first null one breaks out with its id. For
    // example, if beta_sign_up and testing_build_message are both absent, only beta_sign_up is
    // reported, and the remaining lookups never run.
    missingId: {
      TextView askSocialLink = rootView.findViewById(R.id.ask_social_link);
      if (askSocialLink == null) {
        id = R.id.ask_social_link;
        break missingId;
      }

      CardView betaSignUp = rootView.findViewById(R.id.beta_sign_up);
      if (betaSignUp == null) {
        id = R.id.beta_sign_up;
        break missingId;
      }

      CardView changeLogFragment = rootView.findViewById(R.id.change_log_fragment);
      if (changeLogFragment == null) {
        id = R.id.change_log_fragment;
        break missingId;
      }

      // findViewById is generic, so the type is fixed only by this assignment. A view with this id
      // that is not a DemoAnyKeyboardView throws ClassCastException here, not the missing-id
      // exception.
      DemoAnyKeyboardView demoKeyboardView = rootView.findViewById(R.id.demo_keyboard_view);
      if (demoKeyboardView == null) {
        id = R.id.demo_keyboard_view;
        break missingId;
      }

      TextView notConfiguredClickHere = rootView.findViewById(R.id.not_configured_click_here);
      if (notConfiguredClickHere == null) {
        id = R.id.not_configured_click_here;
        break missingId;
      }

      CardView notConfiguredClickHereRoot = rootView.findViewById(R.id.not_configured_click_here_root);
      if (notConfiguredClickHereRoot == null) {
        id = R.id.not_configured_click_here_root;
        break missingId;
      }

      CardView testingBuildMessage = rootView.findViewById(R.id.testing_build_message);
      if (testingBuildMessage == null) {
        id = R.id.testing_build_message;
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ScrollView for this cast
      // to pass.
      return new MainFragmentBinding((ScrollView) rootView, askSocialLink, betaSignUp,
          changeLogFragment, demoKeyboardView, notConfiguredClickHere, notConfiguredClickHereRoot,
          testingBuildMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so code
    // guarding against layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
