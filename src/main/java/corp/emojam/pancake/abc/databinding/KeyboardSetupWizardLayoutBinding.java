/*
 * Wraps the keyboard_setup_wizard_layout tree, whose root is itself the ViewPagerWithDisable
 * pager. As a result, getRoot and wizardPagesPager return the same object. inflate builds the tree
 * and bind checks it only for null before casting the root.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.ui.ViewPagerWithDisable;

import corp.emojam.pancake.abc.R;

public final class KeyboardSetupWizardLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPagerWithDisable rootView;

  @NonNull
  public final ViewPagerWithDisable wizardPagesPager;

  private KeyboardSetupWizardLayoutBinding(@NonNull ViewPagerWithDisable rootView,
      @NonNull ViewPagerWithDisable wizardPagesPager) {
    this.rootView = rootView;
    this.wizardPagesPager = wizardPagesPager;
  }

  @Override
  @NonNull
  public ViewPagerWithDisable getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSetupWizardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSetupWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to the attachToParent
    // step, so the view is added to the parent at most once.
    View root = inflater.inflate(R.layout.keyboard_setup_wizard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSetupWizardLayoutBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is caught here and reported with the argument's name,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the pager itself. The cast throws
    // ClassCastException if the root is any other type.
    ViewPagerWithDisable wizardPagesPager = (ViewPagerWithDisable) rootView;

    return new KeyboardSetupWizardLayoutBinding((ViewPagerWithDisable) rootView, wizardPagesPager);
  }
}
