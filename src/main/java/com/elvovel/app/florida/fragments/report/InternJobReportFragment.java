/*
 * Lets a signed-in user report a recommended job by sending a free-text reason to the server.
 * newInstance stores the job id in the argument bundle, and buildView reads it back while binding
 * the two views. setListener wires the submit button so that a click passes through the login
 * check before submit runs. submit validates the input locally, shows a progress dialog and posts
 * the reason, then on success closes the dialog and finishes the host activity.
 */
package com.elvovel.app.florida.fragments.report;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;

public class InternJobReportFragment extends CommonBaseFragment {

  private TextView mSubmitTextView;
  private EditText mInfoEditText;

  private long jobId;

  /**
   * Puts the jobId argument; without it getArguments returns null in buildView and reading the id
   * throws.
   */
  public static InternJobReportFragment newInstance(long jobId) {
    InternJobReportFragment internJobReportFragment = new InternJobReportFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("jobId", jobId);
    internJobReportFragment.setArguments(bundle);
    return internJobReportFragment;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_intern_job_report;
  }

  @Override
  protected void buildView() {
    mSubmitTextView = mRootView.findViewById(R.id.goto_submit);
    mInfoEditText = mRootView.findViewById(R.id.report_edit_text);

    Bundle bundle = getArguments();
    // A missing key reads as 0, which submit treats as a job that does not exist.
    jobId = bundle.getLong("jobId");
  }

  @Override
  protected void processLogic() {

  }

  @Override
  protected void setListener() {

    // The callback returns null to satisfy its function-type return value, and submit runs only
    // once the login check calls it.
    mSubmitTextView.setOnClickListener(v -> LoginUtils.INSTANCE.ensureLoginDo(userInfo -> {
      submit();
      return null;
    }));
  }

  private void submit(){
    // Returns before any validation when CommonUtil flags the tap as a fast double click.
    if (CommonUtil.isFastDoubleClick()) {
      return;
    }
    if (jobId == 0) {
      showToast("职位不存在");
      return;
    }
    String content = mInfoEditText.getText().toString();
    if (StringUtils.isBlank(content)) {
      showToast("举报原因不能为空");
      return;
    }

    // The dialog opens only after both checks pass, so the early returns never leave it showing.
    DialogUtil.startProgressDialog(getAc());

    RequestVo requestVo = new RequestVo();
    requestVo.setRequestUrl("/corrections");
    requestVo.requestDataMap = new HashMap<>();
    requestVo.requestDataMap.put("content", content);
    requestVo.requestDataMap.put("entryId", String.valueOf(jobId));
    // Ids travel as strings, and entryType tags the entry with the numeric value of the
    // recommended-job enum constant.
    requestVo.requestDataMap.put("entryType", String.valueOf(EntityTypeEnum.RECOMMAND_JOB.getValue()));
    requestVo.type = "post";
    requestVo.obj = Object.class;
    Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
      @Override
      public void processData(Object paramObject) {
        showToast("举报成功");
        DialogUtil.closeProgressDialog();
        getAc().finish();
      }
    });
  }
}
