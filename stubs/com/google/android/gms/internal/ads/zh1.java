// Stand-in for Gson's default constructors under a short library name: kind 0 a LinkedHashMap, 1 an ArrayList.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;

public final class zh1 implements ObjectConstructor {
    public final int kind;

    public zh1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 0 ? new LinkedHashMap() : new ArrayList();
    }
}
