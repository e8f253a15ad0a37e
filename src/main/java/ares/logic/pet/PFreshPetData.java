/*
 * For each pet given, looks up the stored pet in column 1 by key and wraps its info in a PetImpl.
 * It then sends an SRefreshPetData carrying only attribute 110, the hit value. Each pet gets its
 * own protocol message.
 */
package ares.logic.pet;

import ares.logic.attr.SRefreshPetData;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;

import xdb.Procedure;

public class PFreshPetData extends Procedure{

	private final long roleid;
	private final ArrayList<ares.logic.Pet> pets;
	
	public PFreshPetData(long roleid, ArrayList<ares.logic.Pet> pets){
		this.roleid = roleid;
		this.pets = pets;
	}
	
	@Override
	public boolean process(){
		PetColumn petcol = new PetColumn(roleid, 1, true);
			for (int i = 0; i < pets.size(); i++) {
				ares.logic.Pet pet = pets.get(i);
				ares.logic.pet.Pet ppet = petcol.getPet(pet.key) ;
				Role epet = new PetImpl(ppet.getPetInfo());
				SRefreshPetData srp = new SRefreshPetData();
				// Column 1 matches the column the pet was read from above.
				srp.columnid = 1;
				srp.petkey = ppet.getPetkey();
				// 110: 命中
				srp.datas.put(110, (float) epet.getHit());				
				CommonUtil.sendProtocol(roleid, srp);
		}
		return true;
	}
}
