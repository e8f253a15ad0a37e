/*
 * Server-side scene model of a player role. It builds and caches the serialized appearance that
 * other clients receive, and it tracks state bits, team links and jump state. It also keeps two
 * visibility maps in step: icansee holds the roles this one sees, and whoseeme holds the roles
 * that see it. Each entry is flagged by whether the client was actually told. Entering a scene,
 * moving, jumping within a scene, changing scene and view-range changes all feed sendSeeEachother,
 * which updates both maps, sends add and remove screen protocols, and holds back non-team
 * additions to two per batch.
 */
package ares.logic.scene.movable;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.SCampJumpConfig;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.RoleManager;
import ares.logic.move.CUpdateView;
import ares.logic.move.NpcBasic;
import ares.logic.move.RoleBasic;
import ares.logic.move.RoleBasicOctets;
import ares.logic.move.SAddUserScreen;
import ares.logic.move.SNotifyMyPosAfterJump;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.move.SRoleEnterScene;
import ares.logic.move.SSetRoleTeamInfo;
import ares.logic.move.SUpdateRoleSceneState;
import ares.logic.move.SceneBattle;
import ares.logic.move.ShowPetOctets;
import ares.logic.move.TeamInfoOctets;
import ares.logic.move.TileMapInfo;
import ares.logic.msg.Message;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneManager;
import ares.logic.scene.SendProtocolThread;
import ares.logic.scene.SingleStaticScene;
import ares.logic.scene.StaticScene;
import ares.logic.scene.aoi.MoveResult;
import ares.logic.scene.sPos.Position;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.OctetsUtil;
import ares.maplogic.MRoleOfflineScene;
import ares.maplogic.RoleMapInfo;
import ares.maplogic.modeinfo;
import ares.maplogic.move.MCancelProgressBar;
import ares.maplogic.move.MGotoAfterBattle;
import ares.maplogic.move.MRoleGotoNotify;
import ares.maplogic.move.MUpdateUnitPos;
import ares.maplogic.showpetinfo;
import ares.maplogic.showtitleinfo;
import ares.maplogic.showzuoqiinfo;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xio.Protocol;

/**
 * Extends MoveUnit and overrides notifyAdd, notifyMove, notifyRemove and both updatePosition
 * forms. Moves that pass through these overrides also update the screen lists or tell the scene
 * server.
 */
public class Role extends MoveUnit {

	/**
	 * Package-private constructor. A null friend set is replaced by a new empty set, so getFriend
	 * never returns null. The facing is random, and the appearance cache stays empty until marshal
	 * runs; enterScene calls marshal before anything else reads the cache.
	 */
	Role(long rid,String nm, Scene s, Position p,int lv,int school,int sex,int camp,long factionkey,Set<Long> friendSet) {
		super(rid,nm, s, p, RoleManager.randomRoleDir());
		this.level = lv;
		this.schoolId = school;
		this.sex = sex;
		this.camp = camp;
		this.factionkey = factionkey;
		if (null == friendSet){
			this.friend = new HashSet<Long>();
		} else {
			this.friend = friendSet;
		}
	}

	@Override
	public long getRoleId() {
		return getUniqueId();
	}
	
	public SeeRole createSeeRole(){
		return new SeeRole(this);
	}

	public boolean isMarring() {
		// True when scene state bit 512 is set. Such roles are not trimmed by removeIcanntSee or
		// viewChange, and when they move, others are not told to forget them.
		return checkSceneState(512);
	}
	
	public boolean isSpecialRole(){
		// A stall role, or one with state bit 2097152 set, counts here.
		return this.isPrivateStore() || 
				checkSceneState(2097152);
	}

	public boolean send(Protocol p) {
		// Sends to this role's own client only; the result is whatever Onlines.send reports.
		return Onlines.getInstance().send(getRoleId(), p);
	}
	
	public void sendWhoSeeMeAndMe(Protocol p){
		// A fresh set is built so the whoseeme key set itself is not altered. While this role is
		// invisible, only its own client gets the protocol.
		Set<Long> roleIds = new HashSet<Long>();
		if (checkVisible()){
			roleIds.addAll(getClientWhoseeme().keySet());
		}
		roleIds.add(getRoleId());
		SendProtocolThread.getInstance().send(roleIds, p);
	}
	
	/**
	 * 广播给能看到我的所有人，不包括我自己
	 * @param p
	 */
	public void sendWhoSeeMe(Protocol p){
		if(!checkVisible())
			return;
		SendProtocolThread.getInstance().send(getClientWhoseeme().keySet(), p);
	}
	
	public void sendOctetsAroundExceptMe(int ptype,Octets poctets) {
		// Reaches the ids from getAroundRoleIds minus this role's own id, independent of the
		// whoseeme map.
		Set<Long> roleIds = getAroundRoleIds(); 
		roleIds.remove(getRoleId());
		Onlines.getInstance().sendOctets(roleIds, ptype, poctets);
	}
	
	/**
	 * 告诉所有能看到我的人在看见我
	 */
	public void notifyAroundSeeMe() {
		//如果人还不在场景中，就不做任何事情
		if(null == getScene())
			return;
		if(!checkVisible())
			return;
		// Each around role is asked to add this role to its own screen; the empty list means no
		// teammates ride along.
		othersTrySendMeSAddUserScreen(getAroundRoles().values(), Collections.<Role>emptyList());
	}

	/**
	 * For each other role, sends it this role followed by extRoles. The team flag is true only
	 * when both share the same non-null team, and that flag lets the send skip the throttle in
	 * trySendSAddUserScreen.
	 */
	private void othersTrySendMeSAddUserScreen(Collection<Role> others, List<Role> extRoles) {
		for(Role other : others) {
			List<Role> bySee = new LinkedList<>();
			bySee.add(this);
			bySee.addAll(extRoles);
			other.trySendSAddUserScreen(bySee, Collections.<NpcBasic>emptyList(), null != team ? team == other.team : false);
		}
	}

	/**
	 * 告诉所有能看到我的人在忘记我
	 */
	public void notifyAroundForgetMe() {
		//如果人还不在场景中，就不做任何事情
		if(null == getScene())
			return;
		if(!checkVisible())
			return;
		SRemoveUserScreen snd = new SRemoveUserScreen();
		snd.roleids.add(getRoleId());
		sendAround(snd);	
	}

