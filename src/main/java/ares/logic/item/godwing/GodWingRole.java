/*
 * Computes a role's wing-rune stats from its stored GodWing record and the config tables. Runes
 * placed in positions 1 to 13 add per-element values; those totals unlock skills, turn positions
 * and an element multiplier. Attributes are built in layers: per-rune attributes, then the
 * multiplier, then turn attributes and passive turn skills, then a suit bonus. getBuffer packs
 * these for the client, and freshAttrBuff applies getRealAttrs to the role as a continual buff.
 * Each getter recomputes from the bean and config on every call, so the methods share no cached
 * state beyond the held bean.
 */
package ares.logic.item.godwing;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BattleField;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Slingyiskillinfo;
import ares.logic.item.Slingyiskillunlock;
import ares.logic.item.Spluralityelementskillunlock;
import ares.logic.item.SyufuItem;
import ares.logic.item.Syufucaoconfig;
import ares.logic.item.Syufusuit;
import ares.logic.item.lingyisuiteffect;
import ares.logic.item.pluralityunlock;
import ares.logic.main.ConfigManager;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Module;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.ParseStringExpression;
import ares.script.JavaScript;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.script.ScriptException;

import xbean.GodWing;
import xbean.Pod;
import xbean.WingRune;

import xtable.Godwing;
import xtable.Properties;

/**
 * Wraps one role's GodWing bean; all reads and writes go through xGodWing, so whether changes
 * persist depends on which branch of getGodWingRole built it.
 */
public class GodWingRole {
	/**
	 * Key of the role; used for level and school lookups, log messages and sending protocols.
	 */
	private long roleId;
	/**
	 * Either the table record or a data-mode object, depending on the readOnly flag passed to
	 * getGodWingRole.
	 */
	private xbean.GodWing xGodWing;
	
	
	/**
	 * Exposes the held bean itself, so callers see the same object that the mutators below change.
	 */
	public GodWing getxGodWing() {
		return xGodWing;
	}

	/**
	 * roleId 主键不可改
	 */
	private GodWingRole(long roleId, xbean.GodWing xGodWing) {
		this.roleId = roleId;
		this.xGodWing = xGodWing;
	}
	
	/**
	 * 好大的坑， 只读模式下返回数据模式的xtable, 修改无效
	 * @param roleId
	 * @param readOnly
	 * @return
	 */
	public static GodWingRole getGodWingRole(long roleId, boolean readOnly) {
		// A read-only request uses select and a writable one uses get. When no record exists,
		// read-only builds a fresh data object without touching the table, while writable creates
		// a record and inserts it under roleId first, so later mutations have a stored row.
		xbean.GodWing xGodWing = null;
		if (readOnly) {
			xGodWing = Godwing.select(roleId);
		} else {
			xGodWing = Godwing.get(roleId);
		}
		
		if (null == xGodWing) {
			if (readOnly) {
				xGodWing = Pod.newGodWingData();
			} else {
				xGodWing = Pod.newGodWing();
				Godwing.insert(roleId, xGodWing);
			}
		}
		
		return new GodWingRole(roleId, xGodWing);
	}
	
	public GodWingRole toData() {
		// Replaces the held bean with what toData() returns and returns this so it can be chained
		// after getGodWingRole.
		this.xGodWing = this.xGodWing.toData();
		return this;
	}
	
	/**
	 * 获得灵翼系统buffer
	 * @return
	 */
	public GodWingBuffer getBuffer() {
		// totalattrs holds rune attributes with the element multiplier but without turn or suit
		// bonuses; suitid is only set when getSuit finds a match, otherwise it keeps its default.
		GodWingBuffer buffer = new GodWingBuffer();
		
		buffer.score = getScore();
		buffer.wingrunes.putAll(getWingRunes());
		buffer.elementvalue.putAll(getElementValue());
		
		//totalattrs是否计算套装加成
		Map<Integer, Float> attr = getTotalAttrs();
		Syufusuit suit = getSuit();
		if (suit != null) {
			buffer.suitid = suit.getId();
		}
		buffer.totalattrs.putAll(attr);
		
		//partattrs不需要加套装加成
		buffer.partattrs.putAll(getAttrs());
		
		buffer.skills.addAll(getSkills());
		buffer.turninfo.putAll(getTurnInfos());
		return buffer;
	}
	
