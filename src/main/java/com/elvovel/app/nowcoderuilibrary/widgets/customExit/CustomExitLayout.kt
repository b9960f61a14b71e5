/*
 * Lets the user drag this layout away with a vertical swipe and either dismiss it or snap it back.
 * onInterceptTouchEvent watches the gesture from ACTION_DOWN and takes over only once a
 * single-finger move is clearly more vertical than horizontal. From then on, onTouchEvent moves
 * the view with the finger. Every change to translationY goes through the setTranslationY
 * override, which reports the drag progress to updateListener. On release, the view either
 * animates out, which ends by calling animatorEndListener, or animates back to zero and calls
 * cancelExitListener.
 */
package com.elvovel.app.nowcoderuilibrary.widgets.customExit

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import kotlin.math.abs

/**
 * 封装了处理拖拽退出的逻辑
 */
class CustomExitLayout(context: Context, attributeSet: AttributeSet) :LinearLayoutCompat(context,attributeSet) {

    /**
     * 上一次点击事件的坐标
     */
    var lastX:Float = 0f
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen while intercepting. Both intercept and
     * onTouchEvent measure offsets from this point, so it stays fixed for the whole gesture rather
     * than being updated on each move.
     */
    var lastY:Float = 0f
    /**
     * 当产生退出事件时
     */
    private var dragStartListener:(() -> Unit)? = null
    /**
     * 当取消退出事件时
     */
    private var cancelExitListener:(() -> Unit)? = null
    /**
     * 动画结束时
     */
    private var animatorEndListener:(() -> Unit)? = null
    /**
     * 当滑动更新时
     */
    private var updateListener:((Float) -> Unit)? = null

    fun setDragStartListener(listener: () -> Unit) {
        dragStartListener = listener
    }

    fun setCancelExitListener(listener: () -> Unit) {
        cancelExitListener = listener
    }

    fun setAnimatorEndListener(listener: () -> Unit) {
        animatorEndListener = listener
    }

    fun setUpdateListener(listener: (Float) -> Unit) {
        updateListener = listener
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // Progress is the absolute offset divided by the height, so dragging up or down gives the
        // same value. For example, a 300 px drag on a 1000 px view reports 0.3. It reaches 1 when
        // animateOut finishes.
        val percent = abs(translationY * 1f)/getHeight() //滑动的百分比
        updateListener?.invoke(percent)
    }
    override fun onInterceptTouchEvent(event: MotionEvent?):Boolean {
        if (event==null) return super.onInterceptTouchEvent(event)
        // Returning false for a gesture with two or more pointers leaves it to the children.
        if (event.getPointerCount()>1) return false  //多指触摸不拦截！
        when ( event.getAction() ) {
            MotionEvent.ACTION_DOWN ->{
                lastX = event.getRawX()
                lastY = event.getRawY()
            }

            MotionEvent.ACTION_MOVE -> {

                val  offsetX = event.getRawX()- lastX
                val offsetY = event.getRawY()- lastY

               // The vertical move must beat the horizontal move by more than 50 px before the
               // drag starts. For example, dx=20 and dy=80 intercepts (70 < 80), while dx=40 and
               // dy=80 does not (90 > 80). This leaves taps and horizontal scrolls to the
               // children.
               if (abs(offsetX) + 50 < abs(offsetY)) {
                    dragStartListener?.invoke()
                    return true //从这里一直到onTouchEvent都由这个view接收
                }
            }
            MotionEvent.ACTION_UP ->{
                // This fires on release while nothing has been intercepted, so a plain tap also
                // reports a cancelled exit.
                cancelExitListener?.invoke()
            }
        }
        return false
    }


    /**
     * 简单封装拖拽算法。
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event==null) return true

        //使用屏幕坐标
        val rawY = event.rawY
        val rawX = event.rawX

        when ( event.getAction() ) {

            MotionEvent.ACTION_MOVE -> {

                // 获取移动的y变量,updateListener

                val offsetY = rawY -lastY
                var offsetX = rawX -lastX

                //通过View的setTranslationY方法设置拖动后的最新位置
                setTranslationY(offsetY)
                // The view follows the finger on both axes, but only the Y offset decides whether
                // it exits.
                setTranslationX(offsetX)

            }
            //滑动结束，有回弹和退出两种
            MotionEvent.ACTION_UP ->{
                // getHeight()/5 is integer division, so a 1000 px view exits once it has moved
                // more than 200 px, in either direction.
                if (abs(translationY) > getHeight() / 5 ){ //滑动距离大于了高度的5分之1，关闭
                    animateOut()
                }else{
                    animateBackToPlace()
                    cancelExitListener?.invoke()
                }
            }
        }
        return true
    }

    private fun animateOut() {
        //目前是可上下都可退出的画法
        val target_position = if(translationY < 0 ) -getHeight().toFloat() else getHeight().toFloat();
        val animator = ValueAnimator.ofFloat(translationY, target_position.toFloat()).setDuration(350);
        animator.addUpdateListener(AnimatorUpdateListener { animation ->

            translationY = (animation.getAnimatedValue() as Float)

        })
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorEndListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }
    private fun animateBackToPlace() {
        /**
         * 记录当前的位置
         */
        val current_y = translationY;
        val current_x = translationX;

        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(350);
        animator.addUpdateListener(AnimatorUpdateListener { animation ->

            translationX = current_x * (1 - animation.animatedFraction);
            // Both axes are scaled back toward zero by the remaining fraction. At fraction 0.5, a
            // drag of (40, 300) becomes (20, 150). Each step still passes through setTranslationY,
            // so updateListener sees the progress fall back to 0.
            translationY = current_y * (1 - animation.animatedFraction);

        })
        animator.start()
    }
}
