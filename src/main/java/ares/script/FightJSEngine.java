/*
 * Loads battle state into the shared script engine as named variables, so that formula scripts can
 * read them. setBattle must run first: it creates the BattleJsEnv that the fighter setters feed
 * and binds it as "env", through which scripts call back for buffs, decisions and skill levels.
 * The fighter setters copy dozens of attributes, suffixed a for the acting fighter and b for the
 * target, as values read at that moment, so they must be called again after a fighter changes.
 * Later setters overwrite some variables that the fighter setters bind, so the order of calls
 * decides which value a script sees.
 */
package ares.script;

import ares.logic.battle.Fighter;

import xbean.BattleInfo;

public class FightJSEngine extends AbstractJSEngine{
	/**
	 * Null until setBattle runs; setOpFighter and setAimFighter dereference it, so calling either
	 * one earlier throws NullPointerException.
	 */
	BattleJsEnv battlejsenv;
	
	//
	// 战斗:
	//
	public void setBattle(BattleInfo xbattle){
		// Each call builds a fresh BattleJsEnv and drops the fighters of the previous battle, so
		// both fighter setters have to run again afterwards.
		this.battlejsenv = new BattleJsEnv(xbattle);
		// Through this binding a script can call, for example, env.existbuff("b", id).
		engine.put("env", this.battlejsenv);
		//pve
		setBattleType(xbattle.getBattletype());
	}
	
	/**
	 * 设置战斗类型
	 * @param battleType
	 */
	public void setBattleType(int battleType){
		// Only the last decimal digit matters: 20 sets pve true, 31 sets it false, and 12, or a
		// negative type such as -11 whose remainder is -1, leaves any earlier pve binding
		// untouched.
		if( battleType %10 ==0){
			engine.put("pve", true);
		}else if( battleType %10 ==1){
			engine.put("pve", false);
		}
	}
	
