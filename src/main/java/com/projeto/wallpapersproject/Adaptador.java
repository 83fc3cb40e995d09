/*
 * Feeds a RecyclerView one image per entry of a string array. Each row inflates R.layout.item, and
 * Picasso loads the entry at the row's position into that row's root view.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class Adaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] imagens;

    public Adaptador(Context context, String[] imagens) {
        this.context = context;
        this.imagens = imagens;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs the root of R.layout.item to be an ImageView, or binding throws
        // ClassCastException.
        Picasso.with(context).load(imagens[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return imagens.length;
    }
}
