/*
 * Handles a client request to interact with a scene NPC, identified by a single long key. process
 * resolves the sender's role and the NPC's shared settings, then picks exactly one path. Type-5
 * NPCs go to a gathering check that is forwarded to the scene. NPCs bound to a battle start that
 * battle. Any other NPC opens a dialog for the right team members through onVisitNpc. onVisitNpc
 * builds an SVisitNpc from NPC services, scenario quests and hooks from the marriage, task-chain
 * and random-battle managers, then sends it to the role. On the wire the message is just npckey,
 * and it is rejected whenever the key is negative.
 */
package ares.logic.npc;

import ares.logic.GsClient;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.activity.randombattle.RandomBattleManager;
import ares.logic.battle.PNewBattle;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.friends.marry.MarryManager;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.npc.GCheckGathering;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Collections;
import java.util.List;

public class CVisitNpc extends __CVisitNpc__ {
	/**
	 * Returned by getType as this message's type code.
	 */
	public static final int PROTOCOL_TYPE = 4395913;

	/**
	 * Key of the NPC instance in the scene, looked up by SceneNpcManager.selectNpcByKey; must be
	 * zero or more to pass _validator_.
	 */
	public long npckey;

	protected void process() {
		// A negative result means the sending link has no role bound; the request is logged and
		// dropped.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			Module.logger.error("访问npc的角色 ： " + roleId + "有错");
			return;
		}
		// An unknown key is dropped silently, with no log.
		Npc npc = SceneNpcManager.selectNpcByKey(npckey);
		if (npc == null) {
			return;
		}
		SNpcShare share = NpcManager.getInstance().getNpcShareByID(npc.getNpcId());
		if (share == null) {
			Module.logger.error("访问npc的id ： " + npc.getNpcId() + "有错 share为null");
			return;
		}
		// Type 5 takes the gathering path and returns, so gather objects never start a battle or
		// open a dialog.
		if (share.npctype == 5) {
			gatherProcess(roleId, share.id, npckey, npc.getNpcId());
			return;
		}

		// 打开对话框的时候判断能否进入战斗装入模块
		int battleId = NpcManager.getInstance().getBattleByVisitNpc(npc.getNpcId());
		// A positive battle id starts that battle with an end handler tied to this npckey and
		// returns before any dialog is shown.
		if (battleId > 0) {
			XunluoNpcBattleEndHandler battleHand = new XunluoNpcBattleEndHandler(npckey);
			PNewBattle p = new PNewBattle(roleId, battleId, battleHand);
			p.setXunluoMonsterNpcId(npc.getNpcId()); // 记录地图怪
			p.submit();
			return;
		}
		
