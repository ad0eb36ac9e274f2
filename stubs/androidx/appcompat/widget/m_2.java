// Stand-in for AppCompat's ActionMenuPresenter: its root menu (n) and callback (p).
package androidx.appcompat.widget;

import menu.MenuCallback;
import menu.MenuModel;

public final class m_2 {
    public final MenuModel n;
    public MenuCallback p;

    public m_2(MenuModel n, MenuCallback p) {
        this.n = n;
        this.p = p;
    }
}
