package com.elvovel.app.florida.modules.homeQuestionBankV2.cache

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.PaperMenuLevel3
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.UserInfoManager2

/**
 * The question bank's cache keys its entries by the signed-in user (LoginStateManager, UserInfoManager2):
 * a user switch reads another entry, switching back finds the first one again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueBankCacheTest {

    /**
     * Only the user id is set; the cache keys on nothing else.
     */
    private fun signIn(id: Long) = UserInfoManager2.saveUserInfo(UserInfoVo().apply { userId = id })

    @Test
    fun eachUserReadsOnlyTheBankCachedUnderTheirId() {
        // Set before any sign-in or cache call.
        AppKit.initContext(RuntimeEnvironment.getApplication())
        val bank = PaperMenuLevel3(parentTags = listOf(PaperMenuLevel3.ParentTag(id = 5, name = "Java")))
        signIn(7)
        // The same key 12 is used for both users below.
        QueBankCache.cacheBank(12, bank)
        assertEquals(bank, QueBankCache.getBankCache(12))

        signIn(8)
        // Key 12 under user 8 finds nothing, though an entry exists under 7.
        assertNull(QueBankCache.getBankCache(12))

        signIn(7)
        // Checks a field, not equality, so an entry read back as a new object still passes.
        assertEquals("Java", QueBankCache.getBankCache(12)?.parentTags?.single()?.name)
    }
}
