/*
 * Raises one element of a pet by one level, paying with items from the role's bag. Checks run in
 * order, and any failure returns false with either a notify message to the role or an error log.
 * The checks are: the pet and element config exist, the role level reaches PET_SOUL_LV, the
 * element and soul levels are below their caps, and the pet's soul level and pet level meet the
 * configured needs. Only then are the items removed and the level raised. Updates, a fight power
 * recompute and a column refresh follow, and the pet is locked last.
 */
package ares.logic.pet.petsoul;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.pet.SSoulCost;
import ares.logic.pet.SSoulItem;
import ares.logic.pet.Selesoullv;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

public class PPetElementDevelop extends Procedure { 
	private long roleId; 
	private int petkey; 
	private int elementId; 
	public PPetElementDevelop(long roleId,int petkey,int elementId) { 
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
		// Role level comes from the Properties table and is separate from the pet's own level,
		// which is checked further down.
		int lv = Properties.selectLevel(roleId); 
		if (lv < EnumerManager.getIntegerValue("PET_SOUL_LV")) { 
			Message.sendMsgNotify(roleId, 163760, null); 
			return false; 
		} 
		int singleElementLevel = pet.getElementLevel(elementId); 
		if (singleElementLevel>=EnumerManager.getIntegerValue("PET_MAX_SINGLEELEMENTLV")) { 
			Message.sendMsgNotify(roleId, 163761, null); 
			return false; 
		} 
		int soulLevel = pet.getSoulLevel(); 
		if (soulLevel>=EnumerManager.getIntegerValue("PET_MAX_SOULLV")) { 
			Message.sendMsgNotify(roleId, 163753, null); 
			return false; 
		} 
		// Requirements are keyed by the level the element will reach: an element at level 2 reads
		// row 3 and needs the pet's soul level to be at least that row's soullv.
		Selesoullv selesoullv = ConfigManager.getInstance().getConf(Selesoullv.class).get(singleElementLevel+1); 
		if (selesoullv == null) { 
			PetManager.logger.error("宠物元神:表Selesoullv中未找到相关配置  roleId="+roleId+" 元素等级="+(singleElementLevel+1)); 
			return false; 
		} 
		if (soulLevel<selesoullv.getSoullv()) { 
			Message.sendMsgNotify(roleId, 163757,Message.getStringList(selesoullv.getSoullv())); 
			return false; 
		} 
		// Item costs are keyed by the pet's current soul level, not by the element's level.
		SSoulCost sSoulCost = PetManager.getInstance().getSSoulCost(soulLevel); 
		if (sSoulCost == null) { 
			PetManager.logger.error("宠物元神:表SSoulCost中未找到相关配置  roleId="+roleId+" soulLevel="+soulLevel); 
			return false; 
		} 
		int petNeedLevel = sSoulCost.getPetlv(); 
		if (pet.getLevel()<petNeedLevel) { 
			Message.sendMsgNotify(roleId, 163758,Message.getStringList(petNeedLevel)); 
			return false; 
		} 
		/*删除材料*/ 
		{ 
			int mainItemId = sSoulItem.getItemid(); 
			int mainItemNum = sSoulCost.getMainitemnum(); 
			Bag bag = new Bag(roleId, false); 
			// removeItemById reports how many items it removed; anything short of mainItemNum,
			// including a partial removal, counts as failure.
			int remove = bag.removeItemById(mainItemId, mainItemNum, ItemFromEnum.Pet_Soul_Remove).num;  
			if (remove!=mainItemNum) { 
				Message.sendMsgNotify(roleId, 163759, null); 
				return false; 
			} 
			// The side item's id and count both come from the soul cost row, while the main item's
			// id comes from the element's own SSoulItem row.
			int sideItemId = sSoulCost.getSideitemID(); 
			int sideItemNum = sSoulCost.getSideitemnum(); 
			remove = bag.removeItemById(sideItemId, sideItemNum, ItemFromEnum.Pet_Soul_Remove).num;  
			if (remove != sideItemNum) { 
				Message.sendMsgNotify(roleId, 163759, null); 
				return false; 
			} 
		} 
		/*升级元素如果有buff则升级buff*/ 
		{ 
			// The value returned by setElementLevel is what refreshElementWithSp receives, so the
			// refresh uses the new level.
			singleElementLevel = pet.setElementLevel(elementId, singleElementLevel + 1); 
			boolean isok = pet.refreshElementWithSp(elementId, singleElementLevel); 
			if (!isok) { 
				return false; 
			} 
		} 
		/*通知客户端自己升级成功了*/ 
		{ 
			PetElementInfo petElementInfo = new PetElementInfo(); 
			// Built after the level change so the client gets the updated skills and levels.
			petElementInfo.elementskills.addAll(pet.getElementSkills(false)); 
			petElementInfo.elementlevel.putAll(pet.getAllElementLevel()); 
			pet.updatePetScoreWhileChange(); 
			CommonUtil.sendProtocol(roleId, new SPetElementUpdate(this.petkey,petElementInfo)); 
		} 
		/*通知客户端元素更新了*/ 
		{ 
			CommonUtil.sendProtocol(roleId, new SPetSoulUpdate(this.petkey,pet.getPetBattleSoulInfo())); 
		} 
		//刷新战力 
		CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.PET_ELEMENTLEVEL)); 
		 
		//元素升级后，重刷包裹潜能数据
		PetColumn pets = new PetColumn(roleId, 1, false); 
		// SPetYingLingNotify is sent only when freshMaxTotalSoulLevel returns true.
		if (pets.freshMaxTotalSoulLevel()) { 
			CommonUtil.sendProtocol(roleId, new SPetYingLingNotify(pets.getPetYinglingInfo())); 
		} 
		
		// Locking the pet is the last step and runs only after every earlier step has succeeded.
		pet.petSetLock(); 
		return true; 
	} 
}
