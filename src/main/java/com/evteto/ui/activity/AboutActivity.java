/*
 * Screen showing the app's version name, read from the package manager and formatted into a string
 * resource.
 */
package com.evteto.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.ui.base.AppBarActivity;

/**
 * About page: the logo and the version name.
 */
public class AboutActivity extends AppBarActivity {

    @BindView(R.id.tv_version)
    protected TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since it finds views in the layout just set.
        ButterKnife.bind(this);

        try {
            tvVersion.setText(getString(R.string.version_$, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText(null);
        }
    }
}
