/*
 * Wraps one role's persisted xbean.XiaKeInfo record together with its SXiakeMonsterconfig entry,
 * and manages the record's ownership flags, skills, stamps and buffs. Each buff method builds a
 * ContinualBuff from a fixed template id and fills its effect map from config tables or evaluated
 * script expressions. It then adds the buff through a BuffXiakeImpl agent working on the same
 * record. Final attributes are recomputed by XiaKeImpl from those buffs, so online and createXiaKe
 * add every buff first and call updateAllFinalAttrs last.
 */
package ares.logic.xiake;

import ares.log.Logger;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffXiakeImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.camp.CampManager;
import ares.logic.camp.CampRole;
import ares.logic.effect.Module;
import ares.logic.effect.Role;
import ares.logic.effect.XiaKeImpl;
import ares.logic.faction.Property;
import ares.logic.faction.SCampOfficeConfig;
import ares.logic.item.BasicItem;
import ares.logic.item.SYinjiAttr;
import ares.logic.item.SYinjisuittype;
import ares.logic.item.XiakeStampItem;
import ares.logic.item.XiakeStampManager;
import ares.logic.item.taozhuangattribute;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.npc.XiaKeBreakAdditionAttr;
import ares.logic.skill.BuffArg;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.xiake.learnskills.SRefreshXiaKSkill;
import ares.logic.xiake.learnskills.XiaKeLearnSkill;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.script.JavaScript;
import ares.script.JsEngineFactory;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Item;
import xbean.Pod;
import xbean.XiakeLearnSkill;

import xdb.Procedure;

public class XiaKe {
	/**
	 * FOREVER and WEEKFREE are bit flags OR-ed into owntype, so one record can hold both; an
	 * owntype of 3 is both forever and week-free.
	 */
	public static final int FOREVER = 1;
	public static final int WEEKFREE = 2;
	/**
	 * Attribute ids collected in a HashSet, so the second adds of 1230 and 1240 leave the set
	 * unchanged.
	 */
	public static Set<Integer> clientAttrs = new HashSet<Integer>();
	static {
		clientAttrs.add(10);
		clientAttrs.add(30);
		clientAttrs.add(40);
		clientAttrs.add(140);
		clientAttrs.add(150);
		clientAttrs.add(80);
		clientAttrs.add(100);
		clientAttrs.add(810);
		clientAttrs.add(820);
		clientAttrs.add(110);
		clientAttrs.add(120);
		clientAttrs.add(130);
		clientAttrs.add(1230);
		clientAttrs.add(1240);
		clientAttrs.add(1250);
		clientAttrs.add(1300);
		clientAttrs.add(1260);
		clientAttrs.add(1310);
		clientAttrs.add(1230);
		clientAttrs.add(1240);
		clientAttrs.add(1800);
	}

