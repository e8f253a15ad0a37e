/*
 * Wraps one role's stored partner column and manages its partners: lookup, adding, removing,
 * formation plans, the active fight list and client sync messages. Instances come only from
 * getXiaKeColumn, and the private constructor always runs the week-free refresh, so building a
 * column can itself add or drop partners. Partners are stored under their config id, so a
 * partner's key and id are the same number throughout. Changes to the fight list go through
 * setFightXiaKes, which resends the battle list and, after commit, pushes it to the team. The top
 * four partner scores plus the LingFu maximum form the total score used for ranking.
 */
package ares.logic.xiake;

import ares.log.LogDataType;
import ares.log.LogManager;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.RefreshReadPosManager;
import ares.logic.effect.Role;
import ares.logic.event.Poster;
import ares.logic.event.XiaKeAddEvent;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.FreePartnerConfig;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.ranklist.RankType;
import ares.logic.ranklist.SGetMaxFightXiakeList;
import ares.logic.ranklist.XiakeScoreInfo;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.robot.RobotManager;
import ares.logic.role.PCalFightPower;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.learnskills.XiaKeLearnSkill;
import ares.logic.xiake.lingfu.LingFuRole;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.ForMationPlan;
import xbean.MarshalXiakeScoreRecord;
import xbean.Pod;
import xbean.XiakeLearnSkill;
import xbean.xiakeScoreRankList;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties;
import xtable.Xiakecolumns;
import xtable.Xiakescorelist;

public class XiaKeColumn {
	/**
	 * Owning role; every protocol, mail, log and procedure started here targets it.
	 */
	final long roleId;
	/**
	 * Backing bean; in readonly mode it may be a fresh bean that was never stored.
	 */
	final xbean.XiaKeColumn xcolumn;
	/**
	 * Chooses select or get when loading and is passed on to every XiaKe wrapper. In week-free
	 * handling it also decides whether removals send protocols, mails and logs.
	 */
	final boolean readonly;
	/**
	 * Return codes of the three-argument addXiaKe; ADD_CONVERT means the partner was already owned
	 * forever and token items were granted instead.
	 */
	public static final int ADD_ERROR = -1;
	public static final int ADD_NORMAL = 1;
	public static final int ADD_CONVERT = 2;
	/**
	 * Throws when the role has no level record. Readonly mode reads with select and, if no record
	 * exists, uses a new data bean without storing it. Write mode reads with get and inserts a new
	 * column under roleId, so later reads find it.
	 */
	public static  XiaKeColumn getXiaKeColumn(long roleId,boolean readonly){
		if(Properties.selectLevel(roleId)==null){
			throw new IllegalArgumentException("构造XiaKeColumn时，角色 "+roleId+" 不存在。");
		}
		xbean.XiaKeColumn xiakecol = null;
		if(readonly){
			xiakecol = Xiakecolumns.select(roleId);
		}else{
			xiakecol = Xiakecolumns.get(roleId);
		}
		if(xiakecol==null){
			if(readonly){
				xiakecol= xbean.Pod.newXiaKeColumnData();
			}else{
				xiakecol = xbean.Pod.newXiaKeColumn();
				Xiakecolumns.insert(roleId,xiakecol);
			}
		}
		return new XiaKeColumn(roleId,xiakecol,readonly);
	}
	/**
	 * Runs the week-free refresh on every construction, so a call to getXiaKeColumn may change the
	 * partner set.
	 */
	private XiaKeColumn(long roleId,xbean.XiaKeColumn xcolumn,boolean readonly){
		this.roleId=roleId;
		this.xcolumn=xcolumn;
		this.readonly=readonly;
		handleWeekFreeXiake();
	}
	/**
	 * Returns null for an unknown key; otherwise wraps the bean with this column's readonly flag.
	 */
	public XiaKe getXiaKe(int key){
		xbean.XiaKeInfo xiakeinfo = xcolumn.getXiakes().get(key);
		if(xiakeinfo==null) return null;
		return XiaKe.getXiaKe(roleId, xiakeinfo, readonly);
	}
    /**
     * 判断某个角色是否拥有某个id的xiake
     */
    public boolean haveThisXiaKe(int id){
    	return null != getXiaKeById(id);
    }
    
    public List<Integer> getWeekFreeXiakes(){
    	return xcolumn.getWeekfreexiakes();
    }

    /**
     * 根据xiake的id 获取 xiake
     */
    public XiaKe getXiaKeById(int id){
    	for (xbean.XiaKeInfo xiaKeInfo : xcolumn.getXiakes().values()) {
        	if (xiaKeInfo.getId() == id) {
        		return XiaKe.getXiaKe(roleId, xiaKeInfo, readonly);
			}
		}
    	return null;
    }
    
