/*
 * Binds the initial-setup main layout, whose FrameLayout root is also the content container, so
 * bind does no child lookups. inflate follows the usual sequence: inflate detached, attach only on
 * request, then bind.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class InitialSetupMainUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainUiContent;

  private InitialSetupMainUiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainUiContent) {
    this.rootView = rootView;
    this.mainUiContent = mainUiContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialSetupMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialSetupMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.initial_setup_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialSetupMainUiBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is rejected up front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainUiContent and rootView are the same FrameLayout; a root of any other type throws
    // ClassCastException.
    FrameLayout mainUiContent = (FrameLayout) rootView;

    return new InitialSetupMainUiBinding((FrameLayout) rootView, mainUiContent);
  }
}
