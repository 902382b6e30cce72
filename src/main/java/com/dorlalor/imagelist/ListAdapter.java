/*
 * Fills each row of list_item: ArrayAdapter inflates or reuses the row and writes values[position]
 * into R.id.title, then getView sets the icon from images at the same position.
 */
package com.dorlalor.imagelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * One row per chapter: images[position] beside values[position]. The version numbers are taken
 * but not shown (there are fewer of them than chapters).
 */
public class ListAdapter extends ArrayAdapter<String> {
	private final int[] images;

	public ListAdapter(Context context, String[] values, String[] versionNumber, int[] images) {
		super(context, R.layout.list_item, R.id.title, values);
		this.images = images;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The icon is set on every call because a reused row keeps its previous one; an images
		// array shorter than values throws for the extra rows.
		View row = super.getView(position, convertView, parent);
		((ImageView) row.findViewById(R.id.icon)).setImageResource(images[position]);
		return row;
	}
}
