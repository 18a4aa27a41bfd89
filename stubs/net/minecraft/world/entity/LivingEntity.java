// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import com.google.common.collect.Multimap;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    protected final ItemStack[] armor = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private ItemStack useItem = ItemStack.EMPTY;
    private float health;
    public int f_20936_;

    protected LivingEntity(EntityType type, Level level) {
        super(level);
        type.attributes.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(attribute, base)));
        health = m_21233_();
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public Collection<AttributeInstance> getAttributes() {
        return attributes.values();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).m_22135_();
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /** Takes the damage that the LivingHurtEvent leaves, unless a listener cancels it. */
    public boolean hurt(DamageSource source, float amount) {
        // Unlike Minecraft, no armour, resistance or invulnerability time reduces the amount here
        // before or after the event.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        m_21153_(health - event.getAmount());
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, instance));
        // The new instance replaces any old one, unlike Minecraft, which merges it into the
        // existing instance of that effect.
        activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public ItemStack m_21205_() {
        return hands[EquipmentSlot.MAINHAND.m_20749_()];
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return (slot.getType() == EquipmentSlot.Type.HAND ? hands : armor)[slot.m_20749_()];
    }

    /**
     * Puts the stack in the slot; on the server this then posts LivingEquipmentChangeEvent and
     * moves the old stack's attribute modifiers for the slot off and the new one's on.
     */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = getItemBySlot(slot);
        (slot.getType() == EquipmentSlot.Type.HAND ? hands : armor)[slot.m_20749_()] = stack;
        // Minecraft applies equipment modifiers and posts LivingEquipmentChangeEvent during the
        // entity's next tick, not at once inside setItemSlot as here.
        if (f_19853_.m_5776_()) {
            return;
        }
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
        if (!from.m_41619_()) {
            modifiers(from, slot).forEach((attribute, modifier) -> attributes.get(attribute).m_22130_(modifier));
        }
        if (!stack.m_41619_()) {
            modifiers(stack, slot).forEach((attribute, modifier) -> {
                attributes.get(attribute).m_22130_(modifier);
                attributes.get(attribute).m_22118_(modifier);
            });
        }
    }

    private Multimap<Attribute, AttributeModifier> modifiers(ItemStack stack, EquipmentSlot slot) {
        return stack.m_41720_().m_7167_(slot);
    }

    /** Starts using the item in the main hand for its whole use duration. */
    public void startUsingItem() {
        useItem = m_21205_();
        f_20936_ = useItem.m_41779_();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        f_20936_ = 0;
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public int m_21212_() {
        return f_20936_;
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.tick()) {
                activeEffects.remove(instance.m_19544_());
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
            }
        }
        if (m_6117_()) {
            LivingEntityUseItemEvent.Tick event = new LivingEntityUseItemEvent.Tick(this, f_20936_);
            MinecraftForge.EVENT_BUS.post(event);
            f_20936_ = event.getDuration() - 1;
        }
    }
}
