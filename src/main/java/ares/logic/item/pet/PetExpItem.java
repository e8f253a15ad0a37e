/*
 * Experience item for pets. useToPet accepts only a quantity of exactly one and hands the item
 * attribute to useExpItem. useExpItem loads the role's pet column and checks that the pet exists.
 * It then runs a PAddPetExpProc with the attribute's added experience and, only if that succeeds,
 * writes a log entry with role, pet and item parameters. Any failed step ends as FAIL.
 */
package ares.logic.item.pet;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.item.Constant;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManager;
import ares.logic.item.PetItem;
import ares.logic.item.PetItemAttr;
import ares.logic.pet.PAddPetExpProc;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import java.util.HashMap;
import java.util.Map;

import xbean.Item;

	/*		经验道具：使用到某只宠物身上立刻增加其经验；*/

	public class PetExpItem extends PetItem {

	public PetExpItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public PetExpItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	public Constant.UseResult useToPet(int petkey, int num) {
		//判断，数量为1才能使用
		if (num != 1)
			return Constant.UseResult.FAIL;
		//判断，物品属性，再物品原型中。
		PetItemAttr ia = (PetItemAttr) this.attr;		
		
		if (useExpItem(roleid, petkey, ia, (int) dataItem.getExtid()))
		{
			return Constant.UseResult.SUCC;
		}
		
		return Constant.UseResult.FAIL;
	}
	
	private  boolean useExpItem(long roleid,int petkey, PetItemAttr attr, int extid) {
		// The cast in useToPet can leave attr null, which fails the use here before the pet is
		// loaded.
		if (attr == null)
			return false;
		PetColumn petcol = new PetColumn(roleid, 1, false);
		Pet pet=petcol.getPet(petkey);
		if(pet==null)
			return false;
		// The procedure is run inline through call(). If it returns false, no log entry is written
		// and the use fails.
		if(!new PAddPetExpProc(roleid,petkey,attr.getAddpetexp(),ItemFromEnum.USEITEM_PETEXP).call())
			return false;	
		Map<String, Object> param = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(roleid, param);
		pet.fillLogParams(param);
		pet.fillLogParams1(param);
		param.put("item", getItemLog());
		LogManager.getInstance().doLogWhileCommit(107, param);
		return true;
	}

}
