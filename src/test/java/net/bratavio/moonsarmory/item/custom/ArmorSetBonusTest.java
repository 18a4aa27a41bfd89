/*
 * Checks on a fresh game per test that set bonuses follow the pieces worn, read back from the
 * player's attributes right after each equip or emptied slot.
 */
package net.bratavio.moonsarmory.item.custom;

import static net.bratavio.moonsarmory.TestGame.equip;
import static net.bratavio.moonsarmory.TestGame.item;
import static net.bratavio.moonsarmory.TestGame.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elenai.feathers.attributes.FeathersAttributes;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.bratavio.moonsarmory.TestGame;
import net.bratavio.moonsarmory.common.enums.ArmorEquipLevelEnum;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ArmorSetBonusTest {
    @Test
    void bonusesOfEachSetFollowThePiecesWorn() throws Exception {
        Player player = TestGame.newGame().player;
        equip(player, "str_helmet");
        // One strength piece: base 1 from the player's defaults plus 2 gives 3.
        assertEquals(3, value(player, Attributes.f_22281_));
        equip(player, "agi_chestplate", "agi_leggings", "agi_boots");
        assertEquals(2, value(player, FeathersAttributes.FEATHER_REGEN.get()));

        // Swapping a piece for another set's in the same slot recounts both sets.
        equip(player, "int_chestplate");
        // With the chestplate swapped, agility is down to two pieces and feather regen returns
        // from 2 to its default of 1.
        assertEquals(1, value(player, FeathersAttributes.FEATHER_REGEN.get()));
        assertEquals(1.25, value(player, AttributeRegistry.COOLDOWN_REDUCTION.get()));
        equip(player, "int_leggings");
        // Two intelligence pieces: max mana goes from its default of 100 to 450.
        assertEquals(450, value(player, AttributeRegistry.MAX_MANA.get()));

        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertEquals(1, value(player, Attributes.f_22281_));
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        // Only the intelligence chestplate is left, so max mana drops from 450 to 200.
        assertEquals(200, value(player, AttributeRegistry.MAX_MANA.get()));
    }

    @Test
    void fullStrengthSetGivesArmorKnockbackImmunityAndHealthThatIsClampedWhenAPieceComesOff() throws Exception {
        Player player = TestGame.newGame().player;
        equip(player, "str_helmet", "str_chestplate", "str_leggings", "str_boots");
        assertEquals(40, value(player, Attributes.ARMOR));
        assertEquals(1, value(player, Attributes.KNOCKBACK_RESISTANCE));
        assertEquals(30, player.m_21233_());
        // Health is filled to the new maximum of 30 so the next step can show it being clamped.
        player.m_21153_(30);

        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        // Without the boots the set is incomplete, max health falls back to the base 20, and
        // current health must come down from 30 to match.
        assertEquals(20, player.m_21233_());
        assertEquals(20, player.m_21223_());
    }

    @Test
    void pieceCountTakesOnlyTheMaterialsPiecesAndSkipsNonArmorInArmorSlots() throws Exception {
        Player player = TestGame.newGame().player;
        equip(player, "str_helmet", "agi_chestplate", "str_leggings");
        // A bow in the feet slot is not armour of any material and must be skipped, not counted or
        // failed on.
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(new BowItem(new Item.Properties())));
        ModArmorItem helmet = (ModArmorItem) item("str_helmet");

        assertEquals(ArmorEquipLevelEnum.TWO_PIECES, helmet.chkArmorSlots(player, ModArmorMaterials.TRIFORCE_STRENGTH));
        assertEquals(ArmorEquipLevelEnum.ONE_PIECE, helmet.chkArmorSlots(player, ModArmorMaterials.TRIFORCE_AGILITY));
    }
}
