/*
 * RecyclerView adapter that shows a thumbnail and title for each video in a list typed as Object;
 * each element is cast to SantanaVidsAlbum when bound. There is one row layout and one holder
 * type, so viewType is ignored.
 */
package com.prinovia.luansantana.santanaalbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinovia.luansantana.R;

import java.util.List;

public class SantanaVidAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Object> vidList;
    Context context;
    public SantanaVidAlbumAdapter(Context context, List<Object> vidList) {
        this.context = context;
        this.vidList = vidList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vholder = (ViewHolder) holder;
        // An element of any other type throws ClassCastException here.
        SantanaVidsAlbum item = (SantanaVidsAlbum) vidList.get(position);
        // Glide decodes the thumbnail as a still bitmap; unlike SantanaAdapter, no error drawable
        // is set.
        Glide.with(context )
                .load(item.getImg_video())
                .asBitmap()
                .into(vholder.videoImage);
        vholder.videoTitle.setText(item.getTxt_video());
    }
    @Override
    public int getItemCount() {
        return vidList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoImage;
        public TextView videoTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.item_video_img);
            videoTitle = itemView.findViewById(R.id.item_video_txt);
        }
    }
}
