/*
 * Inflates the dashboard layout as this fragment's view, and returns no view when no container is
 * supplied.
 */
package com.garvetor.fragment.rechargepackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvetor.R;

public class RoamingFragment extends Fragment {

    public RoamingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Inflation uses the container's context and leaves attaching the view to the fragment
        // manager. A null container means the fragment shows nothing.
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_dashboard, container, false);
        } else {
            view = null;
        }
        return view;

    }
}
