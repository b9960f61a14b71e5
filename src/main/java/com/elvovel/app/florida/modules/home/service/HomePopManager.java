/*
 * Keeps a single process-wide queue of home pops in static fields and shows them one at a time.
 * add drops duplicates, enforces the per-launch limit, sorts by level and starts showing when
 * nothing is popping. next clears the current pop, executes the queue head if allowed, and then
 * removes non-green items from the front once the limit is reached. Dismissing dialogs must call
 * next() for the queue to move.
 */
package com.elvovel.app.florida.modules.home.service;

import com.elvovel.app.florida.common.PalLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

/**
 * 主页弹窗管理器
 */
public final class HomePopManager {

    private HomePopManager() {}

    private static final String TAG = "HomePopManager";

    /**当前是否正在弹窗中*/
    private static boolean isPopping = false;

    /**首页弹窗内容队列 */
    private static final LinkedList<HomePopStrategy> homePopItems = new LinkedList<>();

    /**
     * 每次启动弹两个
     */
    private static final int MAX_POP_COUNT = 2;

    /**
     * Counts executed pops that are not green-channel. It only ever increases here, so at most
     * MAX_POP_COUNT such pops show while this class stays loaded.
     */
    private static int homePopCount = 0;

    public static final HomePopManager INSTANCE = new HomePopManager();

    /**
     * 正在执行的 pop
     */
    private static HomePopStrategy currentPoppingItem = null;

    /**
     * contains relies on equals, which the shown strategy classes do not override, so duplicates
     * are detected by identity. Collections.sort is stable, so items of equal level keep their
     * insertion order. For example, a queue of [NORMAL] plus ACTIVITY becomes [ACTIVITY, NORMAL].
     */
    public final void add(@NotNull HomePopStrategy popItem) {
        if (contains(popItem)) {
            PalLog.printE(TAG, popItem + "已加入弹窗执行队列，请不要重复添加 " + homePopItems.size());
            return;
        }

        if (isSameAsCurrentPop(popItem)) {
            PalLog.printE(TAG, popItem + "与当前正在展示的弹窗等价，忽略重复添加");
            return;
        }

        // 绿色通道的弹窗不受弹窗数量限制
        if (popItem.isGreenChannel() || homePopCount < MAX_POP_COUNT) {
            homePopItems.offer(popItem);
            Collections.sort( homePopItems, new Comparator<HomePopStrategy>() {
                @Override
                public int compare(HomePopStrategy first, HomePopStrategy second) {
                    return first != null && second != null ? first.getType().getLevel() - second.getType().getLevel() : 0;
                }
            });
        }

        // Even when the item was not queued because of the limit, next() still runs if nothing is
        // showing.
        if (!isPopping) {
            next();
        }
    }

    /**
     * Treats two NormalStrategy items as the same when their pop ids compare equal with ==. Any
     * exception, such as a null pop, counts as not the same.
     */
    private boolean isSameAsCurrentPop(HomePopStrategy popItem) {
        HomePopStrategy currentPop = currentPoppingItem;
        if (currentPop == null) return false;
        if (currentPop instanceof NormalStrategy && popItem instanceof NormalStrategy) {
            try {
                return ((NormalStrategy) currentPop).getHomeTextPop().getHomePopId() == ((NormalStrategy) popItem).getHomeTextPop().getHomePopId();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final boolean contains(@NotNull HomePopStrategy popItem) {
        return homePopItems.contains(popItem);
    }

    public final boolean isPopping() {
        return isPopping;
    }

    /**
     * Static so dialogs can call it as HomePopManager.INSTANCE.next().
     */
    public static void next(){
        isPopping = false;
        currentPoppingItem = null;
        if (!homePopItems.isEmpty()) {
            HomePopStrategy item = homePopItems.peek();
            // The head is shown if it is green-channel or the count is under the limit. With a
            // count of 1 and a NORMAL head, it executes and the count becomes 2.
            if ((item != null && item.isGreenChannel()) || homePopCount < MAX_POP_COUNT) {
                HomePopStrategy poll = homePopItems.poll();
                if (poll != null ) poll.execute();
                isPopping = true;
                currentPoppingItem = poll;
                if (poll == null || !poll.isGreenChannel()) {
                    homePopCount++;
                }
            }
        }

        // 达到弹窗数量上限后，丢弃队首的非绿色通道弹窗
        while(!homePopItems.isEmpty()) {
            if (homePopCount >= MAX_POP_COUNT) {
                HomePopStrategy next = homePopItems.peek();
                if (next != null && next.isGreenChannel()) {
                    return;
                }
                homePopItems.poll();
            } else {
                return;
            }
        }
    }

    public final boolean remove(@NotNull HomePopStrategy popItem) {
        return homePopItems.remove(popItem);
    }

    /**
     * Writes the static flag, so it affects the one shared queue.
     */
    public final void setPopping(boolean isPopping) {
        this.isPopping = isPopping;
    }
}
