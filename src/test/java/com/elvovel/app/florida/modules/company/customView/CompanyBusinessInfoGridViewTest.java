package com.elvovel.app.florida.modules.company.customView;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.company.entity.BusinessInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The company page's business info grid shows one row per line of the info it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanyBusinessInfoGridViewTest {

    @Test
    public void aNewInfoReplacesTheRowsAndNullClearsThem() {
        CompanyBusinessInfoGridView grid = new CompanyBusinessInfoGridView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NowcoderLightAppTheme));
        grid.setInfo(new BusinessInfo());
        // a rebind of the card (a recycled row, a refresh) sets the info again
        grid.setInfo(new BusinessInfo("张三", null, null, null, 0, null, null, null, null, null, null, null));
        assertEquals(5, grid.getChildCount());
        assertEquals("张三", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_left_content)).getText().toString());
        grid.setInfo(null);
        assertEquals(0, grid.getChildCount());
    }
}
