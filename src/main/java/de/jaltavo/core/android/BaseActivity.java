package de.jaltavo.core.android;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import mx.payback.client.android.R;

/**
 * An activity whose view models come from its component's {@link #viewModelFactory}. A layout
 * with an R.id.toolbar gets it as action bar, with the up arrow when {@link #isHomeAsUpEnabled()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelFactory viewModelFactory;

    protected boolean isHomeAsUpEnabled() {
        return false;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up goes back like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
