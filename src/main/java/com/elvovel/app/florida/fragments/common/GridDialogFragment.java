/*
 * Shows a dialog with a grid whose cells come from an AlertGridAdapter built from item labels,
 * their numeric ids and a log context string. newInstance packs the labels, the ids as decimal
 * strings and the context under "tag" into the arguments bundle. onCreateDialog reads them back,
 * parses the ids to Long and binds the adapter to the grid.
 */
package com.elvovel.app.florida.fragments.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.adapter.common.AlertGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridDialogFragment extends DialogFragment {

    private GridView gridView;
    private AlertGridAdapter alertGridAdapter;

    /**
     * The labels and ids are passed to the adapter side by side, so the two lists are expected to
     * be the same length and in matching order.
     */
    public static GridDialogFragment newInstance(ArrayList<String> items, ArrayList<Long> itemIds, String logContextUrl) {
        GridDialogFragment frag = new GridDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);

        //先转成String数组
        ArrayList<String> resultStringArrayList = new ArrayList<>();
        // Each id is stored as its decimal string, for example 42L becomes "42". The ids must be
        // non-null because onCreateDialog parses each string back with Long.parseLong.
        for(Long id : itemIds) {
            resultStringArrayList.add(id + "");
        }
        args.putStringArrayList("itemIds", resultStringArrayList);
        args.putString("tag", logContextUrl);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.alert_grid_view, null);
        gridView = layout.findViewById(R.id.grid);
        // The arguments come from newInstance, so the fragment must be created through it for
        // these keys to exist.
        Bundle bd = getArguments();

        ArrayList<String> items = bd.getStringArrayList("items");
        List<String> itemIds = bd.getStringArrayList("itemIds");

        //String数组转long
        List<Long> resultLongList = new ArrayList<>();
        // Restores the Long ids in their original order, so position i still matches items.get(i).
        for (String id : itemIds) {
            resultLongList.add(Long.parseLong(id));
        }
        alertGridAdapter = new AlertGridAdapter(getContext(), items, resultLongList, bd.getString("tag"));
        gridView.setAdapter(alertGridAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        return builder.create();
    }
}
