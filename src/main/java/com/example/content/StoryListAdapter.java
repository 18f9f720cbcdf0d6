/*
 * RecyclerView adapter that shows a list of stories as cards, each with a headline and an image.
 * Tapping a card starts StoryDetailActivity and passes the story's title, image and code as
 * extras. The adapter keeps a reference to the caller's list, so the caller must notify the
 * adapter after changing it before the change appears.
 */
package com.example.content;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private static final int ITEM_VIEW_TYPE = 0;
    private static final int AD_VIEW_TYPE = 1;
    private List<Object> StoryItems = new ArrayList<>();
    public StoryListAdapter(Context context, List<Object> StoryItems) {
        this.context = context;
        this.StoryItems = StoryItems;
    }

    public class StoryItemViewHolder extends RecyclerView.ViewHolder {
        private TextView storyHeadline;
        private ImageView storyImage;
        private CardView storyCard;
        StoryItemViewHolder(View view) {
            super(view);
            storyHeadline = view.findViewById(R.id.storyHeadline);
            storyImage = view.findViewById(R.id.storyImage);
            storyCard = view.findViewById(R.id.storyCard);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same story_card layout for every viewType, which matches the
        // StoryItemViewHolder cast below.
        final View view = LayoutInflater.from(context).inflate(R.layout.story_card, parent, false);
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
                // Elements must be StoryFeedEntity; any other object throws ClassCastException
                // here.
                final StoryFeedEntity entity = (StoryFeedEntity) StoryItems.get(position);

                    StoryHolder.storyHeadline.setText(entity.getTitle());
                Picasso.get().load(entity.getImage()).placeholder(R.mipmap.placeholder).into(StoryHolder.storyImage);
                // A new listener is set on each bind and replaces the one left from the card's
                // previous position, so a tap always opens the story bound last.
                StoryHolder.storyCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context,StoryDetailActivity.class);
                        // Extras go under storyHeadline, storyImage and storyCode; the receiving
                        // screen has to read these same keys.
                        intent.putExtra("storyHeadline", entity.getTitle());
                        intent.putExtra("storyImage",entity.getImage());
                        intent.putExtra("storyCode",entity.getCode());
                        // NEW_TASK lets startActivity work when the adapter was given a
                        // non-Activity context, such as the application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        return StoryItems.size();
    }
    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }


}
