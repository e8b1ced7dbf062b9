/*
 * Gives typed access to the views of the dortalor_app_widget layout. Both inflate overloads inflate
 * the layout and pass the root to bind, which looks up the three required children by id and uses
 * the root LinearLayout itself as widgetContainer. If a child is missing, bind throws with that
 * view's resource name, so the layout and these ids must stay in step.
 */
package vn.com.dortalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.dortalor.R;

public final class DortalorAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final LinearLayout streakCounter;

  @NonNull
  public final TextView wayToGo;

  @NonNull
  public final LinearLayout widgetContainer;

  private DortalorAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView appwidgetText,
      @NonNull LinearLayout streakCounter, @NonNull TextView wayToGo,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.streakCounter = streakCounter;
    this.wayToGo = wayToGo;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DortalorAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DortalorAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches
    // explicitly only when requested.
    View root = inflater.inflate(R.layout.dortalor_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DortalorAppWidgetBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error
    int id;
    // Each failed lookup breaks out of this block to the shared error path, so reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.streak_counter;
      LinearLayout streakCounter = ViewBindings.findChildViewById(rootView, id);
      if (streakCounter == null) {
        break missingId;
      }

      id = R.id.way_to_go;
      TextView wayToGo = ViewBindings.findChildViewById(rootView, id);
      if (wayToGo == null) {
        break missingId;
      }

      // The root is the container, so no lookup is needed; a root that is not a LinearLayout fails
      // the cast.
      LinearLayout widgetContainer = (LinearLayout) rootView;

      return new DortalorAppWidgetBinding((LinearLayout) rootView, appwidgetText, streakCounter,
          wayToGo, widgetContainer);
    }
    // Uses the id of the last lookup, which is the missing one, and turns it into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
