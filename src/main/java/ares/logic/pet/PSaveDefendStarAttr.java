/*
 * Keeps or discards the washed attributes of one defend star on a pet, then reports the star's
 * current attributes to the client. process loads the pet through the role's PetColumn and finds
 * the star at position. It fails when the pet or star is missing, or when there is no pending
 * washed set. When issave is 1, the washed set replaces the current set, star ratios are
 * refreshed, and on success the pet score is updated and a fight-power recalculation is queued for
 * commit. Any other issave value discards the wash.
 */
package ares.logic.pet;

import ares.logic.pet.petdefendstar.PetDefendStarManager;
import ares.logic.pet.petdefendstar.SSaveOrNot;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.PetDefendStar;

import xdb.Procedure;

public class PSaveDefendStarAttr extends Procedure{
	private final long roleId;
	private final byte issave;
	private final int petkey;
	private final int position;
	
	
	public PSaveDefendStarAttr(long roleId,int petkey,int position,byte issave){
		this.roleId = roleId;
		this.issave = issave;
		this.petkey = petkey;
		this.position = position;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		Pet pet = petColumn.getPet(petkey);
		if(null == pet){
			return false;
		}
		PetDefendStar petDefendStar = pet.getDefendStars().get(position);
		if(null == petDefendStar){
			return false;
		}
		// Without a pending washed set there is nothing to save or discard, so the request fails
		// and the pet key and slot are logged.
		if(CommonUtil.isEmpty(petDefendStar.getDefendstars().getWashattrs())){
			PetDefendStarManager.logger.info("不存在洗练后属性  petkey: "+petkey+" position: "+position);
			return false;
		}
		if(issave == 1){
			// Clearing before putAll stops keys that exist only in the old current set from
			// surviving next to the washed ones.
			petDefendStar.getDefendstars().getCurattrs().clear();
			petDefendStar.getDefendstars().getCurattrs().putAll(petDefendStar.getDefendstars().getWashattrs());
			//保存以后重新加载星石比例
			boolean result = pet.petDefendStarRefreshWithSp(roleId, petkey);
			if(result){
				pet.updatePetScoreWhileChange();
				pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_DEFEND_STAR));
			}
		}
		// The washed set is cleared on both branches, so a repeated save or discard for the same
		// wash is stopped by the emptiness check above.
		petDefendStar.getDefendstars().getWashattrs().clear();
		sendToClient(petDefendStar);
		return true;
	}

	private void sendToClient(PetDefendStar petDefendStar) {
		SSaveOrNot snd = new SSaveOrNot();
		snd.petkey = petkey;
		snd.position = position;
		snd.defendstar.itemid = petDefendStar.getItemid();
		putAttr(petDefendStar,snd);
		CommonUtil.sendProtocol(roleId, snd);
	}

	private void putAttr(PetDefendStar petDefendStar, SSaveOrNot snd) {
		for(Map.Entry<Integer, Float> entry : petDefendStar.getDefendstars().getCurattrs().entrySet()){
			// Float ratios are scaled by 10000 and truncated to int for the protocol; for example
			// 0.25 is sent as 2500.
			snd.defendstar.defendattrs.put(entry.getKey(), (int)(entry.getValue()*10000));
		}
	}

	
}
