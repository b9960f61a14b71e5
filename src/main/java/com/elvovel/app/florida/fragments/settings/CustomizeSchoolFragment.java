/*
 * Lets the user submit a school that is not already listed by picking a country and, for China, a
 * province, then typing the school name. processLogic fetches countries with their nested
 * provinces from /school/brief into schoolCountryVos. The country and province rows build
 * CommonChooseActivity pickers from that list, and the picks come back through onActivityResult
 * under request codes 95 and 96. Submit checks the fields and posts them to /school/add/customize.
 * On success it returns the name to the host activity, updates the cached user profile, posts an
 * AddCustomizeSchoolEvent and finishes the activity.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonChooseActivity;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.profile.SchoolCountryVo;
import com.elvovel.app.florida.models.beans.profile.SchoolProvVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.HtmlUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.account.UserSchoolInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;

public class CustomizeSchoolFragment extends CommonBaseFragment {

    private RelativeLayout mCountryLayout;

    private TextView mCountryEdit;
    private RelativeLayout mProvLayout;
    private TextView mProvEdit;
    private EditText mSchoolNameEditView;
    private TextView mSubmitTextView;
    private TextView mTipTextView;

    /**
     * Countries with their provinces as last returned by /school/brief; it stays empty until that
     * request succeeds, so a picker opened earlier shows no items.
     */
    private final List<SchoolCountryVo> schoolCountryVos = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_customize_school;
    }

    /**
     * The school argument stored here is read back in buildView, where a non-blank value pre-fills
     * the school name field.
     */
    public static CustomizeSchoolFragment newInstance(String school) {
        Bundle args = new Bundle();
        args.putString("school", school);
        CustomizeSchoolFragment customizeSchoolFragment = new CustomizeSchoolFragment();
        customizeSchoolFragment.setArguments(args);
        return customizeSchoolFragment;
    }

    @Override
    protected void buildView() {
        mSubmitTextView = mRootView.findViewById(R.id.submit_text_view);
        mCountryEdit = mRootView.findViewById(R.id.country_edit_view);
        mProvEdit = mRootView.findViewById(R.id.prov_edit_view);
        mSchoolNameEditView = mRootView.findViewById(R.id.school_name_edit_view);
        mCountryLayout = mRootView.findViewById(R.id.country_layout);
        mProvLayout = mRootView.findViewById(R.id.prov_layout);
        mTipTextView = mRootView.findViewById(R.id.tip_text_view);
        mTipTextView.setText(HtmlUtil.formHtml("提交学校信息后，管理员将于3个工作日内审核，审核期间将不影响简历的正常投递。<br/>如有以下情况，则该申请将会被拒绝，且除简历以外涉及学校的个人资料将需重新填写学校信息：<br/><br/>1.重复添加学校信息<br/><br/>2.新增学校名称不完整或名称错误"));
        String school = getArguments().getString("school");
        if (StringUtils.isNotBlank(school)) {
            mSchoolNameEditView.setText(school);
        }
    }

    /**
     * Results are ignored unless the picker returned RESULT_OK with data, and only the first
     * chosen item is used, so both pickers act as single-choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 95:
                    List<ChooseItem> chooseItemList = data.getParcelableArrayListExtra("chooseItemResultList");
                    if (CollectionUtils.isNotEmpty(chooseItemList)) {
                        String country = chooseItemList.get(0).getName();
                        mCountryEdit.setText(country);
                        // The province row is shown only when the chosen country is exactly "中国".
                        // Picking another country hides the row but leaves the earlier province
                        // text in mProvEdit.
                        mProvLayout.setVisibility(country.equals("中国") ? View.VISIBLE : View.GONE);
                    }
                    break;
                // Code 96 is the province picker; the local variable named country actually holds
                // the chosen province name.
                case 96:
                    chooseItemList = data.getParcelableArrayListExtra("chooseItemResultList");
                    if (CollectionUtils.isNotEmpty(chooseItemList)) {
                        String country = chooseItemList.get(0).getName();
                        mProvEdit.setText(country);
                    }
                    break;
            }
        }
    }

    /**
     * The country/province fetch runs behind a progress dialog that both callbacks close. isMiddle
     * is "true" when the user's education level is "高中" or "初中", and it is sent as a string
     * parameter.
     */
    @Override
    protected void processLogic() {
        DialogUtil.startProgressDialog(getAc());
        String eduLevel = UserInfoManager2.INSTANCE.getUserInfo().getHostAdditionInfo().getEduLevel();
        boolean isMiddle = "高中".equals(eduLevel) || "初中".equals(eduLevel);
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/school/brief");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("isMiddle", isMiddle + "");
        requestVo.type = "get";
        requestVo.obj = SchoolCountryVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<SchoolCountryVo>>() {
            @Override
            public void processError(String errorCode, String errorMsg) {
                DialogUtil.closeProgressDialog();
                Toaster.INSTANCE.showToast(errorMsg, 0, "default");
            }

            @Override
            public void processData(List<SchoolCountryVo> result) {
                DialogUtil.closeProgressDialog();
                // Clearing before adding keeps a repeated processLogic call from duplicating
                // countries.
                schoolCountryVos.clear();
                schoolCountryVos.addAll(result);
            }
        });
    }

    @Override
    protected void setListener() {
        // Each listener drops a rapid second tap through isFastDoubleClick, so a picker is not
        // opened twice.
        mCountryLayout.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            String countryStr = mCountryEdit.getText().toString();
            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            ArrayList<ChooseItem> itemList = new ArrayList<>();
            // Every country becomes a ChooseItem whose name serves as both label and value. The
            // one equal to the current field text is marked selected, so reopening the picker
            // highlights the earlier choice.
            for (SchoolCountryVo schoolCountryVo : schoolCountryVos) {
                itemList.add(new ChooseItem(0, schoolCountryVo.getName(), schoolCountryVo.getName(), schoolCountryVo.getName().equals(countryStr)));
            }
            intent.putParcelableArrayListExtra("itemList", itemList);
            intent.putExtra("title", "国家/地区");
            intent.putExtra("search", true);
            startActivityForResult(intent, 95);
        });
        // The country field starts as "中国" and the province field as "北京". A user who only types a
        // school name therefore submits with those two values.
        mCountryEdit.setText("中国");
        mProvLayout.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            String provStr = mProvEdit.getText().toString();
            String countryStr = mCountryEdit.getText().toString();
            // The province picker needs a country to look up. Without one it shows a toast and
            // opens nothing.
            if (StringUtils.isBlank(countryStr)) {
                getAc().showToast("请先选择国家");
                return;
            }
            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            ArrayList<ChooseItem> itemList = new ArrayList<>();
            // Only the provinces of the first country whose name equals the field text are listed.
            // If no country matches, the picker opens with an empty list.
            for (SchoolCountryVo schoolCountryVo : schoolCountryVos) {
                if (schoolCountryVo.getName().equals(countryStr)) {
                    for (SchoolProvVo schoolProvVo : schoolCountryVo.getProvs()) {
                        itemList.add(new ChooseItem(0, schoolProvVo.getName(), schoolProvVo.getName(), schoolProvVo.getName().equals(provStr)));
                    }
                    break;
                }
            }
            intent.putParcelableArrayListExtra("itemList", itemList);
            intent.putExtra("title", "省份");
            intent.putExtra("search", true);
            startActivityForResult(intent, 96);
        });
        mProvEdit.setText("北京");
        // Checks run in this order: country, then province (only when the country is "中国"), then
        // school name. The first failure shows a toast and stops, so country "中国" with a blank
        // province never reaches the name check.
        mSubmitTextView.setOnClickListener(v -> {
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }
            String prov = mProvEdit.getText().toString();
            String country = mCountryEdit.getText().toString();
            String schoolName = mSchoolNameEditView.getText().toString();
            if (StringUtils.isBlank(country)) {
                getAc().showToast("请填写国家信息");
                return;
            }
            if ("中国".equals(country) && StringUtils.isBlank(prov)) {
                getAc().showToast("请填写省份信息");
                return;
            }
            if (StringUtils.isBlank(schoolName)) {
                getAc().showToast("请填写学校名字信息");
                return;
            }
            RequestVo requestVo = new RequestVo();
            requestVo.setRequestUrl("/school/add/customize");
            requestVo.requestDataMap = new HashMap<>();
            requestVo.requestDataMap.put("prov", prov);
            String eduLevel = UserInfoManager2.INSTANCE.getUserInfo().getHostAdditionInfo().getEduLevel();
            // Unlike processLogic, this check guards against a blank level and ignores case; a
            // blank level gives "false".
            boolean isMiddle = StringUtils.isNotBlank(eduLevel) ? (eduLevel.equalsIgnoreCase("高中") || eduLevel.equalsIgnoreCase("初中")) : false;
            requestVo.requestDataMap.put("isMiddle", isMiddle + "");
            requestVo.requestDataMap.put("country", country);
            if (country.equals("中国")) {
                requestVo.requestDataMap.put("prov", prov);
            }
            requestVo.requestDataMap.put("name", schoolName);
            requestVo.type = "post";
            requestVo.obj = String.class;
            // Only the success path is overridden here, so errors fall to DataCallback's default
            // processError.
            Query.queryDataFromServer(requestVo, new DataCallback<String>() {
                @Override
                public void processData(String msg) {
                    getAc().showToast("添加成功");
                    // The host activity's own intent is reused as the result and carries the new
                    // name under "school" back to whichever screen started it.
                    Intent intent = getAc().getIntent();
                    intent.putExtra("school", schoolName);
                    getAc().setResult(Activity.RESULT_OK, intent);
                    // The cached UserInfoVo gets a UserSchoolInfo created if it has none. It then
                    // receives the new name and type 3, after which the event is posted and the
                    // activity finishes.
                    UserInfoVo vo = CacheUtil.getUserInfo();
                    if (vo.getUserSchoolInfo() == null) {
                        vo.setUserSchoolInfo(new UserSchoolInfo());
                    }
                    vo.getUserSchoolInfo().setName(schoolName);
                    vo.getUserSchoolInfo().setType(3);
                    EventBus.getDefault().post(new AddCustomizeSchoolEvent(schoolName));
                    getAc().finish();
                }
            });
        });
    }
}
