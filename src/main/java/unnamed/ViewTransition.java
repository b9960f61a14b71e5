package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface ViewTransition<R> {
    /**
     * Returns whether the transition handled setting the resource; the target supplies the view
     * and the current drawable.
     */
    boolean transition(R current, TransitionTarget adapter);

    /**
     * 一个接口，用于设置视图的<em>Drawable</em>
     */
    interface TransitionTarget {
        /**
         * 获取将要设置的{@link android.view.View}
         *
         * @return 将要设置的{@link android.view.View}
         */
        View getView();

        /**
         * 设置当前的{@link Drawable}
         *
         * @param current 设置的{@link Drawable}
         */
        void setDrawable(Drawable current);

        /**
         * 获取当前{@link Drawable}
         *
         * @return 返回当前{@link Drawable}, 可为<code>null</code>
         */
        @Nullable
        Drawable getCurrentDrawable();
    }
}
