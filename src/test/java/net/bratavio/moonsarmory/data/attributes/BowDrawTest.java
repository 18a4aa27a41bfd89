/*
 * Checks bow charge through the host's draw command, which draws once on the server player and
 * once on its client copy after copying modifiers over. With all four agility pieces, ten ticks
 * give a charge of 20 on both sides; without the helmet they give 10.
 */
package net.bratavio.moonsarmory.data.attributes;

import static net.bratavio.moonsarmory.TestGame.equip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import host.ModHost;
import net.bratavio.moonsarmory.TestGame;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BowDrawTest {
    @Test
    void fourAgilityPiecesDoubleTheChargeOnServerAndClient() throws Exception {
        ModHost game = TestGame.newGame();
        equip(game.player, "agi_helmet", "agi_chestplate", "agi_leggings", "agi_boots");
        assertEquals("server charge 20\nclient charge 20", game.run("draw 10"));

        // Dropping to three pieces removes the boost on both sides at once, because draw copies
        // the modifiers afresh on each call.
        game.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertEquals("server charge 10\nclient charge 10", game.run("draw 10"));
    }

    @Test
    void aFractionalBoostIsRoundedUpToTheRemainingTicks() throws Exception {
        ModHost game = TestGame.newGame();
        equip(game.player, "agi_helmet", "agi_chestplate", "agi_leggings", "agi_boots");
        // An extra 0.5 added to the boost attribute still yields exactly 20 after ten ticks, the
        // same as the full set alone.
        game.player.m_21051_(TriforceAttributes.BOW_DRAW_SPEED_BOOST.get()).m_22118_(
                new AttributeModifier(UUID.randomUUID(), "half", 0.5, AttributeModifier.Operation.ADDITION));
        assertEquals("server charge 20\nclient charge 20", game.run("draw 10"));
    }
}
