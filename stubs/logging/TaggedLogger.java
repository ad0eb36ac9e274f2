// Stand-in for the Play Core library's logger: writes to android.util.Log under its tag.
package logging;

import android.util.Log;

public final class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
