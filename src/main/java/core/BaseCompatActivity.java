package core;

import base.BaseActivity;

/**
 * Superclass of the first edit screen; it adds nothing to BaseActivity.
 */
public abstract class BaseCompatActivity extends BaseActivity {
}
