/*
 * Binds a list of SantanaListMusicTrack items to RecyclerView rows that show a title and artwork,
 * and forwards row taps to an optional OnItemClickListener. getItemCount and onBindViewHolder read
 * the caller's list directly, so a bound position must lie within the list's current size.
 */
package com.prinovia.luansantana.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinovia.luansantana.R;
import com.prinovia.luansantana.SantanaListMusicTrack;

import java.util.List;

public class SantanaAdapter extends RecyclerView.Adapter<SantanaAdapter.ViewHolder> {
    /**
     * The listener is read at tap time, so one set after rows exist still gets their clicks; while
     * it is null, taps do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    private List<SantanaListMusicTrack> santanaList_track;

    public SantanaAdapter(Context context, List<SantanaListMusicTrack> santanaList_track) {
        this.context = context;
        this.santanaList_track = santanaList_track;
    }
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @Override
    public SantanaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.luan_daemon, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(SantanaAdapter.ViewHolder holder, int position) {
        SantanaListMusicTrack track = santanaList_track.get(position);
        holder.titleText.setText(track.getTitle());
        // Glide loads the track's avatar URL into the row image and shows the play drawable if
        // that load fails.
        Glide.with(context)
                .load(track.getAvatarURL())
                .error(R.drawable.play)
                .into(holder.artworkImage);
    }
    @Override
    public int getItemCount() {
        return santanaList_track.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText;
        private ImageView artworkImage;
        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_txt);
            artworkImage = itemView.findViewById(R.id.item_img);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Reuses the AdapterView callback shape: the parent is null and the id is 0, so
                // only the view and the layout position carry meaning; for example, the third row
                // reports position 2.
                onItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
            }
        }
    }
}
