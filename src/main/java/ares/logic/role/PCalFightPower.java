/*
 * Recomputes one category of a role's fight power and stores it in the role's fightpowers map,
 * keyed by category. changeType encodes the category as category*100 plus a sub-operation, and
 * getParentType recovers the category by integer division. calScore dispatches to one cal method
 * per category, and some of those methods also queue rank procedures. When the new score is higher
 * than the stored one, process queues the overall rank procedure, a category rank where one
 * exists, and a RoleScoreAddEvent. It then always sends an SFightPower update to the client.
 * CREATEROLE takes a separate path through createRoleCal, which fills every category at once.
 */
package ares.logic.role;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.SFightPower;
import ares.logic.activity.drawing.DrawingRole;
import ares.logic.attr.acupoint.AcuPointRole;
import ares.logic.battle.formation.FormationRole;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.career.CareerRole;
import ares.logic.event.Poster;
import ares.logic.event.RoleScoreAddEvent;
import ares.logic.item.Module;
import ares.logic.item.godwing.GodWingRole;
import ares.logic.minigame.zhenyushou.ZhenYuShouRole;
import ares.logic.pet.PetColumn;
import ares.logic.ranklist.proc.PDrawingRankProc;
import ares.logic.ranklist.proc.PEquipScoreRankProc;
import ares.logic.ranklist.proc.PFormationRankProc;
import ares.logic.ranklist.proc.PGodWingScoreRankProc;
import ares.logic.ranklist.proc.PLingMaiRankProc;
import ares.logic.ranklist.proc.PRoleLevelRankProc;
import ares.logic.ranklist.proc.PRoleZongheRankProc;
import ares.logic.ranklist.proc.PTryInsertPetMaxScoreRank;
import ares.logic.ranklist.proc.PZhenYuShouRankProc;
import ares.logic.ranklist.proc.PZuoqiRankProc;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.skill.SkillRole;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.PetInfo;
import xbean.TalentInfo;

import xdb.Procedure;

public class PCalFightPower extends Procedure {

	/**
	 * Value 0 is checked in process before any division, because 0/100 is 0, and 0 has no case in
	 * calScore.
	 */
	public static final int CREATEROLE = 0;

	/**
	 * 侠客操作类型
	 */
	public static final int XIAKE = 1;
	////////////////////////////////////////
	///			 侠客操作类型 : 侠客列表操作
	////////////////////////////////////////
	/**
	 * 招募|拆解|购买入列
	 */
	public static final int XIAKE_ADD=XIAKE*100+0;
	/**
	 * 放生|刷新|放弃|出售|遣散
	 */
	public static final int XIAKE_SUB=XIAKE*100+1;
	/**
	 * 侠客单位 上阵|下阵|变更侠客
	 */
	public static final int XIAKE_ONLINE=XIAKE*100+9;
	
	/**
	 * 侠客突破成功
	 */
	public static final int XIAKE_BREAK=XIAKE*100+11;
	
	public static final int XIAKE_BREAK_FORGET=XIAKE*100+13;
	/**
	 * 侠客变更愿灵符
	 */
	public static final int XIAKE_LINGFU_CHANGE = XIAKE*100+14;
	/**
	 * 侠客学习被动技能
	 */
	public static final int XIAKE_LEARN_PASSIVESKILL = XIAKE*100+17;
	
	public static final int XIAKE_UP_PASSIVESKILL = XIAKE*100+18;
	/**
	 * 侠客遗忘被动技能
	 */
	public static final int XIAKE_FORGET_PASSIVESKILL = XIAKE*100+19;
	public static final int XIAKE_STAMP_ADD = XIAKE*100+20;
	public static final int XIAKE_STAMP_REMOVE = XIAKE*100+21;
	public static final int XIAKE_STAMP_UP = XIAKE*100+22;
	
