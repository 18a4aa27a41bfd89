// Stand-in for GeckoLib 3, which no reachable registry serves: only the members that the mod and
// the example host call.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
    enum EDefaultLoopTypes implements ILoopType {
        LOOP, PLAY_ONCE
    }
}
