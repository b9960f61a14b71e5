/*
 * Checks that EvenlySpacedLayoutManager splits a horizontal RecyclerView's width by the count
 * given to setItemCount, not by the adapter's size. list builds a list with a fixed size of 300x50
 * and a three-item adapter, then lays it out, and the tests read the children's widths. With a
 * count of 3 each child is 300 / 3 = 100 px wide. With a count of 4 the same three children show,
 * and the first is 300 / 4 = 75 px wide.
 */
package com.elvovel.app.activities.annualRecruit.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The horizontal list's children share its inner width evenly once the count is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvenlySpacedLayoutManagerTest {

    /** A 300px wide list of three short labels, laid out on two layout requests (the widths show on the later one). */
    private RecyclerView list(int count) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        EvenlySpacedLayoutManager manager = new EvenlySpacedLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView label = new TextView(parent.getContext());
                // The 10x10 params are far from either expected width, so a width of 100 or 75 has
                // to come from the layout manager, not from the label's own request.
                label.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(label) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("tab" + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The count is set before any layout, so both passes below lay out with it.
        manager.setItemCount(count);
        // Each pass measures with EXACTLY specs, so the list is 300 px wide and 50 px tall
        // whatever its children ask for.
        for (int pass = 0; pass < 2; pass++) {
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 300, 50);
        }
        return list;
    }

    @Test
    public void theShownChildrenTakeEqualShares() {
        RecyclerView list = list(3);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("child " + i, 100, list.getChildAt(i).getWidth());
        }
    }

    @Test
    public void aCountAboveTheItemsSharesByTheCount() {
        RecyclerView list = list(4);
        // Three children still show, because the adapter has three items; only the share each one
        // gets shrinks.
        assertEquals(3, list.getChildCount());
        assertEquals(75, list.getChildAt(0).getWidth());
    }
}
