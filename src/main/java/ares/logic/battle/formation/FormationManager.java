/*
 * Builds a fighter's formation buff and converts defend star attribute values for display.
 * addFormationSchoolEffect adds the formation's school-specific effects to the Buff's effects map
 * and scales that map when the fighter is suppressed. It then adds team-wide defend star values
 * that pass their conditions, and finally the fighter's own values, all by summing into the same
 * map. The other static methods look up config rows by key and turn float attribute values into
 * integers scaled by 10000, filtered by each attribute's effectObject setting.
 */
package ares.logic.battle.formation;

import ares.log.Logger;
import ares.logic.battle.Fighter;
import ares.logic.battle.FormationConfig;
import ares.logic.battle.FormationConfig.SuppressType;
import ares.logic.battle.SFormationConfig;
import ares.logic.item.defendstar.DefendStarAttrCondition;
import ares.logic.item.defendstar.DefendStarAttrConditionPara;
import ares.logic.item.defendstar.DefendStarManager;
import ares.logic.main.ConfigManager;
import ares.logic.team.FormDefendStarInfo;
import ares.logic.team.SStarnature;
import ares.logic.team.SZhenFacost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import xbean.BattleInfo;
import xbean.Buff;
import xbean.FormBean;

/**
 * 阵法管理类
 */
public class FormationManager {
	public static final Logger logger = Logger.getLogger(FormationManager.class);
	public static final int FORMATION_NUM = 12;
	
	private FormationManager() {}
	
	/**
	 * Order matters: suppression scales only what is in the map at that point, namely existing
	 * effects plus school additions, while defend star values are added afterwards and stay
	 * unscaled. defendAttrs must be non-null, because it is iterated directly.
	 */
	public static void addFormationSchoolEffect(BattleInfo battleInfoBean, Fighter battleFighter, SuppressType
			suppressType, FormationConfig formConf, Buff buffBean, Map<Integer, Float> defendAttrs) {
		// 根据该魂卡阵法的流派属性添加效果
		int school = battleFighter.getFighterBean().getSchool();
		Map<Integer, Float> addEffects = getAddEffectsBySchool(school, formConf);
		if(null != addEffects && !addEffects.isEmpty()) {
			for(Entry<Integer, Float> entry : addEffects.entrySet()) {
				Float oldVal = buffBean.getEffects().get(entry.getKey());
				// A missing key counts as 0, so values from several sources accumulate; an
				// existing 0.1 plus a school 0.05 gives 0.15.
				oldVal = (null == oldVal) ? 0 : oldVal;
				buffBean.getEffects().put(entry.getKey(), oldVal + entry.getValue());
			}
		}
		
		// 抑制
		handleSuppress(buffBean, suppressType, formConf);
		
		//星魂属性
		addDefendStarEffect(battleInfoBean, battleFighter, buffBean, defendAttrs, formConf.getFormId());
	}
	
	/**
	 * 依据该魂卡阵法的流派获取要给该魂卡增加的buff
	 * @param school
	 * @return
	 */
	private static Map<Integer, Float> getAddEffectsBySchool(int school, FormationConfig formConf) {
		// Schools 11 to 15 each select one of the formation's effect maps; any other school yields
		// null, which the caller treats as nothing to add.
		if(school == 11) { return formConf.getFsEffects(); }
		if(school == 12) { return formConf.getGsEffects(); }
		if(school == 13) { return formConf.getCjsEffects(); }
		if(school == 14) { return formConf.getRzEffects(); }
		if(school == 15) { return formConf.getJsEffects(); }
		return null;
	}
	