	//协议rolebasicoctets中，如果角色在摆摊，那么很多组件不存在。摆摊名称是关键id之一
	private Octets roleBasicOctets;
	/**
	 * Rebuilds the appearance blob. Fixed fields are written first, then optional entries keyed by
	 * small byte tags, each added only when its value is set. A stall role returns early with just
	 * the stall name and board, leaving out components, team, pet, title, mount and state. Entries
	 * from datas are copied last, so a game data entry overrides any tag written above with the
	 * same key.
	 */
	public Octets marshal(){
		RoleBasicOctets base = new RoleBasicOctets();
		base.roleid = getRoleId();
		base.rolename = getName();
		base.dir = getDir();
		base.school = Conv.toByte(getSchoolId());
		base.sex = Conv.toByte(getSex());
		base.level = level;
		base.camp = Conv.toByte(camp);
		base.factionkey = factionkey;
		if(isPrivateStore()){
			base.datas.put(Conv.toByte(5), OctetsUtil.toOctets(this.stallName));
			if(this.stallBoard > 0){
				base.datas.put(Conv.toByte(14), OctetsUtil.toOctets(this.stallBoard));
			}
			roleBasicOctets = base.marshal(new OctetsStream());
			return roleBasicOctets;
		}
		if(transformId>0){
			base.datas.put(Conv.toByte(12), OctetsUtil.toOctets(transformId));
		}
		base.shape = modeId;
		if(modelTemplate > 0) {
			base.datas.put(Conv.toByte(6), OctetsUtil.toOctets(modelTemplate));
		}
		if(this.hat > 0) {
			base.datas.put(Conv.toByte(7), OctetsUtil.toOctets(this.hat));
		}
		if(this.baiTangStep > 0){
			base.datas.put(Conv.toByte(11), OctetsUtil.toOctets(Conv.toByte(baiTangStep)));
		}
		//从底向上的拷贝
		base.components.putAll(components);
		int teamState = getTeamState(); 
		if(0 != teamState){
			TeamInfoOctets teamoctets = new TeamInfoOctets();
			// Leader state 5 goes out as 1, the same as a follower; the leader is told apart by
			// the index in the high bits.
			if(teamState == 5){
				teamState = 1;
			}
			teamoctets.teamid = getTeamId();
			// Team index goes in the high four bits and state in the low four. Follower index 2
			// with state 1 gives (2<<4)+1 = 33, and leader index 1 gives (1<<4)+1 = 17.
			teamoctets.teamindexstate = Conv.toByte((teamIndex<<4)+teamState);
			if (getTeam() != null) {
				teamoctets.hugindex = getTeam().getHugIndex(getRoleId());
			}
			base.datas.put((byte) 0x2, OctetsUtil.toOctets(teamoctets));

		}
		if(showPet != null) {
			// Colour is packed into the high four bits and body size into the low four: colour 3
			// and size 2 give 48 + 2 = 50.
			byte colorAndSize = Conv.toByte(Conv.toByte(showPet.getColour()<<4)+Conv.toByte(showPet.getBodySize()));
			ShowPetOctets peoctests = new ShowPetOctets(showPet.getPetId(),showPet.getName(),colorAndSize,Conv.toByte(showPet.getShowEffect()),Conv.toByte(showPet.getGrade()),Conv.toByte(showPet.getPrefix()));
			base.datas.put(Conv.toByte(1), OctetsUtil.toOctets(peoctests));
		}
		if(null != showTitle){
			base.datas.put(Conv.toByte(3), OctetsUtil.toOctets(showTitle.titleid));
			base.datas.put(Conv.toByte(4), OctetsUtil.toOctets(showTitle.titlename));
		}
		if(null != showZuoqi) {
			base.datas.put(Conv.toByte(15), OctetsUtil.toOctets(showZuoqi.zuoqiid));
			base.datas.put(Conv.toByte(16), OctetsUtil.toOctets(showZuoqi.status));
			base.datas.put(Conv.toByte(19), OctetsUtil.toOctets(showZuoqi.fashionid));
		}
		// The state tag is left out entirely when no bit is set.
		if(sceneState != 0)
			base.datas.put(Conv.toByte(8), OctetsUtil.toOctets(sceneState));
		if(playingAction > 0){
			base.datas.put(Conv.toByte(13), OctetsUtil.toOctets(playingAction));
		}
		base.datas.putAll(datas);
	
		roleBasicOctets = base.marshal(new OctetsStream());
		return roleBasicOctets;
	}
	
	/**
	 * Pairs the cached blob with the live position, so marshal must have run first; before that,
	 * rolebasicoctets is null. A current destination wins. Only without one are a jumping role's
	 * jump positions listed.
	 */
	public RoleBasic getRoleBasic(){
		RoleBasic rolebasic = new RoleBasic();
		rolebasic.rolebasicoctets = roleBasicOctets;
		rolebasic.pos  = this.getPos().toProtocolPos();
		if(null!=this.getCurDestPos()){
			rolebasic.poses.add(this.getCurDestPos().toProtocolPos());
		}else if(isJumping()){
			for(Position pos : getJumpRole().getJumpPositions()){
				rolebasic.poses.add(pos.toProtocolPos());
			}
		}
		return rolebasic;
	}

	/**
	 * The role is inserted into the role manager before the scene check, so it stays registered
	 * even when no scene is found. After that the order matters: marshal fills the cache, state 4
	 * is set, and enterMyScreen runs with type 516015. That is the type for which sendSeeEachother
	 * puts the role's own blob into SRoleEnterScene. Only then are the scene and the scene server
	 * told.
	 */
	public void enterScene(){
		ares.logic.scene.manager.RoleManager.getInstance().insert(getRoleId(), this);
		if (null == this.getScene()){
			Scene.logger.info("找不到角色所在的场景");
			return;
		}
		this.marshal();
		//打上先出生，再显身的标志
		this.addSceneStateWithSP(4);
		//通知客户端进入游戏
		this.enterMyScreen(516015);
		getScene().onRoleEnter(this);
		//通知场景服务器
		SceneClient.pSend(new MUpdateUnitPos(1, getRoleId(), getScene().getSceneId(), this.getPos().getX(), this.getPos().getY(), this.getPos().getZ()));
		Scene.logger.info("角色"+this.getName()+"进入游戏\t"+this.getPos().toString());
	}

	/**
	 * Reports scene, position and last static map to the scene server before tearing down; a role
	 * with a jump state also reports its power at the current time. It then clears the screens,
	 * leaves the scene, and drops out of the school, camp and main lists. Without a scene nothing
	 * happens, and the role stays registered.
	 */
	public void offline() {
		if (null == this.getScene())
			return;
		MRoleOfflineScene snd = new MRoleOfflineScene();
		snd.roleid = getRoleId();
		snd.mapinfo.sceneid = getScene().getSceneId();
		snd.mapinfo.posx = getPos().getX();
		snd.mapinfo.posy = getPos().getY();
		snd.mapinfo.posz = getPos().getZ();
		snd.laststaticmapinfo = lastStaticMapInfo;
		//增加乘骑角色离线的力量值
		if(getJumpRole() != null) {
			snd.qili = getJumpRole().getPower(System.currentTimeMillis());
		} 
		SceneClient.pSend(snd);
		leaveMyScreen();
		getScene().onRoleLeave(this);
		ares.logic.scene.manager.RoleManager.getInstance().removeRoleFromSchool(getRoleId());
		ares.logic.scene.manager.RoleManager.getInstance().removeRoleFromCamp(getRoleId());
		ares.logic.scene.manager.RoleManager.getInstance().remove(getRoleId());
		Scene.logger.info("角色 " + this.getName() + "(" + this.getRoleId()+ ") 从场景下线。");
	}
	
	private ScenePet showPet;
	
	/**
	 * Like every appearance setter here, this re-marshals but sends nothing. Others see the change
	 * only when a later add-screen carries the new blob.
	 */
	public void setShowPet(ScenePet showPet) {
		this.showPet = showPet;
		this.marshal();
	}
	
	public ScenePet getShowPet() {
		return showPet;
	}
	
	private int baiTangStep = 0;

	public void setBaitangStep(int step) {
		this.baiTangStep = step;
		this.marshal();
	}

	public int getBaitangStep() {
		return this.baiTangStep;
	}
	
	/**
	 * Values outside 5..500 are replaced by the SCREEN_ROLE_MAX setting, so 3 and 600 both fall
	 * back to it. An old value of 0 marks the first call, which only stores the limit. Later calls
	 * trim or grow the current screen list through changeIseeRoles.
	 */
	public void setMaxShowNum(int maxShowNum){
		if(maxShowNum < 5 || maxShowNum > 500) {
			Module.logger.info("Warning: setMaxShowNum  illegal num=" + maxShowNum);
			maxShowNum = EnumerManager.getIntegerValue("SCREEN_ROLE_MAX");
		}
		int oldShowNum = this.getMaxShowNum();
		this.maxShowNum = maxShowNum;
		if(oldShowNum == 0) {
			//首次设置，无需调整可见列表
			return;
		}
		changeIseeRoles(oldShowNum);
	}
	
	/**
	 * Shrinking removes roles outside my team until the limit is met and tells the client in one
	 * SRemoveUserScreen. Growing walks the link's visible bodies in order and adds roles until
	 * icansee reaches the limit. Each added role in formation also pulls in its in-formation
	 * teammates in this scene, unless onlySeeTeamLeader holds, so the list can end above the
	 * limit. The new roles then take the throttled non-team send.
	 */
	private void changeIseeRoles(int oldShowNum) {
		if(getMaxShowNum() < oldShowNum){
			Set<Long> teamMates = new HashSet<Long>();
			if(null != getTeam()){
				teamMates = getTeam().getAllMemberIds();
			}
			SRemoveUserScreen iforget = new SRemoveUserScreen();
			removeIcanntSee(teamMates, iforget);
			if(iforget.roleids.size()>0){
				CommonUtil.sendProtocol(this.getRoleId(), iforget);
			}
		}else if(getMaxShowNum() > oldShowNum){			
			List<Role> isee = new LinkedList<Role>();
			Iterator<Body> iterator = this.getScene().getLink().getICansee(this).iterator();
			while(iterator.hasNext() && getMaxShowNum() > icansee.size()) {
				Body body = iterator.next();
				if (body instanceof Role) {
					Role seeRole = (Role) body;
					if(this.addIcansee(seeRole, false)) {
						isee.add(seeRole);
						SceneTeam team = seeRole.getTeam();
						if(null != team && seeRole.getTeamIndex() > 0) {
							List<Role> members = team.getAllTeammates();
							for(Role mem : members) {
								if(mem != seeRole && mem.getTeamIndex() > 0 && mem.getScene() == getScene() && !onlySeeTeamLeader()){
									if(this.addIcansee(mem, true)){
										isee.add(mem);
									}
								}
							}
						}
					}
				}
			}	
			trySendSAddUserScreen(isee, Collections.<NpcBasic>emptyList(), false);
		}
	}
	
