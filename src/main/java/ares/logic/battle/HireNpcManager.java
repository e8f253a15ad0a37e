/*
 * Gathers helpers for NPCs and xiake that join a player in battle. getExistHiredNpcBuffIds filters
 * a role's buffs down to those with an SHireNpc config. calcFightPower turns calcBonus into a
 * power figure; calcBonus weighs equipment score, acupoint level sum and the top pet scores
 * against per-level standards. processBuffMonsters builds monsters from a player's xiake and
 * enters them into the battle. getXiakeAwakeAis picks one AI id from how many skills a xiake has
 * after awakening.
 */
package ares.logic.battle;

import ares.logic.buff.BuffAgent;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SHireNpc;
import ares.logic.npc.SXiakeAI;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.role.NextExpAndResMoney;
import ares.logic.skill.SkillRole;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import xbean.BattleInfo;

import xtable.Properties;

/**
 * @Description: 雇佣NPC管理器
 */
public class HireNpcManager {
	/**
	 * @Description: 获取已存在雇佣NPC的BuffId
	 */
	public static Set<Integer> getExistHiredNpcBuffIds(BuffAgent buffrole) {
		// Returns an empty set when no buff has an SHireNpc config.
		Set<Integer> buffids = new HashSet<>();
		for (int buffId : buffrole.getAllBuffBeans().keySet()) {
			SHireNpc shirenpc = Module.getInstance().getSHireNpcByBuffId(buffId);
			if (shirenpc == null)
				continue;
			buffids.add(buffId);
		}
		return buffids;
	}

	/**
	 * @Description: 计算玩家战力
	 * @param roleId
	 * @return
	 */
	public static int calcFightPower(long roleId) {
		// The product is truncated to int, so a bonus of 0.5 gives 1500.
		return (int) (3000 * calcBonus(roleId));
	}

