package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens; it adds nothing to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
