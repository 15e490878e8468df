package de.jaltavo.core.android;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import mx.payback.client.android.R;

/**
 * An activity whose view models come from its component's {@link #viewModelFactory}. A layout
 * with an R.id.toolbar outside its fragments gets it as action bar (unless the activity set one
 * itself), with the up arrow when {@link #isHomeAsUpEnabled()}.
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
        // A fragment's toolbar stays the fragment's: it fills its menu itself.
        if (toolbar != null && !isInFragment(toolbar)) {
            // An activity that made its toolbar the action bar itself keeps that set-up (title, up arrow).
            ActionBar own = getSupportActionBar();
            if (own == null) {
                setSupportActionBar(toolbar);
            }
            toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null && (own == null || isHomeAsUpEnabled())) {
                actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
            }
        }
    }

    private static boolean isInFragment(View view) {
        try {
            FragmentManager.findFragment(view);
            return true;
        } catch (IllegalStateException e) {
            return false;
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