	/**
	 * Score	战场综合评分	战场综合评分SUM(灵符评分)
	 * @return
	 */
	public int getScore() {
		// Sums the lingfu score of each placed rune; runes whose id is missing from SyufuItem are
		// logged and add nothing, so an empty rune map gives 0.
		int score = 0;
		Map<Integer, SyufuItem> yufuItems = ConfigManager.getInstance().getConf(SyufuItem.class);
		Map<Integer, WingRune> wingRunes = xGodWing.getWingrunes();

		for (WingRune wingRune : wingRunes.values()) {
			SyufuItem yufuItem = yufuItems.get(wingRune.getId());
			if (yufuItem == null) {
				GodWingManager.logger.error("灵翼系统：策划表SyufuItem中没有相关配置 id=" + wingRune.getId() + " roleid=" + roleId);
				continue;
			}

			score += yufuItem.getLingfuScore();
		}
		
		return score;
	}
	
	/**
	 * 各个灵府灵符情况
	 * @return
	 */
	private Map<Integer, Integer> getWingRunes() {
		// Returns an empty map when the role level cannot be read, otherwise one entry for each
		// position 1 to 13, using the -1/0/id codes from getWingRuneId.
		Map<Integer, Integer> wingRunes = new HashMap<>();
		Integer roleLevel = Properties.selectLevel(roleId);
		if (roleLevel == null) {
			GodWingManager.logger.error("灵翼系统：取出玩家等级为null roleId=" + roleId);
			return wingRunes;
		}
		
		wingRunes.put(1, getWingRuneId(1, roleLevel));
		wingRunes.put(2, getWingRuneId(2, roleLevel));
		wingRunes.put(3, getWingRuneId(3, roleLevel));
		wingRunes.put(4, getWingRuneId(4, roleLevel));
		wingRunes.put(5, getWingRuneId(5, roleLevel));
		wingRunes.put(6, getWingRuneId(6, roleLevel));
		wingRunes.put(7, getWingRuneId(7, roleLevel));
		wingRunes.put(8, getWingRuneId(8, roleLevel));
		wingRunes.put(9, getWingRuneId(9, roleLevel));
		wingRunes.put(10, getWingRuneId(10, roleLevel));
		wingRunes.put(11, getWingRuneId(11, roleLevel));
		wingRunes.put(12, getWingRuneId(12, roleLevel));
		wingRunes.put(13, getWingRuneId(13, roleLevel));
		
		return wingRunes;
	}

	/**
	 * Returns -1 when the position has no Syufucaoconfig row or the role level is below its unlock
	 * level, 0 when unlocked but empty, and the rune id otherwise; getUnlockPosition relies on -1
	 * meaning locked.
	 */
	public int getWingRuneId(int positionId, int roleLevel) {
		Syufucaoconfig yufucao = ConfigManager.getInstance().getConf(Syufucaoconfig.class).get(positionId);
		if (yufucao == null) {
			GodWingManager.logger.error("灵翼系统：策划表Syufucaoconfig中没有相关配置 id=" + positionId + "  roleid=" + roleId);
			return -1;
		}

		if (roleLevel < yufucao.getUnlocklv()) {
			return -1;
		}
		
		WingRune wingRune = xGodWing.getWingrunes().get(positionId);
		if(wingRune == null) {
			return 0;
		}else {
			return wingRune.getId();
		}
	}
	
	/**
	 * 取出元素加成值
	 * @return
	 */
	private Map<Integer, Integer> getElementValue() {
		// Totals yufuvalue per element type over placed runes; for example two type-1 runes worth
		// 10 and 15 give {1: 25}. Types with no rune have no key, which callers treat as missing
		// rather than zero.
		Map<Integer, SyufuItem> yufuItems = ConfigManager.getInstance().getConf(SyufuItem.class);
		Map<Integer, Integer> elementValue = new HashMap<>();
		Map<Integer, WingRune> wingRunes = xGodWing.getWingrunes();

		for (WingRune wingRune : wingRunes.values()) {
			SyufuItem yufuItem = yufuItems.get(wingRune.getId());
			if (yufuItem == null) {
				GodWingManager.logger.error("灵翼系统：策划表SyufuItem中没有相关配置 id=" + wingRune.getId() + "  roleid=" + roleId);
				continue;
			}
			
			int yufuType = yufuItem.getYufuType();
			Integer value = elementValue.get(yufuType);
			value = (value == null) ? 0 : value;
			
			elementValue.put(yufuType, value + yufuItem.getYufuvalue());
		}
		
		return elementValue;
	}
	
