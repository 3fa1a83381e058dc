// Stand-in for Jade's client registration, handed to plugins.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

import snownee.jade.api.callback.JadeRayTraceCallback;

public interface IWailaClientRegistration {
    void addRayTraceCallback(JadeRayTraceCallback callback);

    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass);
}
