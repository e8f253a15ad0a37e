/*
 * GM command that gives the GM a pet, chosen by numeric id or by name. Optional arguments set the
 * level, add random skills and cap the pet column size. exec checks the pet config, the column
 * size, the pet module and the carry level in that order. It then submits PAddPetByPetID and waits
 * for it to finish.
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

public class Cmd_addpet extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("参数格式错误："+usage());
			return false;
		}
		
		Integer id =null;
		// A non-numeric argument is treated as a name and resolved with getObjectIdByName. A null
		// result ends the command with false and no message.
		try {
			id = Integer.parseInt(args[0]);
		} catch (NumberFormatException e) {
			id = getObjectIdByName(args[0]);
		}
		if (id==null) {
			return false;
		}
		final Integer petid = id;
		
		PetAttr petAttr = PetManager.getInstance().getAttr(petid);
		if(null==petAttr){
			return sendToGM("pet is not exist！petid："+petid);
		}
		
		// With no second argument the level is 1. A given level outside 1..160 leaves it at 0, so
		// "addpet 1001 200" passes level 0.
		int level=0;
		if (args.length>1) {
			int requestedLevel = Integer.parseInt(args[1]);
			if (requestedLevel>0 && requestedLevel<=160) {
				level = requestedLevel;
			}
		}else {
			level = 1;
		}
		
		// skills stays null unless the third argument parses as true; Boolean.parseBoolean ignores
		// letter case.
		List<Integer> skills = null;
		if (args.length>2) {
			boolean hasskill = Boolean.parseBoolean(args[2]);
			if (hasskill) {
				skills = new LinkedList<Integer>();
				skills.addAll(genSkills(petAttr));
			}
		}
		
		// Default cap is 500 pets. A column already at or above the cap is refused.
		int limitNum = 500;
		if(args.length > 3){
			limitNum = Integer.parseInt(args[3]);
		}
		PetColumn petColumn = new PetColumn(getGmroleid(), 1, true);
		if(petColumn.size() >= limitNum){
			return sendToGM("已达上限！");
		}
		
		// If the pet module or its manager is missing, the command falls through to false with no
		// message.
		Module petmodule = (Module) ModuleManager.getInstance().getModuleByName("pet");//宠物模块
		if(null != petmodule){
			PetManager petm = petmodule.getPetManager();//宠物管理类	
			if(null != petm){
				PetAttr petattr = petm.getAttr(petid);
				if(null == petattr){
					sendToGM("宠物配置表中 并没有此ID对应的宠物~");
					return false;
				}
				PropRole prole = PropRole.getPropRole(getGmroleid(), true);
				// The pet's take level must not exceed the GM's role level.
				if(petattr.getTakelevel()>prole.getLevel()){
					sendToGM("此宠物的携带等级为"+petattr.getTakelevel()+", 你的等级不足，不能获得此宠物");
					return false;
				}
				PAddPetByPetID addpetproc = new PAddPetByPetID(getGmroleid(), petid, level, 5,8,skills);
				try {
					// get() blocks exec until the procedure finishes. Interruption or failure is
					// only printed, and true is still returned.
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
	 * Starts from every configured pet skill id and drops the pet's normal skill and talent skill
	 * 2. It then makes 8 random draws without replacement, and each drawn skill also removes its
	 * mutex skill from the pool. A draw outside 1..size is skipped, so a pool of 3 yields at most
	 * 3 skills.
	 */
	private List<Integer> genSkills(PetAttr petAttr){
		List<Integer> skills = new LinkedList<Integer>();
		TreeMap<Integer, SPetSkillitem> confs = ConfigManager.getInstance().getConf(SPetSkillitem.class);
		skills.addAll(confs.keySet());
		skills.remove(Integer.valueOf(petAttr.getNormalskill()));
		skills.remove(Integer.valueOf(petAttr.getTalentskill2()));
		List<Integer> rskills = new LinkedList<Integer>();
		for (int i=0; i<8; i++) {
			int idx = Misc.getRandomBetween(1, skills.size());
			if (idx<1 || idx>skills.size()) {
				continue;
			}
			int skillid= skills.get(idx-1);
			rskills.add(skillid);
			skills.remove(idx-1);
			SPetSkillitem conf = ConfigManager.getInstance().getConf(SPetSkillitem.class).get(skillid);
			if (null!=conf && conf.mutexskill>0) {
				skills.remove(Integer.valueOf(conf.mutexskill));
			}
		}
		return rskills;
	}
}
