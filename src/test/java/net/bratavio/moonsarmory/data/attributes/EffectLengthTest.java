/*
 * Checks that three strength pieces shorten harmful effects once per effect instance, and that
 * DebuffLengthAttr leaves the client player's effects alone. ticksLeft reads the m_19557_ of the
 * first active instance of an effect and throws if none is active.
 */
package net.bratavio.moonsarmory.data.attributes;

import static net.bratavio.moonsarmory.TestGame.equip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.ModHost;
import net.bratavio.moonsarmory.TestGame;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class EffectLengthTest {
    private static final MobEffect POISON = MobEffects.BY_NAME.get("poison");

    private static int ticksLeft(Player player, MobEffect effect) {
        return player.getActiveEffects().stream().filter(instance -> instance.m_19544_() == effect)
                .findFirst().orElseThrow().m_19557_();
    }

    @Test
    void threeStrengthPiecesHalveHarmfulEffectsOnceOnTheNextTick() throws Exception {
        ModHost game = TestGame.newGame();
        equip(game.player, "str_helmet", "str_chestplate", "str_leggings");
        game.player.m_7292_(new MobEffectInstance(POISON, 15));
        game.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 15));

        game.level.tick();
        // Poison of 15 comes out at 7 after the first tick, halved to 8 and then one tick off,
        // while the f_19596_ effect loses only that one tick.
        assertEquals(8 - 1, ticksLeft(game.player, POISON));
        assertEquals(15 - 1, ticksLeft(game.player, MobEffects.f_19596_));
        game.level.tick();
        game.level.tick();
        // Two more ticks take poison from 7 to 5, so the halving does not repeat.
        assertEquals(8 - 3, ticksLeft(game.player, POISON));

        game.player.m_7292_(new MobEffectInstance(POISON, 10));
        game.level.tick();
        // Re-adding poison for 10 gives 4 after one tick, matching 10 halved to 5 and then one
        // tick off.
        assertEquals(5 - 1, ticksLeft(game.player, POISON));
    }

    @Test
    void withoutTheSetHarmfulEffectsKeepTheirLength() throws Exception {
        ModHost game = TestGame.newGame();
        equip(game.player, "str_helmet", "str_chestplate");
        game.player.m_7292_(new MobEffectInstance(POISON, 15));
        game.level.tick();
        // With only two pieces, the 15 loses just the tick.
        assertEquals(15 - 1, ticksLeft(game.player, POISON));
    }

    @Test
    void durationsAreChangedOnTheServerOnly() throws Exception {
        ModHost game = TestGame.newGame();
        DebuffLengthAttr debuffLength = (DebuffLengthAttr) AttributesData.TRIFORCE_STRENGTH_THREE_PIECES_DEBUFF_TIME_REDUCTION;
        MobEffectInstance poison = new MobEffectInstance(POISON, 15);
        // The client player gets back the very instance passed in, while the server player, bare
        // in a new game, keeps the length of 15.
        assertSame(poison, debuffLength.modifyMobEffectInstance(game.clientPlayer, poison));
        assertEquals(15, debuffLength.modifyMobEffectInstance(game.player, poison).m_19557_());
    }
}
