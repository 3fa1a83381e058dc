// Stand-in for Jade's ray-trace callback; no caller reads the hit, so it is a plain Object.
package snownee.jade.api.callback;

import snownee.jade.api.Accessor;

public interface JadeRayTraceCallback {
    Accessor onRayTrace(Object hit, Accessor accessor, Accessor originalAccessor);
}
