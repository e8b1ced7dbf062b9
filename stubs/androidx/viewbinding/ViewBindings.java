/* Stand-in for androidx.viewbinding's ViewBindings. */
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {
  /** A descendant of the root with that id, or null. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    View view = rootView.findViewById(id);
    return view == rootView ? null : (T) view;
  }
}
