/*
 * Sets up and scores pets from config tables. An instance ties one PetInfo to the PetAttr row for
 * its id, then its setters write the base five stats, aptitudes, name and skills straight into
 * that PetInfo. Aptitudes come either from a custom-pet row or from five shuffled SPetZizhiSection
 * ranges scaled against the PetAttr maxima. Every aptitude then passes through the clamping
 * setBorn* setters. Static helpers read experience and name rows and total a pet's score from
 * star, level, skill, affix, defend-star, weighted-attribute and soul-level parts.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.effect.PetImpl;
import ares.logic.item.PetAffixAttr;
import ares.logic.item.SequipScoreConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import xbean.PetDefendStar;
import xbean.PetInfo;

import xdb.Xdb;

public class CalcPetAttr {
    /**
     * The config row for petinfo's id, set once in the constructor, which throws rather than leave
     * it null.
     */
    private final PetAttr attr;

    private final PetInfo petinfo;

    private static final Logger logger = Logger.getLogger(CalcPetAttr.class);

    // roleid,randomList
    public static Map<Long, List<Integer>> randomData = new ConcurrentHashMap<Long, List<Integer>>();

    // 宠物属性键
    public static final int PET_NAME = 1;
    /**
     * Of these keys, only PET_NAME is read in this class, as the custom-name key in
     * setPetColourRelation.
     */
    public static final int PET_GROW_RATE_ID = 2;
    public static final int PET_DEFAULT_APT = 3;

    /**
     * 引用宠物信息
     */
    public CalcPetAttr(PetInfo petinfo) {
        // Both lookups must succeed: a null PetInfo or an unknown pet id throws
        // IllegalArgumentException, so the instance methods can rely on petinfo and attr.
        this.petinfo = petinfo;
        if (null == this.petinfo)
            throw new IllegalArgumentException("参数错误，不能使用此类进行计算, petinfo == null");
        this.attr = Module.getInstance().getPetManager().getAttr(petinfo.getId());
        if (null == this.attr) {
            CalcPetAttr.logger.error("构造函数  宠物数据表找不到宠物ID " + this.petinfo.getId());
            throw new IllegalArgumentException("参数错误，不该使用此类进行计算, attr == null");
        }
    }

    /**
     * Looks up the experience row for curlevel; if no row exists the result is null.
     */
    static PetNextExp getNextExpTable(Integer curlevel) {
    	
        return ConfigManager.getInstance().getConf(PetNextExp.class).get(curlevel);
    }

    /**
     * Uses the caller's PET_NAME entry, cast to String, when it is present; a null map or a
     * missing key falls back to the config name.
     */
    public void setPetColourRelation(Map<Integer, Object> initattrs) {
        if (null == initattrs || false == initattrs.containsKey(PET_NAME)) {
            this.petinfo.setName(this.getInitPetName());
        } else
            this.petinfo.setName((String) initattrs.get(PET_NAME));
    }

    /**
     * 获取宠物配置表中名字
     */
    public String getInitPetName() {
        if (null == this.attr)
            return null;
        return this.attr.name;
    }

    /**
     * When the row sets all five stats (none is -1) they are copied as they stand; otherwise each
     * unset stat is rolled.
     */
    public void setBBInitFive() {
    	
        if (null == this.petinfo)
            return;
        if (this.attr == null)
            return;

        int[] r = new int[5];
        if (attr.str != -1 && attr.agi != -1 && attr.endu != -1 && attr.iq != -1 && attr.cons != -1) {
            this.petinfo.getBfp().setStr(attr.str);
            this.petinfo.getBfp().setIq(attr.iq);
            this.petinfo.getBfp().setCons(attr.cons);
            this.petinfo.getBfp().setEndu(attr.endu);
            this.petinfo.getBfp().setAgi(attr.agi);
        } else {
            // Fetches the row for the pet id again and throws IllegalArgumentException if none is
            // found.
            PetManager petManager = Module.getInstance().getPetManager();
            PetAttr petAttr = petManager.getAttr(petinfo.getId());
            if (null == petAttr) {
                logger.info("构造函数  宠物数据表找不到宠物ID " + this.petinfo.getId());
                throw new IllegalArgumentException("参数错误，不该使用此类进行计算, attr == null");
            }

            // 初始分配，取配置表值; a stat of -1 takes its share of the points a wild pet spreads

            Misc.RandomDistribute((50 + this.petinfo.getLevel() * 3), 5, r);
            // Each slot keeps its configured value when that value isn't -1, otherwise it takes 10
            // plus its random share. The r order is str, iq, cons, endu, agi, which matches the
            // setters below.
            r[0] = -1 != petAttr.str ? petAttr.str : 10 + r[0];
            r[1] = -1 != petAttr.iq ? petAttr.iq : 10 + r[1];
            r[2] = -1 != petAttr.cons ? petAttr.cons : 10 + r[2];
            r[3] = -1 != petAttr.endu ? petAttr.endu : 10 + r[3];
            r[4] = -1 != petAttr.agi ? petAttr.agi : 10 + r[4];

            this.petinfo.getBfp().setStr(r[0]);
            this.petinfo.getBfp().setIq(r[1]);
            this.petinfo.getBfp().setCons(r[2]);
            this.petinfo.getBfp().setEndu(r[3]);
            this.petinfo.getBfp().setAgi(r[4]);
        }
    }

    /**
     * Ignores the config stats: each of the five gets 10 plus its share of the same 50 + level*3
     * spread.
     */
    public void setWildInitFive() {
        if (null == this.petinfo)
            return;
        int[] r = new int[5];

        Misc.RandomDistribute((50 + this.petinfo.getLevel() * 3), 5, r);
        this.petinfo.getBfp().setStr(10 + r[0]);
        this.petinfo.getBfp().setIq(10 + r[1]);
        this.petinfo.getBfp().setCons(10 + r[2]);
        this.petinfo.getBfp().setEndu(10 + r[3]);
        this.petinfo.getBfp().setAgi(10 + r[4]);

    }

    
    /**
     * 附加技能
     */
    public void genPetSkill(PetInfo petinfo) {
        // Clears all three skill lists first so that regenerating replaces the skills rather than
        // adding to them. It then adds the normal and talent skills and rolls each configured
        // learnable skill.
        Pet pet = Pet.getPet(petinfo);
        pet.getNormalSkills().clear();
        pet.getTalentSkills().clear();
        pet.getLearnSkills().clear();
        this.genNormalPetSkill(pet);
        this.genTalentPetSkill(pet);
        AbstractPetSkill learnSkill = new LearnPetSkill(pet);
        for (SkillRate sr : this.attr.getSkills()) {
            // Each SkillRate is a per-mille roll: a rate of 300 succeeds when the draw in 1..1000
            // is 300 or less. Skills with no SPetSkillItemConfig row are never added.
            int rand = Misc.getRandomBetween(1, 1000);
            if (rand <= sr.rate && null != PetManager.getSPetSkillItemConfig(sr.skillid))
                learnSkill.addSkill(sr.skillid, -1L, 0, sr.candelete);
        }

    }

    /**
     * Adds the row's normalskill only if it has a skill item config; the last argument is 0 here,
     * against 1 for the talent skill.
     */
    public void genNormalPetSkill(Pet pet) {
        AbstractPetSkill normalSkill = new NormalPetSkill(pet);

        if (null != PetManager.getSPetSkillItemConfig(this.attr.normalskill)) {
            normalSkill.addSkill(this.attr.normalskill, -1L, 0, 0);
        }
    }

    /**
     * Adds talentskill2 only if it has a skill item config, with 1 as the last argument.
     */
    public void genTalentPetSkill(Pet pet) {
        AbstractPetSkill talentSkill = new TalentPetSkill(pet);
        if (null != PetManager.getSPetSkillItemConfig(this.attr.talentskill2)) {
            talentSkill.addSkill(this.attr.talentskill2, -1L, 0, 1);
        }
    }

    /**
     * 随机获取潜质值
     */
    public int getApt(int max, int min) {

        // Returns -1 for an inverted range and max when min and max are equal.
        if (max < min)
            return -1;
        int cmax = 0;
        int cmin = 0;

        int space = max - min;
        if (space == 0)
            return max;

        // r is uniform over 0..100 and picks a band of the range. 0-5 gives the bottom 7%, 6-15
        // gives 7-25%, 16-50 gives 25-50%, 51-85 gives 50-75%, 86-95 gives 75-93% and 96-100 gives
        // the top 7%.
        int r = Xdb.random().nextInt(101);

        if (r <= 5) {
            cmin = min;
            // Band edges are min + pct*space/100 in integer arithmetic. For min 1000 and max 1500,
            // space is 500 and the 7% edge is (100000+3500)/100 = 1035.
            cmax = (min * 100 + 7 * space) / 100;
        } else if (r <= 15) {
            cmin = (min * 100 + 7 * space) / 100;
            cmax = (min * 100 + 25 * space) / 100;
        } else if (r <= 50) {
            cmin = (min * 100 + 25 * space) / 100;
            cmax = (min * 100 + 50 * space) / 100;
        } else if (r <= 85) {
            cmin = (min * 100 + 50 * space) / 100;
            cmax = (min * 100 + 75 * space) / 100;
        } else if (r <= 95) {
            cmin = (min * 100 + 75 * space) / 100;
            cmax = (min * 100 + 93 * space) / 100;
        } else if (r <= 100) {
            cmin = (min * 100 + 93 * space) / 100;
            cmax = max;
        }

        if (cmax < cmin)
            return 0;

        if (cmax == cmin)
            return cmin;

        // nextInt excludes its bound, so the result lies in [cmin, cmax); the band 1035..1125
        // yields 1035 to 1124.
        int randapt = (Xdb.random().nextInt(cmax - cmin) + cmin);

        return randapt;
    }

    /**
     * A value of zero or below becomes 0, then the value is capped at attackaptmax. Both the born
     * and the current attack aptitude receive the result, which is also returned. A missing attr
     * or petinfo logs and returns 0 without writing anything.
     */
    public int setBornAttackApt(int value) {
        if (null == this.attr || null == this.petinfo) {
            CalcPetAttr.logger.info("参数错误");
            return 0;
        }
        int attackapt = 0;
        if (value > 0)
            attackapt = value;
        attackapt = Math.min(attackapt, this.attr.attackaptmax);
        // attackapt is negative only when attackaptmax is negative; then nothing is written, but
        // the negative value is still returned.
        if (attackapt >= 0) {
            this.petinfo.setBornattackapt(attackapt);
            this.petinfo.setAttackapt(attackapt);
        }
        return attackapt;
    }

    /**
     * Same rule as setBornAttackApt, applied to the defend aptitude and capped at defendaptmax.
     */
    public int setBornDefendApt(int value) {
        if (null == this.attr || null == this.petinfo) {
            CalcPetAttr.logger.info("参数错误");
            return 0;
        }

        int defendapt = 0;
        if (value > 0)
            defendapt = value;
        defendapt = Math.min(defendapt, this.attr.defendaptmax);
        if (defendapt >= 0) {
            this.petinfo.setBorndefendapt(defendapt);
            this.petinfo.setDefendapt(defendapt);
        }
        return defendapt;
    }

    /**
     * Same rule as setBornAttackApt, applied to the physical-force aptitude and capped at
     * phyforceaptmax.
     */
    public int setBornPhyforceApt(int value) {
        if (null == this.attr || null == this.petinfo) {
            CalcPetAttr.logger.info("参数错误");
            return 0;
        }

        int phyforceapt = 0;
        if (value > 0)
            phyforceapt = value;
        phyforceapt = Math.min(phyforceapt, this.attr.phyforceaptmax);
        if (phyforceapt >= 0) {
            this.petinfo.setBornphyforceapt(phyforceapt);
            this.petinfo.setPhyforceapt(phyforceapt);
        }
        return phyforceapt;
    }

    /**
     * Same rule as setBornAttackApt, applied to the magic aptitude and capped at magicaptmax.
     */
    public int setBornMagicApt(int value) {
        if (null == this.attr || null == this.petinfo) {
            CalcPetAttr.logger.info("参数错误");
            return 0;
        }
        int magicapt = 0;
        if (value > 0)
            magicapt = value;
        magicapt = Math.min(magicapt, this.attr.magicaptmax);

        if (magicapt >= 0) {
            this.petinfo.setBornmagicapt(magicapt);
            this.petinfo.setMagicapt(magicapt);
        }
        return magicapt;
    }

    /**
     * Same rule as setBornAttackApt, applied to the speed aptitude and capped at speedaptmax.
     */
    public int setBornSpeedApt(int value) {
        if (null == this.attr || null == this.petinfo) {
            CalcPetAttr.logger.info("参数错误");
            return 0;
        }

        int speedapt = 0;
        if (value > 0)
            speedapt = value;
        speedapt = Math.min(speedapt, this.attr.speedaptmax);


        if (speedapt >= 0) {
            this.petinfo.setBornspeedapt(speedapt);
            this.petinfo.setSpeedapt(speedapt);
        }
        return speedapt;
    }

    public static long getPetNextExp(int level) {
        return CalcPetAttr.getNextExpTable(level).exp;
    }

    /**
     * 获取宠物配置表中名字
     */
    public static String getInitPetNameByID(int id) {
        // Logs the id and returns null when no PetAttr row exists for it.
        PetManager pm = Module.getInstance().getPetManager();
        PetAttr cattr = pm.getAttr(id);
        if (null == cattr) {
            CalcPetAttr.logger.info("getInitPetNameByID 找不到宠物ID " + id);
            return null;
        }
        return cattr.name;
    }

    /**
     * 以宠物为参数，计算宠物评分
     */
    public static double doCalculate(Pet pet) {
        // Adds independent parts, skipping any whose config row is missing. The parts are star
        // score, level times PET_LEVEL_SCORE_RATIO, skill scores, the PetAttr levelscore, affixes,
        // defend stars, weighted attributes and soul level. At level 20 with a ratio of 1.5, the
        // level adds 30.
        double score = 0.0;

        // 根据星级得到星级的评分
        SPetstars sPetstarsConf = ConfigManager.getInstance().getConf(SPetstars.class).get(pet.getStarId());

        if (null != sPetstarsConf)
            score += sPetstarsConf.getStarscore();
        //宠物等级评分
        score += (pet.getLevel() * EnumerManager.getDoubleValue("PET_LEVEL_SCORE_RATIO"));

        List<Integer> skills = pet.getBattleskillIds();
        // 得到宠物已有技能评分

        int skillScore = 0;
        // Each battle skill id adds its PetManager score, so a repeated id counts each time it
        // appears.
        for (int skillId : skills) {
            skillScore += PetManager.getInstance().getSkillScore(skillId);
        }
        score += skillScore;

        score += pet.getPetAttr().getLevelscore();
        // 词条评分
        int petAffixScore = 0;
        // Affix ids with no PetAffixAttr row add nothing.
        for (int petAffix : pet.getPetAffix().values()) {
        	PetAffixAttr petaffixAttr = ConfigManager.getInstance().getConf(PetAffixAttr.class).get(petAffix);
            if (null == petaffixAttr)
                continue;
            petAffixScore += petaffixAttr.score;
        }
        score += petAffixScore;

        // 守护星的评分
        int petDefendStarScore = 0;
        Collection<PetDefendStar> defendStars = pet.getDefendStars().values();
        for (PetDefendStar petStarAttr : defendStars) {
            if (null == petStarAttr)
                continue;
            // 守护星评分计算
            petDefendStarScore += getPetDefendStarScore(petStarAttr);
        }
        score += petDefendStarScore;

        // 通用的其它属性计算,
        PetImpl petImpl = new PetImpl(pet.getPetInfo());
        // Every SPetScoreConfig row adds the pet's value for that row's attributeId multiplied by
        // its weight.
        for (SPetScoreConfig value : ConfigManager.getInstance().getConf(SPetScoreConfig.class)
                .values()) {
            score += (petImpl.getCalcPetScoreAttr(value.attributeId) * value.weight);
        }

        // 灵契等级
		SSoulCost sSoulCost = PetManager.getInstance().getSSoulCost(pet.getSoulLevel());
		if (sSoulCost != null)
			score += sSoulCost.getScore();

        return score;
    }

    /**
     * Sums value times shouhuxingweight over the star's current attributes, skipping attributes
     * that have no SequipScoreConfig row. For example, a value of 12.5 with a weight of 2 adds 25.
     */
    public static double getPetDefendStarScore(PetDefendStar petStarAttr) {
        double scores = 0;
        for (Map.Entry<Integer, Float> attr : petStarAttr.getDefendstars().getCurattrs().entrySet()) {
        	SequipScoreConfig scoreConfig = ConfigManager.getInstance().getConf(SequipScoreConfig.class).get(attr.getKey());
            if (scoreConfig == null)
                continue;
            scores += scoreConfig.shouhuxingweight * attr.getValue();
        }
        return scores;
    }

    public void setPetInitApt(Object obj) {
        // obj's string form must parse as an int custom-pet id, or a NumberFormatException is
        // thrown; an unknown id throws RuntimeException.
        int customId = Integer.parseInt(obj.toString());
        SCustomizedPet conf = ConfigManager.getInstance().getConf(SCustomizedPet.class)
                .get(customId);
        if (null == conf) throw new RuntimeException("定制宠物 SCustomizedPet is not exist!id:" + customId);
        // The attribute list is indexed as 0 phyforce, 1 attack, 2 magic, 3 defend, 4 speed; each
        // value still passes through the capping setters.
        this.setBornAttackApt(conf.attribute.get(1).intValue());
        this.setBornDefendApt(conf.attribute.get(3).intValue());
        this.setBornMagicApt(conf.attribute.get(2).intValue());
        this.setBornSpeedApt(conf.attribute.get(4).intValue());
        this.setBornPhyforceApt(conf.attribute.get(0).intValue());
    }

    public void setPetInitApt() {

        // The sections are chosen by the pet's rarity, and at least five are needed, one for each
        // aptitude.
        List<SPetZizhiSection> confs = PetManager.getInstance().getSPetZizhiSectionsByRare(
                this.attr.getRare());

        if (CommonUtil.isEmpty(confs) || confs.size() < 5) throw new RuntimeException(
                "SPetZizhiSection 是空的或者条数不足5条！");

        List<SPetZizhiSection> petZiZhiConfs = new LinkedList<SPetZizhiSection>(confs);
        // Shuffling a copy gives each aptitude a different random section while leaving the order
        // of confs unchanged.
        Collections.shuffle(petZiZhiConfs); // 打乱顺序

        // Section values are per-mille of the maximum: an attackaptmax of 1500 with a draw of 800
        // gives 1500*800/1000 = 1200.
        int attackapt = Conv.toInt(this.attr.attackaptmax
                * this.getRandomAptValue(petZiZhiConfs.get(0)) / 1000f);
        this.setBornAttackApt(attackapt);

        int defendapt = Conv.toInt(this.attr.defendaptmax
                * this.getRandomAptValue(petZiZhiConfs.get(1)) / 1000f);
        this.setBornDefendApt(defendapt);

        int magicapt = Conv.toInt(this.attr.magicaptmax
                * this.getRandomAptValue(petZiZhiConfs.get(2)) / 1000f);
        this.setBornMagicApt(magicapt);

        int speedapt = Conv.toInt(this.attr.speedaptmax
                * this.getRandomAptValue(petZiZhiConfs.get(3)) / 1000f);
        this.setBornSpeedApt(speedapt);

        int phyforceapt = Conv.toInt(this.attr.phyforceaptmax
                * this.getRandomAptValue(petZiZhiConfs.get(4)) / 1000f);
        this.setBornPhyforceApt(phyforceapt);
    }

    /**
     * Draws between the section's min and max using Misc.getRandomBetween.
     */
    private int getRandomAptValue(SPetZizhiSection conf) {
        return Misc.getRandomBetween(conf.min, conf.max);
    }
}
