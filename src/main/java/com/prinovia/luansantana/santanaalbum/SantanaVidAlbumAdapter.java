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

/**
 * The list is typed as Object, but every element must be a SantanaVidsAlbum. Any other element
 * fails the cast in onBindViewHolder.
 */
public class SantanaVidAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Object> objeckRecView;
    Context luantoplist;
    public SantanaVidAlbumAdapter(Context luantoplist, List<Object> objeckRecView) {
        this.luantoplist = luantoplist;
        this.objeckRecView = objeckRecView;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored and every row uses item_video_list.
        View v = LayoutInflater.from(luantoplist).inflate(R.layout.item_video_list, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vholder = (ViewHolder) holder;
        SantanaVidsAlbum items = (SantanaVidsAlbum) objeckRecView.get(position);
        Glide.with(luantoplist )
                .load(items.getImg_video())
                .asBitmap()
                .into(vholder.videoImglist);
        vholder.videotitlelist.setText(items.getTxt_video());
    }
    @Override
    public int getItemCount() {
        return objeckRecView.size();
    }
    /**
     * Holds the thumbnail and title views of one item_video_list row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoImglist;
        public TextView videotitlelist;
        public ViewHolder(View itemView) {
            super(itemView);
            videoImglist = (ImageView) itemView.findViewById(R.id.item_video_img);
            videotitlelist = (TextView) itemView.findViewById(R.id.item_video_txt);
        }
    }
}
