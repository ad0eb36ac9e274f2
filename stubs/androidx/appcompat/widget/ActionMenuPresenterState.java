// Stand-in for AppCompat's ActionMenuPresenter: its root menu and callback.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ActionMenuPresenterState {
    public final MenuBuilder menu;
    public MenuPresenter.Callback callback;

    public ActionMenuPresenterState(MenuBuilder menu, MenuPresenter.Callback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
