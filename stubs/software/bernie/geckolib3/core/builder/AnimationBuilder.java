// Stand-in for GeckoLib 3, which no reachable registry serves: only the members that the mod and
// the example host call.
package software.bernie.geckolib3.core.builder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The animations to play, by name, in order. */
public class AnimationBuilder {
    private final Map<String, ILoopType> animations = new LinkedHashMap<>();

    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        animations.put(animationName, loopType);
        return this;
    }

    public Set<String> getAnimationNames() {
        return animations.keySet();
    }
}
