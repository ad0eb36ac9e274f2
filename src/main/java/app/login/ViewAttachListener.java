package app.login;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import viewcompat.ViewRegistry;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removes itself first, so insets are requested only once for each registration, on the
        // first attach.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap registry = ViewRegistry.views;
        ViewCompat.requestApplyInsets(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
