/*
 * Computes a partner's fight attributes from its XiaKeInfo bean by filling in the calculation
 * hooks of AttrCalcRole. Each second-level attribute is the base attribute plus level times the
 * sum of growth and break-level growth, times a level-range parameter. calcEffectBonus is then
 * applied for the same type code. updateAllFinalAttrs runs the superclass recompute and then
 * stores a score built from the break-level config, stamp items and learned skills. The HP, MP, SP
 * and wound accessors here keep no state; they return 0 or null.
 */
package ares.logic.effect;

import ares.logic.item.BasicItem;
import ares.logic.item.XiakeStampItem;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SPartnerLvParameterConfig;
import ares.logic.npc.SXiakeBreakAttrConfig;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.npc.XiaKeBreakAttr;
import ares.logic.npc.XiaKeScore;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.util.Conv;
import ares.logic.xiake.XiakeManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.Item;
import xbean.XiaKeInfo;
import xbean.XiakeLearnSkill;

/**
 * 武侠属性处理类
 */

public class XiaKeImpl extends AttrCalcRole {
	// 武侠xbean数据
	private XiaKeInfo xiakeBean;
	
	/**
	 * Only the bean is kept; roleId is not stored anywhere in this class.
	 */
	public XiaKeImpl(long roleId, XiaKeInfo xiakeBean) {
		this.xiakeBean = xiakeBean;
	}

	@Override
	public Role toData() {
		// Swaps in the bean returned by toData and hands back this same object, so every later
		// read goes through that returned bean.
		this.xiakeBean = xiakeBean.toData();
		return this;
	}
	
	@Override
	public int getLevel() {
		return this.xiakeBean.getLevel();
	}

	@Override
	public int setHp(int hp) {
		return 0;
	}
		
	@Override
	public int getHp() {
		return 0;
	}

	@Override
	public int setMp(int mp) {
		return 0;
	}

	@Override
	public int getMp() {
		return 0;
	}
	
	@Override
	public int addSp(float f) {
		return 0;
	}
	
	@Override
	public Map<Integer, Float> addWound(int wound) {
		return null;
	}

	@Override
	public int getSp() {
		return 0;
	}

	@Override
	public int getWound() {
		return 0;
	}

	@Override
	public long getNextExp() {
		return 0;
	}

