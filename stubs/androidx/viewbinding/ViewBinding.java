/* Stand-in for androidx.viewbinding's ViewBinding. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
