/*
 * Binds the developer tools screen: a ScrollView root with a text field, a title, a progress bar
 * and six buttons. inflate builds the root detached, attaches it only on request, and passes it to
 * bind. bind looks up each child by ID in a fixed order and returns a binding only when every
 * lookup succeeds. The first missing view aborts with an exception naming its ID.
 */
package corp.emojam.pancake.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import corp.emojam.pancake.abc.R;

public final class DeveloperToolsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText actionDoneWithListener;

  @NonNull
  public final Button devFlipTraceFile;

  @NonNull
  public final Button devShareMemFile;

  @NonNull
  public final Button devShareTraceFile;

  @NonNull
  public final TextView devTitle;

  @NonNull
  public final ProgressBar devTracingRunningProgressBar;

  @NonNull
  public final Button memoryDumpButton;

  /**
   * Refers to the same ScrollView as rootView; it is taken from the root by cast, not looked up by
   * ID.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button shareLogcatButton;

  @NonNull
  public final Button showLogcatButton;

  private DeveloperToolsBinding(@NonNull ScrollView rootView,
      @NonNull EditText actionDoneWithListener, @NonNull Button devFlipTraceFile,
      @NonNull Button devShareMemFile, @NonNull Button devShareTraceFile,
      @NonNull TextView devTitle, @NonNull ProgressBar devTracingRunningProgressBar,
      @NonNull Button memoryDumpButton, @NonNull ScrollView root,
      @NonNull Button shareLogcatButton, @NonNull Button showLogcatButton) {
    this.rootView = rootView;
    this.actionDoneWithListener = actionDoneWithListener;
    this.devFlipTraceFile = devFlipTraceFile;
    this.devShareMemFile = devShareMemFile;
    this.devShareTraceFile = devShareTraceFile;
    this.devTitle = devTitle;
    this.devTracingRunningProgressBar = devTracingRunningProgressBar;
    this.memoryDumpButton = memoryDumpButton;
    this.root = root;
    this.shareLogcatButton = shareLogcatButton;
    this.showLogcatButton = showLogcatButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below is what attaches the root, so
    // bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.developer_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id just before its lookup, and a null result breaks to the throw below with
    // id unchanged. For example, if the first six views resolve but the memory dump button does
    // not, id is memory_dump_button and the message names it.
    missingId: {
      id = R.id.actionDoneWithListener;
      EditText actionDoneWithListener = rootView.findViewById(id);
      if (actionDoneWithListener == null) {
        break missingId;
      }

      id = R.id.dev_flip_trace_file;
      Button devFlipTraceFile = rootView.findViewById(id);
      if (devFlipTraceFile == null) {
        break missingId;
      }

      id = R.id.dev_share_mem_file;
      Button devShareMemFile = rootView.findViewById(id);
      if (devShareMemFile == null) {
        break missingId;
      }

      id = R.id.dev_share_trace_file;
      Button devShareTraceFile = rootView.findViewById(id);
      if (devShareTraceFile == null) {
        break missingId;
      }

      id = R.id.dev_title;
      TextView devTitle = rootView.findViewById(id);
      if (devTitle == null) {
        break missingId;
      }

      id = R.id.dev_tracing_running_progress_bar;
      ProgressBar devTracingRunningProgressBar = rootView.findViewById(id);
      if (devTracingRunningProgressBar == null) {
        break missingId;
      }

      id = R.id.memory_dump_button;
      Button memoryDumpButton = rootView.findViewById(id);
      if (memoryDumpButton == null) {
        break missingId;
      }

      // The root itself fills the root field, so this step sets no id and cannot break. A root
      // that is not a ScrollView throws ClassCastException instead.
      ScrollView root = (ScrollView) rootView;

      // Lookups resume after the cast; a missing share button reports share_logcat_button, since
      // id was last set here.
      id = R.id.share_logcat_button;
      Button shareLogcatButton = rootView.findViewById(id);
      if (shareLogcatButton == null) {
        break missingId;
      }

      id = R.id.show_logcat_button;
      Button showLogcatButton = rootView.findViewById(id);
      if (showLogcatButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the fields.
      // Swapping two Buttons would still compile and would mislabel them.
      return new DeveloperToolsBinding((ScrollView) rootView, actionDoneWithListener,
          devFlipTraceFile, devShareMemFile, devShareTraceFile, devTitle,
          devTracingRunningProgressBar, memoryDumpButton, root, shareLogcatButton, showLogcatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
