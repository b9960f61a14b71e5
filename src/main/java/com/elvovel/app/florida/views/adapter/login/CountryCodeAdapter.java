/*
 * Shows country-code choices in a RecyclerView, inflating one list_item_country_code row per
 * element and passing each element to CountryCodeHolder for binding. Elements are held as
 * LoadingStatus but are bound as CountryCodeVO.
 */
package com.elvovel.app.florida.views.adapter.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.login.CountryCodeVO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

    private BaseActivity mAc;
    private List<LoadingStatus> mList;

    public CountryCodeAdapter(BaseActivity ac, List<LoadingStatus> list) {
        this.mAc = ac;
        this.mList = list;
    }
    @Override
    public int getItemCount() {
        // CollectionUtils.size returns 0 for a null list, so a null list shows as empty instead of
        // failing here.
        return CollectionUtils.size(mList);
    }

    @Override
    public void onBindViewHolder(CountryCodeHolder holder, int position) {
        // The cast requires every element to be a CountryCodeVO; any other LoadingStatus subtype
        // throws ClassCastException when its row binds.
        CountryCodeVO object = (CountryCodeVO) mList.get(position);
        holder.bindData(mAc, object);
    }

    @NonNull
    @Override
    public CountryCodeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed only to resolve layout params; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_country_code, viewGroup, false);
        return new CountryCodeHolder(view);
    }
}
