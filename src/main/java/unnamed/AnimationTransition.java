package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * A {@link ViewTransition} that starts an animation on the target view.
 *
 * @param <R> 资源类型
 */
public class AnimationTransition<R> implements ViewTransition<R> {
    /**
     * An animation factory to apply a specific animation to an android view
     * .
     * <p>
     * 这是一个转换视图动画的工厂类
     *
     * @see ViewTransition
     */
    interface AnimationFactory {
        /**
         * Build an animation that should be executed on the given view.
         * <p>
         * 创建一个用于给定View上的视图动画
         *
         * @param context 用于构造动画的上下文
         * @return 一个针对于View的视图动画
         */
        Animation build(Context context);
    }

    /**
     * Builds a fresh animation for each transition.
     */
    private final AnimationFactory animationFactory;

    /**
     * 构造方法
     *
     * @param animationFactory 视图动画工厂
     */
    AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    /**
     * 清除视图上的动画并启动新建的动画
     *
     * @param current 资源
     * @param adapter 提供目标视图
     * @return 始终返回<code>false</code>
     */
    @Override
    public boolean transition(R current,
                              TransitionTarget adapter) {
        // With no view nothing is animated.
        View view = adapter.getView();
        if (view != null) {
            // Clearing first stops any running animation so the new one starts from its beginning.
            view.clearAnimation();
            view.startAnimation(animationFactory.build(view.getContext()));
        }
        // Always false, so the caller still sets the resource itself.
        return false;
    }
}
