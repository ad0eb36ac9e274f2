// Stand-in for AppCompat's AppCompatDelegateImpl: its window callback and action-menu close.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class AppDelegate {
    public final Window.Callback windowCallback;

    public AppDelegate(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    // Tells the window the action menu panel (feature 108) closed.
    public void onMenuClosed(MenuBuilder menu) {
        if (windowCallback != null) {
            windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
