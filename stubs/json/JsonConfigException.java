// Stand-in for Gson's JsonIOException (final there) under the name the code throws.
package json;

import com.google.gson.JsonParseException;

public final class JsonConfigException extends JsonParseException {
    public JsonConfigException(String message) {
        super(message);
    }
}
