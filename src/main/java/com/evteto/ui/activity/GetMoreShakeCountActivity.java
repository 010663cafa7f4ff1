/*
 * Shows the activity_get_more_shake_count layout under the app bar base activity and binds no
 * fields or handlers of its own.
 */
package com.evteto.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.ui.base.AppBarActivity;

public class GetMoreShakeCountActivity extends AppBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_more_shake_count);
        ButterKnife.bind(this);
    }
}
