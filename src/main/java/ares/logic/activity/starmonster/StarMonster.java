/*
 * Manages the state of one star-monster configuration, kept per config id in the `Starmonster`
 * table. `refresh` clears the last wave, asks for the roles on each chosen map, copies the chosen
 * maps into the current wave, picks new maps for the next wave, and broadcasts notices. NPCs are
 * spawned later by `GetRollsCallBack`, which reloads the record writably. The other methods read
 * the stored wave to build client messages, change NPC states, or keep a sorted kill ranking with
 * a size cap. A wave is live from `refreshtime` until `existtime` minutes later.
 */
package ares.logic.activity.starmonster;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.npc.WantedCircularTimeConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.maplogic.IGetRolesCallBack;
import ares.script.JsEngineFactory;

import gnet.link.Onlines;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.script.ScriptException;

import org.apache.log4j.Logger;

import xbean.Pod;
import xbean.StarMonsterInfo;
import xbean.StarMonsterNpcGroup;

import xtable.Starmonster;

public class StarMonster {
	private static Logger logger = Logger.getLogger(StarMonster.class);
	
	private int configId;
	/**
	 * Shared record holding NPCs grouped by group id, the rank list, current and next group-to-map
	 * choices, and the refresh time.
	 */
	private StarMonsterInfo starMonsterInfo;
	
	private StarMonster(int configId,StarMonsterInfo starMonsterInfo)
	{
		this.configId=configId;
		this.starMonsterInfo=starMonsterInfo;
	}
	
	/**
	 * Uses the same select/get pattern as the other loaders; in read-only mode a missing record
	 * becomes a default record that is not inserted.
	 */
	public static StarMonster getStarMonster(int configId,boolean readOnly)
	{
		 StarMonsterInfo starMonsterInfo;
		 if(readOnly){
		 	starMonsterInfo=Starmonster.select(configId);
		 }else{
		 	starMonsterInfo=Starmonster.get(configId);
		 }
		
		if(starMonsterInfo==null){
			if(readOnly){
				starMonsterInfo = Pod.newStarMonsterInfoData();
			}else{
			    starMonsterInfo = Pod.newStarMonsterInfo();
			    Starmonster.insert(configId,starMonsterInfo);
			}
		}
		return new StarMonster(configId,starMonsterInfo);
	}
	
	
	/**
	 * Returns false and changes nothing when the time config is missing or the activity window is
	 * not running.
	 */
	public boolean refresh(){
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class).get(configId);
		if(wantedTimerConf==null)
		{
			logger.error("WantedCircularTimeConfig == NULL   configId = " + configId);
			return false;
		}
		
		if(!TimeUtils.isRunning(wantedTimerConf.getOpeningDate(), wantedTimerConf.getEndDate()))
		{
			return false;
		}
		
		starMonsterInfo.getMonsters().clear();
		starMonsterInfo.getRanklist().clear();
		
		Map<Integer,Integer> maps=starMonsterInfo.getNextgroupsAsData();
		// Each entry pairs a group id with the map picked for it by the previous
		// `refreshNextWave`.
		for(Entry<Integer,Integer> entry:maps.entrySet())
		{
			int groupId=entry.getKey();
			int mapId=entry.getValue();
			SWantedCircularGroupConfig groupConf = ConfigManager.getInstance().getConf(SWantedCircularGroupConfig.class).get(groupId);
			if(groupConf==null)
			{
				logger.error("SWantedCircularGroupConfig == NULL  configId = " + groupId);
				continue;
			}
			
			// NPCs are not spawned here; the callback spawns them once the roles matching the
			// group's level range on that map are known.
			RoleManager.getRolesByConditions(-1, groupConf.getMinlevel(), groupConf.getMaxlevel(), mapId, -1,new GetRollsCallBack(groupConf,mapId,wantedTimerConf));
		}
		
		// The next-wave maps must be copied into `currentgroups` before `refreshNextWave` clears
		// `nextgroups`, or the live wave would lose its map ids.
		starMonsterInfo.getCurrentgroups().clear();
		starMonsterInfo.getCurrentgroups().putAll(starMonsterInfo.getNextgroups());
		refreshNextWave(wantedTimerConf);
		starMonsterInfo.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
		
		//通知广播
		SNotifyStarMonster snd=new SNotifyStarMonster(configId);
		Onlines.getInstance().broadcast(snd);
		