	/**
	 * 宠物操作类型
	 */
	public static final int PET = 2;
	/**
	 * These literal values equal PET*100+n, so getParentType maps 200 through 216 to PET, just as
	 * the XIAKE*100+n forms map to XIAKE.
	 */
	public static final int PET_ADD = 200;
	public static final int PET_SUB = 201;
	public static final int PET_LVUP = 202;
	public static final int PET_STAR = 203;
	public static final int PET_EQUIPSKILL = 204;
	public static final int PET_UNEQUIPSKILL = 205;
	public static final int PET_SKILLUP = 206;
	public static final int PET_TRAIN = 207;
	
	public static final int PET_CONTROL_BY_ZUOQI = 208;
	
	public static final int PET_REFINE_APT = 209;
	
	public static final int PET_FEED = 210;
	
	/**
	 * 顿悟
	 */
	public static final int PET_COMPREHEND = 211;
	//附加石附加
	public static final int PET_AFFIX = 212;
	public static final int PET_REFINE_SKILL = 213;
	public static final int PET_DEFEND_STAR = 214;
	public static final int PET_UPAPT_ITEM = 215;
	public static final int PET_ELEMENTLEVEL = 216;
	/**
	 * 装备操作类型
	 */
	public static final int EQUIP = 3;
	////////////////////////////////////////////
	//				装备操作类型：正常装备操作
	////////////////////////////////////////////
	/**
	 * 装备|更换
	 */
	public static final int EQUIP_EQUIP = EQUIP*100+0;
	/**
	 * 卸载
	 */
	public static final int EQUIP_UNEQUIP = EQUIP*100+1;
	/**
	 * 强化|洗炼
	 */
	public static final int EQUIP_STRONE = EQUIP*100+2;
	/**
	 * 炼化
	 */
	public static final int EQUIP_REFINE = EQUIP*100+3;
	/**
	 * 镶嵌/清除装备宝石
	 */
	public static final int EQUIP_GEM_ADD = EQUIP*100+4;
	public static final int EQUIP_GEM_REMOVE = EQUIP*100+5;
	/**
	 * 神佑升级
	 */
	public static final int EQUIP_GOD_UP = EQUIP*100+6;
	/**
	 * 神佑锻造
	 */
	public static final int EQUIP_GOD_REFINE = EQUIP*100+7;
	/**
	 * 神佑同化
	 */
	public static final int EQUIP_GOD_TURN = EQUIP*100+8;

	///////////////////////////////////////////////
	///				技能操作类型：角色技能操作
	///////////////////////////////////////////////
	public static final int SKILL = 4;
	public static final int SKILL_LEARN = SKILL*100+0;
	public static final int SKILL_ALLLVUP = SKILL*100+2;
	public static final int FACTION_SKILL_TRAIN= SKILL*100+3;
	/**
	 * 天赋操作类型：天赋列表操作
	 */
	public static final int TALENT = 5;
	///////////////////////////////////////////////////
	///				天赋操作类型：天赋列表操作
	///////////////////////////////////////////////////
	/**
	 * 天赋升级
	 */
	public static final int TALENT_LVUP = TALENT*100;
	/**
	 * 帮派操作类型
	 */
	public static final int FACTION = 6;
	
	/**
	 * 阵法操作类型
	 */
	public static final int FORMATION = 7;
	//////////////////////////////////////////////////////////
	///			阵法操作类型：阵法信息操作
	//////////////////////////////////////////////////////////
	/**
	 * 阵法升级
	 */
	public static final int FORMATION_LVUP = FORMATION*100+0;

	/**
	 * 镇宅
	 */
	public static final int FORMATION_LOADDEFENDSTAR = FORMATION* 100+1;
	/**
	 * 取消镇宅
	 */
	public static final int FORMATION_UNLOADDEFENDSTAR = FORMATION* 100+2;
	
	/**
	 * 坐骑操作类型
	 */
	public static final int ZUOQI = 8;
	//////////////////////////////////////////////////////////
	/// 				坐骑操作类型
	//////////////////////////////////////////////////////////
	/**
	 * 激活坐骑
	 */
	public static final int ZUOQI_ADD = ZUOQI*100+0;
	/**
	 * 升级坐骑阶级
	 */
	public static final int ZUOQI_STAGE_UP = ZUOQI*100+1;
	/**
	 * 洗练坐骑
	 */
	public static final int ZUOQI_STAGE_WASH = ZUOQI*100+2;

