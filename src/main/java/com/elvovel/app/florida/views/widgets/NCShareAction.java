/*
 * Opens a share popup at the bottom of an activity's window and keeps a reference to it so it can
 * be dismissed later. Each constructor stores one listener kind, and the matching open overload
 * builds its board with that listener. open(String) passes the list given to setMediaList and, for
 * a non-empty HTML string, switches the board to image mode. open(ShareActive) builds a poster
 * board and switches it to the post image URL when one is present. close dismisses and clears
 * whichever boards exist.
 */
package com.elvovel.app.florida.views.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.models.beans.share.ShareActive;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NCShareAction {
  private final Activity activity;

  private NCShareBoard board;
  private NCSharePostBoard postBoard;
  private List<NC_SHARE_MEDIA> mediaList;

  private View parentView;

  private ShareBoardListener shareBoardListener;
  private SharePostBoardListener sharePostBoardListener;


  public NCShareAction(Activity activity, ShareBoardListener shareBoardListener) {
    this.activity = activity;
    this.shareBoardListener = shareBoardListener;
  }
  public NCShareAction(Activity activity, SharePostBoardListener sharePostBoardListener) {
    this.activity = activity;
    this.sharePostBoardListener = sharePostBoardListener;
  }


  public void open(String mHtmlcontent) {
    board = new NCShareBoard(activity, this, mediaList, shareBoardListener);
    board.setFocusable(true);
    board.setBackgroundDrawable(new BitmapDrawable());
    // The decor view is resolved only when no parent view is set, and is then kept in parentView
    // for later opens.
    if (parentView == null) parentView = activity.getWindow().getDecorView();
    // Passes the same show arguments to the GrowingIO autotrack injector before the real
    // showAtLocation call.
    WindowShowInjector.popupWindowShowAtLocation(board, parentView, Gravity.BOTTOM, 0, 0);
    board.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    // StringUtils.isNoneEmpty is false for null or empty text, so in that case the board stays in
    // its default mode.
    if (StringUtils.isNoneEmpty(mHtmlcontent)) board.switchToH5ImgMode(mHtmlcontent);
  }
  public void open(ShareActive shareActive) {
    postBoard = new NCSharePostBoard(activity, this, shareActive, sharePostBoardListener);
    if (parentView == null) parentView = activity.getWindow().getDecorView();
    WindowShowInjector.popupWindowShowAtLocation(postBoard, parentView, Gravity.BOTTOM, 0, 0);
    postBoard.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    String postImageUrl = shareActive.getPostImageUrl();
    if (StringUtils.isNoneEmpty(postImageUrl)) postBoard.switchToH5ImgMode(postImageUrl);
  }
  /**
   * Both boards are checked because either open overload may have run; nulling them makes a
   * repeated close do nothing.
   */
  public void close() {
    if (board != null) {
      board.dismiss();
      board = null;
    }
    if (postBoard != null) {
      postBoard.dismiss();
      postBoard = null;
    }
  }

  /**
   * Read when open(String) builds the board, so it must be set beforehand to take effect.
   */
  public void setMediaList(List<NC_SHARE_MEDIA> mediaList) {
    this.mediaList = mediaList;
  }

  public List<NC_SHARE_MEDIA> getMediaList() {
    return mediaList;
  }

  /**
   * Receives the chosen platform, the board it came from and a bitmap of the shared view.
   */
  public interface ShareBoardListener {
    void onClick(NC_SHARE_MEDIA platform, NCShareBoard board, Bitmap viewBitmap);
  }
  public interface SharePostBoardListener {
    void onClick(NC_SHARE_MEDIA platform, NCSharePostBoard postBoard, Bitmap viewBitmap);
  }
}
