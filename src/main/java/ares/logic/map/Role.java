/*
 * Holds the game server's copy of one role's scene and position, plus its hang-up and patrol
 * counters. The fields are volatile, so one thread's writes are seen by other threads without
 * locking. RoleManager creates these objects and keeps them by role id. Two static helpers build
 * the marshalled data the map logic shows for a role: getPlayerComponents encodes the shown
 * equipment by component type, and getPlayerDatas encodes the marriage and colour data.
 */
package ares.logic.map;

import ares.logic.friends.marry.MarryRole;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.equip.WeaponItem;
import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.MarryOctets;
import ares.logic.move.WeaponOctets;
import ares.logic.role.RoleColorProject;
import ares.logic.util.Conv;
import ares.logic.util.MapUtil;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;

/**
 * The game server's view of a role standing in a scene: the scene and position the map logic last
 * reported, and the walking counters of its hang-up and patrol battles.
 */
public class Role {
	private final long roleId;
	private volatile long scene;
	private volatile Position pos;
	private volatile boolean hangUpStatus;
	private volatile int hangUpStep;
	private volatile int patrolStep;
	private volatile int roadLen;
	private volatile long lastHideBattleTick;

	public Role(long roleId, long scene, Position pos) {
		this.roleId = roleId;
		this.scene = scene;
		this.pos = pos;
	}

	public long getRoleId() {
		return roleId;
	}

	/** The scene id. */
	public long getScene() {
		return scene;
	}

	public void setScene(long scene) {
		this.scene = scene;
	}

	/** The base map of the scene. */
	public int getMapId() {
		return MapUtil.getBaseMapIdBySceneId(scene);
	}

	public Position getPos() {
		return pos;
	}

	public void setPos(Position pos) {
		this.pos = pos;
	}

	/** Whether the role stands within distance of the NPC, in the same scene. */
	public boolean checkDistance(Npc npc, int distance) {
		// Checks the scene first, so roles in different scenes never match. The distance test is
		// inclusive, so a role exactly distance away passes.
		return npc.getScene() == scene && pos.getDistance(npc.getPos()) <= distance;
	}

	public boolean getHangUpStatus() {
		return hangUpStatus;
	}

	public void setHangUpStatus(boolean hangUpStatus) {
		this.hangUpStatus = hangUpStatus;
	}

	public int getHangUpStep() {
		return hangUpStep;
	}

	public void setHangUpStep(int hangUpStep) {
		this.hangUpStep = hangUpStep;
	}

	public int getPatrolStep() {
		return patrolStep;
	}

	public void setPatrolStep(int patrolStep) {
		this.patrolStep = patrolStep;
	}

	public int getRoadLen() {
		return roadLen;
	}

	public void setRoadLen(int roadLen) {
		this.roadLen = roadLen;
	}

	public long getLastHideBattleTick() {
		return lastHideBattleTick;
	}

	public void setLastHideBattleTick(long lastHideBattleTick) {
		this.lastHideBattleTick = lastHideBattleTick;
	}

	/** The equipment slots shown on the role, and their component types (as GRoleEquipChange maps them). */
	private static final int[][] SHOWN_SLOTS = { { 0, 1 }, { 11, 2 }, { 7, 3 }, { 10, 4 }, { 9, 5 }, { 6, 8 } };

	/**
	 * Puts the role's shown equipment into components by component type: the weapon (type 1) with
	 * its god-equip level and turned state, and its colour as type 7; the other slots by item id.
	 */
	public static void getPlayerComponents(long roleId, HashMap<Byte, Octets> components) {
		Equip equip = new Equip(roleId, true);
		for (int[] slot : SHOWN_SLOTS) {
			// Each SHOWN_SLOTS pair is an equipment position followed by a component type. For
			// example, {11, 2} reads position 11 and stores the result under type 2.
			BasicItem bi = equip.getItemByPos(slot[0]);
			// Empty slots and non-equip items are skipped, so their component types stay absent
			// from components.
			if (!(bi instanceof EquipItem))
				continue;
			EquipItem ei = (EquipItem) bi;
			byte type = (byte) slot[1];
			// The weapon slot adds a second entry: its colour under type 7, added only when the
			// item is a WeaponItem.
			if (type == 1) {
				// The god-equip level is narrowed to a byte through Conv.toByte before it is
				// marshalled.
				components.put(type, new WeaponOctets(ei.getItemid(), Conv.toByte(ei.getGodEquipItemLevel()), ei.equipTurned())
						.marshal(new OctetsStream()));
				if (ei instanceof WeaponItem)
					components.put((byte) 7, new ComponentBasicOctets(((WeaponItem) ei).getAttr().equipcolor).marshal(new OctetsStream()));
			} else {
				components.put(type, new ComponentBasicOctets(ei.getItemid()).marshal(new OctetsStream()));
			}
		}
	}

	/** The role's game data the map logic shows, by data type: 17 is its engagement or marriage, 18 its colour scheme. */
	public static HashMap<Byte, Octets> getPlayerDatas(long roleId) {
		// Starts empty. Type 17 is added only while the marriage record says loving, with 2 for
		// married and 1 otherwise. The colour project then adds its own entries.
		HashMap<Byte, Octets> datas = new HashMap<Byte, Octets>();
		MarryRole marry = MarryRole.getMarryRole(roleId, true);
		if (marry.isLoving())
			datas.put((byte) 17, new MarryOctets(marry.getMateId(), (byte) (marry.isMarrayed() ? 2 : 1)).marshal(new OctetsStream()));
		RoleColorProject.getRoleColorProject(roleId, true).processPlayerDatas(datas);
		return datas;
	}

	@Override
	public String toString() {
		return "Role(" + roleId + ", scene " + scene + ", " + pos + ")";
	}
}
