/*
 * Keeps a role's multi-leg jump and its regenerating power. jump checks each leg against the
 * level's range and the power available at that moment, then moves the role and records the leg;
 * stop and confirmPositionToStart end the jump, and the latter also sends the role its position.
 * Power is kept as a value plus the time it was set, so readers go through getPower and writers
 * reset powerTime together with the value, as addPower and jump do. A leg with first false is
 * refused unless an earlier first leg left jumping set.
 */
package ares.logic.scene.movable;

import ares.logic.move.SNotifyMyPosAfterJump;
import ares.logic.scene.sPos.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * A role's jump skill: a jump goes from its start position through the positions leapt to and
 * costs power, one per metre (1000 position units); a leap reaches at most 5 metres per jump
 * level. Power comes back at one a second up to the maximum.
 */
public class JumpRole {
	private final Role role;
	private int jumpLevel;
	private final int maxPower;
	private int power;
	private long powerTime;
	private boolean jumping;
	private Position startPos;
	private final List<Position> jumpPositions = new ArrayList<Position>();

	/**
	 * @param powerTime when power last had the given value (ms); 0 for now
	 */
	public JumpRole(Role role, int jumpLevel, int maxPower, int power, long powerTime) {
		this.role = role;
		this.jumpLevel = jumpLevel;
		this.maxPower = maxPower;
		this.power = power;
		this.powerTime = powerTime > 0 ? powerTime : System.currentTimeMillis();
	}

	public void setJumpLevel(int jumpLevel) {
		this.jumpLevel = jumpLevel;
	}

	/** The power at time now (ms). */
	public int getPower(long now) {
		// Regained power is whole seconds since powerTime, capped at maxPower; a clock behind
		// powerTime counts as zero seconds. Example: power 3, 2500 ms elapsed and maxPower 10 give
		// 3 + 2 = 5.
		return (int) Math.min(maxPower, power + Math.max(0, now - powerTime) / 1000);
	}

	/** Gives back v power, up to the maximum. */
	public void addPower(int v) {
		long now = System.currentTimeMillis();
		power = Math.min(maxPower, getPower(now) + v);
		powerTime = now;
	}

	public boolean isJumping() {
		return jumping;
	}

	public Position getStartPos() {
		return startPos;
	}

	public List<Position> getJumpPositions() {
		return jumpPositions;
	}

	/** Leaps from spos to pos; first starts a new jump. False when too far or out of power. */
	public boolean jump(Position spos, Position pos, boolean first) {
		if (!first && !jumping)
			return false;
		int distance = spos.getDistance(pos);
		// Level 2 allows legs up to 10000 units; level 0 allows only a zero-distance leg.
		if (distance > jumpLevel * 5000)
			return false;
		long now = System.currentTimeMillis();
		// Cost rounds down, so a 2999-unit leg costs 2 power and a leg under 1000 units costs
		// nothing.
		int cost = distance / 1000;
		int p = getPower(now);
		if (p < cost)
			return false;
		if (first) {
			// The start is read from the role before updatePosition below moves it.
			startPos = role.getPos();
			jumpPositions.clear();
			jumping = true;
		}
		power = p - cost;
		powerTime = now;
		jumpPositions.add(pos);
		role.updatePosition(pos);
		return true;
	}

	/** Ends the jump at stopPos. */
	public boolean stop(Position stopPos) {
		if (!jumping)
			return false;
		role.updatePosition(stopPos);
		jumping = false;
		jumpPositions.clear();
		return true;
	}

	/** Ends the jump where it started, and tells the role where it stands. */
	public void confirmPositionToStart() {
		if (jumping && null != startPos)
			role.updatePosition(startPos);
		jumping = false;
		jumpPositions.clear();
		confirmPosition(role);
	}

	/** Tells the role the position it stands at. */
	public static void confirmPosition(Role r) {
		SNotifyMyPosAfterJump snd = new SNotifyMyPosAfterJump();
		snd.jumproleid = r.getRoleId();
		snd.newpos = r.getPos().toProtocolPos();
		r.send(snd);
	}
}
