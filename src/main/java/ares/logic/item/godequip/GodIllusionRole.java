/*
 * Wraps a role's IllusionInfo record, which holds per-skill illusion counts and the spirit,
 * illusion and soul flags. The factory getGodIllusionRole opens the record in one of two modes. A
 * read-only wrapper selects the record, or uses an unsaved blank record if the role has none. A
 * writable wrapper gets the record, or inserts a new one. Every setter and remover calls
 * checkReadOnly first, so writing through a read-only wrapper throws rather than changing a record
 * that is never stored.
 */
package ares.logic.item.godequip;

import xbean.IllusionInfo;
import xbean.Pod;

import xtable.Illusion;

public class GodIllusionRole {

	private IllusionInfo xIllusionInfo;
	// 是否只读
	private final boolean readOnly;

	public GodIllusionRole(IllusionInfo xIllusionInfo, boolean readOnly) {
		this.xIllusionInfo = xIllusionInfo;
		this.readOnly = readOnly;
	}

	public static GodIllusionRole getGodIllusionRole(long roleId,
			boolean readOnly) {
		IllusionInfo xIllusionInfo = null;
		if (readOnly) {
			xIllusionInfo = Illusion.select(roleId);
		} else {
			xIllusionInfo = Illusion.get(roleId);
		}
		// When no record exists, read-only callers get an unsaved blank. Writable callers get a
		// new record stored under roleId, so later changes persist.
		if (null == xIllusionInfo) {
			if (readOnly) {
				xIllusionInfo = Pod.newIllusionInfoData();
			} else {
				xIllusionInfo = Pod.newIllusionInfo();
				Illusion.insert(roleId, xIllusionInfo);
			}
		}
		return new GodIllusionRole(xIllusionInfo, readOnly);
	}

	/**
	 * 只读模式不支持该操作
	 */
	public void checkReadOnly() {
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作！");
		}
	}

	public void addIllusionSkill(int skillId, int illusionNum) {
		checkReadOnly();
		xIllusionInfo.getIllusionskill().put(skillId, illusionNum);
	}

	public int getIllusionNum(int skillId) {
		Integer illusionNum = xIllusionInfo.getIllusionskill().get(skillId);
		// A skill that was never added reads as 0, not null.
		return null == illusionNum ? 0 : illusionNum;
	}

	public void removeIllusionSkill(int skillId) {
		checkReadOnly();
		xIllusionInfo.getIllusionskill().remove(skillId);
	}

	public boolean hasIllusionSkill(int skillId) {
		return xIllusionInfo.getIllusionskill().containsKey(skillId);
	}

	/**
	 * 是否神兵转正，玩家后续符合神兵转正要求会被转正
	 */
	public void setSpirit(boolean spirit) {
		checkReadOnly();
		xIllusionInfo.setSpirit(spirit);
	}

	public boolean isSpirit() {
		return xIllusionInfo.getSpirit();
	}

	/**
	 * 是否开启幻神状态
	 */
	public void setIllusion(boolean illusion) {
		checkReadOnly();
		xIllusionInfo.setIllusion(illusion);
	}

	public boolean isIllusion() {
		return xIllusionInfo.getIllusion();
	}

	/**
	 * 幽冥附体状态
	 */
	public void setSoul(boolean state) {
		checkReadOnly();
		xIllusionInfo.setSoul(state);
	}

	public boolean isSoul() {
		return xIllusionInfo.getSoul();
	}
}