	//
	// 战斗者a:
	//
	public void setOpFighter(Fighter opfighter){
		// Hands the fighter to env first, so the query methods see the same fighter whose stats
		// are bound below.
		this.battlejsenv.setOpFighter(opfighter);
		engine.put("typea", opfighter.getFighterType());
		engine.put("gradea", opfighter.getEffectRole().getLevel());
		engine.put("hpa", opfighter.getEffectRole().getHp());
		engine.put("mpa", opfighter.getEffectRole().getMp());
		engine.put("stra", opfighter.getEffectRole().getStr());
		engine.put("consa", opfighter.getEffectRole().getCons());
		engine.put("iqa", opfighter.getEffectRole().getIq());
		engine.put("endua", opfighter.getEffectRole().getEndu());
		engine.put("agia", opfighter.getEffectRole().getAgi());
		engine.put("attacka", opfighter.getEffectRole().getAttack());
		engine.put("defa", opfighter.getEffectRole().getDefend());
		engine.put("hita", opfighter.getEffectRole().getHit());
		engine.put("speeda", opfighter.getEffectRole().getSpeed());
		engine.put("maxhpa", opfighter.getEffectRole().getMaxHp());
		engine.put("uplimithpa", opfighter.getEffectRole().getUplimithp());
		engine.put("wounda", opfighter.getEffectRole().getWound());
		engine.put("maxmpa", opfighter.getEffectRole().getMaxMp());
		engine.put("magicattacka", opfighter.getEffectRole().getMagicAttack());
		engine.put("magicdefa", opfighter.getEffectRole().getMagicDef());
		engine.put("doda", opfighter.getEffectRole().getDodge());
		// Attributes without their own getter are read by numeric id, and setAimFighter reads the
		// same ids for the matching b names, so the a and b names of one attribute stay in step
		// only while both methods use the same id.
		engine.put("unseala", opfighter.getEffectRole().getAttrById(300));
		engine.put("enhanceseala", opfighter.getEffectRole().getAttrById(1230));
		engine.put("resistseala", opfighter.getEffectRole().getAttrById(1240));
		engine.put("magichita", opfighter.getEffectRole().getAttrById(1390));
		engine.put("magicdodgea", opfighter.getEffectRole().getAttrById(1400));
		engine.put("poisonhita", opfighter.getEffectRole().getAttrById(1810));
		engine.put("ignore_defa", opfighter.getEffectRole().getAttrById(1830));
		engine.put("ignore_magic_defa", opfighter.getEffectRole().getAttrById(1840));
		engine.put("healed_jianmiana", opfighter.getEffectRole().getAttrById(1850));
		engine.put("TreatmentStrengtha", opfighter.getEffectRole().getAttrById(1800));
		engine.put("heal_effecta", opfighter.getEffectRole().getAttrById(180));
		engine.put("healed_instanta", opfighter.getEffectRole().getAttrById(1960));
		
		engine.put("schoola", opfighter.getFighterBean().getSchool());
		// Binds the fighter's own count; setSkillLingNum later overwrites the same name with
		// another value, so it takes effect only when it is called after this method.
		engine.put("linga", opfighter.getLing().getNum());
		// 战斗者类型 2 为宠物
		engine.put("ispeta", opfighter.getFighterBean().getFightertype() == 2);
		
		// Resets the crit flag for each new acting fighter; a value passed to setCrit before this
		// call is lost.
		engine.put("iscrit", 0);
		
		engine.put("attackbounsa", opfighter.getEffectRole().getAttrById(1450));
		engine.put("magicattackbounsa", opfighter.getEffectRole().getAttrById(1460));
		engine.put("sealbounsa", opfighter.getEffectRole().getAttrById(1470));
		engine.put("defbounsa", opfighter.getEffectRole().getAttrById(1480));
		engine.put("magicdefbounsa", opfighter.getEffectRole().getAttrById(1490));
		engine.put("unsealbounsa", opfighter.getEffectRole().getAttrById(1500));

		// These two names carry no suffix, and setAimFighter binds no counterpart, so scripts see
		// the acting fighter's values here.
		engine.put("physic_crited_pct", opfighter.getEffectRole().getAttrById( 1970));
		engine.put("magic_crited_pct", opfighter.getEffectRole().getAttrById( 1980));
		
		engine.put("magic_aim_adda", opfighter.getEffectRole().getAttrById( 3000));
		engine.put("attack_aim_adda", opfighter.getEffectRole().getAttrById( 3010));
		engine.put("shenyou_add_mpa", opfighter.getEffectRole().getAttrById( 3020));

		engine.put("juxi_effecta", opfighter.getEffectRole().getAttrById( 3030));
		engine.put("dec_healed_jianmiana", opfighter.getEffectRole().getAttrById( 3040));
		engine.put("relive_add_hpa", opfighter.getEffectRole().getAttrById( 3050));
		engine.put("add_atk_stronga", opfighter.getEffectRole().getAttrById( 3060));
		engine.put("add_def_stronga", opfighter.getEffectRole().getAttrById( 3070));
		engine.put("relive_add_mpa", opfighter.getEffectRole().getAttrById( 3080));
		engine.put("juling_effecta", opfighter.getEffectRole().getAttrById( 3090));
		engine.put("add_seal_rounda", opfighter.getEffectRole().getAttrById( 3100));
		engine.put("dec_sealed_rounda", opfighter.getEffectRole().getAttrById( 3110));
		}


	//
	// 技能: 
	//
	public void setSkillLingNum(int num){
		// Overwrites the linga value that setOpFighter bound from the fighter.
		engine.put("linga", num);
	}
	
	public void setSkillLevel(int skilllv) {
		// Both names get the same level, so scripts written against either one see it.
		engine.put("skilllevela", skilllv);
		engine.put("skilllevel", skilllv);
		
	}

	public void setSkillTargetNum(int num) {
		// Bound under the suffixed and the plain name alike, in the same way as the skill level.
		engine.put("effectnuma", num);
		engine.put("effectnum", num);
	}
	
