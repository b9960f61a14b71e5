/*
 * Lets the user type a company name while showing the matching names from the server's company
 * list. The text box is prefilled from the ChooseItem passed to newInstance, and processLogic
 * loads the company names into mServerCompanyList. Each text change filters that list into
 * mCompanyList, which the RecyclerView shows, and posts the text as a CommonInputEvent. A
 * SelectEvent received on the main thread replaces the typed text, which runs the same filter and
 * post again.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.common.CommonInputEvent;
import com.elvovel.app.florida.event.common.SelectEvent;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.Company;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.views.adapter.common.CompanyInputAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class CompanyInputFragment extends CommonBaseFragment
{

    private EditText mInputEditText;

    private RecyclerView mListView;

    private RecyclerView.Adapter mAdapter;

    /**
     * Holds the filtered names on display; it is the list given to the adapter, so filtering
     * clears and refills it in place instead of assigning a new list.
     */
    private List<String> mCompanyList = new ArrayList<>();

    /**
     * Holds the company names from the last successful fetch and is the source that filtering
     * draws from; it stays empty until the request returns.
     */
    private List<String> mServerCompanyList = new ArrayList<>();

    private ChooseItem mInputItem;

    protected LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_company_input;
    }

    @Override
    protected void buildView()
    {
        // Registering here lets onEvent receive SelectEvent posts on the main thread.
        EventBus.getDefault().register(this);
        mInputEditText = (EditText) mRootView.findViewById(R.id.common_input_edit);
        mListView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);

        // getArguments must already be set, as newInstance does; a null item or a blank name
        // leaves the box empty with the cursor at 0.
        mInputItem = getArguments().getParcelable("inputItem");

        mInputEditText.requestFocus();

        if (mInputItem != null && StringUtils.isNotBlank(mInputItem.getName()))
        {
            mInputEditText.setText(mInputItem.getName());
            if (StringUtils.isNotBlank(mInputItem.getName()))
            {
                // Puts the cursor after the prefilled name, so typing appends to it.
                mInputEditText.setSelection(mInputItem.getName().length());
            }
        }
        else
        {
            mInputEditText.setSelection(0);
        }

        mLayoutManager = new LinearLayoutManager(getAc());
        mListView.setLayoutManager(mLayoutManager);
        mAdapter = new CompanyInputAdapter(getAc(), mCompanyList);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener()
    {
        mInputEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // 过滤列表
                List<String> list = new ArrayList<>();
                // Matching is a case-insensitive substring test, so with the server names "Acme
                // Ltd" and "Beta", typing "ac" keeps only "Acme Ltd"; blank or whitespace-only
                // text leaves the list empty.
                if (StringUtils.isNotBlank(s.toString()))
                {
                    for (String string : mServerCompanyList)
                    {
                        if (StringUtils.containsIgnoreCase(string, s.toString()))
                        {
                            list.add(string);
                        }
                    }
                }

                mCompanyList.clear();
                mCompanyList.addAll(list);
                mAdapter.notifyDataSetChanged();

                // Posts the current text on every change, blank text included, wrapped in a new
                // ChooseItem.
                EventBus.getDefault().post(new CommonInputEvent(new ChooseItem(0, s.toString(), s.toString(), true)));

            }
        });

    }

    public static CompanyInputFragment newInstance(ChooseItem item)
    {
        CompanyInputFragment fragment = new CompanyInputFragment();
        Bundle               args     = new Bundle();
        args.putParcelable("inputItem", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectEvent event)
    {
        // Setting the text fires afterTextChanged, so the list is filtered again and a
        // CommonInputEvent is posted for the selected value.
        mInputEditText.setText(event.getValue());
    }

    @Override
    protected void processLogic()
    {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/company/list");
        vo.type = "get";
        vo.obj = Company.class;

        Query.queryDataFromServer(vo, new DataCallback<List<Company>>()
        {

            @Override
            public void processError(String errorCode, String errorMsg)
            {
                // Results that arrive once the fragment is no longer added are dropped.
                if (!isAdded())
                {
                    return;
                }
                showToast(errorMsg);
            }

            @Override
            public void processData(List<Company> data)
            {
                if (!isAdded())
                {
                    return;
                }
                // The visible list is not filtered again here, so newly loaded names show up only
                // on the next text change.
                mServerCompanyList.clear();

                for (Company company : data)
                {
                    mServerCompanyList.add(company.getName());
                }
            }
        });

    }
}
