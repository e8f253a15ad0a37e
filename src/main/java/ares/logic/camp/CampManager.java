/*
 * Groups camp helpers behind a lazily created singleton, plus static utilities. They cover camp
 * config lookups, weekly-reset arithmetic, change-camp countdowns, rank list edits and PVP map
 * entry. checkPvpMapEnter decides whether a team may enter a PVP map directly or must first start
 * a vote among its opted-in members. checkFirstVotePvpMap and checkVotePvpMapSuccess then read
 * that stored vote per team. campRankMap is shared mutable state read by getRoleHonourLevel.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.SystemSettingConfig;
import ares.logic.WorldTime;
import ares.logic.faction.SCampConfig;
import ares.logic.faction.SCampLeaveConfig;
import ares.logic.faction.SCampOfficeConfig;
import ares.logic.friends.SChoiceToPvpMapTips;
import ares.logic.friends.SJoinCampNotify;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.ChangeCampInfo;
import xbean.HonourRecord;
import xbean.votePvpMapData;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties;
import xtable.Role2camp;
import xtable.Teamvotepvpmap;

public class CampManager {
	public static final int NEUTRAL = 0;
	public static final int BEIFU = 1;
	public static final int NANTING = 2;
 	
	public static final int JOIN_CAMP_MAILID = 212;
 	
 	public static final int WUXUN_REDUCENUM_MAIL_ID = 201;
 	public static final int DEFALUT_POS = 1;
 	public static final float CAMP_OFFICE_BUFF_RADIX = 1000f;
 	public final static Logger logger = Logger.getLogger(CampManager.class);
 	private static final int JoinCampNpcId = 20002;
	/**
	 * The holder class is initialized only on first access, and JVM class initialization runs
	 * once, so exactly one instance is built.
	 */
	static class SingletonHolder {
		static CampManager singleton = new CampManager();
	}
	private CampManager() {	}
	public static CampManager getInstance() {	
		return SingletonHolder.singleton;
	}	
	
	public void reload(){
		dayTaskInit();
	}
	
	/**
	 * A role id with no entry in campRankMap reads as level 10.
	 */
	public int getRoleHonourLevel(long roleid){
		Integer lv = this.campRankMap.get(roleid);
		if(lv == null){
			return 10;
		}
		return lv;
	}
	
	public void dayTaskInit(){
	}
	
	public Map<Long,Integer> campRankMap = new HashMap<Long,Integer>();
	
	/**
	 * No office config, or an office with an empty name, grants no title, so this returns 0.
	 */
	public static int getCampOfficeTitle(SCampOfficeConfig conf){
		if(conf == null || CommonUtil.isEmpty(conf.officename))
			return 0;
		return conf.officetitleid;
	}
	
	public boolean addCampTitle(long roleId,int titleId){
		Title title = new Title(roleId,false);
		return title.addTitle(titleId, "", -1, true);
	}
	
	public String getTitleNameByRank(int rank,int campType){
		return "";
	}
	
	/**
	 * Counts the weekly reset points between updateTime and time, where the reset falls on weekday
	 * updateWeek (1 to 7) at clock time updateTimeStr in "HH:mm:ss" form. Both timestamps are
	 * shifted by offTime so that the reset point lands on a week boundary as counted by
	 * TimeUtils.getCurrentWeek. The difference of the two week numbers is the answer. It throws
	 * for an out-of-range weekday, logs and returns 0 when the string lacks three parts, and
	 * Long.parseLong throws on non-numeric parts.
	 */
	public static int getDiffWeekBetweenNum(long updateTime,long time,int updateWeek,String updateTimeStr){
		if(updateWeek<1||updateWeek>7){
			throw new RuntimeException("updateWeek is not between 1 and 7! updateWeek:"+updateWeek);
		}
		String[] strRes = updateTimeStr.split(":");
		if(strRes.length != 3){
			logger.error("getDiffWeekBetweenNum method parameter updateTimeStr length is not 3! updateTimeStr:"+updateTimeStr);
			return 0;
		}
		long onePeriodMillis = 7*86400*1000L;
		// For updateWeek 2 and "05:00:00": 604800000 - 86400000 - 18000000 = 500400000 ms. The int
		// product is at most 86400000 * 6, which fits in an int.
		long offTime = onePeriodMillis-60*60*24*1000*(updateWeek-1)-(Long.parseLong(strRes[0])*3600000L+Long.parseLong(strRes[1])*60000L+Long.parseLong(strRes[2])*1000L);
		return TimeUtils.getCurrentWeek(time+offTime)-TimeUtils.getCurrentWeek(updateTime+offTime);
	}
	
	public static void onVisitJoinCampNpc(long roleId, int npcid, List<Integer> result) {
		return;
	}
	
	/**
	 * Handles only JoinCampNpcId and returns false for any other npc. It tells the client through
	 * SJoinCampNotify whether the role still has its first random camp pick, sent as 1 or 0.
	 */
	public static boolean processJoinCampNpcService(long roleId, int serviceId, int npcId) {
		if (npcId != JoinCampNpcId)
			return false;

		CampRole campRole = CampRole.getCampRole(roleId, true);
		boolean firstRandomCamp = campRole.isFirstRandomCamp();
		SJoinCampNotify snd = new SJoinCampNotify(Conv.toByte(firstRandomCamp?1:0));
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	public void onlineCampTitle(long roleId){
		
	}
	
	/**
	 * Removes only the first record with a matching role id; a null list or an absent role leaves
	 * it unchanged.
	 */
	public void removeRoleFromRank(List<HonourRecord> listRecord,long roleId){
		if(listRecord == null){
			return;
		}
		int myIndex = -1;
		for(int i=0;i<listRecord.size();i++){
			HonourRecord current = listRecord.get(i);
			if(current.getRoleid() == roleId){
				myIndex = i;
				break;
			}
		}
		if(myIndex!=-1){
			listRecord.remove(myIndex);
		}
	}
	
	public static final int UNAGREE = 0;
	public static final int AGREE = 1;
	
	public int getZhenYinWinHonour(int selfLevel,int enemyLevel){
		return 0;
	}
	
	
	public int getZhenYinLostHonour(int selfLevel,int enemyLevel){
		return 0;
	}
	
	/**
	 * Throws on a null or empty list. The returned name always comes from the first role in the
	 * list, formatted with msgId.
	 */
	public static String getTeamName(List<Long> roles,int msgId){
		if(CommonUtil.isEmpty(roles))
			throw new RuntimeException("Pvp战斗结束获取队伍名字时，传入的玩家数组为空！");
		Team team = TeamManager.getTeamByRoleId(roles.get(0));
		if(team!=null){
			AnonyRole.getAnonyRole(team.getTeamLeaderId(), true).getRoleName(msgId);
		}
		String teamName = AnonyRole.getAnonyRole(roles.get(0), true).getRoleName(msgId);
		return teamName;
	}
	
	/**
	 * Throws on a null or empty list; the returned id is always roles.get(0).
	 */
	public static long getTeamRoleid(List<Long> roles){
		if(CommonUtil.isEmpty(roles))
			throw new RuntimeException("Pvp战斗结束获取队伍名字时，传入的玩家数组为空！");
		Team team = TeamManager.selectTeamByRoleId(roles.get(0));
		long roleid=0l;
		if(team!=null){
			roleid = team.getTeamLeaderId();
		}
		roleid = roles.get(0);

		return roleid;
	}
	
	/**
	 * Logs and returns an empty string when no SCampConfig exists for campType.
	 */
	public static String getCampNameByID(int campType){
		SCampConfig scampConfig = ConfigManager.getInstance().getConf(SCampConfig.class).get(campType);
		if(scampConfig == null){
			logger.error("SCampConfig配置表不存在对应的信息ID："+campType);
			return "";
		}
		return scampConfig.getName();
	}
	
	/**
	 * Adds service 4438 only for the npc configured as CAMP_JOIN_NPC, and only when the role has a
	 * non-null, non-zero camp. The null check comes first, so unboxing camp is safe.
	 */
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result){
		if(npcId != EnumerManager.getIntegerValue("CAMP_JOIN_NPC"))
			return;
		Integer camp = Role2camp.selectCamptype(roleId);
		if(camp != null && camp != 0){
			result.add(4438);
			return;
		}
	}
	
	/**
	 * Uses the exact entry for leaveCount. If there is none and leaveCount exceeds the largest
	 * configured key, the largest key's config applies. With keys 1, 2 and 3, a count of 5 gets
	 * the config for 3, while 0 gets null.
	 */
	public static SCampLeaveConfig getSCampLeaveConfig(int leaveCount){
		TreeMap<Integer, SCampLeaveConfig> confs=ConfigManager.getInstance().getConf(SCampLeaveConfig.class);
		if(null==confs){
			logger.error("SCampLeaveConfig table is emtpy!");
			return null;
		}
		SCampLeaveConfig conf = confs.get(leaveCount);
		if(null==conf){
			Entry<Integer, SCampLeaveConfig> maxLeaveCountConf = getMaxCountSCampLeaveConfig();
			if(leaveCount>maxLeaveCountConf.getKey()){
				conf = maxLeaveCountConf.getValue();
			}
		}
		return conf;
	}
	
	/**
	 * Scans every entry and keeps the one with the largest key; returns null when the table is
	 * missing or empty.
	 */
	private static Entry<Integer, SCampLeaveConfig> getMaxCountSCampLeaveConfig(){
		TreeMap<Integer, SCampLeaveConfig> confs=ConfigManager.getInstance().getConf(SCampLeaveConfig.class);
		if(null==confs){
			logger.error("SCampLeaveConfig table is emtpy!");
			return null;
		}
		Entry<Integer, SCampLeaveConfig> maxLeaveCountConf=null;
		for(Entry<Integer, SCampLeaveConfig> entry:confs.entrySet()){
			if(maxLeaveCountConf==null){
				maxLeaveCountConf=entry;
				continue;
			}
			if(maxLeaveCountConf.getKey()<entry.getKey()){
				maxLeaveCountConf=entry;
			}
		}
		return maxLeaveCountConf;
	}
	
	public SCampOfficeConfig getSCampOfficeConfig(int pos){
		return ConfigManager.getInstance().getConf(SCampOfficeConfig.class).get(pos);
	}
	
	/**
	 * Adds the office's positive wuxunreducenum once per week: weekNum 3 with a reduction of 20
	 * gives 60. A missing config, a non-positive reduction or weekNum ≤ 0 gives 0.
	 */
	public int getTotalSubWuXun(int weekNum,int curWuXun,int pos){
		int total = 0;
		for(int i=0; i<weekNum; ++i){
			SCampOfficeConfig campOfficeConfig = getSCampOfficeConfig(pos);
			if(campOfficeConfig != null && campOfficeConfig.wuxunreducenum > 0){
				total += campOfficeConfig.wuxunreducenum;
				curWuXun -= campOfficeConfig.wuxunreducenum;
			}
		}
		return total;
	}
	
	
	/**
	 * Milliseconds left of the CAMP_APPLY_MESSAGE window since the change request, negative once
	 * it has passed. With 12 hours and a request 5 hours ago, this gives 25200000. Casting hour to
	 * long before multiplying keeps the product from overflowing an int.
	 */
	public static long calReqChangeCamp12hourDiffTime(long curTime,ChangeCampInfo changeCampInfo){
		int hour = EnumerManager.getIntegerValue("CAMP_APPLY_MESSAGE");
		long confTime = (long)hour*3600l*1000l;
		return confTime-(curTime-changeCampInfo.getReqchangecamptime());
	}
	/**
	 * Same countdown, measured against the CAMP_APPLY_TIME window.
	 */
	public static long calChangeCampDiffTime(long curTime,ChangeCampInfo changeCampInfo){
		int hour = EnumerManager.getIntegerValue("CAMP_APPLY_TIME");
		long confTime = (long)hour*3600l*1000l;
		return confTime-(curTime-changeCampInfo.getReqchangecamptime());
	}
	/**
	 * Countdown to the end of the CAMP_APPLY_TIME window followed by the CAMP_CHANGE_TIME window,
	 * both measured from the request time.
	 */
	public static long calChangeCampEndDiffTime(long curTime,ChangeCampInfo changeCampInfo){
		int hour = EnumerManager.getIntegerValue("CAMP_APPLY_TIME")+EnumerManager.getIntegerValue("CAMP_CHANGE_TIME");
		long confTime = (long)hour*3600l*1000l;
		return confTime-(curTime-changeCampInfo.getReqchangecamptime());
	}
	/**
	 * Returns false when RoleManager has no map role for the id, and throws when the map has no
	 * config. Any map whose safemap flag is not 1 counts as PVP.
	 */
	public static boolean isPvpMap(long roleId){
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if(mapRole == null)
			return false;
		int mapId = mapRole.getMapId();
		MapConfig mapConf=ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		if(null==mapConf){
			throw new RuntimeException("checkRoleInPvpMap ERROR!!! MapConfig is NULL. mapid=" + mapId);
		}
		return mapConf.getSafemap() != 1;
	}

	/**
	 * Returns true, meaning enter directly, when the role has no team, the team has at most one
	 * normal member, or the role's member state is 2. Otherwise every member must share the
	 * caller's faction key, or the caller is notified and false returned. Normal members are then
	 * split by system setting 12. If any have it on, they get the map tips, a vote is created for
	 * them, the others get a notice, and false is returned. If none do, entry is allowed.
	 */
	public static boolean checkPvpMapEnter(long roleId, int mapid){
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(team == null)
			return true;
		if(team.getNormalMemberIds().size() <= 1 || team.getTeamMemberState(roleId) == 2)
			return true;
		Long factionkey = Properties.selectFactionkey(roleId);
		for(long rid:team.getAllMemberIds()){
			if(!Properties.selectFactionkey(rid).equals(factionkey)){
				Message.sendMsgNotify(roleId, 163440, null);
				return false;
			}
		}
		List<Long> pvpOpenRoleIds = new ArrayList<Long>();
		List<Long> pvpCloseRoleId = new ArrayList<Long>();
		for	(long memberId : team.getNormalMemberIds()){
			if(SystemSettingConfig.checkRoleSetting(memberId, 12) == 1){
				pvpOpenRoleIds.add(memberId);
			}else{
				pvpCloseRoleId.add(memberId);
			}
		}
		if(pvpOpenRoleIds.size()>0){
			for(long rid : pvpOpenRoleIds){
				CommonUtil.sendProtocol(rid, new SChoiceToPvpMapTips(mapid));
			}
			// team, mapid and pvpOpenRoleIds are effectively final, so the anonymous procedure can
			// capture them.
			Procedure p = new Procedure(){
                @Override
                protected boolean process() throws Exception {
                	VotePvpMap.getVotePvpMapData(team.getTeamId(), false).createVotePvpMap(mapid,pvpOpenRoleIds);
                    return true;
                }
            };
            // Outside any transaction the procedure is submitted on its own; inside one it goes
            // through Procedure.pexecute instead.
            if(Transaction.current() == null){
                p.submit();
            }else{
                Procedure.pexecute(p);
            }
            for(long rid : pvpCloseRoleId){
            	Message.sendMsgNotify(rid, 160829, null);
            }
            return false;
		}else{
			return true;
		}
	}
	/**
	 * Returns false if the team no longer exists. It returns true when no vote is stored or the
	 * stored vote is at least 10000 ms old: a vote created 4 s ago gives false, one created 12 s
	 * ago gives true.
	 */
	public static boolean checkFirstVotePvpMap(long teamId){
		Team team = TeamManager.selectTeamByTeamID(teamId);
		if(team == null)
			return false;
		votePvpMapData votePvpMap = Teamvotepvpmap.select(teamId);
		if (null == votePvpMap){
			return true;
		}
		else {
			long createTime = votePvpMap.getCreatetime();
			long subTime = WorldTime.getInstance().getTimeInMillis() - createTime;
			if(subTime >= 10000L){
				return true;
			}else{
				return false;
			}
		}
	}
	/**
	 * Succeeds only when no recorded vote is UNAGREE and every member in allvotemembers has a
	 * recorded vote. Three members with two AGREE votes give sizes 2 and 3, so the result is
	 * false.
	 */
	public static boolean checkVotePvpMapSuccess(long teamId){
		VotePvpMap votePvpMap = VotePvpMap.getVotePvpMapData(teamId, true);
		if(votePvpMap == null)
			return false;
		boolean allAgree = true;
		votePvpMapData votePvpMapDate = votePvpMap.getVotePvpMapData();
		for (Integer value : votePvpMapDate.getVotemembers().values()) {
			if(UNAGREE == value){
				allAgree = false;
			}
		}
		if(votePvpMapDate.getAllvotemembers().size() == votePvpMapDate.getVotemembers().size() && allAgree)
			return true;
		else
			return false;
	}
}
