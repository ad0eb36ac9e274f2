/*
 * Answers calls on a dynamic proxy by method name and signature. It reports support, records an
 * "unsupported" call, returns our protocol list, picks a protocol from the peer's list and records
 * a protocol chosen elsewhere. Callers read the unsupported and selectedProtocol fields
 * afterwards. Any other method is invoked reflectively on this handler itself.
 */
package platform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

public final class AlpnProxyHandler implements InvocationHandler {
    /**
     * This is our protocol list. During selection, the peer's order decides, and it must be
     * non-empty for the fallback get(0) to succeed.
     */
    public final List protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public AlpnProxyHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class returnType = method.getReturnType();
        // A zero-argument call arrives with null args. Swapping in an empty array lets the length
        // checks and method.invoke below run unchanged.
        if (args == null) {
            args = Util.EMPTY_STRING_ARRAY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        } else if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (name.equals("protocols") && args.length == 0) {
            return this.protocols;
        } else {
            // Example: for a peer list ["h2", "http/1.1"] and ours ["http/1.1"], "h2" is skipped
            // and "http/1.1" is both returned and recorded.
            if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && args.length == 1) {
                Object firstArg = args[0];
                if (firstArg instanceof List) {
                    List list = (List) firstArg;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        String str = (String) list.get(i);
                        if (this.protocols.contains(str)) {
                            this.selectedProtocol = str;
                            return str;
                        }
                    }
                    // No overlap with the peer's list: fall back to our first protocol
                    String fallback = (String) this.protocols.get(0);
                    this.selectedProtocol = fallback;
                    return fallback;
                }
            }
            // Records the protocol named by the caller. args[0] must be a String or the cast
            // throws.
            if (name.equals("protocolSelected") || name.equals("selected")) {
                if (args.length == 1) {
                    this.selectedProtocol = (String) args[0];
                    return null;
                }
            }
            // This works only for methods declared on a type this handler is, such as Object's
            // toString or hashCode. Method.invoke rejects other receivers.
            return method.invoke(this, args);
        }
    }
}