	@Override
	public HashMap<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq) {
		return null;
	}

	/**
	 * 等级升一级，重算属性并回满血蓝，返回变化的属性
	 */
	@Override
	public Map<Integer, Float> levelUp() {
		// The level has to rise before updateAllFinalAttrs, because calcL2Attr reads the bean's
		// level; otherwise the recompute would still use the old level.
		xiakeBean.setLevel(xiakeBean.getLevel() + 1);
		Map<Integer, Float> changedAttrs = updateAllFinalAttrs(); 
		fullHp();
		fullMp();
		// 490: 等级
		changedAttrs.put(490, (float)getLevel());
		return changedAttrs;
	}

	@Override
	public void fullEnergy() {
	}

	@Override
	public void fullPhyforce() {

	}

	@Override
	public Map<Integer, Float> fullHpAndRecoverWound() {
		return null;
	}

	@Override
	public Map<Integer, Float> recovery() {
		return null;
	}

	@Override
	public Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct,
			boolean addUpHpToHp) {
		return null;
	}

	@Override
	public void clear() {
	}

	@Override
	public int getBodySize() {
		return 0;
	}

	@Override
	public Map<Integer, Float> correctEffects(Map<Integer, Float> buffEffects) {
		return null;
	}

	@Override
	protected Map<Integer, Float> getFinalAttrs() {
		return this.xiakeBean.getFinalattrs();
	}

	@Override
	protected Map<Integer, Float> getEffects() {
		return this.xiakeBean.getEffects();
	}

	@Override
	protected BasicFightProperties getBFP() {
		return this.xiakeBean.getBfp();
	}

	@Override
	protected float calcPflimit() {
		return 0;
	}
	@Override
	protected float calcEnlimit() {
		return 0;
	}
	@Override
	protected float calcMaxHp() {
		// Max HP is the level-scaled value for type 140, then effect bonuses for that same type
		// are applied.
		float maxHp = calcL2Attr(140);
		maxHp = this.calcEffectBonus(140, maxHp);
		if (getHp() > getUplimithp())
		{
			setHp(Math.max(1, getUplimithp()));
		}
		return maxHp;
	}

	@Override
	protected float calcMaxMp() {
		float maxMp = calcL2Attr(150);
		maxMp = this.calcEffectBonus(150, maxMp);
		if (getMp() > maxMp)
		{
			setMp(Conv.toInt(maxMp));
		}
		return maxMp;
	}

	@Override
	protected float calcHit() {
		// Hit, attack, defend, speed, dodge, heal and the two magic stats all follow one pattern:
		// calcL2Attr for their type code, then calcEffectBonus for that code.
		float hitRate = calcL2Attr(110);
		return calcEffectBonus(110, hitRate);
	}

	@Override
	protected float calcAttack() {
		return calcEffectBonus(80, calcL2Attr(80));
	}

	@Override
	protected float calcDefend() {
		float defend = calcL2Attr(100);
		return calcEffectBonus(100, defend);
	}

	@Override
	protected float calcSpeed() {
		float speed = calcL2Attr(130);
		return calcEffectBonus(130, speed);
	}

	@Override
	protected float calcDodge() {
		float dodge = calcL2Attr(120);
		return calcEffectBonus(120, dodge);
	}

	@Override
	protected float calcHeal()
	{
		float heal = calcL2Attr(1800);
		return calcEffectBonus(1800, heal);
	}
	
	
	
	@Override
	public Map<Integer, Float> updateAllFinalAttrs()
	{
		// The score is written to the bean only and is not added to the returned map of changed
		// attributes.
		Map<Integer, Float> changedAttrs = super.updateAllFinalAttrs();
		// 计算武侠评分
		xiakeBean.setScore(calXiakeScore());
		return changedAttrs;
	}

	/**
	 * Score is the order-matched break-level entry plus stamp scores plus skill scores; for
	 * example a break score of 200, stamps of 30 and 50 and one skill worth 40 give 320.
	 */
	private int calXiakeScore() {
		int score = 0;
		int breakLv = xiakeBean.getBreaklv();
		// Any exception here, such as a missing config row, is logged and leaves the break part at
		// 0, while the stamp and skill parts are still added.
		try {
			SXiakeMonsterconfig xiakecfg = ConfigManager
					.getInstance()
					.getConf(SXiakeMonsterconfig.class)
					.get(xiakeBean.getId());
			SXiakeBreakAttrConfig xiakeBreakConf = ConfigManager
					.getInstance()
					.getConf(SXiakeBreakAttrConfig.class)
					.get(breakLv);
			// If more than one entry matches the order, the last one wins, since each match
			// overwrites score.
			for (XiaKeScore sinfo : xiakeBreakConf.score) {
				if (sinfo.getOrder() == xiakecfg.getOrder()) {
					score = sinfo.getScore();
				}
			}
		} catch (Exception e) {
			XiakeManager.logger.error("XiaKeImpl.calXiakeScore()评分异常 突破等级 : " + breakLv);
		}
		// 武侠印记评分
		int stampScore = 0;
		for (Map.Entry<Integer, Item> entry : xiakeBean.getStamps().entrySet()) {
			// Only items that convert to a XiakeStampItem count; a null result or any other item
			// kind adds nothing.
			BasicItem basicItem = ares.logic.item.Module.getInstance().getItemManager().toBasicItem(entry.getValue());
			if (null != basicItem && basicItem instanceof XiakeStampItem) {
				XiakeStampItem xiakeStampItem = XiakeStampItem.class.cast(basicItem);
				stampScore += xiakeStampItem.getStampScore();
			}
		}
		score += stampScore;
		// 武侠技能加成的评分
		int skillScore = 0;
		// This loop sits outside the try block, so a skill id with no config row makes the method
		// throw instead of logging.
		for (XiakeLearnSkill skill : xiakeBean.getLearnskills().values()) {
			SHuobanPassiveSkillupgrade config = ConfigManager.getInstance()
			.getConf(SHuobanPassiveSkillupgrade.class).get(skill.getSkillid());
			skillScore += config.score;
		}
		score += skillScore;
		return score;
	}

	@Override
	protected float calcMagicAttack() {
		float magicAttack = calcL2Attr(810);
		return calcEffectBonus(810, magicAttack);
	}

	@Override
	protected float calcMagicDef() {
		float magicDef = calcL2Attr(820);
		return calcEffectBonus(820, magicDef);
	}

	@Override
	protected float calcDefaultAttr(int type) {
		// 1230: 封印命中, 1240: 封印抵抗
		if (type == 1230 || type == 1240) {
			float value = calcL2Attr(type);
			return calcEffectBonus(type, value);
		}
		return super.calcDefaultAttr(type);
	}

	/**
	 * 计算武侠attrType对应属性的2级属性值
	 */
	public float calcL2Attr(int attrType) {
		// 基础属性 + 等级 * (成长系数 + 突破成长) * 等级参数
		double value = 0;
		// For example base 100, level 10, growth 2.5, break growth 0.5 and level parameter 1.2
		// give 100 + 10 * 3.0 * 1.2 = 136.
		double baseValue = XiakeManager.getBaseAttr(xiakeBean.getId(), attrType);
		int level = this.xiakeBean.getLevel();
		value = baseValue + level * (getBaseChengzhangValue(attrType) + getBreakLevelGrowthValue(attrType)) * getXiakeLvParam(level);
		return (float)value;
	}

	/**
	 * 获取突破等级的相应属性成长值
	 */
	private double getBreakLevelGrowthValue(int attrType) {
		// A missing break-level row, or no entry for this type in it, adds 0 growth.
		SXiakeBreakAttrConfig xiakeBreakConf = ConfigManager
				.getInstance()
				.getConf(SXiakeBreakAttrConfig.class)
				.get(xiakeBean.getBreaklv());
		if (null == xiakeBreakConf) {
			return 0;
		}
		for (XiaKeBreakAttr attr : xiakeBreakConf.getAttr()) {
			if (attr.getAttrid() == attrType) {
				return attr.getAttrnum();
			}
		}
		return 0;
	}

	/**
	 * 获取武侠基础属性的成长值
	 */
	private double getBaseChengzhangValue(int attrType) {
		SXiakeMonsterconfig config = ConfigManager.getInstance()
				.getConf(SXiakeMonsterconfig.class)
				.get(xiakeBean.getId());
		// The type codes match those used by the calc hooks above; any unlisted type gets 0
		// growth, leaving only the base attribute.
		switch (attrType) {
		// 生命
		case 140:
			return config.rateshengming;
		// 魔力
		case 150:
			return config.ratemoli;
		// 武攻
		case 80:
			return config.ratewugong;
		// 武防
		case 100:
			return config.ratewufang;
		// 法攻
		case 810:
			return config.ratefagong;
		// 法防
		case 820:
			return config.ratefafang;
		// 命中
		case 110:
			return config.ratemingzhong;
		// 闪避
		case 120:
			return config.rateshanbi;
		// 治疗
		case 1800:
			return config.ratezhiliao;
		// 速度
		case 130:
			return config.ratesudu;
		// 封印命中
		case 1230:
			return config.ratefengyinmingzhong;
		// 封印抵抗	
		case 1240:
			return config.ratefengyindikang;
		default:
			return 0;
		}
	}
	/**
	 * 获取武侠等级参数
	 * 
	 * @param level
	 *            等级
	 */
	private double getXiakeLvParam(int level) {
		Collection<SPartnerLvParameterConfig> configs = ConfigManager
				.getInstance().getConf(SPartnerLvParameterConfig.class).values();
		// Returns the first range that contains the level, in the map's iteration order, so
		// overlapping ranges are settled by that order.
		for (SPartnerLvParameterConfig conf : configs) {
			if (level >= conf.minlevel && level <= conf.maxlevel) {
				return conf.lvparameter;
			}
		}
		// With no matching range the parameter is 0, which zeroes the level term in calcL2Attr and
		// leaves only the base value.
		Module.logger
				.error("SPartnerLvParameterConfig is not exist level config! level:"
						+ level);
		return 0;
	}

}
