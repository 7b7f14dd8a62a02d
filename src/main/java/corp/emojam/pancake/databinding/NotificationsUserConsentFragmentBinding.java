/*
 * Gives typed access to the notifications_user_consent_fragment layout: a ConstraintLayout root
 * with four TextViews and one FrameLayout. The inflate overloads and bind share one path. Inflate
 * produces the root, optionally attaches it and hands it to bind, which resolves all five children
 * by ID in a fixed order. A binding exists only when every child was found; otherwise bind throws
 * a NullPointerException naming the first missing ID.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.R;

/**
 * A view binding that holds all the data of the {@code notifications_user_consent_fragment.xml} layout.
 */
public final class NotificationsUserConsentFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as TextView even though it is named as a button, so callers get only TextView and
     * View methods, with click listeners coming from View.
     */
    @NonNull
    public final TextView allowButton;
    @NonNull
    public final TextView doNotAllowButton;
    @NonNull
    public final TextView explanationsTextView;
    /**
     * The only child typed as a container, so other views can be added to it at run time through
     * ViewGroup methods.
     */
    @NonNull
    public final FrameLayout keyboardInAppTutorialDialogMenuAccessContainer;
    @NonNull
    public final TextView titleTextView;

    private NotificationsUserConsentFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView allowButton,
            @NonNull TextView doNotAllowButton,
            @NonNull TextView explanationsTextView,
            @NonNull FrameLayout keyboardInAppTutorialDialogMenuAccessContainer,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.allowButton = allowButton;
        this.doNotAllowButton = doNotAllowButton;
        this.explanationsTextView = explanationsTextView;
        this.keyboardInAppTutorialDialogMenuAccessContainer = keyboardInAppTutorialDialogMenuAccessContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsUserConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching, so the caller must add the returned root to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsUserConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. A true attachToParent is carried out by the addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.notifications_user_consent_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsUserConsentFragmentBinding bind(@NonNull View rootView) {
        // Throws with the resource name of the first required view that is missing.
        int id;
        // The five lookups run allow_button, do_not_allow_button, explanations_text_view, the
        // FrameLayout, then title_text_view. The first null records its ID and breaks out. If only
        // title_text_view is missing, the other four are found and the message still names
        // title_text_view.
        missingId: {
            TextView allowButton = rootView.findViewById(R.id.allow_button);
            if (allowButton == null) {
                id = R.id.allow_button;
                break missingId;
            }

            TextView doNotAllowButton = rootView.findViewById(R.id.do_not_allow_button);
            if (doNotAllowButton == null) {
                id = R.id.do_not_allow_button;
                break missingId;
            }

            TextView explanationsTextView = rootView.findViewById(R.id.explanations_text_view);
            if (explanationsTextView == null) {
                id = R.id.explanations_text_view;
                break missingId;
            }

            FrameLayout keyboardInAppTutorialDialogMenuAccessContainer = rootView.findViewById(R.id.keyboard_in_app_tutorial_dialog_menu_access_container);
            if (keyboardInAppTutorialDialogMenuAccessContainer == null) {
                id = R.id.keyboard_in_app_tutorial_dialog_menu_access_container;
                break missingId;
            }

            TextView titleTextView = rootView.findViewById(R.id.title_text_view);
            if (titleTextView == null) {
                id = R.id.title_text_view;
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new NotificationsUserConsentFragmentBinding((ConstraintLayout) rootView,
                    allowButton, doNotAllowButton, explanationsTextView,
                    keyboardInAppTutorialDialogMenuAccessContainer, titleTextView);
        }
        // The recorded ID becomes a name such as package:id/title_text_view in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
