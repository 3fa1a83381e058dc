// Stand-in for Jade's accessor of a looked-at entity.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

public interface EntityAccessor extends Accessor {
    Entity getEntity();
}
