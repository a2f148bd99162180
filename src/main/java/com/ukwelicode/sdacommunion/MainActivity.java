package com.ukwelicode.sdacommunion;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import church.parish.ParishApi;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;
import prefs.AppPreferences;
import viewmodel.AppViewModel;

/**
 * The launcher activity: builds the view model over the app's preferences, database and parish
 * registry client, and sets the root composable as its content.
 */
public final class MainActivity extends Activity {
    public AppViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new AppViewModel(this, new AppPreferences(this), new PceaDatabase_Impl(this, "pcea.db"), new ParishApi());
        ComponentActivityKt.setContent(this, null, new AppRoot(this.viewModel));
    }
}