	/**
	 * Works in two passes. The first walks icansee while it is over the limit: my teammates and
	 * marring roles are kept, and lone roles are dropped at once. For a team of two or more, only
	 * its leader (index 1) queues all member ids; other members stay. The second pass drops queued
	 * teams whole and stops between teams once the limit is met, so a queued team is never split.
	 * With limit 5 and 8 entries (two lone roles first, then a team of three led by a listed
	 * leader), the first pass reaches 6 and the second drops all three, leaving 3.
	 */
	private void removeIcanntSee(Set<Long> myTeamMates,SRemoveUserScreen iforget){
		List<Set<Long>> seeTeamRoles = new LinkedList<Set<Long>>();
		Iterator<Map.Entry<Long, SeeRole>> iterator = icansee.entrySet().iterator();
		while(iterator.hasNext() && getMaxShowNum() < icansee.size()){
			Map.Entry<Long, SeeRole> forgetEntry = iterator.next();
			long forgetRoleId = forgetEntry.getKey();
			SeeRole other = forgetEntry.getValue();
			Role forgetRole = other.getWrapped();
			if(myTeamMates.contains(forgetRoleId) || forgetRole.isMarring())
				continue;		
			if(null != forgetRole.team && forgetRole.team.size() > 1){
				if(1 == forgetRole.teamIndex){
					seeTeamRoles.add(forgetRole.team.getAllMemberIds());
				}
			}else{
				// Each drop also removes me from the other's whoseeme. The id goes to the client
				// only if the client had shown that role.
				iterator.remove();
				forgetRole.whoseeme.remove(getRoleId());
				if (other.isByClientSee()) {
					iforget.roleids.add(forgetRoleId);
				}
			}
		}
		for(Set<Long> teamRoles : seeTeamRoles) {
			if(getMaxShowNum() >= icansee.size()) {
				break;
			}
			for(long forgetRoleId : teamRoles){
				SeeRole forgetRole = icansee.get(forgetRoleId);
				if(null == forgetRole){
					continue;
				}
				icansee.remove(forgetRoleId);
				forgetRole.getWrapped().whoseeme.remove(getRoleId());
				if (forgetRole.isByClientSee()) {
					iforget.roleids.add(forgetRoleId);
				}
			}
		}
	}
	/**
	 * 看见的人数，不包括队友
	 */
	private int maxShowNum;
	
	public int getMaxShowNum() {
		return maxShowNum;
	}
	
	private showtitleinfo showTitle;
	
	public String getStallName() {
		return stallName;
	}

	// 我的称号
	public void setMyTitleInfo(showtitleinfo showTitle) {
		this.showTitle = showTitle;
		this.marshal();
	}
	
	private showzuoqiinfo showZuoqi;
	// 我的坐骑
	public void setMyZuoqiInfo(showzuoqiinfo showZuoqi) {
		this.showZuoqi = showZuoqi;
		this.marshal();
	}
	private int modeId;

	public int getModeId() {
		return modeId;
	}

	public void setModeId(int modeId) {
		this.modeId = modeId;
		this.marshal();
	}
	
	/**改名的模块*/
	public void setRoleName(String roleName){
		this.setName(roleName);
		this.marshal();
	}

	public int getModelTemplate() {
		return modelTemplate;
	}

	public void setModelTemplate(int modelTemplate) {
		this.modelTemplate = modelTemplate;
		this.marshal();
	}

	public int getHat() {
		return hat;
	}

	public void setHat(int hat) {
		this.hat = hat;
		this.marshal();
	}
	
	/**变身id*/
	public int getTransformId() {
		return transformId;
	}

	public void setTransformId(int transformId) {
		this.transformId = transformId;
		this.marshal();
	}
	
	/**
	 * Non-empty while the role runs a stall; see isPrivateStore. stallBoard is written as tag 14
	 * only when above zero.
	 */
	private String stallName;
	private byte stallBoard = 1;
	/**
	 * 角色服务器上的序列化组件
	 */
	public Map<Byte,Octets> components=new HashMap<Byte, Octets>();
	
	/**
	 * Game data entries set through updateData; marshal copies them after all built-in tags.
	 */
	private Map<Byte,Octets> datas=new HashMap<Byte, Octets>();
	
	/**等级*/
	private int level;
	/**职业*/
	private int schoolId;
	/**性别*/
	private int sex;
	/**变身id*/
	private int transformId;
	/**人物模板*/
	private int modelTemplate;
	/**帽子*/
	private int hat;
	/**场景下的角色状态信息，如战斗状态*/
	private int sceneState = 0; 
	
	private JumpRole jumpRole;
	
	/** 阵营*/
	private int camp;
	/** 帮派*/
	private long factionkey;
	
	private Set<Long> friend = null;
	
	/**
	 * 不可移动的场景状态
	 */
	private static final int CANT_MOVE_STATE_SUM = 1073742347;

	

	/**
	 * 我能不能移动？看场景状态。
	 * @return
	 */
	public boolean checkCanMoveState(){
		// Movement is blocked while any bit of CANT_MOVE_STATE_SUM is set in sceneState.
		return 0 == (sceneState & CANT_MOVE_STATE_SUM);
	}
	
	/**
	 * Bits 1, 2, 4 and 8: the battle, battle-watching and CG states set below, plus state 4 set on
	 * entering or changing scene. While any of them is set, non-team roles are not sent to this
	 * client.
	 */
	private static final int CANT_SEND_OTHER_ROLE_PROTOCOL = 15;
	
	private boolean checkCanSendSAddUserScreen() {
		return 0 == (sceneState & CANT_SEND_OTHER_ROLE_PROTOCOL);
	}
	
	/**
	 * Team lists are always sent in full. Other roles are sent only when no throttle bit is set,
	 * and at most SENDSADDUSERSCREEN_NUM at once. With roles A, B and C, A and B go out, the timer
	 * is stamped, and C waits for fireSendSAddUserScreen. Only sent roles are marked as shown.
	 * When the send is blocked nothing is stamped here; clearing the blocking state later stamps
	 * the timer. No packet goes out when both lists end up empty.
	 */
	public void trySendSAddUserScreen(Collection<Role> roles,Collection<NpcBasic> npcs, boolean isTeam){
		SAddUserScreen snd = new SAddUserScreen();
		snd.npclist.addAll(npcs);
		if(isTeam){
			for (Role role: roles) {
				snd.rolelist.add(role.getRoleBasic());
				handleClientSeeRole(icansee.get(role.getRoleId()));
			}
		} else {
			if(checkCanSendSAddUserScreen()) {
				for (Role role: roles) {
					snd.rolelist.add(role.getRoleBasic());
					handleClientSeeRole(icansee.get(role.getRoleId()));
					if(snd.rolelist.size() >= SENDSADDUSERSCREEN_NUM) {
						notifySendSAddUserScreen();
						break;
					}
				}
			}
		}
		if(CommonUtil.isNotEmpty(snd.npclist) || CommonUtil.isNotEmpty(snd.rolelist)){
			Onlines.getInstance().send(getRoleId(), snd);
		}
	}

	/**
	 * Zero means no drip feed is pending. Otherwise it holds the time of the last batch, which
	 * fireSendSAddUserScreen compares against SENDSADDUSERSCREEN_PERIOD.
	 */
	private long lastSendSAddUserScreenTime=0;
	private static final int SENDSADDUSERSCREEN_PERIOD = 1000;//ms
	private static final int SENDSADDUSERSCREEN_NUM = 2; //一秒增加两个人
	private void notifySendSAddUserScreen() {
		lastSendSAddUserScreenTime = WorldTime.getInstance().getTimeInMillis();
	}