		List<String> msg=new LinkedList<String>();
		// Message parameters are built only when groups exist; otherwise the broadcast goes out
		// with an empty list.
		if(CommonUtil.isNotEmpty(starMonsterInfo.getCurrentgroups()))
		{
			StarMonsterManager.buildMessagePara(msg, starMonsterInfo.getCurrentgroups());
		}
		int msgId=160752;
		// Boss configurations broadcast under a different message id.
		if(StarMonsterManager.isMonsterBoss(this.configId))
			msgId=162583;
		Message.broadcastMsgNotify(msgId, 0, msg);
		StarMonsterManager.executeRefreshStarMonster(this.configId);
		return true;
	}


	/**
	 * For each group id in the time config, picks one map from the group's semicolon-separated
	 * list at a random index between 0 and length−1; a list of three maps gives an index range of
	 * 0 to 2. Groups whose config is missing are skipped.
	 */
	public void refreshNextWave(WantedCircularTimeConfig wantedTimerConf){
		starMonsterInfo.getNextgroups().clear();
		for(Integer groupId:wantedTimerConf.getGroupid()){
			SWantedCircularGroupConfig groupConf = ConfigManager.getInstance().getConf(SWantedCircularGroupConfig.class).get(groupId);
			if(null == groupConf){
				continue;
			}
			String[] mapIds = groupConf.getMap().split(";");
			int choose =Misc.getRandomBetween(0, mapIds.length-1);
			starMonsterInfo.getNextgroups().put(groupId, Integer.parseInt(mapIds[choose]));
		}
	}

	/**
	 * Creates the group entry the first time it is used; NPCs are keyed by `npcKey`, so a repeated
	 * key overwrites the earlier NPC.
	 */
	private void putMonster(long npcKey,int npcId,int state,int groupId)
	{
		xbean.StarMonsterNpcInfo npcInfo=Pod.newStarMonsterNpcInfo();
		npcInfo.setNpcid(npcId);
		npcInfo.setNpckey(npcKey);
		npcInfo.setState(state);
		
		StarMonsterNpcGroup group=starMonsterInfo.getMonsters().get(groupId);
		if(group==null)
		{
			group=Pod.newStarMonsterNpcGroup();
			starMonsterInfo.getMonsters().put(groupId, group);
		}
		
		group.getMonsters().put(npcKey, npcInfo);
	}

	public Map<Integer,Integer> getNextMaps()
	{
		return starMonsterInfo.getNextgroups();
	}
	
	private class GetRollsCallBack implements IGetRolesCallBack{
		private SWantedCircularGroupConfig groupConf;
		private int mapId;
		private WantedCircularTimeConfig yaozuNumConfig;
		
		public GetRollsCallBack(SWantedCircularGroupConfig groupConf,int mapId,WantedCircularTimeConfig yaozuNumConfig) {
			super();
			this.groupConf = groupConf;
			this.mapId = mapId;
			this.yaozuNumConfig = yaozuNumConfig;
		}

		@Override
        public void process(List<Long> roleIds) {
			// Reloads the record writably instead of using the outer instance, and stores the
			// spawned NPCs there.
			StarMonster starMonster = StarMonster.getStarMonster(configId, false);
			
			logger.info("时间:"+TimeUtils.formatTimeByType(WorldTime.getInstance().getTimeInMillis(), null)+"在地图："+mapId+"上的总人数："+roleIds.size());
			// Each entry has the form "ids;count", candidate NPC ids separated by commas, then how
			// many to pick; "2001,2002,2003;2" asks `getRandomNpcId` for 2 of those 3 ids.
			for(String ser_Num:groupConf.getBelongstar()){
				String[] serArr = ser_Num.split(";");
				String[] npcArr= serArr[0].split(",");
				List<Integer> allNpc=new LinkedList<Integer>();
				for(String s:npcArr)
				{
					allNpc.add(Integer.parseInt(s));
				}
				int num= Integer.parseInt(serArr[1]);
				List<Integer> npdList= StarMonsterManager.getRandomNpcId(allNpc,num);
				// `existtime` is in minutes, and multiplying by 60000L gives milliseconds as a
				// long.
				long existTime=yaozuNumConfig.getExisttime()*60000L;
				for(Integer npcid:npdList)
				{
					WantedCircularNameConfig config=ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(npcid);
					if(config==null){
						continue;
					}
					final long npcKey=SceneNpcManager.getInstance().getNextId();
					// The config expression is evaluated with `number` set to the role count on
					// the map; for example, "number/10" with 35 roles gives 3.5, truncated to 3. A
					// script error leaves `teamNum` at 0.
					ParseStringExpression engine = JsEngineFactory.createParseEngine();
					Map<String, Object> paras = new HashMap<String, Object>();
					paras.put("number", roleIds.size());
					int teamNum = 0;
					try {
						Double value = engine.ParseStr(config.getTeamNum(), paras);
						teamNum = value.intValue();
					} catch (ScriptException e) {
						Module.logger.error("WantedCircularNameConfig 配置的 awardId："+config.getTeamNum()+e);
					}

					Map<Integer,String> otherParas=new HashMap<Integer, String>();
					otherParas.put(1, String.valueOf(teamNum));

					SceneNpcManager.createNpcByMapWhileCommit(npcKey, npcid, null, mapId, existTime, true, otherParas);
					// Every spawned NPC is recorded with state 1.
					starMonster.putMonster(npcKey, npcid, 1, groupConf.getId());
				}
			}
		}
	}

	/**
	 * While the wave is live, it reports `timetype` 0 with the wave end time and per-group counts;
	 * with `refreshtime` 1,000,000 and `existtime` 30, the wave ends at 2,800,000. After that, it
	 * reports `timetype` 1 with the next update time and the next group maps.
	 */
	public StarMonsterRefreshInfo toProtocal()
	{
		StarMonsterRefreshInfo snd=new StarMonsterRefreshInfo();
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class).get(configId);
		long exsitTimeInMillis=wantedTimerConf.getExisttime()*60000L;
		long now= WorldTime.getInstance().getTimeInMillis();
		if(now<starMonsterInfo.getRefreshtime()+exsitTimeInMillis)
		{
			snd.timetype=0;
			snd.time=starMonsterInfo.getRefreshtime()+exsitTimeInMillis;

			Iterator<Entry<Integer, StarMonsterNpcGroup>> it=starMonsterInfo.getMonsters().entrySet().iterator();
			while(it.hasNext())
			{
				Entry<Integer, StarMonsterNpcGroup> entry=it.next();
				StarMonsterNpcGroup g=entry.getValue();
				int groupId=entry.getKey();
				StarMonsterGroupInfo info=new StarMonsterGroupInfo();
				info.mapid=starMonsterInfo.getCurrentgroups().get(groupId);
				info.maxnum=g.getMonsters().size();
				for(xbean.StarMonsterNpcInfo npc:g.getMonsters().values())
				{
					// `livenum` skips dead NPCs, while `maxnum` counts every NPC recorded in the
					// group.
					if(npc.getState()==StarMonsterManager.NPC_STATE_DEAD)
						continue;

					info.livenum++;
				}
				snd.groups.put(groupId, info);
			}
		}
		else
		{
			long nextTime=StarMonsterManager.getNextUpdateTime(configId, now);
			snd.timetype=1;
			// `getNextUpdateTime` is treated as an offset that is added to now.
			snd.time=now+nextTime;
			
			snd.nextgroups.putAll(starMonsterInfo.getNextgroups());
		}
		
		return snd;
	}

	/**
	 * Returns false once the wave has expired; an unknown group id still sends a message, with an
	 * empty NPC list.
	 */
	public boolean sendMonsterInfo(long roleId,int groupId)
	{
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class).get(configId);
		long exsitTimeInMillis=wantedTimerConf.getExisttime()*60000L;
		long now= WorldTime.getInstance().getTimeInMillis();
		if(now>=starMonsterInfo.getRefreshtime()+exsitTimeInMillis)
			return false;

		SReqStarMonsterInfo snd=new SReqStarMonsterInfo();
		StarMonsterNpcGroup g=starMonsterInfo.getMonsters().get(groupId);
		if(g!=null)
		for(xbean.StarMonsterNpcInfo npc:g.getMonsters().values())
		{
			StarMonsterNpcInfo npcInfo=new StarMonsterNpcInfo(npc.getNpcid(),npc.getState());
			snd.monsters.add(npcInfo);
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	public boolean sendRankList(long roleId)
	{
		SReqStarMonsterRank snd=new SReqStarMonsterRank();
		for(xbean.StarMonsterRankInfo r:starMonsterInfo.getRanklist())
		{
			StarMonsterRankInfo rank=new StarMonsterRankInfo();
			for(Long member:r.getTeammemberids())
			{
				StarMonsterRankRoleInfo roleInfo=new StarMonsterRankRoleInfo();
				roleInfo.roleid=member;

				// Each member's name, shape, school and level are loaded read-only so they can be
				// shown in the ranking.
				PropRole p=PropRole.getPropRole(member,true);
				roleInfo.shape=p.getShape();
				roleInfo.school=p.getSchool();
				roleInfo.level=p.getLevel();
				roleInfo.rolename=p.getName();
				rank.member.add(roleInfo);
			}
			rank.npcid=r.getNpcid();
			rank.round=r.getRound();
			rank.time=r.getKilltime();

			snd.rank.add(rank);
		}

		CommonUtil.sendProtocol(roleId, snd);

		return true;
	}

	public boolean isCurrentWave()
	{
		long now=WorldTime.getInstance().getTimeInMillis();
		WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf(WantedCircularTimeConfig.class).get(configId);
		long exsitTimeInMillis=wantedTimerConf.getExisttime()*60000L;
		if(now<starMonsterInfo.getRefreshtime()+exsitTimeInMillis)
			return true;

		return false;
	}

	/**
	 * Does nothing when the group is unknown, the key is unknown, or the stored NPC id differs
	 * from the one given.
	 */
	public void changeMonsterState(long npcKey,int npcId,int state,int groupId)
	{
		StarMonsterNpcGroup group=starMonsterInfo.getMonsters().get(groupId);
		if(group==null)
			return;

		xbean.StarMonsterNpcInfo npcInfo=group.getMonsters().get(npcKey);
		if(npcInfo==null||npcInfo.getNpcid()!=npcId)
			return;

		npcInfo.setState(state);
	}

	/**
	 * Keeps `ranklist` in `RankComparator` order with at most `SHENMO_RANK_MAX` entries, and
	 * ignores an empty team.
	 */
	public void tryAddRank(List<Long> teamMems,long npcKey,int npcId,int round,long time)
	{
		if(CommonUtil.isEmpty(teamMems))
			return;

		xbean.StarMonsterRankInfo rankInfo= Pod.newStarMonsterRankInfo();
		rankInfo.getTeammemberids().addAll(teamMems);
		rankInfo.setKilltime(time);
		rankInfo.setNpcid(npcId);
		rankInfo.setRound(round);

		if(starMonsterInfo.getRanklist().size()==0)
		{
			starMonsterInfo.getRanklist().add(rankInfo);
			return;
		}
		// walk from the tail to find the sorted insert position
		int i=starMonsterInfo.getRanklist().size()-1;
		// The loop moves down while the new entry ranks ahead, inserts at the front when index 0
		// is passed, and otherwise inserts right after the first entry it does not beat, as long
		// as that position is within the limit. For example, with [A, B], a limit of 2 and a new
		// entry between them: at i=1 it beats B, at i=0 it does not beat A, so it goes in at 1,
		// giving [A, new, B], which is then trimmed to [A, new].
		for(;i>=0;--i)
		{
			xbean.StarMonsterRankInfo info=starMonsterInfo.getRanklist().get(i);
			if(r.compare(rankInfo, info)<0)
			{
				if(i==0)
				{
					starMonsterInfo.getRanklist().add(i, rankInfo);
				}
				continue;
			}

			if(i+1<=getMaxRankNum())
			{
				starMonsterInfo.getRanklist().add(i+1, rankInfo);
			}
			break;
		}

		// After an insert, the list can be one over the limit, and removing the entry at index max
		// drops the one that was pushed out.
		if(starMonsterInfo.getRanklist().size()>getMaxRankNum())
			starMonsterInfo.getRanklist().remove(getMaxRankNum());
	}

	private int getMaxRankNum()
	{
		return EnumerManager.getIntegerValue("SHENMO_RANK_MAX");
	}

	private static final RankComparator r=new RankComparator();

	/**
	 * Orders higher star counts first, then fewer rounds, then earlier kill times; an NPC with no
	 * config counts as star −1 and sorts after every NPC that has one.
	 */
	private static class RankComparator implements Comparator<xbean.StarMonsterRankInfo>
	{
		@Override
		public int compare(xbean.StarMonsterRankInfo o1, xbean.StarMonsterRankInfo o2) {
			int star1 = this.getStar(o1.getNpcid());
			int star2 = this.getStar(o2.getNpcid());
			if (star1 > star2) return -1;
			else if (star1 < star2) return 1;

			if(o1.getRound()<o2.getRound()) return -1;
			else if(o1.getRound()>o2.getRound()) return 1;

			return (int) (o1.getKilltime()-o2.getKilltime());
		}

		private int getStar(int npcId) {
			WantedCircularNameConfig npcConf = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(npcId);
			if(npcConf == null)
				return -1;
			return npcConf.getStarnum();
		}
	}
}
