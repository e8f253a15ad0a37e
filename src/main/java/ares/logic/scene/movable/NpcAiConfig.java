/*
 * Holds an NPC's AI id, speed and path positions, set once through the package-private
 * constructor. The path list is kept as passed.
 */
package ares.logic.scene.movable;

import ares.logic.scene.sPos.Position;

import java.util.List;

public final class NpcAiConfig {

	private final int aiId;

	private final int speed;

	private final List<Position> pathPos;

	NpcAiConfig(int aiId, int speed, List<Position> pathPos) {
		this.aiId = aiId;
		this.speed = speed;
		this.pathPos = pathPos;
	}

	public int getAiId() {
		return aiId;
	}

	public int getAiSpeed() {
		return speed;
	}

	public List<Position> getPathdPos() {
		return pathPos;
	}

	@Override
	public String toString() {
		// The format is "ai", id and speed separated by tabs, then each position followed by a
		// space. For example, id 3 and speed 100 give "ai\t3\t100" before the positions.
		String val = "ai\t" + aiId + "\t" + speed;
		for (Position pos : pathPos) {
			val = val + pos + " ";
		}
		return val;
	}
}