    /**
     * Returns the id unchanged because the private addXiaKe stores each bean under getId().
     */
    public int getXiakeKeyById(int id) {
    	return id;
    }
    
    /**
     * put replaces any bean already stored under the same id; the returned id is the map key.
     */
    private int addXiaKe(xbean.XiaKeInfo xiakeinfo){
    	xcolumn.getXiakes().put(xiakeinfo.getId(), xiakeinfo);
    	return xiakeinfo.getId();
    }
    
    public xbean.XiaKeInfo removeXiaKe(int xiakekey, XiaKe xiaKe, String reason, boolean isSendMail) {
        // Returns the removed bean, or null if the key was absent; the steps after this still run.
        xbean.XiaKeInfo removeXiaKe = xcolumn.getXiakes().remove(xiakekey);
        // Membership is checked before the fight list is edited, so the battle list is resent only
        // when the removed partner was fighting.
        boolean inFight = xcolumn.getFightxiakes().contains(xiakekey);
        removeFromFightXiaKes(xiakekey);
        removeFromPlans(xiakekey);
        if (inFight) {
        	sendSXiakeBattleList();
        }
        if(isSendMail) {
        	// xiaKe is used only here, so it may be null when isSendMail is false.
        	xiaKe.sendExpirationXiaKeMail(this.roleId);
        }
        CommonUtil.sendProtocol(roleId, new SRemoveXiaKe(xiakekey));
        // 扣除伙伴 记录点位日志
        LogDataType.CUSTOMIZE_PARTNER_REDUCE.logWhileCommit(roleId, xiakekey, reason);
        CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.XIAKE_SUB));
        return removeXiaKe;
    }
    
    private void removeFromFightXiaKes(int xiakeKey) {
    	// Boxing selects List.remove(Object); a plain int would call remove(int index) and drop
    	// whatever sits at that position.
    	xcolumn.getFightxiakes().remove(Integer.valueOf(xiakeKey));
    }

    private void removeFromPlans(int xiakeKey) {
		for (ForMationPlan forMationPlan : xcolumn.getFormationplan().values()) {
			forMationPlan.getFightxiakes().remove(Integer.valueOf(xiakeKey));
		}
    }
    
    public Map<Integer, XiaKe> getAllXiaKes(){
        final Map<Integer,XiaKe> xiakes=new HashMap<Integer,XiaKe>();
        for(Map.Entry<Integer, xbean.XiaKeInfo> entry : xcolumn.getXiakes().entrySet()){
        	xiakes.put(entry.getKey(), XiaKe.getXiaKe(roleId, entry.getValue(), readonly));
        }
        return xiakes;
    }
    
    public int getSize(){
    	return xcolumn.getXiakes().size();
    }
    
    /**
     * Accepts plan slots 0, 1 and 2, and -1 for no plan. addToFightList never creates a plan for
     * -1, and changeFormationPlan stores only an empty list under it.
     */
    public boolean checkFormationPlanIndex(int formationIndex) {
    	if (0 != formationIndex && 1 != formationIndex && 2 != formationIndex && -1 != formationIndex) {
    		return false;
    	}
    	return true;
    }

    /**
     * Builds the plan from the request, dropping duplicates and any key that is unknown or fails
     * checkCanUse. For example, [5, 5, 7, 9] with 9 unusable becomes [5, 7]. The plan replaces the
     * one stored at that slot. When the slot is the active formation, the result also becomes the
     * fight list.
     */
    public boolean changeFormationPlan(List<Integer> fightxiakes, int formationIndex) {
    	if (!checkFormationPlanIndex(formationIndex)) {
    		return false;
    	}
    	if (-1 == formationIndex && CommonUtil.isNotEmpty(fightxiakes)) {
    		XiakeManager.logger.error("change xiake planIndex is error! null plan fightxiakes is not empty! formationIndex:"+formationIndex+",fightxiakes:"+fightxiakes);
    		return false;
    	}
    	List<Integer> finalFightxiakes = new LinkedList<Integer>();
    	for (Integer xiakekey : fightxiakes) {
    		if (finalFightxiakes.contains(xiakekey)) {
    			continue;
    		}
    		XiaKe xiake = getXiaKe(xiakekey);
    	    //当伙伴处于下阵或未获得或被其他人获得时 不能上阵 
    		if(null == xiake || !xiake.checkCanUse()) {
    			continue;
    		}
    		finalFightxiakes.add(xiakekey);
    	}
    	// The limit of four is checked after filtering, so six requested keys with two duplicates
    	// still pass.
    	if (finalFightxiakes.size() > 4) {
    		return false;
    	}
    	ForMationPlan plan = Pod.newForMationPlan();
    	plan.getFightxiakes().addAll(finalFightxiakes);
    	xcolumn.getFormationplan().put(formationIndex, plan);
    	if (formationIndex == xcolumn.getFormationindex()) {
    		setFightXiaKes(finalFightxiakes,true);
    	}
    	SChangeXiakeBattleList msg = new SChangeXiakeBattleList();
    	msg.formationindex = formationIndex;
    	msg.fighterlist.addAll(finalFightxiakes);
    	Procedure.psendWhileCommit(this.roleId, msg);
    	return true;
    }
    
    /**
     * Replaces the stored fight list wholesale, then sends the battle list to the role. After
     * commit, the role's partners are sent to every team member if the role leads a team,
     * otherwise only to the role.
     */
    public boolean setFightXiaKes(List<Integer> fightxiakes, boolean showMsg) {
    	Set<Integer> oldFightXiakes = new HashSet<Integer>();
    	oldFightXiakes.addAll(xcolumn.getFightxiakes());
    	oldFightXiakes.removeAll(fightxiakes);
    	xcolumn.getFightxiakes().clear();
    	xcolumn.getFightxiakes().addAll(fightxiakes);
    	sendSXiakeBattleList();
    	Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				List<Long> roleids = new ArrayList<Long>();
				Team team = TeamManager.selectTeamByRoleId(roleId);
				if (null == team || !team.isTeamLeader(roleId)) {
					roleids.add(roleId);
				}
				else {
					roleids.addAll(team.getAllMemberIds());
				}
				TeamManager.sendLeaderXiakeBattleList(roleids,roleId);
				return true;
			} 
		});
    	return true;
    }
    
    /**
     * Filtering happens at read time because the stored list can still hold keys that are gone or
     * that XiakeManager.chechNotCanBattle rejects.
     */
    public List<XiaKe> getFightXiaKes() {
    	List<XiaKe> xiakes = new LinkedList<XiaKe>();
    	for (int xiakeId : xcolumn.getFightxiakes()) {
    		XiaKe xiake = getXiaKe(xiakeId);
    		//当伙伴处于下阵或未获得或被其他人获得时 不能上阵 
    		if(null == xiake || !xiake.checkCanUse() || XiakeManager.chechNotCanBattle(xiakeId, roleId, true)) {
    			continue;
    		}
    		xiakes.add(xiake);
    	}
    	return xiakes;
    }
    
    /**
     * Describes up to four partners in the order given by sortMapByValue, with stamps and learned
     * skills when the wrapper exists. An empty column gives an empty list. iscross false leaves
     * the field at its default.
     */
    public SGetMaxFightXiakeList createMaxFightXiakeList(long roleid, boolean iscross) {
    	ArrayList<XiakeScoreInfo> xiakeScoreInfoList = new ArrayList<XiakeScoreInfo>();
    	Map<Integer, xbean.XiaKeInfo> xiakes = sortMapByValue(xcolumn.getXiakes());
    	int size=Math.min(4, xiakes.size());
    	int times = 0;
    	Iterator<Integer> it = xiakes.keySet().iterator();
    	while (it.hasNext()){
    		Integer key=it.next();
    		XiakeScoreInfo info= new XiakeScoreInfo();
    		info.xiakekey=key;
    		info.xiakeid=xiakes.get(key).getId();
    		info.score=xiakes.get(key).getScore();
    		info.breaklv=xiakes.get(key).getBreaklv();
    		XiaKe xiake = getXiaKe(key);
    		if(xiake != null) {
    			info.stamps.putAll(xiake.getXiakeStampInfos());
    			info.skills.putAll(xiake.getXiakeLearnSkillInfos());
    		}
    		xiakeScoreInfoList.add(info);
    		// times counts entries already added; for example, with seven partners size is 4 and
    		// the loop stops after the fourth.
    		if(++times >= size){
    			break;
    		}
    	}
    	SGetMaxFightXiakeList list = new SGetMaxFightXiakeList();
    	list.roleid = roleid;
    	list.rolename = Properties.selectRolename(roleid);
    	list.xiakescoreinfolist = xiakeScoreInfoList;
    	list.serverid = ConfigManager.getGsZoneId();
    	if(iscross) {
    		list.iscross = 1;
    	}
    	list.lingfuinfolist.addAll(LingFuRole.getLinfFuRole(roleid, true).getMaxScoreLingFuProto());
    	return list;
    }


	/**
	 * Null or empty input yields an empty map. Otherwise entries are ordered by
	 * MapValueComparator, and the LinkedHashMap keeps that order for iteration.
	 */
	public static Map<Integer, xbean.XiaKeInfo> sortMapByValue(Map<Integer, xbean.XiaKeInfo> oriMap) {
		Map<Integer, xbean.XiaKeInfo> sortedMap = new LinkedHashMap<Integer, xbean.XiaKeInfo>();
		if ((oriMap != null) && (!oriMap.isEmpty())) {
			List<Map.Entry<Integer, xbean.XiaKeInfo>> entryList = new ArrayList<Map.Entry<Integer, xbean.XiaKeInfo>>(oriMap.entrySet());
			Collections.sort(entryList, new MapValueComparator());

			Iterator<Map.Entry<Integer, xbean.XiaKeInfo>> iter = entryList.iterator();
			Map.Entry<Integer, xbean.XiaKeInfo> tmpEntry = null;
			while (iter.hasNext()) {
				tmpEntry = iter.next();
				sortedMap.put(tmpEntry.getKey(), tmpEntry.getValue());
			}
		}
		return sortedMap;
	}

    
    /**
     * Adds a partner to the active plan and makes that plan the fight list. A missing plan is
     * created unless the index is -1, where nothing happens. Keys already present and plans
     * already holding four are left unchanged.
     */
    public void addToFightList(int xiakekey) {
    	ForMationPlan plan = xcolumn.getFormationplan().get(xcolumn.getFormationindex());
    	if (plan == null && xcolumn.getFormationindex() != -1) {
    		plan = Pod.newForMationPlan();
    		xcolumn.getFormationplan().put(xcolumn.getFormationindex(), plan);
    	}
    	if (null == plan) {
    		return;
    	}
    	if (plan.getFightxiakes().contains(xiakekey)) {
    		return;
    	}
    	if (plan.getFightxiakes().size() >= 4) {
    		return; //上阵已满 直接返回
    	}
    	plan.getFightxiakes().add(xiakekey);
    	setFightXiaKes(plan.getFightxiakes(), false);
    	SChangeXiakeBattleList msg = new SChangeXiakeBattleList();
    	msg.formationindex = xcolumn.getFormationindex();
    	msg.fighterlist.addAll(plan.getFightxiakes());
    	Procedure.psendWhileCommit(this.roleId, msg);
    }
    
    /**
     * Sends partners in messages of at most 200. For example, 450 partners go out as 200, 200 and
     * 50. Inside a transaction they are sent at commit, otherwise immediately. isOnline clears the
     * attribute maps, which the later battle list in sendSXiakeListOnline still carries for
     * fighters.
     */
    public void sendSXiakeList(boolean isOnline){  
        Collection<Integer> values = xcolumn.getXiakes().keySet();  
        SXiakeList snd = new SXiakeList();  
        for(Integer key : values) {  
        	XiaKeInfo info = getXiakeInfo(key);
        	if (isOnline) {
				info.datas.clear();
			}
            snd.xiakes.add(info);
            if(snd.xiakes.size()>=200){
            	if (null != Transaction.current()) {
					Procedure.psendWhileCommit(this.roleId, snd);
				}
				else {
					Onlines.getInstance().send(roleId, snd);
				}
            	snd = new SXiakeList();
            }
        }  
        if (snd.xiakes.size() > 0) {
        	if (null != Transaction.current()) {
				Procedure.psendWhileCommit(this.roleId, snd);
			}
			else {
				Onlines.getInstance().send(roleId, snd);
			}
        }
    }  
    
    /**
     * Always sends slots 0, 1 and 2, with an empty list for any missing plan. Slot -1 is never
     * included, though the active index may be -1.
     */
    private void sendSXiakeFormationPlan() {
        SFormationPlanMap sFormationPlanMap = new SFormationPlanMap();
        ForMationPlan formationPlan0 = xcolumn.getFormationplan().get(0);
        SFormationPlan sFormationPlan0 = new SFormationPlan();
        if (formationPlan0 != null) {
            sFormationPlan0.fighterlist.addAll(formationPlan0.getFightxiakes());
        }
        sFormationPlanMap.plan.put(0, sFormationPlan0);
        ForMationPlan formationPlan1 = xcolumn.getFormationplan().get(1);
        SFormationPlan sFormationPlan1 = new SFormationPlan();
        if (formationPlan1 != null) {
            sFormationPlan1.fighterlist.addAll(formationPlan1.getFightxiakes());
        }
        sFormationPlanMap.plan.put(1, sFormationPlan1);
        ForMationPlan formationPlan2 = xcolumn.getFormationplan().get(2);
        SFormationPlan sFormationPlan2 = new SFormationPlan();
        if (formationPlan2 != null) {
            sFormationPlan2.fighterlist.addAll(formationPlan2.getFightxiakes());
        }
        sFormationPlanMap.plan.put(2, sFormationPlan2);
        sFormationPlanMap.formationindex = xcolumn.getFormationindex();
        if (null != Transaction.current()) {
			Procedure.psendWhileCommit(roleId, sFormationPlanMap);
		}
		else {
			Onlines.getInstance().send(roleId, sFormationPlanMap);
		}
    }

    /**
     * Keys in the fight list with no stored bean are skipped rather than sent.
     */
    public void sendSXiakeBattleList(){  
        SXiakeBattleList snd = new SXiakeBattleList();  
        List<Integer> keys = xcolumn.getFightxiakes();
        for(Integer xiakekey : keys) {
        	xbean.XiaKeInfo xiaKeInfo = xcolumn.getXiakes().get(xiakekey);
        	if (xiaKeInfo != null) {
				snd.myxiakebattlelist.add(getXiakeInfo(xiakekey));
			}
        }
        if (null != Transaction.current()) {
			Procedure.psendWhileCommit(roleId, snd);
		}
		else {
			Onlines.getInstance().send(roleId, snd);
		}
    }  
    
    /**
     * Same content as sendSXiakeBattleList, but returned for the caller to send, for example to
     * team members.
     */
    public SLeaderXiakeBattleList getLeaderXiakeBattleList() {  
        SLeaderXiakeBattleList snd = new SLeaderXiakeBattleList();  
        List<Integer> keys = xcolumn.getFightxiakes();
        for(Integer xiakekey : keys) {
        	xbean.XiaKeInfo xiaKeInfo = xcolumn.getXiakes().get(xiakekey);
        	if (xiaKeInfo != null) {
				snd.myxiakebattlelist.add(getXiakeInfo(xiakekey));
			}
        }
        return snd;
    }  
    
    /**
     * Fight power is recalculated only after every partner has run its online step.
     */
    public void online() {
    	for (XiaKe xiake : getAllXiaKes().values()) {
    		xiake.online(roleId);
    	}
    	CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.XIAKE_ONLINE));
    }
    /**
     * Sends the lightweight full list first, then the plans and active index, then the battle list
     * with full attributes for fighters.
     */
    public void sendSXiakeListOnline(){
    	sendSXiakeList(true);
    	sendSXiakeFormationPlan();
    	sendSXiakeBattleList();
    }
    public void offline() {
    	for (XiaKe xiake : getAllXiaKes().values()) {
    		xiake.offline();
    	}
    }

	public xbean.XiaKeColumn getXbean() {
		return xcolumn;
	}
	
	/**
	 * Returns null when the key is unknown. infight is set to 1 only for keys in the fight list.
	 * Attribute values come from the partner's effect role, one for each id in XiaKe.clientAttrs.
	 */
	public XiaKeInfo getXiakeInfo(int xiakekey) {
		XiaKeInfo sXiaKeInfo = new XiaKeInfo();
		sXiaKeInfo.xiakekey = xiakekey;
		XiaKe xiake = getXiaKe(xiakekey);
		if (xiake == null) {
			return null;
		}
		sXiaKeInfo.xiakeid = xiake.getId();
		sXiaKeInfo.level = xiake.getLevel();
		if (xcolumn.getFightxiakes().contains(xiakekey)) {
			sXiaKeInfo.infight = 1;
		}
		sXiaKeInfo.score = xiake.getXiakeinfo().getScore();
		sXiaKeInfo.skills.putAll(xiake.getXiakeinfo().getSkills());
		for (Map.Entry<Integer, XiakeLearnSkill> learnskill : xiake.getXiakeinfo().getLearnskills().entrySet()) {
			XiaKeLearnSkill skill = new XiaKeLearnSkill();
			skill.skillid = learnskill.getValue().getSkillid();
			skill.skillexp = learnskill.getValue().getSkillexp();
			sXiaKeInfo.learnskills.put(learnskill.getKey(), skill) ;
		}
		Role effectRole = xiake.getEffectRole();
		for (Integer attrId : XiaKe.clientAttrs) {
			sXiaKeInfo.datas.put(attrId, effectRole.getAttrById(attrId));
		}
		sXiaKeInfo.owntype = xiake.getOwnType();
		sXiaKeInfo.breaklv = xiake.getBreakLv();
		sXiaKeInfo.lingfuscheme = xiake.getLingfuSchemeId();
		sXiaKeInfo.stamps.putAll(xiake.getXiakeStampInfos());
		return sXiaKeInfo;
	}

	/**
	 * The stored score only rises. For example, with 1000 stored, a new total of 950 changes
	 * nothing and the ranking is not touched.
	 */
	public void updateXiakeScoreAndRank() {
		int totalScore = this.getTotalScore();
		if (totalScore > xcolumn.getXiakescore()) {
			PropRole prole = PropRole.getPropRole(roleId, false);
			xcolumn.setXiakescore(totalScore);
			tryInsertXiaKeRank(roleId,prole.getName(),totalScore);
		}
	}

	/**
	 * Runs as a separate procedure after the current commit and skips robots. The single score
	 * list lives under key 1 and is created on first use. A stage-goal procedure is queued after
	 * that procedure commits.
	 */
	private void tryInsertXiaKeRank(final long roleId,final String roleName, final int totalXiakeScore) {
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (RobotManager.isRobot(roleId)) {
					return false;
				}
				int level = Properties.selectLevel(roleId);
				xiakeScoreRankList ranlListBean = Xiakescorelist.get(1);
				if (ranlListBean == null) {
					ranlListBean = xbean.Pod.newxiakeScoreRankList();
					Xiakescorelist.insert(1, ranlListBean);
				}
				MarshalXiakeScoreRecord record = xbean.Pod.newMarshalXiakeScoreRecord();
				record.setRoleid(roleId);
				record.setRolename(roleName);
				record.setXiakescore(totalXiakeScore);
				record.setRolelv(level);
				RankListManager.getInstance().tryInsertRecord(RankType.XIAKE_SCORE_RANK, ranlListBean.getRecords(), record);
				Procedure.pexecuteWhileCommit(new PStageGoalWhenInsertRank(record.getRoleid(), RankType.XIAKE_SCORE_RANK, record.getXiakescore()));
				return true;
			}
		});
	}

	/**
	 * Sums the four highest partner scores and the LingFu maximum. For example, scores 900, 800,
	 * 700, 600 and 500 give 3000 plus the LingFu score. Fewer than four partners are all counted.
	 */
	public int getTotalScore() {
		List<xbean.XiaKeInfo> xiakes = getSortXiakes();
    	int size=Math.min(4, xiakes.size());
    	int totalScore=0;
    	for (int i=0;i < size;i++){
    		totalScore += xiakes.get(i).getScore();
    	}
    	/****************增加灵符总分部分******************/
    	LingFuRole role = LingFuRole.getLinfFuRole(roleId, readonly);
        totalScore += role.getMaxScore();
        return totalScore;
	}



	/**
	 * Sorts a new list, so the stored map is untouched. Equal scores compare as 0, and since
	 * Collections.sort is stable, ties keep the map's iteration order.
	 */
	public List<xbean.XiaKeInfo> getSortXiakes() {
		List<xbean.XiaKeInfo> xiakes=new LinkedList<xbean.XiaKeInfo>(xcolumn.getXiakes().values());
    	Collections.sort(xiakes, new Comparator<xbean.XiaKeInfo>() {
 			@Override
			public int compare(xbean.XiaKeInfo o1, xbean.XiaKeInfo o2) {
 				int score1 = o1.getScore();
 				int score2 = o2.getScore();
 				return score1>score2?-1 : (score1 == score2?0:1);
			}
		});
		return xiakes;
	}
	/**
     * 处理这周的周免侠客,
     * 删除已过期的周免侠客，再按当前的周免配置把新的周免侠客添加到侠客列表
     */
    private void handleWeekFreeXiake(){
    	if(Properties.selectLevel(roleId) < EnumerManager.getIntegerValue("WEEKFREE_PARTNER_LEVEL_LIMIT")){
			return;
		}
		if(!refreshFreeXiake()){
			return;
		}
    	if (readonly) {
    		CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					getXiaKeColumn(roleId,false);
					return true;
				}
			});
		}
    }
    /**
     * Skips everything when a config exists and every configured id is already in the week-free
     * list. With no config, all week-free partners are still expired and none are added. In
     * writable mode it sends the read-position notice when something was removed and mails the
     * added names. It returns whether any partner was removed.
     */
    private boolean refreshFreeXiake() {
    	boolean sendMsg = false;
    	FreePartnerConfig curConf = XiakeManager.getCurConf();
    	if (null != curConf && !this.checkChangeWeekFree(curConf.getFreepartnerid())) {
    		return sendMsg;
    	}
    	sendMsg = delOutDateWeekFreeXiake(sendMsg);
    	List<String> addNameList = new ArrayList<String>();
    	if (null != curConf) {
    		addNewWeekFreeXiake(curConf.getFreepartnerid(), addNameList);
    	}
    	if (!readonly) {
    		if (sendMsg) {
				RefreshReadPosManager.sendReadPosProtocol(roleId, 11, 1);
			}
    		sendFreeXiakeMail(addNameList);
		}
		return sendMsg;
	}

	/**
	 * Each listed id is expired before the list is cleared, so the list afterward holds only what
	 * addNewWeekFreeXiake adds.
	 */
	private boolean delOutDateWeekFreeXiake(boolean sendMsg) {
		for(int id : this.getWeekFreeXiakes()){
			sendMsg |= handleOutDateXiake(id);
		}
		this.getWeekFreeXiakes().clear();
		return sendMsg;
	}
	
     /**
      * Only configured ids missing from the current list count. For example, current [1, 2, 3] and
      * config [1, 2] returns false, so no refresh happens.
      */
     private boolean checkChangeWeekFree(List<Integer> newList) {
    	for (int xiakeId : newList) {
			if (!this.getWeekFreeXiakes().contains(xiakeId)) {
				return true;
			}
		}
    	return false;
	}
    
     /**
      * Every configured id with a config entry is recorded as week-free and named for the mail.
      * This includes partners already owned forever, for which the writable addXiaKe grants tokens
      * instead.
      */
     private void addNewWeekFreeXiake(List<Integer> newList, List<String> list) {
    	 for (int xiakeId : newList) {
				SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(ares.logic.npc.SXiakeMonsterconfig.class).get(xiakeId);
				if(xiakecfg == null) continue;//如感到奇怪，请查看SXiakeMonsterconfig配置文件中该id是否存在
				if (readonly) {
					// Only this copy changes; the writable pass adds with notices, logs and grants.
					XiaKe held = this.getXiaKeById(xiakeId);
					if (null == held) {
						this.addXiaKe(XiaKe.createXiaKe(roleId, xiakeId, Properties.selectLevel(roleId), 2).getXiakeinfo());
					} else if (!held.isForever()) {
						held.addOwnType(2);
					}
				} else {
					// Owntype 2 marks the week-free grant, which handleOutDateXiake later strips;
					// 3 is passed as the source.
					addXiaKe(xiakeId, 2, 3);
				}
				this.getWeekFreeXiakes().add(xiakeId);
				list.add(XiakeManager.getXiaKeName(xiakeId));
			}
	}

	private boolean handleOutDateXiake(int id) {
		// The week-free list holds ids, and ids are keys, so getXiaKe finds the partner directly.
		XiaKe xiake = this.getXiaKe(id);
		if(null ==xiake){
			XiakeManager.logger.error("handleOutDateXiake出错，周免侠客不在侠客栏中！roleId："+roleId+" xiakeid："+id);
			return false;
		}
		// A forever partner only loses owntype 2, the value week-free additions pass, and stays
		// owned. Any other partner is removed, and mailed only outside readonly mode, and only
		// that case returns true.
		if(xiake.isForever()){
			xiake.removeOwnType(2);
			xiake.refreshlockSkill();
		}else if(readonly){
			// The readonly removal edits only the bean maps and lists; no protocol, log or
			// fight-power recalculation runs.
			xcolumn.getXiakes().remove(id);
			removeFromFightXiaKes(id);
			removeFromPlans(id);
			return true;
		}else{
			this.removeXiaKe(xiake.getId(),xiake,"侠客过期",true);
			return true;
		}
		return false;
	}

	/**
	 * Does nothing for an empty list. Otherwise it sends mail template 199 with the names under
	 * parameter key 3, at commit inside a transaction and immediately otherwise.
	 */
	private void sendFreeXiakeMail(List<String> list) {
    	if (CommonUtil.isEmpty(list)) {
			return;
		}
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		params.put(3,	list);
		if (null != Transaction.current()) {
			MailManager.getInstance().pSendWhileCommit(roleId,
					199, params);
		} else {
			MailManager.getInstance().send(roleId,
					199, params);
		}
	}


