/*
 * Answers script queries about the acting fighter and its target in one battle. Each query maps a
 * selector string to one of the two fighters set beforehand, then reads that fighter's buffs, its
 * recorded decision, its skills or its pet-trip values. The battle record is fixed at
 * construction, while the fighters can be replaced between queries.
 */
package ares.script;

import ares.logic.battle.Fighter;
import ares.logic.skill.battle.FailReason;

import xbean.BattleInfo;
import xbean.Decision;

public class BattleJsEnv {
	public BattleInfo xbattle;
	public Fighter opfighter;
	public Fighter aimfighter;
	
	public BattleJsEnv(BattleInfo b){
		this.xbattle = b;
	}
	
	public BattleInfo getBattle(){
		 return this.xbattle;
	}

	public void setOpFighter(Fighter f) {
		this.opfighter = f;
	}

	public void setAimFighter(Fighter f) {
		this.aimfighter = f;
	}
	
	/**
	 * 全局  判断目标是否存在某buff
	 * @param fighterstr
	 * @param buffid
	 * @return
	 */
	public boolean existbuff(String fighterstr, int buffid){
		try{
			// Ids 1 to 999 are treated as buff categories, so 5 checks for any buff of type 5,
			// while 1000 checks for that exact buff; an unknown selector throws inside the try and
			// yields false.
			if( buffid>=1 && buffid<1000 ){//是存buff分类
				return getFighter(fighterstr).getBuffAgent().existBuffByType(buffid);
			}
			return getFighter(fighterstr).getBuffAgent().existBuff(buffid);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 是否执行了防御
	 * @param fighterstr
	 * @return
	 */
	public boolean isdefend(String fighterstr){
		try{
			Fighter fighter = getFighter(fighterstr);
			// Decisions are keyed by the fighter's index; a missing entry gives null and so false.
			Decision d = this.xbattle.getDecisions().get(fighter.getFighterIndex());
			// 操作类型 4 为防御
			if( d!=null && d.getOperatetype()==4 ){
				//可行动
				if( ! fighter.canAction(4, 0, new FailReason()) ){
					return false;
				}
				return true;
			}
			return false;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}


	}

	/**
	 * Any selector other than "a" or "b" gives null, which makes skilllv, gettier and gethunyi
	 * throw NullPointerException, since they catch nothing.
	 */
	private Fighter getFighter(String fighterstr){
		if( fighterstr.equals("a") ){
			return this.opfighter;
		}else if( fighterstr.equals("b") ){
			return this.aimfighter;
		}
		return null;
	}
	
	/**
	 * 技能等级
	 * @param fighterstr
	 * @param skillid
	 * @return
	 */
	public int skilllv(String fighterstr, int skillid){
		Fighter f = getFighter(fighterstr);
		return f.getSkillAgent().getSkillLevel(skillid);
	}
	
	/**
	 * buff阶
	 * @param fighterstr
	 * @param buffid
	 * @return
	 */
	public int gettier(String fighterstr, int buffid){
		Fighter f = getFighter(fighterstr);
		// A missing buff counts as zero tiers.
		if( f.getBuffAgent().getBuff(buffid)==null ){
			return 0;
		}
		return f.getBuffAgent().getBuff(buffid).getBuffBean().getTiers();
	}
	
	/**
	 * 附体值
	 * @param fighterstr
	 * @param skillId
	 * @return
	 */
	public int gethunyi(String fighterstr, int skillId){
		Fighter f = getFighter(fighterstr);
		//没有该技能，直接返回0
		if( ! f.getSkillAgent().hasSkill(skillId)){
			return 0;
		}
		//不附体
		if( f.getPetTripAgent()==null){
			return 0;
		}
		return f.getPetTripAgent().getTripValue(skillId);

	}
}
