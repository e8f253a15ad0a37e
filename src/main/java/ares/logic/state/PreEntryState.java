/*
 * Moves a role from offline into the world. enter accepts only trigger 0 from stored state 0,
 * records this state's id 1 in Roleonoffstate and calls execute. execute checks the role and
 * clears leftover offline work, builds and sends the SEnterWorld snapshot to the client, then
 * sends GEnterWorld to the map side and queues the per-module online work. It ends by firing the
 * done trigger, which hands the role to EntryState. Most module work is queued as separate
 * procedures through Procedure.pexecuteWhileCommit rather than run inline.
 */
package ares.logic.state;

import ares.log.LogManager;
import ares.logic.GsClient;
import ares.logic.PAfterEnterWorld;
import ares.logic.PSendLoginIp;
import ares.logic.PSetSyssettings;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.SEnterWorld;
import ares.logic.WorldTime;
import ares.logic.activity.SDownloadAwardState;
import ares.logic.activity.fiveghost.FiveGhostSeal;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.worldanswer.WorldAnswerManager;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.career.CareerRole;
import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.effect.RoleImpl;
import ares.logic.event.FirstLoginInivteEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.PFactionInfoOnline;
import ares.logic.faction.POnlineRefresh;
import ares.logic.faction.PUpdateFactionLoginNum;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.friends.FriendRole;
import ares.logic.friends.OnlineNameRoleManager;
import ares.logic.friends.PFriendsInfoInit;
import ares.logic.friends.shitu.PFixInsertMingshiRank;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.sworn.SwornRole;
import ares.logic.gm.GMInteface;
import ares.logic.instancezone.PReqClearInstTask;
import ares.logic.instancezone.daily.TodayDailyInstanceZone;
import ares.logic.item.Module;
import ares.logic.item.PSendItemsTips;
import ares.logic.item.PTidyBag;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.pet.PetColumn;
import ares.logic.robot.RobotManager;
import ares.logic.role.RoleBeginnerTip;
import ares.logic.role.RoleColorProject;
import ares.logic.statistics.StatisticUtil;
import ares.logic.task.TaskUtil;
import ares.logic.task.specialtask.PAutoAddSchoolTask;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.team.fixedteam.FixedTeamManager;
import ares.logic.team.fixedteam.PFixedTeamInfoInit;
import ares.logic.title.PRemoveTitleProc;
import ares.logic.title.TitleInfo;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.GameProp;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.GEnterWorld;

import com.goldhuman.Common.Octets;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Offlinefuture;
import xtable.Roleid2battleid;
import xtable.Roleid2faction;
import xtable.Roleonoffstate;

public class PreEntryState extends State {

	public PreEntryState(long roleId) {
		super(roleId);
	}

	@Override
	public boolean enter(int trigger) {
		// A role with no state row is treated as state 0, so a first login passes the check below.
		Integer oldstate = Roleonoffstate.get(roleId);
		if (oldstate == null) {
			oldstate = 0;
		}

		boolean valid = false;
		// Only the pair trigger 0 and old state 0 is valid; for example a role already stored as
		// state 1 is refused and logged by enterErrorLog.
		if (trigger == 0 && oldstate == 0) {
			valid = true;
		}

		if (!valid) {
			enterErrorLog(oldstate, trigger);
			return false;
		}

		// Any existing row is removed before the new one is added, so the role always ends up with
		// exactly one row holding getState().
		Roleonoffstate.remove(roleId);
		Roleonoffstate.add(roleId, getState());

		StateManager.logger.info("角色（Id = " + roleId + "）进入状态：" + this.getClass());

		return execute();
	}

	@Override
	public boolean execute() {
		// If the checks fail, no packet is sent and the state machine is not advanced, though the
		// state row written in enter stays at 1.
		if (!beforeEnterWorld()) {
			return false;
		}

		sendEnterWorld();

		// trigger below accepts only 3, so the role reaches EntryState only when
		// TRIGGER_PROCESS_DONE is that value; otherwise this returns false.
		return trigger(State.TRIGGER_PROCESS_DONE);
	}

