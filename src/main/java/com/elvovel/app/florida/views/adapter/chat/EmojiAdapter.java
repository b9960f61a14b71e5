/*
 * Binds each Emojicon to a row inflated from R.layout.chat_item_emoji, putting the emoji's value
 * into the row's itemEmoji text view; the isScrolling flag is not used.
 */
package com.elvovel.app.florida.views.adapter.chat;

import android.widget.AbsListView;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.models.beans.chat.Emojicon;

import java.util.Collection;

public class EmojiAdapter extends KJAdapter<Emojicon> {
	public EmojiAdapter(AbsListView view, Collection<Emojicon> mDatas) {
		super(view, mDatas, R.layout.chat_item_emoji);
	}

	@Override
	public void convert(AdapterHolder helper, Emojicon item, boolean isScrolling) {
		final TextView itemEmoji = (TextView) helper.getView(R.id.itemEmoji);
		itemEmoji.setText(item.getValue());
	}
}
