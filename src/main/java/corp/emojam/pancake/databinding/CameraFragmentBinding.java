/*
 * Keeps typed references to the twenty-two child views of the camera_fragment layout that are
 * found by ID, plus its root. inflate builds the tree, and bind resolves each child in a fixed
 * order, throwing a NullPointerException that names the first absent one. cameraFragmentRootView
 * is never looked up: it is the root itself, so it and getRoot return the same object. Every field
 * is final and set once in the private constructor, so a binding never changes which views it
 * points to.
 */
package corp.emojam.pancake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;

import corp.emojam.pancake.R;
import corp.emojam.pancake.core.views.CustomRecyclerView;
import corp.emojam.pancake.core.views.TouchDispatcherView;
import corp.emojam.pancake.ui.camera.views.CameraRecordingButtonView;

public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ConstraintLayout bottomCameraActionsContainer;

  @NonNull
  public final ImageButton bottomCameraActionsSearch;

  @NonNull
  public final ImageButton bottomCameraActionsSelectPicture;

  @NonNull
  public final ImageButton bottomCameraActionsSwitchCamera;

  @NonNull
  public final TextView bottomCameraRecordingMaxDurationText;

  @NonNull
  public final TextView bottomCameraRecordingProgressText;

  @NonNull
  public final ImageButton cameraFragmentResetUserSelectedPicture;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup, so it
   * can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cameraFragmentRootView;

  @NonNull
  public final ImageView cameraFragmentUserPickedImage;

  @NonNull
  public final ProgressBar cameraRecordingProgressBar;

  /**
   * Typed as the imported library's CameraView; bind only checks that a view of this class exists
   * under camera_view.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageButton categoryPreviewResetButton;

  /**
   * Typed as the core.views TouchDispatcherView, so the element with gif_touch_dispatcher_view
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TouchDispatcherView gifTouchDispatcherView;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as CameraRecordingButtonView from the ui.camera.views package; a plain button under
   * record_button would make bind throw ClassCastException.
   */
  @NonNull
  public final CameraRecordingButtonView recordButton;

  /**
   * Typed as the core.views CustomRecyclerView, so recycler_view must be declared with that class,
   * not a plain RecyclerView.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView sourceNamePreview;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final TextView trackTitlePreview;

  /**
   * Parameters follow field order, and bind passes the root twice: as rootView and as
   * cameraFragmentRootView. Only bind calls this.
   */
  private CameraFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistName,
      @NonNull ConstraintLayout bottomCameraActionsContainer,
      @NonNull ImageButton bottomCameraActionsSearch,
      @NonNull ImageButton bottomCameraActionsSelectPicture,
      @NonNull ImageButton bottomCameraActionsSwitchCamera,
      @NonNull TextView bottomCameraRecordingMaxDurationText,
      @NonNull TextView bottomCameraRecordingProgressText,
      @NonNull ImageButton cameraFragmentResetUserSelectedPicture,
      @NonNull ConstraintLayout cameraFragmentRootView,
      @NonNull ImageView cameraFragmentUserPickedImage,
      @NonNull ProgressBar cameraRecordingProgressBar, @NonNull CameraView cameraView,
      @NonNull ImageButton categoryPreviewResetButton,
      @NonNull TouchDispatcherView gifTouchDispatcherView, @NonNull ImageView gifView,
      @NonNull ImageView imagePreview, @NonNull ImageView logo,
      @NonNull CameraRecordingButtonView recordButton, @NonNull CustomRecyclerView recyclerView,
      @NonNull ImageButton settingsButton, @NonNull TextView sourceNamePreview,
      @NonNull TextView trackTitle, @NonNull TextView trackTitlePreview) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.bottomCameraActionsContainer = bottomCameraActionsContainer;
    this.bottomCameraActionsSearch = bottomCameraActionsSearch;
    this.bottomCameraActionsSelectPicture = bottomCameraActionsSelectPicture;
    this.bottomCameraActionsSwitchCamera = bottomCameraActionsSwitchCamera;
    this.bottomCameraRecordingMaxDurationText = bottomCameraRecordingMaxDurationText;
    this.bottomCameraRecordingProgressText = bottomCameraRecordingProgressText;
    this.cameraFragmentResetUserSelectedPicture = cameraFragmentResetUserSelectedPicture;
    this.cameraFragmentRootView = cameraFragmentRootView;
    this.cameraFragmentUserPickedImage = cameraFragmentUserPickedImage;
    this.cameraRecordingProgressBar = cameraRecordingProgressBar;
    this.cameraView = cameraView;
    this.categoryPreviewResetButton = categoryPreviewResetButton;
    this.gifTouchDispatcherView = gifTouchDispatcherView;
    this.gifView = gifView;
    this.imagePreview = imagePreview;
    this.logo = logo;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.settingsButton = settingsButton;
    this.sourceNamePreview = sourceNamePreview;
    this.trackTitle = trackTitle;
    this.trackTitlePreview = trackTitlePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added by hand below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both artist_name and track_title were absent, the
      // message would name artist_name only.
      id = R.id.artist_name;
      TextView artistName = rootView.findViewById(id);
      if (artistName == null) {
        break missingId;
      }

      // The action buttons below are searched from the root, not from this container, so bind does
      // not require them to be its children.
      id = R.id.bottom_camera_actions_container;
      ConstraintLayout bottomCameraActionsContainer = rootView.findViewById(id);
      if (bottomCameraActionsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_camera_actions_search;
      ImageButton bottomCameraActionsSearch = rootView.findViewById(id);
      if (bottomCameraActionsSearch == null) {
        break missingId;
      }

      id = R.id.bottom_camera_actions_select_picture;
      ImageButton bottomCameraActionsSelectPicture = rootView.findViewById(id);
      if (bottomCameraActionsSelectPicture == null) {
        break missingId;
      }

      id = R.id.bottom_camera_actions_switch_camera;
      ImageButton bottomCameraActionsSwitchCamera = rootView.findViewById(id);
      if (bottomCameraActionsSwitchCamera == null) {
        break missingId;
      }

      // Both recording labels must be TextViews; a different widget class under either ID makes
      // the typed assignment throw ClassCastException instead of the missing-view error.
      id = R.id.bottom_camera_recording_max_duration_text;
      TextView bottomCameraRecordingMaxDurationText = rootView.findViewById(id);
      if (bottomCameraRecordingMaxDurationText == null) {
        break missingId;
      }

      id = R.id.bottom_camera_recording_progress_text;
      TextView bottomCameraRecordingProgressText = rootView.findViewById(id);
      if (bottomCameraRecordingProgressText == null) {
        break missingId;
      }

      id = R.id.camera_fragment_reset_user_selected_picture;
      ImageButton cameraFragmentResetUserSelectedPicture = rootView.findViewById(id);
      if (cameraFragmentResetUserSelectedPicture == null) {
        break missingId;
      }

      // This cast runs only after the first eight lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, and no later lookups are
      // tried.
      ConstraintLayout cameraFragmentRootView = (ConstraintLayout) rootView;

      id = R.id.camera_fragment_user_picked_image;
      ImageView cameraFragmentUserPickedImage = rootView.findViewById(id);
      if (cameraFragmentUserPickedImage == null) {
        break missingId;
      }

      id = R.id.camera_recording_progress_bar;
      ProgressBar cameraRecordingProgressBar = rootView.findViewById(id);
      if (cameraRecordingProgressBar == null) {
        break missingId;
      }

      // Found anywhere under the root by findViewById, which searches the root and all its
      // descendants.
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.category_preview_reset_button;
      ImageButton categoryPreviewResetButton = rootView.findViewById(id);
      if (categoryPreviewResetButton == null) {
        break missingId;
      }

      // The touch dispatcher and the GIF image are separate lookups; bind does not check how they
      // are nested.
      id = R.id.gif_touch_dispatcher_view;
      TouchDispatcherView gifTouchDispatcherView = rootView.findViewById(id);
      if (gifTouchDispatcherView == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // A missing record_button is reported only if every view checked before it was found.
      id = R.id.record_button;
      CameraRecordingButtonView recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.source_name_preview;
      TextView sourceNamePreview = rootView.findViewById(id);
      if (sourceNamePreview == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = rootView.findViewById(id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.track_title_preview;
      TextView trackTitlePreview = rootView.findViewById(id);
      if (trackTitlePreview == null) {
        break missingId;
      }

      // Every local here is known to be non-null, and the root cast repeats one that already
      // passed, so construction cannot fail at this point.
      return new CameraFragmentBinding((ConstraintLayout) rootView, artistName,
          bottomCameraActionsContainer, bottomCameraActionsSearch, bottomCameraActionsSelectPicture,
          bottomCameraActionsSwitchCamera, bottomCameraRecordingMaxDurationText,
          bottomCameraRecordingProgressText, cameraFragmentResetUserSelectedPicture,
          cameraFragmentRootView, cameraFragmentUserPickedImage, cameraRecordingProgressBar,
          cameraView, categoryPreviewResetButton, gifTouchDispatcherView, gifView, imagePreview,
          logo, recordButton, recyclerView, settingsButton, sourceNamePreview, trackTitle,
          trackTitlePreview);
    }
    // For example, if every view up to camera_view were found but category_preview_reset_button
    // were not, id would hold R.id.category_preview_reset_button and the message would end in
    // ":id/category_preview_reset_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
