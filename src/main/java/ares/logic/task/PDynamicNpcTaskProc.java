/*
 * Spawns the single scene NPC that a dynamic-NPC task needs, inside an xdb procedure. It first
 * resolves the owner. That is the team when this is a team task and the caller leads the team,
 * otherwise the role itself. It then picks a random map from the random-NPC config and a random
 * walkable point on that map, and checks that the NPC base config exists. Next it stores an
 * ExecuteDynamicNpcTask in the Gmcreatenpcuniversal table under a new key. Finally it sends the
 * scene a create request carrying that key, queued until commit. A missing task config, random-NPC
 * config, map, position or NPC config returns false.
 */
package ares.logic.task;

import ares.logic.GsClient;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.SRandomNpcConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.maplogic.npc.CreateNpcInfoUniverse;
import ares.maplogic.npc.GCreateNpcUniversalReq;
import ares.maplogic.npc.NpcOwnerParams;
import ares.maplogic.npc.Pos;

import java.util.List;

import xbean.CreateNpcExecType;
import xbean.Pod;

import xdb.Procedure;

import xtable.Gmcreatenpcuniversal;

/**
 * 因为创建NPC涉及存储过程，所以创建一个PROCEDURE，NPC离线后会回收
 *
 */
public class PDynamicNpcTaskProc extends Procedure {
	private long roleId;
	private int taskId;
	
	
	public PDynamicNpcTaskProc(long roleId, int taskId) {
		this.roleId = roleId;
		this.taskId = taskId;
	}

	
	@Override
	protected boolean process() throws Exception {
		
		TaskConf taskConf = TaskManager.getInstance().getTaskConfig(taskId);
		if (null == taskConf) {
			return false;
		}
		
		// 检查需要拥有者
		NpcOwnerParams ownerParams = new NpcOwnerParams();
		int ownerType ;
		
		// For a team task only the leader spawns the NPC; other members, or a role with no team,
		// return true so the procedure still succeeds without creating a second copy.
		if (TaskUtil.isTeamTask(taskId)) {
			// 如果是队伍任务，那么NPC属于队伍
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (null == team || !team.isTeamLeader(roleId)) {
				// 不是队长不需要创建NPC
				return true;
			}
			
			// Owner type 2 marks team ownership with teamid filled; type 1 below marks role
			// ownership with roleid filled. The same type and params go into both the stored
			// callback and the scene request.
			ownerType = 2;
			ownerParams.teamid = team.getTeamId();
		} else {
			// 否则是自己的NPC
			ownerType = 1;
			ownerParams.roleid = roleId;
		}
		

		// 查找随机NPC配置
		int npcId = taskConf.triggerConf.npcId;
		SRandomNpcConfig randomNpcConf = ConfigManager.getInstance().getConf(SRandomNpcConfig.class).get(npcId);
		if (null == randomNpcConf) {
			Module.logger.error("PDynamicNpcTaskProc: SRandomNpcConfig is NULL, dynamic npcId=" + npcId);
			return false;
		}

		// 取出一个随机地图
		Integer mapId = Misc.<Integer>getRandom(randomNpcConf.mapid);
		if (null == mapId) {
			Module.logger.error("PDynamicNpcTaskProc: Random mapId is NULL, dynamic npcId=" + npcId);
			return false;
		}

		// 回一个有效的随机定位
		List<Position> randPos = MapWalkableGridManager.selectMapRandomPoses(mapId, 1);
		if (randPos.size() <= 0) {
			Module.logger.error("PDynamicNpcTaskProc: Random pos is NULL, mapId=" + mapId);
			return false;
		}

		// 检查随机NPC的配置是否存在
		int randomNpcId = randomNpcConf.npcid;
		Object obj = ConfigManager.getInstance().getConf(SNpcShare.class).get(randomNpcId);
		if (null == obj) {
			Module.logger.error("PDynamicNpcTaskProc: Random npc is NULL, npcId=" + randomNpcId);
			return false;
		}
		
		
		// The callback row is inserted before the request is built so the key returned by insert
		// can travel in the request as interfaceid and tie the scene's reply to this role and
		// task.
		ExecuteDynamicNpcTask instance= new ExecuteDynamicNpcTask(roleId, taskId, ownerType, ownerParams);
		CreateNpcExecType execType = Pod.newCreateNpcExecType();
		execType.setExecinstance(instance);
		long interfaceId = Gmcreatenpcuniversal.insert(execType);
		
		// 创建NPC并撒出去
		CreateNpcInfoUniverse createInfo = new CreateNpcInfoUniverse();
		createInfo.commoninfo.npcbaseid = randomNpcId; // baseid 所以取NPC
		createInfo.commoninfo.sceneid = mapId; // sceneid 存地图ID
		createInfo.commoninfo.ownertype = Conv.toByte(ownerType); // 拥有者类型
		createInfo.commoninfo.ownerparams = ownerParams;
		createInfo.num = 1; // 总是只有1个NPC
		createInfo.pos = new Pos(randPos.get(0).getX(), randPos.get(0).getY(), randPos.get(0).getZ());
		createInfo.commoninfo.dir = SceneNpcManager.randomNpcDir();


		GCreateNpcUniversalReq send2Scene = new GCreateNpcUniversalReq();
		send2Scene.interfaceid = interfaceId;
		send2Scene.npclist.add(createInfo);
		
		// The request is queued until commit, so if this procedure fails after this point nothing
		// reaches the scene.
		GsClient.pSendWhileCommit(send2Scene);
		
		return true;
	}

}