	/**
	 * Selects every Slingyiskillunlock row whose element total reaches its unlocknum; an element
	 * with no runes never qualifies, even for a threshold of 0.
	 */
	private Set<Slingyiskillunlock> getUnLockConf() {
		Set<Slingyiskillunlock> unLockConf = new HashSet<>();
		Map<Integer, Integer> elementValue = getElementValue();
		Map<Integer, Slingyiskillunlock> skillConfs = ConfigManager.getInstance().getConf(Slingyiskillunlock.class);
		for( Slingyiskillunlock skillConf : skillConfs.values()) {
			int elementId = skillConf.getAttr();
			Integer value = elementValue.get(elementId);
			if (value == null || value < skillConf.getUnlocknum()) {
				continue;
			}
			
			unLockConf.add(skillConf);
		}
		return unLockConf;
	}
	
	/**
	 * 已解锁的所有技能
	 * @return
	 */
	public List<Integer> getSkills() {
		// Basic and multi-element skills are merged first so that getMutexId can pick one winner
		// per mutex group across both lists.
		List<Integer> skills = new LinkedList<>();
		skills.addAll(getBasicSkills());
		skills.addAll(getHighSkills());
		
		return getMutexId(skills);
	}
	
	/**
	 * 基础技能（包括基本技能，转职技能） 
	 * @return
	 */
	private List<Integer> getBasicSkills() {
		// One entry per unlocked config row, taken from its skillinfoid; the set's iteration order
		// decides the list order.
		List<Integer> basicSkills = new LinkedList<>();
		Set<Slingyiskillunlock> unLockConf = getUnLockConf();
		
		for (Slingyiskillunlock skillConf : unLockConf) {
			basicSkills.add(skillConf.getSkillinfoid());
		}
		
		return basicSkills;
	}
	
	/**
	 * 获取多元素技能
	 * @return
	 */
	private List<Integer> getHighSkills() {
		// A multi-element skill unlocks only when every listed element meets its value; an empty
		// requirement list leaves unLock false and the skill is not added.
		List<Integer> highSkills = new LinkedList<>();
		Map<Integer, Spluralityelementskillunlock> unLockSkillConfs = ConfigManager.getInstance().getConf(Spluralityelementskillunlock.class);
		Map<Integer, Integer> elementValues = getElementValue();
		
		for (Spluralityelementskillunlock unLockSkillConf : unLockSkillConfs.values() ) {
			boolean unLock = true;
			List<pluralityunlock> unLockElements = unLockSkillConf.getPluralityunlock();
			if (CommonUtil.isEmpty(unLockElements))
				unLock = false;
			for (pluralityunlock unLockElement : unLockElements) {
				int elementId = unLockElement.getElement();
				int needElementValue = unLockElement.getElementvalue();
				Integer curElementValue = elementValues.get(elementId);
				// An element with no placed runes fails the requirement outright, instead of being
				// read as zero.
				if (curElementValue == null) {
					unLock = false;
					break;
				}
				
				if (curElementValue < needElementValue) {
					unLock = false;
					break;
				}
			}
			if (unLock) {
				highSkills.add(unLockSkillConf.getId());
			}
		}
		
		return highSkills;
		
	}
	
