package be.teltalia.tuut;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about screen: what the app does, and its licence.
 */
public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
