/*
 * Decides whether a role may change map and then sends the scene-side goto request.
 * `checkCanChangeMap` checks the role's buffs against the goto type and, when the role leads a
 * team, its members' buffs. `canChangeMap` adds the team PvP-vote check and a special-scene buff
 * check, then runs `PPreGotoProcess` either inside the current transaction or as a new one whose
 * result it waits for. The `justGoto*` methods run that gate, strip team CG buffs and send a
 * `GGoto`, either at once through `sendToScene` or through `pSendWhileCommit`. The random-position
 * variants hand all of this to `PGotoRandom`, so their boolean result carries no outcome.
 */
package ares.logic.map;

import ares.log.Logger;
import ares.log.Module;
import ares.logic.GsClient;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.GameProp;
import ares.maplogic.move.GGoto;

import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Teamvotepvpmap;

/**
 * 地图传送管理器
 */
public final class Transfer {
	/**
	 * Used to record failures of the pre-goto process in `canChangeMap`.
	 */
	public static Logger logger = Logger.getLogger(Transfer.class);

	public static final int MAIN_MAP_ID = 1001;

	/**
	 * 检测角色是否可以跳转地点<br>
	 * 1，检查角色是否有不能进入地图的buff<br>
	 * 2，如果队长队员有队员有不可以切换地点的buff
	 *
	 * @return 不能切换提示error ID, 如果返回0,表示没问题
	 */
	public static int checkCanChangeMap(long roleId, int gotoType) {
		BuffAgent buffAgent = new BuffRoleImpl(roleId, true);
		// A positive result is the conflicting buff id, and the caller uses it as the error id;
		// zero or below lets the team check run.
		int conflictId = buffAgent.checkBuffConflict(gotoType);
		if (conflictId > 0) {
			return conflictId;
		}

		Team team = TeamManager.selectTeamByRoleId(roleId);
		// Members are checked only when the role is a team leader, so a member or a role without a
		// team passes on its own buffs alone.
		if (null != team && team.isTeamLeader(roleId)) {
			for (long rid : team.getNormalMemberIds()) {
				BuffAgent agent = new BuffRoleImpl(rid, true);
				// The first normal member holding buff 506020 blocks the whole team, and that buff
				// id comes back as the error; `sendMsgWhileCanntGoto` shows no notice for it.
				if (agent.existBuff(506020)) {
					return 506020;
				}
			}
		}

		return 0;
	}

	/**
	 * Turns a conflict id from `checkCanChangeMap` into a client notice: 506005, 506020 and any
	 * unlisted id send nothing, and 500099 reads its message id from the `msg`/`buffConflict`
	 * property instead of a fixed number.
	 */
	public static void sendMsgWhileCanntGoto(long roleId, int conflictId) {
		switch (conflictId) {
		case 506001:
			Message.sendMsgNotify(roleId, 140752, null);
			return;
		case 506003:
			Message.sendMsgNotify(roleId, 141219, null);
			return;
		case 506009:
			Message.sendMsgNotify(roleId, 141216, null);
			return;
		case 506004:
			Message.sendMsgNotify(roleId, 141214, null);
			return;
		case 506005:
			return;
		case 500042:
			Message.sendMsgNotify(roleId, 141220, null);
			return;
		case 506020:
			return;
		case 506024:
			Message.sendMsgNotify(roleId, 141897, null);
			return;
		case 500104:
			Message.sendMsgNotify(roleId, 141104, null);
			return;
		case 500099:
			Message.sendMsgNotify(roleId, GameProp.getIntValue("msg", "buffConflict"), null);
			return;
		default:
			return;
		}
	}

