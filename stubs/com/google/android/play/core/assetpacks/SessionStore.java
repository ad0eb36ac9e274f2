// Stand-in for Play Core asset packs' session state: extraction sessions by session id.
package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {
    public final Map<Integer, PackSession> sessions = new HashMap<>();
}
