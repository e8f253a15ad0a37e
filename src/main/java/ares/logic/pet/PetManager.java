/*
 * Singleton access point for pet configuration. init, run after construction, calls
 * PetUnlockManager.init and then builds caches from ConfigManager tables: summon award rows with a
 * parallel list of their weights, pet skill items grouped by each type listed in their subject
 * field, and aptitude section rows grouped by rarity. Each cache is built in locals and then
 * swapped into its volatile field. The other methods are mostly lookups by key into config tables,
 * plus random summon-award and star-affix draws, a lost-pet log record, and removal of a pet's
 * auto-battle entry inside an xdb procedure.
 */
package ares.logic.pet;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.battle.BattleAutoRole;
import ares.logic.item.PetAffixAttr;
import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SPetSkillitem;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.PetInfo;

import xdb.Procedure;

public class PetManager {
	/**
	 * The holder class creates the instance once, during its own class initialization on the first
	 * getInstance call.
	 */
	static class SingletonHolder {
		static PetManager singleton = new PetManager();
	}

	public static PetManager getInstance() {
		return SingletonHolder.singleton;
	}
	 
	public static final int PET_SKILL_NUM_MAX_RADIO		= 10000;
	public static final int PET_LEARN_SKILL_NUM_MAX		= 8;
	public static final int PET_TALENT_SKILL_NUM_MAX 	= 5;
	public static final int PET_NORMAL_SKILL_NUM_MAX 	= 1;
	public static final float PET_AFFIX_BUFF_RADIX = 1000f;
	public static final float PET_APT_RADIX = 1000f;			//配置表中的资质*1000
	public static final int PET_HUNYIN_RADIX = 1000;
	public static final int NORMAL_PET = 1;                 //普通宠物
	public static final int GOD_PET = 2;                    //神兽
	
	public static final int CAN_FREE_PET_MAX_NUM = 10;			// 最多只能放生宠物的数量
	
	public static final int PET_IN_ROLE = 1;				//宠物在人身上
	public static final int PET_IN_DEPOT = 2;				//宠物在仓库中
	
	public static final int ADD_SHANXIAN_PET = 1;			// 添加灵兽作为上阵宠物
	public static final int REMOVE_SHANXIAN_PET = 2;		// 移除灵兽作为上阵宠物
	public static final int CHANGE_SHANXIAN_PETS = 3;		// 切换灵兽作为上阵宠物
	public static final int FIGHT_SHANXIAN_PETS = 4;		// 出战上阵的灵兽
	
	public static final int PET_APT_UP_ITEM = 78003;
	
	public static final	Logger  logger = Logger.getLogger(PetManager.class);
	
	// 宠物召唤
	private volatile List<Integer> moneyWeights = new LinkedList<Integer>();
	/**
	 * Index i in configs and in moneyWeights refer to the same award row; getRandomAwardConf draws
	 * an index from the weights and reads the row at that index.
	 */
	private volatile List<SPetSummonAwardConfig> configs = new LinkedList<SPetSummonAwardConfig>();	
	
	private volatile Map<Integer,List<SPetZizhiSection>> confPetZizhiSections = new HashMap<Integer,List<SPetZizhiSection>>();
	