	private List<Integer> getMutexId(List<Integer> skills) {
		// Keeps one skill per mutex group: the one with the highest mutexlv. On a tie the earlier
		// id stays, because only a strictly greater level replaces it. For example ids 5 (level 1)
		// and 9 (level 3) in the same group leave only 9. Ids without Slingyiskillinfo config are
		// dropped, and the result follows HashMap order, not input order.
		Map<Integer, Integer> mutexMap = new HashMap<Integer, Integer>();
		Map<Integer, Slingyiskillinfo> skillConfs = ConfigManager.getInstance().getConf(Slingyiskillinfo.class );
		for(int id : skills) {
			Slingyiskillinfo skillInfo = skillConfs.get(id);
			if (skillInfo == null) {
				GodWingManager.logger.error("灵翼系统: 配置表Slingyiskillinfo没有相关配置 id=" + id + " roleid" + roleId);
				continue;
			}
			
			int mutexid = skillInfo.getMutexid();
			Integer oldId = mutexMap.get(mutexid);
			if (oldId == null) {
				mutexMap.put(mutexid, id);
			} else {
				// If the stored winner has lost its config, the new id is skipped and the old one
				// stays in the map.
				Slingyiskillinfo oldSkillInfo = skillConfs.get(oldId);
				if (oldSkillInfo == null) {
					GodWingManager.logger.error("灵翼系统: 配置表Slingyiskillinfo没有相关配置 id=" + oldId + " roleid" + roleId);
					continue;
				}
				
				if (skillInfo.getMutexlv() > oldSkillInfo.getMutexlv() ) {
					mutexMap.put(mutexid, id);
				}
			}
		}
		
		return new LinkedList<Integer>(mutexMap.values());
	}
	
	/**
	 * 获得所以转职信息
	 * @return
	 */
	public Map<Integer, TurnInfo> getTurnInfos() {
		// Always has keys 1, 2 and 3, whatever each position's state is.
		Map<Integer, TurnInfo> turnInfos = new HashMap<>();
		turnInfos.put(1, getTurnAttrId(1));
		turnInfos.put(2, getTurnAttrId(2));
		turnInfos.put(3, getTurnAttrId(3));
		
		return turnInfos;
	}
	
	/**
	 * 获得指定位置的转职信息
	 * @return
	 */
	public TurnInfo getTurnAttrId(int positionId) {
		// state is -1 when the position is not unlocked for turning, 0 when unlocked but nothing
		// is stored, and 1 when unlocked with stored data. A locked position still reports stored
		// attrs and skill so the client can show them.
		TurnInfo turnInfo = new TurnInfo();
		
		List<Integer> turnPositions = getTurnPosition();
		xbean.TurnInfo xturnInfo = xGodWing.getTurninfos().get(positionId);
		
		if (!turnPositions.contains(positionId)) {
			turnInfo.state = -1;
			if (xturnInfo != null) {
				turnInfo.turnattr.putAll(xturnInfo.getTurnattr());
				// When several non-zero skill keys are stored, the last one in map iteration order
				// wins.
				for (int skillId : xturnInfo.getTurnskill().keySet()) {
					if (skillId != 0) {
						turnInfo.turnskill = skillId;
					}
				}
			}
			return turnInfo;
		}
		
		if (xturnInfo == null) {
			turnInfo.state = 0;
			return turnInfo;
		}
		
		turnInfo.state = 1;
		turnInfo.turnattr.putAll(xturnInfo.getTurnattr());
		for (int skillId : xturnInfo.getTurnskill().keySet()) {
			if (skillId != 0) {
				turnInfo.turnskill = skillId;
			}
		}
		return turnInfo;
	}
	
	/**
	 * 获得所有解锁可以转职的位置
	 * @return
	 */
	private List<Integer> getTurnPosition() {
		// A skilltype 3 row unlocks a turn position, and its unlockeffect is taken as that
		// position id; rows with a non-positive effect are ignored.
		List<Integer> turnPositions = new LinkedList<>();
		
		Set<Slingyiskillunlock> unLockConf = getUnLockConf();
		
		for (Slingyiskillunlock skillConf : unLockConf) {
			if (skillConf.getSkilltype() == 3 && skillConf.getUnlockeffect() > 0) {
				turnPositions.add(skillConf.getUnlockeffect());
			}
		}
		
		return turnPositions;
	}
	
