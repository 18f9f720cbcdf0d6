/*
 * RecyclerView adapter that shows the sections of one story as cards, each with an optional
 * headline, text and image. The adapter keeps a reference to the caller's list rather than a copy,
 * so the caller must notify the adapter after changing that list. Every position uses the same
 * layout and the same binding path.
 */
package com.example.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private static final int ITEM_VIEW_TYPE = 0;
    private static final int AD_VIEW_TYPE = 1;
    private List<Object> StoryDetail = new ArrayList<>();
    public StoryDetailAdapter(Context context, List<Object> StoryDetail) {
        this.context = context;
        this.StoryDetail = StoryDetail;
    }


    public class StoryItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemHeadline;
        private TextView itemText;
        private ImageView itemImage;
        StoryItemViewHolder(View view) {
            super(view);
            itemHeadline = view.findViewById(R.id.storyItemHeadline);
            itemImage = view.findViewById(R.id.storyItemImage);
            itemText = view.findViewById(R.id.storyItemText);

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates story_item_card whatever viewType is, which keeps the StoryItemViewHolder cast
        // in onBindViewHolder valid.
        final View view = LayoutInflater.from(context).inflate(R.layout.story_item_card, parent, false);
        return new StoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case AD_VIEW_TYPE :

                break;
            default:
                final StoryItemViewHolder StoryHolder = (StoryItemViewHolder) holder;
                // Each list element must be a StoryDetailEntity; any other object makes this cast
                // throw ClassCastException.
                final StoryDetailEntity entity = (StoryDetailEntity) StoryDetail.get(position);


                // Each part is set to GONE when null or empty and to VISIBLE otherwise. Both
                // branches are needed because a recycled holder may still carry the visibility
                // left by an earlier section.
                if (TextUtils.isEmpty(entity.getHeading())) {
                    StoryHolder.itemHeadline.setVisibility(View.GONE);
                } else {
                    StoryHolder.itemHeadline.setVisibility(View.VISIBLE);
                    StoryHolder.itemHeadline.setText(entity.getHeading());
                }
                if (TextUtils.isEmpty(entity.getText())) {
                    StoryHolder.itemText.setVisibility(View.GONE);
                } else {
                    StoryHolder.itemText.setVisibility(View.VISIBLE);
                    StoryHolder.itemText.setText(entity.getText());
                }
                if (TextUtils.isEmpty(entity.getImage())){
                    StoryHolder.itemImage.setVisibility(View.GONE);
                }
                else {
                    StoryHolder.itemImage.setVisibility(View.VISIBLE);
                    // The placeholder is shown until Picasso has loaded the image URL.
                    Picasso.get().load(entity.getImage()).placeholder(R.mipmap.placeholder).into(StoryHolder.itemImage);
                }

                break;
        }
    }


    @Override
    public int getItemCount() {
        return StoryDetail.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same constant for every position, so onBindViewHolder always takes its
        // default branch.
        return ITEM_VIEW_TYPE;
    }


}
