/*
 * Wraps one role's stored mount column and drives choosing, mounting, flying and dismounting
 * through a StateMachine built from the stored using-status. The column record is loaded once per
 * instance, and the current mount and state are captured in final fields when it is built, so they
 * do not follow changes this same instance makes later. Air actions are gated by the role's team
 * position. Client notices are mostly queued with psendWhileCommit or pSendWhileCommit so they go
 * out when the transaction commits. The class also expires mounts, handles mounts tied to a
 * transform task line, keeps pet and xiake control bindings, and builds score-ranked lists.
 */
package ares.logic.zuoqi;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.WorldTime;
import ares.logic.event.AddZuoqiEvent;
import ares.logic.event.Poster;
import ares.logic.main.ConfigManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.PCalFightPower;
import ares.logic.role.SZuoQi;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.zuoqi.entity.TempZuoqi;
import ares.logic.zuoqi.entity.Zuoqi;
import ares.logic.zuoqi.state.FlyState;
import ares.logic.zuoqi.state.IState;
import ares.logic.zuoqi.state.Input;
import ares.logic.zuoqi.state.StateMachine;
import ares.logic.zuoqi.state.TempFlyState;
import ares.logic.zuoqi.state.WalkState;
import ares.maplogic.showzuoqiinfo;
import ares.maplogic.zuoqi.GNotifyZuoqi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.ControlToZuoqi;
import xbean.Pod;
import xbean.zuoqiColumn;

import xdb.Procedure;

import xtable.Properties;
import xtable.Zuoqicolumns;

public class ZuoqiColumn {

	private final long roleId;
	private final zuoqiColumn xZuoqis;
	private final Team team;
	/**
	 * Snapshot of the selected mount at construction; a TempZuoqi when the select key has no
	 * entry, so it is never null.
	 */
	private final Zuoqi cur;
	/**
	 * Snapshot of the stored status; it is a separate object from the machine's state and is not
	 * updated when the machine takes an input.
	 */
	private final IState curState;
	/**
	 * Drives the state changes; all UP, FLY and DOWN events in this class go through it.
	 */
	private final StateMachine machine;

	private final boolean readOnly;

	private ZuoqiColumn(long roleId, zuoqiColumn zuoqicolumn, Team team, boolean readOnly) {
		this.roleId = roleId;
		this.xZuoqis = zuoqicolumn;
		this.team = team;
		this.cur = getCurZuoqi();
		this.curState = getCurState();
		this.readOnly = readOnly;
		this.machine = new StateMachine(ZuoqiManager.getInstance().createState(xZuoqis.getUsingstatus()));
	}

	public static ZuoqiColumn getZuoqiColumn(long roleId, boolean readOnly) {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		return getRoleZuoqiColumn(roleId, readOnly, team);
	}

	/**
	 * Writable callers get the record through get and insert a new one when none exists, so their
	 * changes persist; read-only callers use select and, on a miss, a data object that is never
	 * inserted.
	 */
	public static ZuoqiColumn getRoleZuoqiColumn(long roleId, boolean readOnly, Team team) {
		zuoqiColumn zuoqicolumn;
		if (readOnly) {
			zuoqicolumn = Zuoqicolumns.select(roleId);
		} else {
			zuoqicolumn = Zuoqicolumns.get(roleId);
		}
		if (null == zuoqicolumn) {
			if (readOnly) {
				zuoqicolumn = Pod.newzuoqiColumnData();
			} else {
				zuoqicolumn = Pod.newzuoqiColumn();
				Zuoqicolumns.insert(roleId, zuoqicolumn);
			}
		}
		return new ZuoqiColumn(roleId, zuoqicolumn, team, readOnly);
	}

	/**
	 * Looks the mount up by the stored select key; after a dismount the key is -1, so this yields
	 * a TempZuoqi.
	 */
	public Zuoqi getCurZuoqi() {
		int curKey = xZuoqis.getSelectkey();
		xbean.ZuoqiInfo curZuoqiInfo = xZuoqis.getRolezuoqimap().get(curKey);
		if (null == curZuoqiInfo) {
			return new TempZuoqi(null);
		} else {
			return ZuoqiManager.getInstance().createZuoqi(curZuoqiInfo);
		}
	}