	/**
	 * 检测是否可以传送到某个场景(可调用,在调用处认清逻辑的前后调用)
	 * 
	 * @param sceneId
	 *            场景id
	 * @return true 表示可以跳转成功 或者跳转失败 false就是检测到无法直接移动
	 */
	public static boolean canChangeMap(long roleId, int gotoType, long sceneId) {
		// Zero means no buff conflict, so only then are the map, scene and pre-goto steps reached;
		// otherwise the matching notice is sent and false returned.
		int conflictId = checkCanChangeMap(roleId, gotoType);
		if (conflictId == 0) {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			// The scene id is narrowed to int because `checkJumpMap` keys map config by int, and 0
			// passes straight through there, which is what `justGoBack` relies on.
			if (!checkJumpMap(roleId, team, (int) sceneId)) {
				return false;
			}
			
			// For this one scene the role must be able to receive buff 500563; if not, a notice is
			// sent and the move refused.
			if (sceneId == 9999999L) {
				BuffAgent buffAgent = new BuffRoleImpl(roleId, true);
				if (!buffAgent.canAddBuff(500563)) {
					Message.sendMsgNotify(roleId, 161957, null);
					return false;
				}
			}

			// Inside a transaction the pre-goto work joins it through `call()`; otherwise it is
			// submitted and `get()` waits so that it ends before the goto is sent. A failure there
			// is only logged, and the method still returns true.
			if(Transaction.current() != null){
				new PPreGotoProcess(roleId, gotoType).call();
			}else{
				try {
					new PPreGotoProcess(roleId, gotoType).submit().get();
				} catch (Exception e) {
					logger.error("跳转前处理出错,roleId=" + roleId + ", gototype=" + gotoType, e);
				}
			}
			return true;
		} else {
			sendMsgWhileCanntGoto(roleId, conflictId);
			return false;
		}
	}
	
	/**
	 * 检查要跳转的地图是否可以进入
	 */
	public static boolean checkJumpMap(long roleId, Team team, int mapId){
		// Map id 0 means no particular target, such as the return-to-main-city jump, and is always
		// allowed.
		if(mapId == 0){
			return true;
		}
		
		MapConfig cfg = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		// Only team members heading for a configured map whose `safemap` is not 1 are checked;
		// solo roles, unknown maps and safe maps pass.
		if (team != null && cfg!=null && cfg.getSafemap() != 1) {
			Role mapRole = RoleManager.getInstance().getRoleById(roleId);
			// Moving within the map the role is already on needs no team vote.
			if(mapRole.getMapId() == mapId){
				return true;
			}
			
			// The vote applies only when the team has more than one normal member and this role's
			// member state is not 2.
			if(team.getNormalMemberIds().size() > 1 && team.getTeamMemberState(roleId) != 2){
				// In the first voting phase, entry is decided per role by `checkPvpMapEnter`.
				if(CampManager.checkFirstVotePvpMap(team.getTeamId())){
					return CampManager.checkPvpMapEnter(roleId, mapId);
				}else if(CampManager.checkVotePvpMapSuccess(team.getTeamId())){
					Procedure p = new Procedure() {
						@Override
						protected boolean process() throws Exception {
							final boolean result = Teamvotepvpmap.remove(team.getTeamId());
							return result;
						}
					};
					if(Transaction.current() == null){
						p.submit();
					}else{
						Procedure.pexecute(p);
					}
					return true;
				}else{
					// A vote that is neither in its first phase nor successful blocks the move.
					return false;
				}
			}
		}
		
		return true;
	}
	/**
	 * 跳地图，直接goto进入指定的场景，并指定x,y,z坐标
	 * @param gotoType 跳转类型,详情见select_goto工具表
	 * @return true 表示可以跳转成功 或者跳转失败 false就是检测到无法直接移动
	 */
	public static boolean justGoto(long roleId, long sceneId, int x, int y, int z, int gotoType) {
		// `canChangeMap` has already sent any refusal notice, so callers only see false here.
		if(!canChangeMap(roleId, gotoType, sceneId)){
			return false;
		}

		{//跳转地图时,移除队伍里队员群发的CG效果buff
			CGPlayUtil.removeTeamMemberCGBuff(roleId);
		}

		// Delta is 0 here; the `Delta` variants pass their own value in this slot.
		final GGoto pgoto = new GGoto(roleId, sceneId, x, y, z, 0, gotoType);
		GsClient.sendToScene(pgoto);
		return true;
	}
	
