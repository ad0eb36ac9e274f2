/*
 * Tests the constructor lookup reached through LoginAuthHandler.getObjectConstructor. Interface
 * collection and map types get fixed concrete defaults. A class's no-arg constructor is preferred.
 * A class without one is allocated with fields at defaults. EnumSet needs a concrete enum element
 * type, or JsonIOException is thrown.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ObjectConstructionTest {

    /**
     * A concrete ArrayList subclass with only a private no-arg constructor. Getting a Bag back
     * shows that constructor is used instead of a collection default.
     */
    static class Bag extends ArrayList {
        private Bag() {
        }
    }

    /**
     * Its no-arg constructor throws, to show the failure is reported rather than falling back.
     */
    static class Broken {
        Broken() {
            throw new IllegalStateException("no");
        }
    }

    /**
     * No no-arg constructor, so an instance can only come from allocation, leaving size at 0.
     */
    static class Sized {
        final int size;

        Sized(int size) {
            this.size = size;
        }
    }

    /**
     * A new handler over an empty map each time, so no registered creators change the result.
     */
    private static Object make(Type type) {
        return new LoginAuthHandler(new HashMap()).getObjectConstructor(TypeToken.get(type)).construct();
    }

    @Test
    public void eachTypeGetsTheCollectionOrMapItsBranchNames() {
        // Map<String, String> gives LinkedTreeMap, while Map<Integer, String> gives LinkedHashMap:
        // the key type picks the map class.
        Object[][] cases = {
            {new TypeToken<SortedSet<String>>() {}, TreeSet.class},
            {new TypeToken<Set<String>>() {}, LinkedHashSet.class},
            {new TypeToken<Queue<String>>() {}, ArrayDeque.class},
            {new TypeToken<Collection<String>>() {}, ArrayList.class},
            {new TypeToken<ConcurrentNavigableMap<String, String>>() {}, ConcurrentSkipListMap.class},
            {new TypeToken<ConcurrentMap<String, String>>() {}, ConcurrentHashMap.class},
            {new TypeToken<SortedMap<String, String>>() {}, TreeMap.class},
            {new TypeToken<Map<String, String>>() {}, LinkedTreeMap.class},
            {new TypeToken<Map<Integer, String>>() {}, LinkedHashMap.class},
        };
        for (Object[] c : cases) {
            assertEquals(c[0].toString(), c[1], make(((TypeToken) c[0]).getType()).getClass());
        }
        // A raw Map also gets LinkedTreeMap.
        assertEquals(LinkedTreeMap.class, make(Map.class).getClass());
        EnumSet units = (EnumSet) make(new TypeToken<EnumSet<TimeUnit>>() {}.getType());
        // The set is empty and typed to TimeUnit, so adding SECONDS returns true.
        assertTrue(units.isEmpty() && units.add(TimeUnit.SECONDS));
    }

    @Test
    public void noArgConstructorWinsThenFallbackAllocates() {
        assertEquals(Bag.class, make(Bag.class).getClass());
        assertEquals(0, ((Sized) make(Sized.class)).size);
        try {
            make(Broken.class);
            fail();
        } catch (RuntimeException e) {
            // The constructor's exception comes back as the cause of a RuntimeException, and
            // allocation is not tried instead.
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void enumSetWithoutAnElementClassIsRejected() {
        // Raw EnumSet and EnumSet<?> both lack a concrete enum class, so the message must start
        // with "Invalid EnumSet type: ".
        for (Type type : new Type[]{EnumSet.class, new TypeToken<EnumSet<?>>() {}.getType()}) {
            try {
                make(type);
                fail();
            } catch (JsonIOException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid EnumSet type: "));
            }
        }
    }
}