	public void init()
	{
		PetUnlockManager.init();
		
		List<SPetSummonAwardConfig> awardConfigs = new LinkedList<SPetSummonAwardConfig>();
		List<Integer> yuanbaoAwardWeights = new LinkedList<Integer>();	
		for (SPetSummonAwardConfig conf : ConfigManager.getInstance().getConf(SPetSummonAwardConfig.class).values()) {
			
			awardConfigs.add(conf);
			yuanbaoAwardWeights.add(conf.weight);
			
		}
		
		configs = awardConfigs;
		moneyWeights = yuanbaoAwardWeights;
		
		// 读取技能表，按类型分组
		Map<Integer,List<SPetSkillitem>> tmp = new HashMap<Integer,List<SPetSkillitem>>();
		for (SPetSkillitem value : ConfigManager.getInstance().getConf(SPetSkillitem.class).values()) 
		{			
			// The subject field holds type codes separated by semicolons, so "1;3" files the skill
			// under both type 1 and type 3; a part that is not an integer, including an empty
			// subject, throws NumberFormatException and leaves typeToPetSkillItems unchanged.
			for (String type : value.subject.split(";")) 
			{
				int typeValue = Integer.parseInt(type);
				List<SPetSkillitem> petSkillItems = tmp.get(typeValue);
				if (null == petSkillItems) 
				{
					petSkillItems = new LinkedList<SPetSkillitem>();
					tmp.put(typeValue, petSkillItems);
				}
				petSkillItems.add(value);					
			}
		}			
		typeToPetSkillItems = tmp;
		
		
		// 宠物资质分段表
		Map<Integer, List<SPetZizhiSection>> tmpPetZizhiSections = new HashMap<Integer, List<SPetZizhiSection>>();		
		TreeMap<Integer, SPetZizhiSection> petZizhiSectionConfs = ConfigManager.getInstance().getConf(SPetZizhiSection.class);
		// The award and skill caches are already replaced at this point, so a missing table aborts
		// init with only the section cache left as before.
		if (null == petZizhiSectionConfs)
		{
			throw new RuntimeException("SPetZizhiSection table is not exist!");			
		}
		for (SPetZizhiSection petZizhiSectionConf: petZizhiSectionConfs.values()) 
		{
			// Rows arrive in ascending table-key order and are appended, so each rarity's list
			// keeps that order.
			List<SPetZizhiSection> tmpConfs = tmpPetZizhiSections.get(petZizhiSectionConf.getRare());
			if (null == tmpConfs)
			{
				tmpConfs = new LinkedList<SPetZizhiSection>();
				tmpPetZizhiSections.put(petZizhiSectionConf.getRare(), tmpConfs);
			}
			tmpConfs.add(petZizhiSectionConf);			
		}
		confPetZizhiSections = tmpPetZizhiSections;
	}

	private PetManager() {
		reload();
	}

	private void reload() {
	}

	public PetAttr getAttr(int petid) {
		return ConfigManager.getInstance().getConf(PetAttr.class).get(petid);
	}

	public SSaleType getSaleType(int petId){
		return ConfigManager.getInstance().getConf(SSaleType.class).get(petId);
	}

	public int getSkillScore(int skillId){
		SPetSkillitem skillItem  = ConfigManager.getInstance().getConf(SPetSkillitem.class).get(skillId);
		if(skillItem != null){
			return skillItem.getScore();
		}
		return 0;
	}

	private void skillLog(Map<String, Object> paras, List<Integer> skilllist) {
		// Non-null skills fill the slots petskill, petskill1, petskill2 and petskill3 in order,
		// nulls take no slot, and unused slots get an empty string; e.g. [5, null, 9] gives
		// petskill=5, petskill1=9, petskill2="" and petskill3="". A fifth or later skill is put
		// under the empty key that getStrs returns.
		int i = 1;
		for (Integer skill : skilllist) {
			if (skill != null) {
				paras.put(getStrs(i), skill);
				i++;
			}
		}
		if (i <= 4) {
			for (;i<=4;i++){
				paras.put(getStrs(i), "");
			}
		}
	}

	private String getStrs(int i) {
		String strs = "";
		switch (i) {
		case 1:
			strs = "petskill";
			break;
		case 2:
			strs = "petskill1";
			break;
		case 3:
			strs = "petskill2";
			break;
		case 4:
			strs = "petskill3";
			break;
		}
		return strs;
	}

	public void lostPetLog(long roleId, List<Integer> skilllist, int level,
			String name, int prefix, int petid) {
		// Role basics from LogUtil, the four skill slots and the pet's level, name, prefix (as
		// petstart) and id are gathered into one map and handed to LogManager.doLogWhileCommit.
		Map<String, Object> paras = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(roleId, paras);
		skillLog(paras, skilllist);
		paras.put("petlev", level);
		paras.put("petname", name);
		paras.put("petstart", prefix);
		paras.put("petid", petid);
		LogManager.getInstance().doLogWhileCommit(197, paras);
	}
	
