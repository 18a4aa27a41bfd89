/*
 * Returns the entity from the damage source's m_7639_() when it is living, otherwise null.
 */
package net.bratavio.moonsarmory.util;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageHelper {
    @Nullable
    public static LivingEntity getAttacker(DamageSource source){
        Entity attackingEntity = source.m_7639_();
        // A null result from m_7639_() also fails this instanceof check and leads to null.
        if (attackingEntity instanceof LivingEntity entity) {
            return entity;
        }
        return null;
    }
}
