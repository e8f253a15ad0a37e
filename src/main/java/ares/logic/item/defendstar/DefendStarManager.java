/*
 * Indexes SStarnature config rows by type and then by attributeType, and answers random rolls and
 * lookups for defend-star attributes. init builds a fresh two-level map and swaps it into the
 * static field in one assignment; reload just reruns init. randomOneAttrId picks an attribute id
 * whose attributeType the owner does not already hold, randomValByStarLv rolls that attribute's
 * value for a star level, and getDefendStarAttrCondition turns the attribute's limit rows into
 * condition objects. The remaining methods read effect ids and formation ids straight from config
 * tables.
 */
package ares.logic.item.defendstar;

import ares.logic.item.SStarinfoAttr;
import ares.logic.main.ConfigManager;
import ares.logic.team.SStarnature;
import ares.logic.team.twolimit;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class DefendStarManager {
    public static final Logger logger=Logger.getLogger(DefendStarManager.class);
    /**
     * Outer key is SStarnature.type, inner key attributeType; each list holds every row sharing
     * both keys. Stays empty until init runs.
     */
    private static Map<Integer,Map<Integer,List<SStarnature>>> defendStarAttrConfByType = new HashMap<>();
    public static final String ATTRCONDITIONTYPE_SCHOOL="school";
    public static final String ATTRCONDITIONTYPE_BATTLETYPE="battletype";
    public static final String ATTRCONDITIONTYPE_TEAM="team";

    private DefendStarManager(){};

    public static void init(){
        Map<Integer,Map<Integer,List<SStarnature>>> confs = new HashMap<>();
        Map<Integer, SStarnature> configs = ConfigManager.getInstance().getConf(SStarnature.class);
        for(SStarnature config : configs.values()){
            Map<Integer, List<SStarnature>> olds = confs.get(config.type);
            if(null == olds){
                olds = new HashMap<>();
                confs.put(config.type, olds);
            }
            List<SStarnature> old = olds.get(config.attributeType);
            if(null == old){
                old = new ArrayList<>();
                olds.put(config.attributeType, old);
            }
            old.add(config);
        }
        // The index is filled in a local map and assigned last, so a reader sees either the old
        // index or the complete new one, never a half-built one.
        defendStarAttrConfByType = confs;
    }

    public static void reload(){
        init();
    }

    public static Map<Integer, List<SStarnature>> getSStarnaturesByAttrType(int type){
        return defendStarAttrConfByType.get(type);
    }

    public static List<SStarnature> getSStarnaturesByAttrTypeAndAttributeType(int type, int attributeType){
        // Throws NullPointerException when the type has no rows, because the outer lookup then
        // returns null.
        return getSStarnaturesByAttrType(type).get(attributeType);
    }

    public static int randomOneAttrId(int type, Set<Integer> haveAttrConfIds){
        Map<Integer, SStarnature> confs = ConfigManager.getInstance().getConf(SStarnature.class);
        // Copied so that removing owned attribute types leaves the shared index untouched; an
        // unknown type passes null to the HashMap constructor and throws.
        Map<Integer, List<SStarnature>> configs = new HashMap<>(getSStarnaturesByAttrType(type));
        for(int attrId : haveAttrConfIds){
            SStarnature conf = confs.get(attrId);
            if(null == conf){
                logger.error("SStarnature table not exist this attrid! attrid:"+attrId);
                continue;
            }
            // Removing by attributeType drops every row of that kind, so the roll never repeats an
            // attributeType the owner holds. Example: owning an id whose row has attributeType 3
            // removes the whole list under key 3.
            configs.remove(conf.attributeType);
        }
        // Two-step pick: first one attributeType among those left, then one row from its list,
        // whose id is returned.
        Map.Entry<Integer, List<SStarnature>> randomAttributeType = Misc.getRandom(configs.entrySet());
        return Misc.getRandom(randomAttributeType.getValue()).id;
    }

    public static float randomValByStarLv(int attrId, int starLv){
        SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(attrId);
        if(null == config){
            return 0f;
        }
        // starlevel is indexed from zero, so star level 1 reads entry 0; each entry is a "min-max"
        // range string.
        String round = config.starlevel.get(starLv-1);
        String arr[]= round.split("-");
        // Bounds are scaled by 10000 and truncated to ints so the draw keeps four decimals;
        // "0.5-1.2" gives 5000 and 12000, and a draw of 7345 returns 0.7345.
        int min = (int)(Float.valueOf(arr[0])*10000);
        int max = (int)(Float.valueOf(arr[1])*10000);
        return Misc.getRandomBetween(min, max)/10000f;
    }

    /**
     * Returns an empty list when the id is unknown or no limit has a type; otherwise one condition
     * per typed limit, in config order.
     */
    public static List<DefendStarAttrCondition> getDefendStarAttrCondition(int attrId){
        List<DefendStarAttrCondition> result = new LinkedList<>();
        SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(attrId);
        if(null != config){
            List<twolimit> conditions = new LinkedList<>();
            for(twolimit limit : config.limit){
                // Limits with a null limittype are skipped, so they never reach the factory's
                // equalsIgnoreCase call.
                if(null != limit.limittype){
                    conditions.add(limit);
                }
            }
            if( !CommonUtil.isEmpty(conditions) ){
                for(twolimit limit : conditions){
                    result.add(getDefendStarAttrConditionByConditionType(limit));
                }
            }
        }
        return result;
    }

    /**
     * Matches limittype against the three constants ignoring case, so "School" and "SCHOOL" both
     * match; any other text gets the default condition.
     */
    private static DefendStarAttrCondition getDefendStarAttrConditionByConditionType(twolimit limit){
        String conditionType = limit.limittype;
        if(conditionType.equalsIgnoreCase(ATTRCONDITIONTYPE_SCHOOL)){
            return new DefendStarAttrConditionSchool(limit);
        } else if(conditionType.equalsIgnoreCase(ATTRCONDITIONTYPE_BATTLETYPE)){
            return new DefendStarAttrConditionBattleType(limit);
        } else if(conditionType.equalsIgnoreCase(ATTRCONDITIONTYPE_TEAM)){
            return new DefendStarAttrConditionTeamAttr(limit);
        }
        return new DefaultDefendStarAttrCondition(limit);
    }

    /**
     * Keeps only positive stareffect entries in their original order; an unknown id returns an
     * immutable empty list.
     */
    public static List<Integer> getAddEffectsByAttrId(int attrId){
        List<Integer> result = new LinkedList<>();
        SStarnature config = ConfigManager.getInstance().getConf(SStarnature.class).get(attrId);
        if(null == config){
            return Collections.emptyList();
        }
        for(int val : config.stareffect){
            if(val > 0){
                result.add(val);
            }
        }
        return result;
    }

    public static class ColorAddAttrInfo{
        public int attrType;
        public int attrNum;

        public ColorAddAttrInfo(int attrType, int attrNum){
            this.attrType = attrType;
            this.attrNum = attrNum;
        }
    }

    public static boolean isAddPersent(int attrId) {
        List<Integer> addToFormationEffects = getAddEffectsByAttrId(attrId);
        // Reads the first positive effect; an unknown id or one with no positive effect throws
        // IndexOutOfBoundsException.
        int effectId = addToFormationEffects.get(0);
        // True for effect ids whose last digit is 2, plus 211 and 401; for example 132 gives true
        // and 131 gives false.
        if(effectId%10 == 2 || effectId == 211 || effectId == 401){
            return true;
        }
        return false;
    }

    /**
     * An unknown id throws RuntimeException instead of returning a default, so callers never
     * receive a sentinel formation id.
     */
    public static int getFormIdByDefendStarId(int defendStarId){
        SStarinfoAttr conf = ConfigManager.getInstance().getConf(SStarinfoAttr.class).get(defendStarId);
        if(null == conf)
            throw new RuntimeException("SStarinfoAttr table is not exist this defendStarId! id :"+defendStarId);
        return conf.setZhenFa;
    }
}