	public static final int TITLE = 9;
	public static final int TITLE_ADD = TITLE*100+0;
	public static final int TITLE_REMOVE = TITLE*100+1;
	
	public static final int DRAWING = 10;

	public static final int DRAWING_UPGRADE = DRAWING*100+0;

	public static final int GATHERINGBEAD = 11;

	public static final int GATHERINGBEAD_UPGRADE  = GATHERINGBEAD*100+0;
	
	public static final int GODWING = 12;
	/**
	 * 激活附加石
	 */
	public static final int GODWING_ADD_WINGRUNE = GODWING*100+0;
	/**
	 * 卸下附加石
	 */
	public static final int GODWING_REMOVE_WINGRUNE = GODWING*100+1;
	/**
	 * 提升附加石
	 */
	public static final int GODWING_WINGRUNE_LEVELUP = GODWING*100+2;
	
	
	public static final int TIANJIJUAN = 13;
	/**
	 * 升级天机堂
	 */
	public static final int TIANJIREEL_LVUP = TIANJIJUAN*100+1;
	
	public static final int LINGMAIPOINT = 14;
	
	public static final int LINGMAIPOINT_LEVELUP = LINGMAIPOINT*100+0;
	
	public static final int LINGMAIPOINT_OFFGRADE = LINGMAIPOINT*100+1;
	
	public static final int ZHENYUSHOU = 15;
	/**
	 * 变更真玉手
	 */
	public static final int ZHENYUSHOU_CHANGE = ZHENYUSHOU*100+0;
	/**
	 * 洗练真玉手
	 */
	public static final int ZHENYUSHOU_WASH = ZHENYUSHOU*100+2;
	//最大参与计算的宠物数量
	public static final int PET_SCORE_CALC_NUM = 3;
	//最大参与计算的侠客数量
	public static final int XIAKE_SCORE_CALC_NUM = 4;
	/**
	 * The role whose fightpowers map is read and written, and who receives the SFightPower
	 * protocol.
	 */
	private final long roleId;
	/**
	 * Either CREATEROLE or a category*100+n code. A bare category value such as EQUIP (3) gives
	 * parent type 0, so calScore returns -1 and process returns false.
	 */
	private final int changeType;


