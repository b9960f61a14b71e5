/*
 * Feeds a list of CountryCodeInfo entries into a RecyclerView, with one list_item_country_code row
 * per entry. onCreateViewHolder captures the parent's Context, and onBindViewHolder passes that
 * Context and the entry to CountryCodeHolder.bindData, which fills the row and wires its click.
 */
package com.elvovel.app.nc_login.countryCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.nc_core.entity.account.CountryCodeInfo;
import com.elvovel.app.nc_login.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

    /**
     * Kept as the given reference; getItemCount reads its size directly, so any change to the list
     * needs an adapter notification.
     */
    @NotNull
    private final List<CountryCodeInfo> mList;
    // Set when the first view holder is created.
    @NotNull
    private Context context;

    public CountryCodeAdapter(@NotNull List<CountryCodeInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull CountryCodeHolder holder, int position) {
        // Uses the Context stored when a holder was created; RecyclerView creates a holder before
        // it binds one.
        holder.bindData(context, mList.get(position));
    }

    @NotNull
    @Override
    public CountryCodeHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country_code, parent, false);
        return new CountryCodeHolder(view);
    }
}
