package com.garvetor.fragment.rechargepackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvetor.R;

public class MobileDataFragment extends Fragment {

    public MobileDataFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the dashboard layout but does not attach it; the fragment manager adds the
        // returned view.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }
}
