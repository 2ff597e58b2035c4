/*
 * Shows one list row per index: getView inflates list_row and fills its title, icon and "Style : "
 * label from the same position of names, images and styles.
 */
package com.cynevia.latteart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] names;
    private final String[] styles;
    private final Integer[] images;
    /**
     * The superclass gets names, so the row count is names.length; images and styles must hold at
     * least that many entries or getView throws ArrayIndexOutOfBoundsException.
     */
    public ItemAdapter(Activity activity, String[] names, Integer[] images, String[] styles) {
        super(activity, R.layout.list_row, names);
        this.activity = activity;
        this.names = names;
        this.images = images;
        this.styles =styles;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater =activity.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.list_row, null, true);

        TextView nameText = rowView.findViewById(R.id.item);
        ImageView iconImage = rowView.findViewById(R.id.icon);
        TextView styleText = rowView.findViewById(R.id.textView1);

        nameText.setText(names[position]);
        iconImage.setImageResource(images[position]);
        // For style "Etching" the label reads "Style : Etching".
        styleText.setText("Style : "+styles[position]);

        return rowView;
    }

}