	// 按类型缓存宠物技能类型
	public volatile Map<Integer,List<SPetSkillitem>> typeToPetSkillItems = new HashMap<Integer,List<SPetSkillitem>>();

	/**
	 * 验证宠物是否修炼成功
	 * 
	 * @param petInfo
	 * @return
	 */
	public boolean checkPetTrain(PetInfo petInfo) {
		// 星级不为1时直接返回true
		if (petInfo.getStarid() != 1) return true;
		
		// Only a pet with star id 1 and no feed-skill attributes returns false, and for it the
		// PetAttr row must exist or a NullPointerException naming the pet id is thrown; every
		// other pet returns true without a lookup.
		if(petInfo.getFeedskillattrs().size() > 0)
			return true;
		
		PetAttr petAttr = getInstance().getAttr(petInfo.getId());
		if(null==petAttr)
			throw new NullPointerException("It get PetAttr failed! petid = " + petInfo.getId());

		return false;
	}
	
	
	public static SPetJueXing getPetJueXingConf(int awakeLevel)
	{
		// These static lookups return null when the key is absent from the table.
		return ConfigManager.getInstance().getConf(SPetJueXing.class).get(awakeLevel);
	}
	
	
	public static SPetSkillStudyConfig getSPetSkillStudyConfig(int openNum)
	{
		return ConfigManager.getInstance().getConf(SPetSkillStudyConfig.class).get(openNum);
	}
	
	public static SPetSkillitem getSPetSkillItemConfig(int skillId)
	{
		return ConfigManager.getInstance().getConf(SPetSkillitem.class).get(skillId);		
	}
	