	/**
	 * 跳地图，直接goto进入指定的场景，并指定x,y,z坐标,修改跳转模式whilecommit
	 * @param gotoType 跳转类型,详情见select_goto工具表
	 * @return true 表示可以跳转成功 或者跳转失败 false就是检测到无法直接移动
	 */
	public static boolean justGotoWhileCommit(long roleId, long sceneId, int x, int y, int z, int gotoType) {
		// Same steps as `justGoto`; the only difference is that the goto goes through
		// `pSendWhileCommit` instead of `sendToScene`.
		if(!canChangeMap(roleId, gotoType, sceneId)){
			return false;
		}

		{//跳转地图时,移除队伍里队员群发的CG效果buff
			CGPlayUtil.removeTeamMemberCGBuff(roleId);
		}

		final GGoto pgoto = new GGoto(roleId, sceneId, x, y, z, 0, gotoType);
		GsClient.pSendWhileCommit(pgoto);
		return true;
	}
	
	public static boolean justGotoDelta(long roleId, long sceneId, int x, int y, int z, int gotoType, int delta) {
		if(!canChangeMap(roleId, gotoType, sceneId)){
			return false;
		}

		{//跳转地图时,移除队伍里队员群发的CG效果buff
			CGPlayUtil.removeTeamMemberCGBuff(roleId);
		}

		final GGoto pgoto = new GGoto(roleId, sceneId, x, y, z, delta, gotoType);
		GsClient.sendToScene(pgoto);
		return true;
	}
	
	public static boolean justGotoDeltaWhileCommit(long roleId, long sceneId, int x, int y, int z, int gotoType, int delta) {
		if(!canChangeMap(roleId, gotoType, sceneId)){
			return false;
		}

		{//跳转地图时,移除队伍里队员群发的CG效果buff
			CGPlayUtil.removeTeamMemberCGBuff(roleId);
		}

		final GGoto pgoto = new GGoto(roleId, sceneId, x, y, z, delta, gotoType);
		GsClient.pSendWhileCommit(pgoto);
		return true;
	}
	
