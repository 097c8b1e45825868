/*
 * Binds YoutubeEntity items to news_youtube_item rows by passing each item's title and thumbnail
 * to eventsAdapter.row, so its rows look and recycle the same way as the hookup list's.
 */
package com.welleza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welleza.entities.YoutubeEntity;
import com.welleza.minecraftnewtp.pe.R;

import java.util.ArrayList;

/**
 * One news_youtube_item row per YoutubeEntity: its title and its thumbnail.
 */
public class youtubeAdapter extends ArrayAdapter<YoutubeEntity> {

	Context context;

	public youtubeAdapter(Context context, ArrayList<YoutubeEntity> youtube_list) {
		super(context, R.layout.news_youtube_item, youtube_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YoutubeEntity video = getItem(position);
		// Only the title and thumbnail appear in the row; the entity's other fields are not shown.
		return eventsAdapter.row(context, convertView, parent, video.title, video.thumbnail);
	}
}
