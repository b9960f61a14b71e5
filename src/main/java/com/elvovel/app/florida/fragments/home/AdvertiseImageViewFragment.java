/*
 * Shows one advertisement image and turns a tap on it into navigation. The AdvertiseVo comes from
 * the arguments Bundle unless updateAdVo has already set one. buildView resolves the ad, and
 * processLogic loads the image and attaches the click handler. A tap opens the ad's URL in
 * WebViewActivity when one is set. Otherwise it builds an Intent for the activity class named in
 * the ad's android settings, with typed extras taken from its parameter list.
 */
package com.elvovel.app.florida.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.WebViewActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.advertise.AndroidParam;
import com.elvovel.app.florida.models.beans.home.AdvertiseVo;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;

public class AdvertiseImageViewFragment extends BaseFragment {
    private View mRootView;
    private ImageView mImageView;
    private AdvertiseVo advertiseVo;

    public AdvertiseImageViewFragment() {
        // Required empty public constructor
    }

    /**
     * The ad is stored serialized in the arguments so it survives fragment recreation.
     */
    public static AdvertiseImageViewFragment newInstance(AdvertiseVo vo) {
        AdvertiseImageViewFragment fragment = new AdvertiseImageViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("advertiseVo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void buildView() {
        mImageView = mRootView.findViewById(R.id.advertise_image_view);
        // A value already set through updateAdVo takes precedence over the one in the arguments.
        if (advertiseVo == null && getArguments() != null) {
            advertiseVo = (AdvertiseVo) getArguments().getSerializable("advertiseVo");
        }

        if (advertiseVo == null) {
            showToast(getResources().getString(R.string.error_message_data));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is inflated only once and returned again on later calls, so the image view
        // bound in buildView stays the same instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_advertise_image_view, container, false);
        }
        return mRootView;
    }

    @Override
    protected void processLogic() {
        // With no ad, no image is loaded and no click handler is attached.
        if (advertiseVo == null)    return;
        ImageLoader.INSTANCE.displayImage(advertiseVo.getImage(), mImageView);

        mImageView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            try{
                if (StringUtils.isNotBlank(advertiseVo.getUrl())) {
                    WebViewActivity.openUrl(getAc(), advertiseVo.getUrl(), true);
                } else {
                    // The activity is looked up by its fully qualified class name. An unknown name
                    // throws and is caught below, so the tap does nothing.
                    Class activityClass = Class.forName(advertiseVo.getAndroid().getActivity());
                    Intent intent = new Intent(getAc(), activityClass);
                    // Each param's type chooses the extra's type, case-insensitively. For example,
                    // type "INT" with value "5" puts the int 5. Unknown types are skipped, and a
                    // value that fails to parse aborts the whole tap through the catch.
                    for ( AndroidParam param : advertiseVo.getAndroid().getParams() ) {
                        if ("string".equalsIgnoreCase(param.getType()))
                            intent.putExtra(param.getName(), param.getValue());
                        else if ("int".equalsIgnoreCase(param.getType()))
                            intent.putExtra(param.getName(), Integer.parseInt(param.getValue()));
                        else if ("long".equalsIgnoreCase(param.getType()))
                            intent.putExtra(param.getName(), Long.parseLong(param.getValue()));
                        else if ("boolean".equalsIgnoreCase(param.getType()))
                            intent.putExtra(param.getName(), Boolean.parseBoolean(param.getValue()));
                    }
                    // WebViewActivity is opened through openUrl using the collected url and
                    // displayHeadFoot extras. displayHeadFoot defaults to true when no boolean
                    // param set it.
                    if (activityClass == WebViewActivity.class)
                        WebViewActivity.openUrl(getAc(), intent.getStringExtra("url"),
                                intent.getBooleanExtra("displayHeadFoot", true));
                    else
                        getAc().startActivity(intent);
                }
            }catch (Exception e) {
                PalLog.printE(Arrays.toString(e.getStackTrace()));
                e.printStackTrace();
            }
        });
    }

    /**
     * The click handler reads this field on every tap, so it uses the new ad immediately. The
     * image changes only when processLogic runs again.
     */
    public void updateAdVo(AdvertiseVo vo) {
        this.advertiseVo = vo;
    }
}
