package net.bratavio.moonsarmory.events;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;

public class ModForgeListenerHelper {

    /**
     * This static method helps with adding an entity check to the listener.
     * The listener is only called when the entity supplier returns a non-null entity.
     * @param priority The priority of the event handler
     * @param whatClass The Event class
     * @param listenerToRegister Method to call with the event and entity
     * @param entitySupplier Supplies the entity that must be present before 'listenerToRegister' is used
     * @param <E> The type of event
     * @param <L> The type of entity
     */
    public static <E extends Event, L extends LivingEntity> void addListener(
            EventPriority priority,
            Class<E> whatClass,
            BiConsumer<E, L> listenerToRegister,
            Function<E,L> entitySupplier){

        // Listens on the game bus, not the mod bus. The true flag also delivers events that an
        // earlier listener has already cancelled.
        MinecraftForge.EVENT_BUS.addListener(priority, true, whatClass, event -> {
            L entity = entitySupplier.apply(event);
            // If the supplier returns null, the listener is skipped for that event and no error is
            // raised.
            if(entity != null){
                listenerToRegister.accept(event, entity);
            }
        });
    }


    /**
     * This static method works similar to the one above but without needing an entity check.
     * @param priority The priority of the event handler
     * @param whatClass The Event class
     * @param listenerToRegister Method to call with the event
     * @param <E> The type of event
     */
    public static <E extends Event> void addListener(
            EventPriority priority,
            Class<E> whatClass,
            Consumer<E> listenerToRegister
            ){
        // Uses the same bus, priority and cancelled-event handling as the overload above, but with
        // no entity filter.
        MinecraftForge.EVENT_BUS.addListener(priority, true, whatClass, listenerToRegister);
    }



}
