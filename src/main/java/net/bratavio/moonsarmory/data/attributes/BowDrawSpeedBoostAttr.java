/*
 * Shortens bow draw time by the value of a per-player attribute. Where level.m_5776_() is false, a
 * low-priority LivingEntityUseItemEvent.Tick listener overwrites the event's duration for a bow in
 * use. Where it is true, a Forge-bus living tick handler writes the same computed value into the
 * player's f_20936_ field. Both paths share GetNewDuration, which combines the stack's total use
 * duration, the player's remaining use ticks and the attribute value.
 */
package net.bratavio.moonsarmory.data.attributes;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BowDrawSpeedBoostAttr extends CustomAttributeEffect {

    public static final UUID BOW_DRAW_SPEED_MODIFIER_UUID = UUID.fromString("07e6abf5-7b21-41e2-b352-bf42c2465d1c");

    public BowDrawSpeedBoostAttr(Attribute attribute, ItemStack itemMarker, float modifier, AttributeModifier.Operation modifierOperation) {
        super(BOW_DRAW_SPEED_MODIFIER_UUID, attribute, itemMarker, modifier, modifierOperation);

        // The helper supplies the event's entity through LivingEvent::getEntity. The
        // @SubscribeEvent handler below receives events only because of the register(this) call
        // that follows.
        ModForgeListenerHelper.addListener(EventPriority.LOW, LivingEntityUseItemEvent.Tick.class, this::BowDrawSpeedListener, LivingEvent::getEntity);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void BowDrawSpeedListener(LivingEntityUseItemEvent.Tick event, LivingEntity player) {
        Level level = player.m_9236_();

        if(level.m_5776_()) return;

        if(player instanceof Player playerEntity) {

            var bowDrawSpeedAttribute = playerEntity.m_21051_(_modifiedAttribute);

            if(bowDrawSpeedAttribute != null) {
                ItemStack heldItem = playerEntity.m_21211_();

                if(heldItem != null) {
                    if(heldItem.m_41720_() instanceof BowItem) {
                        // This runs on every tick event, so the attribute value is taken off the
                        // remaining ticks again each tick, on top of the normal countdown.
                        int newDrawDurationRounded = GetNewDuration( heldItem, playerEntity, bowDrawSpeedAttribute);

                        event.setDuration(newDrawDurationRounded);
                    }
                }
            }
        }
    }

    // Client side: keep the remaining use ticks in step with the server-side change
    @SubscribeEvent
    public void OnPlayerTick(LivingEvent.LivingTickEvent event) {
        LivingEntity livingEntity = event.getEntity();
        Level level = livingEntity.m_9236_();

        if(!level.m_5776_() ) return;

        if(livingEntity instanceof Player playerEntity) {

            var bowDrawSpeedAttribute = playerEntity.m_21051_(_modifiedAttribute);

            if(bowDrawSpeedAttribute != null) {
                ItemStack heldItem = playerEntity.m_21211_();

                if(heldItem != null) {
                    // Unlike the server listener, this path also requires m_6117_ to be true
                    // before it overwrites the field.
                    if(heldItem.m_41720_() instanceof BowItem && playerEntity.m_6117_()) {
                        int newDrawDurationRounded = GetNewDuration( heldItem, playerEntity, bowDrawSpeedAttribute);

                        playerEntity.f_20936_ = newDrawDurationRounded;
                    }
                }
            }
        }
    }

    /**
     * Ticks of the full use duration that remain after the given draw length is subtracted.
     */
    private int GetDurationWithoutBowDraw(int bowDrawDuration, int bowUseDuration) {

        return bowUseDuration - bowDrawDuration;
    }

    // Remaining use ticks reduced by the attribute value, rounded up
    private int GetNewDuration(ItemStack heldItem, Player player, AttributeInstance bowDrawSpeedAttribute) {
        int useDuration = heldItem.m_41779_();
        int useDurationLeft = player.m_21212_();
        int baseDuration = 20;

        int bowHeldDuration = GetDurationWithoutBowDraw(baseDuration, useDuration);

        double boostValue = bowDrawSpeedAttribute.m_22135_();

        int currentBowDrawDuration = useDurationLeft - bowHeldDuration;

        // The bowHeldDuration terms cancel, so the result is remaining ticks minus the boost. For
        // example, use 100, left 95 and boost 2.5 give held 80, current 15 and new 92.5, returned
        // as 93. A boost between 0 and 1 never changes the value, because ceil restores the
        // integer.
        double newDrawDuration = currentBowDrawDuration - boostValue + bowHeldDuration;

        return (int) Math.ceil(newDrawDuration);
    }
}
