/*
 * Application entry point: when the process starts it runs the platform's own setup first and then
 * initialises UMeng analytics with the application.
 */
package com.evteto.app;

import android.app.Application;

import com.evteto.umeng.UMengHelper;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UMengHelper.init(this);
    }
}
