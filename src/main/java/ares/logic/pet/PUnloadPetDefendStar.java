/*
 * Takes the defend star out of one slot of a pet and puts it back in the bag. Slots 1 to 4 are
 * accepted. The star is removed from the pet's map and then passed to addDefendStarToBag with its
 * item id and attributes; the request fails if the slot is empty or the bag refuses the star. Star
 * ratios are then refreshed, and on success the pet score is updated and fight power is
 * recalculated at commit. The client is told of the removal.
 */
package ares.logic.pet;

import ares.logic.pet.petdefendstar.SRefreshDefStar;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xbean.PetDefendStar;

import xdb.Procedure;

public class PUnloadPetDefendStar extends Procedure{

	private final long roleId;
	private final int petkey;
	private final int position;
	
	public PUnloadPetDefendStar(long roleId,int petkey,int position) {
		this.petkey = petkey;
		this.roleId = roleId;
		this.position = position;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Only positions 1 to 4 pass; 0, negatives and values of 5 or more fail before any data is
		// read.
		if(position>4 || position <=0){
			return false;
		}
		
		PetColumn  petColumn = new PetColumn(roleId, 1, false);
		Pet pet = petColumn.getPet(petkey);
		if(null == pet){
			return false;
		}
		// Boxing the position makes this a remove by key object, not by index.
		PetDefendStar starBean = pet.getDefendStars().remove(Integer.valueOf(position));
		if(null == starBean){
			return false;
		}
		if(!pet.addDefendStarToBag(starBean.getItemid(),starBean.getDefendstars())){
			return false;
		}
		boolean result = pet.petDefendStarRefreshWithSp(roleId, petkey);
		if(result){
			pet.updatePetScoreWhileChange();
			PCalFightPower pCalFightPower = new PCalFightPower(roleId, PCalFightPower.PET_DEFEND_STAR);
			pexecuteWhileCommit(pCalFightPower);
		}
		sendToClient(starBean);
		return true;
	}

	private void sendToClient(PetDefendStar defendStar) {
		SRefreshDefStar snd = new SRefreshDefStar();
		// The unload path sends addordel as 0.
		snd.addordel = Conv.toByte(0);
		snd.petkey = petkey;
		snd.position = position;
		for(Map.Entry<Integer, Float>entry : defendStar.getDefendstars().getCurattrs().entrySet()){
			// Current ratios are scaled by 10000 and truncated, so 0.25 is sent as 2500.
			snd.defendstar.defendattrs.put(entry.getKey(), (int)(entry.getValue()*10000));
		}
		snd.defendstar.itemid = defendStar.getItemid();
		CommonUtil.sendProtocol(roleId, snd);
	}

	
	
}
