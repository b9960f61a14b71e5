package com.elvovel.app.florida;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.activities.databinding.ItemPgcTimelineBinding;
import com.elvovel.app.aiCopilot.databinding.FragmentAiResumeSelectPanelBinding;
import com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding;
import com.elvovel.app.nc_feed.databinding.FragmentDebugRcTypeDetailBinding;
import com.elvovel.app.nc_login.databinding.FragmentBindJobAccountBinding;
import com.elvovel.app.nc_nowpick_c.databinding.LayoutJobv3QuickLinkBinding;
import com.elvovel.app.ncquestionbank.databinding.FragmentAiExperienceDetailPageBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcClickableCardDataViewBinding;
import com.elvovel.app.nowpick.databinding.ActivityManageWordsBinding;
import com.elvovel.app.qrcode.databinding.LayoutScanViewBinding;
import com.elvovel.app.vip.databinding.FragmentVipPanelBinding;
import com.elvovel.app.vip.databinding.ItemVipSkuMultiBinding;
import com.example.nc_setting.databinding.LayoutBlacklistModuleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * View bindings of several modules inflate their layouts through their own inflate(): a layout that
 * lacks a view the binding looks up, or holds it under another type, throws here ("Missing required
 * view with ID", ClassCastException). Merge layouts go into a parent; included layouts are bound too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void bindingsFindTheirViews() {
        // The app theme is applied so that layouts using theme attributes resolve them; the bare
        // application context lacks it.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NowcoderLightAppTheme));
        // Merge-root bindings have only inflate(inflater, parent) and attach their views to this
        // parent.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Each inflate runs in the array initializer, so the first binding that fails throws
        // before any later one is tried.
        ViewBinding[] bindings = {
            FragmentBindJobAccountBinding.inflate(inflater),
            FragmentVipPanelBinding.inflate(inflater),
            ItemVipSkuMultiBinding.inflate(inflater),
            FragmentDebugRcTypeDetailBinding.inflate(inflater),
            FragmentAiExperienceDetailPageBinding.inflate(inflater),
            ActivityManageWordsBinding.inflate(inflater),
            ItemInterreviewChatRecordBinding.inflate(inflater),
            ItemPgcTimelineBinding.inflate(inflater),
            FragmentAiResumeSelectPanelBinding.inflate(inflater),
            LayoutBlacklistModuleBinding.inflate(inflater),
            LayoutJobv3QuickLinkBinding.inflate(inflater, parent),
            LayoutNcClickableCardDataViewBinding.inflate(inflater, parent),
            LayoutScanViewBinding.inflate(inflater, parent),
        };
        // The lookups of required views already ran inside inflate; a non-null root only confirms
        // that each inflate returned.
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
        }
    }
}
