/*
 * Callback reporting whether the navigation bar is showing, and its type.
 */
package unnamed;

import com.gyf.immersionbar.NavigationBarType;

public interface OnNavigationBarChangeListener {
    void onNavigationBarChange(boolean showing, NavigationBarType barType);
}
