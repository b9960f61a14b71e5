/*
 * Displays one knowledge menu as an expandable list. getInstance stores the menu in the argument
 * bundle. onCreateView inflates the layout into mRootView, and buildView later reads the menu back
 * and binds its submenu to a WrittenQuestionListAdapter. buildView depends on mRootView already
 * being set, and does nothing for a missing menu or one whose type is -1.
 */
package com.elvovel.app.florida.fragments.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.question.QuestionMenuV2;
import com.elvovel.app.florida.views.adapter.WrittenQuestionListAdapter;

public class TabKnowledgeFragment extends BaseFragment {
    private View mRootView;
    private QuestionMenuV2 menuV2;
    private ExpandableListView writtenQuestionListView;
    private WrittenQuestionListAdapter mAdapter;

    public static TabKnowledgeFragment getInstance(QuestionMenuV2 item) {
        TabKnowledgeFragment tabKnowledgeFragment = new TabKnowledgeFragment();
        Bundle args = new Bundle();
        // Passing the menu through arguments rather than a field lets the framework restore it
        // when it recreates the fragment.
        args.putParcelable("menuV2", item);
        tabKnowledgeFragment.setArguments(args);
        return tabKnowledgeFragment;
    }


    @Override
    protected void buildView() {
        menuV2 = getArguments().getParcelable("menuV2");
        // In either case the list is left without an adapter.
        if (menuV2 == null || menuV2.getType() == -1) {
            return;
        }
        writtenQuestionListView = (ExpandableListView) mRootView.findViewById(R.id.knowledgelist);
        // Null removes the default expand/collapse arrow.
        writtenQuestionListView.setGroupIndicator(null);

        mAdapter = new WrittenQuestionListAdapter(context, menuV2.getMenu());
        writtenQuestionListView.setAdapter(mAdapter);

        mAdapter.onGroupExpanded(0);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the framework adds the returned view to container itself.
        mRootView = inflater.inflate(R.layout.fragment_expandlist, container, false);
        return mRootView;
    }

}
