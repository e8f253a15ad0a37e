/*
 * Static helpers for xiake configuration lookups and checks, reached through a single eagerly
 * created instance. init builds a two-level index, skill id to level to XiakeSkillConfig, from the
 * SXiakeskill table and publishes it with one assignment to the volatile xiakeSkillConfs, so
 * getXiakeSkillConfig sees either the old index or the complete new one, and returns null for
 * every skill until init has run. The other methods read ConfigManager tables, scenario task
 * status, team membership or world time and share no state with init.
 */
package ares.logic.xiake;

import ares.log.Logger;
import ares.log.Module;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.npc.BattleLimit;
import ares.logic.npc.FreePartnerConfig;
import ares.logic.npc.PartnerTaskConstraints;
import ares.logic.npc.SXiakeBreakAdditionConfig;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.npc.SXiakeskill;
import ares.logic.skill.SHuobanPassiveSkillupgrade;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import xdb.Procedure;
import xdb.Transaction;

public class XiakeManager
{

	public static final int WEEKFREE_DAY = 7;
	// 下架的通知
	public static final int REMOVE_TIMEOUT_XIAKE_MAIL = 189;
	// 限时免费
	public static final int WEEK_FREE_XIAKE_MAIL = 199;
	public static Logger logger = Logger.getLogger(XiakeManager.class);
	/**
	 * init replaces this reference wholesale instead of editing it, which is why volatile is
	 * enough for readers on other threads.
	 */
	public static volatile Map<Integer,Map<Integer, XiakeSkillConfig>> xiakeSkillConfs = new HashMap<>(); 

    
    private static XiakeManager instance = new XiakeManager();
    
	
    private XiakeManager()
    {
    	
    }

    public void init() throws Exception{
		// 侠客技能,按技能ID和等级索引
		Map<Integer,Map<Integer, XiakeSkillConfig>> xiakeSkillConfsData = new HashMap<>();
		Map<Integer, SXiakeskill> skillMap = ConfigManager.getInstance().getConf(SXiakeskill.class);
		for (Map.Entry<Integer, SXiakeskill> sxiakeSkill : skillMap.entrySet()) {
			// Item ids and their quantities are paired by index, so a length mismatch aborts init
			// with an exception; the assignment at the end is then never reached and the previous
			// index stays in use.
			if(sxiakeSkill.getValue().getNeeditem().size()!=sxiakeSkill.getValue().getNedditemnum().size()){
				throw new Exception(sxiakeSkill.getKey() + "缘佣兵契约配置错误");
			}
			XiakeSkillConfig config = new XiakeSkillConfig();
			config.setLevel(sxiakeSkill.getValue().getSkilllevel());
			config.setNeedItem(sxiakeSkill.getValue().getNeeditem());
			config.setNeedItemNumber(sxiakeSkill.getValue().getNedditemnum());
			config.setNeedMoney(sxiakeSkill.getValue().getNeedmoney());
			config.setNeedStage(sxiakeSkill.getValue().getNeedpinjie());
			// The table's own key becomes the skill id, so each table row lands under its own key.
			config.setSkillID(sxiakeSkill.getKey());
			config.setAi(sxiakeSkill.getValue().getAIid());
			config.setProp(sxiakeSkill.getValue().getEffectid());
			config.setValue(sxiakeSkill.getValue().getEffectnum());
			config.setScore(sxiakeSkill.getValue().getScore());
			
			// Groups configs by skill id, then by level; a repeated skill id and level pair
			// replaces the earlier config.
			Map<Integer, XiakeSkillConfig> map = xiakeSkillConfsData.get(config.getSkillID());
			if(map==null){
				map = new HashMap<>();
				map.put(config.getLevel(), config);
				xiakeSkillConfsData.put(config.getSkillID(), map);
			}else{
				map.put(config.getLevel(), config);
			}

		}
		xiakeSkillConfs = xiakeSkillConfsData;
	}
    
    public static XiakeManager getInstance(){
    	return instance;
    }
    
