/*
 * Holds the mapping from feed item type numbers to the classes they should be read into. A static
 * block fills the map once, when the class loads, and the companion hands the whole map to
 * CommonItemDataV2's registry. CompanyApplication.onCreate is what calls registerRCType.
 */
package com.elvovel.app.company.home_company;

import android.util.SparseArray;

import com.elvovel.app.company.home_company.entity.CompanyCard;
import com.elvovel.app.company.home_company.entity.CompanyCardV2;
import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class CompanyRcTypes {
    
    /**
     * Each number is a key in typeMap; two keys that are equal would leave only the last class,
     * because SparseArray.put replaces any existing entry.
     */
    public static final int COMPANY_CARD_TYPE = 3101;
    public static final int COMPANY_CARD_V2_TYPE = 3102;
    public static final int IMG_AD_TYPE = 17;
    
    @NonNull
    public static final CompanyRcTypes.Companion Companion = new CompanyRcTypes.Companion();
    @NonNull
    private static final SparseArray<Type> typeMap;

    static {
        SparseArray<Type> array = new SparseArray<>();
        // The field is set before the entries are added, so the map is already filled by the time
        // any Companion method can read it.
        typeMap = array;
        array.put(COMPANY_CARD_TYPE, CompanyCard.class);
        array.put(COMPANY_CARD_V2_TYPE, CompanyCardV2.class);
        array.put(IMG_AD_TYPE, CompanyTerminalExperienceImgAd.class);
    }

    public static final class Companion {
        public final void registerRCType() {
            // Passes the complete map in one call, so all three types are registered together.
            CommonItemDataV2.Companion.registerType(typeMap);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
