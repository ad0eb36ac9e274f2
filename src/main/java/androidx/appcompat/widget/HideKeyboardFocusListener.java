/*
 * Focus listener with a mode. Only mode 1 acts: it casts owner to HomeActivity and passes it the
 * view that lost focus to hide the keyboard. Gaining focus, or any other mode, is ignored.
 */
package androidx.appcompat.widget;

import android.view.View;

import com.jalvavel.cheapfueluk.HomeActivity;

/**
 * Focus listener; mode 1 (HomeActivity's postcode field) hides the keyboard when focus leaves.
 */
public final class HideKeyboardFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int mode;

    public HideKeyboardFocusListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (mode == 1 && !hasFocus) {
            ((HomeActivity) owner).hideKeyboard(v);
        }
    }
}
