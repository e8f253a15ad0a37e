/*
 * Base identity for scene objects: a fixed unique id plus a name, where a null name given to the
 * constructor becomes empty.
 */
package ares.logic.scene.movable;


public abstract class BasicObject {
	private final long uniqueId;
	private String name;
	
	BasicObject(final long uid, final String nm) {
		uniqueId = uid;
		name = nm == null? "" : nm;
	}
	
	public long getUniqueId() {return uniqueId;}
	public String getName() {return name;}
	public void setName(final String nm) {name = nm;}
}
