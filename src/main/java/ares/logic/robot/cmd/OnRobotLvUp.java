/*
 * Brings a robot's money, skills, equipment, pet and gems up to the configured state for a given
 * level. process loads the per-level robot configs into fields, picking the gem and skill entries
 * for the robot's school, then runs the inner procedures in a fixed order, and each reads those
 * fields. GemUp runs after EquipUp, so its hole counts come from the upgraded item levels. At the
 * camp join level it also joins a fixed camp and grants one of two titles chosen by
 * Misc.getRateValue.
 */
package ares.logic.robot.cmd;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.battle.BattleAutoRole;
import ares.logic.camp.PJoinCampProc;
import ares.logic.faction.SFactionSkill;
import ares.logic.item.Bag;
import ares.logic.item.BagConfig;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.PGodEquipUpStageProc;
import ares.logic.item.SDiamondProp;
import ares.logic.item.SEquipStrengthen;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PAddPetByPetID;
import ares.logic.pet.PAddPetExpProc;
import ares.logic.pet.PSetFightPetProc;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.robot.RobotInfo;
import ares.logic.robot.RobotManager;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.PAcupointWithValidProc;
import ares.logic.skill.PUpdateSkillLevel;
import ares.logic.skill.SSkillLevelLimit;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.skill.SkillRole;
import ares.logic.team.Gemlimit;
import ares.logic.team.SRobotEquip;
import ares.logic.team.SRobotFactionSkill;
import ares.logic.team.SRobotPet;
import ares.logic.team.Skilllist;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AssistSkill;

import xdb.Procedure;

/**
 * 当机器人升级的时候,就会调用这个类
 * 
 * 进行所有的动作,包括 开启功能,加入阵营. 穿装备
 * 
 */
public class OnRobotLvUp extends CmdWithRoleId
{
	private int level;
	/**
	 * Null when this level has no robot equipment row; EquipUp then does nothing, and gemConf and
	 * skillConf stay unset.
	 */
	private SRobotEquip equipConf;
	private SRobotPet petConf;
	/**
	 * gemConf and skillConf come from the same index of equipConf's gem and skill lists, the entry
	 * whose school matches the robot's.
	 */
	private Gemlimit gemConf;
	private SRobotFactionSkill factionSkillConf;
	private Skilllist skillConf;
	
	public OnRobotLvUp(long roleId, int level)
	{
		super(roleId);
		this.level = level;
	}
	
	@Override
	public boolean process()
	{
		if (!RobotManager.isRobot(roleId)) return false;
		//修改level
		RobotInfo robotInfo = RobotManager.getRobotInfo(roleId);
		robotInfo.setLevel(level);
		equipConf = ConfigManager.getInstance().getConf(SRobotEquip.class).get(level);
		if(equipConf != null){
			ArrayList<Gemlimit> gem = equipConf.getGem();
			for(int i = 0; i < gem.size(); i++)
			{
				Gemlimit gemlimit = gem.get(i);
				// School entries are strings; the first one equal to the robot's school picks both
				// lists at that index, e.g. a match at index 2 takes getSkill().get(2).
				if(Integer.parseInt(gemlimit.getSchool()) == robotInfo.getSchool()){
					gemConf = gemlimit;
					skillConf = equipConf.getSkill().get(i);
					break;
				}
			}
			
			for (Gemlimit gemlimit : gem)
			{
				if(Integer.parseInt(gemlimit.getSchool()) == robotInfo.getSchool()){
					gemConf = gemlimit;
					break;
				}
			}
		}
		
		
		petConf = ConfigManager.getInstance().getConf(SRobotPet.class).get(level);
		factionSkillConf = ConfigManager.getInstance().getConf(SRobotFactionSkill.class).get(level);
		
		// Each step runs in place with call(), and its return value is ignored, so a step that
		// returns false does not stop the later ones.
		new InitMoney().call();
		new SkillUp().call();
		new EquipUp().call();
		new GoldEquipUp().call();
		new PetUp().call();
		new GemUp().call();
		
		// 检查需要开启哪些功能.
		if (level == EnumerManager.getIntegerValue("CAMP_JOIN_LEVEL"))
		{
			pexecute(new PJoinCampProc(roleId, 3));
			//加入普通荣誉称号
			Title.changeTitle(roleId, Misc.getRateValue(1)==0?161:162, "", -1L,true);
		}
		return true;
	}
	
