package com.zalrivik.figuraname.compat.jade;

import com.zalrivik.figuraname.compat.FiguraNameResolver;

import net.minecraft.world.entity.player.Player;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade integration entry point.
 *
 * <p>The plugin registers one entity name provider and adds a ray-trace callback that caches the Figura
 * name resolved for the player Jade targeted.
 */
@WailaPlugin
public class FiguraNameJadePlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Keeps the single-entry cache in step with the current target. A hidden or missing result
        // clears this player's entry, so an earlier name is not reused.
        registration.addRayTraceCallback((hit, accessor, original) -> {
            // Only player targets are resolved; the accessor is passed on unchanged.
            if (accessor instanceof EntityAccessor entityAccessor
                    && entityAccessor.getEntity() instanceof Player player) {
                FiguraNameResolver.NameplateResult result = FiguraNameResolver.resolveNameplate(
                        player.getUUID(),
                        player.getName().getString());
                if (result != null && result.visible() && result.text() != null) {
                    FiguraNameRayTraceCache.put(player.getUUID(), result.text());
                } else {
                    FiguraNameRayTraceCache.clear(player.getUUID());
                }
            }
            return accessor;
        });
        // Registered for Player only, matching the instanceof check in appendTooltip.
        registration.registerEntityComponent(FiguraNameEntityNameProvider.INSTANCE, Player.class);
    }
}
