/*
 * Binds an array of song titles to RecyclerView rows, one row per element, each showing its title
 * next to the same music icon. Rows are inflated from santana_screen, and the ViewHolder looks up
 * their child views once.
 */
package com.prinovia.luansantana.santanaletras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovia.luansantana.R;

public class LuanLyricsScreen extends RecyclerView.Adapter<LuanLyricsScreen.ViewHolder> {

    private Context lyricscontext;
    private String[] songString;


    public LuanLyricsScreen(Context lyricscontext, String[] songString) {

        this.songString = songString;
        this.lyricscontext = lyricscontext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(lyricscontext).inflate(R.layout.santana_screen, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        // The position indexes the array directly, and getItemCount keeps it within bounds.
        holder.songText.setText(songString[position]);
        holder.musicIcon.setImageResource(R.drawable.musicaicon);




    }




    @Override
    public int getItemCount() {
        // The constructor stores the array as given, so its length sets the row count and it must
        // not be null.
        return songString.length;
    }







    public static class ViewHolder extends RecyclerView.ViewHolder {


        private TextView songText;
        private ImageView musicIcon;



        public ViewHolder(View itemView) {
            super(itemView);

            songText = itemView.findViewById(R.id.subject_textview);
            musicIcon = itemView.findViewById(R.id.draw);



        }



    }


}
