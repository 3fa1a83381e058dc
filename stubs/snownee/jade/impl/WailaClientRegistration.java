// Stand-in for Jade's client: keeps what plugins register and builds the tooltip of a looked-at entity.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

import snownee.jade.api.Accessor;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.JadeIds;
import snownee.jade.api.callback.JadeRayTraceCallback;

public class WailaClientRegistration implements IWailaClientRegistration {
    private final List<JadeRayTraceCallback> callbacks = new ArrayList<>();
    private final List<Map.Entry<Class<? extends Entity>, IEntityComponentProvider>> providers = new ArrayList<>();

    @Override
    public void addRayTraceCallback(JadeRayTraceCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass) {
        providers.add(Map.entry(entityClass, provider));
    }

    /** The tooltip shown while the player looks at this entity; empty when a callback drops the target. */
    public Tooltip lookAt(Entity entity) {
        EntityAccessor original = () -> entity;
        Accessor accessor = original;
        for (JadeRayTraceCallback callback : callbacks) {
            // Each callback gets a null hit and the previous callback's result, where Jade passes
            // the real hit result.
            accessor = callback.onRayTrace(null, accessor, original);
        }
        Tooltip tooltip = new Tooltip();
        if (!(accessor instanceof EntityAccessor target)) {
            return tooltip;
        }
        Entity looked = target.getEntity();
        tooltip.lines.put(JadeIds.CORE_ROOT_ICON, Component.literal(looked.getClass().getSimpleName()));
        tooltip.lines.put(JadeIds.CORE_OBJECT_NAME, looked.getName());
        for (Map.Entry<Class<? extends Entity>, IEntityComponentProvider> entry : providers) {
            if (entry.getKey().isInstance(looked)) {
                // Providers run in registration order with a null config, whereas Jade orders them
                // by priority.
                entry.getValue().appendTooltip(tooltip, target, null);
            }
        }
        return tooltip;
    }
}
