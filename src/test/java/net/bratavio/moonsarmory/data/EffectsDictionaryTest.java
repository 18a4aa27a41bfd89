/*
 * Checks EffectsDictionary's set-bonus lookups by piece count and by slot, and
 * ArmorEquipLevelEnum's conversion from a count. Qualifying lists grow with the count and hold
 * every level reached; non-qualifying lists hold the levels still above it.
 */
package net.bratavio.moonsarmory.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.bratavio.moonsarmory.TestGame;
import net.bratavio.moonsarmory.common.enums.ArmorEquipLevelEnum;
import net.bratavio.moonsarmory.data.attributes.AttributesData;
import net.bratavio.moonsarmory.item.ModArmorMaterials;
import net.minecraft.world.entity.EquipmentSlot;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsDictionaryTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.newGame();
    }

    @Test
    void qualifyingListsAreCumulativeAndSkipStrengthsMissingTwoPieceLevel() throws Exception {
        ModArmorMaterials strength = ModArmorMaterials.TRIFORCE_STRENGTH;
        assertEquals(List.of(), EffectsDictionary.GetQualifyingAttributes(strength, ArmorEquipLevelEnum.ZERO_PIECES));
        // Strength has no two-piece entry, so two pieces qualify only for the one-piece bonus, and
        // three pieces add the three-piece debuff entry after it.
        assertEquals(List.of(AttributesData.TRIFORCE_STRENGTH_ONE_PIECE),
                EffectsDictionary.GetQualifyingAttributes(strength, ArmorEquipLevelEnum.TWO_PIECES));
        assertEquals(List.of(AttributesData.TRIFORCE_STRENGTH_ONE_PIECE,
                        AttributesData.TRIFORCE_STRENGTH_THREE_PIECES_DEBUFF_TIME_REDUCTION),
                EffectsDictionary.GetQualifyingAttributes(strength, ArmorEquipLevelEnum.THREE_PIECES));
    }

    @Test
    void nonQualifyingListsHoldEveryLevelAboveTheCount() throws Exception {
        // At two strength pieces the three- and four-piece entries remain, in ascending order;
        // agility has four entries waiting at zero pieces and none at four.
        assertEquals(List.of(AttributesData.TRIFORCE_STRENGTH_THREE_PIECES_DEBUFF_TIME_REDUCTION,
                        AttributesData.TRIFORCE_STRENGTH_FOUR_PIECES),
                EffectsDictionary.GetNonQualifyingAttributes(ModArmorMaterials.TRIFORCE_STRENGTH, ArmorEquipLevelEnum.TWO_PIECES));
        assertEquals(4, EffectsDictionary.GetNonQualifyingAttributes(ModArmorMaterials.TRIFORCE_AGILITY,
                ArmorEquipLevelEnum.ZERO_PIECES).size());
        assertEquals(List.of(), EffectsDictionary.GetNonQualifyingAttributes(ModArmorMaterials.TRIFORCE_AGILITY,
                ArmorEquipLevelEnum.FOUR_PIECES));
    }

    @Test
    void perSlotLookupOfAMaterialWithoutEntriesIsEmpty() {
        // An empty result is expected both for strength's HEAD slot and for intelligence's
        // MAINHAND, rather than an exception.
        assertTrue(EffectsDictionary.GetQualifyingSingleItemAttributes(ModArmorMaterials.TRIFORCE_STRENGTH,
                EquipmentSlot.HEAD).isEmpty());
        assertTrue(EffectsDictionary.GetQualifyingSingleItemAttributes(ModArmorMaterials.TRIFORCE_INTELLIGENCE,
                EquipmentSlot.MAINHAND).isEmpty());
    }

    @Test
    void equipLevelRejectsCountsOutsideZeroToFour() throws Exception {
        // Four is the top valid count; five and minus one must both throw, and any exception type
        // is accepted.
        assertEquals(ArmorEquipLevelEnum.FOUR_PIECES, ArmorEquipLevelEnum.getFromCount(4));
        assertThrows(Exception.class, () -> ArmorEquipLevelEnum.getFromCount(5));
        assertThrows(Exception.class, () -> ArmorEquipLevelEnum.getFromCount(-1));
    }
}