/**
 * Adds with owntype 1 and counts both ADD_NORMAL and ADD_CONVERT as success.
 */
public boolean addXiaKe(int xiakeId,int from) {
	return this.addXiaKe(xiakeId, 1, from) != -1;
}



/**
 * 给角色添加一个侠客
 * @param xiakeId 侠客的id
 * @param owntype 侠客所属类型
 * @param from 侠客来源
 * @return ADD_ERROR、ADD_NORMAL 或 ADD_CONVERT
 */
public int addXiaKe(int xiakeId,int owntype,int from) {
	// An id without monster config returns ADD_ERROR without touching the column.
	SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
	if (xiakecfg == null) {
		XiakeManager.logger.error("addXiaKe.SXiakeMonsterconfig is not exist this xiake!roleId:"+roleId+" xiakeid:"+xiakeId);
		return XiaKeColumn.ADD_ERROR;
	}	
	XiaKe xiaKe = this.getXiaKeById(xiakeId);
	// A partner owned forever is not stored twice; its configured tokens are granted instead. A
	// partner held otherwise only gains the new owntype and a client refresh.
	if(null !=xiaKe){
		if(xiaKe.isForever()){
			return addXiakeXinwu(xiakecfg.getTokenid(), xiakecfg.getTokennum(), from) 
					? XiaKeColumn.ADD_CONVERT : XiaKeColumn.ADD_ERROR;
		}
		xiaKe.addOwnType(owntype);
		xiaKe.sendRefreshXiaKeData(this.getXiakeKeyById(xiaKe.getId()));
		return ADD_NORMAL;
	}
	// A new partner is created at the role's current level and stored before getXiakeInfo reads it
	// back, since getXiakeInfo returns null for keys not yet stored.
	XiaKe xiake = XiaKe.createXiaKe(roleId, xiakeId, Properties.selectLevel(roleId), owntype);
    int xiakeKey = this.addXiaKe(xiake.getXiakeinfo());
    SAddXiaKe saddXiake = new SAddXiaKe();
    saddXiake.from = from;        
    XiaKeInfo info = getXiakeInfo(xiakeKey);
    saddXiake.xiakelist.add(info);
    Procedure.psendWhileCommit(roleId, saddXiake); 
    
    // Only partners owned forever join the active plan; week-free ones are not placed in the
    // formation here.
    if(xiake.isForever()){
    	// 放于助阵列表
    	this.addToFightList(xiakeKey);
    }
    // 添加伙伴 记录点位日志
    LogDataType.CUSTOMIZE_XIAKEADD.logWhileCommit(roleId, xiakeId, -1L, from);
    Poster.getPoster().dispatchEvent(new XiaKeAddEvent(roleId, xiakeId));
    if(LogManager.logger.isDebugEnabled()){
		LogManager.logger.debug("add xiake.roleid:"+roleId+",xiakekey:"+xiakeKey+",xiakeid"+xiake.getId()+",weekFree:"+owntype);
	}
	CommonUtil.executeProcedure(new PCalFightPower(roleId, PCalFightPower.XIAKE_ADD));
	// Runs after the fight-power procedure is queued; its result does not change the return value.
	tryGetXiaKeTaskItem(xiakeId);
	return ADD_NORMAL;
}