	/**
	 * 跳地图，直接goto进入指定的场景，任意坐标
	 * @param gotoType 跳转类型,详情见select_goto工具表
	 * @return 总是返回true,跳转在过程中异步执行
	 */
	public static boolean justGotoRandom(long roleId, int sceneId, int gotoType) {
		// All checks run later in `PGotoRandom.process`, so true only means the procedure was
		// started: outside a transaction it is submitted and not waited on, and inside one it runs
		// through `pexecute`.
		PGotoRandom p = new PGotoRandom(roleId, sceneId, gotoType);
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecute(p);
		}
		return true;
	}
	
	/**
	 * 跳地图，直接goto进入指定的场景，任意坐标,修改跳转模式whilecommit
	 * @param gotoType 跳转类型,详情见select_goto工具表
	 * @return 总是返回true,跳转在过程中异步执行
	 */
	public static boolean justGotoRandomWhileCommit(long roleId, int sceneId, int gotoType) {
		// Differs from `justGotoRandom` only in using `pexecuteWhileCommit` when a transaction is
		// open.
		PGotoRandom p = new PGotoRandom(roleId, sceneId, gotoType);
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
		return true;
	}
	
	/**
	 * 跳地图,直接goto到最近的主城上，
	 * @param roleId 角色roleid
	 * @return true 传送成功,false 传送不成功
	 */
	public static boolean justGoBack(long roleId) {
		// Scene 0 with zero coordinates and goto type 516029, which `checkJumpMap` lets through
		// because of the 0 map id.
		return Transfer.justGoto(roleId, 0, 0, 0, 0, 516029);
	}
	
	/**
	 * 跳地图,直接goto到最近的主城上,修改跳转模式whilecommit
	 * @param roleId 角色roleid
	 * @return true 传送成功,false 传送不成功
	 */
	public static boolean justGoBackWhileCommit(long roleId) {
		return Transfer.justGotoWhileCommit(roleId, 0, 0, 0, 0, 516029);
	}

	/**
	 * 在同一场景下传送到当前地图的支援点
	 * 
	 * @param roleId
	 *            roleid
	 */
	public static boolean justGotoOnSameScene(long roleId) {
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if (null == mapRole) {
			return false;
		}
		// The target is the current map's configured jump point (`xjPos`/`yjPos`/`zjPos`) inside
		// the role's current scene, sent with goto type 516013.
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapRole.getMapId());
		Position dstPos = new Position(Conv.toFloat(mapConf.xjPos), Conv.toFloat(mapConf.yjPos), Conv.toFloat(mapConf.zjPos));
		return justGoto(roleId, mapRole.getScene(), dstPos.getX(), dstPos.getY(), dstPos.getZ(), 516013);
	}
	
	/**
	 * 在同一场景下传送到当前地图的指定X,Y
	 * 
	 * @param roleId
	 *            roleid
	 */
	public static boolean justGotoOnSameSceneByXYZ(long roleId,float xjPos,float yjPos,float zjPos) {
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if (null == mapRole) {
			return false;
		}
		// Same as `justGotoOnSameScene`, but the caller's coordinates replace the map's configured
		// jump point.
		Position dstPos = new Position(Conv.toFloat(xjPos), Conv.toFloat(yjPos), Conv.toFloat(zjPos));
		return justGoto(roleId, mapRole.getScene(), dstPos.getX(), dstPos.getY(), dstPos.getZ(), 516013);
	}
	
	/**
	 * 在同一场景下传送到当前地图的支援点,修改跳转模式whilecommit
	 * 
	 * @param roleId
	 *            roleid
	 */
	public static boolean justGotoOnSameSceneWhileCommit(long roleId) {
		Role mapRole = RoleManager.getInstance().getRoleById(roleId);
		if (null == mapRole) {
			return false;
		}
		MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapRole.getMapId());
		Position dstPos = new Position(Conv.toFloat(mapConf.xjPos), Conv.toFloat(mapConf.yjPos), Conv.toFloat(mapConf.zjPos));
		return justGotoWhileCommit(roleId, mapRole.getScene(), dstPos.getX(), dstPos.getY(), dstPos.getZ(), 516013);
	}

	/**
	 * Procedure behind the `justGotoRandom*` methods: it runs the full `canChangeMap` gate, picks
	 * a destination and sends the goto through `pSendWhileCommit`.
	 */
	static class PGotoRandom extends Procedure {

		final long		roleId;
		final long		sceneId;
		final int		gotoType;

		public PGotoRandom(long roleId, long sceneId, int gotoType) {
			super();
			this.roleId = roleId;
			this.sceneId = sceneId;
			this.gotoType = gotoType;
		}

		@Override
		protected boolean process() throws Exception {
			
			// A refused move ends the procedure with false; the refusal notice has already been
			// sent by `canChangeMap`.
			if(!Transfer.canChangeMap(roleId, gotoType, sceneId)){
				return false;
			}
			
			Position destPos = null;
			// Asks for one random walkable point in the scene; a null or empty list leaves
			// `destPos` null and falls through to the configured point.
			List<Position> randPos = MapWalkableGridManager.selectMapRandomPoses(sceneId, 1);
			if (CommonUtil.isNotEmpty(randPos)) {
				destPos = randPos.get(0);
			}
			if (null == destPos) {
				Module.logger.info("Transfer.gotoRandom, Not find walkable pos! Will goto the init pos");
				MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get((int)sceneId);
				// The configured jump point is scaled by 1000 and converted to ints, for example
				// 12.5 becomes 12500, unlike the same-scene jumps, which pass the config floats
				// unscaled.
				destPos = new Position(Conv.toInt(mapConf.xjPos * 1000.0), Conv.toInt(mapConf.yjPos * 1000.0), Conv.toInt(mapConf.zjPos * 1000.0));
			}
			CGPlayUtil.removeTeamMemberCGBuff(roleId);
			final GGoto pgoto = new GGoto(roleId, sceneId, destPos.getX(), destPos.getY(), destPos.getZ(), 0, gotoType);
			GsClient.pSendWhileCommit(pgoto);
			return true;
		}

	}
}
