/*
 * Holds two default company-logo URL constants for internal referrals; the _EDIT value is also
 * repeated as a literal in InternalReferralCompany.getShownCompanyLogo.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral;

import org.jetbrains.annotations.NotNull;

/**
 * function:内推相关公共常量
 */
public final class InternalReferralPublishConstants {

    @NotNull
    public static final String URL_INTERNAL_REFERRAL_DEFAULT_COMPANY_LOGO_SHOW = "https://files.example/ic_internal_referral_company_default.png";

    @NotNull
    public static final String URL_INTERNAL_REFERRAL_DEFAULT_COMPANY_LOGO_EDIT = "https://files.example/ic_company_default_circle.png";

    @NotNull
    public static final InternalReferralPublishConstants INSTANCE = new InternalReferralPublishConstants();

    private InternalReferralPublishConstants() {
    }
}
