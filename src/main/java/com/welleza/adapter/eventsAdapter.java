/*
 * Binds hookupEntity items to news_youtube_item rows and holds the shared row filler that
 * youtubeAdapter also calls, so both lists use one layout. Each row is a title text and a
 * thumbnail that Picasso loads asynchronously, with item_img shown until the image arrives.
 */
package com.welleza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.welleza.entities.hookupEntity;
import com.welleza.minecraftnewtp.pe.R;

import java.util.ArrayList;

/**
 * One news_youtube_item row per hookupEntity: its title and its thumbnail.
 */
public class eventsAdapter extends ArrayAdapter<hookupEntity> {

	Context context;

	public eventsAdapter(Context context, ArrayList<hookupEntity> hooks_list) {
		super(context, R.layout.news_youtube_item, hooks_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		hookupEntity hookup = getItem(position);
		return row(context, convertView, parent, hookup.title, hookup.thumbnail);
	}

	/** Fills a news_youtube_item row with a title and the image at thumbnail. */
	static View row(Context context, View convertView, ViewGroup parent, String title, String thumbnail) {
		// Reuses the recycled row when the list offers one; only a fresh row is inflated,
		// unattached, because the ListView attaches it itself.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.news_youtube_item, parent, false);
		((TextView) convertView.findViewById(R.id.txtTopOne)).setText(title);
		// Every call starts a new load, so a recycled row first shows the placeholder instead of
		// keeping the previous item's picture.
		Picasso.with(context).load(thumbnail).placeholder(R.drawable.item_img).into((ImageView) convertView.findViewById(R.id.imgOne));
		return convertView;
	}
}
