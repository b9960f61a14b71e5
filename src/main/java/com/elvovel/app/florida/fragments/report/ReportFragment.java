/*
 * Reports a user, discussion post, comment or private message, chosen by an entity type code given
 * to newInstance. buildView registers the fragment with the default EventBus, and onDestroy
 * unregisters it. While it is registered, a ChoseReportViolationTypeEvent stores the chosen
 * violation type and marks the matching entry in the fixed list that the grid adapter shows.
 * processLogic picks a title from the type and shows the shortened name. setListener builds the
 * three-column grid and puts submit behind the login check. submit posts the type, id, violation
 * type and optional detail text.
 */
package com.elvovel.app.florida.fragments.report;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.report.ChoseReportViolationTypeEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.common.SelectVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.views.adapter.report.ReportTypeAdapter;
import com.elvovel.app.florida.views.common.FullyGridLayoutManager;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 举报Fragment
 *
 */
public class ReportFragment extends CommonBaseFragment {

  private TextView mReportTitleTextView;
  private TextView mNameTextView;
  private RecyclerView mRecyclerView;
  private TextView mSubmitTextView;
  private EditText mInfoEditText;

  private int mEntityType;
  /**
   * Stays empty until a selection event arrives, and submit refuses to send while it is blank.
   */
  private String mViolationType = "";
  private long mEntityId;
  private String mName;    // 被举报对象的用户名、帖子或评论对应的标题

  private ReportTypeAdapter mAdapter;
  private GridLayoutManager mGridManager;
  /**
   * A fixed-size list shared with the adapter. Items are only changed in place for selection,
   * never added or removed, and an event matches an item by exact name.
   */
  private final List<SelectVo> violationTypeList = Arrays.asList(
      new SelectVo("垃圾营销", false),
      new SelectVo("传播违法信息", false),
      new SelectVo("抄袭或涉嫌侵权", false),
      new SelectVo("传播色情/低俗内容", false),
      new SelectVo("其他", false));

  public static BaseFragment newInstance(long entityId, int entityType, String name) {
    BaseFragment ret = new ReportFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("entityId", entityId);
    bundle.putInt("entityType", entityType);
    bundle.putString("name", name);
    ret.setArguments(bundle);
    return ret;
  }

  @Override
  protected int getLayout() {
      return R.layout.fragment_report;
  }

  @Override
  protected void buildView() {
    mReportTitleTextView = mRootView.findViewById(R.id.report_type_tv);
    mNameTextView = mRootView.findViewById(R.id.report_name_tv);
    mRecyclerView = mRootView.findViewById(R.id.report_recycler_view);
    mInfoEditText = mRootView.findViewById(R.id.report_edit_text);
    mSubmitTextView = mRootView.findViewById(R.id.goto_submit);

    Bundle bundle = getArguments();
    mName = bundle.getString("name");
    mEntityId = bundle.getLong("entityId");
    mEntityType = bundle.getInt("entityType");

    // Paired with the unregister in onDestroy, and from here on the fragment receives selection
    // events.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void onEvent(ChoseReportViolationTypeEvent event) {
    // Every item is set or cleared, so at most one stays selected. For example, choosing the
    // second name selects only that item, while a name not in the list clears them all but is
    // still stored and sent.
    mViolationType = event.getViolationType();
    for (SelectVo selectVo : violationTypeList) {
      selectVo.setSelected(selectVo.getName().equals(mViolationType));
    }
    // Uses a full refresh because any item's state may have flipped.
    mAdapter.notifyDataSetChanged();
  }

  @Override
  protected void processLogic() {
    String title = "";
    // Any other type code leaves the title empty and only shows a toast, and the rest of the
    // screen still loads.
    if (mEntityType == EntityTypeEnum.USER.getValue()) {
      title = "举报用户";

    } else if (mEntityType == EntityTypeEnum.DISCUSS_POST.getValue()) {
      title = "举报讨论帖";

    } else if (mEntityType == EntityTypeEnum.COMMENT.getValue()) {
      title = "举报评论";

    } else if (mEntityType == EntityTypeEnum.MESSAGE.getValue()) {
      title = "举报私信";
    } else {
        showToast("不支持的举报类型");
    }

    mReportTitleTextView.setText(title);
    // The name goes through StringUtil.truncationStr with a limit of 15 before it is shown.
    mNameTextView.setText(StringUtil.truncationStr(mName, 15));
  }

  @Override
  protected void setListener() {
    //为RecyclerView设置参数
    mRecyclerView.setHasFixedSize(true);
    // With three columns, the five violation types fill two rows: three items, then two.
    mGridManager = new FullyGridLayoutManager(getAc(), 3);
    mGridManager.setSmoothScrollbarEnabled(false);
    mRecyclerView.setLayoutManager(mGridManager);
    mAdapter = new ReportTypeAdapter(getAc(), violationTypeList);
    mRecyclerView.setAdapter(mAdapter);

    mSubmitTextView.setOnClickListener(v -> LoginUtils.INSTANCE.ensureLoginDo(userInfo -> {
      submit();
      return null;
    }));
  }

  private void submit() {
    // The violation type is the only required field, so the detail text may be empty.
    if (StringUtils.isBlank(mViolationType)) {
      showToast("请选择类型");
      return;
    }

    RequestVo requestVo = new RequestVo();
    requestVo.requestDataMap = new HashMap<>();
    requestVo.setRequestUrl("/report/add");
    requestVo.requestDataMap = new HashMap<>();
    // Numbers become form strings by joining them to an empty string.
    requestVo.requestDataMap.put("entityType", "" + mEntityType);
    requestVo.requestDataMap.put("entityId", "" + mEntityId);
    requestVo.requestDataMap.put("entityId", "" + mEntityId);
    requestVo.requestDataMap.put("violationType", mViolationType);
    requestVo.requestDataMap.put("violationInfo", mInfoEditText.getText().toString());
    requestVo.type = "post";
    requestVo.obj = Object.class;

    // On success it shows a toast and finishes the host activity.
    Query.queryDataFromServer(requestVo, new DataCallback<List<Object>>() {
      @Override
      public void processData(List<Object> paramObject) {
        showToast("举报成功");
        getAc().finish();
      }
    });
  }
}
