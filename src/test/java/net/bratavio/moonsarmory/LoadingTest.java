/*
 * Checks that one load of the mod fills the registries and the player. It counts 12 item keys and
 * 10 attribute keys in the moonsarmory namespace, requires six Triforce attributes on a newly
 * built player, and requires the moonsarmory:messages channel. The player comes from TestGame,
 * which loads the mod before building the game.
 */
package net.bratavio.moonsarmory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.bratavio.moonsarmory.data.attributes.TriforceAttributes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadsItemsAttributesPlayerAttributesAndChannel() throws Exception {
        Player player = TestGame.newGame().player;

        assertEquals(12, ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.getNamespace().equals("moonsarmory")).count());
        assertEquals(10, ForgeRegistries.ATTRIBUTES.getKeys().stream().filter(key -> key.getNamespace().equals("moonsarmory")).count());
        for (var attribute : List.of(TriforceAttributes.PHYSICAL_DMG_MULT, TriforceAttributes.MAGICAL_DMG_MULT,
                TriforceAttributes.PROJECTILE_DMG_MULT, TriforceAttributes.DEBUFF_LENGTH_MULT,
                TriforceAttributes.SPEED_BOOST_AFTER_DEALING_DMG_ADD, TriforceAttributes.BOW_DRAW_SPEED_BOOST)) {
            // When an attribute is absent, the failure message is its registry id.
            assertTrue(player.m_21051_(attribute.get()) != null, attribute.getId().toString());
        }
        assertTrue(NetworkRegistry.getChannels().containsKey(new ResourceLocation("moonsarmory", "messages")));
    }
}
