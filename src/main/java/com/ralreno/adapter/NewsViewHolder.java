/*
 * Caches a news row's child views and fills them from a News. The adapter reference supplies the
 * list size for choosing row backgrounds and the shared image loader for covers.
 */
package com.ralreno.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreno.bean.News;
import com.ralreno.youxiputao.R;

class NewsViewHolder{
	
	final NewsAdapter adapter;
	TextView cateView;
	TextView titleView;
	TextView infoView;
	ImageView coverView;
	View divider;
	
	public NewsViewHolder(NewsAdapter adapter, View convertView){
		this.adapter = adapter;
		cateView = (TextView) convertView.findViewById(R.id.newsItem_cate);
		titleView = (TextView) convertView.findViewById(R.id.newsItem_title);
		infoView = (TextView) convertView.findViewById(R.id.newsItem_time);
		coverView = (ImageView) convertView.findViewById(R.id.newsItem_img);
		divider = convertView.findViewById(R.id.newsItem_bg);
	}
	
	/**
	 * Position 0 gets card_top, the last index gets card_bottom and all others get cell. With a
	 * single item, position 0 is also the last, but card_top wins because it is checked first.
	 */
	public void updateBackground(int position){
		if (position == 0){
			divider.setBackgroundResource(R.drawable.card_top);
		} else if (position == adapter.newsList.size() - 1){
			divider.setBackgroundResource(R.drawable.card_bottom);
		} else {
			divider.setBackgroundResource(R.drawable.cell);
		}
	}
	
	public void bindNews(News news){
		cateView.setText(news.cate_name);
		titleView.setText(news.title);
		// The info line joins the author's nickname and the time text with a middle dot.
		infoView.setText(news.users.nickname + "·" + news.getCTimeDelay());
		// The cover image is fetched from the news cover address by the adapter's shared
		// BitmapUtils.
		adapter.bitmapUtils.display(coverView, news.cover);
	}

}