	public void setMainDamage(int maindamage) {
		engine.put("maindamage", maindamage);		
	}

	public void setSkillComboCurCount(int curCount) {
		// Same double binding: attacknuma and attacknum always hold the same count.
		engine.put("attacknuma", curCount);
		engine.put("attacknum", curCount);
	}
	
	//
	// 战斗者b:
	//
	public void setAimFighter(Fighter aimfighter){
		// Mirrors setOpFighter for the target with a b suffix, but the set differs: the target
		// also gets the damage-dodge values and a hit counter, and no crit percentages.
		this.battlejsenv.setAimFighter(aimfighter);
		engine.put("typeb", aimfighter.getFighterType());
		engine.put("gradeb", aimfighter.getEffectRole().getLevel());
		engine.put("hpb", aimfighter.getEffectRole().getHp());
		engine.put("mpb", aimfighter.getEffectRole().getMp());
		engine.put("strb", aimfighter.getEffectRole().getStr());
		engine.put("consb", aimfighter.getEffectRole().getCons());
		engine.put("iqb", aimfighter.getEffectRole().getIq());
		engine.put("endub", aimfighter.getEffectRole().getEndu());
		engine.put("agib", aimfighter.getEffectRole().getAgi());
		engine.put("defb", aimfighter.getEffectRole().getDefend());
		engine.put("hitb", aimfighter.getEffectRole().getHit());
		engine.put("speedb", aimfighter.getEffectRole().getSpeed());
		engine.put("maxhpb", aimfighter.getEffectRole().getMaxHp());
		engine.put("uplimithpb", aimfighter.getEffectRole().getUplimithp());
		engine.put("woundb", aimfighter.getEffectRole().getWound());
		engine.put("maxmpb", aimfighter.getEffectRole().getMaxMp());
		engine.put("attackb", aimfighter.getEffectRole().getAttack());
		engine.put("magicattackb", aimfighter.getEffectRole().getMagicAttack());
		engine.put("magicdefb", aimfighter.getEffectRole().getMagicDef());
		engine.put("unsealb", aimfighter.getEffectRole().getAttrById(300));
		engine.put("enhancesealb", aimfighter.getEffectRole().getAttrById(1230));
		engine.put("resistsealb", aimfighter.getEffectRole().getAttrById(1240));
		engine.put("ignore_defb", aimfighter.getEffectRole().getAttrById(1830));
		engine.put("ignore_magic_defb", aimfighter.getEffectRole().getAttrById(1840));
		engine.put("healed_jianmianb", aimfighter.getEffectRole().getAttrById(1850));
		
		engine.put("schoolb", aimfighter.getFighterBean().getSchool());
		engine.put("lingb", aimfighter.getLing().getNum());
		engine.put("ispetb", aimfighter.getFighterBean().getFightertype() == 2);
		
		engine.put("dodb", aimfighter.getEffectRole().getDodge());
		engine.put("magichitb", aimfighter.getEffectRole().getAttrById(1390));
		engine.put("magicdodgeb", aimfighter.getEffectRole().getAttrById(1400));
		engine.put("poisonhitb", aimfighter.getEffectRole().getAttrById(1810));
		engine.put("TreatmentStrengthb", aimfighter.getEffectRole().getAttrById(1800));
		engine.put("heal_effectb", aimfighter.getEffectRole().getAttrById(180));
		engine.put("healed_instantb", aimfighter.getEffectRole().getAttrById(1960));
		engine.put("attackbounsb", aimfighter.getEffectRole().getAttrById(1450));
		engine.put("magicattackbounsb", aimfighter.getEffectRole().getAttrById(1460));
		engine.put("sealbounsb", aimfighter.getEffectRole().getAttrById(1470));
		engine.put("defbounsb", aimfighter.getEffectRole().getAttrById(1480));
		engine.put("magicdefbounsb", aimfighter.getEffectRole().getAttrById(1490));
		engine.put("unsealbounsb", aimfighter.getEffectRole().getAttrById(1500));

		// Resets the hit counter to zero for each new target, so setHitnumb has to follow this
		// call.
		engine.put("hitnumb", 0);
		engine.put("phydamagedodgeb", aimfighter.getEffectRole().getAttrById(1930));
		engine.put("magdamagedodgeb", aimfighter.getEffectRole().getAttrById(1940));
		
		engine.put("magic_aim_addb", aimfighter.getEffectRole().getAttrById( 3000));
		engine.put("attack_aim_addb", aimfighter.getEffectRole().getAttrById( 3010));
		engine.put("shenyou_add_mpb", aimfighter.getEffectRole().getAttrById( 3020));

		engine.put("juxi_effectb", aimfighter.getEffectRole().getAttrById( 3030));
		engine.put("dec_healed_jianmianb", aimfighter.getEffectRole().getAttrById( 3040));
		engine.put("relive_add_hpb", aimfighter.getEffectRole().getAttrById( 3050));
		engine.put("add_atk_strongb", aimfighter.getEffectRole().getAttrById( 3060));
		engine.put("add_def_strongb", aimfighter.getEffectRole().getAttrById( 3070));
		engine.put("relive_add_mpb", aimfighter.getEffectRole().getAttrById( 3080));
		engine.put("juling_effectb", aimfighter.getEffectRole().getAttrById( 3090));
		engine.put("add_seal_roundb", aimfighter.getEffectRole().getAttrById( 3100));
		engine.put("dec_sealed_roundb", aimfighter.getEffectRole().getAttrById( 3110));
	}
	//
	// 物品
	//
	public void setItemQuality(Integer quality){
		// A null quality is bound as 0, so scripts always find a number.
		if( quality!=null ){
			engine.put("quality", quality.intValue());
		}else{
			engine.put("quality", 0);
		}
	}
	
