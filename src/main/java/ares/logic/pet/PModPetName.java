package ares.logic.pet;

import xdb.Lockeys;
import xdb.Procedure;
import xtable.Locks;

public class PModPetName extends Procedure {
	private long roleid;
	private int petkey;
	private String name;
	
	public PModPetName(long roleid, int petkey, String name) {
		this.roleid = roleid;
		this.petkey = petkey;
		this.name = name;
	}

	@Override
	public boolean process() {
		// Rejects a negative role id, a pet key below 1 and a null name before the column is
		// loaded.
		if(roleid < 0 || petkey < 1 || name == null) {
			return false;
		}
		// The role is locked before its pets, in the order PCalFightPower takes them.
		lock(Lockeys.get(Locks.ROLELOCK, roleid));
		PetColumn petcol = new PetColumn(roleid,1, false);
		return petcol.modPetName(petkey, name);
	}

}