	/**
	 * 取出元素buff
	 * @return
	 */
	private float getElementBuff() {
		// Takes the largest unlockeffect among unlocked skilltype 2 rows and divides it by 100,
		// e.g. 120 becomes 1.2; with no such row the result is 0.
		int buff = 0;
		
		Set<Slingyiskillunlock> unLockConf = getUnLockConf();
		
		for (Slingyiskillunlock skillConf : unLockConf) {
			if (skillConf.getSkilltype() == 2) {
				if (skillConf.getUnlockeffect() > buff) {
					buff = skillConf.getUnlockeffect();
				}
			}
		}
			
		return buff / (float)100;
	}
	
	/**
	 * 实际(战斗、角色属性)加成
	 * @return
	 */
	public Map<Integer, Float> getRealAttrs() {
		// Layers turn attributes and passive turn-skill effects on top of getTotalAttrs, then the
		// suit bonus. The map is freshly built per call, so mutating it here is local.
		Map<Integer, Float> totalAttrs = getTotalAttrs();
		//转职加成
		for(Entry<Integer, xbean.TurnInfo> turnInfoEntry : this.xGodWing.getTurninfos().entrySet()) {
			int positionId = turnInfoEntry.getKey();
			
			TurnInfo turnInfo = getTurnAttrId(positionId);
			// Only positions in state 1 count; stored turn data on a position that is no longer
			// unlocked adds nothing.
			if (turnInfo.state != 1) {
				continue;
			}
					
			for( Entry<Integer, Integer> attrEntry : turnInfoEntry.getValue().getTurnattr().entrySet()) {
				int attrType = attrEntry.getKey();
				int attrValue = attrEntry.getValue();
				
				Float oldValue = totalAttrs.get(attrType);
				oldValue = (oldValue == null) ? 0 : oldValue;
						
				totalAttrs.put(attrType, oldValue + attrValue);
			}
			
			//被动且在战斗外生效(1)的转职技能效果加到属性上
			try {
				// params is shared across this position's skills; each matching skill overwrites
				// skilllv and rolelv before its scripts run.
				Map<String, Object> params = new HashMap<>();;
				ParseStringExpression pse = JsEngineFactory.createParseEngine();
				
				for (Entry<Integer, Integer> entry : turnInfoEntry.getValue().getTurnskill().entrySet()) {
					BattleSkillConfig battleSkillConfig = Module.getInstance().getBattleSkillConfig(entry.getKey());
					if (null == battleSkillConfig) {
						ares.logic.item.Module.logger.error("GodWingRole.getRealAttrs addgodequipskill effect is error! roleId:" + roleId + ", skillid:" + entry.getKey());
						continue;
					}
					
					// Only passive skills whose in/out-battle flag is 1 are folded into attributes
					// here; other skills are left out.
					if (!battleSkillConfig.isActive() && 1 == battleSkillConfig.getInOutBattle()) {
						params.put("skilllv", entry.getValue());
						Integer roleLevel = Properties.selectLevel(roleId);
						roleLevel = roleLevel == null ? 0 : roleLevel;
						params.put("rolelv", roleLevel);
						
						for (BuffArg buffArg : battleSkillConfig.getBuffArgs()) {
							if (null == buffArg) {
								continue;
							}
							for (Entry<Integer, JavaScript> buffEntry : buffArg.effectJsMap.entrySet()) {
								Float oldValue = totalAttrs.get(buffEntry.getKey());
								if (oldValue == null) {
									oldValue = 0f; 
								}
								
								// Each effect script is evaluated with the skill level and role
								// level (0 if unreadable), and its float result is added to the
								// attribute with that key.
								float value = pse.ParseStr(buffEntry.getValue().getJavaScriptString(), params).floatValue();
								totalAttrs.put(buffEntry.getKey(), oldValue +  value);
							}
						}
					}
				}
			} catch (ScriptException e) {
				e.printStackTrace();
			}
		}
		
		return addSuitEffect(totalAttrs);
	}
	
	/**
	 * 总属性加成(未包括转职加成与套装加成)
	 * @return
	 */
	public Map<Integer, Float> getTotalAttrs() {
		// When the multiplier is 0 or less, the per-rune map is returned as is; otherwise each
		// value is multiplied by it, so 50 with a multiplier of 1.2 becomes 60.
		Map<Integer, Float> totalAttrs = new HashMap<>();
		
		//元素加成
		float elementBuff = getElementBuff();
		Map<Integer, Float> attrs = getAttrs();
		
		if (elementBuff <= 0) {
			return attrs;
		}
		
		for (Entry<Integer, Float> attrsEntry : attrs.entrySet()) {
			 totalAttrs.put(attrsEntry.getKey(), attrsEntry.getValue() * elementBuff);
		}
		
		return totalAttrs;
	}
	
