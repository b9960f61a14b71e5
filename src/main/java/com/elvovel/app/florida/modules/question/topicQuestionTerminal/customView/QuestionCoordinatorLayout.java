/*
 * CoordinatorLayout that redoes nested pre-scroll dispatch itself so that, while the comment
 * bottom sheet is flagged as expanded, no AppBarLayout child receives the pre-scroll. The flag is
 * set from outside through setCommentBottomSheetExpanded and read on every pre-scroll. Private
 * members of the CoordinatorLayout superclass are reached by reflection. Their Method and Field
 * handles are cached in fields after the first lookup.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class QuestionCoordinatorLayout extends CoordinatorLayout {
    private boolean commentBottomSheetExpanded = false; //评论区BottomSheet是否是展开状态

    /**
     * The reflection handles are looked up lazily on first use. If a lookup throws, the field
     * stays null and the lookup is retried on the next scroll.
     */
    private Method methodIsNestedScrollAccepted = null;
    private Method methodOnChildViewsChanged = null;
    private Field fieldBehaviorConsumed = null;

    public QuestionCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public QuestionCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCommentBottomSheetExpanded() {
        return commentBottomSheetExpanded;
    }

    /**
     * 重写onNestedPreScroll方法,评论区BottomSheet默认是展开状态时,禁止AppBar NestedScroll
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Each child is visited in turn. Gone views are skipped, and so is every AppBarLayout
        // while the flag is set. Each remaining child that accepts the scroll has its behavior
        // asked to pre-consume it.
        int childCount = getChildCount();
        boolean isConsumed = false;
        int xConsumedSum = 0, yConsumedSum = 0;
        for(int i=0; i<childCount; i++){
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child instanceof AppBarLayout && isCommentBottomSheetExpanded()) continue; //当评论区bottomSheet展开时,禁用AppBarLayout NestedScroll效果
            LayoutParams lp = (LayoutParams)child.getLayoutParams();
            try{
                if(methodIsNestedScrollAccepted==null){
                    // getDeclaredMethod finds only methods declared on the exact runtime class of
                    // the layout params, not inherited ones.
                    methodIsNestedScrollAccepted = lp.getClass().getDeclaredMethod("isNestedScrollAccepted", int.class);
                }
                methodIsNestedScrollAccepted.setAccessible(true);
                //noinspection ConstantConditions
                if (!(boolean) methodIsNestedScrollAccepted.invoke(lp, type)) {
                    continue;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }

            Behavior viewBehavior = lp.getBehavior();
            if (viewBehavior != null) {
                try{
                    if(fieldBehaviorConsumed==null){
                        // The superclass's own mBehaviorConsumed array is reused as scratch space.
                        // It is reset to zero before each behavior call, so each child's
                        // consumption is measured on its own.
                        fieldBehaviorConsumed = getClass().getSuperclass().getDeclaredField("mBehaviorConsumed");
                    }
                    fieldBehaviorConsumed.setAccessible(true);
                    int[] mBehaviorConsumed = (int[]) fieldBehaviorConsumed.get(this);
                    mBehaviorConsumed[0] = 0;
                    mBehaviorConsumed[1] = 0;

                    viewBehavior.onNestedPreScroll(this, child, target, dx, dy, mBehaviorConsumed, type);

                    // For a positive delta the largest consumption is kept, otherwise the most
                    // negative. For example, dy 30 with behaviors consuming 10 and 25 gives 25,
                    // while dy -30 with -10 and -25 gives -25.
                    xConsumedSum = dx > 0 ? Math.max(xConsumedSum, mBehaviorConsumed[0]) :
                            Math.min(xConsumedSum, mBehaviorConsumed[0]);
                    yConsumedSum = dy > 0 ? Math.max(yConsumedSum, mBehaviorConsumed[1]) :
                            Math.min(yConsumedSum, mBehaviorConsumed[1]);

                    // Set only after a behavior ran without a reflection error; it decides below
                    // whether the superclass is told that children changed.
                    isConsumed = true;
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        // consumed is overwritten rather than added to, so the caller gets the combined values,
        // which are both zero when no behavior consumed anything.
        consumed[0] = xConsumedSum;
        consumed[1] = yConsumedSum;

        if (isConsumed) {
            try {
                // onChildViewsChanged is invoked with the argument 1 only when at least one
                // behavior ran. This lets the superclass react to children the behaviors may have
                // moved.
                if(methodOnChildViewsChanged == null){
                    methodOnChildViewsChanged = getClass().getSuperclass().getDeclaredMethod("onChildViewsChanged",int.class);
                }
                methodOnChildViewsChanged.setAccessible(true);
                //noinspection ConstantConditions
                methodOnChildViewsChanged.invoke(this, 1);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The new value takes effect from the next nested pre-scroll; a scroll already dispatched is
     * not affected.
     */
    public void setCommentBottomSheetExpanded(boolean commentBottomSheetExpanded) {
        this.commentBottomSheetExpanded = commentBottomSheetExpanded;
    }
}
