/*
 * Refresh component whose footer can be switched to a no-more-data state; setNoMoreData returns a
 * boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

/**
* 可以修改的刷新footer
*/
public interface RefreshFooter extends RefreshComponent {
  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  boolean setNoMoreData(boolean noMoreData);
}
