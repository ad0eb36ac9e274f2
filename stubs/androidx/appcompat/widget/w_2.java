// Stand-in for the ads SDK's search ad request: query (d), publisher id (b), app version (f), extra params (c).
package androidx.appcompat.widget;

import java.util.Map;

public final class w_2 {
    public final String d;
    public final String b;
    public final String f;
    public final Map c;

    public w_2(String d, String b, String f, Map c) {
        this.d = d;
        this.b = b;
        this.f = f;
        this.c = c;
    }
}