	/**
	 * 直接添加根据星魂符文属性添加效果，现在有玩家全体的，也有单个的
	 * @param battleFighter
	 * @param buffBean
	 * @param defendAttrs
	 * @param formId
	 */
	private static void addDefendStarEffect(BattleInfo battleBean, Fighter battleFighter, Buff buffBean, Map<Integer, Float> defendAttrs, int formId){
		// 全体效果
		for(Entry<Integer, Float> entry : defendAttrs.entrySet()) {
			int attrId = entry.getKey();
			
			List<DefendStarAttrCondition> conditions = DefendStarManager.getDefendStarAttrCondition(attrId);
			// An attribute applies if any one of its conditions accepts the fighter's school and
			// the battle type; with an empty condition list it is skipped.
			boolean canAdd = false;
			for(DefendStarAttrCondition condition : conditions) {
				if(condition.check(new DefendStarAttrConditionPara(battleFighter.getFighterBean().getSchool(), battleBean.getBattletype()))) {
					canAdd = true;
					break;
				}
			}
			if(!canAdd) {
				continue;
			}
			
			float defendVal = entry.getValue();
			// The whole attribute value is added to every listed effect id, so an attribute of
			// 0.03 mapped to two effects raises each of them by 0.03.
			List<Integer> addToFormationEffects = DefendStarManager.getAddEffectsByAttrId(attrId);
			for(Integer id : addToFormationEffects) {
				int effectId = id;
				Float oldVal = buffBean.getEffects().get(effectId);
				oldVal = (null == oldVal) ? 0 : oldVal;
				buffBean.getEffects().put(effectId, oldVal + defendVal);
			}
		}
		addDefendStarSingleEffect(battleFighter, buffBean, formId);
	}
	
	/**
	 * 直接添加根据星魂符文属性添加效果
	 * @param battleFighter
	 * @param buffBean
	 * @param formId
	 */
	private static void addDefendStarSingleEffect(Fighter battleFighter, Buff buffBean, int formId) {
		// Only fighters of type 1 get individual values, and their unique id serves as the role id
		// for loading formation data.
		if(battleFighter.getFighterBean().getFightertype() != 1) {
			return;
		}
		long roleid = battleFighter.getFighterBean().getUniqueid();
		FormBean formBean = FormationRole.getFormationRole(roleid, false).getForms().get(formId);
		if(null == formBean) {
			return;
		}
		Map<Integer, Float> defendStarEffect = formBean.getDefendattrs();
		for(Entry<Integer, Float> entry : defendStarEffect.entrySet()) {
			int attrId = entry.getKey();
			SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(attrId);
			if(null == config) {
				logger.error("SStarnature Table is not exist this attrid! attrid:" + attrId);
				continue;
			}
			// Only attributes whose config has effectObject 0 are added here; unknown attribute
			// ids are logged and skipped rather than stopping the buff.
			if(config.effectObject != 0) {
				continue;
			}
			
			float defendVal = entry.getValue();
			List<Integer> addToFormationEffects = DefendStarManager.getAddEffectsByAttrId(attrId);
			for(Integer id : addToFormationEffects) {
				int effectId = id;
				Float oldVal = buffBean.getEffects().get(effectId);
				oldVal = (null == oldVal) ? 0 : oldVal;
				buffBean.getEffects().put(effectId, oldVal + defendVal);
			}
		}
	}
	
	/**
	 * 战场抑制玩法处理
	 * @param buffBean
	 * @param isSuppress
	 * @param formConf
	 */
	private static void handleSuppress(Buff buffBean, SuppressType isSuppress, FormationConfig formConf) {
		Map<Integer, Float> effects = buffBean.getEffects();
		// SUPPRESS and SUPPRESS_B multiply every existing value by the formation's suppression
		// coefficient; other types leave the map unchanged.
		switch(isSuppress) {
		// 抑制时所有效果乘以抑制系数
		case SUPPRESS_B: case SUPPRESS:
			for(Entry<Integer, Float> en : effects.entrySet()) {
				float oldVal = en.getValue();
				effects.put(en.getKey(), oldVal * formConf.getSuppresseffect());
			}
			break;
		default: 
			break;
		}
		// SUPPRESS_B then adds its extra effects after scaling, so they stay unscaled: 0.2 with
		// coefficient 0.5 becomes 0.1, and an extra 0.05 on that key makes 0.15.
		if(SuppressType.SUPPRESS_B == isSuppress) {
			Map<Integer, Float> suppresseffectB = formConf.getSuppresseffectB();
			for(Entry<Integer, Float> entry : suppresseffectB.entrySet()) {
				Float old = effects.get(entry.getKey());
				effects.put(entry.getKey(), (old==null?0:old)+entry.getValue());
			}
		}
	}
	
