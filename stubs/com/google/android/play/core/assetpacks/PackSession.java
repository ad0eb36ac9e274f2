// Stand-in for Play Core asset packs' extraction session of one pack.
package com.google.android.play.core.assetpacks;

public final class PackSession {
    public final int sessionId;
    public final Pack pack;

    public PackSession(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.pack = new Pack(packName);
    }

    public static final class Pack {
        public final String name;

        public Pack(String name) {
            this.name = name;
        }
    }
}
