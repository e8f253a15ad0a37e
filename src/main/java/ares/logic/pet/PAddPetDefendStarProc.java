/*
 * Equips a defend-star item from the role's bag into one of four positions on a pet. It takes the
 * item out of the bag first, moves any star already in that position back into the bag, then
 * writes a new star record that copies the item's id and current attributes. Stat refresh, score
 * and fight power follow only when the refresh reports a change. The client is then sent the new
 * star's attributes.
 */
package ares.logic.pet;

import ares.logic.item.BasicItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetDefendStarItem;
import ares.logic.pet.petdefendstar.SRefreshDefStar;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Map;

import xbean.PetDefendStar;
import xbean.Pod;

import xdb.Procedure;

/**
 * 功能描述：宠物防御符文的添加
 */
public class PAddPetDefendStarProc extends Procedure {
	private final long roleId;
	private final int itemkey;
	private final int petkey;
	private final int position;
	
	public PAddPetDefendStarProc(long roleId, int itemId, int petkey,int position)
	{
		this.itemkey=itemId;
		this.petkey=petkey;
		this.roleId=roleId;
		this.position=position;
	}
	
	
	@Override
	protected boolean process() throws Exception {
		// Valid positions are 1 to 4; zero, negatives and 5 or more are refused before anything is
		// touched.
		if(this.position>4 || this.position<=0)
		{
			return false;
		}
		PetColumn petColumn=new PetColumn(roleId, 1, false);
		Pet pet=petColumn.getPet(petkey);
		if(null==pet)
		{
			return false;
		}
		ItemColumn itemColumn=ares.logic.item.Module.getInstance().getItemColumn(roleId, 1, false); 
		BasicItem item=itemColumn.getItem(itemkey);
		if(null == item || !(item instanceof PetDefendStarItem))
		{
			return false;
		}
		PetDefendStarItem defendStarItem=PetDefendStarItem.class.cast(item);
		//先从背包扣除,再脱下旧的并穿上新的
		if (itemColumn.removeItemByKey(itemkey, 1, ItemFromEnum.EQUIP_PETDEFENDSTAR)!=1) {
			return false;
		}
		// The old star is taken out of the map here and must fit back into the bag, otherwise the
		// procedure fails.
		xbean.PetDefendStar petDefendStar = pet.getDefendStars().remove(position);
		if(petDefendStar != null && !pet.addDefendStarToBag(petDefendStar.getItemid(), petDefendStar.getDefendstars())){
			return false;
		}

		PetDefendStar defendStar=Pod.newPetDefendStar();
		pet.getDefendStars().put(position, defendStar);
		defendStar.setItemid(defendStarItem.getItemid());
		// Clearing before putAll leaves the star holding exactly the item's attributes and nothing
		// left over.
		defendStar.getDefendstars().getCurattrs().clear();
		defendStar.getDefendstars().getCurattrs().putAll(defendStarItem.getDefendStarInfo().getCurattrs());
		
		boolean result=pet.petDefendStarRefreshWithSp(roleId,petkey);
		if(result)
		{
			pet.updatePetScoreWhileChange();
			pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_DEFEND_STAR));
		}
		
		sendToClient(defendStar);
		
		return true;
	}
	
	
	private void sendToClient(PetDefendStar defendStar) {
		SRefreshDefStar snd = new SRefreshDefStar();
		snd.addordel=Conv.toByte(1);
		snd.petkey = this.petkey;
		snd.position = this.position;
		for (Map.Entry<Integer, Float> entry : defendStar.getDefendstars().getCurattrs().entrySet()) {
			// Float attributes are sent as ints scaled by 10000 and truncated: 0.25 is sent as
			// 2500.
			snd.defendstar.defendattrs.put(entry.getKey(), (int) (entry.getValue()*10000));
		}
		snd.defendstar.itemid = defendStar.getItemid();
		
		CommonUtil.sendProtocol(this.roleId, snd);
	}
}
