/*
 * Gives the GM role a pet, chosen by numeric id or, failing that, by object name. Level, optional
 * random skills and a pet-count cap come from the other arguments. It checks that the pet exists,
 * that column 1 holds fewer pets than the cap (default 500), and that the pet's take level is
 * within the role's level. Then it runs PAddPetByPetID and waits for it to finish.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleManager;
import ares.logic.pet.Module;
import ares.logic.pet.PAddPetByPetID;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.skill.SPetSkillitem;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

public class Cmd_addbindpet extends GMCommand{
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		Integer objId = null;
		try {
			// A non-numeric first argument falls back to a name lookup, and a null result rejects
			// the command.
			objId = Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			objId = getObjectIdByName(args[0]);
		}
		if (objId == null) {
			return false;
		}
		final Integer petid = objId;
		PetAttr petAttr = PetManager.getInstance().getAttr(petid);
		if (null == petAttr) {
			return sendToGM("pet is not exist！petid："+petid);
		}

		// One argument gives level 1, and a second argument from 1 to 160 is used as given;
		// anything else, for example 170, leaves level 0.
		int level = 0;
		if (args.length > 1) {
			int requestedLevel = Integer.parseInt(args[1]);
			if (requestedLevel > 0 && requestedLevel <= 160)
				level = requestedLevel;
		} else
			level = 1;

		List<Integer> skills = null;
		if (args.length > 2) {
			// parseBoolean yields true only for "true" in any case, and otherwise skills stays
			// null.
			boolean hasskill = Boolean.parseBoolean(args[2]);
			if (hasskill) {
				skills = new LinkedList<Integer>();
				skills.addAll(genSkills(petAttr));
			}
		}
		
		int limitNum = 500;
		if (args.length > 3) {
			limitNum = Integer.parseInt(args[3]);
		}
		
		PetColumn petColumn = new PetColumn(getGmroleid(), 1, true);
		// The cap compares against the role's current column-1 pet count, so a limit of 3 with 3
		// pets already refuses the command.
		if (petColumn.size() >= limitNum) {
			return sendToGM("已达上限！");
		}

		Module petmodule = (Module) ModuleManager.getInstance().getModuleByName("pet");
		if (null != petmodule) {
			PetManager petm = petmodule.getPetManager();
			if (null != petm) {
				
				PetAttr petattr = petm.getAttr(petid);
				if(null == petattr){
					sendToGM("宠物配置表中 并没有此ID对应的宠物~");
					return false;
				}
				
				PropRole prole = PropRole.getPropRole(getGmroleid(), true);
				// A pet whose take level is above the role's level is refused, and the role's
				// level is read but not changed.
				if(petattr.getTakelevel() > prole.getLevel()){
					sendToGM("此宠物的携带等级为"+petattr.getTakelevel()+", 你的等级不足，不能获得此宠物");
					return false;
				}
				
				PAddPetByPetID addpetproc = new PAddPetByPetID(getGmroleid(), petid.intValue(), level, 
																5, 8, skills);
				addpetproc.setDedicated();
				try {
					// get() blocks until the pet procedure ends; interruption or failure is only
					// printed, and exec still returns true.
					addpetproc.submit().get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				
				return true;
			}
		}

		return false;
	}

	@Override
	String usage() {
		return "addpet petid level isskill[true/false] limitnum";
	}

	/**
	 * Builds a pool of every configured pet skill id except the pet's normal skill and second
	 * talent skill. It then makes up to eight draws, each removing the chosen id and its mutex
	 * skill from the pool, so the result has no repeats and no mutex pair.
	 */
	private List<Integer> genSkills(PetAttr petAttr){
		List<Integer> skills = new LinkedList<Integer>();
		TreeMap<Integer, SPetSkillitem> confs = ConfigManager.getInstance().getConf(SPetSkillitem.class);
		skills.addAll(confs.keySet());
		// The Integer cast makes List.remove remove by value rather than by index.
		skills.remove((Integer)petAttr.getNormalskill());
		skills.remove((Integer)petAttr.getTalentskill2());
		
		List<Integer> rskills = new LinkedList<Integer>();
		for(int i=0;i<8;i++){
			int idx = Misc.getRandomBetween(1,skills.size());
			
			// With an empty pool no index can pass this check, so the draw is skipped and fewer
			// than eight skills may be returned.
			if(idx < 1 || idx > skills.size()){
				continue;
			}
			
			// The drawn index is 1-based, so idx-1 addresses the list.
			int skillid = skills.get(idx-1);
			rskills.add(skillid);
			skills.remove(idx-1);
			
			// 处理互斥技能
			SPetSkillitem conf = ConfigManager.getInstance().getConf(SPetSkillitem.class).get(skillid);
			if(null != conf && conf.mutexskill > 0){
				skills.remove((Integer)conf.mutexskill);
			}
		}
		return rskills;
	}
}
