/*
 * Adds a pet with a given base id and level to a role's pet column under the role lock. It can
 * optionally take preset skills, initial attributes or a dedicated flag, and it records the new
 * pet key for the caller. One constructor also takes an award map, into which the pet is listed as
 * an award item before the add is tried. On success the pet is counted toward an open-service
 * activity task.
 */
package ares.logic.pet;

import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.Item;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;

import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PAddPetByPetID extends Procedure {
	private final long roleid;
	private final int petcolumnid;
	private final int petid;
	private final int level;
	private final int type;
	private final int reason;
	/**
	 * Null means no preset skills and is passed to addpet as is.
	 */
	private List<Integer> skills = null;
	private boolean isDedicated;
	private final int from;

	/**
	 * Caller-owned award map that this procedure appends to; it is null unless the award-map
	 * constructor is used.
	 */
	private Map<Integer, AwardItem> result;
	private Map<Integer, Object> initAttr = null;

	/**
	 * Set by process(), so it stays 0 until then and holds the negative addpet result when the add
	 * fails.
	 */
	private int petkey;

	public PAddPetByPetID(long roleid, int petid, int level, int reason, int from) {
		this.roleid = roleid;
		this.petcolumnid = 1;
		this.petid = petid;
		this.level = level;
		this.type = 2;
		this.reason = reason;
		this.from = from;
	}
	
	public PAddPetByPetID(long roleid, int petid, int level, int reason, int from, List<Integer> skills) {
		this.roleid = roleid;
		this.petcolumnid = 1;
		this.petid = petid;
		this.level = level;
		this.type = 2;
		this.reason = reason;
		this.from = from;
		this.skills = skills;
	}

	public PAddPetByPetID(long roleid, int petid, int level, int reason,
						  int from, List<Integer> skills, Map<Integer, Object> initAttr) {
		this.roleid = roleid;
		this.petcolumnid = 1;
		this.petid = petid;
		this.level = level;
		this.type = 2;
		this.reason = reason;
		this.from = from;
		this.initAttr = initAttr;

		this.skills = skills;
	}

	public PAddPetByPetID(long roleid, int petid, int level, int reason, int from,
						  Map<Integer, AwardItem> result) {
		this.roleid = roleid;
		this.petcolumnid = 1;
		this.petid = petid;
		this.level = level;
		this.type = 2;
		this.reason = reason;
		this.from = from;
		this.result = result;
	}
	/**
	 * @return 添加宠物返回的PetKey 返回负数表示失败
	 * */
	public int getpetkey() {
		// Meaningful only after the procedure has run.
		return petkey;
	}

	/**
	 * Must be called before process(), which passes the flag to addpet.
	 */
	public void setDedicated() {
		this.isDedicated = true;
	}

	@Override
	public boolean process() {
		// The award entry is written before the lock and the add, so it stays in the map even when
		// addpet fails.
		if (result != null) {
			AwardItem old = result.get(22);
			// The entry under key 22 is created on first use, so later pets append to the same
			// item list.
			if (null == old) {
				old = new AwardItem();
				result.put(22, old);
			}
			old.getItems().add(
					new Item(petid, 1, 0, 0));
		}

		// The role lock is taken before the pet column is read, so procedures on the same role do
		// not interleave their changes.
		lock(xdb.Lockeys.get(xtable.Locks.ROLELOCK, roleid));
		PetColumn petcol = new PetColumn(roleid, this.petcolumnid, false);

		this.petkey = petcol.addpet(this.petid, this.level, this.type,
				this.skills, this.reason, this.initAttr, this.from,isDedicated);
		// A negative key means the add was refused, and activity counting is skipped.
		if (this.petkey < 0) {
			return false;
		}
		// 开服活动
		OpenServiceRole.getInstance(this.roleid, false).countActivity(
				TaskEnum.OPEN_SERVICE_PETNUM, 1);
		return true;
	}

}
