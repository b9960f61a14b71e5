/*
 * Contract for the content view of a smart refresh layout. It is wired to the layout kernel and
 * the header and footer views, reports whether refresh or load-more may start, moves with the
 * spinner offset and reacts to touch-down events.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshComponent {

    void setUpComponent(RefreshKernel layout, View headerView, View FooterView);

    boolean canRefresh();

    boolean canLoadMore();

    @NonNull
    View getView();

    @NonNull
    View getScrollableView();

    void moveSpinner(int spinnerY, int durY, int dragY);

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    /**
     * 按下
     */
    void onActionDown(MotionEvent e);
}
