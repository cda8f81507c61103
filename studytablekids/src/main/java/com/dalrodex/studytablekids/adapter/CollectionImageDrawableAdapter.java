/*
 * Shows a list of ImageModel items as clickable cards in a RecyclerView. Each bound card gets the
 * item's name as its title and the image that Glide loads from the item's int image value. A click
 * on a card passes four values to the registered OnClickListenerKoleksi: the whole list as JSON,
 * the card's position, and the item's image and number values. The list given to the constructor
 * is used directly for every bind and count.
 */
package com.dalrodex.studytablekids.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalrodex.studytablekids.R;
import com.dalrodex.studytablekids.models.ImageModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class CollectionImageDrawableAdapter extends RecyclerView.Adapter<CollectionImageDrawableAdapter.KoleksiViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no card is ever bound.
     */
    private List<ImageModel> listImage;
    /**
     * Optional and may be set at any time; clicks are dropped while it is null.
     */
    private OnClickListenerKoleksi onClickListenerKoleksi;

    public static class KoleksiViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivKoleksi;
        public TextView tvGagalLoadImage;
        public AVLoadingIndicatorView avLoadingIndicatorView;
        public CardView cardViewImageKoleksi;
        public TextView tvTitleKoleksi;

        public KoleksiViewHolder(View itemView) {
            super(itemView);
            ivKoleksi = itemView.findViewById(R.id.iv_koleksi);
            tvGagalLoadImage = itemView.findViewById(R.id.tv_gagal_menampilkan_gambar);
            avLoadingIndicatorView = itemView.findViewById(R.id.avi_load);
            cardViewImageKoleksi = itemView.findViewById(R.id.cardview_image_koleksi);
            tvTitleKoleksi = itemView.findViewById(R.id.textview_title_koleksi);
        }
    }

    public CollectionImageDrawableAdapter(List<ImageModel> listImage) {
        this.listImage = listImage;
    }


    public void setOnClickListenerKoleksi(OnClickListenerKoleksi onClickListenerKoleksi) {
        this.onClickListenerKoleksi = onClickListenerKoleksi;
    }

    public interface OnClickListenerKoleksi {
        /**
         * jsonImage holds the entire list, not only the clicked item, so the receiver can rebuild
         * all items and pick one by position.
         */
        void onClick(String jsonImage, int position, int image,int number);
    }


    @Override
    public KoleksiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_koleksi, parent, false);
        return new KoleksiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KoleksiViewHolder holder, final int position) {
        final ImageModel image = listImage.get(position);
        holder.tvTitleKoleksi.setText(image.getImageName());
        // getImage() returns an int, so Glide treats it as a resource id rather than a URL.
        Glide.with(holder.itemView.getContext()).load(image.getImage()).into(holder.ivKoleksi);

        // Serialized on every bind, so a card always sends the whole list as a JSON array (three
        // items give three objects) whichever card it is.
        final String jsonImage = new Gson().toJson(listImage);

        holder.cardViewImageKoleksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener registered after binding still receives
                // clicks.
                if (onClickListenerKoleksi != null)
                    onClickListenerKoleksi.onClick(jsonImage, position, image.getImage(),image.getNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return (listImage == null) ? 0 : listImage.size();
    }

}
