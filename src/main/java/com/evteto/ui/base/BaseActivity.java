/*
 * Abstract common parent for activities; it declares nothing beyond what AppCompatActivity
 * provides.
 */
package com.evteto.ui.base;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

}
