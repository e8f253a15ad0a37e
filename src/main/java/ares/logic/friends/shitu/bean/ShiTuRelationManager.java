/*
 * Singleton that listens for task-line completions and daily events and refreshes the red point of
 * the affected role and of that role's master. It also provides static helpers for the
 * relationship level checks, for sending the acceptance-ready flag and for adding relationship
 * services to one NPC's service list. Event work is wrapped in procedures queued on commit, so
 * nothing runs if the triggering transaction fails.
 */
package ares.logic.friends.shitu.bean;

import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.event.DailyEvent;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.PShituAddZuoyeTeamCount;
import ares.logic.friends.shitu.SResCanYanshou;
import ares.logic.friends.shitu.platform.RegisterMaster;
import ares.logic.role.SCreateRoleConfig;
import ares.logic.task.TaskLineCompleteEvent;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;

import xdb.Procedure;

public class ShiTuRelationManager implements EventHandler{
	
	/**
	 * Runs once, when _Instance is created at class initialisation, so listeners are registered as
	 * soon as the class is loaded.
	 */
	private ShiTuRelationManager(){
		Poster.getPoster().listenEvent(this, TaskLineCompleteEvent.class);
		Poster.getPoster().listenEvent(this, DailyEvent.class);
	}
	
	private static final ShiTuRelationManager _Instance = new ShiTuRelationManager();
	public static ShiTuRelationManager getInstance(){
		return _Instance;
	}
	

	/**
	 * Returns true for every level, so Master.shouTuLevelCheck never blocks.
	 */
	public static boolean shouTuLevelCheck(int level){
		return true;
	}
	

	
	public static boolean baishiLevelCheck(int level){
		return true;
	}		
	
	public static void sendSResCanYanshou(long roleId, final byte value){
		   SResCanYanshou snd = new SResCanYanshou();		
		   snd.isshowred = value;
		   CommonUtil.sendProtocol(roleId, snd);		
	}

	@Override
	public void onEvent(Event e) {
		final long roleId = e.getRoleid();
		if(e instanceof TaskLineCompleteEvent){
		    TaskLineCompleteEvent event = TaskLineCompleteEvent.class.cast(e);
		    // The task id is taken from the completed line's first step, so the check below is
		    // made per task line.
		    final int taskId = TaskUtil.getTaskId(event.getTaskLine(), TaskUtil.getFirstStep());
		    Procedure.pexecuteWhileCommit(new Procedure(){

				@Override
				protected boolean process() throws Exception {
					//红点
					int configId = 0; //是第几个支线
					// For a ghost-catching line done while in a team, every normal team member
					// gets one homework count under config 1. Without a team, or for any other
					// line, only the red points are refreshed.
					if(TaskUtil.isCatchGhostTask(taskId)){
						//增加作业
						Team team = TeamManager.selectTeamByRoleId(roleId);
						if(team != null){
							configId = 1;
							new PShituAddZuoyeTeamCount(roleId, configId, 1, team.getNormalMemberIds()).call();
						}
						ShiTuRelationManager.getInstance().judgeRedPoint(roleId);
					}else{
						//其余都是显示一下就好
						ShiTuRelationManager.getInstance().judgeRedPoint(roleId);	
					}
					return true; 
				}
		    	
		    });
		}else if(e instanceof DailyEvent){
			//红点
			judgeRedPoint(roleId);
		}
		
		
	}
	
	/**
	 * Queues a refresh for the role and for the master id from its read-only Disciple record.
	 */
	private void judgeRedPoint(long roleId){
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(roleId)); //自己
		Disciple disciple = Disciple.getDisciple(roleId, true);
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(disciple.getMasterId())); //如果有师傅的
	}
	
	public boolean isMale(PropRole pr){
		// Sex comes from the create-role config of the role's shape; 1 counts as male and 2 as
		// female.
		SCreateRoleConfig createConfig = RoleConfigManager.getCreateRoleConfig(pr.getShape());
		int sex = createConfig.getSex();
		
		return sex == 1;
	}

	public boolean isFeMale(PropRole pr){
		SCreateRoleConfig createConfig = RoleConfigManager.getCreateRoleConfig(pr.getShape());
		int sex = createConfig.getSex();		
		return sex == 2;		
	}
	
	
	/**
	 * Adds service ids only for NPC 20300, and each check adds its id independently. For example,
	 * a role that has a master who has not graduated it, and has one disciple, gets 4058 and 4059
	 * plus any platform services that apply.
	 */
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result){
		if(npcId == 20300){
			//有师服务
			Disciple disciple = Disciple.getDisciple(roleId, true);
			if(disciple.getMasterId() > 0 && !disciple.isChushi()){ //有师傅
			    result.add(4058); 			
			}
			//收徒服务
			Master master = Master.getMaster(roleId, true);
			if(!master.getDiscipleings().isEmpty() ){	//有徒弟			
				result.add(4059);
			}
			
			//平台拜师
			Disciple baishiDisciple = Disciple.getDisciple(roleId, true);
			if(baishiDisciple.checkPlatformBaishi(false)){
				result.add(4077);
			}
			
			//平台收徒
			Master masterForLogin = Master.getMaster(roleId, true);
			if(masterForLogin.checkPlatformLoginAsMaster_JudgeHasInTable(false)){
				result.add(4076);
			}	
			
			//已在平台登录表中
			if(RegisterMaster.getLoginAsMaster(true).hasInLoginTable(roleId)){
				result.add(4078);		
			}
		}
	}
}
