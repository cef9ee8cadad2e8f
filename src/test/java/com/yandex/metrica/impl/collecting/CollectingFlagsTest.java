/*
 * Checks CollectingFlags and its Builder by reflection instead of naming each switch: public
 * instance fields become a name-to-value map, every set method is invoked with true, and setters
 * map back to fields by name. The tests compare these maps for defaults, setter isolation,
 * equality, hashing and toString.
 */
package com.yandex.metrica.impl.collecting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CollectingFlagsTest {

    /** The 26 switches of an instance, by field name. */
    private static Map<String, Boolean> switches(final CollectingFlags flags) throws Exception {
        Map<String, Boolean> values = new LinkedHashMap<>();
        for (Field field : CollectingFlags.class.getFields()) {
            // Skips static members; getBoolean throws if any public instance field is not a
            // boolean, and map equality later ignores the order getFields returns.
            if (!Modifier.isStatic(field.getModifiers())) {
                values.put(field.getName(), field.getBoolean(flags));
            }
        }
        return values;
    }

    /**
     * Takes public Builder methods starting with set, inherited ones included, and requires
     * exactly 26, matching the field count checked in the defaults test.
     */
    private static List<Method> setters() {
        List<Method> setters = new ArrayList<>();
        for (Method method : CollectingFlags.Builder.class.getMethods()) {
            if (method.getName().startsWith("set")) {
                setters.add(method);
            }
        }
        assertEquals(26, setters.size());
        return setters;
    }

    /**
     * For example setWifiConnected becomes WifiConnected, then wifiConnected; setters must mirror
     * field names.
     */
    private static String flagOf(final Method setter) {
        String name = setter.getName().substring(3);
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * The cast requires every setter to return the Builder.
     */
    private static CollectingFlags withOnly(final Method setter) throws Exception {
        return ((CollectingFlags.Builder) setter.invoke(new CollectingFlags.Builder(), true)).build();
    }

    @Test
    public void builderWithoutSettersTakesDefaults() throws Exception {
        Map<String, Boolean> values = switches(new CollectingFlags.Builder().build());
        assertEquals(26, values.size());
        for (Map.Entry<String, Boolean> entry : values.entrySet()) {
            // Each switch needs a public static boolean of the same name on Defaults, read with a
            // null receiver.
            Field baseline = CollectingFlags.Defaults.class.getField(entry.getKey());
            assertEquals(entry.getKey(), baseline.getBoolean(null), entry.getValue());
            assertFalse(entry.getKey(), entry.getValue());
        }
    }

    @Test
    public void eachSetterChangesOnlyItsOwnFlagAndLeavesBuiltInstancesAlone() throws Exception {
        for (Method setter : setters()) {
            CollectingFlags.Builder builder = new CollectingFlags.Builder();
            // Built before the setter runs, so the final check shows later setter calls do not
            // reach an already built instance.
            CollectingFlags before = builder.build();
            // Setters must return the same builder, not a copy.
            assertSame(builder, setter.invoke(builder, true));
            Map<String, Boolean> expected = switches(before);
            expected.put(flagOf(setter), true);
            assertEquals(setter.getName(), expected, switches(builder.build()));
            assertEquals(setter.getName(), switches(new CollectingFlags.Builder().build()), switches(before));
        }
    }

    @Test
    public void equalsAndHashCodeFollowTheSwitches() throws Exception {
        CollectingFlags base = new CollectingFlags.Builder().build();
        CollectingFlags same = new CollectingFlags.Builder().build();
        assertEquals(base, same);
        assertEquals(base.hashCode(), same.hashCode());
        for (Method setter : setters()) {
            CollectingFlags other = withOnly(setter);
            assertNotEquals(setter.getName(), base, other);
            // Stricter than the hashCode contract: a hash that ignores any switch fails here.
            assertNotEquals(setter.getName(), base.hashCode(), other.hashCode());
        }
        assertFalse(base.equals(null));
        assertFalse(base.equals("CollectingFlags"));
        // An equal-valued anonymous subclass must differ, which rules out an instanceof-based
        // equals.
        assertFalse(base.equals(new CollectingFlags(new CollectingFlags.Builder()) { }));
    }

    @Test
    public void toStringListsEveryFlagWithItsValue() throws Exception {
        for (Method setter : setters()) {
            CollectingFlags flags = withOnly(setter);
            String text = flags.toString();
            Map<String, Boolean> listed = new LinkedHashMap<>();
            // Expects CollectingFlags{name=value, ...}: the prefix and last character are cut,
            // then pairs split on comma-space and on the equals sign.
            for (String pair : text.substring("CollectingFlags{".length(), text.length() - 1).split(", ")) {
                String[] parts = pair.split("=");
                listed.put(parts[0], Boolean.parseBoolean(parts[1]));
            }
            assertEquals(setter.getName(), switches(flags), listed);
        }
    }
}