	/**
	 * Picks one value at random from a semicolon-separated list of integers; e.g. "10;20;30"
	 * yields 10, 20 or 30. A piece that does not parse counts as 0, so "5;x" can yield 0, which
	 * EquipUp, GemUp and PetUp's pet choice treat as nothing to do.
	 */
	private int randomInt(String confParams) {
		
		String[] split = confParams.split(";");
		List<Integer> list = new LinkedList<Integer>();
		for (String s : split) {
			int parseInt = 0;
			try {
				parseInt = Integer.parseInt(s);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			list.add(parseInt);
		}
		if(CommonUtil.isEmpty(list))
			return 0;
		return Misc.getRandom(list);
	} 
	
	class InitMoney extends Procedure
	{
		@Override
		protected boolean process() throws Exception
		{
			Bag bag = new Bag(roleId, false);
			// Tops money up to a third of the bag maximum; e.g. maximum 900 and current 100 adds
			// 200, while money already above a third is left alone.
			long needmoney = bag.getMaxMoney() / 3 - bag.getMoney();
			if(needmoney > 0){
				bag.addSysMoney(needmoney, ItemFromEnum.GM_Add);
			}
			PropRole prole = PropRole.getPropRole(roleId, false);
            BagConfig conf = Module.getInstance().getItemManager().getBagConfig(1);
			// Unlike money, yuanbao and stone are overwritten with a third of the caps from bag
			// config 1, whatever they were before.
			prole.getProperties().setYuanbao((int)conf.get可容纳的钻石上限() / 3);
            prole.getProperties().setStone((int)conf.get可容纳的神石上限() / 3);
			return true;
		}
		
	}
	
	/**
	 * Sets the faction assist skills, the auto battle skill and the acupoints for school skills,
	 * then refreshes skill levels with PUpdateSkillLevel.
	 */
	class SkillUp extends Procedure
	{
		
		@Override
		protected boolean process() throws Exception
		{
			if(factionSkillConf != null){
				SkillRole skillRole = new SkillRole(roleId);
				Collection<Integer> factionSkills = ConfigManager.getInstance().getConf(SFactionSkill.class).keySet();
				// One level is drawn for all faction skills, not one per skill.
				int skilllevel = randomInt(factionSkillConf.getFactionSkill());
				for (Integer skillId : factionSkills)
				{
					// Config keys divided by 100 give the skill id; e.g. keys 120101 and 120150
					// both map to 1201, which is then set twice to the same level.
					skillId = skillId/100;
					AssistSkill skill = skillRole.getPractiseAsssitSkillLevel(skillId);
					skill.setLevel(skilllevel);
				}
			}
			int useSkill = 0;
			if(skillConf != null){
				BattleAutoRole battleAutoRole = BattleAutoRole.getBattleAutoRole(roleId, false);
				// skillConf's list is read through getEquip0gem; a 0 result still goes to
				// setRoleOpId but adds no acupoint below.
				useSkill = randomInt(skillConf.getEquip0gem());
				battleAutoRole.setRoleOpId(useSkill);
				battleAutoRole.setRoleOpType((short) 2);
			}
			
			PropRole propRole = PropRole.getPropRole(roleId, false);
			List<Integer> skills = SkillManager.getSchoolSkills(propRole.getSchool());
			Map<Integer, Integer> acupoints = new HashMap<Integer, Integer>();
			for (Integer skill : skills)
			{
				SSkillLevelLimit skillLimit = ConfigManager.getInstance().getConf(SSkillLevelLimit.class).get(skill);
				if (  skillLimit != null
						&& propRole.getLevel() >= skillLimit.getClassLevel()
						)
				{
					// Keyed by acupoint, so two skills on one acupoint keep only the later one;
					// the battle skill is put last and wins its acupoint.
					acupoints.put(SkillManager.getAcupointIdBySkillId(skill), skill);
				}
			}
			if(useSkill != 0)
			{
				acupoints.put(SkillManager.getAcupointIdBySkillId(useSkill), useSkill);
			}
			new PAcupointWithValidProc(roleId, acupoints).call();
			// 更新一遍
			new PUpdateSkillLevel(roleId, -1).call();
			return true;
		}
	}
	
	class EquipUp extends Procedure
	{
		@Override
		protected boolean process() throws Exception
		{
			// With no config, or a target of 0 below, equipment is left untouched.
			if(equipConf == null)
				return false;
			int uplv = randomInt(equipConf.getEquiplevel());
			if(uplv <= 0)
				return false;
			Set<Integer> changeStrengPosition = new HashSet<Integer>();
			Equip equip = new Equip(roleId, false);
			// Walks the six equipment slots; slots whose item is at or below the random target
			// level get upgraded, and only those go to PGodEquipUpStageProc.
			for (int i = 0; i < 6; i++)
			{
				EquipItem ei = (EquipItem) equip.getItemByPos(i);
				// An item already at the target still enters the loop and is counted as changed,
				// though its id stays the same.
				if(ei.getLevel() <= uplv)
				{
					int itemid = ei.getRealEquipItem().getItemid();
					// Follows the nextequipid chain to the last item not above the target; e.g.
					// target 40 with chain levels 20, 30, 50 stops at 30.
					while(true)
					{
						SEquipStrengthen conf = ConfigManager.getInstance().getConf(SEquipStrengthen.class).get(itemid);
						ItemAttr attr = Module.getInstance().getItemManager().getAttr(conf.nextequipid);
						if(attr.get等级() > uplv)
						{
							break;
						}
						itemid = conf.nextequipid;
					}
					ei.Qianghua(itemid);
					changeStrengPosition.add(i);
				}
			}
			return new PGodEquipUpStageProc(roleId, changeStrengPosition).call();
		}
	}
	
	class GoldEquipUp extends Procedure
	{
		@Override
		protected boolean process() throws Exception
		{
			return true;
		}

	}
	
	/**
	 * For each slot, draws a gem from the matching equipN gem string and, if it fits the slot and
	 * the item's level, fills every open hole with it and reapplies the item's effects; mismatches
	 * are logged and skipped.
	 */
	class GemUp extends Procedure
	{
		@Override
		protected boolean process() throws Exception
		{
			if(gemConf == null)
				return false;
			List<String> list = new ArrayList<String>();
			list.add(gemConf.getEquip0gem());
			list.add(gemConf.getEquip1gem());
			list.add(gemConf.getEquip2gem());
			list.add(gemConf.getEquip3gem());
			list.add(gemConf.getEquip4gem());
			list.add(gemConf.getEquip5gem());
			Equip equip = new Equip(roleId, false);
			for (int i = 0; i < 6; i++)
			{
				int gem = randomInt(list.get(i));
				if(gem > 0)
				{
					EquipItem ei = (EquipItem) equip.getItemByPos(i);
					// 获取装备属性
					xbean.Equip equipAttr = ei.getEquipAttr();
					int equipType = ei.getEquipPos();
					int equipGem = 0;
					boolean canSet = false;
					List<Integer> equips = EquipDiamondManager.getDiamondPropMap().get(gem).getEquip();
					// canSet becomes true if any equip type listed for the gem equals this item's
					// slot type.
					for(int j = 0; j < equips.size(); j++ ){
						equipGem = equips.get(j);
						if(equipGem == equipType){
							canSet = true;
						}
					}
					if(!canSet){
						RobotManager.logger.error("机器人宝石配置错误,该装备不可镶嵌此类型宝石  pos:" + i +"  equip:" + ei.getAttr().id + " gem :" + gem);
					}else{
						int equipLevel = ei.getAttr().get等级();
						int diamondLevel = Module.getInstance().getItemManager().getAttr(gem).get等级();
						// Hole count depends on the item's level; zero holes places nothing and
						// logs nothing.
						int holeNum = EquipDiamondManager.getDiamondsOpenNumber(equipLevel);
						if(holeNum != 0)
						{
							int maxGemLevel = EquipDiamondManager.getDiamondsLevelByEquip(equipLevel);
							if (diamondLevel > maxGemLevel)
							{
								RobotManager.logger.error("机器人宝石配置错误,宝石等级过高  equip:" + ei.getAttr().id + "可镶嵌最大等级为:" +maxGemLevel + " gem :" + gem +" 宝石等级:" +diamondLevel);
							}else{
								// Holes 0 to holeNum-1 are overwritten, e.g. 3 holes put the same
								// gem in holes 0, 1 and 2, replacing what was there.
								for(int j = 0; j < holeNum; j++ ){
									equipAttr.getDiamondonequip().put(j, gem);
								}
								SceneSkillRole sceneSkillRole = new SceneSkillRole(roleId);
								sceneSkillRole.addEquipEffectAndSkillWithSP(ei);
							}
						}
					}
				}
			}
			// Fight power is recalculated once, after commit, for all six slots together.
			Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.EQUIP_GEM_ADD));
			return true;
		}
		
	}
	
	/**
	 * Makes sure the robot owns the configured pet, then adds exp, sets its star from config,
	 * makes it the fighting pet with a random auto skill, and recalculates fight power.
	 */
	class PetUp extends Procedure
	{
		@Override
		protected boolean process() throws Exception
		{
			if(petConf == null)
				return false;
			int petid = randomInt(petConf.pet);
			if(petid <= 0)
				return false;
			
			PetColumn petColumn = new PetColumn(roleId, 1, false);
			List<Pet> pets = petColumn.getPets();
			Pet pet = null;
			// If several pets share the id, the last one in the list is used.
			for (Pet _pet : pets)
			{
				if(_pet.getPetAttr().getId() == petid){
					pet = _pet;
				}
			}
			if(pet == null){
				// A new pet starts at the robot's level plus 6; a failed add aborts the rest of
				// PetUp.
				PAddPetByPetID addpet = new PAddPetByPetID(roleId, petid, level + 6, 0, 0);
				if (!addpet.call())
				{
					RobotManager.logger.error("添加宠物失败 宠物id :" + petid);
					return false;
				}
				// Fetched again by the new key so the steps below act on the added pet.
				pet = petColumn.getPet(addpet.getpetkey());
			}
			new PAddPetExpProc(roleId, pet.getPetkey(), 102261126L, ItemFromEnum.GM_Add).call();
			pet.getPetInfo().setStarid(petConf.getPetstar());
			pet.petStarRefreshWithSp(roleId, pet.getPetkey());
			pet.updatePetScoreWhileChange();
			new PSetFightPetProc(roleId, pet.getPetkey(), true).call();
			BattleAutoRole battleAutoRole = BattleAutoRole.getBattleAutoRole(roleId, false);
			battleAutoRole.setPetAutoInfo(pet.getPetkey(), randomInt(petConf.getSkill()), (short) 2);
			new PCalFightPower(roleId, PCalFightPower.PET_LVUP).call();
			return true;
		}
	}
	
	
}
