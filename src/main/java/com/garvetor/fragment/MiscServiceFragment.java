/*
 * Shows two buttons, and each opens a fixed web address through an ACTION_VIEW intent, so the
 * system chooses which app handles the link. The layout is bound when inflated and unbound in
 * onDestroyView. Only the two click targets are bound; there are no view fields.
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

public class MiscServiceFragment extends AppBaseFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null when there is no container. Then nothing is inflated or bound, and unbinder stays
        // null for onDestroyView to skip.
        View layoutView = null;
        if (container != null) {
            layoutView = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_misc_service, container, false);
            unbinder = ButterKnife.bind(this, layoutView);
        }
        return layoutView;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initialize();
    }

    private void initialize() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.btn_apply_for_fixed_ip_pool, R.id.btn_get_ad_free_premium_email})
    public void onViewClicked(View view) {
        // Both button ids arrive at this one method. Any other id falls through both cases and
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_apply_for_fixed_ip_pool:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://isp.example/broadband/fixedip.html"));
                // startActivity throws ActivityNotFoundException if no installed app can view the
                // address.
                startActivity(i);
                break;

            case R.id.btn_get_ad_free_premium_email:
                Intent j = new Intent(Intent.ACTION_VIEW);
                j.setData(Uri.parse("http://isp.example/broadband/email_messaging.htm"));
                startActivity(j);
                break;
        }
    }
}
