/*
 * Task item whose single use grants the fixed pet RewardPetid and then reports the use to the task
 * module. The handler checks in order: exactly one unit, a free slot in pet column 1, existing
 * config for the pet, and the role's level against the pet's take level. Any failed check returns
 * FAIL; the slot and level checks also send a notice to the role first. After the pet is added,
 * the task module's result decides the use result.
 */
package ares.logic.item.task;

import ares.logic.PropRole;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.UseItemHandler;
import ares.logic.msg.Message;
import ares.logic.pet.Module;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;

import java.util.HashMap;
import java.util.Map;

import xbean.Item;

public class PetPackageTaskItem extends CanuseItem{
	private static final int RewardPetid = 500051;
	
	public PetPackageTaskItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	public PetPackageTaskItem(ItemManager im, Item xitem) {
		super(im, xitem);
	}
	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseTaskHandler();
	}
	private static class UseTaskHandler implements UseItemHandler{
		@Override
		public Constant.UseResult onUse(long roleid, BasicItem bi,int usednum) {
			if(usednum != 1){
				return Constant.UseResult.FAIL;
			}
			PetColumn col = new PetColumn(roleid, 1, false);
			// Full when size has reached capacity, e.g. 5 pets in 5 slots is rejected.
			if(col.size() >= col.getCapacity()){
				Message.sendMsgNotify(roleid, 142377, null);
				return Constant.UseResult.FAIL;
			}
			PetAttr pattr = Module.getInstance().getPetManager().getAttr(RewardPetid);
			if(pattr == null){
				return Constant.UseResult.FAIL;
			}
			int takelevel = pattr.getTakelevel();
			PropRole prole = PropRole.getPropRole(roleid, false);
			if(prole.getLevel() < takelevel){
				Message.sendMsgNotify(roleid, 141610, null);
				return Constant.UseResult.FAIL;
			}
			// addpet gets the role's current level and this initial-attribute map holding key 2
			// set to 900.
			Map<Integer, Object> initattrs = new HashMap<Integer, Object>();
			initattrs.put(2, 900);
			col.addpet(RewardPetid, prole.getLevel(), 2, null, 2, initattrs,1);
			// Notice is queued to go out when the transaction commits, with the pet's name as its
			// argument.
			Message.psendMsgNotifyWhileCommit(roleid,142378,Message.getStringList(pattr.getName()));
			return ares.logic.task.Module.getInstance().onUseTaskItem(roleid, bi.getItemid());
		}
	}
}