	/**
	 * 灵翼属性加成(包含个别元素加成)
	 * @return
	 */
	public Map<Integer, Float> getAttrs() {
		// Each rune adds attrValue scaled by its position's bonus for the rune's element: 100 with
		// a bonus of 0.2 adds 120. A missing element bonus counts as 0, while a position missing
		// from the position table skips the rune entirely.
		Map<Integer, Float> attrs = new HashMap<>();
		
		Map<Integer, WingRune> wingRunes = xGodWing.getWingrunes();
		Map<Integer, Map<Integer, Float>> positionBuff = GodWingManager.getPositionBuff();
		Map<Integer, SyufuItem> yufuItems = ConfigManager.getInstance().getConf(SyufuItem.class);
		
		for( Entry<Integer, WingRune> wingRuneEntry : wingRunes.entrySet()) {
			Integer positionId = wingRuneEntry.getKey();
			int wingRuneId = wingRuneEntry.getValue().getId();
			
			SyufuItem yufuItem = yufuItems.get(wingRuneId);
			if (yufuItem == null) {
				GodWingManager.logger.error("灵翼系统：策划表SyufuItem中没有相关配置 id=" + wingRuneId + "  roleid=" + roleId);
				continue;
			}
			
			Map<Integer, Float> elementBuff = positionBuff.get(positionId);
			if (elementBuff == null) {
				GodWingManager.logger.error("灵翼系统：策划表Syufucaoconfig中没有相关配置 id=" + positionId + "  roleid=" + roleId);
				continue;
			}
			
			int yufuType = yufuItem.getYufuType();
			Float parameter = elementBuff.get(yufuType);
			parameter = (parameter == null) ? 0 : parameter;
			
			int attrType = yufuItem.getAttrType();
			float attrValue = (float) yufuItem.getAttrValue();
			
			Float oldValue = attrs.get(attrType);
			oldValue = (oldValue == null) ? 0 : oldValue;
			
			attrs.put(attrType, oldValue + attrValue * (1 + parameter));
		}
		
		return attrs;
	}
	
	/**
	 * Mutates and returns the given map; each suit effect adds attrvalue1 divided by 100, so 250
	 * adds 2.5. With no suit the map comes back unchanged.
	 */
	private Map<Integer, Float> addSuitEffect(Map<Integer, Float> attrs) {
		Syufusuit suit = getSuit();
		if (suit == null) {
			return attrs;
		}
		
		ArrayList<lingyisuiteffect> suitEffects = suit.getSuiteffect();
		for (lingyisuiteffect suiteffect : suitEffects) {
			int attrType = suiteffect.getAttrtype1();
			Float oldValue = attrs.get(attrType);			
			oldValue = (oldValue == null) ? 0 : oldValue;
			
			Float newValue = (float) suiteffect.getAttrvalue1() / 100;
			attrs.put(attrType, oldValue + newValue);
		}
		
		return attrs;
	}
	
	/**
	 * 取出灵翼套装
	 * @return
	 */
	public Syufusuit getSuit() {
		// A suit needs every unlocked position filled, i.e. the count of unlocked positions equal
		// to the number of stored runes, a known school and a positive lowest rune level.
		int unlockPositionNum = getUnlockPosition();
		int positionNum = xGodWing.getWingrunes().size();
		
		if (unlockPositionNum != positionNum) {
			return null;
		}
		
		Integer school = Properties.selectSchool(roleId);
		if (school == null) {
			return null;
		}
		
		int minLevel = getMinLevel();
		if (minLevel <= 0) {
			return null;
		}
		
		Map<Integer, Syufusuit> suitConfs = ConfigManager.getInstance().getConf(Syufusuit.class);
		// Returns the first config in map order that meets the open condition, lists the role's
		// school and has a level equal to the lowest rune level; later matches are ignored.
		for (Syufusuit suitConf : suitConfs.values()) {
			if (unlockPositionNum < suitConf.getOpencondition()) {
				continue;
			}
			
			List<Integer> schoolIds = GodWingManager.getSchoolIds(suitConf.getSchool());
			if (!schoolIds.contains(school)){
				continue;
			}
			
			if (minLevel != suitConf.getLevel()) {
				continue;
			}
			
			return suitConf;
		}
		
		return null;
	}

