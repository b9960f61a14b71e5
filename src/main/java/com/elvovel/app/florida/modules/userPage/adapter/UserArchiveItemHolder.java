/*
 * Holds the name and content text views of one archive item row, looked up once when the holder is
 * created.
 */
package com.elvovel.app.florida.modules.userPage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserArchiveItemHolder extends RecyclerView.ViewHolder {
    /**
     * Field initialisers run after super(itemView), so itemView is already set here. If the layout
     * lacks this id, the field is left null.
     */
    private final NCTextView content = ((NCTextView) itemView.findViewById(R.id.tv_content));
    private final NCTextView title = ((NCTextView) itemView.findViewById(R.id.tv_name));

    public UserArchiveItemHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public final NCTextView getContent() {
        return this.content;
    }

    public final NCTextView getTitle() {
        return this.title;
    }
}
