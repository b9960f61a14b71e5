/*
 * Shows a tabbed page of knowledge-point menus fetched from the server. processLogic sends a GET
 * to the menu endpoint. Its callback refills two parallel lists, one menu per tab and that menu's
 * name as the tab title, then notifies the inherited adapter. getFragment and getTitleList read
 * those same lists by position, so tab i shows menu i under title i.
 */
package com.elvovel.app.florida.fragments.question;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.fragments.common.AbstractCommonPageViewFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.question.QuestionMenuV2;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KnowledgePageFragment extends AbstractCommonPageViewFragment {


    /**
     * Index-aligned with titleList; each entry feeds the tab fragment at the same position.
     */
    private ArrayList<QuestionMenuV2> questionMenuV2List = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public static KnowledgePageFragment newInstance() {
        return new KnowledgePageFragment();
    }

    @Override
    protected Fragment getFragment(int position) {
        return TabKnowledgeFragment.getInstance(questionMenuV2List.get(position));
    }

    @Override
    protected List<String> getTitleList() {
        return titleList;
    }

    @Override
    protected void processLogic() {
        //获取知识点
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("type", String.valueOf(2));
        requestVo.setRequestUrl("/question/get-menu-json");
        requestVo.type = "get";
        requestVo.obj = QuestionMenuV2.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<QuestionMenuV2>>() {
            @Override
            public void processData(List<QuestionMenuV2> list) {
                // Drops a response that arrives after the fragment is no longer attached.
                if(!isAdded()){
                    return;
                }
                // Clearing both lists before refilling keeps them the same length and avoids
                // duplicate tabs if the request runs again.
                questionMenuV2List.clear();
                titleList.clear();
                questionMenuV2List.addAll(list);
                for(QuestionMenuV2 questionMenu : questionMenuV2List) {
                    titleList.add(questionMenu.getName());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
