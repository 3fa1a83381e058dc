// Stand-in for Jade's accessor: what the player looks at.
package snownee.jade.api;

public interface Accessor {
}
