/*
 * Lists a string array and hands the tapped string to the OnItemListner given in the constructor.
 * The array and the listener are set only in the constructor; there is no setter to replace them
 * later.
 */
package com.pelletro.superfloat.Tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.R;

public class Sample_Adapter extends RecyclerView.Adapter<Sample_Adapter.MyViewHolder> {
    private String[] mDataSource;

    private OnItemListner onItemListner;

    public Sample_Adapter(String[] dataSource, OnItemListner itemListner) {

        this.onItemListner = itemListner;
        this.mDataSource = dataSource;
    }

    public interface OnItemListner {
        void select(String keyword);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.esws_);
        }

        public void setTextViewContent(String item) {
            mTextView.setText(item);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simplelist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.setTextViewContent(mDataSource[position]);
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String item=mDataSource[position];
                // The listener is called without a null check, so a null listener passed to the
                // constructor makes any tap throw a NullPointerException.
                onItemListner.select(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so a null array from the constructor throws here.
        return mDataSource.length;
    }


}
