/*
 * Reacts to equipment changes by removing and applying the modifiers of ModArmorItem pieces. A
 * single lazily created instance registers, in its constructor, a low-priority
 * LivingEquipmentChangeEvent listener with ModForgeListenerHelper, so listening starts only once
 * getInstance is first called. Each event is filtered to players and the four armor slots. The old
 * stack's removeModifierFromPlayer runs before the new stack's applyModifierForPlayer.
 */
package net.bratavio.moonsarmory.util;

import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.item.custom.ModArmorItem;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class AttributeChangeHelper {

    private static AttributeChangeHelper _instance;
    private AttributeChangeHelper(){
        ModForgeListenerHelper.addListener(EventPriority.LOW,
                LivingEquipmentChangeEvent.class, this::onEquipmentChanged, LivingEvent::getEntity);
    }

    /**
     * Lazily creates the sole instance. Repeated calls return the same object, so the listener is
     * registered only once.
     */
    public static AttributeChangeHelper getInstance(){
        if(_instance == null) {
            _instance = new AttributeChangeHelper();
        }
        return _instance;
    }

    /**
     * Only the four armor slots count. Hand slots and any others fall to default and are ignored.
     */
    private boolean isItemFromArmorSlot(EquipmentSlot slot){
        switch (slot) {
            case FEET:
            case LEGS:
            case CHEST:
            case HEAD:
                return true;
            default:
                return false;
        }
    }


    private boolean isItemTriforceArmorItem(ItemStack item){
        return item.m_41720_() instanceof ModArmorItem;
    }


    /**
     * Stacks whose item is not a ModArmorItem are skipped. Otherwise the cast follows the
     * instanceof check and the piece strips its modifiers from the player.
     */
    private void ChkIfTriforceArmorTakenOff(ItemStack takenOffPiece, Player player) {
        if (!isItemTriforceArmorItem(takenOffPiece)) {
            return;
        }

        ModArmorItem modArmorItem = (ModArmorItem)takenOffPiece.m_41720_();

        modArmorItem.removeModifierFromPlayer(player);
        MobEffect mobEffect = MobEffects.f_19598_;
    }

    private void ChkIfTriforceArmorPutOn(ItemStack putOnPiece, Player player) {
        if (!isItemTriforceArmorItem(putOnPiece)) {
            return;
        }

        ModArmorItem modArmorItem = (ModArmorItem)putOnPiece.m_41720_();

        modArmorItem.applyModifierForPlayer(player);
    }


    /**
     * Non-player entities and non-armor slots are ignored. Removal runs before application, so
     * when one piece replaces another in a slot the old piece's modifiers are removed first.
     */
    private void onEquipmentChanged(LivingEquipmentChangeEvent event, LivingEntity whoseEqChanged) {
        if (whoseEqChanged instanceof Player player) {
            if (!isItemFromArmorSlot (event.getSlot())) {
                return;
            }

            ItemStack takenOffPiece = event.getFrom();
            ItemStack putOnPiece = event.getTo();

            ChkIfTriforceArmorTakenOff(takenOffPiece, player);
            ChkIfTriforceArmorPutOn(putOnPiece, player);
        }
    }


}
