package com.velnenor.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

/**
 * The keyboard's settings. Their one entry is the keyboards, which opens the system's input method
 * settings where keyboards are enabled and picked. The "keyboards" shortcut (extra shortcut_id)
 * therefore lands on the same screen as a start without it.
 */
public class MainSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView keyboardsEntry = new TextView(this);
        keyboardsEntry.setText("Keyboards");
        keyboardsEntry.setPadding(padding, padding, padding, padding);
        keyboardsEntry.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)));
        setContentView(keyboardsEntry);
    }
}