    /**
     * Maps each listed attribute type code to one base field of the xiake's monster config. A
     * missing config or an unlisted code returns 0.
     */
    public static double getBaseAttr(int xiakeId, int attrType)
    {
        SXiakeMonsterconfig conf = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
        if (null == conf)
            return 0;
        if (attrType == 140)
            return conf.baseshengming;
        else if (attrType == 80)
            return conf.basewugong;
        else if (attrType == 100)
            return conf.basewufang;
        else if (attrType == 810)
            return conf.basefagong;
        else if (attrType == 820)
            return conf.basefafang;
        else if (attrType == 150)
            return conf.basemoli;
        else if (attrType == 130)
            return conf.basesudu;
        else if (attrType == 110)
            return conf.basemingzhong;
        else if (attrType == 120)
            return conf.baseshanbi;
        else if (attrType == 1230)
            return conf.basefengyinmingzhong;
        else if (attrType == 1240)
            return conf.basefengyindikang;
        else if (attrType == 1800)
            return conf.basezhiliao;
        return 0;
    }
     /**
	 *@param skillid ：技能ID
	 *@param level ：等级
	 *@return:XiakeSkillConfig侠客兵契约配置信息
	 */
	public static XiakeSkillConfig getXiakeSkillConfig(int skillid, int level) {
		// Returns null when either the skill id or the level is absent.
		Map<Integer, XiakeSkillConfig> map = xiakeSkillConfs.get(skillid);
		if(map!=null){
			return map.get(level);
		}		
		return null;
	}
    
	 /**发送刷新队长出战侠客的分数消息*/
	public static void sendUpdateTeamLeaderXiakeScore(final long roleId,final int xiakekey){
		// Runs as a procedure: only when the role leads a team and the xiake is in its fight list
		// is the current score sent to every member, via psendWhileCommit.
		Procedure p = new Procedure(){
			protected boolean process() throws Exception {
				Team team = TeamManager.selectTeamByRoleId(roleId);
				if(team!=null && team.isTeamLeader(roleId)){//只处理队长
					XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId,true);
					if(xiaKeColumn.getXbean().getFightxiakes().contains(xiakekey)){
						SUpdateTeamXiakeScore snd = new SUpdateTeamXiakeScore();
						snd.xiakekey = xiakekey;
						snd.xiakescore = xiaKeColumn.getXiaKe(xiakekey).getXiakeinfo().getScore();
						Procedure.psendWhileCommit(team.getAllMemberIds(), snd);//发给所有成员
					}
					
				}
				return true;
			}
			
		};
		
