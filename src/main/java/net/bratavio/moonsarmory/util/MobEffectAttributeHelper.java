/*
 * Takes mob effect instances reported for players, runs each one through every registered
 * modifier, and keeps reapplying the results on server level ticks. Effects enter a per-player
 * pending map through RegisterEffectForPlayer. On each tick from Ticker, a pending effect either
 * goes through the modifier chain into a modified map or, if an equal instance is already there,
 * is marked as checked. Checked instances are then removed, and whatever stays in the modified map
 * is applied to its player. The single instance subscribes itself to ticks and to server stopping
 * when it is first built.
 */
package net.bratavio.moonsarmory.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.abstraction.IMobEffectModifier;
import net.bratavio.moonsarmory.util.abstraction.IServerLevelTickListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class MobEffectAttributeHelper implements IServerLevelTickListener {

    private final int slotLimit=1;
    private Semaphore effectsModificationSemaphore;
    private static MobEffectAttributeHelper instance;
    private List<IMobEffectModifier> activeModifiers;
    /**
     * Effects registered since the last tick, keyed by player; emptied after each tick's
     * processing.
     */
    private Map<Player, LinkedList<MobEffectInstance>> newEffects;
    /**
     * Results of the modifier chain per player; each entry is applied again on every tick until it
     * is removed as checked.
     */
    private Map<Player, LinkedList<MobEffectInstance>> modifiedEffects;
    /**
     * Instances that were registered again while already in modifiedEffects; they are consumed and
     * cleared by RemoveAlreadyCheckedEffects within the same tick.
     */
    private Map<Player, LinkedList<MobEffectInstance>> checkedModifiedEffects;

    private MobEffectAttributeHelper() {

        activeModifiers = new ArrayList<>();
        newEffects = new HashMap<>();
        modifiedEffects = new HashMap<>();
        checkedModifiedEffects = new HashMap<>();

        // Registering here makes every forwarded level tick call onServerLevelTick; Ticker ignores
        // a second registration of the same object.
        Ticker ticker = Ticker.GetInstance();
        ticker.RegisterListener(this);

        ModForgeListenerHelper.addListener(
                EventPriority.NORMAL,
                ServerStoppingEvent.class,
                this::onServerStopping
        );

        effectsModificationSemaphore = new Semaphore(slotLimit);

    }

    /**
     * Drops pending and modified effects, so a later server run in the same process starts with
     * these two maps empty.
     */
    private void onServerStopping(ServerStoppingEvent event) {
        newEffects.clear();
        modifiedEffects.clear();
    }

    /**
     * Lazily creates the single instance; the first call is what hooks it into ticks and server
     * stopping.
     */
    public static MobEffectAttributeHelper GetInstance() {

        if (instance == null) {
            instance = new MobEffectAttributeHelper();
        }

        return instance;
    }

    /**
     * The order matters: new effects are processed first, checked ones are removed next, and only
     * what is left is applied. Example: X is modified to X' and applied; if X' is later registered
     * again, it equals the entry in modifiedEffects, so it is marked checked and removed before
     * the apply loop runs.
     */
    public void onServerLevelTick(TickEvent.LevelTickEvent event) {

        //process new effects from players
        // -- process effect
        // -- add effect to modified effects map
        Set<Player> newEffectsKeys = newEffects.keySet();
        List<MobEffectInstance> processedMobEffectInstances = new LinkedList<>();
        for (Player player : newEffectsKeys) {
            LinkedList<MobEffectInstance> effectsForPlayer = newEffects.get(player);

            executeChkForPlayer(player,effectsForPlayer);
        }

        // Clearing here makes each registered instance go through the chain only once.
        newEffects.clear();

        RemoveAlreadyCheckedEffects();

        //apply modified effects to players
        Set<Player> modifiedEffectsKeys = modifiedEffects.keySet();
        for (Player player: modifiedEffectsKeys) {
            LinkedList<MobEffectInstance> effectsForPlayer = modifiedEffects.get(player);
            for(MobEffectInstance effect : effectsForPlayer) {
                ApplyModifiedEffect(player,effect);
            }
        }

    }

    /**
     * Modifiers run in registration order, and a modifier equal to one already registered is not
     * added again.
     */
    public void RegisterEffectModifier(IMobEffectModifier modifier) {
        if (!activeModifiers.contains(modifier)) {
            activeModifiers.add(modifier);
        }
    }

    /**
     * This only queues the instance; nothing changes for the player until the next server level
     * tick.
     */
    public void RegisterEffectForPlayer(Player player, MobEffectInstance mobEffectInstance) {
        AddToMap(newEffects,player,mobEffectInstance);
    }

    /**
     * Removes checked effects from modifiedEffects. A player whose list becomes empty is dropped
     * from the map. The checked effects are then forgotten.
     */
    private void RemoveAlreadyCheckedEffects() {
        List<Player> fullyCheckedPlayers = new LinkedList<>();
        Set<Player> checkedPlayers = checkedModifiedEffects.keySet();
        for (Player player : checkedPlayers) {
            LinkedList<MobEffectInstance> checkedEffects = checkedModifiedEffects.get(player);
            LinkedList<MobEffectInstance> effectsToRemoveFrom = modifiedEffects.get(player);
            if (effectsToRemoveFrom != null) {

                // removeAll matches by equals, so any equal instance in the list is removed, not
                // only the same object.
                effectsToRemoveFrom.removeAll(checkedEffects);

                if (effectsToRemoveFrom.size() == 0) {
                    fullyCheckedPlayers.add(player);
                }
            }
        }

        for (Player player : fullyCheckedPlayers) {
            modifiedEffects.remove(player);
        }
        // Checked state lasts for one tick only.
        checkedModifiedEffects.clear();
    }

    private void RegisterModifiedEffect(Player player, MobEffectInstance mobEffectInstance) {
        AddToMap(modifiedEffects,player,mobEffectInstance);
    }

    /**
     * Creates the player's list on first use; duplicates in a list are kept.
     */
    private void AddToMap(Map<Player, LinkedList<MobEffectInstance>> map, Player player, MobEffectInstance mobEffectInstance) {
        LinkedList<MobEffectInstance> registeredPlayerEffects = map.get(player);
        if (registeredPlayerEffects ==null) {
            registeredPlayerEffects = new LinkedList<>();
            map.put(player,registeredPlayerEffects);
        }

        registeredPlayerEffects.add(mobEffectInstance);
    }

    /**
     * Each instance is either marked checked or modified, never both.
     */
    private void executeChkForPlayer(Player player, LinkedList<MobEffectInstance> effectsForPlayer) {
        for (MobEffectInstance effect: effectsForPlayer) {
            MobEffectInstance mobEffectInstance = effect;

            if (chkIfAlreadyModified(player,mobEffectInstance)) {
                AddToMap(checkedModifiedEffects,player,mobEffectInstance);
                continue;           //Already modified effects are not modified again
            }

            // For modifiers A then B, the stored value is B's result applied to A's result for the
            // original instance.
            for (IMobEffectModifier modifier : activeModifiers) {
                mobEffectInstance = modifier.modifyMobEffectInstance(player,mobEffectInstance);
            }
            RegisterModifiedEffect(player,mobEffectInstance);
        }
    }

    /**
     * Returns false when the player has no list or an empty one; otherwise it does an equals
     * lookup in that list.
     */
    private boolean chkIfAlreadyModified(Player player, MobEffectInstance mobEffectInstance) {
        LinkedList<MobEffectInstance> playerEffects = modifiedEffects.get(player);

        if (playerEffects == null) {
            return false;
        }

        if (playerEffects.size() == 0) {
            return false;
        }

        return playerEffects.contains(mobEffectInstance);
    }

    private void ApplyModifiedEffect(Player player, MobEffectInstance modifiedEffect) {
        // Replace the current effect of the same type with the modified instance
        player.m_21195_(modifiedEffect.m_19544_());
        player.m_7292_(modifiedEffect);
    }
}
