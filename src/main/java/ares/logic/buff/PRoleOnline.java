/*
 * Rebuilds a role's buff state at login by reapplying buffs from several sources. These include
 * equipment effects, skills, camp office, ornaments, drawings, stored continual buffs, gathering
 * beads, god-equip spirits, titles and fashion. It then recomputes final attributes and restores
 * hp, mp and sp. Afterwards it brings pets and xiake online, rebuilds the ShanXian pet list and
 * queues a fight-power recalculation.
 */
package ares.logic.buff;

import ares.logic.activity.drawing.PAddDrawingBuff;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.camp.CampRole;
import ares.logic.effect.RoleImpl;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.godequip.spirit.GodEquipSpiritRole;
import ares.logic.item.ornament.OrnamentRole;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.role.PCalFightPower;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.skill.SkillRole;
import ares.logic.title.Title;
import ares.logic.xiake.XiaKeColumn;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.BuffRole;
import xbean.PetInfo;

import xdb.Procedure;

import xtable.Buffroles;
import xtable.Erole;

/**
 * 玩家上线，添加buff管理
 *
 */
public class PRoleOnline extends Procedure {

	private long roleId;
	
	public PRoleOnline(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() {
		// The cached Buffroles and Erole records are removed and xbrole is set to null, so the
		// rebuild block below runs on every login.
		BuffRole xbrole = Buffroles.get(roleId);
		Buffroles.remove(roleId);
		xbrole=null;
		Erole.remove(roleId);
		RoleImpl erole = new RoleImpl(roleId);
		BuffRoleImpl brole = new BuffRoleImpl(roleId);
		long now = System.currentTimeMillis();
		if (xbrole == null) {
			// Hp, mp and sp are read before buffs and final attributes are rebuilt, then written
			// back at the end.
			int hp = erole.getHp();//角色血量
			int mp = erole.getMp();//角色蓝量
			int sp = erole.getSp();//角色怒气
			
			//重新初始化装备
			Equip equip = new Equip(roleId, false);  
			SceneSkillRole nrole = SkillManager.getSceneSkillRole(roleId);
			for (BasicItem item : equip) {
				if (item instanceof EquipItem) {
					Map<Integer, Float> effects = new HashMap<Integer, Float>();
					List<ContinualBuffConfig> buffs = new LinkedList<ContinualBuffConfig>();
					((EquipItem) item).getEffectsAndBuffs(roleId, effects, buffs);
					nrole.equip(((EquipItem) item).getEquipType(), effects, null);//重新初始化装备
				}
			}
			
			SkillRole srole = new SkillRole(roleId, false);
			srole.addSkillBuffWhileOnline();
			CampRole.getCampRole(roleId, false).updateRoleCampOfficeBuff();

			try {
				OrnamentRole.getOrnamentRole(roleId, false).addShiPinBuff();
			} catch (Exception e) {
				e.printStackTrace();
			}
			PAddDrawingBuff pAddDrawingBuff = new PAddDrawingBuff(roleId, false);
			// If the drawing-buff call fails, process logs the role id and returns false, and none
			// of the later login steps run.
			if(pAddDrawingBuff.call()==false){
				Module.logger.error("图鉴属性加成错误 roleId "+roleId);
				return false;
			}
			//重新生成buff
			List<Integer> timeoutbuffs = new LinkedList<Integer>();
			List<ContinualBuff> addbuffs = new LinkedList<ContinualBuff>();
			// Each stored bean becomes a ContinualBuff; an expired one gets time 0 and its id is
			// kept for removal, but it is still re-added below.
			for (xbean.Buff buffBean : brole.getStoredBuffRole().getBuffs().values()) {
				ContinualBuff cbuff = Module.getInstance().createContinualBuff(buffBean);
				if (false == BuffAgent.processBuffTime(cbuff, now)) {
					Module.logger.info("角色"+roleId+"上线时，持续性buff"+cbuff.getId()+"时间超时:"+cbuff.getAttachTime()+","+cbuff.getTime());
					cbuff.setTime(0L);
					timeoutbuffs.add(cbuff.getId());
				}
				addbuffs.add(cbuff);
			}
			// Stored beans are cleared, every rebuilt buff is added back through addCBuff, and
			// only then are timed-out ids removed with removeTimeoutCBuff.
			brole.getStoredBuffRole().getBuffs().clear();
			for (ContinualBuff cbuff : addbuffs) {
				brole.addCBuff(cbuff);
			}
			for (int delbuffid : timeoutbuffs) {
				brole.removeTimeoutCBuff(delbuffid);
			}
			// Each of these buff sources is refreshed in its own try block, so an exception in one
			// is printed and the rest still run.
			try {
				GatheringBead.getGatheringBead(roleId, false).refreshGathingBeadBuff();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				GodEquipSpiritRole.getSpiritRole(roleId, false).equipChange();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Title title = new Title(roleId, false);
				title.addTitleBuff();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Bag bag = new Bag(roleId, false);
				bag.refreshFashionBuff();
			} catch (Exception e) {
				e.printStackTrace();
			}
			erole.updateAllFinalAttrs();
			// A saved hp of 0 is raised to 1, so the role returns with at least 1 hp; mp and sp
			// are restored unchanged.
			if (hp == 0) {
				hp = 1;
			}
			erole.setHp(hp);
			erole.setMp(mp);
			erole.setSp(sp);
		} 
		//处理闪现卡
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		// The ShanXian list is cleared and refilled with pets that have skill 220001; every pet in
		// the column goes online.
		petColumn.getShanXianPets().clear();
		for (Pet pet : petColumn.getPets()) {
			if (pet.hasAnySkill(220001)) {
				petColumn.addPetKeyWithShanXian(pet.getPetkey());
			}
			pet.online();
		}
		petColumn.initFightShanxianPets();
		
		for (Map.Entry<Integer, PetInfo> petInfoMap : petColumn.getStorePetsMap().entrySet()) {
			Pet pet = Pet.getPet(petInfoMap.getValue());
			pet.online();
		}
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, 207));
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleId, false);
		/**武侠上线行为*/
		xiakecol.online();
		xiakecol.sendSXiakeListOnline();
		return true;
	}

}
