package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that need no theme handling of their own (the crop screen).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
