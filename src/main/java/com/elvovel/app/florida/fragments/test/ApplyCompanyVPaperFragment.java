/*
 * Collects a user's profile details (name, gender, email, phone, school, degree, graduation year,
 * major) and submits them to authorize a resume for the paper given in the fragment arguments.
 * After login is confirmed, processLogic fetches prefilled data into mApplyResumeAuthorizeInfo,
 * and updateContent copies it into the value views. Each row opens an editor: an input or choose
 * activity whose reply comes back through onActivityResult under a request code, a dialog for
 * phone, or a child dialog fragment for school. Country codes arrive as EventBus events between
 * the register in buildView and the unregister in onDestroy. apply validates the visible text,
 * posts it, then broadcasts CloseApplyVEvent and finishes the host activity.
 */
package com.elvovel.app.florida.fragments.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonChooseActivity;
import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.activity.login.CountryCodeSelectActivity;
import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.commonlib.utils.PhoneUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.test.CloseApplyVEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.test.ApplyResumeAuthorizeInfo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CountryCodeSelectEvent;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyCompanyVPaperFragment extends CommonBaseFragment {

    /**
     * Clickable rows; setListener gives each one a handler that opens the editor for its field.
     */
    private RelativeLayout mNickNameLayout;
    private RelativeLayout mGenderLayout;
    private RelativeLayout mEmailLayout;
    private RelativeLayout mPhoneLayout;
    private RelativeLayout mSchoolLayout;
    private RelativeLayout mDegreeLayout;
    private RelativeLayout mGraduationLayout;
    private RelativeLayout mMajorLayout;

    private LinearLayout mCountryLineOut;

    /**
     * Value views for each field; apply validates and submits the text shown here, not the fields
     * of mApplyResumeAuthorizeInfo.
     */
    private TextView mNickNameTextView;
    private TextView mGenderTextView;
    private TextView mEmailTextView;
    private TextView mPhoneTextView;
    private TextView mSchoolTextView;
    private TextView mDegreeTextView;
    private TextView mGraduationTextView;
    private TextView mMajorTextView;

    private TextView mBannerTextView;
    private TextView mSubmitTextView;
    private TextView mCountryCodeTextView;

    /**
     * Phone input dialog, kept in a field so its own OK and cancel callbacks can dismiss it; a new
     * dialog replaces it on every tap of the phone row.
     */
    private Dialog dialog;

    /**
     * Stays null until the fetch succeeds; every row handler except country checks it and shows a
     * wait message while it is null.
     */
    private ApplyResumeAuthorizeInfo mApplyResumeAuthorizeInfo;
    private SchoolDialogFragment schoolDialogFragment;

    /**
     * Prepended in apply to any phone number not starting with "+", and replaced only by onEvent.
     */
    private String countryCode = "+86";//默认国家代码是中国

    /**
     * Stores both values in the arguments bundle under "paperId" and "paperName"; apply's success
     * callback reads them back with the same keys.
     */
    public static ApplyCompanyVPaperFragment getInstance(long paperId, String paperName) {
        ApplyCompanyVPaperFragment fragment = new ApplyCompanyVPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("paperId", paperId);
        bundle.putString("paperName", paperName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_apply_company_v;
    }

    @Override
    protected void processLogic() {
        // The fetch starts only when ensureLoginDo invokes this callback with the user info; the
        // callback itself returns null.
        LoginUtils.INSTANCE.ensureLoginDo((userInfoVo)->{
            requestApplyResumeAuthorizeInfo();
            return null;
        });
    }

    /**
     * GETs the prefill data with an empty parameter map. The progress dialog opens before the
     * query, and each callback closes it. On error only the server message is shown and the model
     * stays null, so the row handlers keep refusing to open.
     */
    private void requestApplyResumeAuthorizeInfo() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/paper/v-apply-info");
        requestVo.type = "get";
        requestVo.obj = ApplyResumeAuthorizeInfo.class;
        DialogUtils.startProgressDialog(getAc());
        Query.queryDataFromServer(requestVo, new DataCallback<ApplyResumeAuthorizeInfo>() {
            @Override
            public void processError(String errNo, String errStr) {
                getAc().showToast(errStr);
                DialogUtils.closeProgressDialog();
            }

            @Override
            public void processData(ApplyResumeAuthorizeInfo data) {
                // Stored before updateContent runs, because updateContent reads the field and
                // returns early while it is null.
                mApplyResumeAuthorizeInfo = data;
                updateContent();
                DialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Does nothing while no data has loaded. Otherwise it renders the banner as HTML and
     * overwrites every value view from the model; work time fills the graduation view and edu
     * level fills the degree view.
     */
    private void updateContent() {
        if (mApplyResumeAuthorizeInfo == null) {
            return;
        } else {
            ViewHtmlUtils.setTextViewHTML(mBannerTextView, mApplyResumeAuthorizeInfo.getBanner(), getAc());
            mNickNameTextView.setText(mApplyResumeAuthorizeInfo.getName());
            mGenderTextView.setText(mApplyResumeAuthorizeInfo.getGender());
            mEmailTextView.setText(mApplyResumeAuthorizeInfo.getEmail());
            mPhoneTextView.setText(mApplyResumeAuthorizeInfo.getPhone());
            mSchoolTextView.setText(mApplyResumeAuthorizeInfo.getSchool());
            mGraduationTextView.setText(mApplyResumeAuthorizeInfo.getWorkTime());
            mDegreeTextView.setText(mApplyResumeAuthorizeInfo.getEdulevel());
            mMajorTextView.setText(mApplyResumeAuthorizeInfo.getMajor());
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops, so only one
     * problem is reported per tap. Blank checks on all nine fields come first; the email format
     * check comes right after its blank check, and the phone format check only after every field
     * is filled.
     */
    public void apply() {
        if (StringUtils.isBlank(mNickNameTextView.getText())) {
            showToast("请填写姓名再申请");
            return;
        }
        if (StringUtils.isBlank(mGenderTextView.getText())) {
            showToast("请选择性别再申请");
            return;
        }
        if (StringUtils.isBlank(mEmailTextView.getText())) {
            showToast("请填写邮箱再申请");
            return;
        }
        if (!FormatChecker.isEmail(mEmailTextView.getText().toString())) {
            showToast("填写的邮箱格式不正确");
            return;
        }
        if (StringUtils.isBlank(mPhoneTextView.getText())) {
            showToast("请填写手机再申请");
            return;
        }
        if (StringUtils.isBlank(mSchoolTextView.getText())) {
            showToast("请填写学校信息再申请");
            return;
        }
        if (StringUtils.isBlank(mDegreeTextView.getText())) {
            showToast("请填写学历信息再申请");
            return;
        }
        if (StringUtils.isBlank(mGraduationTextView.getText())) {
            showToast("请填写毕业时间再申请");
            return;
        }
        if (StringUtils.isBlank(mMajorTextView.getText())) {
            showToast("请填写专业再申请");
            return;
        }

        // Trimmed before the prefix test so leading spaces do not hide a "+".
        String phone = mPhoneTextView.getText().toString().trim();

        // A number without "+" gets the stored country code in front, so with the default code
        // "12345" becomes "+8612345"; a number already starting with "+" is sent as typed.
        if (!phone.startsWith("+")){
            phone = countryCode+phone;
        }

        // The check sees the number with its prefix, so a bare local number is judged with the
        // country code attached.
        if (!PhoneUtils.isPhone(phone)) {
            showToast("手机号格式有误");
            return;
        }

        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/resume/authorize");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.requestDataMap.put("name", mNickNameTextView.getText().toString());
        requestVo.requestDataMap.put("gender", mGenderTextView.getText().toString());
        requestVo.requestDataMap.put("email", mEmailTextView.getText().toString());
        requestVo.requestDataMap.put("school", mSchoolTextView.getText().toString());
        requestVo.requestDataMap.put("eduLevel", mDegreeTextView.getText().toString());
        requestVo.requestDataMap.put("workTime", mGraduationTextView.getText().toString());
        requestVo.requestDataMap.put("major", mMajorTextView.getText().toString());
        // The resume id comes from the fetched model rather than from a view.
        requestVo.requestDataMap.put("resumeId", mApplyResumeAuthorizeInfo.getResumeId());
        // The phone sent is the prefixed number built above, not the raw view text.
        requestVo.requestDataMap.put("phone",phone);

        requestVo.type = "post";
        requestVo.obj = Object.class;
        DialogUtils.startProgressDialog(getAc());
        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object returnVal) {
                // Without arguments the event still goes out, with id 0 and a null name. The
                // progress dialog is closed before the host activity finishes.
                if (getArguments()!=null){
                    EventBus.getDefault().post(new CloseApplyVEvent(getArguments().getLong("paperId"), getArguments().getString("paperName")));
                } else {
                    EventBus.getDefault().post(new CloseApplyVEvent(0, null));
                }
                DialogUtils.closeProgressDialog();
                getAc().finish();
            }

            @Override
            public void processError(String errNo, String errStr) {
                getAc().showToast(errStr);
                DialogUtils.closeProgressDialog();
            }
        });
    }

    @Override
    protected void buildView() {
        // Every view field is looked up here; setListener and updateContent use them, so this must
        // run before either.
        mNickNameLayout = (RelativeLayout) mRootView.findViewById(R.id.head_name_layout);
        mGenderLayout = (RelativeLayout) mRootView.findViewById(R.id.gender_layout);
        mEmailLayout = (RelativeLayout) mRootView.findViewById(R.id.head_email_layout);
        mPhoneLayout = (RelativeLayout) mRootView.findViewById(R.id.head_phone_layout);
        mSchoolLayout = (RelativeLayout) mRootView.findViewById(R.id.head_school_layout);
        mDegreeLayout = (RelativeLayout) mRootView.findViewById(R.id.head_degree_layout);
        mGraduationLayout = (RelativeLayout) mRootView.findViewById(R.id.head_graduation_layout);
        mMajorLayout = (RelativeLayout) mRootView.findViewById(R.id.head_major_layout);

        mNickNameTextView = (TextView) mRootView.findViewById(R.id.my_name);
        mGenderTextView = (TextView) mRootView.findViewById(R.id.my_gender);
        mEmailTextView = (TextView) mRootView.findViewById(R.id.my_email);
        mPhoneTextView = (TextView) mRootView.findViewById(R.id.my_phone);
        mSchoolTextView = (TextView) mRootView.findViewById(R.id.my_school);
        mDegreeTextView = (TextView) mRootView.findViewById(R.id.my_degree);
        mGraduationTextView = (TextView) mRootView.findViewById(R.id.my_graduation);
        mMajorTextView = (TextView) mRootView.findViewById(R.id.my_major);

        mBannerTextView = (TextView) mRootView.findViewById(R.id.banner_textview);
        mSubmitTextView = (TextView) mRootView.findViewById(R.id.submit_btn);

        mCountryCodeTextView = (TextView) mRootView.findViewById(R.id.country_textview);
        mCountryLineOut = (LinearLayout) mRootView.findViewById(R.id.country_layout);

        // Registered here and unregistered in onDestroy, so onEvent receives country code events
        // only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed replies are ignored, so the shown values stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Each request code matches one editor started in setListener: 62 name, 63 gender, 65
        // email, 67 degree, 68 graduation, 69 major; 64 also writes the phone. Input screens reply
        // with a single "inputItem" and choose screens reply with "chooseItemResultList". Each
        // case updates both the model and its view, so reopening an editor shows the new value.
        switch (requestCode) {
            case 62:
                ChooseItem nickName = data.getParcelableExtra("inputItem");
                if (nickName != null) {
                    mApplyResumeAuthorizeInfo.setName(nickName.getName());
                    mNickNameTextView.setText(nickName.getName());
                }
                break;
            case 63:
                ArrayList<ChooseItem> gender = data.getParcelableArrayListExtra("chooseItemResultList");
                // Only the first chosen item is used; an empty or missing list leaves the gender
                // unchanged.
                if (CollectionUtils.isNotEmpty(gender)) {
                    mApplyResumeAuthorizeInfo.setGender(gender.get(0).getName());
                    mGenderTextView.setText(mApplyResumeAuthorizeInfo.getGender());
                }
                break;
            case 64:
                ChooseItem phone = data.getParcelableExtra("inputItem");
                if (phone != null) {
                    mApplyResumeAuthorizeInfo.setPhone(phone.getName());
                    mPhoneTextView.setText(mApplyResumeAuthorizeInfo.getPhone());
                }
                break;
            case 65:
                ChooseItem email = data.getParcelableExtra("inputItem");
                if (email != null) {
                    mApplyResumeAuthorizeInfo.setEmail(email.getName());
                    mEmailTextView.setText(mApplyResumeAuthorizeInfo.getEmail());
                }
                break;
            case 68:
                // The value picked on the graduation screen is stored as the model's work time,
                // which is what the graduation row shows.
                ArrayList<ChooseItem> workTime = data.getParcelableArrayListExtra("chooseItemResultList");
                if (CollectionUtils.isNotEmpty(workTime)) {
                    mApplyResumeAuthorizeInfo.setWorkTime(workTime.get(0).getName());
                    mGraduationTextView.setText(mApplyResumeAuthorizeInfo.getWorkTime());
                }
                break;
            case 67:
                ArrayList<ChooseItem> degree = data.getParcelableArrayListExtra("chooseItemResultList");
                if (CollectionUtils.isNotEmpty(degree)) {
                    mApplyResumeAuthorizeInfo.setEdulevel(degree.get(0).getName());
                    mDegreeTextView.setText(mApplyResumeAuthorizeInfo.getEdulevel());
                }
                break;
            // Like name, the view is set from the returned item directly rather than read back
            // from the model.
            case 69:
                ChooseItem major = data.getParcelableExtra("inputItem");
                if (major != null) {
                    mApplyResumeAuthorizeInfo.setMajor(major.getName());
                    mMajorTextView.setText(major.getName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the super call; this pairs with the registration in buildView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The label shows the name with the code straight after it, so a name "X" with code "+1" reads
     * "X+1". Only the code is kept for apply, stored as received.
     */
    @Subscribe
    public void onEvent(CountryCodeSelectEvent event) {

        mCountryCodeTextView.setText(event.getCountryCodeVO().getName()+event.getCountryCodeVO().getCode());

        countryCode = event.getCountryCodeVO().getCode();
    }


    @Override
    protected void setListener() {
        mNickNameLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            Intent intent = new Intent(getAc(), CommonInputActivity.class);
            // The current name is passed as the starting value; the reply returns under request
            // code 62.
            intent.putExtra("inputItem", new ChooseItem(0, mApplyResumeAuthorizeInfo.getName(), mApplyResumeAuthorizeInfo.getName(), true));
            intent.putExtra("title", getString(R.string.text_apply_v_name));
            startActivityForResult(intent, 62);
        });

        mGenderLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            List<ChooseItem> chooseItemList = new ArrayList<ChooseItem>();
            // Two fixed options, each marked selected when it matches the stored gender ignoring
            // case; if neither matches, nothing is preselected.
            chooseItemList.add(new ChooseItem(0, "男", "男","男".equalsIgnoreCase(mApplyResumeAuthorizeInfo.getGender())));
            chooseItemList.add(new ChooseItem(0, "女", "女","女".equalsIgnoreCase(mApplyResumeAuthorizeInfo.getGender())));
            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            intent.putParcelableArrayListExtra("itemList", (ArrayList<ChooseItem>) chooseItemList);
            intent.putExtra("title", getString(R.string.text_apply_v_gender));
            startActivityForResult(intent, 63);
        });

        mEmailLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            Intent intent = new Intent(getAc(), CommonInputActivity.class);
            intent.putExtra("inputItem", new ChooseItem(0, mApplyResumeAuthorizeInfo.getEmail(), mApplyResumeAuthorizeInfo.getEmail(), true));
            intent.putExtra("title", getString(R.string.text_apply_v_email));
            startActivityForResult(intent, 65);
        });

        mPhoneLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            // Starts from the phone text shown, not from the model's phone.
            dialog = DialogUtils.createInputAlertDialog(getAc(), 1, "手机号码", mPhoneTextView.getText().toString(),
                    "", "取消", "确定", new DialogUtils.InputDialogListener() {
                        @Override
                        public void onDialogOK(String content, int id) {
                            // A blank entry keeps the dialog open and shows a message. Any other
                            // text is written only to the phone view and closes the dialog; the
                            // model's phone is not changed here, and apply reads the view.
                            if (StringUtils.isBlank(content)) {
                                showToast("手机号不能为空");
                            } else {
                                mPhoneTextView.setText(content);
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onDialogCancel(int id) {
                            dialog.dismiss();
                        }
                    });
            dialog.show();
            VdsAgent.showDialog(dialog);
        });

        mSchoolLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            // Opens with the current school. Its completion callback writes the chosen name to the
            // model and the view. It is shown on the child fragment manager under the tag
            // "school".
            schoolDialogFragment = SchoolDialogFragment.newInstance(mApplyResumeAuthorizeInfo.getSchool());
            schoolDialogFragment.setComplete((schoolName, index) -> {
                mApplyResumeAuthorizeInfo.setSchool(schoolName);
                mSchoolTextView.setText(mApplyResumeAuthorizeInfo.getSchool());
            });
            FragmentManager fragmentManager = getChildFragmentManager();
            schoolDialogFragment.show(fragmentManager, "school");
            VdsAgent.showDialogFragment(schoolDialogFragment, fragmentManager, "school");
        });

        mGraduationLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            // Builds 30 years in descending order, starting seven years after the current year. If
            // the current year is Y, the list runs from Y+7 down to Y-22.
            List<String> options = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 7);
            for (int i = 0; i < 30; i++) {
                options.add(calendar.get(Calendar.YEAR) + "");
                calendar.add(Calendar.YEAR, -1);
            }

            List<ChooseItem> chooseItemList = new ArrayList<ChooseItem>();

            // With no stored work time, the default graduation year from CommonUtil is preselected
            // instead; if that year falls outside the 30-year list, no item is marked.
            String currSelectItem = mApplyResumeAuthorizeInfo.getWorkTime();
            if (StringUtil.isEmpty(currSelectItem)) {
                currSelectItem = String.valueOf(CommonUtil.getDefaultGraduatedYear());
            }
            for (String str : options) {
                // A plain string comparison against each year, so a stored value only matches if
                // its text is exactly the year digits.
                ChooseItem chooseItem = new ChooseItem(0, str, str, str.equalsIgnoreCase(currSelectItem));
                chooseItemList.add(chooseItem);
            }

            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            intent.putParcelableArrayListExtra("itemList", (ArrayList<ChooseItem>) chooseItemList);
            intent.putExtra("title", getString(R.string.text_apply_v_graduation));
            startActivityForResult(intent, 68);
        });

        mDegreeLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            List<ChooseItem> chooseItemList = new ArrayList<ChooseItem>();
            // Options come from Constant.DegreeList; the one equal to the stored edu level,
            // ignoring case, is preselected.
            for (String str : Constant.DegreeList) {
                ChooseItem chooseItem = new ChooseItem(0, str, str, str.equalsIgnoreCase(mApplyResumeAuthorizeInfo.getEdulevel()));
                chooseItemList.add(chooseItem);
            }
            Intent intent = new Intent(getAc(), CommonChooseActivity.class);
            intent.putParcelableArrayListExtra("itemList", (ArrayList<ChooseItem>) chooseItemList);
            intent.putExtra("title", getString(R.string.text_apply_v_degree));
            startActivityForResult(intent, 67);
        });

        mMajorLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mApplyResumeAuthorizeInfo == null) {
                showToast(getString(R.string.wait_data_loaded));
                return;
            }
            Intent intent = new Intent(getAc(), CommonInputActivity.class);
            // Same pattern as the name row, with request code 69 so onActivityResult writes the
            // major.
            intent.putExtra("inputItem", new ChooseItem(0, mApplyResumeAuthorizeInfo.getMajor(), mApplyResumeAuthorizeInfo.getMajor(), true));
            intent.putExtra("title", getString(R.string.text_apply_v_major));
            startActivityForResult(intent, 69);
        });

        // Submit needs no loaded-data check here; apply starts with its own blank checks.
        mSubmitTextView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            apply();
        });

        // Started without a result code, so onActivityResult never sees this screen; countryCode
        // and its label change only when onEvent runs.
        mCountryLineOut.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent intent = new Intent(getAc(), CountryCodeSelectActivity.class);
            startActivity(intent);
        });
    }
}
