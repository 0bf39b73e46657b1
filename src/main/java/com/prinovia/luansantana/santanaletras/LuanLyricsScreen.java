package com.prinovia.luansantana.santanaletras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovia.luansantana.R;

/**
 * Adapter that shows one row per string, each with the same music icon.
 */
public class LuanLyricsScreen extends RecyclerView.Adapter<LuanLyricsScreen.ViewHolder> {

    View luansview;
    ViewHolder santanaholdern;
    private Context lyricscontext;
    private String[] songString;


    public LuanLyricsScreen(Context lyricscontext, String[] songString) {

        this.songString = songString;
        this.lyricscontext = lyricscontext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        luansview = LayoutInflater.from(lyricscontext).inflate(R.layout.santana_screen, parent, false);

        santanaholdern = new ViewHolder(luansview);
        return santanaholdern;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        holder.luantextmusica.setText(songString[position]);
        holder.luanlyrics.setImageResource(R.drawable.musicaicon);




    }




    @Override
    public int getItemCount() {
        // Throws if songString is null; an empty array shows no rows.
        return songString.length;
    }







    public static class ViewHolder extends RecyclerView.ViewHolder {


        private TextView luantextmusica;
        private ImageView luanlyrics;



        public ViewHolder(View itemView) {
            super(itemView);

            luantextmusica = (TextView) itemView.findViewById(R.id.subject_textview);
            luanlyrics = (ImageView) itemView.findViewById(R.id.draw);



        }



    }


}
