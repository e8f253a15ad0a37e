/*
 * Sets or clears the role's fighting pet. With on true, the pet info must exist and the pet's
 * level may exceed the role's level by at most PET_USELEVEL_SPACE; otherwise notice 145820
 * carrying that margin is sent and nothing changes. On success the key is stored on the role, the
 * pet score is recorded, an SSetFightPet reply goes out at commit, and a SetFightPetEvent carries
 * the pet id and colour. With on false, a set key is reset to -1 and the event is dispatched with
 * -1 values.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.event.Poster;
import ares.logic.event.SetFightPetEvent;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xbean.PetInfo;

import xdb.Procedure;

/*
 * 设置或取消当前的幻兽
 * */
public class PSetFightPetProc extends Procedure{
	private final long roleid;
	private final int petkey;
	private final boolean on;

	public PSetFightPetProc(long roleid, int petkey, boolean on){
		this.roleid = roleid;
		this.petkey = petkey;
		this.on = on;
	}
	/**
	 * Read from EnumerManager on each call, so the check and the notice text both use the current
	 * configured margin.
	 */
	private int getPetUseLevelSpace(){
		return EnumerManager.getIntegerValue("PET_USELEVEL_SPACE");
	}
	@Override
	public boolean process() {
		PropRole prop = PropRole.getPropRole(roleid, false);
		PetColumn petcol = new PetColumn(roleid, 1, false);
		if(on){
			PetInfo xpetinfo = petcol.getPetInfo(petkey);
			if(null == xpetinfo){
				return false;
			}
			// Example: with role level 30 and a margin of 5, pets up to level 35 pass and a
			// level-36 pet is refused.
			if(prop.getLevel() + getPetUseLevelSpace() < xpetinfo.getLevel()){
				List<String> para = new ArrayList<String>(1);
				para.add(String.valueOf(getPetUseLevelSpace()));
				Message.psendMsgNotify(roleid, 145820, para);
				return false;
			}
			
			prop.setFightpetkey(petkey);
			
			Pet pet = Pet.getPet(xpetinfo);
			pet.achivePetScore(roleid);
			
			SSetFightPet send = new SSetFightPet(petkey);
			psendWhileCommit(roleid, send);
			
			Poster.getPoster().dispatchEvent(new SetFightPetEvent(roleid, xpetinfo.getId(), Pet.getClour(xpetinfo.getStarid())));
		}else{	
			// A key of zero or below means no pet is fighting, so there is nothing to clear and
			// the request fails.
			if(prop.getFightpetkey() <= 0){
				return false;
			}
			
			// -1 is the value this procedure stores for no fighting pet; it matches the <= 0 test
			// above.
			prop.setFightpetkey(-1);
			
			SSetFightPetRest send = new SSetFightPetRest();
			psendWhileCommit(roleid, send);
			
			Poster.getPoster().dispatchEvent(new SetFightPetEvent(roleid, -1, -1));
		}
		return true;
	}

	
	

}
