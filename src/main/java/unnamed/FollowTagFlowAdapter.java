/*
 * Feeds a list of FollowTag objects to a flow-layout TagAdapter, inflating one text view per
 * position. Position tags.size() is an extra slot. For that slot, getItem hands back a fresh
 * unselected placeholder with no name, and getView draws it as the add item with a tinted icon and
 * a fixed label. Every other position is styled by its tag's selected flag. Count and item lookup
 * read the list's size on each call, so they follow its current contents.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nccollection.R;
import com.elvovel.app.nccollection.databinding.ItemCollectionChooseTagBinding;
import com.elvovel.app.nccollection.docollection.entity.FollowTag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/*
 * Tag chooser adapter: shows the given tags followed by a trailing "new tag" item.
 */

public final class FollowTagFlowAdapter extends TagAdapter<FollowTag> {
    /**
     * 16dp converted to pixels once at construction. It is used on both sides of ordinary tags and
     * on the right side of the add item.
     */
    private final int tagPadding;
    @NotNull
    private final Context context;
    @NotNull
    private final List<FollowTag> tags;

    public FollowTagFlowAdapter(@NotNull Context context, @NotNull List<FollowTag> tags) {
        super(tags);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tags, "data");
        this.context = context;
        this.tags = tags;
        this.tagPadding = DensityUtils.Companion.dp2px(16.0f, context);
    }

    // One extra item at the end for creating a new tag
    @Override
    public int getCount() {
        return tags.size() + 1;
    }

    @Override
    @NotNull
    public FollowTag getItem(int i) {
        // For i == size this returns a new placeholder each call rather than reading the list, so
        // the extra slot never indexes past the end.
        return i == this.tags.size() ? new FollowTag(null, false) : tags.get(i);
    }

    @Override
    @NotNull
    public View getView(@Nullable FlowLayout flowLayout, int i, @Nullable FollowTag followTag) {
        // Inflated with attachToParent false, so the flow layout adds the returned view itself.
        ItemCollectionChooseTagBinding inflate = ItemCollectionChooseTagBinding.inflate(LayoutInflater.from(this.context), flowLayout, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TextView textView = inflate.tvTag;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTag");
        // A null tag counts as unselected. The placeholder given for the add slot is unselected
        // too.
        textView.setSelected(followTag != null && followTag.getSelected());
        if (i == this.tags.size()) {
            // The icon may come back null. Then no compound drawable is set and the left padding
            // falls back to tagPadding.
            Drawable drawableById = ValuesUtils.Companion.getDrawableById(R.drawable.ic_follow_add, this.context);
            if (drawableById != null) {
                drawableById.setTint(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text, this.context));
                drawableById.setBounds(0, 0, DensityUtils.Companion.dp2px(20.0f, this.context), DensityUtils.Companion.dp2px(20.0f, this.context));
            } else {
                drawableById = null;
            }
            textView.setText("新建标签");
            textView.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_selector_unselect_bg, textView.getContext())));
            textView.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text, textView.getContext()));
            textView.setCompoundDrawablePadding(DensityUtils.Companion.dp2px(1.0f, textView.getContext()));
            textView.setCompoundDrawables(drawableById, null, null, null);
            // With the icon, the left padding shrinks to 9dp so the 20dp icon plus its 1dp gap
            // sits nearer the edge. Without it, padding is 16dp on both sides.
            textView.setPadding(drawableById != null ? DensityUtils.Companion.dp2px(9.0f, textView.getContext()) : this.tagPadding, 0, this.tagPadding, 0);
        } else {
            // Unselected tags share the add item's background and text colour. Only selected ones
            // get the selected background and green text.
            if (followTag != null && followTag.getSelected()) {
                textView.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_tag_selected_bg, this.context)));
                textView.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text));
            } else {
                textView.setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_selector_unselect_bg, this.context)));
                textView.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text, this.context));
            }
            // A null tag or a null name shows as empty text.
            String tagName = followTag != null ? followTag.getTagName() : null;
            textView.setText(tagName != null ? tagName : "");
            textView.setPadding(this.tagPadding, 0, this.tagPadding, 0);
        }
        TextView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
