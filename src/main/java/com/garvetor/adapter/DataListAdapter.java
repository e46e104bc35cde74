/*
 * Shows one row per usage session in a RecyclerView, filling row_data_view with the session's
 * download, upload and combined transfer in MB, its timing value and its start-to-end text. Every
 * bind and count reads the list passed to the constructor, so that list is the data source.
 */
package com.garvetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.api.response.get_usage_info.GetUsageInfoResponseList;
import com.garvetor.R;

import java.util.List;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.MyViewHolder> {

    private List<GetUsageInfoResponseList> dataFragmentLists;

    /**
     * Looks up its row views once at creation, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView totalData, session, download, upload, date, rating;
        public RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            totalData = view.findViewById(R.id.tv_total_data);
            session = view.findViewById(R.id.tv_session);
            download = view.findViewById(R.id.tv_download);
            upload = view.findViewById(R.id.tv_upload);
            rating = view.findViewById(R.id.tv_rating);
            rlMain = view.findViewById(R.id.rl_main);
        }
    }

    public DataListAdapter(List<GetUsageInfoResponseList> dataFragmentLists) {
        this.dataFragmentLists = dataFragmentLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_data_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GetUsageInfoResponseList dataFragmentData = dataFragmentLists.get(position);
        // Each total is divided by 1024*1024 on its own. Java evaluates + left to right, so the
        // two quotients are added as numbers before " MB" is appended.
        holder.totalData.setText(dataFragmentData.getSessiondownloaddatatransfer()/(1024*1024)+dataFragmentData.getSessionuploaddatatransfer()/(1024*1024)+" MB");
        holder.download.setText(dataFragmentData.getSessiondownloaddatatransfer()/(1024*1024)+" MB");
        holder.upload.setText(dataFragmentData.getSessionuploaddatatransfer()/(1024*1024)+" MB");
        // Concatenating onto a string turns the value into text, whatever its type, so setText
        // shows it and never treats a number as a resource id.
        holder.rating.setText(""+dataFragmentData.getSessionTiming());
        // The leading space is part of the shown text, which reads as "start to end".
        holder.session.setText(" "+ dataFragmentData.getCallstart()+ " to "+dataFragmentData.getCallend());
    }

    @Override
    public int getItemCount() {
        return dataFragmentLists.size();
    }

}
