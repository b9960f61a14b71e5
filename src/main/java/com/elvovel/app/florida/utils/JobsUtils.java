/*
 * Turns the user's selected job groups into what the app needs: a comma-separated id list sent to
 * the server, short display strings, and the cached user record. editJobs is the entry point.
 * After the server accepts the ids, it rewrites the cached user through updateJobDate, then posts
 * a JobUpdateSuccessEvent and calls the listener. getWorkStatus gives the flag that generalJobStr
 * uses to choose between job names and the group parent.
 */
package com.elvovel.app.florida.utils;

import android.content.Context;
import android.util.Log;

import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.event.JobUpdateSuccessEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;
import com.elvovel.app.nc_core.entity.job.JobVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.EventCenter;
import unnamed.TokenHolder;

public class JobsUtils {

    /**
     * Runs only after a successful server update, never on error.
     */
    public interface  OnJobUpdateListener {
        public void successed();
    }

    /**
     * On success the listener is called without a null check, so callers must pass one; on error
     * only a toast is shown.
     */
    public static void editJobs(final BaseActivity act, final ArrayList<AllJobsVO> jobs, final OnJobUpdateListener listener) {
        String jobIds = getJobIdsForCommit(jobs);
        // An empty selection stops here, before the cached user is read or any request is sent.
        if (StringUtils.isBlank(jobIds)) {
            act.showToast("请选择至少一个职位");
            return;
        }


        final UserInfoVo user = CacheUtil.getUserInfo();

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<String, String>();
        vo.setRequestUrl(StringUtils.replace("/profile/#{uid}/addition/job", "#{uid}", user.getUserId() + ""));
        vo.type = "post";
        vo.obj = Object.class;
        vo.requestDataMap.put("t", TokenHolder.instance.getToken());
        vo.requestDataMap.put("job", jobIds);

        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                // The cache is updated before the event is posted, so subscribers that read the
                // cached user see the new jobs.
                updateJobDate(act, jobs);
                act.showToast("修改成功");
                EventCenter.getDefault().post(new JobUpdateSuccessEvent());
                listener.successed();
            }

            @Override
            public void processError(String errId, String errMsg) {
                System.out.println("error code===" + errId);
                Log.d("nowcoder_app", "修改职业错误" + "msg===" + errMsg);
                act.showToast("修改失败");
            }
        });

    }

    /**
     * With workStatus 1 it lists at most two job names taken from all groups, e.g. names A, B, C
     * give "A,B,..."; otherwise it shows the first group's parent, followed by one 等 when there
     * are two or more groups.
     */
    public static String generalJobStr(List<AllJobsVO> jobsVOS,int workStatus){
        String jobStr = "";
        if(workStatus == 1){
            ArrayList<JobVO> list = new ArrayList<JobVO>();
            for (AllJobsVO tobj : jobsVOS) {
                list.addAll(tobj.getJobs());
            }

            StringBuilder jsb = new StringBuilder();
            for (int i = 0; i < 2 && i < list.size(); i++) {
                if (jsb.length() > 0)
                    jsb.append(",");
                jsb.append(list.get(i).getName());
            }
            if (list.size() > 2)
                jsb.append(",...");
            jobStr = jsb.toString();
        }else{
            StringBuilder psb = new StringBuilder();
            // The bound caps the loop at two passes, so at most one 等 is appended however many
            // groups there are.
            for (int i = 0; i < (jobsVOS.size() > 2 ? 2 : jobsVOS.size()); i++) {
                if (i == 0)
                    psb.append(jobsVOS.get(0).getParent());
                else
                    psb.append("等");
            }
            jobStr = psb.toString();
        }
        return jobStr;
    }


    /**
     * Joins the ids of every job in every group with commas, e.g. groups [1,2] and [5] give
     * "1,2,5"; no jobs gives an empty string.
     */
    public static String getJobIdsForCommit(ArrayList<AllJobsVO> jobs) {
        StringBuilder sb = new StringBuilder();
        boolean start = false;
        for (AllJobsVO vo : jobs) {
            for (JobVO jobVO : vo.getJobs()) {
                if(start) {
                    sb.append(",");
                }else{
                    start = true;
                }
                sb.append(jobVO.getId());
            }
        }
        return sb.toString();
    }

    /**
     * 返回 1 代表已经毕业
     */
    public static int getWorkStatus(String graduateYear) {
        int status = 0;
        try {
            int year = Integer.parseInt(graduateYear);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            final int now_year = cal.get(Calendar.YEAR);
            final int now_month = cal.get(Calendar.MONTH);
            // Calendar.MONTH is zero-based, so now_month > 7 means September or later. From then
            // on, a graduate year equal to the current year counts as graduated; before then, only
            // earlier years do. A non-numeric year leaves status 0.
            if (now_month > 7 ? year <= now_year : year < now_year) {
                status = 1;
            }
        } catch (NumberFormatException e) {
        }
        return status;
    }

    /**
     * 修改保存至缓存和内存中的个人信息
     */
    public static UserInfoVo updateJobDate(Context contex, List<AllJobsVO> jobs) {
        // Builds the same two strings as generalJobStr's branches, but the job names come only
        // from the jobs of the first two groups.
        UserInfoVo user = CacheUtil.getUserInfo();

        ArrayList<JobVO> list = new ArrayList<JobVO>();
        StringBuilder psb = new StringBuilder();
        for (int i = 0; i < (jobs.size() > 2 ? 2 : jobs.size()); i++) {
            if (i == 0)
                psb.append(jobs.get(0).getParent());
            else
                psb.append("等");
            list.addAll(jobs.get(i).getJobs());
        }

        StringBuilder jsb = new StringBuilder();
        for (int i = 0; i < 2 && i < list.size(); i++) {
            if (jsb.length() > 0)
                jsb.append(",");
            jsb.append(list.get(i).getName());
        }
        if (list.size() > 2)
            jsb.append(",...");
        user.setJobItems(jsb.toString());

        user.setJobParents(psb.toString());
        user.setSelectedJobs(jobs);
        CacheUtil.saveUserInfo(user);
        return user;
    }

}
