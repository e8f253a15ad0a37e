/*
 * GM command that starts a star-monster refresh for one WantedCircularTimeConfig entry. Inside a
 * procedure it checks that the config exists and that the current time lies within its opening
 * window. It then picks one random map for each group in the config and asks RoleManager for the
 * roles on that map within the group's level range. GetRollsCallBack receives those roles and
 * spawns the group's star monsters there, sizing each from the role count. The procedure then
 * broadcasts the notification and announcement to online players and calls
 * executeRefreshStarMonster.
 */
package ares.logic.gm;

import ares.log.Module;
import ares.logic.WorldTime;
import ares.logic.activity.starmonster.SNotifyStarMonster;
import ares.logic.activity.starmonster.StarMonsterManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.npc.SWantedCircularGroupConfig;
import ares.logic.npc.WantedCircularNameConfig;
import ares.logic.npc.WantedCircularTimeConfig;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.TimeUtils;
import ares.maplogic.IGetRolesCallBack;
import ares.script.JsEngineFactory;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xdb.Procedure;

/**
 * 
 *<p>ClassName:Cmd_restarmonster</p>
 *<p>Description:重启星怪刷新</p>
 */
public class Cmd_restarmonster extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if(args.length>0){
			// parseInt throws on a non-numeric id before the procedure is submitted.
			final int configId = Integer.parseInt(args[0]);
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					WantedCircularTimeConfig wantedTimerConf = ConfigManager.getInstance().getConf( WantedCircularTimeConfig.class).get(configId);
					if(wantedTimerConf == null){
						GMCommand.logger.error("WantedCircularTimeConfig == NULL   configId = " + configId);
						return false;
					}
					//检查时间是否在开启之间
					if(!TimeUtils.isRunning(wantedTimerConf.getOpeningDate(), wantedTimerConf.getEndDate())){
						// Outside the opening window nothing is spawned or announced.
						return false;
					}
					Map<Integer,Integer> maps = new HashMap<Integer,Integer>();
					for (int groupId : wantedTimerConf.getGroupid()) {
						SWantedCircularGroupConfig groupConf = ConfigManager.getInstance().getConf( SWantedCircularGroupConfig.class).get(groupId);
						if(null == groupConf){
							continue;
						}
						// One map per group is chosen at random from the ';'-separated list in the
						// group config.
						String[] mapIds = groupConf.getMap().split(";");
						int choose = Misc.getRandomBetween(0, mapIds.length - 1);
						// A group id listed twice overwrites its earlier choice, so each group
						// ends up with one map.
						maps.put(groupId, Integer.parseInt(mapIds[choose]));
					}
					for(Map.Entry<Integer, Integer> entry : maps.entrySet()){
						int groupId = entry.getKey();
						int mapId = entry.getValue();
						SWantedCircularGroupConfig groupConf = ConfigManager.getInstance().getConf(
								SWantedCircularGroupConfig.class).get(groupId);
						if(groupConf == null){
							GMCommand.logger.error("SWantedCircularGroupConfig == NULL  configId = " + groupId);
							continue;
						}
						// Spawning happens in the callback, which gets the group config, the
						// chosen map and the time config.
						RoleManager.getRolesByConditions(-1, groupConf.getMinlevel(), groupConf.getMaxlevel(),
								mapId, -1, new GetRollsCallBack(groupConf,mapId,wantedTimerConf));
					}
					
					SNotifyStarMonster snd = new SNotifyStarMonster(configId);
					Onlines.getInstance().broadcast(snd);
					// 星怪刷新时 公告
					List<String> msg=new LinkedList<String>();
					StarMonsterManager.buildMessagePara(msg,maps);
					
					// Default announcement message id; boss refreshes switch to the other id
					// below.
					int msgId = 160752;
					if(StarMonsterManager.isMonsterBoss(configId))//是星怪boss
						msgId = 162583;
						
					// Announcement parameters come from the chosen maps, filled into msg by
					// buildMessagePara.
					Message.broadcastMsgNotify(msgId, 0, msg);
					
					StarMonsterManager.executeRefreshStarMonster(configId);
					return true;
				}
				
			}.submit();
			return true;
		}else{
			this.sendToGM("config为必填");
			return false;
		}
	}
	@Override
	String usage() {
		return "//restarmonster configId(WantedCircularTimeConfig表主键)";
	}
	
	/**
	 * Callback that spawns one group's monsters on a single map once the roles on it are known.
	 */
	private class GetRollsCallBack implements IGetRolesCallBack {
		private SWantedCircularGroupConfig groupConf;
		private int mapId;
		private WantedCircularTimeConfig yaozuNumConfig;
		public GetRollsCallBack(SWantedCircularGroupConfig groupConf,int mapId,WantedCircularTimeConfig yaozuNumConfig){
			this.groupConf = groupConf;
			this.mapId = mapId;
			this.yaozuNumConfig = yaozuNumConfig;
		}
		@Override
		public void process(List<Long> roleIds) {			
			GMCommand.logger.info("时间:"+TimeUtils.formatTimeByType(WorldTime.getInstance().getTimeInMillis(), null)+"在地图："+mapId+"上的总人数："+roleIds.size());
			List<String> ser_Nums = groupConf.getBelongstar();
			for(String ser_Num : ser_Nums){
				// Each belongstar entry is "seriesId;count"; e.g. "5;3" asks getRandomNpcId for 3
				// npc ids of series 5.
				String[] serArr = ser_Num.split(";");
				int serieseId = Integer.parseInt(serArr[0]);
				int num = Integer.parseInt(serArr[1]);
				
				List<Integer> npdList = StarMonsterManager.getRandomNpcId(serieseId, num);
				// existtime is in minutes; e.g. 30 gives 1,800,000 ms.
				long existTime = yaozuNumConfig.getExisttime()*60000L;
				for(Integer npcid : npdList){
					
					WantedCircularNameConfig config = ConfigManager.getInstance().getConf(WantedCircularNameConfig.class).get(npcid);
					if(config == null)
					{
						continue;
					}
					
					// Each spawned npc gets a fresh scene key.
					long npcKey = SceneNpcManager.getInstance().getNextId();
					
					ParseStringExpression engine = JsEngineFactory.createParseEngine(); //公式参数
					Map<String,Object> paras = new HashMap<String,Object>();
			        // The team-size formula sees the role count as "number"; e.g. with 40 roles a
			        // formula number/10 yields 4.0.
			        paras.put("number", roleIds.size());
			        int teamNum = 0;
					try {
						Double value = engine.ParseStr(config.getTeamNum(), paras);
						// intValue truncates, so 4.9 becomes 4.
						teamNum = value.intValue();
					} catch (ScriptException e) {
						// On a script error teamNum stays 0 and the npc is still created.
						Module.logger.error("WantedCircularNameConfig 配置的 awardId：" + config.getTeamNum() + e);
					}
					
					Map<Integer,String> otherParas = new HashMap<Integer,String>();
					// The team number is passed to the spawned npc under key 1 of its extra
					// parameters.
					otherParas.put(1, String.valueOf(teamNum));
					SceneNpcManager.createNpcByMapWhileCommit(npcKey,npcid,null,mapId,existTime,true,otherParas);
				}	
			}
		}
		
	}
}
