// Stand-in for GeckoLib 3, which no reachable registry serves: only the members that the mod and
// the example host call.
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    /** Mods call this once while loading, before anything is rendered. */
    public static void initialize() {
        hasInitialized = true;
    }
}
