/*
 * Lists an array of strings, one TextView per row, and reports a tapped string through the
 * optional listener set by setclick. setDataSource must be called before the RecyclerView asks for
 * rows, since getItemCount reads the array's length. setDataSource does not call
 * notifyDataSetChanged itself.
 */
package com.pelletro.superfloat.Tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.R;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    private String[] mDataSource;
    private onClickListner onClickListner;

    public void setDataSource(String[] dataSource) {
        this.mDataSource = dataSource;
    }

  public interface onClickListner{
        void click(String item);
  }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.esws);
        }

        public void setTextViewContent(String item) {
            mTextView.setText(item);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simplelist02, parent, false);
        return new MyViewHolder(itemView);
    }

    public void setclick(onClickListner onClickListner) {
        this.onClickListner=onClickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.setTextViewContent(mDataSource[position]);
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored. The string is read from the array at the
                // bound position when the tap happens.
                if (onClickListner!=null){
                    onClickListner.click(mDataSource[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array, meaning setDataSource was never called, throws a NullPointerException
        // here.
        return mDataSource.length;
    }
}