		// With no current transaction the procedure is submitted on its own; inside one it is
		// handed to pexecuteWhileCommit instead.
		if(Transaction.current()==null){
			p.submit();
		}else{
			Procedure.pexecuteWhileCommit(p);
		}
	}
	
	/**
	 * 获取侠客的任务限制
	 * @param xiaKeId
	 * @param roleId
	 * @param readOnly
	 * @return
	 */
	public static boolean chechNotCanBattle(int xiaKeId,long roleId,boolean readOnly){
		// Returns true as soon as any listed limit's mission has task status 4; no config for the
		// xiake means false.
		PartnerTaskConstraints conf = ConfigManager.getInstance().getConf(PartnerTaskConstraints.class).get(xiaKeId); 
		if(null == conf){
			return false;
		}
		ScenarioTaskColumn scenarioTaskColumn = new ScenarioTaskColumn(roleId,readOnly);
		for(BattleLimit battleLimit : conf.limit){
			if(scenarioTaskColumn.getTaskStatus(battleLimit.mission)==4){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Scans the limits in the same order as chechNotCanBattle and returns the modelling of the
	 * first one whose mission has status 4, or -1 when there is no config or no match.
	 */
	public static int getBattleShape(int xiaKeId,long roleId,boolean readOnly){
		PartnerTaskConstraints conf = ConfigManager.getInstance().getConf(PartnerTaskConstraints.class).get(xiaKeId); 
		if(null == conf){
			return -1;
		}
		ScenarioTaskColumn scenarioTaskColumn = new ScenarioTaskColumn(roleId,readOnly);
		for(BattleLimit battleLimit : conf.limit){
			if(scenarioTaskColumn.getTaskStatus(battleLimit.mission)==4){
				return battleLimit.modelling;
			}
		}
		return -1;
	}
	
	/**
	 * An inner, non-static class, so each instance needs an enclosing XiakeManager. getEndtartTime
	 * returns endTime.
	 */
	public class XiaKeWeekTimeConf{
		
		private int xiaKeId;
		private long startTime;
		private long endTime;
		
		public XiaKeWeekTimeConf(int xiaKeId ,long startTime, long endTime){
			this.xiaKeId = xiaKeId;
			this.startTime = startTime;
			this.endTime = endTime;
		}

		public int getXiaKeId() {
			return xiaKeId;
		}


		public long getStartTime() {
			return startTime;
		}


		public long getEndtartTime() {
			return endTime;
		}
		
	}
	
	
	/**
	 * @description判断侠客是否在限时免费时间内
	 * @param xiaKeWeekTimeConf
	 * @return
	 */
	public static boolean isWeekFreeXiake(XiaKeWeekTimeConf xiaKeWeekTimeConf){
		
		long now = WorldTime.getInstance().getTimeInMillis();
	
		// Start is exclusive and end inclusive: now equal to startTime gives false, now equal to
		// endTime gives true.
		if(now > xiaKeWeekTimeConf.startTime && now<=xiaKeWeekTimeConf.endTime){
			return true;
		}
		return false;
	}
	
	/**判断是否在时间内*/
	public static boolean isWeekFreeXiake(FreePartnerConfig conf){
		long now = WorldTime.getInstance().getTimeInMillis();
		// Same bounds as the other overload, parsing both time strings on every call.
		if(now>TimeUtils.parseDate(conf.starttime)&&now<=TimeUtils.parseDate(conf.closuretime)){
			return true;
		}
		return false;
	}
	
	//获取图鉴中的名字
	public static String getXiaKeName(int xiakeId){
		SXiakeMonsterconfig conf =	ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
		// A missing config is logged and yields an empty name rather than null.
		if(null == conf){
			Module.logger.error("XiakeManager.getXiakeName config is not exist!xiakeId:"+xiakeId);
			return "";
		}
		return conf.name;
	}

	public static FreePartnerConfig getCurConf(){
		Map<Integer, FreePartnerConfig> configs = ConfigManager.getInstance().getConf(FreePartnerConfig.class);
		// Returns the first config TimeUtils.isRunning accepts, in the map's iteration order, so
		// overlapping windows resolve by that order; null when none is running.
		for(FreePartnerConfig conf : configs.values()){
			if(TimeUtils.isRunning(conf.getStarttime(), conf.getClosuretime())){
				return conf;
			}
		}
		return null;
	}
	
	
	/**根据侠客的突破等级提供的基础属性*/
	public static SXiakeBreakAdditionConfig getBreakBuffAttr(int breakLv){
		final TreeMap<Integer,SXiakeBreakAdditionConfig>  conf = ConfigManager.getInstance().getConf(SXiakeBreakAdditionConfig.class);
		// Walks the TreeMap in ascending key order and returns the first config whose getName() is
		// at least breakLv, falling back to the entry with the highest key. Example: names 5, 10,
		// 20 in key order give the 10 entry for breakLv 7 and the last entry for 25.
		for(SXiakeBreakAdditionConfig config:conf.values()){
			if(breakLv<=config.getName()){//突破等级在突破表中
				return config;
			}
		}
		return conf.lastEntry().getValue();
		
	}
	
	
	/**检测侠客技能是不是出战被动技能*/
	public static boolean checkXiaKeLearnSkillInBattle(int skillId){
		SHuobanPassiveSkillupgrade conf = ConfigManager.getInstance().getConf(SHuobanPassiveSkillupgrade.class).get(skillId);
		// True only when inoutbattle equals 2.
		return conf.inoutbattle==2;//出战被动技能
	}
	
}
