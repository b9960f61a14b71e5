/*
 * Handles a command that moves the big-search screen to a result tab. It reads the tab type from
 * the command JSON, stores optional refresh parameters for that tab on the view model, marks the
 * tab's data stale and then requests the jump. All three steps go through the nullable view model
 * given at construction, so with no view model the command is still accepted but has no effect.
 */
package com.elvovel.app.florida.modules.bigSearch.action;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel;

import java.util.Map;

import unnamed.BizAction;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.Supplement;

public final class JumpToSearchResultTabAction implements BizAction {

    @Nullable
    private final BigSearchViewModel vm;

    public JumpToSearchResultTabAction(@Nullable BigSearchViewModel vm) {
        this.vm = vm;
    }

    @Override
    public boolean act(@NotNull JSONObject commandInfo, @NotNull Supplement supplement) {
        Intrinsics.checkNotNullParameter(commandInfo, "commandInfo");
        Intrinsics.checkNotNullParameter(supplement, "supplement");
        // Without a "type" value nothing is updated, yet the method still returns true below.
        String string = commandInfo.getString("type");
        if (string != null) {
            // Refresh parameters are stored only when convert2Map yields a non-null map; otherwise
            // this step is skipped and the invalidation and jump still happen.
            Map<String, String> map = JsonUtils.INSTANCE.convert2Map(commandInfo.getJSONObject("refreshParams"));
            if (map != null) {
                BigSearchViewModel bigSearchViewModel = this.vm;
                if (bigSearchViewModel != null) {
                    bigSearchViewModel.setRefreshParams(string, map);
                }
            }
            // The invalidation is set before the jump index, and both LiveData values carry the
            // same type string; LiveData.setValue must be called on the main thread.
            BigSearchViewModel invalidateViewModel = this.vm;
            if (invalidateViewModel != null) {
                MutableLiveData<String> markTabDataInvalidateLiveData = invalidateViewModel.getMarkTabDataInvalidateLiveData();
                if (markTabDataInvalidateLiveData != null) {
                    markTabDataInvalidateLiveData.setValue(string);
                }
            }
            BigSearchViewModel jumpViewModel = this.vm;
            if (jumpViewModel != null) {
                MutableLiveData<String> searchResultJumpIndexLiveData = jumpViewModel.getSearchResultJumpIndexLiveData();
                if (searchResultJumpIndexLiveData != null) {
                    searchResultJumpIndexLiveData.setValue(string);
                }
            }
        }
        // Returns true for any input, so the command counts as handled even when nothing changed.
        return true;
    }

    @Nullable
    public final BigSearchViewModel getVm() {
        return this.vm;
    }

    @Override
    @NotNull
    public String key() {
        // Constant key reported through BizAction, the same for every instance.
        return "100000";
    }
}
