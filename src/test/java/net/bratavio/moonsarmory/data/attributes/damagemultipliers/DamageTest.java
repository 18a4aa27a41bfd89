/*
 * Checks two damage-driven bonuses: the two-piece agility speed on hits the player deals, and the
 * strength helmet's multipliers on damage the player takes. speed returns the player's f_19596_
 * effect or null. healthAfter resets the target with m_21153_(20), deals 10 and reads m_21223_, so
 * an unscaled hit leaves 10.
 */
package net.bratavio.moonsarmory.data.attributes.damagemultipliers;

import static net.bratavio.moonsarmory.TestGame.equip;
import static net.bratavio.moonsarmory.TestGame.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import host.ModHost;
import net.bratavio.moonsarmory.TestGame;
import net.bratavio.moonsarmory.data.attributes.AttributesData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class DamageTest {
    private static MobEffectInstance speed(Player player) {
        return player.getActiveEffects().stream().filter(instance -> instance.m_19544_() == MobEffects.f_19596_)
                .findFirst().orElse(null);
    }

    private static float healthAfter(LivingEntity target, DamageSource source) {
        target.m_21153_(20);
        target.hurt(source, 10);
        return target.m_21223_();
    }

    @Test
    void twoAgilityPiecesGiveSpeedForEveryHitUntilTheSetDropsBelowTwo() throws Exception {
        ModHost game = TestGame.newGame();
        // Without the set, a hit gives no speed.
        game.mob.hurt(new DamageSource(game.player), 1);
        assertNull(speed(game.player));

        equip(game.player, "agi_helmet", "agi_boots");
        game.mob.hurt(new DamageSource(game.player), 1);
        game.level.tick();
        // After a hit and one tick the effect has 39 left, so it starts at 40 and counts down one
        // per tick; the next hit resets it to 40.
        assertEquals(39, speed(game.player).m_19557_());
        game.mob.hurt(new DamageSource(game.player), 1);
        assertEquals(40, speed(game.player).m_19557_());
        // Three one-point hits in all leave the mob at 17.
        assertEquals(17, game.mob.m_21223_());

        game.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // Removing the helmet drops the set below two pieces, and the speed goes away at once,
        // without a tick.
        assertNull(speed(game.player));
    }

    @Test
    void multipliersScaleOnlyTheirDamageKindsOnServerPlayers() throws Exception {
        ModHost game = TestGame.newGame();
        equip(game.player, "str_helmet");
        // A stack of the helmet is passed to apply as the item the bonuses come from, while the
        // helmet itself is also worn.
        ItemStack marker = item("str_helmet").m_7968_();
        AttributesData.TRIFORCE_STRENGTH_HELMET_MAGI_DMG_AVERSION.apply(game.player, marker);
        AttributesData.TRIFORCE_STRENGTH_HELMET_PROJ_DMG_RESISTANCE.apply(game.player, marker);

        // Fire leaves 10, so it is unscaled; magic and explosion each take half a point more and
        // projectile half a point less.
        assertEquals(9.5, healthAfter(game.player, new DamageSource(game.mob).setMagic()), 1e-4);
        assertEquals(9.5, healthAfter(game.player, new DamageSource(game.mob).setExplosion()), 1e-4);
        assertEquals(10.5, healthAfter(game.player, new DamageSource(game.mob).setProjectile()), 1e-4);
        assertEquals(10, healthAfter(game.player, new DamageSource(game.mob).setIsFire()), 1e-4);

        AttributesData.TRIFORCE_STRENGTH_HELMET_MAGI_DMG_AVERSION.apply(game.clientPlayer, marker);
        // The same magic aversion applied to the client player leaves its damage unscaled.
        assertEquals(10, healthAfter(game.clientPlayer, new DamageSource(game.mob).setMagic()), 1e-4);
    }
}
