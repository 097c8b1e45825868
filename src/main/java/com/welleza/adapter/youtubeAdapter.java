package com.welleza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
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
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.news_youtube_item, parent, false);
		YoutubeEntity video = getItem(position);
		((TextView) convertView.findViewById(R.id.txtTopOne)).setText(video.title);
		Picasso.with(context).load(video.thumbnail).placeholder(R.drawable.item_img).into((ImageView) convertView.findViewById(R.id.imgOne));
		return convertView;
	}
}