	//
	//全局:
	//
	public void setGrade(int grade){
		// Overwrites the gradea level taken from the fighter, so it has to follow setOpFighter to
		// take effect.
		engine.put("gradea", grade);
	}
	
	//宠物战斗. 宠物出战数量
	public void setHostRoleNum(int num) {
		engine.put("TeamNum", num);
	}

	public void setFriendLv(int friendlv) {
		engine.put("friendlva",friendlv);
	}

	/**
	 * 当前回合
	 * @param battleRound
	 */
	public void setBattleRound(int battleRound) {
		engine.put("battleround", battleRound);
	}	

	/**
	 * 该战斗者的第几轮
	 * @param fighterRound
	 */
	public void setFighterRound(int fighterRound){
		engine.put("fighterround", fighterRound);
	}

	/**
	 * 这一波AI回合
	 * @param aiRound
	 */
	public void setAiRound(int aiRound){
		engine.put("airound", aiRound);
	}

	//////////////////////////////////////////////////
	//战斗者属性:
	//////////////////////////////////////////////////
	//钻研等级
	public void setTunaLevel(int tunalv){
		engine.put("tunaa", tunalv);
	}
	//健身等级
	public void setJianshenLevel(int jianshenlv){
		engine.put("jianshena", jianshenlv);
	}
	//战斗者的起尸次数
	public void setDeadReliveNum(int deadReliveNum){
		engine.put("deadReliveNum", deadReliveNum);
	}

	public void setAiLingNum(int num){
		// Bound under the unsuffixed name ling, which is separate from the linga set by the
		// fighter and skill setters.
		engine.put("ling", num);
	}
	
	public void setIsDead(boolean isDead){
		engine.put("IsDead", isDead);
	}
	public void setBuffTiers(int tiers){
		engine.put("tiers", tiers);
	}
	
	public void setHitnumb(int hitNum){
		// Replaces the zero that setAimFighter binds.
		engine.put("hitnumb", hitNum);
	}
	
	public void setCrit(int iscrit){
		// Replaces the zero that setOpFighter binds.
		engine.put("iscrit", iscrit);
	}
	
}
