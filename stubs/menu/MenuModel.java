// Stand-in for AppCompat's MenuBuilder under the name the code calls (the real one does the work).
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