		// Dialog routing. A team leader opens the dialog for every normal member when share is 1,
		// or only for himself otherwise. An absent member opens it only for himself. Any other
		// member triggers nothing. A role with no team always gets its own dialog.
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team != null) { 
			if (team.isTeamLeader(roleId)) {// 暂离和队长其他人触发无效
				if (share.share == 1) {
					for (Long member : team.getNormalMemberIds()) { //只有共享的NPC才给队员弹窗
						onVisitNpc(member, share);
					}
				} else {
					onVisitNpc(roleId, share);
				}
			} else if (team.isAbsentMember(roleId)) {
				onVisitNpc(roleId, share);
			}
		} else {
			onVisitNpc(roleId, share);
		}
	}
	
	/**
	 * No linked tasks means gathering is allowed; otherwise the task module decides.
	 */
	private boolean checkGatherTask(long roleId, SGatherConfig gatherConf) {
		if (CommonUtil.isEmpty(gatherConf.tasks)) {
			return true;
		}
		return ares.logic.task.Module.getInstance().checkGather(roleId, gatherConf);
	}
	
	
	/**
	 * Runs its checks in this order: gather config present, task check,
	 * GuardsBattleManager.canGather, role loaded, faction-event membership. Any failure returns
	 * without sending. Only when all pass is a GCheckGathering for this key and role sent to the
	 * scene.
	 */
	private void gatherProcess(long roleId, int gatherId, long npckey, int npcId) {
		SGatherConfig conf = ConfigManager.getInstance().getConf(SGatherConfig.class).get(gatherId);
		if( conf == null ) {
			Module.logger.error("没有该采集物的配置" + gatherId);
			return;
		}
		if (!checkGatherTask(roleId, conf)) {
			return;
		}
		
		// 如果这个采集物属于其他的地图，则非法操作，不能在野外地图采集boss地图的采集物
		if (!GuardsBattleManager.canGather(roleId, npckey, npcId))
			return;
		Role role = RoleManager.getInstance().getRoleById(roleId);
		if (role == null) {
			return;
		}
		
		// Inside a faction event map, a role that is not in a normal faction gets notification
		// 163488 and cannot gather.
		if (FactionEventActManager.isInActMap(roleId)) {//处于帮会事件的地图中只有正常帮会的成员才能采集
			if (!LastTimeBattleManager.isNormalFactionByRole(roleId)) {
				Message.sendMsgNotify(roleId, 163488, null);
				return;
			}
		}
		
		//视为采集物
		GCheckGathering send = new GCheckGathering();
		send.gatherkey = npckey;
		send.roleid = roleId;
		GsClient.sendToScene(send);
	}
	
	/**
	 * The old list is cleared and then replaced by a fresh list sorted ascending. If building it
	 * throws, the field keeps the cleared list, so no quests are shown, and the error is only
	 * printed to stderr.
	 */
	public static void getScenarioQuests(long roleId,int npcId,SVisitNpc svisitNpc){
		try { 
			svisitNpc.scenarioquests.clear();
			svisitNpc.scenarioquests=new ScenarioTaskColumn(roleId, true).getTasksByNpcId(npcId);
			Collections.sort(svisitNpc.scenarioquests);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Instance-zone NPCs are handed to the instancezone module and return early, skipping the
	 * visitable check and the normal dialog contents.
	 */
	private void onVisitNpc(long roleId, SNpcShare npcShare) {	
		if(ares.logic.instancezone.Module.getInstance().isInstzoneNpc(npcShare.id)){  //是副本的npc
			ares.logic.instancezone.Module.visitNpc(roleId, this.npckey, npcShare);
			return;
		}
		
		// checkNpcVisitable returns true for every role, so this never stops the dialog.
		if (!checkNpcVisitable(roleId)) {
			return;
		}
		SVisitNpc svisitNpc = new SVisitNpc();
		svisitNpc.npckey = this.npckey;
		// A null service list adds nothing, and the dialog still goes out with an empty service
		// list.
		List<Integer> services = NpcServiceManager.getInstance().getShowServicesIdsByNpcKey(roleId, npckey);
		if (null != services) {
			svisitNpc.services.addAll(services);
		}
		
		// 获取可接的剧情任务
		getScenarioQuests(roleId,npcShare.id,svisitNpc);
		
		MarryManager.onVisitNpc(roleId,npcShare.id,svisitNpc);
		TaskChainManager.onVisitNpc(roleId,npckey,svisitNpc);
		RandomBattleManager.onVisitNpc(npcShare.id, svisitNpc);
		
		// The message goes only to roleId, so each team member handled by process receives a
		// separate copy.
		Onlines.getInstance().send(roleId, svisitNpc);
	}	 
	
	/**
	 * Builds a text dump of the message: npckey 7 with services [1, 2] and quests [3] gives
	 * "7||NPCService :1; 2; 剧情任务 :3; ".
	 */
	private String getString(SVisitNpc svisitNpc) {
		StringBuffer sb = new StringBuffer();
		sb.append(svisitNpc.npckey + "||");
		sb.append("NPCService :");
		for (Integer serviceid : svisitNpc.services) {
			sb.append(serviceid + "; ");
		}
		sb.append("剧情任务 :");
		for (Integer serviceid : svisitNpc.scenarioquests) {
			sb.append(serviceid + "; ");
		}
		return sb.toString();
	}
	
	/**
	 * Answers true for every role.
	 */
	private boolean checkNpcVisitable(long roleId) {
		return true;
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	@Override
	public boolean canCross(){
		return true;
	}

	public CVisitNpc() {
	}

	public CVisitNpc(long _npckey_) {
		this.npckey = _npckey_;
	}

	/**
	 * The only rule is that npckey is not negative; 0 passes.
	 */
	public final boolean _validator_() {
		boolean _valid_ = true;
		if (npckey < 0)
			_valid_ = false;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before writing, so a negative key throws VerifyError and nothing is
		// marshalled.
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(npckey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The key is read first and checked afterwards, so on a negative value npckey is already
		// overwritten when VerifyError is thrown.
		npckey = _os_.unmarshal_long();

		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CVisitNpc) {
			CVisitNpc _o_ = (CVisitNpc) _o1_;
			if (npckey != _o_.npckey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The compound assignment narrows the long to int, keeping the low 32 bits: a key of
		// 4294967301 (2^32 + 5) hashes to 5.
		_h_ += npckey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(npckey).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CVisitNpc _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Reduces the key difference to -1, 0 or 1; both following returns give that same value.
		_c_ = Long.signum(npckey - _o_.npckey);
		if (0 != _c_) return _c_;
		return _c_;
	}

}
