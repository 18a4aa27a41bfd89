/*
 * Checks how AttributeHelper names its modifiers and that applying and removing them stays
 * consistent across different stacks of one item.
 */
package net.bratavio.moonsarmory.util;

import static net.bratavio.moonsarmory.TestGame.item;
import static net.bratavio.moonsarmory.TestGame.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.TestGame;
import net.bratavio.moonsarmory.data.attributes.AttributesData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AttributeHelperTest {
    @Test
    void modifierNamesJoinPrefixItemPathAndAttributePath() throws Exception {
        TestGame.newGame();
        ItemStack helmet = item("int_helmet").m_7968_();
        // Prefix, item path and attribute path are joined with underscores: addition_mana +
        // int_helmet + max_mana.
        assertEquals("addition_mana_int_helmet_max_mana",
                AttributeHelper.getAttributeItemName("addition_mana", AttributeRegistry.MAX_MANA.get(), helmet));
        // An empty prefix leaves no leading underscore.
        assertEquals("int_helmet_generic.max_health",
                AttributeHelper.getAttributeItemName("", Attributes.f_22276_, helmet));
    }

    @Test
    void applyingTwiceAddsOnceAndRemovingFindsTheModifierByItsStableUuid() throws Exception {
        Player player = TestGame.newGame().player;
        ItemStack marker = item("str_helmet").m_7968_();
        AttributeHelper.applyAttribute(player, marker, AttributesData.TRIFORCE_STRENGTH_ONE_PIECE);
        // A second apply from a new stack of the same item must not stack the bonus: 3 is base 1
        // plus one 2.
        AttributeHelper.applyAttribute(player, item("str_helmet").m_7968_(), AttributesData.TRIFORCE_STRENGTH_ONE_PIECE);
        assertEquals(3, value(player, Attributes.f_22281_));

        // A third, fresh stack still finds and removes the modifier, bringing the value back to
        // base 1.
        AttributeHelper.removeAttribute(player, item("str_helmet").m_7968_(), AttributesData.TRIFORCE_STRENGTH_ONE_PIECE);
        assertEquals(1, value(player, Attributes.f_22281_));
    }
}
