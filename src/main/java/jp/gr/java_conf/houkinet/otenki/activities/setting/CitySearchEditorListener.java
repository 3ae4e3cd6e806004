package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class CitySearchEditorListener implements TextView.OnEditorActionListener {

    SettingLocationActivity activity;

    public CitySearchEditorListener(SettingLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A null event comes from the IME action button. For key events only key-up counts, so
        // one Enter press searches once.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the search so the result dialog is not covered.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            activity.searchCity();
        }
        // Returning true consumes every editor action, including key-down.
        return true;
    }
}
