/*
 * Binds one cached push message record to a list row built from the item_pt_message layout. The
 * cache entity in the field is read on each bind. Its timestamp fills the time view, and the info
 * that PtMessageCache parses from it decides the rest of the row. A "biz" type shows the scene
 * found under commandValue, a "goto" type shows the path found there, and any other type shows a
 * red parse-error label with the top-level path of the content. The nested ViewHolder wraps the
 * generated item binding, and the adapter builds it through the creator this model returns.
 */
package com.elvovel.app.push.dev.itemmodel;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.push.R;
import com.elvovel.app.push.databinding.ItemPtMessageBinding;
import com.elvovel.app.push.dev.entity.PTCacheEntity;
import com.elvovel.app.push.dev.entity.PTCacheInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PtMessageCache;

public final class PTMessageItemModel extends CementModel<PTMessageItemModel.ViewHolder> {
    @Nullable
    private PTCacheEntity cache;

    public PTMessageItemModel(@Nullable PTCacheEntity cache) {
        this.cache = cache;
    }

    /**
     * Static helper that the creator lambda calls; the inner ViewHolder can only be created
     * through an enclosing model instance, so that instance is passed in explicitly.
     */
    private static final ViewHolder createViewHolder(final PTMessageItemModel this$0, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        return this$0.new ViewHolder(view);
    }

    @Nullable
    public final PTCacheEntity getCache() {
        return this.cache;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pt_message;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call returns a new creator tied to this model; the adapter uses it to turn an
        // inflated row view into a ViewHolder.
        return view -> createViewHolder(this, view);
    }

    /**
     * Replacing the cache changes the row only on the next bindData call; nothing is rebound here.
     */
    public final void setCache(@Nullable PTCacheEntity cache) {
        this.cache = cache;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemPtMessageBinding mBinding = holder.getMBinding();
        // A null cache falls back to timestamp 0L, the epoch, instead of failing.
        mBinding.tvTime.setText(DateUtil.getSecondFormatStrV2(new Date(cache != null ? cache.getTimestamp() : 0L)));

        // The field is passed even when it is null, and the returned info is used below without a
        // null check.
        PTCacheInfo info = PtMessageCache.INSTANCE.parseInfo(this.cache);
        // Intrinsics.areEqual tolerates a null type, so an info without a type simply reaches the
        // final else branch.
        if (Intrinsics.areEqual(info.getType(), "biz")) {
            TextView textView = mBinding.tvName;
            String string;
            JSONObject content = info.getContent();
            // A null at either level, content or commandValue, leaves the name null, and
            // concatenation then prints it, giving for example "事件：null".
            if (content == null) {
                string = null;
            } else {
                JSONObject jSONObject = content.getJSONObject("commandValue");
                if (jSONObject == null) {
                    string = null;
                } else {
                    string = jSONObject.getString("scene");
                }
            }
            textView.setText("事件：" + string);
            // Every branch sets the name colour, so a reused row never keeps the red colour from
            // an earlier error bind.
            mBinding.tvName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
            // The full content object is shown serialized as JSON text, not only the extracted
            // field.
            mBinding.tvContent.setText(JsonUtils.INSTANCE.toJsonString(info.getContent()));
        } else if (Intrinsics.areEqual(info.getType(), "goto")) {
            TextView textView2 = mBinding.tvName;
            String string2;
            JSONObject content = info.getContent();
            if (content == null) {
                string2 = null;
            } else {
                JSONObject jSONObject2 = content.getJSONObject("commandValue");
                if (jSONObject2 == null) {
                    string2 = null;
                } else {
                    string2 = jSONObject2.getString("path");
                }
            }
            textView2.setText("路径：" + string2);
            mBinding.tvName.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text));
            mBinding.tvContent.setText(JsonUtils.INSTANCE.toJsonString(info.getContent()));
        } else {
            // For any other type, the path is read from the top level of content, not from
            // commandValue as in the goto branch, and the view is empty when content is null.
            TextView textView3 = mBinding.tvName;
            textView3.setText("非Alink类型，解析错误");
            textView3.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_red));
            TextView textView4 = mBinding.tvContent;
            String str = null;
            JSONObject content = info.getContent();
            if (content != null) {
                str = content.getString("path");
            }
            textView4.setText(str);
        }

        TextView textView5 = mBinding.tvType;
        // Joins type and source with " | ". A missing source shows "-", for example "goto | -",
        // while a missing type prints as "null".
        textView5.setText(info.getType() + " | " + ((Object) (info.getSource() == null ? "-" : info.getSource())));
    }

    /**
     * Inner, non-static holder whose item binding is reached through getMBinding in bindData.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemPtMessageBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