	public SPetSummonAwardConfig getRandomAwardConf() {
		
		// A result of -1 from getProbability is treated as no pick and gives null.
		int randomIndex = Misc.getProbability(moneyWeights);
		if (-1 == randomIndex)
			return null;

		return configs.get(randomIndex);
	}


	
	//移除自动技能中的相关信息（当宠物被丢弃时）
	public static void removePetAutoSkill(final long roleId, final int petKey, final int removeSkillId){
		// The auto-battle entry keyed by petKey is removed inside an xdb Procedure run through
		// CommonUtil.executeProcedure.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleAutoRole battleAutoRole = BattleAutoRole.getBattleAutoRole(roleId, false);
				battleAutoRole.removePetAutoInfo(petKey);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	
	public List<SPetSkillitem> getPetSkillItems(int type) {
		
		List<SPetSkillitem> petSkillitems = typeToPetSkillItems.get(type);
		// An unknown type is logged and null is returned, so callers must handle null.
		if (null == petSkillitems) 
		{
			logger.error("getPetSkillItems petType is not exist petSkillItem config type:" + type);
		}
		return petSkillitems;
	}

	/**
	 * 随机宠物星命
	 * @return
	 */
	public static int getRandomPetAffix() {

		// The PetAffixAttr keys serve both as the weight list passed to getProbability and as the
		// values returned, so the chosen index is mapped back to its key; an index outside the
		// list, including -1, throws.
		List<Integer> itemIds = new LinkedList<Integer>(ConfigManager.getInstance().getConf(PetAffixAttr.class).keySet());
		int index = Misc.getProbability(itemIds);
		if (index >= 0 && index < itemIds.size())
		{
			return itemIds.get(index);
		}else
			throw new RuntimeException("创建宠物随机星命有误!");		
	}
	
	
	public List<SPetZizhiSection> getSPetZizhiSectionsByRare(int rare)
	{
		List<SPetZizhiSection> petZizhiConfs = confPetZizhiSections.get(rare);
		// Unlike getPetSkillItems, an unknown rarity throws rather than returning null.
		if (null == petZizhiConfs)
			throw new RuntimeException("SPetZizhiSection is not exist by rare! rare:" + rare);
		
		return petZizhiConfs;
	}
	
	public static int getIdAndLevel(int elementId, int elementLevel)
	{
		// The level is zero-padded to three digits and appended to the id: (12, 5) gives 12005,
		// (12, 45) gives 12045 and (12, 123) gives 12123. A level of 1000 or more adds digits, and
		// a string beyond int range or with a minus sign inside, e.g. level -5 giving "1200-5",
		// makes Integer.valueOf throw NumberFormatException.
		StringBuffer idAndLevelStr = new StringBuffer();
		if(elementLevel<10){
			idAndLevelStr = idAndLevelStr.append(elementId).append("00").append(elementLevel);
		}
		else if(elementLevel<100){
			idAndLevelStr = idAndLevelStr.append(elementId).append("0").append(elementLevel);
		}
		else
			idAndLevelStr = idAndLevelStr.append(elementId).append(elementLevel);
		
		return Integer.valueOf(idAndLevelStr.toString());
	}	
	
	public static SPetControlSpeed getSPetControlSpeed(int speedUpLevel){
		Map<Integer, SPetControlSpeed> mapConf = ConfigManager.getInstance().getConf(SPetControlSpeed.class);
		// A missing table is logged and gives null here, while the soul and ying-ling getters
		// below throw instead.
		if(mapConf == null){
			logger.error("SPetControlSpeed is no exist！");
			return null;
		}
		return mapConf.get(speedUpLevel);
	}
	
	public static boolean isPetTalnetSKill(int skillId){
		SPetSkillitem conf = getSPetSkillItemConfig(skillId);
		if (null == conf)
			return false;
		// A skill qualifies only when its config exists and isTianfu equals 1.
		return (conf.isTianfu == 1);
	}
	
	/**
	 * 获得 宠物元神
	 * @return
	 */
	public SSoulItem getSSoulItem(int elementId){
		Map<Integer, SSoulItem> sSoulItems = ConfigManager.getInstance().getConf(SSoulItem.class);
		// A missing table throws NullPointerException, while an id absent from an existing table
		// gives null; the three getters below follow the same rule.
		if (sSoulItems == null) {
			throw new NullPointerException("宠物元神:PetManager 策划表SSoulItem不存在");	
		}
		return sSoulItems.get(elementId);
	}
	
	/**
	 * 获得宠物元神花费的配置
	 * @param soulLevel
	 * @return
	 */
	public SSoulCost getSSoulCost(int soulLevel){
		Map<Integer, SSoulCost> sSoulCosts = ConfigManager.getInstance().getConf(SSoulCost.class);
		if (sSoulCosts == null) {
			throw new NullPointerException("宠物元神:PetManager 策划表SSoulCost不存在");	
		}
		return sSoulCosts.get(soulLevel);
	}
	/**
	 * 获得宠物元神属性数值配置
	 * @param idAndLevel
	 * @return
	 */
	public SSoulAttri getSSoulAttri(int idAndLevel){
		Map<Integer, SSoulAttri> sSoulAttris = ConfigManager.getInstance().getConf(SSoulAttri.class);
		if (sSoulAttris == null) {
			throw new NullPointerException("宠物元神:PetManager 策划表SSoulAttri不存在");	
		}
		return sSoulAttris.get(idAndLevel);
	}
	
	/**
	 * 获得宠物英灵配置
	 * @param yinglingLevel
	 * @return
	 */
	public SPETYingLingConfig getSPETYingLingConfig(int yinglingLevel)
	{
		Map<Integer, SPETYingLingConfig> sPETYingLingConfigs = ConfigManager.getInstance().getConf(SPETYingLingConfig.class);
		if (sPETYingLingConfigs == null) {
			throw new NullPointerException("宠物元神:PetManager 策划表SPETYingLingConfig不存在");	
		}
		return sPETYingLingConfigs.get(yinglingLevel);
	}
	
}