	/**
	 * 
	 * @Description:
	 * @param battleInfo
	 * @param roleids 召唤的玩家
	 * @param xiezhannum 侠客数量
	 * @param xiakekeys 协助的侠客key
	 */
	public static void processBuffMonsters(BattleInfo battleInfo, List<Long> roleids, int xiezhannum, List<Integer> xiakekeys) {
		// A count of zero or less adds no monsters, even when keys are given.
		if (xiezhannum <= 0)
			return; // 没有侠客
		for (long roleId : roleids) {
			int fighterId = battleInfo.getRoleids().get(roleId);

			Fighter fighter = battleInfo.getFighterobjects().get(fighterId);
			if (null == fighter)
				continue;

			// Only fighters with id 1 or 15 continue; these are the same values used below as the
			// host and guest index.
			if (fighterId != 1 && fighterId != 15)
				continue;
			boolean ishost = fighter.getFighterBean().getIshost();
			XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, true);
			List<XiaKe> fightXiakes = new LinkedList<XiaKe>();
			// Explicit keys take priority, and keys with no xiake are skipped. Without keys the
			// column's fighting list is used, except in QIXINGFUMO battles, which then add none.
			if (CommonUtil.isNotEmpty(xiakekeys)) {
				for (int xiekeKey : xiakekeys) {
					XiaKe xiake = xiaKeColumn.getXiaKe(xiekeKey);
					if (xiake == null)
						continue;
					fightXiakes.add(xiake);
				}
			} else if (battleInfo.getBattletype() != BattleType.QIXINGFUMO) {// 战斗类型120只使用指定的侠客
				fightXiakes = xiaKeColumn.getFightXiaKes();
			}

			int i = 0;
			int yingLingLevel = 0;
			for (XiaKe xiake : fightXiakes) {
				// Creates at most xiezhannum monsters per role, taken in list order.
				if (i >= xiezhannum)
					break;
				i++;
				Map<Integer, Float> xiakeattrs = xiake.getL2Attrs();
				int xiakeid = xiake.getId();
				int xiakeKey = xiaKeColumn.getXiakeKeyById(xiake.getId());
				// 侠客等级为该侠客在侠客仓库里的等级
				xbean.Monster xmonster = Monster.createNpcMonster(roleId, xiakeid, xiake.getLevel(), battleInfo, 1.0, xiakeattrs, xiake.getXiakeinfo(), xiakeKey, 0, 0);
				Monster monster = new Monster(xmonster);
				monster.setmType(Monster.MonsterType.XiaKe);
				// yingLingLevel is not changed in this loop, so every monster gets the string 0.
				monster.getParams().put("YINGLING_LEVEL", String.valueOf(yingLingLevel));
				// The side sets the slot, formation, formation level and defend attributes. Host
				// uses index 1 and the host values; guest uses 15 and the guest values.
				int index = ishost ? 1 : 15;

				int form = ishost ? battleInfo.getHostform() : battleInfo.getGuestform();
				int formLevel = ishost ? battleInfo.getHostformlevel() : battleInfo.getGuestformlevel();

				Map<Integer, Float> defendAttrs = ishost ? battleInfo.getHostdefendattrs() : battleInfo.getGuestdefendattrs();

				// The school passed to enterBattleMonster comes from the SXiakeMonsterconfig entry
				// for this xiake id.
				SXiakeMonsterconfig config = ares.logic.main.ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiake.getId());
				PNewBattle.enterBattleMonster(battleInfo, monster, index, ishost, form, formLevel, config.school, defendAttrs, -1);

			}
		}
	}

	/**
	 * @Description: 计算gs和ps加成 = min(1.5, gs/标准gs)*0.35 + 穴位等级总和/等级*0.08 + min(1.5, ps/标准ps)*0.25
	 * @param roleId
	 * @return
	 */
	private static double calcBonus(long roleId) {
		int level = Properties.selectLevel(roleId);
		NextExpAndResMoney cfg = ConfigManager.getInstance().getConf(NextExpAndResMoney.class).get(level);
		double standardgs = cfg.getLevelGS();
		double standardps = cfg.getLevelPS();
		// 装备总评分
		double gs = (double) ares.logic.item.Module.getInstance().getEquipTotalScore(roleId);
		SkillRole srole = new SkillRole(roleId, true);
		double apsum = srole.getAcupointLevelSum();

		PetColumn petcol = new PetColumn(roleId, 1, false);
		// Insertion keeps the list in descending order. With [5, 3] and a score of 4, next()
		// passes 5 and stops at 3, previous() steps back before 3, and add() gives [5, 4, 3]. A
		// score larger than all goes first, and a smaller one goes last.
		List<Integer> list = new LinkedList<Integer>();
		for (Pet pet : petcol.getPets()) {
			int score = pet.calculatePetScore();
			ListIterator<Integer> it = list.listIterator();
			while (it.hasNext()) {
				if (it.next() < score) {
					it.previous(); // 退回1位
					break;
				}
			}
			it.add(score);
		}
		double factor;
		double pssum = 0;
		// Only the four highest scores count, weighted 0.85, 0.15, 0.1 and 0.05. Scores 1000 and
		// 800 give 850 + 120 = 970, and no pets give 0.
		for (int i = 0; i < Math.min(4, list.size()); i++) {
			factor = 0;
			switch (i) {
			case 0:
				factor = 0.85;
				break;
			case 1:
				factor = 0.15;
				break;
			case 2:
				factor = 0.1;
				break;
			case 3:
				factor = 0.05;
				break;
			default:
				break;
			}
			pssum += list.get(i) * factor;
		}

		// The equipment and pet ratios are each capped at 1.5 before weighting; the acupoint term
		// has no cap.
		return Math.min(1.5, gs / standardgs) * 0.35
				+ (apsum / level) * 0.08 + Math.min(1.5, pssum / standardps) * 0.25;

	}

	/**
	 * @Description: 获取侠客觉醒后对应的技能AI
	 * @param xiakeId
	 * @param breakLv
	 * @return
	 */
	public static List<Integer> getXiakeAwakeAis(int xiakeId, int breakLv) {
		List<Integer> ais = new LinkedList<>();
		// A non-positive id or level returns an empty list; otherwise the list holds exactly one
		// AI id.
		if (xiakeId <= 0 || breakLv <= 0)
			return ais;
		SXiakeMonsterconfig xiakeConfig = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
		int skillNum = xiakeConfig.skill.size();// 基础技能数量
		// 判断可以获取到的技能数量
		if (breakLv >= xiakeConfig.getJXCondition1() && xiakeConfig.getJXSkill1() != 0)
			skillNum++;
		// Each awakening adds one skill only when breakLv reaches its condition and its skill id
		// is non-zero. The two checks are independent of each other.
		if (breakLv >= xiakeConfig.getJXCondition2() && xiakeConfig.getJXSkill2() != 0)
			skillNum++;

		// AIList数量不足时取最后一个
		ArrayList<Integer> aiList = ConfigManager.getInstance().getConf(SXiakeAI.class).get(xiakeId).getAIList();
		// Example: two base skills plus the first awakening give 3, so aiList.get(2) is returned.
		// With only two AI entries, it logs and returns aiList.get(1).
		if (skillNum > aiList.size()) {
			BattleField.logger.error("SXiakeAI配置的AIList数量不足 ，skillNum:" + skillNum);
			skillNum = aiList.size();
		}
		// 返回skillNum-1处的技能AI
		ais.add(aiList.get(skillNum - 1));
		return ais;
	}
}
