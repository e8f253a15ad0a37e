/*
 * Represents a pickable scene object with a fixed base id. The award id and shape id default to 0
 * and can be changed later. The pickup type is 1 unless the six-argument constructor supplies
 * another.
 */
package ares.logic.scene.movable;

import ares.logic.scene.Scene;
import ares.logic.scene.sPos.Position;

/**
 * 场景中可拾取对象
 */
public class Pickup extends SceneObject {

	Pickup(long key, int baseId, String name, Scene scene, Position pos) {
		super(key, name, scene, pos);
		this.baseId = baseId;
	}

	/**
	 * Delegates to the shorter constructor and then replaces the default pickup type of 1.
	 */
	Pickup(long key, int baseId, String name, Scene scene, Position pos, int pickupType) {
		this(key, baseId, name, scene, pos);
		this.pickupType = pickupType;
	}

	public int getBaseId() {
		return baseId;
	}

	public int getAwardId() {
		return awardId;
	}

	public void setAwardId(int awardId) {
		this.awardId = awardId;
	}

	private int awardId = 0;
	private final int baseId;

	private int pickupType = 1;

	public int getPickupType() {
		return pickupType;
	}

	public int getShapeId() {
		return shapeId;
	}

	public void setShapeId(int shapeId) {
		this.shapeId = shapeId;
	}

	private int shapeId = 0;
}