	/**
	 * Resolves the record by its per-role key through the role's XiaKeColumn, passing the readonly
	 * flag on to the column.
	 */
	public static XiaKe getXiaKe(long roleId, int xiakekey, boolean readonly){
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleId, readonly);
		return xiakecol.getXiaKe(xiakekey);
	}
	
	/**
	 * Wraps the given bean as is, so every setter on the returned object writes into that same
	 * bean.
	 */
	public static XiaKe getXiaKe(long roleId, xbean.XiaKeInfo xiakeinfo, boolean readonly){
		return new XiaKe(roleId, xiakeinfo, readonly);
	}
	
	/**
	 * Returns null when the id has no config entry. Owntype and break level 1 are set before
	 * initSkill because refreshlockSkill reads both the week-free flag and the break level. Buffs
	 * are added before updateAllFinalAttrs so that the final attributes include them.
	 */
	public static XiaKe createXiaKe(long roleId, int xiakeId, int level, int owntype){
		SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
		if(xiakecfg == null){
			return null;
		}
		xbean.XiaKeInfo xiakeinfo = Pod.newXiaKeInfo();
		xiakeinfo.setId(xiakeId);
		xiakeinfo.setLevel(level);
		XiaKe xiake = XiaKe.getXiaKe(roleId,xiakeinfo, false);
		xiake.addOwnType(owntype);
		xiake.setBreakLv(1);
		xiake.initSkill();
		xiake.refreshBreakBuff();
		xiake.refreshAllLearnSkillBuff();
		xiake.addPassivitySkillBuff();
		xiake.updateAllFinalAttrs(roleId);
		return xiake;
	}

	private void initSkill() {
		// Every nonzero id in the config skill list is stored at level 1; zero entries are
		// skipped.
		List<Integer> skillIds = xiakecfg.skill;
		for (Integer skillIdObj : skillIds) {
			int skillId = skillIdObj.intValue();
			if (skillId == 0)
				continue;
			xiakeinfo.getSkills().put(skillId, 1);
		}
		this.refreshlockSkill();
	}

	private final Logger logger = Logger.getLogger(XiaKe.class);
	private final long roleId;
	private final xbean.XiaKeInfo xiakeinfo;
	private final boolean readonly;
	/**
	 * Stays null when the id is missing from config. The constructor only logs that case, and
	 * getXiakeName and getXiakeOrder dereference this field.
	 */
	public SXiakeMonsterconfig xiakecfg;
	
	public XiaKe(long roleId, xbean.XiaKeInfo xiakeinfo, boolean readonly){
		this.roleId = roleId;
		this.xiakeinfo = xiakeinfo;
		this.readonly = readonly;
		this.xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeinfo.getId());
		if(xiakecfg == null){
			logger.error("xiake id not exist ："+xiakeinfo.getId());
		}
	}
	
	public String getXiakeName(){
		return xiakecfg.getName();
	}
	
	public int getXiakeOrder(){
		return xiakecfg.getOrder();
	}
	
	public xbean.XiaKeInfo getXiakeinfo(){
		return xiakeinfo;
	}
	
	public BuffAgent getBuffAgent(){
		// Each call creates a new agent, but every agent works on the same bean.
		return new BuffXiakeImpl(roleId, xiakeinfo, readonly);
	}
	
	public void updateAllFinalAttrs(long roleId) {
		new XiaKeImpl(roleId, xiakeinfo).updateAllFinalAttrs();
	}
	
	public Role getEffectRole(){
		return new XiaKeImpl(roleId, xiakeinfo);
	}
	
	public int getId(){
		return xiakeinfo.getId();
	}
	
	public int getLevel(){
		return xiakeinfo.getLevel();
	}
	
	public int getBreakLv(){
		return xiakeinfo.getBreaklv();
	}
	
	public void setBreakLv(int level){
		xiakeinfo.setBreaklv(level);
	}
	
	/**
	 * Takes a snapshot of each id in Module.fightAttrTypeIds as read through the effect role, so
	 * later buff changes do not alter the returned map.
	 */
	public Map<Integer, Float> getL2Attrs(){
		Map<Integer, Float> l2attrs = new HashMap<Integer, Float>();
		Role exiake = getEffectRole();
		for(int attrId : Module.fightAttrTypeIds){
			l2attrs.put(attrId, exiake.getAttrById(attrId));
		}
		return l2attrs;
	}
	
	public void online(long roleId){
		// Calling offline first clears old buffs, effects and final attributes, so repeated online
		// calls rebuild the buffs rather than stacking them.
		offline();
		addPassivitySkillBuff();
		updateXiakeCampOfficeBuff(roleId);
		refreshBreakBuff();
		refreshAllLearnSkillBuff();
		refreshStampBuff();
		updateAllFinalAttrs(roleId);
	}
	
	/**
	 * Only derived data is cleared; skills, learned skills, stamps, owntype and break level are
	 * kept.
	 */
	public void offline(){
		xiakeinfo.getBuffxiake().getBuffs().clear();
		xiakeinfo.getEffects().clear();
		xiakeinfo.getFinalattrs().clear();
	}
	
	public int getKey(XiaKeColumn column) {
		return column.getXiakeKeyById(xiakeinfo.getId());
	}
	
	public Map<Integer,Integer> getAllSkillsLevel(){
		// Returns a copy, so callers can change it without touching the stored skills, unlike
		// getAllLearnSkillsLevel, which returns the live map.
		Map<Integer,Integer> skills = new HashMap<Integer,Integer>();
		skills.putAll(xiakeinfo.getSkills());
		
		return skills;
	}
	
	public Map<Integer, XiakeLearnSkill> getAllLearnSkillsLevel(){
		return xiakeinfo.getLearnskills();
	}
	
	public void addPassivitySkillBuff(){
		// All skills feed the single buff 500433. For each skill, the Buff5Arg effect scripts are
		// evaluated with the skill level bound to "skilllevela". When two skills write the same
		// effect key, the value from the skill iterated last wins.
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500433);
		if( null == buff )
		{
			logger.error("不存在的侠客被动技能buff : 500433");
			return;
		}
		// The params map is reused across skills; only "skilllevela" is overwritten on each pass.
		Map<String,Object> params = new HashMap<String,Object>();
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		Map<Integer,Integer> skills = this.getXiakeinfo().getSkills();
		
		for(Integer skillId:skills.keySet())
		{
		// A failure for one skill, including a missing skill config dereferenced inside the try,
		// is logged and the loop moves on to the next skill.
		try {
			
			
				params.put("skilllevela", skills.get(skillId));
				BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
				BuffArg buffarg = skillConf.getBuff5Arg();
				if( null == buffarg )
					continue;

				for( Map.Entry<Integer, JavaScript> entry : buffarg.effectJsMap.entrySet() )
				{
					buff.getEffects().put(entry.getKey(),
							engine.ParseStr(entry.getValue().getJavaScriptString(), params)
									.floatValue());
				}
			} catch (Exception ex) {
				Module.logger.error("加载侠客被动技能buff出错，技能ID：" + skillId, ex);
			}
		}
		// The buff is added even when no skill contributed an effect.
		BuffAgent xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		xiakeAgent.addCBuff(buff);
	}
	
	public void refreshBreakBuff(){
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500449);
		if( null == buff )
		{
			logger.error("不存在的侠客突破buff : 500449");
			return;
		}
		
		// Effect values come from the break-level table for the current break level; entries whose
		// id or amount is zero or negative are skipped.
		ArrayList<XiaKeBreakAdditionAttr> breakBuffAttr = XiakeManager.getBreakBuffAttr(getBreakLv()).getAttr();
		for(XiaKeBreakAdditionAttr attr:breakBuffAttr){
			if(attr.getAttrid()<=0||attr.getAttrnum()<=0)continue;
			buff.getEffects().put(attr.getAttrid(), (float)attr.getAttrnum());
		}
		BuffAgent xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		xiakeAgent.addCBuff(buff);
	}
	
	public void refreshStampBuff() {
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500525);
		if( null == buff )
		{
			logger.error("不存在的侠客印记buff : 500525");
			return;
		}
		// The stamp buff 500525 holds both the per-stamp effects and the suit effects produced by
		// getStampEffects.
		buff.getEffects().putAll(getStampEffects());
		BuffXiakeImpl xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		xiakeAgent.addCBuff(buff);
	}

	private Map<Integer, Float> getStampEffects() {
		Map<Integer, Float> effects = new HashMap<Integer, Float>();
		Map<Integer, Item> stamps = this.getXiakeinfo().getStamps();
		// Stamps that do not convert to a XiakeStampItem are skipped. Each remaining item writes
		// into the shared effects map, and the suit effects from getSuitIds are written into it
		// last.
		for(Map.Entry<Integer, Item> entry : stamps.entrySet()){
			BasicItem basicItem = ares.logic.item.Module.getInstance().getItemManager().toBasicItem(entry.getValue());
			if(null != basicItem && basicItem instanceof XiakeStampItem){
				XiakeStampItem xiakeStampItem = XiakeStampItem.class.cast(basicItem);
				xiakeStampItem.getStampEffects(effects);
			}
		}
		XiakeStampManager.getStampSuitEffects(getSuitIds(), effects);
		return effects;
	}
	
	public void removeSkillBuff(int skillid)
	{
		BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillid);
		// Only the first buff arg identifies the learned-skill buff, matching the buff that
		// refreshLearnSkillBuff adds.
		BuffArg[] buffargs = skillConf.getBuffArgs();
		if( null == buffargs )
		{
			XiakeManager.logger.error("技能skillid: " + skillid + "不存在侠客学习技能buff" );
			return;
		}
		BuffAgent xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		xiakeAgent.removeCBuff(buffargs[0].buffId);
	}
	
	public void refreshAllLearnSkillBuff(){
		
		for(XiakeLearnSkill xiakeskill : getAllLearnSkillsLevel().values())
		{
			refreshLearnSkillBuff(xiakeskill.getSkillid());
		}
	}
	
	public void removeAllLearnSkillBuff(){
		
		for(XiakeLearnSkill xiakeskill : getAllLearnSkillsLevel().values())
		{
			removeSkillBuff(xiakeskill.getSkillid());
		}
	}
	
	public void refreshLearnSkillBuff(int skillid)
	{
		// Skills that checkXiaKeLearnSkillInBattle reports true for get no buff here.
		if(XiakeManager.checkXiaKeLearnSkillInBattle(skillid))return;
		BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillid);
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		BuffArg[] buffargs = skillConf.getBuffArgs();
		if( null == buffargs )
		{
			XiakeManager.logger.error("技能skillid: " + skillid + "不存在侠客学习技能buff" );
			return;
		}
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(buffargs[0].buffId);
		try {
			
			
				
				
				if( null == buff )
				{
					logger.error("不存在的侠客学习技能buff : " + buffargs[0].buffId);
					return;
				}

				// Scripts are evaluated with null params, so they get no skill-level binding,
				// unlike the passive buff.
				for( Map.Entry<Integer, JavaScript> entry : buffargs[0].effectJsMap.entrySet() )
				{
					buff.getEffects().put(entry.getKey(),
							engine.ParseStr(entry.getValue().getJavaScriptString(), null)
									.floatValue());
				}
		
			} catch (Exception ex) {
				Module.logger.error("加载侠客学习技能buff出错，技能ID：" + skillid, ex);
			}
	
		
		BuffAgent xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		xiakeAgent.addCBuff(buff);
	}
	
	public boolean isWeekFree(){
		return (getOwnType() & WEEKFREE)>0;
	}
	
	public boolean isForever(){
		return (getOwnType() & FOREVER)>0;
	}
	
	/**
	 * The record is usable while either the forever bit or the week-free bit is set.
	 */
	public boolean checkCanUse(){
		
		return isForever() || isWeekFree();
	}
	
	public void removeOwnType(int type){
		// Clears only the given bits; with owntype 3, removing WEEKFREE gives 3 & ~2 = 1.
		xiakeinfo.setOwntype(getOwnType() & ~type);
	}
	
	public int getOwnType(){
		return xiakeinfo.getOwntype();
	}
	
	public void addOwnType(int type){
		// OR-ing makes repeated adds of the same flag harmless.
		xiakeinfo.setOwntype(getOwnType() | type);
	}
	
	public void sendRefreshXiaKeData(int xiakeKey){
		SRefreshXiaKeData send = new SRefreshXiaKeData();
		send.xiakekey = xiakeKey;
		send.owntype = this.getOwnType();
		CommonUtil.sendProtocol(roleId,send);
	}
	
	public void sendExpirationXiaKeMail(long roleId) {
		// The expiry mail (template 189) goes out only when the week-free bit is clear; the
		// record's name fills parameter slot 3.
		if(isWeekFree())return;
		Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
		mailParams.put(3, Message.getStringList(getXiakeName()));
		MailManager.getInstance().pSendWhileCommit(roleId, 189,mailParams);
	}
	
	public void updateXiakeCampOfficeBuff(long roleid)
	{
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(506022);
		if( null == buff )
		{
			logger.error("不存在的侠客被动技能buff : 500433");
			return;
		}
		BuffAgent xiakeAgent = new BuffXiakeImpl(roleId, this.getXiakeinfo(), false);
		CampRole campRole = CampRole.getCampRole(roleid, true);
		// The office config comes from the camp position of the roleid parameter, while the buff
		// agent uses the roleId field.
		SCampOfficeConfig campOfficeConfig = CampManager.getInstance().getSCampOfficeConfig(campRole.getPosition());
		// A position with no office config adds no buff.
		if(null == campOfficeConfig)return;
		for(Property property : campOfficeConfig.propertylist){
			// Configured amounts are stored in thousandths, so 1500 becomes an effect of 1.5.
			buff.getEffects().put(property.propertyid, Conv.toFloat(property.propertynum/1000.0f));
		}
		xiakeAgent.addCBuff(buff);
	}
	
	public void refreshlockSkill(){
		
		SXiakeMonsterconfig conf = ConfigManager.getInstance()
	    					.getConf(
	    							SXiakeMonsterconfig.class)
    					.get(xiakeinfo.getId());
		// Unlike the constructor, a missing config here throws instead of only logging.
		if(null == conf)throw new RuntimeException("SXiaKeBreakUp 不存在!!! xiakeId:"+xiakeinfo.getId());
		
		int jxSkill1 = conf.getJXSkill1();
		int jxSkill2 = conf.getJXSkill2();
		
		// Week-free records get both JX skills whatever their break level. Otherwise each skill is
		// granted only once break level reaches its condition; with JXCondition1 at 3, break level
		// 2 removes jxSkill1 and break level 3 puts it back. Each put resets an existing skill's
		// level to 1.
		if(isWeekFree()){
			if(jxSkill1!=0)xiakeinfo.getSkills().put(jxSkill1, 1);
			if(jxSkill2!=0)xiakeinfo.getSkills().put(jxSkill2, 1);
		}else{
			if(getBreakLv() >= conf.getJXCondition1() && jxSkill1!=0 )xiakeinfo.getSkills().put(jxSkill1, 1);
			else xiakeinfo.getSkills().remove(jxSkill1);
			
			if(getBreakLv() >= conf.getJXCondition2() && jxSkill2 != 0)xiakeinfo.getSkills().put(jxSkill2, 1);
			else xiakeinfo.getSkills().remove(jxSkill2);
		}
	}
	
	public void setLingFuSchemeId(int id){
		xiakeinfo.setLingfuid(id);
	}
	
	public int getLingfuSchemeId() {
		int lingfuid = xiakeinfo.getLingfuid();
		if (lingfuid == 0) {
			// no scheme chosen yet: fall back to scheme 1001 if the role has it
			LingFuRole.Scheme scheme = LingFuRole.getLinfFuRole(roleId, readonly).getScheme(1001);
			// The fallback is stored in the bean only when scheme 1001 exists; otherwise 0 is
			// returned and nothing is written.
			if (scheme != null) {
				xiakeinfo.setLingfuid(1001);
				lingfuid = 1001;
			}
		}
		return lingfuid;
	}
	
	public void addXiakeStamp(XiakeStampItem xiakeStampItem, int position){
		// Keyed by position, so a stamp placed at an occupied position replaces the previous one.
		xiakeinfo.getStamps().put(position, xiakeStampItem.getDataItem().toBean());
	}
	
	public List<Integer> getSuitIds(){
		List<Integer> suitIds = new LinkedList<>();
		Map<Integer, Integer> suitTypes = new HashMap<>();
		// First pass counts stamps per yinji type; stamp items without an SYinjiAttr row are
		// logged and not counted.
		for(Map.Entry<Integer, Item> entry : xiakeinfo.getStamps().entrySet()){
			Item item = entry.getValue();
			BasicItem basicItem = ares.logic.item.Module.getInstance().getItemManager().toBasicItem(item);
			if(!(basicItem instanceof XiakeStampItem)){
				continue;
			}
			XiakeStampItem stampItem = XiakeStampItem.class.cast(basicItem);
			SYinjiAttr config = XiakeStampManager.getSyinjiAttrByItemid(stampItem.getItemid());
			if(config == null){
				XiakeStampManager.logger.error("SyinjiAttr表中未找到对应道具,itemid=" + stampItem.getItemid() + ",roleId=" + roleId);
				continue;
			}
			int type = config.getYinjitype();
			Integer value = suitTypes.get(type);
			if(value == null){
				value = 0;
			}
			suitTypes.put(type, value+1);
		}
		for(Map.Entry<Integer, Integer> entry : suitTypes.entrySet()){
			SYinjisuittype conf = XiakeStampManager.getSYinjisuitByType(entry.getKey());
			if(conf == null){
				XiakeStampManager.logger.error("SYinjisuittype策划表未找到对应配置信息,id=" + entry.getKey() + ",roleId=" + roleId);
				continue;
			}
			int num = entry.getValue();
			int suitId = 0;
			// Picks the suit of the last list entry whose activate value is at or below the count.
			// With entries (2, A) and (4, B), a count of 3 yields A and a count of 5 yields B. A
			// count below every threshold leaves suitId at 0, and no suit is added.
			for(taozhuangattribute suitConf : conf.getTaozhuanglist()){
				if(suitConf.activate <= num){
					suitId = suitConf.getSuit();
				}
			}
			if(suitId > 0){
				suitIds.add(suitId);
			}
		}
		return suitIds;
	}

	public Map<Integer, Octets> getXiakeStampInfos() {
		Map<Integer, Octets> stampMaps = new HashMap<Integer, Octets>();
		// Builds tip data keyed by stamp position; entries that do not convert to a BasicItem are
		// left out.
		for(Map.Entry<Integer, Item> entry : xiakeinfo.getStamps().entrySet()){
			BasicItem basicItem = ares.logic.item.Module.getInstance().getItemManager().toBasicItem(entry.getValue());
			if(basicItem != null){
				XiakeStampItem stampItem = XiakeStampItem.class.cast(basicItem);
				stampMaps.put(entry.getKey(), stampItem.getTips());
			}
		}
		return stampMaps;
	}

	public boolean hasSameSignSkill(int sign) {
		// Returns true at the first learned skill whose SHuobanPassiveSkillupgrade sign equals the
		// given sign, logging that skill id.
		for(XiakeLearnSkill learnskill:getAllLearnSkillsLevel().values()){
			SHuobanPassiveSkillupgrade config = ConfigManager.getInstance()
	        					.getConf(
	        							SHuobanPassiveSkillupgrade.class)
		    					.get(learnskill.getSkillid());
			if(config.sign == sign) {
				XiakeManager.logger.error("该侠客已学习同类型技能， skillid: " + learnskill.getSkillid());
				return true;
			}
		}
		return false;
	}

	public void sendSRefreshXiaKSkill(int xiakekey, int operatingtype) {
        final SRefreshXiaKSkill snd = new SRefreshXiaKSkill();
        // The operation type is narrowed to a byte for the protocol. The skill snapshot is taken
        // when this method runs, and psendWhileCommit hands it over for sending with the
        // procedure's commit.
        snd.operatingtype = Conv.toByte(operatingtype);
        snd.xiakekey = xiakekey;
        snd.skills.putAll(getXiakeLearnSkillInfos());
        Procedure.psendWhileCommit(roleId, snd);
	}

	public HashMap<Integer, XiaKeLearnSkill> getXiakeLearnSkillInfos() {
		HashMap<Integer, XiaKeLearnSkill> tmp = new HashMap<Integer, XiaKeLearnSkill>();
        // Copies only id and experience into protocol beans, using the same keys as the stored
        // learned-skill map.
        for (Map.Entry<Integer, XiakeLearnSkill> learnskill: this.getAllLearnSkillsLevel().entrySet()) {
            final XiaKeLearnSkill skill = new XiaKeLearnSkill();
            skill.skillexp = learnskill.getValue().getSkillexp();
            skill.skillid = learnskill.getValue().getSkillid();
            tmp.put(learnskill.getKey(), skill);
        }
		return tmp;
	}
}
