/*
 * Wraps the single Releaserecruit record stored under KEY. Its map goes from a recruiting role id
 * to a DetailedInfo holding a pet key and a release time. Callers choose read-only or writable
 * once, through getRecruitInstance. The readers work in both modes. setRecruitRoleIds and
 * delRecruitRoleIds call checkReadOnly first and throw in read-only mode. In read-only mode with
 * no stored record, reads see an empty detached record, so lookups return false, 0 or an empty
 * set.
 */
package ares.logic.activity.pettravel;

import ares.logic.WorldTime;

import java.util.Set;

import xbean.DetailedInfo;
import xbean.Pod;
import xbean.RecruitInfo;

import xtable.Releaserecruit;

/**
 * The recruitments released for pet travel, one server-wide record: for each recruiting role, the
 * pet it recruits a partner for and when it released the recruitment.
 */
public class PetTravelRecruit {
	/**
	 * Every instance uses this one key, so all recruitments live in the same record.
	 */
	private static final int KEY = 1;
	private final RecruitInfo xRecruitInfo;
	/**
	 * Fixed at construction. It decides whether the mutators may run.
	 */
	private final boolean readOnly;

	private PetTravelRecruit(RecruitInfo xRecruitInfo, boolean readOnly) {
		this.xRecruitInfo = xRecruitInfo;
		this.readOnly = readOnly;
	}

	/**
	 * Read-only uses select and, with no record yet, a detached empty one; otherwise get is used
	 * and a missing record is inserted.
	 */
	public static PetTravelRecruit getRecruitInstance(boolean readOnly) {
		RecruitInfo info = readOnly ? Releaserecruit.select(KEY) : Releaserecruit.get(KEY);
		if (info == null) {
			if (readOnly) {
				// This record is never inserted, so it only serves the read methods.
				info = Pod.newRecruitInfoData();
			} else {
				info = Pod.newRecruitInfo();
				// Inserting at once means the mutators change the stored record, not a detached
				// copy.
				Releaserecruit.insert(KEY, info);
			}
		}
		return new PetTravelRecruit(info, readOnly);
	}

	public boolean hadRelease(long roleId) {
		return xRecruitInfo.getRecruitinfo().containsKey(roleId);
	}

	/** The pet of roleId's recruitment, 0 when it has none. */
	public int getRecruitPetKey(long roleId) {
		DetailedInfo info = xRecruitInfo.getRecruitinfo().get(roleId);
		// 0 stands for no recruitment, so use hadRelease when a stored pet key of 0 must be told
		// apart from a missing entry.
		return info == null ? 0 : info.getPetkey();
	}

	/** When roleId released its recruitment, 0 when it has none. */
	public long getRecruitTime(long roleId) {
		DetailedInfo info = xRecruitInfo.getRecruitinfo().get(roleId);
		return info == null ? 0 : info.getRecruittime();
	}

	/**
	 * The map is keyed by role id, so each recruiting role appears once.
	 */
	public Set<Long> getRecruitRoleIds() {
		return xRecruitInfo.getRecruitinfo().keySet();
	}

	/** Releases roleId's recruitment for petKey, timed now. */
	public void setRecruitRoleIds(long roleId, int petKey) {
		checkReadOnly();
		DetailedInfo info = Pod.newDetailedInfo();
		info.setPetkey(petKey);
		// The time is taken from WorldTime in milliseconds. put replaces any earlier entry for
		// roleId, so releasing again resets both the pet and the time.
		info.setRecruittime(WorldTime.getInstance().getTimeInMillis());
		xRecruitInfo.getRecruitinfo().put(roleId, info);
	}

	public void delRecruitRoleIds(long roleId) {
		checkReadOnly();
		// Removing a role that has no entry leaves the map unchanged.
		xRecruitInfo.getRecruitinfo().remove(roleId);
	}

	private void checkReadOnly() {
		if (readOnly)
			throw new RuntimeException("不支持只读模式的操作！");
	}
}
