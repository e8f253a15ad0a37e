/*
 * Refills the HP and MP of a role and its fighting pet when the role stands near a given npc on
 * the same map. It refuses when the role has buff state 506004, when both are already full, or
 * when the money deduction does not match. On success it sends refreshed role data and a notice.
 * process sets proRole and roleAttr first, and the helper checks read them, so they must run after
 * it.
 */
package ares.logic.npc;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.PetImpl;
import ares.logic.effect.RoleImpl;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.Npc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRecoverHpMp extends Procedure {

	private final long roleId;
	private RoleImpl roleAttr;
	private PropRole proRole;
	private long npckey;
	
	public PRecoverHpMp(long roleId, long npckey){
		this.roleId=roleId;
		this.npckey=npckey;
	}
	
	@Override
	protected boolean process() throws Exception {
		proRole=PropRole.getPropRole(roleId, true);
		roleAttr=new RoleImpl(roleId);
		if(ares.logic.buff.Module.existState(roleId, 506004)){
			return false;
		}
		
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		Npc mapNpc = SceneNpcManager.selectNpcByKey(npckey);
	    // 是否在同一空间
        if (mapRole.getMapId() != mapNpc.getMapId()) {
            return false;
        }
        //检查NPC的距离不要太远
        if (!mapRole.checkDistance(mapNpc, EnumerManager.getIntegerValue("NPCDISTANCE"))) {
            // A role that is too far from the npc gets notice 147036.
            Message.sendMsgNotify(roleId, 147036, null);
            return false;
        }
		// Refusal needs both role and pet full; a role with no fighting pet counts as pet full.
		if(roleFull()&&petFull()){
			return false;
		}
		Bag srcBag = (Bag) ares.logic.item.Module.getInstance().getItemColumn(roleId,1, false);
		int costMoney = 0;
		// subMoney takes and returns the negated cost, and a mismatch fails the procedure.
		if(-costMoney != srcBag.subMoney(-costMoney, ItemFromEnum.Recover_HpMp)){
			return false;
		}
		
		if(haveFightPet()){
			PetImpl petimpl = new PetImpl(roleId,proRole.getFightpetkey());
			petimpl.sendFullHpMp();
		}
		
		SRefreshRoleData refreshRole = new SRefreshRoleData();
		// The attributes changed by fullHp and fullMp are merged into one refresh message.
		refreshRole.datas.putAll(roleAttr.fullHp());
		refreshRole.datas.putAll(roleAttr.fullMp());
		CommonUtil.sendProtocol(roleId, refreshRole);
		Message.sendMsgNotify(roleId, 147028, null);
		return true;
	}
	
	private boolean roleFull(){
		return proRole.getHp()==roleAttr.getMaxHp()&&proRole.getMp()==roleAttr.getMaxMp();
	}
	
	private boolean petFull(){
		if(!haveFightPet()){
			return true;
		}
		PetImpl petimpl=new PetImpl(roleId,proRole.getFightpetkey(),true);
		Pet pet=petimpl.getPet();
		return pet.getHp()==petimpl.getMaxHp()&&pet.getMp()==petimpl.getMaxMp();
	}
	
	private boolean haveFightPet(){
		// A fight pet key above 0 means a pet is out.
		return proRole.getFightpetkey()>0;
	}

}
