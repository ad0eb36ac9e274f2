/*
 * Tests asset-pack helpers. collectLatest keeps one session per listed pack name from a
 * SessionStore. SliceCheckpoint equality and hashing are checked. An APK filename filter is
 * checked against a prefix, and ContextProvider must return the context its holder wraps.
 */
package app.slice;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.login.LoginAuthHandler;
import com.google.android.play.core.assetpacks.PackSession;
import com.google.android.play.core.assetpacks.SessionStore;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {

    @Test
    public void collectLatestKeepsTheHighestSessionIdPerListedName() {
        // Store keys 1 to 4 hold PackSession(sessionId, name). Only "maps" and "fuel" are listed,
        // so "other" must be left out.
        SessionStore store = new SessionStore();
        store.sessions.put(1, new PackSession(7, "maps"));
        store.sessions.put(2, new PackSession(4, "maps"));
        store.sessions.put(3, new PackSession(0, "fuel"));
        store.sessions.put(4, new PackSession(9, "other"));
        Map latest = (Map) new LoginAuthHandler(store, 0, asList("maps", "fuel")).collectLatest();
        assertEquals(2, latest.size());
        // "maps" has ids 7 and 4. The higher one, 7, wins even though 4 was stored under a later
        // key.
        assertEquals(7, ((PackSession) latest.get("maps")).sessionId);
        // "fuel" has a single session, kept as the same instance even with id 0.
        assertSame(store.sessions.get(3), latest.get("fuel"));
    }

    @Test
    public void checkpointsAreEqualOnlyWhenAllFiveFieldsAre() {
        // Two ints, two longs and a nullable String. All five take part in equals.
        SliceCheckpoint a = new SliceCheckpoint(1, 2, 3L, 4L, null);
        SliceCheckpoint same = new SliceCheckpoint(1, 2, 3L, 4L, null);
        assertTrue(a.equals(same) && a.hashCode() == same.hashCode());
        // Null against non-null in the last field, compared both ways, so equals must handle null
        // on either side.
        assertNotEquals(a, new SliceCheckpoint(1, 2, 3L, 4L, "p"));
        assertNotEquals(new SliceCheckpoint(1, 2, 3L, 4L, "p"), a);
        // Swapping the two longs must change both equality and hash, so the hash depends on field
        // order.
        assertNotEquals(a, new SliceCheckpoint(1, 2, 4L, 3L, null));
        assertNotEquals(a.hashCode(), new SliceCheckpoint(1, 2, 4L, 3L, null).hashCode());
        assertNotEquals(a, new SliceCheckpoint(2, 1, 3L, 4L, null));
    }

    @Test
    public void apkFilterAndContextProvider() {
        ApkFilenameFilter filter = new ApkFilenameFilter("pack");
        // "pack-1.apk" passes, while a name without the hyphen part, with the .apks extension or
        // with another prefix is rejected.
        assertTrue(filter.accept(null, "pack-1.apk"));
        assertFalse(filter.accept(null, "pack.apk") || filter.accept(null, "pack-1.apks") || filter.accept(null, "other-1.apk"));
        Context context = RuntimeEnvironment.getApplication();
        // ContextProvider returns the very context held by the TaggedHolder.
        assertSame(context, new ContextProvider(new TaggedHolder(0, context)).get());
    }
}