	/**
	 * Marks my entry for the other role as shown on the client, and likewise the other role's
	 * whoseeme entry for me if it exists. Later removals rely on these flags to decide whether an
	 * SRemoveUserScreen is needed. A null entry, meaning the role is not in icansee, is ignored.
	 */
	private void handleClientSeeRole(SeeRole other) {
		if(null == other)
			return;
		//双方都标记为客户端已看见
		other.setByClientSee();
		SeeRole me = other.getWrapped().whoseeme.get(getRoleId());
		if(null != me){
			me.setByClientSee();
		}
	}
	
	/**
	 * 能不能移动，看自己的状态；自己是队长时还要看队伍能否移动
	 * @return
	 */
	public boolean canMove(boolean showmsg){
		// Checks in order: blocking state bits, stall, then team. Only a leader is also bound by
		// the team's canMove, and message 141778 goes out only when showmsg is set. Followers and
		// roles with index -1 pass this step.
		if(!this.checkCanMoveState()){
			return false;
		}
		//摆摊不能移动
		if(this.isPrivateStore()){
			return false;
		}
		//如果没有队伍则可以移动
		if (null == this.team) {
			return true;
		}
		//队长需要队伍可以移动
		if(getTeamIndex() == 1 && !this.team.canMove()) {
			if(showmsg){
				Message.sendMsgNotify(getRoleId(), 141778, null);
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Same state and stall checks as canMove, but the team is ignored.
	 */
	public boolean canChangeMap(){
		if(!this.checkCanMoveState()){
			return false;
		}
		if(this.isPrivateStore()){
			return false;
		}
		return true;
	}
	
	public boolean checkSceneState(int stat) {
		return 0 != (sceneState & stat);
	}
	
	/**
	 * Replaces all bits at once, with no broadcast and no re-marshal, unlike the two helpers
	 * below.
	 */
	public void setSceneState(int stat) {
		this.sceneState = stat;
	}
	
	/**
	 * checkSceneState is true when any bit of stat is set, so a multi-bit stat adds nothing once
	 * one of its bits is present. Otherwise the bits are set, sent to this client and its
	 * watchers, and the blob is rebuilt. Returns the resulting state.
	 */
	public int addSceneStateWithSP(int stat){
		if(!checkSceneState(stat)){
			sceneState |= stat;
			this.sendSceneStateAround();
			this.marshal();
		}
		return sceneState;
	}
	
	
	/**
	 * Clears stat when any bit of it is set, then broadcasts and re-marshals. Passing any throttle
	 * bit (mask 15) stamps the drip-feed timer even when the bit was not set. Roles withheld while
	 * blocked then start flowing through fireSendSAddUserScreen one period later.
	 */
	public int removeSceneStateWithSP(int stat){
		if(checkSceneState(stat)){
			sceneState &= ~stat;
			this.sendSceneStateAround();
			this.marshal();
		}
		if(0 != (CANT_SEND_OTHER_ROLE_PROTOCOL & stat)) {
			notifySendSAddUserScreen();
		}
		return sceneState;
	}
	
	/**
	 * Does nothing while idle, and cancels the feed if a throttle bit is set again. Otherwise it
	 * waits until SENDSADDUSERSCREEN_PERIOD has passed since the last stamp. It then takes up to
	 * two roles from getClientNotSee, marks them shown and removes them from that map, and either
	 * re-stamps or goes idle when none are left. Five pending roles therefore need three batches,
	 * about a second apart.
	 */
	public void fireSendSAddUserScreen() {
		if(0 == lastSendSAddUserScreenTime)
			return;
		if(!checkCanSendSAddUserScreen()) {
			lastSendSAddUserScreenTime = 0;
			return;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		if((now-lastSendSAddUserScreenTime ) < SENDSADDUSERSCREEN_PERIOD)
			return;
		SAddUserScreen snd = new SAddUserScreen();
		Map<Long, SeeRole> clientNotSee = getClientNotSee();
		Iterator<Map.Entry<Long, SeeRole>> it = clientNotSee.entrySet().iterator();
		while(it.hasNext()) {
			SeeRole iSeeRole = it.next().getValue();
			snd.rolelist.add(iSeeRole.getWrapped().getRoleBasic());
			handleClientSeeRole(iSeeRole);
			it.remove();
			if(snd.rolelist.size() >= SENDSADDUSERSCREEN_NUM) {
				break;
			}
		}
		if(clientNotSee.isEmpty()) {
			lastSendSAddUserScreenTime = 0;
		} else {
			lastSendSAddUserScreenTime = now;			
		}
		if(CommonUtil.isNotEmpty(snd.rolelist)){
			Onlines.getInstance().send(getRoleId(), snd);
		}
	}
	
	private void sendSceneStateAround(){
		if(!checkVisible()){
			send(new SUpdateRoleSceneState(getRoleId(), sceneState));
			return;
		}
		sendWhoSeeMeAndMe(new SUpdateRoleSceneState(getRoleId(), sceneState));
	}
	
	/**
	 * A null pet from God.createPet leaves the current pet unchanged; otherwise setShowPet
	 * re-marshals.
	 */
	public void init(showpetinfo showpet){
		ScenePet mypet = God.createPet(showpet.petkey, showpet.petname, showpet.petid, showpet.color, showpet.bodysize, showpet.showeffect, showpet.prefix);
		if(null == mypet)
			return;
		this.setShowPet(mypet);
	}
	
	/**
	 * This and the title, mount and component overloads fill data without re-marshalling. A
	 * marshal call, such as the one in enterScene, must follow for the data to be shown.
	 */
	public void init(modeinfo myMode) {
		this.modeId = myMode.modeid;
		this.transformId = myMode.transformid;
	}

	public void init(showtitleinfo title)
	{
		this.showTitle = title;
	}
	
	public void init(showzuoqiinfo zuoqiinfo) {
		this.showZuoqi = zuoqiinfo;
	}

	/**
	 * Merges into components; keys absent from the given map keep their values.
	 */
	public void init(Map<Byte, Octets> components) {
		this.components.putAll(components);
	}

	@Override
	public boolean updatePosition(Position p) {
		if (!super.updatePosition(p)) {
			return false;
		}
		//通知场景服务器
		SceneClient.pSend(new MUpdateUnitPos(1, getRoleId(), getScene().getSceneId(), p.getX(), p.getY(), p.getZ()));
		return true;
	}

	@Override
	public boolean updatePosition(Scene newScene, Position newPos, int transformType) {
		Scene oldScene = getScene();
		Position oldPos = getPos();	
		if (!super.updatePosition(newScene, newPos, transformType)) {
			return false;
		}
		oldScene.onRoleLeave(this);
		newScene.onRoleEnter(this);
		//通知场景服务器
		SceneClient.pSend(new MUpdateUnitPos(1, getRoleId(), newScene.getSceneId(), newPos.getX(), newPos.getY(), newPos.getZ()));
		//处理回城
		if (!(oldScene instanceof StaticScene) ) {
			return true;
		}
		if (newScene instanceof StaticScene) {
			return true;
		}
		if (newScene.getMapConfig().getVisibletype() != 0){
			return true;
		}
		lastStaticMapInfo.sceneid = oldScene.getSceneId();
		lastStaticMapInfo.posx = oldPos.getX();
		lastStaticMapInfo.posy = oldPos.getY();
		lastStaticMapInfo.posz = oldPos.getZ();
		return true;
	}
	

	/**队伍*/
	private int teamIndex = 0;
	/**
	 * teamIndex values: 0 means no team, 1 the leader, above 1 a following member. -1 is set by
	 * leaveFromTeam, which keeps the team reference.
	 */
	private SceneTeam team;
	
	public int getTeamIndex() {
		return teamIndex;
	}

	/**
	 * Re-marshals only on a real change, because the index is packed into the team tag.
	 */
	public void setTeamIndex(int teamIndex) {
		if(this.teamIndex == teamIndex){
			return;
		}
		this.teamIndex = teamIndex;
		this.marshal();
	}

	public SceneTeam getTeam() {
		return team;
	}

	/**
	 * After setting the team, teammates in this scene are made to see each other at once,
	 * bypassing the throttle. A null team does nothing further.
	 */
	public void setTeam(SceneTeam st) {
		team = st;
		notifySeeTeammates();
	}
	
	public long getTeamId(){
		return null==team?0:team.getTeamId();
	}
	
	/**
	 * A role without a team counts as a team of one.
	 */
	public int getTeamSize() {
		if(null==team){
			return 1;
		}
		return team.size();
	}
	
	@Override
	public void notifyAdd(int transformType) {
		Scene s = getScene();
		if (null == s)
			return;
		Map<Long, Pickup> freshPickups = s.getAllPickups();

		Map<Long, Role> icanseeNew = new HashMap<Long, Role>();
		Map<Long, Role> whoseemeNew = s.getLink().getWhoCansee(this);
		Map<Long, NPC> freshNpcs = new HashMap<Long, NPC>();
		List<Body> iCansee = s.getLink().getICansee(this);
		for (Body body : iCansee) {
			if (body instanceof NPC) {
				NPC npc = (NPC) body;
				freshNpcs.put(npc.getNpcKey(), npc);
			} else if (body instanceof Role) {
				Role role = (Role) body;
				icanseeNew.put(role.getRoleId(), role);
			}
		}
		sendSeeEachother(icanseeNew, whoseemeNew, freshNpcs, freshPickups, true, transformType);
	}

	private void sendSeeEachother(Map<Long, Role> icanseeNew, Map<Long, Role> whoseemeNew, Map<Long, NPC> freshNpcs, Map<Long, Pickup> freshPickups, boolean changeScene, int transformType) {
		List<Role> myTeamers = new LinkedList<Role>();
		if (this.getTeam() != null) {
			for (Role mem : this.getTeam().getAllTeammates()) {
				if (mem == this) {
					continue;
				}
				if (!icanseeNew.containsKey(mem.getRoleId()))
					continue;
				if (this.addIcansee(mem, true)) {
					myTeamers.add(mem);
					icanseeNew.remove(mem.getRoleId());
				}
			}
		}
		//把举办婚礼的玩家加进来，都加成队员
		for (Role marryRole : MarryManager.marryRoles().values()) {
			if (marryRole == this) {
				continue;
			}
			if(marryRole.getScene() != this.getScene()) {
				continue;
			}
			if(myTeamers.contains(marryRole))
				continue;
			if(icansee.containsKey(marryRole.getRoleId())) {
				continue;
			}
			myTeamers.add(marryRole);
		}
		List<Role> notMyTeamers = new LinkedList<Role>();
		for (Role r : icanseeNew.values()) {
			trySeeRole(notMyTeamers,r);
		}
		LinkedList<NpcBasic> npcs = new LinkedList<NpcBasic>();
		if (freshNpcs != null && !freshNpcs.isEmpty()) {
			for (NPC n : freshNpcs.values()) {
				if (n.checkVisible(getRoleId()))
					npcs.add(n.getNpcBase());
			}
		}
		if(changeScene){
			SRoleEnterScene snd = new SRoleEnterScene();
			snd.ownername = getScene().getOwnerName();
			snd.destpos = this.getPos().toProtocolPos();
			snd.sceneid = getScene().getSceneId();
			snd.weatherid = Conv.toByte(getScene().getWeatherId());
			snd.tipsparm = getScene().getWeatherParm();
			snd.npclist = npcs;
			snd.changetype = transformType;
			for (Role r : myTeamers) {
				handleClientSeeRole(icansee.get(r.getRoleId()));
				snd.teamers.add(r.getRoleBasic());
			}
			// Only entry type 516015 carries the role's own blob in the scene-entry packet.
			if(transformType == 516015){
				snd.rolebasicoctets = roleBasicOctets;
			}
			//注意一定要通知，不然角色进入不了场景
			this.send(snd);
		} else {
			trySendSAddUserScreen(myTeamers, npcs, true);
		}
		trySendSAddUserScreen(notMyTeamers, Collections.<NpcBasic>emptyList(), false);

		if (CommonUtil.isNotEmpty(whoseemeNew)) {
			List<Role> whoseeme = new LinkedList<Role>();
			List<Role> otherSeeMyTeamers = new LinkedList<Role>();
			if(null != this.team && this.getTeamIndex() > 0) {
				List<Role> members = this.team.getAllTeammates();
				for(Role mem : members) {
					if(mem != this && mem.getTeamIndex() > 0 && mem.getScene() == getScene() && !onlySeeTeamLeader()){
						otherSeeMyTeamers.add(mem);
					}
				}
			}
			for (Role r : whoseemeNew.values()) {
				//在我这里，队友的whoseeme只应该是我的队友
				if(null !=this.getTeam() && r.getTeam() == this.getTeam() && r.addIcansee(this, true)){
					whoseeme.add(r);
					continue;
				}
				if(r.addIcansee(this, false)){
					whoseeme.add(r);
					//告诉他们能看见我的时候全队结构
					for(Role mem : otherSeeMyTeamers){
						r.addIcansee(mem, true);
					}
				}
			}
			othersTrySendMeSAddUserScreen(whoseeme, otherSeeMyTeamers);
		}
		if (freshPickups != null && !freshPickups.isEmpty()) {
		}
	}

	/**
	 * A role already in icansee is reset to not-yet-shown and queued, so the client receives it
	 * again; its teammates are not touched. A new role is added, and if it is in formation, its
	 * in-formation teammates in this scene come with it as team entries. Returns false only when
	 * addIcansee rejects a new role.
	 */
	private boolean trySeeRole(List<Role> notMyTeamers, Role r) {
		SeeRole saw = icansee.get(r.getRoleId());
		if(null != saw) {
			saw.setClientNotSee();
			notMyTeamers.add(r);
			return true;
		}
		if (addIcansee(r, false)) {
			notMyTeamers.add(r);
			SceneTeam team = r.getTeam();
			if (null != team && r.getTeamIndex() > 0) {
				List<Role> members = team.getAllTeammates();
				for (Role mem : members) {
					if (mem == r)
						continue;
					if (mem.getTeamIndex() <= 0)
						continue;
					if(mem.getScene() != this.getScene())
						continue;
					if (addIcansee(mem, true)) {
						notMyTeamers.add(mem);
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Pairs each teammate in this scene both ways as team entries and sends both sides
	 * immediately. Teammates in another scene are skipped, as are all teammates when this is a
	 * SingleStaticScene. Pairs already shown on both clients are skipped too.
	 */
	public void notifySeeTeammates() {
		if(this.getTeam() == null) {
			return;
		}
		Set<Role> whoseemeNew = new HashSet<Role>();
		List<Role> toMe = new LinkedList<Role>();
		List<Role> teammates = this.getTeam().getAllTeammates();
		for(Role teammate : teammates) {
			if(teammate == this)
				continue;
			if(teammate.getScene() != this.getScene())
				continue;
			if(this.getScene() instanceof SingleStaticScene)
				continue;
			SeeRole me = this.getWhoseeme().get(teammate.getRoleId());
			SeeRole teamer = this.getIcansee().get(teammate.getRoleId());
			if(null != me && null != teamer){
				if(me.isByClientSee() && teamer.isByClientSee())
					continue;
			}
			if(this.addIcansee(teammate, true)) {
				toMe.add(teammate);
			}
			if(teammate.addIcansee(this, true)) {
				whoseemeNew.add(teammate);
			}
		}
		trySendSAddUserScreen(toMe, Collections.<NpcBasic>emptyList(), true);
		othersTrySendMeSAddUserScreen(whoseemeNew, Collections.<Role>emptyList());
	}
	
	@Override
	public void notifyRemove(){
		Set<Long> whoNeedForgetIds = new HashSet<Long>();
		for (Iterator<Map.Entry<Long, SeeRole>> it = whoseeme.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Long, SeeRole>  entry = it.next();
			Role other = entry.getValue().getWrapped();
			SeeRole otherSeeMe = other.icansee.remove(getRoleId());
			if(null != otherSeeMe && otherSeeMe.isByClientSee())
			whoNeedForgetIds.add(other.getRoleId());
		}
		for (SeeRole other : icansee.values()) {
			other.getWrapped().whoseeme.remove(getRoleId());
		}
		SRemoveUserScreen forgetMe = new SRemoveUserScreen();
		forgetMe.roleids.add(getRoleId());
		Onlines.getInstance().send(whoNeedForgetIds, forgetMe);
		clearIcansee();
		clearWhoseeme();
	}

	@Override
	public void notifyMove(MoveResult mr) {
		Scene s = getScene();
		if (null == s)
			return;
		Set<Long> ineedforget = new HashSet<Long>();
		Map<Long, NPC> oldNpcs = new HashMap<Long, NPC>();
		for (Body body : mr.getiNeedForget()) {
			if (body instanceof NPC) {
				NPC npc = (NPC) body;
				oldNpcs.put(npc.getNpcKey(), npc);
			} else if (body instanceof Role) {
				Role role = (Role) body;
				if (inMyTeamAndNormal(role))
					continue;
				if (!rmIcansee(role))
					continue;
				ineedforget.add(role.getRoleId());
			}
		}
		SRemoveUserScreen toMe = new SRemoveUserScreen();
		toMe.roleids.addAll(ineedforget);
		for (NPC n : oldNpcs.values()) {
			toMe.npcids.add(n.getUniqueId());
		}
		if (!toMe.roleids.isEmpty() || !toMe.npcids.isEmpty()) {
			this.send(toMe);
		}

		Set<Long> whoNeedforgetMe = new HashSet<Long>();
		for (Role role : mr.getWhoNeedForget().values()) {
			SeeRole otherSeeMe = role.icansee.get(getRoleId());
			if(null != otherSeeMe && !inMyTeamAndNormal(role)){
				if (role.rmIcansee(this)) {
					if (otherSeeMe.isByClientSee()) {
						whoNeedforgetMe.add(role.getRoleId());
					}
				}
			}
		}
		if (!isMarring()) {
			SRemoveUserScreen forgetMe = new SRemoveUserScreen();
			forgetMe.roleids.add(getRoleId());
			Onlines.getInstance().send(whoNeedforgetMe, forgetMe);
		}
		Map<Long, Role> icanseeNew = new HashMap<Long, Role>();
		Map<Long, NPC> freshNpcs = new HashMap<Long, NPC>();
		for (Body body : mr.getiCansee()) {
			if (body instanceof NPC) {
				NPC npc = (NPC) body;
				freshNpcs.put(npc.getNpcKey(), npc);
			} else if (body instanceof Role) {
				Role role = (Role) body;
				icanseeNew.put(role.getRoleId(), role);
			}
		}
		sendSeeEachother(icanseeNew, mr.getWhoCansee(), freshNpcs, null, false, 0);

	}
	
	/**
	 * True only when both share a non-null team and both have index above 0. Roles with index -1
	 * or 0 can therefore drop out of view.
	 */
	private boolean inMyTeamAndNormal(Role role){
		return (null != this.team && role.team == this.team && role.teamIndex > 0 && this.teamIndex > 0);
	}
	
	/**
	 * 移动到指定位置，队长带动队员一起移动
	 * @param to
	 */
	public void move(Position to){
		updatePosition(to);
		if(null == team){
			return;
		}
		if (team.getCapitan() == this) {
			for(Role mem : team.getMembers()){
				mem.updatePosition(to);
			}					
		}
		notifyLeaverPosition();
	}
	
	/**
	 * cancelActionWhenRoleMove runs before the same-scene check, so a progress bar or jump is
	 * cancelled even when nothing else happens. A same-scene target is ignored except for types
	 * 516019 and 516023. On eligible maps the target becomes the camp jump point. It is then
	 * scattered: a JUMP_POINT_X of 200 gives an x between x-100 and x+100. State 4 is set before
	 * the position change.
	 */
	private void gotoScene(Scene toScene, Position pos, int transformType) {
		Scene oldScene = getScene();
		if (null == oldScene)
			return;
		cancelActionWhenRoleMove();
		if (getScene().getSceneId() == toScene.getSceneId() && 516019 != transformType && 516023 != transformType) {
			return;
		}
		//可以走安全区跳转时，使用阵营的跳转点
		if (canGotoSafeArea(toScene, transformType)) {
			// The key is the map id followed by the camp digits: map 1001 and camp 2 give 10012. A
			// concatenation beyond the int range throws NumberFormatException.
			int confId = Integer.valueOf(String.valueOf(toScene.getMapId()) + String.valueOf(this.getCamp()));
			SCampJumpConfig conf = ConfigManager.getInstance().getConf(SCampJumpConfig.class).get(confId);
			if (conf != null) {
				// Without a config entry the requested position is kept.
				pos = new Position(Float.parseFloat(String.valueOf(conf.jumpX)), Float.parseFloat(String.valueOf(conf.jumpY)),
						Float.parseFloat(String.valueOf(conf.jumpZ)));
			}
		}
		int randomx = EnumerManager.getIntegerValue("JUMP_POINT_X");
		int randomz = EnumerManager.getIntegerValue("JUMP_POINT_Z");
		Position deltaPos = new Position(randomx, 0, randomz);
		int lastX = Misc.getRandomBetween(pos.getX() - deltaPos.getX() / 2, pos.getX() + deltaPos.getX() / 2);
		int lastY = pos.getY();
		int lastZ = Misc.getRandomBetween(pos.getZ() - deltaPos.getZ() / 2, pos.getZ() + deltaPos.getZ() / 2);
		pos = new Position(lastX, lastY, lastZ);
		this.addSceneStateWithSP(4);
		updatePosition(toScene, pos, transformType);
		Scene.logger.info("跳转场景: 角色"+this.getName()+"("+this.getRoleId()+")进入场景 \t"+toScene.getName()+"\t坐标\t"+pos+"\t跳转类型\t"+transformType);
		this.notifyLeaverPosition();
		SceneClient.pSend(new MRoleGotoNotify(getRoleId(), transformType, oldScene.getSceneId(), getScene().getSceneId()));
	}
	
	/**
	 * True only for a non-516023 jump to a non-dynamic scene whose map config exists and is not a
	 * safe map.
	 */
	public boolean canGotoSafeArea(Scene toScene, int transformType) {
		if (transformType == 516023) {
			return false;
		}
		//活动场景
		if (toScene.getDynamicType() != 0) {
			return false;
		}
		MapConfig mapConfig =  ConfigManager.getInstance().getConf(MapConfig.class).get(toScene.getMapId());
		if (mapConfig == null) {
			return false;
		}
		//安全区域不做安全区域跳转
		if (mapConfig.getSafemap() > 0) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param sceneId
	 * @param x
	 * @param y
	 * @param z
	 * @param gotoType
	 * @return
	 */
	public boolean justGoto(long sceneId, int x, int y, int z, int gotoType) {
		Scene toScene = SceneManager.getInstance().getSceneById(sceneId);
		if(null == toScene) {
			return false;
		}
		Position destPos = new Position(x, y, z);
		if (gotoType == 516019 && checkSceneState(1)) {
			SceneClient.pSend(new MGotoAfterBattle(getRoleId(), sceneId, x, y, z, gotoType));
			return true;
		}
		if(!canChangeMap()) {
			return false;
		}
		//	处理限制区域
		Position pos = toScene.checkAndChangeGotoPos(destPos);
		if (pos == null) {
			return false;
		}
		//队伍，队长或者非队员，这么来一下
		if (0 != teamIndex && -1 != teamIndex) {
			//队员
			if(1 != teamIndex) {
				if (gotoType != 516019) {
					return false;
				}
				gotoScene(toScene,pos, gotoType);
				return true;
			}
			
			//队长
			if (gotoType != 516019) {
				gotoScene(toScene,pos, gotoType);
				if(null == team){
					return true;
				}
				for (Role mr : team.getMembers()) {
					mr.gotoScene(toScene,pos, gotoType);
				}
				return true;			
			}		
		} 
		
		gotoScene(toScene,pos, gotoType);
		return true;
		
	}

	/**
	 * Asks the scene server to cancel a running progress bar, and puts a jumping role back at its
	 * jump start. The progressing flag itself is not cleared here.
	 */
	private void cancelActionWhenRoleMove() {
		if (progressing) {
			SceneClient.pSend(new MCancelProgressBar(getRoleId()));
		}
		if (isJumping()) {
			getJumpRole().confirmPositionToStart();
		}
	}
	
	/**
	 * Maps the index to the wire state: -1 gives 2, 0 gives 0, 1 gives 5, above 1 gives 1, and any
	 * other negative value gives 0.
	 */
	public int getTeamState() {
		if(-1 == teamIndex ){
			return 2;
		}		else if (0 == teamIndex) {
			return 0;
		}else if (1 == teamIndex) {
			return 5;
		}else if(teamIndex > 1){
			return 1;
		}
		return 0;
	}
	

	/**
	 * 不发送任何SetTeamInfo协议，但有脱队逻辑。
	 */
	public void leaveFromTeam(){
		// For a role with an index, clears the walk target and snaps to the leader's jump start if
		// the leader is jumping. It also flags a position check. The team reference is kept, and
		// the index becomes -1 in every case.
		if(0 != teamIndex){
			clearCurDestPos();
			Role captain = getTeam().getCapitan();
			if(captain.isJumping()){
				updatePosition(captain.getJumpRole().getStartPos());
			}
			setNeedCheckPos();
		}
		setTeamIndex(-1);
	}
	
	public void quitFromTeam(){
		// The leader and the old index are captured before the team is cleared, because
		// quitTeamWhileJump needs both. The SSetRoleTeamInfo sent to me and my watchers carries
		// only the role id. Only a former follower gets setNeedCheckPos.
		final int oldteamIndex = getTeamIndex();
		Role captain = null;
		if(team != null) {
			captain = team.getCapitan();
		}
		team = null;
		setTeamIndex(0);
		clearCurDestPos();
		SSetRoleTeamInfo snd = new SSetRoleTeamInfo();
		snd.roleid = getRoleId();
		this.sendWhoSeeMeAndMe(snd);
		quitTeamWhileJump(captain, oldteamIndex);

		if(oldteamIndex>1){
			setNeedCheckPos();
		}
		
		if(this.getScene().getMapConfig().visibletype == 2) {
		}
	}
	

	public void broadResetPosition(){
	}

	public void notifyLeaverPosition() {
		if(null == team)
			return;
	}
	
	/**
	 * True for solo, -1 and leader roles; followers (index 2 and up) get false.
	 */
	public boolean checkMoveUnit(){
		return teamIndex < 2;
	}
	/**
	 * @param jumpRole the jumpRole to set
	 */
	public void setJumpRole(JumpRole jumpRole) {
		this.jumpRole = jumpRole;
	}

	public boolean isJumping(){
		if(jumpRole == null){
			return false;
		} else{
			return jumpRole.isJumping();
		}
	}

	/**
	 * @return the jumpRole
	 */
	public JumpRole getJumpRole() {
		return jumpRole;
	}

	/**
	 * @param spos
	 * @param pos
	 * @param first
	 * @return
	 */
	public boolean jump(Position spos,Position pos,boolean first){
		// Without a jump state, JumpRole.confirmPosition is called and false is returned. A
		// rejected jump resets the role to its start position.
		if(jumpRole == null){
			JumpRole.confirmPosition(this);
			return false;
		}
		
		if(jumpRole.jump(spos, pos, first)){
			return true;
		} else {
			jumpRole.confirmPositionToStart();
			return false;
		}
	}
	
	public boolean stopJump(Position stopPos) {
		if(jumpRole == null){
			return false;
		}
		// Distance from the jump start is measured before stop runs, then passed to
		// SceneBattle.process with the current time.
		int distance = this.getPos().getDistance(jumpRole.getStartPos());
		if(!jumpRole.stop(stopPos)){
			return false;
		}
		SceneBattle.process(this, distance, System.currentTimeMillis());
		return true;
	}
	
	/**
	 * 已经离队成功，处理跳跃中的位置。
	 */
	public void quitTeamWhileJump(Role oldCaptain, int oldTeamIndex) {
		// A former leader that is still jumping returns to its own start. A former follower
		// returns to the old leader's start if that leader is jumping. A follower with no leader
		// is logged and nothing else happens.
		if(oldTeamIndex == 1 && isJumping()){
			jumpRole.confirmPositionToStart();
		}
		
		if (oldTeamIndex > 1) {
			if (oldCaptain == null) {
				Scene.logger.error("正常队员离队时没有队长，角色Id = " + getRoleId());
				return;
			}
			//队长在跳跃时，回到跳跃起点
			if(oldCaptain.isJumping()){
				updatePosition(oldCaptain.getJumpRole().getStartPos());
			} 
		}
	}
	
	/**
	 * @param someone
	 */
	public void seeSomeone(Role someone) {
		// Adds the role as a team entry and sends it at once. The send takes the team path only
		// when both share a team, otherwise the throttled one.
		if(addIcansee(someone, true)) {
			List<Role> roles = new LinkedList<Role>();
			roles.add(someone);
			trySendSAddUserScreen(roles, Collections.<NpcBasic>emptyList(), null != team ? team == someone.team : false);
		}
	}
	
	@Override
	public String toString(){
		return getName()+"["+getRoleId()+"]";
	}

	@Override
	public int getSeeInX() {
		return seeInx;
	}

	@Override
	public int getSeeOutX() {
		return seeOutx;
	}

	@Override
	public int getSeeInZ() {
		return seeInz;
	}

	@Override
	public int getSeeOutZ() {
		return seeOutz;
	}

	/** 是否进度条*/
	private boolean progressing = false;

	/** 最后静态地图信息 */
	private RoleMapInfo lastStaticMapInfo;

	/**正在播放的动作id*/
	private byte playingAction = 0;

	public boolean isProgressing() {
		return progressing;
	}
	
	public void setProgressing(boolean progressing) {
		this.progressing = progressing;
	}
	
	/**
	 * Bits 1, 2 and 524288 go through the broadcasting helpers; bits 1 and 2, like CG bit 8, also
	 * hold back non-team screen adds.
	 */
	public void setBattleFighterStateAndBroacast(boolean inBattle) {
		if (inBattle){
			addSceneStateWithSP(1);
		}else{
			removeSceneStateWithSP(1);
		}
 	}
	
	public void setBattleWatcherStateAndBroacast(boolean inWatchBattle) {
		if (inWatchBattle){
			addSceneStateWithSP(2);
		}else{
			removeSceneStateWithSP(2);
		}
	}
	
	public void setWatchReplyStateAndBroacast(boolean inWatchReply) {
		if (inWatchReply){
			addSceneStateWithSP(524288);
		}else{
			removeSceneStateWithSP(524288);
		}
	}

	
	public boolean isPrivateStore() {
		// Only a non-empty stall name counts as running a stall.
		if (stallName == null){
			return false;
		}
		return !stallName.equals("");
	}

	public void setPlayingCGState(boolean playingCG) {
		if(playingCG){
			addSceneStateWithSP(8);
		}else{
			removeSceneStateWithSP(8);
		}
	}

	//---------------------- GM模块 code start -------------------------
	private static final int DEFAULT_SEEIN_Z = 5000;
	private static final int DEFAULT_SEEOUT_Z = 1000;
	private static final int DEFAULT_SEEIN_X = 5000;
	private static final int DEFAULT_SEEOUT_X = 1000;
	/**
	 * View ranges start at their defaults plus twice the inherited overView: overView 3 gives
	 * seeInz 5006 and seeOutz 1006.
	 */
	private int seeInz = DEFAULT_SEEIN_Z + calSeeOverView();
	private int seeOutz =  DEFAULT_SEEOUT_Z + calSeeOverView();
	private int seeInx = DEFAULT_SEEIN_X + calSeeOverView();
	private int seeOutx = DEFAULT_SEEOUT_X + calSeeOverView();
	
	/**
	 * Sets both axes to the given ranges. If any range ends below its default, overView and
	 * updateFrequency are zeroed, but the given ranges are kept. The screen lists are not
	 * recomputed here.
	 */
	public void gmUpdateView(int in, int out) {
		this.seeInz = in;
		this.seeOutz = out;
		this.seeInx = in;
		this.seeOutx = out;
		if(this.seeInz < DEFAULT_SEEIN_Z || this.seeOutz < DEFAULT_SEEOUT_Z || this.seeInx < DEFAULT_SEEIN_X 
			|| this.seeOutx < DEFAULT_SEEOUT_X) {
			overView = 0;
			updateFrequency = 0;
		}
	}
	
	@Override
	public void overViewChange(int old) {
		int oldSeeOverView = calSeeOverView(old);
		int newSeeOverView = calSeeOverView();
		int change = newSeeOverView - oldSeeOverView;
		this.seeInz += change;
		this.seeOutz += change;
		this.seeInx += change;
		this.seeOutx += change;
	}
	
	private int calSeeOverView(int overView) {
		//根据Overview修正视野
		return overView << 1;
	}
	
	private int calSeeOverView() {
		return calSeeOverView(overView);
	}
	
	//---------------------- GM模块 code end -------------------------
	
	public void updateView(CUpdateView view) {
		// Recomputes the screen lists at the current position without moving this role in the
		// link.
		viewChange(false);
	}
	
	private void viewChange(boolean isPosChange) {
		Map<Long, Role> icanseeNew = new HashMap<Long, Role>();
		Map<Long, NPC> freshNpcs = new HashMap<Long, NPC>();
		List<Body> iCansee = this.getScene().getLink().getICansee(this);
		for (Body body : iCansee) {
			if (body instanceof NPC) {
				NPC npc = (NPC) body;
				freshNpcs.put(npc.getNpcKey(), npc);
			} else if (body instanceof Role) {
				Role role = (Role) body;
				icanseeNew.put(role.getRoleId(), role);
			}
		}
		//G_ICanSee的变化
		SRemoveUserScreen toMe = new SRemoveUserScreen();
		for (Iterator<Map.Entry<Long, SeeRole>> iIt = icansee.entrySet().iterator(); iIt.hasNext(); ) {
			Map.Entry<Long, SeeRole> entry = iIt.next();
			long roleId = entry.getKey();
			SeeRole oldOther = entry.getValue();
			if(oldOther.getWrapped().isMarring()
					|| icanseeNew.containsKey(roleId)) {
				continue;
			}
			if (oldOther.isByClientSee()) {//客户端显示过
				toMe.roleids.add(roleId);
			}
			iIt.remove();
			oldOther.getWrapped().whoseeme.remove(this.getRoleId());
		}
		if (!toMe.roleids.isEmpty()) {
			this.send(toMe);
		}
		// 广播
		Map<Long, Role> whoNewAdd = new HashMap<Long, Role>();
		if (isPosChange) {
			this.getScene().getLink().updatePosition(this, this.getLastStopMovePos());
			Set<Long> whoNeedForgetIds = new HashSet<Long>();
			Map<Long, Role> whocanseeNew = this.getScene().getLink().getWhoCansee(this);
			for(Iterator<Map.Entry<Long, SeeRole>> whoIt = whoseeme.entrySet().iterator(); whoIt.hasNext(); ) {
				Map.Entry<Long, SeeRole> entry = whoIt.next();
				long roleId = entry.getKey();
				Role role = entry.getValue().getWrapped();
				if(!whocanseeNew.containsKey(roleId)) {//对于whocansee的变化，所有都要通知
					whoIt.remove();
					whoNeedForgetIds.add(roleId);
					role.icansee.remove(getRoleId());
				}
			}
			if (!this.isMarring()) {
				SRemoveUserScreen forgetMe = new SRemoveUserScreen();
				forgetMe.roleids.add(this.getRoleId());
				Onlines.getInstance().send(whoNeedForgetIds, forgetMe);
			}
			SNotifyMyPosAfterJump notifyNewPos = new SNotifyMyPosAfterJump();
			notifyNewPos.jumproleid = this.getRoleId();
			notifyNewPos.newpos = this.getPos().toProtocolPos(); 
			Onlines.getInstance().send(this.whoseeme.keySet(), notifyNewPos);
			for (Map.Entry<Long, Role> entry : whocanseeNew.entrySet()) {
				Role r = entry.getValue();
				if(!r.icansee.containsKey(getRoleId())) {
					whoNewAdd.put(entry.getKey(), r);
				}
			}
		}
		
		// 给自己的变化
		Map<Long, Role> iNewAdd = new HashMap<Long, Role>();
		for(Map.Entry<Long, Role> entry : icanseeNew.entrySet()) {
			long roleId = entry.getKey();
			if (!icansee.containsKey(roleId)) {
				iNewAdd.put(roleId, entry.getValue());
			}
		}

		sendSeeEachother(iNewAdd, whoNewAdd, freshNpcs, null, false, 0);
	}

	/**
	 * 同场景跳转
	 */
	public boolean justGotoOnMyScene(int x, int y, int z) {
		
		// Uses the same team rules as justGoto without the 516019 exception: a follower is
		// refused, a leader takes every member, and index 0 or -1 moves alone.
		// cancelActionWhenRoleMove runs before the team check, so a refused follower still has its
		// progress bar and jump cancelled.
		if(!canChangeMap()) {
			return false;
		}
		
		cancelActionWhenRoleMove();
		
		Position destPos = new Position(x, y, z);
		//队伍，队长或者非队员，这么来一下
		if (0 != teamIndex && -1 != teamIndex) {
			//队员
			if(1 != teamIndex) {
				return false;
			}
			gotoPosOnMyScene(destPos);
			if(null == team){
				return true;
			}
			for (Role mr : team.getMembers()) {
				mr.gotoPosOnMyScene(destPos);
			}
			return true;
		} 
		
		gotoPosOnMyScene(destPos);
		return true;
		
	}
	
	public boolean gotoPosOnMyScene(Position destPos) {
		// The client is told first, with type 516013 and empty lists. Position, walk target and
		// last stop position are then set before viewChange, which moves the link to that stop
		// position. The scene server is told last. This method performs no state checks of its
		// own.
		SRoleEnterScene change = new SRoleEnterScene(this.getScene().getOwnerName(), destPos.toProtocolPos(), 516013,
				this.getScene().getSceneId(), Conv.toByte(this.getScene().getWeatherId()), this.getScene().getWeatherParm(),
				new ArrayList<TileMapInfo>(), new Octets(), new LinkedList<RoleBasic>(), new LinkedList<NpcBasic>());
		this.send(change);
		this.setPos(destPos);
		this.clearCurDestPos();
		this.setLastStopMovePos(destPos);
		this.viewChange(true);
		SceneClient.pSend(new MUpdateUnitPos(1, this.getRoleId(), this.getScene().getSceneId(), destPos.getX(), destPos.getY(), destPos.getZ()));
		Scene.logger.info("同场景跳转: 角色"+this.getName()+"("+this.getRoleId()+")进入场景 \t"+this.getScene().getName()+"\t坐标\t"+destPos);
		this.notifyLeaverPosition();
		return true;
	}

	public Set<Long> getFriend() {
		// Returns the set given to the constructor, or the empty set created there.
		return friend;
	}
	
	public int getLevel() {
		return level;
	}

	/** Shown to the roles around from the next marshal. */
	public void setLevel(int level) {
		this.level = level;
		this.marshal();
	}

	public int getSchoolId() {
		return schoolId;
	}

	public int getSex() {
		return sex;
	}

	public int getCamp() {
		return camp;
	}

	/** Moves the role to the camp's list and shows it from the next marshal. */
	public void setCamp(int camp) {
		ares.logic.scene.manager.RoleManager.getInstance().removeRoleFromCamp(getRoleId());
		this.camp = camp;
		// The reinsert happens only when the manager holds this very instance, so an unregistered
		// role is not added.
		if (ares.logic.scene.manager.RoleManager.getInstance().getRoleById(getRoleId()) == this)
			ares.logic.scene.manager.RoleManager.getInstance().insert(getRoleId(), this);
		this.marshal();
	}

	public long getFactionkey() {
		return factionkey;
	}

	/** Shown to the roles around from the next marshal. */
	public void setFactionkey(long factionkey) {
		this.factionkey = factionkey;
		this.marshal();
	}

	public RoleMapInfo getLastStaticMapInfo() {
		return lastStaticMapInfo;
	}

	public void setLastStaticMapInfo(RoleMapInfo lastStaticMapInfo) {
		this.lastStaticMapInfo = lastStaticMapInfo;
	}

	/** Sets a game data entry; returns the entry it replaced, null when it is new. */
	public Octets updateData(byte key, Octets data) {
		// The entry is not shown to others until a later marshal.
		return datas.put(key, data);
	}

	/** Whether there was such an entry to remove. */
	public boolean removeData(Byte key) {
		return null != datas.remove(key);
	}
}
