/*
 * Shows a tariff plan screen with two buttons, each of which hands a web page address to the
 * system through an ACTION_VIEW intent so another app can open it. Views are bound when the layout
 * is inflated, clicks reach onViewClicked through the matching binding class, and that binding is
 * released in onDestroyView.
 */
package com.garvetor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvetor.R;
import com.garvetor.base.AppBaseFragment;

public class TariffPlanFragment extends AppBaseFragment {
    /**
     * Set only when onCreateView receives a container; it stays null otherwise, which is why
     * onDestroyView checks it before unbinding.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a container no layout is inflated and null is returned, so the fragment has no
        // view and nothing gets bound.
        View view = null;
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_tariff_plan, container, false);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initialize() {

    }

    /**
     * Both buttons share this handler; the clicked view's id picks which tariff page to open, and
     * any other id does nothing.
     */
    @OnClick({R.id.btn_available_broadband_plan, R.id.btn_available_ftth_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_available_broadband_plan:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://provider.example/broadband/tariff.html"));
                startActivity(intent);
                break;
            case R.id.btn_available_ftth_plan:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("http://provider.example/ftth/tariff.html"));
                startActivity(intent1);
                break;
        }
    }
}
