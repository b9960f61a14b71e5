/*
 * Fills an internal referral publication, writes it to a Parcel and rebuilds it through its
 * CREATOR. One joined string of shown content, company id, company name and validity is then
 * compared, so a field that is dropped, or read back in a different order from how it was written,
 * shows up as a mismatch.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A filled publication comes back whole from a parcel, as after an intent or saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalReferralPublicationTest {

    @Test
    public void parcelKeepsTheCompany() {
        InternalReferralPublication publication = new InternalReferralPublication(2, "https://jobs.example/r/AB12");
        publication.setCode("AB12");
        publication.setCompanyId("77");
        publication.setCompanyName("示例公司");
        publication.setJobCount(3);
        publication.setStatus(InternalReferralCompanyStatus.OFFICIAL.getValue());
        Parcel parcel = Parcel.obtain();
        publication.writeToParcel(parcel, 0);
        // Rewinds the parcel: the creator reads from the current position, which after writing
        // sits at the end of the data.
        parcel.setDataPosition(0);
        InternalReferralPublication restored = InternalReferralPublication.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("AB12 | 实习 | 3个岗位 | 77 示例公司 true",
                restored.getShownContent(true) + " | " + restored.getCompanyId() + " " + restored.getCompanyName()
                        + " " + restored.isValid());
    }
}
