/*
 * Static factory for the scene objects. Each method passes its arguments on to one constructor, so
 * code outside the package builds these objects through here; only createPet adds a check of its
 * own.
 */
package ares.logic.scene.movable;

import ares.logic.move.Dir;
import ares.logic.scene.Scene;
import ares.logic.scene.sPos.Position;

import java.util.Set;

/**
 * Makes the objects of the scenes (their constructors are for this package only).
 */
public final class God {
	private God() {
	}

	public static Role createRole(long roleId, String name, Scene s, Position p, int level, int school, int sex, int camp,
			long factionKey, Set<Long> friends) {
		return new Role(roleId, name, s, p, level, school, sex, camp, factionKey, friends);
	}

	public static NPC createNPC(long npcKey, int npcId, String name, Scene s, Position p, Dir d) {
		return new NPC(npcKey, npcId, name, s, p, d);
	}

	public static GatherNpc createGatherNpc(long npcKey, int npcId, String name, Dir d) {
		// Scene and position are passed as null, so only the facing is set when the gather NPC is
		// made.
		return new GatherNpc(npcKey, npcId, name, null, null, d);
	}

	/** The pet a role shows; null when there is none (pet key 0 or below). */
	public static ScenePet createPet(int petKey, String name, int petId, int colour, int bodySize, int showEffect, int prefix) {
		if (petKey <= 0)
			return null;
		return new ScenePet(petKey, name, petId, colour, bodySize, showEffect, prefix);
	}

	public static Pickup createPickup(long key, int baseId, Scene s, Position p, int pickupType) {
		// This factory always passes null as the third constructor argument.
		return new Pickup(key, baseId, null, s, p, pickupType);
	}

	public static HongbaoItem createHongbao(long key, int baseId, Scene s, Position p, long money) {
		return new HongbaoItem(key, baseId, s, p, money);
	}
}
