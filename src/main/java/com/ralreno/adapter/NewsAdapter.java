/*
 * Supplies a list view with one row per News item. It inflates item_news rows and reuses recycled
 * rows through a NewsViewHolder kept in each row's tag. The holder reads the list and the shared
 * BitmapUtils through this adapter's package-visible fields.
 */
package com.ralreno.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralreno.bean.News;
import com.ralreno.youxiputao.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class NewsAdapter extends BaseAdapter{
	
	private Context context;
	List<News> newsList;
	/**
	 * One image loader, created in the constructor, is shared by every row.
	 */
	BitmapUtils bitmapUtils;
	
	public News getNews(int position){
		return newsList.get(position);
	}
	
	public NewsAdapter(Context context,List<News> newsList){
		this.context = context;
		this.newsList = newsList;
		bitmapUtils = new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return getNews(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an item's id changes when items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder;
		if (convertView == null){
			convertView = View.inflate(context, R.layout.item_news, null);
			holder = new NewsViewHolder(this, convertView);
			convertView.setTag(holder);
		}else{
			holder = (NewsViewHolder) convertView.getTag();
		}
		holder.bindNews(getNews(position));
		// The background is set on every bind because a recycled row may last have shown a first
		// or last position.
		holder.updateBackground(position);
		return convertView;
	}

}
