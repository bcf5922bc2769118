package ui.base;

import android.os.Bundle;

public abstract class FullscreenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 8192 is FLAG_SECURE: blocks screenshots and screen recording of this window.
        this.getWindow().addFlags(8192);
        // The flag is added before super.onCreate, so it is already set while the base classes
        // initialize.
        super.onCreate(savedInstanceState);
    }
}
