/*
 * Procedure that adds points to the five basic attributes of one pet and keeps the attributes that
 * changed. process rejects the whole request if any amount is negative. Otherwise it hands the
 * amounts to PetImpl.addPoints and copies the returned map into result.
 */
package ares.logic.pet;

import ares.logic.effect.PetImpl;

import java.util.HashMap;
import java.util.Map;

import xdb.Procedure;

/**
 * 宠物加点: adds points to the five basic attributes of a role's pet (no negative amount) and
 * recomputes its attributes; result holds the attributes that changed.
 */
public class PAddPetPointProc extends Procedure {
	private final long roleId;
	private final int petKey;
	private final int cons;
	private final int iq;
	private final int str;
	private final int endu;
	private final int agi;

	/** the changed attributes (attribute id -> new value), filled by a successful run */
	public final Map<Integer, Float> result = new HashMap<Integer, Float>();

	public PAddPetPointProc(long roleId, int petKey, int cons, int iq, int str, int endu, int agi) {
		this.roleId = roleId;
		this.petKey = petKey;
		this.cons = cons;
		this.iq = iq;
		this.str = str;
		this.endu = endu;
		this.agi = agi;
	}

	@Override
	protected boolean process() {
		// One negative amount rejects all five before anything is applied, and result stays empty.
		if (cons < 0 || iq < 0 || str < 0 || endu < 0 || agi < 0)
			return false;
		// addPoints takes the amounts in the order cons, str, agi, endu, iq, which differs from
		// the constructor's order; keep them matched when editing.
		result.putAll(new PetImpl(roleId, petKey).addPoints(cons, str, agi, endu, iq));
		return true;
	}
}