	public static SZhenFacost getSZhenFacostConfig(int formId, int formLv) {
		// Packs form and level as formId*100+formLv, so form 3 level 5 gives 305; levels must stay
		// below 100 to keep keys distinct, and null means there is no row.
		int consumeId = formId*100+formLv;
		SZhenFacost config = ConfigManager.getInstance().getConf(SZhenFacost.class).get(consumeId);
		return config;
	}
	
	public static String getFormName(int formid) {
		SFormationConfig config = ConfigManager.getInstance().getConf(SFormationConfig.class).get(formid);
		if(null == config) {
			logger.error("SFormationConfig table is not this formid! id:"+formid);
			// A missing formation logs an error and yields an empty name instead of null.
			return "";
		}
		return config.getName();
	}
	
	/**
	 * 获取阵法上的符文增加属性
	 */
	public static Map<Integer, Integer> getFormDefendStarAttr(Map<Integer, Float> defendStarAttr) {
		Map<Integer, Integer> finalAttr = new HashMap<Integer, Integer>();
		for(Entry<Integer, Float> entry : defendStarAttr.entrySet()) {
			int attrId = entry.getKey();
			int factor = 10000;
			// Values are scaled by 10000 and truncated toward zero, so 0.25 becomes 2500; every
			// attribute is kept whatever its effectObject.
			finalAttr.put(attrId, (int)(entry.getValue() * factor));
		}
		return finalAttr;
	}
	
	/**
	 * 获取阵法上的符文信息
	 */
	public static FormDefendStarInfo getFormDefendStarInfo(int defendStarId, Map<Integer, Float> defendStarAttrs) {
		FormDefendStarInfo formDefendStarInfo = new FormDefendStarInfo();
		formDefendStarInfo.defendid = defendStarId;
		formDefendStarInfo.defendattrs.putAll(getFormDefendStarAttr(defendStarAttrs));
		return formDefendStarInfo;
	}
	
	public static Map<Integer, Integer> getTeamDefendStarAttrs(Map<Integer, Float> attrs) {
		Map<Integer, Integer> finalAttr = new HashMap<Integer, Integer>();
		for(Entry<Integer, Float> entry : attrs.entrySet()) {
			SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(entry.getKey());
			if(null == config) {
				continue;
			}
			// Keeps only attributes with effectObject 1 and drops unknown ids without logging;
			// scaling is the same as in getFormDefendStarAttr.
			if(config.effectObject != 1) {
				continue;
			}
			int factor = 10000;
			finalAttr.put(entry.getKey(), (int)(entry.getValue() * factor));
		}
		return finalAttr;
	}
	
	/**
	 * 获取个人全部星魂符文属性
	 */
	public static Map<Integer, Integer> getSingleDefendStarAttrs(long roleid, int formId, boolean readonly) {
		Map<Integer, Integer> finalAttr = new HashMap<Integer, Integer>();
		FormationRole formationRole = FormationRole.getFormationRole(roleid, readonly);
		Map<Integer, Float> defendAttrs = formationRole.getDefendAttrs(formId);
		for(Entry<Integer, Float> entry : defendAttrs.entrySet()) {
			SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(entry.getKey());
			if(null == config) {
				continue;
			}
			// Mirrors the team filter but keeps only attributes with effectObject 0 from the
			// role's values for this formation.
			if(config.effectObject != 0) {
				continue;
			}
			int factor = 10000;
			finalAttr.put(entry.getKey(), (int)(entry.getValue() * factor));
		}
		return finalAttr;
	}
}
