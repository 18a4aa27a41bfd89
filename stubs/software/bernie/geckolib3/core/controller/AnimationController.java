// Stand-in for GeckoLib 3, which no reachable registry serves: only the members that the mod and
// the example host call.
package software.bernie.geckolib3.core.controller;

import javax.annotation.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final String name;
    private final float transitionLengthTicks;
    private final IAnimationPredicate<T> predicate;
    @Nullable
    private AnimationBuilder currentAnimation;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        currentAnimation = builder;
    }

    @Nullable
    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    /** One frame: the predicate sets the animation, which stops when it answers STOP. */
    public void process() {
        if (predicate.test(new AnimationEvent<>(animatable, this)) == PlayState.STOP) {
            currentAnimation = null;
        }
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