	public IState getCurState() {
		return ZuoqiManager.getInstance().createState(xZuoqis.getUsingstatus());
	}

	/**
	 * Uses the configured countDown as the duration and throws on an unknown id, unlike
	 * createZuoqi, which returns null.
	 */
	public boolean addZuoqi(int zuoqiId) {
		SZuoQi szuoqiConf = ZuoqiManager.getInstance().getZuoqiConf(zuoqiId);
		if (null == szuoqiConf) {
			throw new RuntimeException("配置表中无此坐骑：" + zuoqiId);
		}
		return addZuoqi(zuoqiId, szuoqiConf.countDown, false);
	}

	public boolean addZuoqi(int zuoqiId, long duetime, boolean isItem) {
		return addZuoqi(zuoqiId, duetime, isItem, null, null);
	}

	/**
	 * duetime is in seconds and added as milliseconds; -1 means the mount never expires. With a
	 * task line id in params, a new entry is always created and its key is returned in result, so
	 * result must not be null then. Otherwise the first entry with the same zuoqiId is reused: an
	 * entry due 10 s from now given 3600 becomes old due + 3,600,000 ms, while an already expired
	 * one restarts at now + 3,600,000 ms.
	 */
	public boolean addZuoqi(int zuoqiId, long duetime, boolean isItem, Map<Integer, Object> params,
			Map<Integer, Object> result) {
		long curtime = WorldTime.getInstance().getTimeInMillis();
		xbean.ZuoqiInfo oldZuoqi;
		// key 1 of params/result carries the transform task line id / the new zuoqi key
		if (params != null && null != params.get(1)) {
			oldZuoqi = createZuoqi(zuoqiId,
					Integer.parseInt(params.get(1).toString()));
			oldZuoqi.setDuetime(curtime + duetime * 1000);
			result.put(1, oldZuoqi.getZuoqikey());
		} else {
			oldZuoqi = getRoleZuoqiById(zuoqiId);
			if (null == oldZuoqi) {
				oldZuoqi = createZuoqi(zuoqiId);
				if (oldZuoqi == null) {
					return false;
				}
			}
			if (duetime == -1) {
				oldZuoqi.setDuetime(duetime);
			} else {
				if (oldZuoqi.getDuetime() != -1) {
					// 永久的不累计
					if (oldZuoqi.getDuetime() < curtime) {
						oldZuoqi.setDuetime(curtime + duetime * 1000);
					} else {
						oldZuoqi.setDuetime(oldZuoqi.getDuetime() + duetime * 1000);
					}
				}
			}
		}
		// Attributes are recomputed before the protocol info is built, so the client receives the
		// updated values.
		ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, oldZuoqi, readOnly);
		zuoqiRole.updateAllFinalAttrs();
		zuoqiRole.upDegreeWhenAddZuoqi(duetime);
		ZuoqiInfo zuoqiinfo = zuoqiRole.getProtocoInfo();
		SAddZuoqi smsg = new SAddZuoqi();
		smsg.zuoqiinfo = zuoqiinfo;
		smsg.effecttime = duetime;
		CommonUtil.sendProtocol(roleId, smsg);
		// A role that is riding or flying keeps its current mount; only an unmounted role gets the
		// new one auto-selected.
		if (!atZuoqi(curState)) {
			xZuoqis.setSelectkey(oldZuoqi.getZuoqikey());
			CommonUtil.sendProtocol(roleId, new SSetDefaultZuoqi(oldZuoqi.getZuoqikey()));// 通知客户端
		}
		Poster.getPoster().dispatchEvent(new AddZuoqiEvent(roleId, zuoqiId));
        //获取坐骑战力
       if (oldZuoqi.getScore() > 0) {
           // Fight power is recalculated on commit only for a mount that already has a score.
           Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.ZUOQI_ADD));
       }
		return true;
	}

	private xbean.ZuoqiInfo createZuoqi(int zuoqiId) {
	    return createZuoqi(zuoqiId, 0);
	}
	
	/**
	 * Keys come from the persisted counter and are never reused, even after mounts are removed.
	 */
	private xbean.ZuoqiInfo createZuoqi(int zuoqiId, int transformTaskLineId) {
		SZuoQi zuoqiConf = ZuoqiManager.getInstance().getZuoqiConf(zuoqiId);
		if (zuoqiConf == null) {
			return null;
		}
		int key = getNextKey();
		xbean.ZuoqiInfo zuoqiInfo = Pod.newZuoqiInfo();
		zuoqiInfo.setZuoqiid(zuoqiId);
		zuoqiInfo.setZuoqikey(key);
		zuoqiInfo.setTransformtasklineid(transformTaskLineId);
		xZuoqis.getRolezuoqimap().put(key, zuoqiInfo);
		return zuoqiInfo;
	}

	/**
	 * Returns false, without notice, for an unknown key or the key already selected.
	 */
	public boolean setSelectedZuoqi(int zuoqiKey, boolean notify) {
		xbean.ZuoqiInfo zuoqiInfo = xZuoqis.getRolezuoqimap().get(zuoqiKey);
		if (null == zuoqiInfo) {
			return false;
		}
		if (xZuoqis.getSelectkey() == zuoqiKey) {
			return false;
		}
		// 空中操作权限
		if (atAir(curState) && !isLeader() && !isSingleOperation()) {
			if (notify) {
				Message.sendMsgNotify(roleId, 160956, null);
			}
			return false;
		}
		// Dismounting first sets the key to -1 and sends DOWN; the new key is written right after.
		if (atZuoqi(curState)) {
			passiveOffTheZuoqi(false);
		}
		xZuoqis.setSelectkey(zuoqiKey);
		Procedure.psendWhileCommit(roleId, new SSetDefaultZuoqi(zuoqiKey)); // 服务器状态改变后再通知客户端
		return true;
	}

	/**
	 * Rejects a role already mounted on the ground; the timeout check is skipped in the air.
	 */
	public boolean upTheZuoqi() {
		if (atWalk(curState)) {
			return false;
		}
		if (!cur.canUp()) {
			return false;
		}
		if (!atAir(curState) && cur.isTimeout()) {
			return false;
		}
		// 空中操作权限
		if (atAir(curState) && !isLeader() && !isSingleOperation()) {
			Message.sendMsgNotify(roleId, 160956, null);
			return false;
		}
		// Notice status codes in this class: 0 goes with DOWN, 1 with FLY, 2 with UP.
		sendGNotifyZuoqiMsg(cur.getZuoqiInfo().getZuoqiid(), 2);
		return machine.input(Input.Event.UP, new Input(this));
	}

	public boolean flyTheZuoqi() {
		if (atAir(curState)) {
			return false;
		}
		if (cur.isTemp()) {
			return false;
		}
		if (!cur.canFly()) {
			return false;
		}
		if (cur.isTimeout()) {
			return false;
		}
		// 空中操作权限
		if (!isSingleOperation() && !isLeader()) {
			Message.sendMsgNotify(roleId, 160956, null);
			return false;
		}
		sendGNotifyZuoqiMsg(cur.getZuoqiInfo().getZuoqiid(), 1);
		return machine.input(Input.Event.FLY, new Input(this));
	}

	public boolean clientRequstOffTheZuoqi() {
		if (!atZuoqi(curState)) {
			return false;
		}
		if (atAir(curState) && !isLeader() && !isSingleOperation()) {
			Message.sendMsgNotify(roleId, 160956, null);
			return false;
		}
		if (!cur.canDown()) {
			return false;
		}
		sendGNotifyZuoqiMsg(cur.getZuoqiInfo().getZuoqiid(), 0);
		return machine.input(Input.Event.DOWN, new Input(this));
	}

	/**
	 * A flying role in a team keeps an expired or temp mount; without a team it is moved within
	 * the scene before dismounting. Expired mounts are then cleared with mail, each mount runs its
	 * own online step, and the full list is sent.
	 */
	public void online() {
		if (atAir(curState) && (cur.isTimeout() || cur.isTemp()) && team == null) {
			kickToWarp();
			passiveOffTheZuoqi(false);
		} else if (atWalk(curState) && (cur.isTimeout() || cur.isTemp())) {
			passiveOffTheZuoqi(false);
		}
		clearTimeOutZuoqi(true);
		zuoqiOnline();
		sendRoleZuoqiList();
	}

	public void zuoqiOnline() {
		// The try wraps the whole loop, so one failing mount stops the rest and the exception is
		// only printed.
		try {
			for (ZuoqiRole zuoqi : getAllZuoqi().values()) {
				zuoqi.online();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new map keyed by mount key on each call.
	 */
	public Map<Integer, ZuoqiRole> getAllZuoqi() {
		Map<Integer, ZuoqiRole> zuoqis = new HashMap<Integer, ZuoqiRole>();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> entry : xZuoqis.getRolezuoqimap().entrySet()) {
			zuoqis.put(entry.getKey(), ZuoqiRole.getZuoqi(roleId, entry.getValue(), readOnly));
		}
		return zuoqis;
	}

	/**
	 * Clearing the selection before DOWN leaves nothing selected after a forced dismount.
	 */
	private void passiveOffTheZuoqi(boolean sendMsg) {
		xZuoqis.setSelectkey(-1);
		if (sendMsg) {
			Procedure.psendWhileCommit(roleId, new SSetDefaultZuoqi(-1));
		}
		offTheZuoqi();

	}

	private void offTheZuoqi() {
		// Notice : 主动下坐骑
		int flyZuoqiId = EnumerManager.getIntegerValue("ZUOQI_TIME");
		// 主动操作时，坐骑空中超时，已马的形式下坐骑
		if (!cur.isTemp()) {
			flyZuoqiId = cur.getZuoqiInfo().getZuoqiid();
		}
		sendGNotifyZuoqiMsg(flyZuoqiId, 0);
		machine.input(Input.Event.DOWN, new Input(this));
	}

	/**
	 * Expired transform-task mounts (line id above 0) are removed with no mail. Others stay; with
	 * sendMail they are mailed once and their due time set to -2, and entries already at -2 are
	 * skipped whole on later passes. A selected expired mount is dismounted.
	 */
	public void clearTimeOutZuoqi(boolean sendMail) {
		Map<Integer, xbean.ZuoqiInfo> zuoqiMap = xZuoqis.getRolezuoqimap();
		if (CommonUtil.isEmpty(zuoqiMap)) {
			return;
		}
		for (Iterator<xbean.ZuoqiInfo> iterator = zuoqiMap.values().iterator(); iterator.hasNext();) {
			Zuoqi zuoqi = ZuoqiManager.getInstance().createZuoqi(iterator.next());
			if (zuoqi.isTimeout()) {
				boolean isTranformZuoqi = false;
				if (zuoqi.getZuoqiInfo().getTransformtasklineid() > 0) {
					isTranformZuoqi = true;
				}
				if (sendMail && !isTranformZuoqi) {
					if (zuoqi.getZuoqiInfo().getDuetime() == -2) {
						continue;
					}
					sendTimeOutMail(zuoqi.getZuoqiInfo().getZuoqiid());
					zuoqi.getZuoqiInfo().setDuetime(-2);
				}
				if (zuoqi.getZuoqiInfo().getZuoqikey() == xZuoqis.getSelectkey()) {
					// This clears the select key, so at most one entry in a pass matches it.
					passiveOffTheZuoqi(false);
				}
				if (isTranformZuoqi) {
					iterator.remove();
				}
			}
		}
	}

	/**
	 * The mount's configured name goes under param key 3; the config entry must exist or this
	 * fails.
	 */
	private void sendTimeOutMail(int zuoqiId) {
		SZuoQi zuoqiConf = ZuoqiManager.getInstance().getZuoqiConf(zuoqiId);
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		params.put(3, Arrays.asList(zuoqiConf.name));
		MailManager.getInstance().send(roleId, 28, params);
	}

	public void kickToWarp() {
		Transfer.justGotoOnSameScene(roleId);
	}

	public void sendRoleZuoqiList() {
		SZuoqiList send = new SZuoqiList();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> entry : xZuoqis.getRolezuoqimap().entrySet()) {
			ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, entry.getValue(), readOnly);
			if (zuoqiRole != null) {
				send.zuoqilist.add(zuoqiRole.getProtocoInfo());
			}
		}
		send.selectedkey = xZuoqis.getSelectkey();
		send.status = curState.toInt();
		Procedure.psendWhileCommit(roleId, send);
	}

	public ZuoqiRole getZuoqi(int zuoqikey) {
		xbean.ZuoqiInfo zuoqiInfo = xZuoqis.getRolezuoqimap().get(zuoqikey);
		if (zuoqiInfo == null) {
			return null;
		}
		return ZuoqiRole.getZuoqi(roleId, zuoqiInfo, readOnly);
	}

	/**
	 * Follows the team into the air. It returns only when already flying on a valid own mount;
	 * otherwise it flies on the current mount if it can, or else stashes the selection in
	 * selectkeycopy and clears it so recoverDefaultZuoqi can restore it later.
	 */
	public void flowTeamFly() {
		if (atAir() && !cur.isTemp() && !cur.isTimeout()) {
			return;
		}
		// Notice: 旧坐骑失效判断
		int flyZuoqiId = EnumerManager.getIntegerValue("ZUOQI_TIME");
		if (cur.canFly() && !cur.isTemp() && !cur.isTimeout()) {
			flyZuoqiId = cur.getZuoqiInfo().getZuoqiid();
		} else if (xZuoqis.getSelectkey() != -1) {
			xZuoqis.setSelectkeycopy(xZuoqis.getSelectkey());
			xZuoqis.setSelectkey(-1);
			Procedure.psendWhileCommit(roleId, new SSetDefaultZuoqi(-1));
		}
		// Here the state input comes before the notice, the reverse of flyTheZuoqi.
		machine.input(Input.Event.FLY, new Input(this));
		sendGNotifyZuoqiMsg(flyZuoqiId, 1);
	}

	/**
	 * Does nothing on the ground; isJump also moves the role within the scene before the DOWN
	 * input.
	 */
	public void flowTeamOff(boolean isJump) {
		if (!atAir()) {
			return;
		}
		if (isJump) {
			kickToWarp();
		}
		offTheZuoqi();
		recoverDefaultZuoqi();
	}

	public void flowTeamOffTempZuoqi() {
		if (!cur.isTemp()) {
			return;
		}
		flowTeamOff(true);
		recoverDefaultZuoqi();
	}

	/**
	 * Acts only when nothing is selected and a copy above 0 is stashed. The work runs in a new
	 * Procedure on a freshly loaded writable column and rechecks both values there, since this
	 * instance's view may be stale.
	 */
	private void recoverDefaultZuoqi() {
		if (xZuoqis.getSelectkey() != -1 || xZuoqis.getSelectkeycopy() <= 0) {
			return;
		}
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(ZuoqiColumn.this.roleId, false);
				if (zuoqiColumn.getSelectedKey() != -1 || zuoqiColumn.getxZuoqis().getSelectkeycopy() <= 0) {
					return false;
				}
				// The key passed is the copy read from this outer instance's record; the copy is
				// cleared only when the selection succeeds.
				boolean result = zuoqiColumn.setSelectedZuoqi(ZuoqiColumn.this.xZuoqis.getSelectkeycopy(), false);
				if (!result) {
					return false;
				}
				zuoqiColumn.getxZuoqis().setSelectkeycopy(-1);
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * The next instance built for this role takes its machine and curState from this stored value.
	 */
	public void setStatus(IState state) {
		xZuoqis.setUsingstatus(state.toInt());
	}

	private void sendGNotifyZuoqiMsg(int zuoqiId, int status) {
		GNotifyZuoqi send = new GNotifyZuoqi();
		send.roleid = roleId;
		int fashionid = 0;
		// The fashion id comes from the current mount even when zuoqiId is the fallback id, and is
		// 0 when it has no info.
		xbean.ZuoqiInfo zuoqiInfo = cur.getZuoqiInfo();
		if (zuoqiInfo != null) {
			fashionid = cur.getZuoqiInfo().getFashionid();
		}
		send.zuoqiinfo = creatShowZuoqiInfo(zuoqiId, status, fashionid);
		GsClient.pSendWhileCommit(send);
	}

	/**
	 * Sends nothing when the current mount has no info.
	 */
	public void sendZuoqiGNotify() {
		GNotifyZuoqi send = new GNotifyZuoqi();
		send.roleid = roleId;
		xbean.ZuoqiInfo zuoqiInfo = cur.getZuoqiInfo();
		if (zuoqiInfo != null) {
			send.zuoqiinfo = creatShowZuoqiInfo(zuoqiInfo.getZuoqiid(), curState.toInt(),
					cur.getZuoqiInfo().getFashionid());
			GsClient.pSendWhileCommit(send);
		}
	}

	public static showzuoqiinfo creatShowZuoqiInfo(int zuoqiId, int status, int fashionid) {
		showzuoqiinfo zuoqiinfo = new showzuoqiinfo();
		zuoqiinfo.zuoqiid = zuoqiId;
		zuoqiinfo.status = status;
		zuoqiinfo.fashionid = fashionid;
		return zuoqiinfo;
	}

	/**
	 * Returns null when nothing is selected or the current mount is temp or expired, so only a
	 * valid selected mount is shown.
	 */
	public showzuoqiinfo getShowzuoqiinfo() {
		if (xZuoqis.getSelectkey() <= 0) {
			return null;
		}
		if (cur.isTemp() || cur.isTimeout()) {
			return null;
		}
		return creatShowZuoqiInfo(cur.getZuoqiInfo().getZuoqiid(), curState.toInt(),
				cur.getZuoqiInfo().getFashionid());
	}

	public boolean atAir() {
		return atAir(curState);
	}

	private boolean atAir(IState state) {
		return state instanceof FlyState || state instanceof TempFlyState;
	}

	private boolean atZuoqi(IState state) {
		return atAir(state) || atWalk(state);
	}

	private boolean atWalk(IState state) {
		return state instanceof WalkState;
	}

	public boolean isLeader() {
		if (null == team) {
			return false;
		}
		return team.isTeamLeader(roleId);
	}

	/**
	 * True without a team or when the team marks the role absent, so such a role acts on its own
	 * in the air.
	 */
	private boolean isSingleOperation() {
		if (null == team) {
			return true;
		}
		return team.isAbsentMember(roleId);
	}

	private boolean isNormalMember() {
		if (null == team) {
			return false;
		}
		return team.isNormalMember(roleId);
	}

	/**
	 * Returns the first match in the map's iteration order.
	 */
	private xbean.ZuoqiInfo getRoleZuoqiById(int zuoqiId) {
		for (xbean.ZuoqiInfo zuoqiInfo : xZuoqis.getRolezuoqimap().values()) {
			if (zuoqiInfo.getZuoqiid() == zuoqiId) {
				return zuoqiInfo;
			}
		}
		return null;
	}

	private int getNextKey() {
		int key = xZuoqis.getNextkey() + 1;
		xZuoqis.setNextkey(key);
		return key;
	}

	public Team getTeam() {
		return team;
	}

	public zuoqiColumn getxZuoqis() {
		return xZuoqis;
	}

	/**
	 * An expired mount of a normal team member in the air is swapped to the fallback flying mount
	 * so the role stays with the team; any other expired mount is dismounted with a client notice.
	 */
	public void timeOutZuoqiHandle() {
		if (cur.isTemp()) {
			return;
		}
		if (!cur.isTimeout()) {
			return;
		}
		// NOTICE 坐骑超时：空中并且是队员
		if (isNormalMember() && atAir(curState)) {
			flowTeamFly();
			return;
		}
		// 已马、地面上的坐骑超时，主动下马
		passiveOffTheZuoqi(true);
	}

	/**
	 * 
	 * @return all controls to zuoqi
	 */
	public Map<Integer, ControlToZuoqi> getControlToZuoqiMap() {
		return getxZuoqis().getControltozuoqi();
	}

	/**
	 * Creates and stores an empty entry on first access to a type, so even reads such as getSkills
	 * can add to the record.
	 */
	public ControlToZuoqi getControlToZuoqi(int controlType) {
		ControlToZuoqi controlToZuoqi = getControlToZuoqiMap().get(controlType);
		if (controlToZuoqi == null) {
			controlToZuoqi = Pod.newControlToZuoqi();
			getControlToZuoqiMap().put(controlType, controlToZuoqi);
		}
		return controlToZuoqi;
	}

	/**
	 * 
	 * @param controlType xiake or pet
	 * @return k and v is associated xiake or pet and zuoqi
	 */
	public Map<Integer, Integer> getControled(int controlType) {
		return getControlToZuoqi(controlType).getControled();
	}

	/**
	 * 
	 * @param key
	 *            xiake or pet
	 */
	public void addControled(int controlType, int key, int zuoqiKey) {
		getControled(controlType).put(key, zuoqiKey);
	}

	/**
	 * 
	 * @param key
	 *            xiake or pet
	 */
	public void delControled(int controlType, int key) {
		getControled(controlType).remove(key);
	}

	public int getSelectedKey() {
		return xZuoqis.getSelectkey();
	}

	/**
	 * 删除宠物
	 */
	public void removePetControl(int key, int type) {
		try {
			Integer zuoqiKey = getControled(1).get(key);
			if (zuoqiKey == null) {
				return;
			}
			ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, zuoqiKey.intValue(), readOnly);
			if (type == 1) {
				zuoqiRole.delFromDB(1, key);
			} else if (type == 2) {
				zuoqiRole.delControlUnit(1, key);
			}
			zuoqiRole.sendControlInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取附在宠物上的所有的技能
	 */
	public List<Integer> getPetSkills(int petKey) {
		return getSkills(1, petKey);
	}

	/**
	 * 获取妖精上的所有技能
	 */
	public List<Integer> getXiakeSkills(int xiakeKey) {
		return getSkills(2, xiakeKey);
	}

	/**
	 * Returns a new list, empty when the key has no bound mount or a lookup throws.
	 */
	private List<Integer> getSkills(int type, int key) {
		List<Integer> skills = new ArrayList<Integer>();
		try {
			Integer zuoqiKey = getControled(type).get(key);
			if (zuoqiKey == null) {
				return skills;
			}
			ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, zuoqiKey.intValue(), readOnly);
			skills.addAll(zuoqiRole.getSkillList(type));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return skills;
	}

	/**
	 * 获取宠物附加属性加成	
	 */
	public Map<Integer, Float> getPetAddedAttrs(int petKey) {
		return getControlAttrs(1, petKey);
	}

	/**
	 * 获取妖精附加属性加成
	 */
	public Map<Integer, Float> getXiakeAddedAttrs(int xiakeKey) {
		return getControlAttrs(2, xiakeKey);
	}

	/**
	 * Returns a new map, empty when the key has no bound mount or a lookup throws.
	 */
	private Map<Integer, Float> getControlAttrs(int type, int key) {
		Map<Integer, Float> attrs = new HashMap<Integer, Float>();
		try {
			Integer zuoqiKey = getControled(type).get(key);
			if (zuoqiKey == null) {
				return attrs;
			}
			ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(roleId, zuoqiKey.intValue(), readOnly);
			attrs.putAll(zuoqiRole.getControlAttrs());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return attrs;
	}

	/**
	 * Sums the top ZUOQI_SCORE_NUM scores: with scores 50, 30 and 20 and a count of 2 the total is
	 * 80.
	 */
	public int getMaxTotalScore() {
		int totalScore = 0;
		List<ZuoqiRankInfo> infos = getInfoListByNum(getNum());
		for (ZuoqiRankInfo info : infos) {
			totalScore += info.score;
		}
		return totalScore;
	}

	public SZuoqiRankInfo createRankInfo(boolean isCross) {
		SZuoqiRankInfo send = new SZuoqiRankInfo();
		send.roleid = roleId;
		send.rolename = Properties.selectRolename(roleId);
		send.infos.addAll(getInfoListByNum(getNum()));
		send.serverid = ConfigManager.getGsZoneId();
		if (isCross) {
			send.iscross = 1;
		}
		return send;
	}

	private int getNum() {
		return EnumerManager.getIntegerValue("ZUOQI_SCORE_NUM");
	}

	/**
	 * A count of 0 or less, or one not below the size, returns every entry; otherwise a subList
	 * view of the fresh list.
	 */
	public List<ZuoqiRankInfo> getInfoListByNum(int num) {
		List<ZuoqiRankInfo> infos = getAllInfoList();
		if (num < infos.size() && num > 0) {
			return infos.subList(0, num);
		}
		return infos;
	}

	/**
	 * Mounts with a score of 0 or less are left out; the rest are sorted by score, highest first,
	 * and Collections.sort is stable, so ties keep map order.
	 */
	public List<ZuoqiRankInfo> getAllInfoList() {
		List<ZuoqiRankInfo> infos = new ArrayList<ZuoqiRankInfo>();
		for (Map.Entry<Integer, xbean.ZuoqiInfo> entry : xZuoqis.getRolezuoqimap().entrySet()) {
			int score = entry.getValue().getScore();
			if (score <= 0) {
				continue;
			}
			ZuoqiRankInfo info = new ZuoqiRankInfo();
			info.zuoqiid = entry.getValue().getZuoqiid();
			info.zuoqikey = entry.getValue().getZuoqikey();
			info.stage = entry.getValue().getStage();
			info.score = score;
			info.fashionid = entry.getValue().getFashionid();
			infos.add(info);
		}
		Collections.sort(infos, new Comparator<ZuoqiRankInfo>() {
			@Override
			public int compare(ZuoqiRankInfo o1, ZuoqiRankInfo o2) {
				int score1 = o1.score;
				int score2 = o2.score;
				return score1 > score2 ? -1 : score1 == score2 ? 0 : 1;
			}
		});
		return infos;
	}

	/**
	 * 记录一下选中将要清除的变身坐骑
	 */
	public void setSelectKeyCopy(int zuoqiKey) {
		xZuoqis.setSelectkeycopy(zuoqiKey);
	}

	public void setSelectStatusCopy(int status) {
		xZuoqis.setSelectstatuscopy(status);
	}

	public boolean hasSameTaskLineTransformZuoqi(int taskLineId) {
		for (xbean.ZuoqiInfo xZuoqiInfo : xZuoqis.getRolezuoqimap().values()) {
			ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, xZuoqiInfo, readOnly);
			if (zuoqi.isSameTaskLine(taskLineId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes at most one mount on the task line because of the break. With notifyClient it first
	 * tries the client dismount path, which may refuse. A removed selected mount is replaced by
	 * the stashed copy, and the removal notice is sent even when nothing matched.
	 */
	public void removeTransfrom(long taskLineId, boolean notifyClient) {
		Map<Integer, xbean.ZuoqiInfo> zuoqiMap = xZuoqis.getRolezuoqimap();
		if (CommonUtil.isEmpty(zuoqiMap)) {
			return;
		}
		SRemoveZuoqi snd = new SRemoveZuoqi();
		for (Iterator<xbean.ZuoqiInfo> iterator = zuoqiMap.values().iterator(); iterator.hasNext();) {
			ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, iterator.next(), readOnly);
			if (zuoqi.getTransformTaskLineId() != taskLineId) {
				continue;
			}
			if (notifyClient) {
				clientRequstOffTheZuoqi();
			}
			if (zuoqi.getZuoqiKey() == getSelectedKey()) {
				xZuoqis.setSelectkey(xZuoqis.getSelectkeycopy());
				Procedure.psendWhileCommit(roleId, new SSetDefaultZuoqi(xZuoqis.getSelectkeycopy())); // 服务器状态改变后再通知客户端
				xZuoqis.setSelectkeycopy(-1);
			}
			iterator.remove();
			snd.zuoqikeys.add(Long.valueOf(zuoqi.getZuoqiKey()));
			break;
		}
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * Removes every transform-task mount without changing the select key, so it can be left on a
	 * removed key.
	 */
	public void removeAllTransfrom() {
		Map<Integer, xbean.ZuoqiInfo> zuoqiMap = xZuoqis.getRolezuoqimap();
		if (CommonUtil.isEmpty(zuoqiMap)) {
			return;
		}
		SRemoveZuoqi snd = new SRemoveZuoqi();
		for (Iterator<xbean.ZuoqiInfo> iterator = zuoqiMap.values().iterator(); iterator.hasNext();) {
			ZuoqiRole zuoqi = ZuoqiRole.getZuoqi(roleId, iterator.next(), readOnly);
			if (zuoqi.isTransformTask()) {
				iterator.remove();
				snd.zuoqikeys.add(Long.valueOf(zuoqi.getZuoqiKey()));
			}
		}
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * Reads the record again instead of the cur snapshot, so it sees selection changes made since
	 * construction.
	 */
	public int getCurZuoqiId() {
		return getCurZuoqi().getZuoqiInfo().getZuoqiid();
	}
	
	/**
	 * Restores the stashed copy through setSelectedZuoqi, which does nothing when that key has no
	 * entry or is already selected.
	 */
	public void resetSelectKey() {
	    setSelectedZuoqi(xZuoqis.getSelectkeycopy(), false);
	}
}
