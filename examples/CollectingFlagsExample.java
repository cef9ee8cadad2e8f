/*
 * Prints default flags beside a set with location collection and connected Wi-Fi switched on, then
 * whether the two are equal.
 */
import com.yandex.metrica.impl.collecting.CollectingFlags;

/** Builds flags from the defaults and a second set with two switches on, then compares them. */
public class CollectingFlagsExample {
    public static void main(final String[] args) {
        CollectingFlags defaults = new CollectingFlags.Builder().build();
        CollectingFlags custom = new CollectingFlags.Builder()
                .setLocationCollectionEnabled(true)
                .setWifiConnected(true)
                .build();
        System.out.println("defaults: " + defaults);
        System.out.println("custom:   " + custom);
        // Prints false: equality follows every switch, and these differ in two.
        System.out.println("equal: " + defaults.equals(custom));
    }
}