/**
 * Source 7 selects the draw-award item source; any other value uses the normal one. A non-positive
 * item id or count grants nothing and still returns true.
 */
public boolean addXiakeXinwu(int itemId, int itemNum, int from) {
	ItemFromEnum itemfromenum = ItemFromEnum.XIAKEXINWU_NORMAL;
	if (from == 7) {
		itemfromenum = ItemFromEnum.xiake_draw_award;
	}
	if(itemId > 0 && itemNum > 0) {
		Bag bag = new Bag(roleId, false);
		// Returns false when the bag reports a count other than itemNum, and no notice is sent
		// then.
		if(itemNum != bag.addItem(itemId, itemNum, itemfromenum)) {
			return false;
		}
		// 显示获得信息
		ItemAttr xiakeitem = Module.getInstance().getItemManager().getAttr(itemId);
		Message.psendMsgNotifyWhileCommit(roleId, 170805,
				Message.getStringList(itemNum,xiakeitem.getName()));
		return true;
	}
	return true;
}

	// 首次获得侠客时发放其额外道具，每个侠客只发放一次
	private boolean tryGetXiaKeTaskItem(int xiaKeId) {
		// Returns true when the item was already received, when no extra item is configured, or
		// when an exception is printed. The received flag is set only after the bag accepts
		// exactly one item, so a failed grant can be tried again on a later add.
		try {
			Prop3Role prop3Role = Prop3Role.getPropRole(roleId,false);
			if ( prop3Role.receiveXiakeTaskItem(xiaKeId) ) {
				return true;
			}

			SXiakeMonsterconfig xiakeMonsterconfig = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiaKeId);
			if ( null == xiakeMonsterconfig ) {
				return false;
			}

			int itemId = xiakeMonsterconfig.getExtraprops();
			if ( itemId <= 0 ) {
				return true;
			} else {
				Bag bag=new Bag(roleId, false);
				if ( 1 == bag.addItem(itemId, 1, ItemFromEnum.XiakeReveice_Award) ) {
					prop3Role.setXiakeTaskItem(xiaKeId, true);
					return true;
				} else {
					Module.logger.error("抽侠客发放道具失败 roleId = " + roleId + " xiakeId = " + xiaKeId +" itemId = " + itemId );
					return false;
				}
			}

		}catch (Exception e){
			e.printStackTrace();
		}
		return true;
	}
}
