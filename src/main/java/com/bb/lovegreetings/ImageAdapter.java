/*
 * Supplies a grid with one cell per drawable id in Constants.mThumbIds, the position serving as
 * array index and item id, so the count, the items and each cell's picture all follow that array.
 */
package com.bb.lovegreetings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over Constants.mThumbIds: each picture in a SquareImageView, cropped to fill it.
 */
public class ImageAdapter extends BaseAdapter {

    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return Constants.mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return Constants.mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Set on both new and recycled cells, because a recycled cell still shows the picture of
        // the position it last held.
        imageView.setImageResource(Constants.mThumbIds[position]);
        return imageView;
    }
}
