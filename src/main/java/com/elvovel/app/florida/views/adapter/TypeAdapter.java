/*
 * Fills a list with one row per DrawerItemBean, reusing inflated rows through a Holder kept in
 * each row's tag. A row shows the bean's name and either a bundled icon or an image loaded from an
 * address. Tapping a row either opens the bean's url as a web page or reports the row's position
 * through ITypeCallBack.
 */
package com.elvovel.app.florida.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.models.beans.common.DrawerItemBean;
import com.elvovel.app.florida.models.callback.ITypeCallBack;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader2;
import unnamed.WebPageOpener;

public class TypeAdapter extends BaseAdapter {

	Context mContext;
	/**
	 * getCount, getItemAt and getView read this list directly, so it must not be null; the setter
	 * only swaps the reference and does not refresh the view.
	 */
	ArrayList<DrawerItemBean> mArrayListDrawerItemBeans;
	ITypeCallBack mCallBack;

	public TypeAdapter(ArrayList<DrawerItemBean> data, Context context,
			ITypeCallBack callBack) {
		this.setArrayListDrawerItemBeans(data);
		mContext = context;
		mCallBack = callBack;
	}

	public ArrayList<DrawerItemBean> getArrayListDrawerItemBeans() {
		return mArrayListDrawerItemBeans;
	}

	@Override
	public int getCount() {
		return getArrayListDrawerItemBeans().size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	class Holder {
		ImageView img_selLogo;
		TextView tv_name;
		LinearLayout lin_parent;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Returns the bean at a position, and throws IndexOutOfBoundsException outside
	 * 0..getCount()-1.
	 */
	public DrawerItemBean getItemAt(int position) {
		return getArrayListDrawerItemBeans().get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final DrawerItemBean bean = getArrayListDrawerItemBeans().get(position);

		Holder holder;
		// A new row is inflated and its views looked up only once; the Holder is stored as the tag
		// so that recycled rows skip findViewById.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.adapteritem_maintype, parent, false);
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.itemtype_tv_name);
			holder.img_selLogo = (ImageView) convertView
					.findViewById(R.id.itemtype_img_logo);
			holder.lin_parent = (LinearLayout) convertView
					.findViewById(R.id.item_type_lin_parent);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		holder.tv_name.setText(bean.getName());

		// If the image address is null, empty or only whitespace, the row uses the bean's icon
		// resource id; otherwise the address is passed to ImageLoader2.
		if (StringUtils.isBlank(bean.getImageIcon())) {
			holder.img_selLogo.setImageResource(bean.getIcon());
		} else {
			ImageLoader2.defaultDisplayer.displayImage(bean.getImageIcon(),
					holder.img_selLogo);
		}

		// Both branches set a listener, because a recycled row still holds the listener from its
		// last binding; a row with a url never calls the callback.
		if (StringUtils.isNotBlank(bean.getUrl())) {
			holder.lin_parent.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					WebPageOpener.openWebPage(mContext, bean.getUrl(), null,
							null);
				}
			});
		} else {
			holder.lin_parent.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mCallBack.typeSelectedCallBack(position);
				}
			});
		}

		return convertView;
	}

	public void setArrayListDrawerItemBeans(
			ArrayList<DrawerItemBean> mArrayListDrawerItemBeans) {
		this.mArrayListDrawerItemBeans = mArrayListDrawerItemBeans;
	}

}
