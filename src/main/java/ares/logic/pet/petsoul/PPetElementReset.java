/*
 * Resets one element of a pet to level 0 and gives items back to the role. The refund for each
 * item is the difference between that item's return counts in two SSoulCost rows. One row is for
 * the pet's current soul level, and the other is for the soul level minus this element's level.
 * After the items are added, the element level is zeroed, its buff removed and the reset recorded.
 * Element and soul updates, a fight power recompute and a column refresh then follow, and any
 * failed lookup or step returns false.
 */
package ares.logic.pet.petsoul;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.pet.SSoulCost;
import ares.logic.pet.SSoulItem;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PPetElementReset extends Procedure { 
	private long roleId; 
	private int petkey; 
	private int elementId; 
	public PPetElementReset(long roleId,int petkey,int elementId) { 
		this.roleId = roleId; 
		this.petkey = petkey; 
		this.elementId = elementId; 
	} 
	
	@Override 
	protected boolean process() throws Exception { 
		Pet pet = Pet.getPet(roleId, 1, petkey,false); 
		if (pet == null) { 
			PetManager.logger.error("宠物元神:没有找到宠物  roleid="+roleId+" petkey="+petkey); 
			return false; 
		} 
		SSoulItem sSoulItem = PetManager.getInstance().getSSoulItem(elementId); 
		if (sSoulItem == null) { 
			PetManager.logger.error("宠物元神:表SSoulItem中未找到相关配置  roleId="+roleId+" petkey="+petkey+" elementId="+elementId); 
			return false; 
		} 
		int singleElementLevel = pet.getElementLevel(elementId); 
		// An element at level 0 or below has nothing to reset; the role gets a notify and nothing
		// changes.
		if (singleElementLevel <= 0) { 
			Message.sendMsgNotify(roleId, 162864, null); 
			return false; 
		} 
		int soulLevel = pet.getSoulLevel(); 
		SSoulCost soulCostAll = PetManager.getInstance().getSSoulCost(soulLevel); 
		if (soulCostAll == null) { 
			PetManager.logger.error("宠物元神:表SSoulCost中未找到相关配置  roleId="+roleId+" soulLevel="+soulLevel); 
			return false; 
		} 
		 
		// Example: soul level 10 and element level 4 read rows 10 and 6; if their returnzhunum
		// values are 50 and 30, 20 primary items are returned.
		SSoulCost soulCostRemain = PetManager.getInstance().getSSoulCost(soulLevel - singleElementLevel); 
		if (soulCostRemain == null) { 
			PetManager.logger.error("宠物元神:表SSoulCost中未找到相关配置  roleId="+roleId+" soulLevel="+(soulLevel - singleElementLevel)); 
			return false; 
		} 
		Bag bag = new Bag(roleId, false); 
		{ 
			int primaryId = soulCostAll.getReturnzhuid(); 
			int cntAll = soulCostAll.returnzhunum; 
			int cntRemain = soulCostRemain.returnzhunum; 
			int sendItemCnt = cntAll - cntRemain; 
			// addItem returns the count it added; anything other than the full amount is logged
			// and fails the procedure.
			if (sendItemCnt!=bag.addItem(primaryId, sendItemCnt, ItemFromEnum.Pet_Soul_Add,false)) { 
				PetManager.logger.error("宠物元神:添加道具失败!  roleId="+roleId+" itemId="+primaryId); 
				return false; 
			} 
		} 
		{ 
			int fuid = soulCostAll.getReturnfuid(); 
			int cntAll = soulCostAll.returnfunum; 
			int cntRemain = soulCostRemain.returnfunum; 
			int sendItemCnt = cntAll - cntRemain; 
			if (sendItemCnt!=bag.addItem(fuid, sendItemCnt, ItemFromEnum.Pet_Soul_Add,false)) { 
				PetManager.logger.error("宠物元神:添加道具失败!  roleId="+roleId+" itemId="+fuid); 
				return false; 
			} 
		} 
		// The level is zeroed before the buff removal, the reset mark and the update info built
		// below, so the client sees level 0.
		pet.setElementLevel(elementId, 0); 
		boolean flag = pet.removeElementBuff(elementId); 
		if (!flag) { 
			return false; 
		} 
		pet.setElementReset(elementId); 
		PetElementInfo petElementInfo = new PetElementInfo(); 
		petElementInfo.elementskills.addAll(pet.getElementSkills(false)); 
		petElementInfo.elementlevel.putAll(pet.getAllElementLevel()); 
		pet.updatePetScoreWhileChange(); 
		CommonUtil.sendProtocol(roleId, new SPetElementUpdate(this.petkey,petElementInfo)); 
		CommonUtil.sendProtocol(roleId, new SPetSoulUpdate(this.petkey,pet.getPetBattleSoulInfo()));  
		 
		//刷新战力 
		CommonUtil.executeProcedure(new PCalFightPower(roleId, 203)); 
		//重刷包裹潜能数据
		PetColumn pets = new PetColumn(roleId, 1, false); 
		if (pets.freshMaxTotalSoulLevel()) { 
			CommonUtil.sendProtocol(roleId, new SPetYingLingNotify(pets.getPetYinglingInfo())); 
		} 
		return true; 
	} 
}
