/*
 * Shows a list of ImageModel items as cards in a RecyclerView, each with its name and an image
 * loaded by Glide. The click listener is optional and can be set at any time, because it is read
 * only when a card is tapped. On a tap the adapter passes it the whole list as JSON, the tapped
 * position, and that item's image and number values.
 */
package com.dalrodex.kidsplayroomdesign.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalrodex.kidsplayroomdesign.R;
import com.dalrodex.kidsplayroomdesign.models.ImageModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class CollectionImageDrawableAdapter extends RecyclerView.Adapter<CollectionImageDrawableAdapter.KoleksiViewHolder> {

    private List<ImageModel> listImage;
    private OnClickListenerKoleksi onClickListenerKoleksi;

    public CollectionImageDrawableAdapter(List<ImageModel> listImage) {
        this.listImage = listImage;
    }

    public void setOnClickListenerKoleksi(OnClickListenerKoleksi onClickListenerKoleksi) {
        this.onClickListenerKoleksi = onClickListenerKoleksi;
    }

    @Override
    public KoleksiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_koleksi, parent, false);
        return new KoleksiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KoleksiViewHolder holder, final int position) {

        final ImageModel image = listImage.get(position);
        holder.tvTitleKoleksi.setText(image.getImageName());

        Glide.with(holder.itemView.getContext())
                .load(image.getImage())
                .into(holder.ivKoleksi);


        // This serializes the entire list, not just this item, on every bind, so a list of 20
        // models gives a 20-object JSON array for each card bound.
        final String jsonImage = new Gson().toJson(listImage);

        holder.cardViewImageKoleksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (onClickListenerKoleksi != null)
                    onClickListenerKoleksi.onClick(jsonImage, position, image.getImage(), image.getNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and listImage.get is
        // never reached.
        return (listImage == null) ? 0 : listImage.size();
    }

    public static class KoleksiViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivKoleksi;
        public TextView tvGagalLoadImage, tvTitleKoleksi;
        public AVLoadingIndicatorView avLoadingIndicatorView;
        public CardView cardViewImageKoleksi;

        public KoleksiViewHolder(View itemView) {
            super(itemView);

            ivKoleksi = itemView.findViewById(R.id.iv_koleksi);
            tvGagalLoadImage = itemView.findViewById(R.id.tv_gagal_menampilkan_gambar);
            avLoadingIndicatorView = itemView.findViewById(R.id.avi_load);
            cardViewImageKoleksi = itemView.findViewById(R.id.cardview_image_koleksi);
            tvTitleKoleksi = itemView.findViewById(R.id.textview_title_koleksi);
        }
    } // akhir KoleksiViewHolder

    public interface OnClickListenerKoleksi {
        /**
         * image and number come from the item's getImage and getNumber, and position is the value
         * captured when the card was bound.
         */
        void onClick(String jsonImage, int position, int image, int number);
    }
}