	/**
	 * Returns false when the role has no Properties, is marked deleted (deletetime above 0), or
	 * the buff online procedure fails. On success, any pending offline task has been cancelled.
	 */
	protected boolean beforeEnterWorld() {
		xbean.Properties pro = xtable.Properties.get(roleId);
		if (null == pro) {
			StateManager.logger.error("PreEntryState Error: 角色（Id = " + roleId + "）Properties为空");
			return false;
		}

		if (pro.getDeletetime() > 0) {
			StateManager.logger.error("PreEntryState Error: 角色（Id = " + roleId + "）已被删除");
			return false;
		}

		// 先结束角色所在账号的其他角色的战斗托管
		xbean.User u = xtable.User.select(pro.getUserid());
		// Robot accounts and accounts whose previous role is this one, or is unset (0), skip this
		// block. Ending the other role's trusteeship is queued rather than done inline, so this
		// login does not wait for it.
		if (u != null && !RobotManager.isRobot(pro.getUserid()) && u.getPrevloginroleid() != 0
				&& roleId != u.getPrevloginroleid()) {
			int stateId = StateManager.selectStateIdByRoleId(u.getPrevloginroleid());
			// State id 4 is the one the log below describes as battle trusteeship; any other state
			// of the previous role is left alone.
			if (stateId == 4) {
				StateManager.logger.info("PreEntryState Info: 账号 " + pro.getUserid() + " 的角色（" + roleId
						+ "）登录时，有另外一个角色: " + u.getPrevloginroleid() + " 在战斗托管中。异步结束托管!");
				Procedure.pexecuteWhileCommit(new PEndTrusteeShipState(u.getPrevloginroleid()));
			}
		}

		if (!new ares.logic.buff.PRoleOnline(roleId).call()) {
			StateManager.logger.error("PreEntryState Error: 角色（Id = " + roleId + "）buff上线处理出错回滚。");
			return false;
		}

		removeOfflinefuture();

		return true;
	}

	/**
	 * A stored future is cancelled with interruption allowed, then its row is removed, so a task
	 * queued while the role was offline does not run after the role is back online.
	 */
	private void removeOfflinefuture() {
		xbean.OfflineFuture efur = Offlinefuture.get(roleId);
		if (efur != null) {
			if (efur.getTimefuture() != null) {
				efur.getTimefuture().cancel(true);
			}
			Offlinefuture.remove(roleId);
		}
	}

