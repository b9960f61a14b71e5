/*
 * Keeps the capacity largest elements seen so far in a min-heap ordered by compareTo. offer adds
 * freely until the heap is full, then evicts the smallest only for a strictly greater element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * 取最高分的N个数据: 小根堆
 */
public class TopNCollector<E extends Comparable> {
    /**
     * 优先级队列
     */
    public PriorityQueue<E> heap;
    /**
     * 取最高N个值
     */
    public int capacity;
    public TopNCollector(int capacity) {
        // A capacity of zero or less is rejected.
        if (capacity <= 0) {
            throw new IllegalStateException();
        }
        this.capacity = capacity;
        heap = new PriorityQueue<E>(capacity, new Comparator<E>() {
            @Override
            public int compare(E o1, E o2) {
                return o1.compareTo(o2);
            }
        });
    }
    public void offer(E e) {
        if (heap.size() < capacity) {
            heap.add(e);
        } else {
            // e.g. capacity 2, offers 5, 3, 8, 3 give {3,5}, then 8 evicts 3 for {5,8}, then 3 is
            // ignored; a tie with the minimum is ignored too.
            if (e.compareTo(heap.peek()) > 0) {
                heap.poll();
                heap.add(e);
            }
        }
    }
    public List<E> toSortedList() {
        // Sorts a copy ascending, leaving the heap unchanged.
        List<E> result = new ArrayList<>(heap);
        Collections.sort(result);
        return result;
    }
}
