/*
 * Shows a bottom sheet with one row per string from the arguments, followed by an extra cancel row
 * that the adapter adds. Taps go to a Listener set with setmListener: a normal row reports its
 * index, and the cancel row reports onCancel, both followed by dismiss. Dismissing by cancelling
 * the sheet itself also reports onCancel. The listener lives only in a field and is cleared in
 * onDetach, so it is not kept with the arguments.
 */
package com.elvovel.app.florida.fragments.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.app.florida.R;

import java.util.ArrayList;

public class BottomListDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_ITEM_LIST = "item_list";

    private Listener mListener;
    private ArrayList<String> buttonList;

    /**
     * Use this factory so that getArguments() holds the list. onViewCreated reads it without a
     * null check.
     */
    public static BottomListDialogFragment newInstance(ArrayList<String> items) {
        final BottomListDialogFragment fragment = new BottomListDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ITEM_LIST, items);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public BottomListDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // This covers the sheet being cancelled without a row tap, so the listener hears about a
        // cancel either way.
        if (null != mListener)
            mListener.onCancel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_list_dialog, container, false);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The cast means the root of the inflated layout must be a RecyclerView.
        final RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ItemAdapter(getArguments().getStringArrayList(ARG_ITEM_LIST)));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        final TextView text;

        final View gapView;

        final View bottomline;

        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.fragment_item_list_dialog_item, parent, false));
            text = itemView.findViewById(R.id.text);
            gapView = itemView.findViewById(R.id.decorate_gap);
            bottomline = itemView.findViewById(R.id.bottom_line);
        }

    }

    /**
     * mList is the copied item list plus one trailing cancel entry, so for two items the count is
     * 3.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {

        private ArrayList<String> mList;

        ItemAdapter(ArrayList<String> list) {
            // copy so the arguments list does not collect a cancel entry per view creation
            mList = new ArrayList<>(list);
            // This appends the cancel label as the last row, so the callers' indexes 0 to n-1
            // match their own list.
            mList.add("取消");
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.text.setText(mList.get(position));
            // Example with items A and B: positions 0 and 1 show the bottom line and hide the gap,
            // and position 2, the cancel row, hides the line and shows the gap above it.
            holder.bottomline.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            holder.gapView.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
            if (position == mList.size() - 1) {
                holder.text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a listener, a tap on either kind of row does nothing, and the
                        // sheet is not dismissed either.
                        if (null != mListener) {
                            mListener.onCancel();
                            dismiss();
                        }
                    }
                });
            } else {
                holder.text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != mListener) {
                            // The reported position indexes the original argument list, because
                            // the cancel row is always last.
                            mListener.onItemClicked(position);
                            dismiss();
                        }
                    }
                });
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    public interface Listener {
        void onItemClicked(int position);

        void onCancel();
    }


    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }
}
