/*
 * Gives a target one stored request and empty lifecycle callbacks, so a subclass overrides only
 * the events it needs. getRequest returns whatever setRequest last stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    /**
     * Null until setRequest is called, and null again if it is called with null.
     */
    private Request request;

  @Nullable
  @Override
  public Request getRequest() {
    return request;
  }

  @Override
  public void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }
}