	/**
	 * Lists the 15 categories that createRoleCal fills. A new category must be added here, in
	 * calScore and, to reach the client, in freshRoleScore.
	 */
	private static final List<Integer> parentTypes=new ArrayList<>();
	static{
		parentTypes.add(XIAKE);
		parentTypes.add(PET);
		parentTypes.add(EQUIP);
		parentTypes.add(SKILL);
		parentTypes.add(TALENT);
		parentTypes.add(FACTION);
		parentTypes.add(FORMATION);
		parentTypes.add(ZUOQI);
		parentTypes.add(TITLE);
		parentTypes.add(DRAWING);
		parentTypes.add(GATHERINGBEAD);
		parentTypes.add(GODWING);
		parentTypes.add(TIANJIJUAN);
		parentTypes.add(LINGMAIPOINT);
		parentTypes.add(ZHENYUSHOU);
	}
	public PCalFightPower(long roleId, int changeType) {
		this.roleId = roleId;
		this.changeType = changeType;
	}
	@Override
	protected boolean process() throws Exception {
		// If the role has no PropRole, process returns false before touching any scores.
		final PropRole propRole = PropRole.getPropRole(roleId, false);

		if(null == propRole) {
			return false;
		}
		// Creation fills every category and does not compare old and new scores, so no
		// per-category rank procedure or event is queued from this branch.
		if(changeType==CREATEROLE){
			return createRoleCal(propRole);
		}

		Map<Integer, Integer> fightPowers=propRole.getProperties().getFightpowers();

		int parentType=getParentType();
		Integer oldValue=fightPowers.get(parentType);
		// A missing entry counts as 0, so the first positive score for a category counts as a
		// rise.
		oldValue=null==oldValue?0:oldValue;

		final int newValue = calScore(parentType);
		// calScore returns -1 only for an unknown category. For example, changeType 1650 gives 16,
		// so the map is left unchanged and process returns false.
		if(newValue < 0){
			return false;
		}
		// The new value is stored even when it is lower than the old one. Only the rank and event
		// steps below depend on a rise.
		fightPowers.put(parentType, newValue);

		// This needs a strict increase: an equal or lower score skips every rank procedure and the
		// event.
		if(newValue>oldValue){
			Procedure.pexecuteWhileCommit(new PRoleZongheRankProc(roleId));
			// Only these six categories get a rank procedure here. PET, XIAKE and DRAWING queue
			// theirs inside their cal methods instead, and those run whether or not the score
			// rose.
			if(EQUIP==parentType){
				//装备评分排行榜
				Procedure.pexecuteWhileCommit(new PEquipScoreRankProc(roleId));
			}else if(FORMATION==parentType){
				//阵法评分排行榜
				Procedure.pexecuteWhileCommit(new PFormationRankProc(roleId));
			}else if(ZUOQI==parentType){
				Procedure.pexecuteWhileCommit(new PZuoqiRankProc(roleId));
			}else if (GODWING == parentType){
				Procedure.pexecuteWhileCommit(new PGodWingScoreRankProc(roleId));
			} else if (LINGMAIPOINT == parentType) {
				Procedure.pexecuteWhileCommit(new PLingMaiRankProc(roleId));
			} else if (ZHENYUSHOU == parentType) {
				Procedure.pexecuteWhileCommit(new PZhenYuShouRankProc(roleId));
			}

			// The event fires once per rise, whatever the category.
			Poster.getPoster().dispatchEvent(new RoleScoreAddEvent(roleId));
		}
		// Runs on every successful recalculation, so the client also learns of drops.
		this.freshRoleScore(propRole,parentType);
		return true;
	}
	/**
	 * Builds one SFightPower. Key 1 always carries the total score, plus at most one entry for the
	 * changed category. EQUIP, SKILL and GODWING all report getRoleScore under key 2. PET uses 3,
	 * XIAKE 4, FORMATION 5, ZUOQI 6, TITLE 7, DRAWING 8, GATHERINGBEAD 9, TIANJIJUAN 10,
	 * LINGMAIPOINT 11 and ZHENYUSHOU 12.
	 */
	private void freshRoleScore(PropRole pRole,int parentType) {
		SFightPower send=new SFightPower();
		send.islogin = Conv.toByte(1);
		send.rolescores.put(Conv.toByte(1),pRole.getRoleTotalScore());
		switch(parentType){
		case EQUIP:
			send.rolescores.put(Conv.toByte(2), pRole.getRoleScore());
			break;
		case PET:
			send.rolescores.put(Conv.toByte(3),pRole.getScoreByType(PET));
			break;
		case XIAKE:
			send.rolescores.put(Conv.toByte(4),pRole.getScoreByType(XIAKE));
			break;
		case SKILL:
			send.rolescores.put(Conv.toByte(2), pRole.getRoleScore());
			break;
		case TALENT:
			// TALENT and FACTION send only the total under key 1.
			break;
		case FACTION:
			break;
		case FORMATION:
			send.rolescores.put(Conv.toByte(5),pRole.getScoreByType(FORMATION));
			break;
		case ZUOQI:
			send.rolescores.put(Conv.toByte(6),pRole.getScoreByType(ZUOQI));
			break;
		case TITLE:
			send.rolescores.put(Conv.toByte(7),pRole.getScoreByType(TITLE));
			break;
		case DRAWING:
			send.rolescores.put(Conv.toByte(8),pRole.getScoreByType(DRAWING));
			break;
		case GATHERINGBEAD:{
			send.rolescores.put(Conv.toByte(9),pRole.getScoreByType(GATHERINGBEAD));
			break;
		}
		case GODWING:
			send.rolescores.put(Conv.toByte(2), pRole.getRoleScore());
			break;
		case TIANJIJUAN:
			send.rolescores.put(Conv.toByte(10),pRole.getScoreByType(TIANJIJUAN));
			break;
		case LINGMAIPOINT:
			send.rolescores.put(Conv.toByte(11),pRole.getScoreByType(LINGMAIPOINT));
			break;
		case ZHENYUSHOU:
			send.rolescores.put(Conv.toByte(12),pRole.getScoreByType(ZHENYUSHOU));
			break;
		default:
			break;
		}
		CommonUtil.sendProtocol(this.roleId, send);
	}
	/**
	 * 角色创建时计算各类战斗力
	 */
	private boolean createRoleCal(final PropRole propRole) {
		// Stores calScore for each of the 15 listed categories, in list order. Each one has a case
		// in calScore, so none stores -1. The pet, xiake and drawing methods also queue their own
		// rank procedures here.
		for(Integer parentType : parentTypes){
			final int type=parentType;
			propRole.getProperties().getFightpowers().put(type, calScore(type));
		}

		// At creation the level rank is queued as well as the overall rank. The equip rank is
		// queued only when the role already has an equip score above 0.
		Procedure.pexecuteWhileCommit(new PRoleZongheRankProc(roleId));
		Procedure.pexecuteWhileCommit(new PRoleLevelRankProc(roleId));
		if(propRole.getEquipScore()>0){
			//装备评分排行榜
			Procedure.pexecuteWhileCommit(new PEquipScoreRankProc(roleId));
		}
		return true;
	}
	/**
	 * Maps a parent category to its cal method. Any value without a case, including 0, returns -1,
	 * which process treats as failure.
	 */
	private int calScore(int parentType) {
		switch(parentType){
		case EQUIP:
			return calEquipScore();
		case PET:
			return calPetScore();
		case XIAKE:
			return calXiakeScore();
		case SKILL:
			return calSkillScore();
		case TALENT:
			return calTalentScore();
		case FACTION:
			return calFactionScore();
		case FORMATION:
			return calFormation();
		case ZUOQI:
			return calZuoqi();
		case TITLE:
			return calTitle();
		case DRAWING:
			return calDrawing();
		case GATHERINGBEAD:
			return calGatheringBead();
		case GODWING:
			return calGodWingScore();
		case TIANJIJUAN:
			return calTianjijuanScore();
		case LINGMAIPOINT:
			return calLingMaiScore();
		case ZHENYUSHOU:
			return calZhenYuShouScore();
		}
		return -1;
	}
	private int getParentType() {
		// Integer division drops the sub-operation: 1301 (TIANJIREEL_LVUP) gives 13, and 109
		// (XIAKE_ONLINE) gives 1.
		return changeType/100;
	}
	/**
	 * 计算侠客战斗力
	 */
	private int calXiakeScore() {
		XiaKeColumn xiaKeColumn=XiaKeColumn.getXiaKeColumn(roleId, true);
		// The total is read now. The xiake score and rank update runs later in its own queued
		// procedure, which fetches the column again.
		int totalScore=xiaKeColumn.getTotalScore();
		Procedure.pexecuteWhileCommit(new Procedure(){
			@Override
			public boolean process() {
				XiaKeColumn xiakecol=XiaKeColumn.getXiaKeColumn(roleId, false);
				xiakecol.updateXiakeScoreAndRank();
				return true;
			}
		});
		return totalScore;
	}
	private int calPetScore() {
		PetColumn petColumn=new PetColumn(roleId,1,true);
		List<PetInfo> pets=new LinkedList<PetInfo>(petColumn.getxPets().getPetmap().values());
		// Sorts pets by petscore, highest first, so the top PET_SCORE_CALC_NUM are summed. For
		// example, scores 50, 90, 70 and 20 sort to 90, 70, 50, 20 and give 210.
		Collections.sort(pets, new Comparator<PetInfo>(){
			@Override
			public int compare(PetInfo pet1, PetInfo pet2) {
				int score1=pet1.getPetscore(),score2=pet2.getPetscore();
				return score1>score2?-1:(score1==score2?0:1);
			}
		});
		int size=Math.min(PET_SCORE_CALC_NUM,pets.size());
		int totalScore=0;
		for(int i=0;i<size;i++){
			totalScore+=pets.get(i).getPetscore();
		}
		// With no pets the total is 0 and no rank procedure is queued. Otherwise only the
		// highest-scoring pet's uniqid goes to the max-score rank.
		if(CommonUtil.isNotEmpty(pets)){
			Procedure.pexecuteWhileCommit(new PTryInsertPetMaxScoreRank(pets.get(0).getUniqid()));
		}
		return totalScore;
	}
	private int calEquipScore() {
		return Module.getInstance().getEquipTotalScore(roleId);
	}
	private int calSkillScore() {
		SkillRole srole=new SkillRole(roleId);

		// Skill score is acupoint level sum × ROLE_FIGHTPOWER_SKILL_FACTOR plus assist level sum ×
		// ROLE_FIGHTPOWER_FAMILY_FACTOR, then Conv.toInt. For example, sums 10 and 4 with factors
		// 1.5 and 2.0 give 15 + 8 = 23.
		double careerSkillScore = srole.getAcupointLevelSum() *
				EnumerManager.getDoubleValue("ROLE_FIGHTPOWER_SKILL_FACTOR");

		double factionSkillScore = srole.getAssistLevelSum() *
				EnumerManager.getDoubleValue("ROLE_FIGHTPOWER_FAMILY_FACTOR");
		return Conv.toInt(careerSkillScore + factionSkillScore);
	}
	/**
	 * 暂未实现
	 */
	private int calFactionScore() {
		// FACTION therefore always stores 0, and a FACTION change never counts as a rise.
		return 0;
	}
	/**
	 * 计算天赋战斗力
	 */
	private int calTalentScore() {
		CareerRole careerRole=CareerRole.getCareerRole(roleId, true);
		int talentLvSum=0;
		// Adds up the lv of every talent, then scales the sum by ROLE_FIGHTPOWER_TALENT_FACTOR
		// before Conv.toInt. With no talents the result is 0 × factor.
		for (TalentInfo talentInfo : careerRole.getCareerInfo().getTalentinfos().values()) {
			talentLvSum+=talentInfo.getLv();
		}
		return Conv.toInt(talentLvSum*EnumerManager.getDoubleValue("ROLE_FIGHTPOWER_TALENT_FACTOR"));
	}
	private int calFormation() {
		int total = FormationRole.getFormationRole(roleId, false).getScore();

		return total;
	}
	private int calZuoqi() {
		return ZuoqiColumn.getRoleZuoqiColumn(roleId, false, null).getMaxTotalScore();
	}
	private int calTitle() {
		return (new Title(roleId, false)).getMaxTotalScore();
	}
	private int calDrawing() {
		// The drawing rank procedure is queued on every recalculation, including at creation,
		// before the score is read.
		Procedure.pexecuteWhileCommit(new PDrawingRankProc(roleId));
		return DrawingRole.getDrawingRole(roleId, false).getDrawingScore();
	}
	private int calGatheringBead(){
		return GatheringBead.getGatheringBead(roleId, false).getGatheringBeadScore();
	}
	
	
	
	private int calGodWingScore(){
		GodWingRole godWingrole = GodWingRole.getGodWingRole(roleId, true);
		return godWingrole.getScore();
	}
	
	
	private int calLingMaiScore(){
		AcuPointRole acurole = AcuPointRole.getAcuPointRole(roleId, true);
		return  acurole.getScore();
	}
	
	
	private int calZhenYuShouScore(){
		ZhenYuShouRole zhenyushourole = ZhenYuShouRole.getZhenYuShouRole(roleId, false);
		return zhenyushourole.getScore();
	}
	
	
	
	private int calTianjijuanScore(){
		int total = TianjiReelRole.getTianjiRellRole(roleId, false).getReelScore();
		return total;
	}
	
	
	
}
