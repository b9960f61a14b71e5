/*
 * Builds the small expand/collapse toggle view for the search recommendation box: it inflates a
 * binding, turns the arrow icon to match the expanded state, and returns the root view for the
 * caller to place.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvovel.app.florida.databinding.LayoutBigsearchRecommendBoxToggleBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BigSearchRecommendUtils {

    @NotNull
    public static final BigSearchRecommendUtils INSTANCE = new BigSearchRecommendUtils();

    private BigSearchRecommendUtils() {
    }

    @NotNull
    public static View generateRecommendSearchBoxToggleView(@NotNull Context context, boolean isExpand) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutBigsearchRecommendBoxToggleBinding binding = LayoutBigsearchRecommendBoxToggleBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Expanded leaves the arrow at 0 degrees; collapsed turns it 180 degrees so it points the
        // other way.
        binding.ivToggle.setRotation(isExpand ? 0f : 180f);
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