	/**
	 * Returns without sending anything if Properties is missing, or if a non-robot role has no
	 * link session. For robots userId stays the stored account id; for players it is taken from
	 * the link session and written back only when the stored id is 0.
	 */
	protected void sendEnterWorld() {
		xbean.Properties pro = xtable.Properties.get(roleId);
		if (null == pro) {
			return;
		}
		int userId = pro.getUserid();
		if (!RobotManager.isRobot(userId)) {
			Role linkrole = Onlines.getInstance().find(roleId);
			if (linkrole == null) {
				return;
			}
			userId = linkrole.getUserid();
			if (pro.getUserid() == 0) {
				pro.setUserid(userId);
			}
		}
		PropRole prole = PropRole.getPropRole(roleId, false);

		// Uses pro.getUserid() after the backfill above, so a role stored with account 0 still
		// finds its platform and channel.
		xbean.AUUserInfo auuser = Auuserinfo.get(pro.getUserid());
		if (auuser != null) {
			pro.setPlattypestr(auuser.getPlatform());
			pro.setChannel(auuser.getChannel());
		}
		long time = WorldTime.getInstance().getTimeInMillis();
		// The previous online time is read before it is overwritten; it feeds the invite event,
		// the login-ip procedure and lastlogin below.
		long lastonline = pro.getOnlinetime();
		pro.setOnlinetime(time);
		StatisticUtil.setRoleLasttimeIntoWorld(roleId, time);
		Poster.getPoster().dispatchEvent(new FirstLoginInivteEvent(roleId, lastonline));
		try {
			// Failures reading the setting or queueing the procedure are logged and do not stop
			// the login.
			boolean sendip = GameProp.getBooleanValue("sys", "sys.send.loginip");
			if (sendip) {
				Procedure.pexecuteWhileCommit(new PSendLoginIp(roleId, lastonline));
			}
		} catch (Exception e) {
			StateManager.logger.error("处理sys.send.loginip异常：", e);
		}
		Procedure.pexecute(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				OnlineNameRoleManager.getOnlineNameRole(false).addRoleInfo(roleId);
				return true;
			}
		});

		try {
			PSetSyssettings.roleOnline(roleId);
		} catch (Exception e) {
			StateManager.logger.error("上线还原系统设置异常：", e);
		}
		Properties2Role properties2Role = Properties2Role.getPropRole(roleId, false);
		Prop3Role.getPropRole(roleId, false);

		SEnterWorld snd = new SEnterWorld();
		snd.mydata.roleid = roleId;
		snd.mydata.level = pro.getLevel();
		snd.mydata.rolename = pro.getRolename();
		snd.mydata.school = pro.getSchool();
		snd.mydata.shape = pro.getShape();
		snd.mydata.colorproject = RoleColorProject.structConv(RoleColorProject.getRoleColorProject(roleId, true).getCurrentColorProject());

		snd.mydata.title = pro.getTitle();
		snd.mydata.servertime = WorldTime.getInstance().getTimeInMillis();
		// getRawOffset is in milliseconds and integer division truncates to whole hours, so an
		// offset of 19800000 ms (+5:30) is sent as 5.
		snd.mydata.timezone = Conv.toByte((Calendar.getInstance().getTimeZone().getRawOffset() / 3600000));
		snd.mydata.timezonename = Calendar.getInstance().getTimeZone().getID();
		// Equal create and offline times mark a role that has never logged out, and the client
		// gets -1 instead of a real last login time.
		if (pro.getCreatetime() == pro.getOfflinetime()) {
			// 新手设置登录时间这一次
			snd.mydata.lastlogin = -1;
		} else {
			snd.mydata.lastlogin = lastonline;
		}

		snd.mydata.attrs.put(60, (float) pro.getHp());
		snd.mydata.attrs.put(70, (float) pro.getMp());
		snd.mydata.attrs.put(500, (float) pro.getPoint());
		snd.mydata.attrs.put(2060, (float) pro.getStone());
		snd.mydata.attrs.put(2040, (float) pro.getPetskillpoint());
		CareerRole careerRole = CareerRole.getCareerRole(roleId, true);
		snd.mydata.attrs.put(1510, (float) careerRole.getLv());
		snd.mydata.attrs.put(1520, (float) careerRole.getExp());
		snd.mydata.attrs.put(2070, (float) careerRole.getCareerInfo().getCurchangestate());

		RoleImpl erole = new RoleImpl(roleId, true);
		snd.mydata.attrs.put(170, (float) erole.getSp());
		// putAll runs after the sp entry, so a final attribute with the same key replaces the
		// value put just above.
		snd.mydata.attrs.putAll(erole.getClientFinalAttrs());

		snd.mydata.petindex = pro.getFightpetkey();

		snd.mydata.smoney = pro.getSmoney();
		snd.mydata.showkey = pro.getShowinfo().getShowkey();
		snd.mydata.showtype = Conv.toByte(pro.getShowinfo().getShowtype());
		// The exp sent is the stored exp plus the level-break exp from Properties2Role, for
		// example 1200 + 300 = 1500.
		snd.mydata.exp = pro.getExp() + properties2Role.getProperties().getLevelbreakexp();
		snd.mydata.syssettings.putAll(pro.getSyssettings());

		snd.mydata.factionid = pro.getFactionkey();
		// Leaves factiontype unchanged unless one of the two LastTimeBattleManager checks matches,
		// which sets 2 or 3; the first check takes priority.
		if (LastTimeBattleManager.isDongJieFaction(snd.mydata.factionid)) {
			snd.mydata.factiontype = 2;
		} else if (LastTimeBattleManager.isZhongLiFaction(snd.mydata.factionid)) {
			snd.mydata.factiontype = 3;
		}

		snd.mydata.campid = prole.getCamp();

		ares.logic.map.Role.getPlayerComponents(roleId, snd.mydata.components);

		TitleInfo curtitleinfo = null;
		List<Integer> titleIds = new ArrayList<Integer>();
		for (xbean.TitleInfo titleinfo : pro.getTitles().values()) {
			// A title counts as expired only with a positive availtime earlier than now; titles
			// with 0 or negative availtime are kept.
			if (titleinfo.getAvailtime() > 0 && titleinfo.getAvailtime() < time) {
				titleIds.add(titleinfo.getTitleid());
			}
		}
		// Expired titles are removed by separate PRemoveTitleProc procedures instead of from the
		// map here, so the loop below still lists them in this snapshot.
		for (Integer titleid : titleIds) {
			Procedure.pexecuteWhileCommit(new PRemoveTitleProc(roleId, titleid));
		}
		if (pro.getTitles() != null) {
			xbean.TitleInfo curinfo = pro.getTitles().get(pro.getTitle());
			if (curinfo != null) {
				curtitleinfo = new TitleInfo();
				curtitleinfo.titleid = curinfo.getTitleid();
				curtitleinfo.name = curinfo.getTitlename();
				curtitleinfo.availtime = curinfo.getAvailtime();
			}
			for (xbean.TitleInfo titleinfo : pro.getTitles().values()) {
				TitleInfo info = new TitleInfo();
				info.titleid = titleinfo.getTitleid();
				info.name = titleinfo.getTitlename();
				info.availtime = titleinfo.getAvailtime();
				snd.mydata.titles.put(info.titleid, info);
			}
		}
		// The same PetColumn is passed on to sendGEnterWorld, so both packets are built from one
		// pet view.
		PetColumn petcol = new PetColumn(roleId, 1, true);
		snd.mydata.pets = petcol.getLoginProtocolPets();
		snd.mydata.petmaxnum = petcol.getxPets().getCapacity();
		petcol.sendUnlockPets();

		// The bag is tidied before its login info is read, so the client receives the tidied
		// layout. If no "item" module is registered, baginfo is left as built.
		new PTidyBag(roleId).call();
		ModuleManager modulemanager = ModuleManager.getInstance();
		Module itemmodule = (Module) modulemanager.getModuleByName("item");
		if (itemmodule != null) {
			snd.mydata.baginfo = itemmodule.getItemManager().getLoginBaginfo(roleId);
		}

		snd.mydata.questid = 0;

		snd.mydata.createroletime = pro.getCreatetime();

		snd.mydata.lastleveluptime = properties2Role.getLastLevelupTime();

		snd.mydata.userid = pro.getUserid();
		// inbattle is set to 1 only when a battle row exists for the role; otherwise the field
		// keeps its built value.
		if (null != Roleid2battleid.select(roleId)) {
			snd.mydata.inbattle = Conv.toByte(1);
		}

		if (CrossManager.isBattleServer()) {
			snd.mydata.enterservertype = Conv.toByte(1);
		}

		snd.gameregion = ConfigManager.getServerId();

		// 上线提示
		Procedure.pexecuteWhileCommit(new PSendItemsTips(roleId));

		// The client snapshot goes out before the GEnterWorld packet and before any after-enter
		// work, which only runs after this send.
		Onlines.getInstance().send(roleId, snd);

		RoleBeginnerTip.getBeginnerTip(roleId, true).getDoneTips();
		List<Long> msgNotify = new ArrayList<>();
		msgNotify.add(roleId);
		// 发送侠客列表
		TeamManager.sendLeaderXiakeBattleList(msgNotify, roleId);

		// Reuses the components map filled by getPlayerComponents above, so client and map receive
		// the same parts.
		sendGEnterWorld(pro, petcol, snd.mydata.components);

		afterEnterWorld(roleId, userId);
	}

	/**
	 * PAfterEnterWorld runs inline first. The block that the comment says is skipped on cross
	 * servers runs only when CrossManager.isGs() holds, and allServerProcess always runs.
	 */
	protected void afterEnterWorld(long roleId, int userId) {
		new PAfterEnterWorld(userId, roleId).call();
		if (CrossManager.isGs()) {
			// 跨服上不处理
			crossServerNotProcess(roleId, userId);
		}
		// 跨服、原服通用
		allServerProcess(roleId, userId);
	}

	/**
	 * Each task is queued as its own procedure; the first one loads the role's team and brings its
	 * mounts online.
	 */
	private void allServerProcess(long roleId, int userId) {
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				TeamManager.getTeamByRoleId(roleId);
				ZuoqiColumn.getZuoqiColumn(roleId, false).online();
				return true;
			}
		});
		// 好友信息初始化
		Procedure.pexecuteWhileCommit(new PFriendsInfoInit(roleId));
		Procedure.pexecuteWhileCommit(new ares.logic.activity.precross.PRoleOnline(roleId));
	}

	/**
	 * The try only guards queueing the school task, so an exception there is logged and the
	 * remaining tasks are still queued.
	 */
	private void crossServerNotProcess(long roleId, int userId) {
		try {
			// 自动添加师门任务
			Procedure.pexecuteWhileCommit(new PAutoAddSchoolTask(roleId));
		} catch (Exception e) {
			StateManager.logger.error("上线发送自动师门任务异常：", e);
		}
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				TodayDailyInstanceZone.getTodayDailyInstanceZone(true).sendTodayFubenIdOnline(roleId);
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new PReqClearInstTask(roleId));

		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The procedure's result is the result of factionMapOnline, read with the role's
				// current scene id.
				boolean result = FactionConstruction.factionMapOnline(roleId,
						PropRole.getPropRole(roleId, true).getProperties().getSceneid());
				return result;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ArenaRole.getArenaRole(roleId, false).online();
				return true;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				GrandTotalRole.getGrandTotalRole(roleId);
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// A role with no team makes this procedure return false, and no fixed team status
				// is sent.
				Team team = TeamManager.selectTeamByRoleId(roleId);
				if (null == team) {
					return false;
				}
				FixedTeamManager.sendFixedTeamStatusToScene(team);
				return true;
			}
		});
		// the fixed team's members and leader
		Procedure.pexecuteWhileCommit(new PFixedTeamInfoInit(roleId));

		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(roleId));

		Procedure.pexecuteWhileCommit(new PFixInsertMingshiRank(roleId));

		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SeansonPvpManager.getInstance().online(roleId);
				return true;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Returns false when the role has no team or sendProtocalToOne fails; only a team
				// member with a successful send returns true.
				Team team = TeamManager.getTeamByRoleId(roleId);
				if (null == team) {
					return false;
				}
				FiveGhostSeal fgs = FiveGhostSeal.getFiveGhostSeal(team.getTeamId(), true);
				if (!fgs.sendProtocalToOne(roleId)) {
					return false;
				}
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new PUpdateFactionLoginNum(roleId,
				WorldTime.getInstance().getTimeInMillis()));
		// 帮派地图实时刷新
		Procedure.pexecuteWhileCommit(new POnlineRefresh(roleId));
		// 信息同步
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				SwornRole.getSwornInstance(roleId, true).sendSwornInfo();
				return true;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				WorldAnswerManager.sendOnline(roleId);
				return true;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Copies the download award state into a new packet and sends it directly to this
				// role.
				Prop3Role prop = Prop3Role.getPropRole(roleId, true);
				SDownloadAwardState snd = new SDownloadAwardState();
				snd.state.putAll(prop.getDownloadAwardState());
				CommonUtil.sendProtocol(roleId, snd);
				return true;
			}
		});

		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				MagicianActivityManager.getInstance().sendAllMagicianTime(roleId);
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new PFactionInfoOnline(roleId));
	}

	/**
	 * Builds the map-side entry packet from stored Properties and module state and queues it with
	 * GsClient.pSendWhileCommit. The stored position may be replaced by resetGEnterWorldMapInfo,
	 * and the role name comes from AnonyRole rather than Properties.
	 */
	protected void sendGEnterWorld(xbean.Properties pro, PetColumn petcol, Map<Byte, Octets> components) {

		GEnterWorld gsnd = new GEnterWorld();
		
		AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);

		// 存储最终的形象
		gsnd.mode.modeid = pro.getShape();
		gsnd.mode.transformid = TaskUtil.getTransformId(roleId);

		// 等级
		gsnd.level = pro.getLevel();

		// 部件
		gsnd.components.putAll(components);

		// 保护
		gsnd.protect = StateManager.getStateIdByRoleId(roleId) == 4 ? 1 : 0;

		gsnd.roleid = roleId;
		gsnd.rolename = anonyRole.getRoleName();

		// 地图
		gsnd.mapinfo.sceneid = pro.getSceneid();
		gsnd.mapinfo.posx = pro.getPosx();
		gsnd.mapinfo.posy = pro.getPosy();
		gsnd.mapinfo.posz = pro.getPosz();
		gsnd.laststaticmapinfo.sceneid = pro.getLaststaticsceneid();
		gsnd.laststaticmapinfo.posx = pro.getLaststaticposx();
		gsnd.laststaticmapinfo.posy = pro.getLaststaticposy();
		gsnd.laststaticmapinfo.posz = pro.getLaststaticposz();
		resetGEnterWorldMapInfo(gsnd);
		// 职业
		gsnd.schoolid = pro.getSchool();

		gsnd.sex = pro.getSex();

		gsnd.scenestate = getSceneState(pro.getUserid());

		// 阵营
		gsnd.camp = pro.getCamptype();

		// 游戏特定信息
		gsnd.datas = ares.logic.map.Role.getPlayerDatas(roleId);

		// 是否帮派
		Long factionId = Roleid2faction.select(roleId);
		// factionkey is set only for a positive faction id; a missing or non-positive id leaves
		// the field as built.
		if (factionId != null && factionId > 0) {
			gsnd.factionkey = factionId;
		}

		// 显示角色数
		Integer maxShowNum = pro.getSyssettings().get(1);
		// System setting key 1 gives the shown role count; when that key is absent, 0 is sent.
		gsnd.showrolenum = null == maxShowNum ? 0 : maxShowNum.intValue();

		// 显示宠物
		PropRole prole = PropRole.getPropRole(roleId, false);
		gsnd.showpet = prole.getShowInfo();

		xbean.TitleInfo curinfo = pro.getTitles().get(pro.getTitle());
		if (null != curinfo) {
			long now = WorldTime.getInstance().getTimeInMillis();
			// A negative availtime gives validtime -1; a future availtime gives the remaining
			// milliseconds, for example availtime = now + 60000 gives 60000. An expired title
			// leaves validtime as built.
			if (curinfo.getAvailtime() < 0) {
				gsnd.title.validtime = -1;
			} else if (curinfo.getAvailtime() > now) {
				gsnd.title.validtime = curinfo.getAvailtime() - now;
			}
			// The title id and name are copied only when validtime ended up non-zero.
			if (gsnd.title.validtime != 0) {
				gsnd.title.titleid = curinfo.getTitleid();
				gsnd.title.titlename = curinfo.getTitlename();
			}
		}

		ZuoqiColumn zuoqicol = ZuoqiColumn.getRoleZuoqiColumn(roleId, false, null);
		gsnd.zuoqiinfo = zuoqicol.getShowzuoqiinfo();
		
		gsnd.friends.addAll(FriendRole.getFriendRole(roleId, false).getMyFriends().keySet());

		GsClient.pSendWhileCommit(gsnd);
	}

	/**
	 * Does nothing outside a cross server. On a cross server during a running cross PVP, both the
	 * current and last static map info are moved to map 3101 at the xj, yj and zj position from
	 * its MapConfig.
	 */
	private void resetGEnterWorldMapInfo(GEnterWorld send) {
		if (!CrossManager.isCrossServer()) {
			return;
		}
		try {
			CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
			// With no config, or a config that is not running, the login goes ahead with the
			// stored position and only an error is logged.
			if (null == curConfig || !curConfig.isRunning()) {
				LogManager.logger.error("非跨服战时间有玩家登录跨服GS，roleId=" + roleId);
				return;
			}
			int crossMapId = 3101;
			// The scene ids are changed before the map config lookup, so if the config is missing
			// they already point at 3101 while the positions keep their stored values.
			send.mapinfo.sceneid = crossMapId;
			send.laststaticmapinfo.sceneid = crossMapId;

			MapConfig crossMapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(crossMapId);
			if (null == crossMapConf) {
				LogManager.logger.error("跨服PVP的对战地图配置不存在！！！mapId=" + crossMapId);
				return;
			}
			Position pos = new Position(Conv.toFloat(crossMapConf.xjPos), Conv.toFloat(crossMapConf.yjPos),
					Conv.toFloat(crossMapConf.zjPos));
			send.mapinfo.posx = pos.getX();
			send.mapinfo.posy = pos.getY();
			send.mapinfo.posz = pos.getZ();
			send.laststaticmapinfo.posx = pos.getX();
			send.laststaticmapinfo.posy = pos.getY();
			send.laststaticmapinfo.posz = pos.getZ();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return;
	}

	/**
	 * Starts from the OR of all buff scene states, then adds bit 0x200000 for a GM account and bit
	 * 1 when buff state 506004 exists; for example a base of 4 on a GM account gives 0x200004.
	 */
	private int getSceneState(int useid) {
		BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
		int scenestate = 0;
		scenestate = buffrole.getAllSceneState();
		if (GMInteface.gmPriv(useid)) {
			scenestate = scenestate | 0x200000;
		}
		if (ares.logic.buff.Module.existState(roleId, 506004)) {
			scenestate = scenestate | 1;
		}
		return scenestate;
	}

	@Override
	public boolean trigger(int trigger) {
		State successor = null;

		// Only trigger 3 has a successor; any other value is logged and returns false, leaving the
		// role in this state.
		if (trigger == 3) {
			successor = new EntryState(roleId);
		} else {
			triggerErrorLog(trigger);
			return false;
		}

		return successor.enter(trigger);
	}

	@Override
	public int getState() {
		// This id is what enter writes to Roleonoffstate.
		return 1;
	}
}
