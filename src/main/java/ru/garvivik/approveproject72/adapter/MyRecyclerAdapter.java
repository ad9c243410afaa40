/*
 * Shows a list of SlimeModel items as inflated cards in a RecyclerView. onBindViewHolder takes the
 * model at a position and hands it to the holder's bindSlimes, which shows either the sub item or
 * the logo based on the model's expanded flag. It then sets the title and loads the image with
 * Glide. The holder keeps the last bound model, so its button opens DetailsActivity with that
 * model's title, image and detail. Expanded state is kept in the models rather than the views, so
 * it survives view recycling.
 */
package ru.garvivik.approveproject72.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.garvivik.approveproject72.R;
import ru.garvivik.approveproject72.activity.DetailsActivity;
import ru.garvivik.approveproject72.model.SlimeModel;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyRecyclerHolder> {

    /**
     * Kept as passed in, without a copy, so the count and bindings always read the caller's list.
     */
    private List<SlimeModel> mSlimes;

    public MyRecyclerAdapter(List<SlimeModel> slimeModels) {
        mSlimes = slimeModels;
    }

    @Override
    public MyRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the card itself.
        View view = inflater.inflate(R.layout.card_view, parent, false);

        return new MyRecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRecyclerHolder holder, int position) {

        final SlimeModel slimeModel = mSlimes.get(position);
        // Runs on every bind because a recycled holder still carries the visibility left by its
        // previous item.
        holder.bindSlimes(slimeModel);

        holder.textViewNameService.setText(mSlimes.get(position).getSlimeTitle());

        // centerCrop scales the image to fill the logo view and trims the overflow.
        Glide.with(holder.imageViewLogo.getContext())
                .load(mSlimes.get(position).getSlimeImage())
                .centerCrop()
                .into(holder.imageViewLogo);

        // Tapping a card toggles its expanded state and redraws it
        holder.itemView.setOnClickListener((v) -> {
            slimeModel.setExpanded(!slimeModel.isExpanded());
            // Rebinding this position calls bindSlimes again, which swaps the sub item and logo
            // visibility.
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mSlimes.size();
    }


    public class MyRecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView textViewNameService;
        private ImageView imageViewLogo;
        private Button mButtonWant;
        /**
         * Set in bindSlimes, and onClick reads it, so the button relies on a bind having happened
         * first.
         */
        private SlimeModel mSlimeModel;
        private View subItem;

        public MyRecyclerHolder(View itemView) {
            super(itemView);

            textViewNameService = itemView.findViewById(R.id.text_view_name_service);
            imageViewLogo = itemView.findViewById(R.id.image_view_logo);
            mButtonWant = itemView.findViewById(R.id.want_button);
            subItem = itemView.findViewById(R.id.sub_item);


            mButtonWant.setOnClickListener(this);
        }

        public void bindSlimes(SlimeModel slimeModel) {
            mSlimeModel = slimeModel;

            boolean expanded = slimeModel.isExpanded();
            // The two views show opposite states: expanded true shows the sub item and hides the
            // logo, and false does the reverse.
            subItem.setVisibility(expanded ? View.VISIBLE : View.GONE);
            imageViewLogo.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }


        @Override
        public void onClick(View view) {

            Intent intent = new Intent(view.getContext(), DetailsActivity.class);


            intent.putExtra("TITLE", mSlimeModel.getSlimeTitle());
            intent.putExtra("IMAGE", mSlimeModel.getSlimeImage());
            intent.putExtra("DETAIL", mSlimeModel.getSlimeDetail());

            view.getContext().startActivity(intent);
        }
    }
}