	/**
	 * 取出已解锁的灵府数量
	 * @return
	 */
	private int getUnlockPosition() {
		// Counts positions 1 to 13 that have config and whose unlock level the role has reached;
		// an unreadable level counts as 0 unlocked.
		Integer roleLevel = Properties.selectLevel(roleId);
		int num = 0;
		
		if (roleLevel == null) {
			return num;
		}
		
		if (getWingRuneId(1, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(2, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(3, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(4, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(5, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(6, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(7, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(8, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(9, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(10, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(11, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(12, roleLevel) != -1) {
			num++;
		}
		if (getWingRuneId(13, roleLevel) != -1) {
			num++;
		}
		
		return num;
	}
	
	private int getMinLevel() {
		// Finds the lowest yufulv among placed runes, with 0 meaning unset: levels 3, 1, 2 give 1,
		// and no runes or no configs give 0, which getSuit rejects.
		int minLevel = 0;
		Map<Integer, SyufuItem> yufuItems = ConfigManager.getInstance().getConf(SyufuItem.class);
		
		for (WingRune wingRune : xGodWing.getWingrunes().values()) {
			SyufuItem yufuItem = yufuItems.get(wingRune.getId());
			if (yufuItem == null) {
				GodWingManager.logger.error("灵翼系统：策划表SyufuItem中没有相关配置 id=" + wingRune.getId() + "  roleid=" + roleId);
				continue;
			 }
			
			int level = yufuItem.getYufulv();
			if (minLevel <= 0) {
				minLevel = level;
			}
	
			if (level < minLevel) {
				minLevel = level;
			}
		}
		
		return minLevel;
	}
	
	public boolean freshAttrBuff(boolean online) {
		// All real attributes are written into the effects of continual buff config 500875 before
		// it is applied to the role.
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500875);
		buff.getEffects().putAll(getRealAttrs());
		
		BuffAgent buffRole = new BuffRoleImpl(roleId);
		// Max HP and MP are read before the buff is added so onBuffChangedMaxHpMp can compare them
		// against the result.
		int initMaxHp = buffRole.getERole().getMaxHp();
		int initMaxMp = buffRole.getERole().getMaxMp();
		
		Result result = buffRole.addCBuff(buff);
		BattleField.onBuffChangedMaxHpMp(buffRole.getERole(), initMaxHp, initMaxMp, result);
		// The changed attributes are sent to the client only when the flag is false; the
		// no-argument overload passes false.
		if (!online) {
			SRefreshRoleData send = new SRefreshRoleData();
			send.datas.putAll(result.getChangedAttrs());
			
			CommonUtil.sendProtocol(roleId, send);
		}
		
		return result.isSuccess();
	}
	
	public boolean freshAttrBuff() {
		return freshAttrBuff(false);
	}
	
	private Map<Integer, Integer> getBattleSkills() {
		// Maps the battle skill id of each winning skill to level 1; entries with a skillid of 0
		// or less are left out.
		Map<Integer, Integer> skillMap = new HashMap<>();
		Map<Integer, Slingyiskillinfo> skillConfs = ConfigManager.getInstance().getConf(Slingyiskillinfo.class );
		List<Integer> skills = getSkills();
		for(int id : skills) {
			Slingyiskillinfo skillInfo = skillConfs.get(id);
			if (skillInfo == null) {
				GodWingManager.logger.error("灵翼系统: 配置表Slingyiskillinfo没有相关配置 id=" + id + " roleid" + roleId);
				continue;
			}
			
			int skillid = skillInfo.getSkillid();
			if (skillid > 0) {
				skillMap.put(skillid, 1);
			}
		}
		
		return skillMap;
	}
	
	public Map<Integer, Integer> getAllSkills() {
		// Turn skills are added after battle skills, so a shared skill id takes the turn skill's
		// level. An exception is printed and whatever was collected so far is returned.
		Map<Integer, Integer> allSkills = new HashMap<>();
		try {
			allSkills.putAll(getBattleSkills());
			allSkills.putAll(getTurnSkills());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return allSkills;
	}

	/**
	 * 取出 元素-灵符 数目
	 * @return
	 */
	public Map<Integer, Integer> getWingRuneNum() {
		// Counts placed runes per element type, as opposed to getElementValue, which sums their
		// values.
		Map<Integer, Integer> wingRuneNum = new HashMap<>();
		Map<Integer, SyufuItem> yufuItems = ConfigManager.getInstance().getConf(SyufuItem.class);
		
		for (WingRune wingRune : xGodWing.getWingrunes().values()) {
			SyufuItem yufuItem = yufuItems.get(wingRune.getId());
			if (yufuItem == null) {
				GodWingManager.logger.error("灵翼系统：策划表SyufuItem中没有相关配置 id=" + wingRune.getId() + " roleid=" + roleId);
				continue;
			}
			
			 int yufuType = yufuItem.getYufuType();
			 Integer oldNum = wingRuneNum.get(yufuType);
			 oldNum = (oldNum == null) ? 0 : oldNum;
			 
			 wingRuneNum.put(yufuType, oldNum + 1);
		}
		
		return wingRuneNum;
	}

	public void addWingRune(int positionId, int wingRuneId) {
		// Replaces any rune already at the position; no unlock or config check is done here.
		WingRune wingRune = Pod.newWingRune();
		wingRune.setId(wingRuneId);
		
		xGodWing.getWingrunes().put(positionId, wingRune);
	}

	public void removeWingRune(int positionId) {
		xGodWing.getWingrunes().remove(positionId);
	}
	
	/**
	 * Stores a new TurnInfo holding only attributes, which replaces the position's whole record,
	 * so skills set earlier by turnSkill are dropped.
	 */
	public void turnAttr(int positionId, Map<Integer, Integer> attr) {
		xbean.TurnInfo turnInfo = Pod.newTurnInfo();
		turnInfo.getTurnattr().putAll(attr);
		
		xGodWing.getTurninfos().put(positionId, turnInfo);
	}
	
	/**
	 * Likewise replaces the whole record with one holding only the skill map, dropping attributes
	 * set by turnAttr for that position.
	 */
	public void turnSkill(int positionId, Map<Integer, Integer> skill) {
		xbean.TurnInfo turnInfo = Pod.newTurnInfo();
		turnInfo.getTurnskill().putAll(skill);
		
		xGodWing.getTurninfos().put(positionId, turnInfo);
	}

	public Map<Integer, Integer> getTurnSkills() {
		// Merges the stored skill maps of positions in state 1; a skill id present in several
		// positions keeps the level from the last one iterated.
		Map<Integer, Integer> turnSkills = new HashMap<>();
		
		for(Entry<Integer, xbean.TurnInfo> turnInfoEntry : this.xGodWing.getTurninfos().entrySet()) {
			int positionId = turnInfoEntry.getKey();
			
			TurnInfo turnInfo = getTurnAttrId(positionId);
			if (turnInfo.state != 1) {
				continue;
			}
			turnSkills.putAll(turnInfoEntry.getValue().getTurnskill());
			
		}
		
		return turnSkills;
	}
	
	public void giveAward() {
		// The award flag makes this one-time: it is set only after distribution, and both an
		// unreadable level and a level below WING_UNLOCK_LV leave it unset so a later call can
		// retry.
		if (xGodWing.getAward()) {
			return;
		}
		
		Integer level = Properties.selectLevel(roleId);
		if (level == null) {
			GodWingManager.logger.error("灵翼系统: 发放灵翼系统解锁奖励时, 取出玩家等级为null roleid=" + roleId);
			return;
		}
		
		if (level < EnumerManager.getIntegerValue("WING_UNLOCK_LV")) {
			return;
		}
		
		int awardId = EnumerManager.getIntegerValue("WING_UNLOCK_REWARD");
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardId, ItemFromEnum.GodWing_Open).builder());
		
		xGodWing.setAward(true);
	}
}
