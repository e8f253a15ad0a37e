/*
 * Holds one grade's race record (Spvpraces row keyed by grade) and gathers updates to it.
 * getSPvPGrade loads or creates the row. ready checks the activity, locks the roles, validates
 * single or team conditions and appends to the waiting queue; unready removes the entry. endRace
 * notifies queued roles, queues chest awards for joined roles and drops the row, and beginRace
 * runs endRace before inserting a fresh row. Protocols and notices go out when the enclosing
 * transaction commits.
 */
package ares.logic.battle.spvp;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.buff.Module;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import xbean.Pod;
import xbean.SPvPRace;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Spvpgrades;
import xtable.Spvpraces;

public class SPvPGrade {
	
	/*
	 * 
	 * 组内所有数据更新统一在这里
	 * 
	 * 
	 */
	
	private final int grade;
	/**
	 * Only set through getSPvPGrade, which passes false, so the read-only branches below are not
	 * taken from that path.
	 */
	private final boolean readonly;
	private xbean.SPvPGrade xgrade;
	private SPvPRace xrace;
	/**
	 * Captured from SPvPManager at construction. Checks that use this field keep the mode seen
	 * then, while ready rereads the manager at each call.
	 */
	private final SPvPManager.PvPTypeEnum pvpType; 
	
	/**
	 * Because the local readonly is false, this always does a writable get. It inserts a new empty
	 * race when the row is missing, so the returned wrapper starts with a non-null xrace.
	 */
	public static SPvPGrade getSPvPGrade(int grade) {
		boolean readonly = false;
		xbean.SPvPRace xrace = null;
		if (readonly) {
			xrace = Spvpraces.select(grade);
		} else {
			xrace = Spvpraces.get(grade);
		}
		if (xrace == null) {
			if (readonly) {
				xrace = Pod.newSPvPRaceData();
			}else{
				xrace = Pod.newSPvPRace();
				Spvpraces.insert(grade, xrace);
			}
		}
		return new SPvPGrade(grade, xrace, readonly);
	}

	private SPvPGrade(int grade, xbean.SPvPRace xrace, boolean readonly) {
		super();
		this.grade = grade;
		this.readonly = readonly;
		this.xrace = xrace;
		this.pvpType = SPvPManager.getInstance().getPvPType();
	}
	
	/**
	 * The shared grade record always uses key 1. When it is missing, a new record gets season id 1
	 * and current times 0. In read-only mode that record is a detached data bean that is never
	 * inserted.
	 */
	public static xbean.SPvPGrade getXPvPGrade(boolean readonly) {
		xbean.SPvPGrade xpvpgrade = null;
		if (readonly) {
			xpvpgrade = Spvpgrades.select(1);
		} else {
			xpvpgrade = Spvpgrades.get(1);
		}
		if (xpvpgrade == null) {
			if (readonly) {
				xpvpgrade = Pod.newSPvPGradeData();
			}else{
				xpvpgrade = Pod.newSPvPGrade();
				Spvpgrades.insert(1, xpvpgrade);
			}
			xpvpgrade.setSeasonid(1);
			xpvpgrade.setCurrenttimes(0);
		}
		return xpvpgrade;	
	}

	public boolean beginRace() {
		if (readonly) {
			throw new UnsupportedOperationException("cannot invoke while readonly");
		}
	
		// endRace runs first so queued roles are told and chest awards are queued before the race
		// row is replaced.
		endRace();
		
		xrace = Pod.newSPvPRace();
		
		// The remove covers the case where endRace found xrace null and left any row in place, so
		// the insert does not meet an existing key.
		Spvpraces.remove(grade);
		Spvpraces.insert(grade, xrace);
		
		return true;
	}

	public boolean endRace() {
		if (readonly) {
			throw new UnsupportedOperationException("cannot invoke while readonly");
		}
		
		if (xrace == null) {
			return false;
		}
		// The role IDs are copied out of the queue before any notice is sent.
		List<Long> roleinqueue = new LinkedList<Long>();
		for (xbean.SPvPQueueRole qrole : xrace.getWatingqueue()) {
			roleinqueue.add(qrole.getRoleid());
		}
		
		for (long roleId : roleinqueue ) {
			sendReadyProtocol(roleId, (byte)0);
			sendMsgNotifyOfActivityOver(roleId);
		}

		// The chest awards read xrace, so they must run before clearCurRace sets it to null.
		sendchestAwardWhenAvtivityOver();		
		
		clearCurRace();
		
		return true;
	}
	
	public boolean isSpvpRaceTime(long now) {
		if (SPvPManager.getInstance().checkActivityOpen()) {
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isRaceOpening() {
		if (SPvPManager.getInstance().checkActivityOpen()) {
			return true;
		}else{
			return false;
		}
	}
	
	private void clearCurRace() {
		if (readonly) {
			return;
		}
		
		Spvpraces.remove(grade);
		xrace = null;
	}

	public int getGradeId() {
		return grade;
	}

	/**
	 * In team modes a leader's request covers the team's normal members, and anyone else stands
	 * for only themselves. Every involved role lock is taken before the writable SPvPRole records
	 * load, so the loads happen under those locks.
	 */
	public boolean ready(long roleId) {
		if (!SPvPManager.getInstance().checkActivityOpen()) {
			Message.sendMsgNotify(roleId, 162728,null);
			return false;
		}

		Team team = TeamManager.getTeamByRoleId(roleId);
		
		List<Long> roleIds = new ArrayList<Long>();
		if(SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.SINGLE){
			roleIds.add(roleId);
		}else{
			if(null != team && team.isTeamLeader(roleId)){
				roleIds.addAll(team.getNormalMemberIds());
			}else{
				roleIds.add(roleId);
			}
		}

		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIds));
		for (long memberId : roleIds) {
			SPvPRole.getSPvPRole(memberId, false);// 加载每个成员的可写记录
		}
		
		if (!canReady(team, roleId)){
			return false;
		}

		// The isReady check keeps a role from being queued twice. A repeat ready still sends the
		// ready protocol again.
		boolean isIn = isReady(roleId);
		if (!isIn) {
			addWatingqueue(roleId);
		} 

		sendReadyProtocol(roleId, (byte) 1);
		return true;
	}

	public boolean unready(long roleId) {
		// sendReadyProtocol returns false only for a team member who is not the leader in team
		// mode. In that case the queue is left alone.
		if (!sendReadyProtocol(roleId, (byte) 0)) {
			return false;
		}

		removeRoleFromQueue(roleId);

		return true;
	}
	
	/**
	 * Removes the first queue entry with this role id and returns it. It returns null when there
	 * is no race record or no entry matches.
	 */
	private xbean.SPvPQueueRole removeRoleFromQueue(long roleId) {
		if (xrace == null) {
			return null;
		}

		Iterator<xbean.SPvPQueueRole> it = xrace.getWatingqueue().iterator();
		while (it.hasNext()) {
			xbean.SPvPQueueRole qrole = it.next();
			if (roleId == qrole.getRoleid()) {
				it.remove();
				return qrole;
			}
		}
		return null;
	}

	public boolean canInRace(long roleId) {
		if (!isRaceOpening()) {
			return false;
		}
		return true;
	}

	/**
	 * The daily data is reset first when the last battle was on an earlier day, so checkBattleNum
	 * sees the new day's count. The role is rejected if the race is closed, if it is in any team,
	 * if its level is below open level id 204, if its battle count is used up, or if it has state
	 * 506004.
	 */
	public boolean canReady(SPvPRole spvprole) {
		long roleId = spvprole.roleId;
		if (!isRaceOpening()) {
			return false;
		}
		
		long cur = System.currentTimeMillis();
		if(!TimeUtils.inTheSameDay(spvprole.getLastBattleTime(), cur)){
			SPvPRole pvpRole = SPvPRole.getSPvPRole(roleId, false);
			pvpRole.clearDayDate();
		}

		if (!checkTeamCanInQueue(roleId)) {
			return false;
		}

		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(204);
		if (PropRole.getPropRole(roleId, true).getLevel() < minLevel) {
			return false;
		}

		if (!SPvPRole.getSPvPRole(roleId, true).checkBattleNum()) {
			return false;
		}
		
		if (Module.existState(roleId, 506004)){
			return false;
		}
		return true;
	}

	public xbean.SPvPGrade getXGrade() {
		return this.xgrade;
	}

	public SPvPRace getXRace() {
		return xrace;
	}

	public boolean isReady(long roleId) {
		if (null == xrace) {
			return false;
		}
		for (xbean.SPvPQueueRole role : xrace.getWatingqueue()) {
			if (role.getRoleid() == roleId)
				return true;
		}
		return false;
	}
	
	/**
	 * Returns true only when the role belongs to no team.
	 */
	private boolean checkTeamCanInQueue(long roleId){
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if(team != null){
			return false;
		}
		return true;
	}

	/**
	 * Chooses single or team checks by the mode captured at construction, not by the manager's
	 * current mode.
	 */
	public boolean canReady(Team team, long roleId) {
		if (pvpType == SPvPManager.PvPTypeEnum.SINGLE){
			if (!checkSingleCondition(team,roleId))
				return false;
		} else {
			if (!checkTeamCondition(team, roleId))
				return false;
		}

		return true;
	}
		
	/**
	 * Checks run in order: the role must have no team, its level must reach open level id 203, bag
	 * and pet grids must pass, and its battle count must allow a fight. The bag check and state
	 * 506004 fail without a notice here.
	 */
	public boolean checkSingleCondition(Team team, long roleId){
		if(null != team)
		{
			Message.sendMsgNotify(roleId, 161103, null);
			return false;
		}
		
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(203);
		if (PropRole.getPropRole(roleId, true).getLevel() < minLevel) {
			Message.sendMsgNotify(roleId, 161102, null);
			return false;
		}
		
		if(!PropRole.getPropRole(roleId, true).checkBagAndPetGrid()){
			return false;
		}
		
		if (!SPvPRole.getSPvPRole(roleId, true).checkBattleNum()) {
			Message.sendMsgNotify(roleId, 161138, null);
			return false;
		}
		
		if (Module.existState(roleId, 506004)){
			return false;
		}
		return true;
	}

	/**
	 * The caller must lead an existing team with no absent members, and the number of normal
	 * members must not exceed the mode's maximum. For example, in THREE mode with a configured
	 * maximum of 3, four normal members fail with notice 161600 showing 3.
	 */
	public boolean checkTeamCondition(Team team,long captainId){
		if (null == team) {
			Message.psendMsgNotify(captainId, 161597, null);
			return false;
		}
		
		if (!team.isTeamLeader(captainId)) {
			Message.psendMsgNotify(captainId, 161598, null);
			return false;
		}


		if(team.getAbsentMemberIds().size()>0){
			Message.psendMsgNotify(captainId,161599,null);
			return false;
		}
		
		int maxNum = getTeamMaxMemberNum();
		// getTeamMaxMemberNum gives -1 for any mode other than THREE or FIVE, such as SINGLE.
		if (maxNum < 0){
			SPvPManager.logger.error("checkTeamCondition failed. It can't find pvptype. pvptype = " + pvpType.toString());
			return false;
		}
		
		if (team.getNormalMemberIds().size() > maxNum) {
			Message.psendMsgNotify(captainId, 161600, Message.getStringList(maxNum));
			return false;
		}
		
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(204);
		// The loop stops at the first member that fails. A level failure notifies the member, plus
		// the captain with the member's name when they differ. A battle count failure notifies
		// only the captain, and only when the member is someone else.
		for(long memberId : team.getNormalMemberIds()){
			PropRole propRole = PropRole.getPropRole(memberId, true);
			if (propRole.getLevel() < minLevel) {
				if(memberId != captainId){
					Message.sendMsgNotify(captainId, 161566,
							Message.getStringList(AnonyRole.getAnonyRole(memberId, true).getRoleName(161602)));
				}
				Message.sendMsgNotify(memberId, 161102,null);
				return false;
			}

			if(!SPvPRole.getSPvPRole(memberId, true).checkTeamBattleNum()){
				if(memberId != captainId){
					Message.sendMsgNotify(captainId, 161567, 
							Message.getStringList(AnonyRole.getAnonyRole(memberId, true).getRoleName(161603)));
				}			
				return false;
			}
			
			if (Module.existState(memberId, 506004)){
				SPvPManager.logger.info("checkTeamCondition failed. It has member in battle. memberid = "+ memberId +", captainId = " + captainId);
				return false;
			}
		}

		return true;
	}

	/**
	 * Reads the configured team cap for THREE or FIVE mode and returns -1 for any other mode.
	 */
	private int getTeamMaxMemberNum(){
		if(pvpType == SPvPManager.PvPTypeEnum.THREE){
			return EnumerManager.getIntegerValue("SANRENPINJIAN__NUM_MAX");
		}else if(pvpType == SPvPManager.PvPTypeEnum.FIVE){
			return EnumerManager.getIntegerValue("WURENPINJIAN__NUM_MAX");
		}
		return -1;
	}
	
	/**
	 * Sends the ready state to the role alone in single mode or when it has no team. A team
	 * leader's call sends it to every normal member. A non-leader's call sends nothing and returns
	 * false.
	 */
	public boolean sendReadyProtocol(long roleId, byte readyType){
		if(pvpType == SPvPManager.PvPTypeEnum.SINGLE){
			Procedure.psendWhileCommit(roleId, new SReadyFight(pvpType.getType(), readyType));
		}else{
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if(null == team){
				Procedure.psendWhileCommit(roleId, new SReadyFight(pvpType.getType(), readyType));
			}else{
				if(!team.isTeamLeader(roleId)){
					return false;
				}
				Procedure.psendWhileCommit(team.getNormalMemberIds(), new SReadyFight(pvpType.getType(), readyType));
			}
		}
		return true;
	}



	/**
	 * A new entry records the enter time from WorldTime and the role's combo win and lose counts,
	 * with fight power set to 0. The race row is recreated if xrace is null, as after endRace.
	 * There is no duplicate check here, so callers guard with isReady.
	 */
	public void addWatingqueue(long roleId) {
		xbean.SPvPQueueRole qrole = Pod.newSPvPQueueRole();
		qrole.setRoleid(roleId);
		qrole.setEnterqueuetime(WorldTime.getInstance().getTimeInMillis());
		SPvPRole sPvPRole = SPvPRole.getSPvPRole(roleId, true);
		qrole.setCombowinnum(sPvPRole.getComboWinNum());
		qrole.setCombolosenum(sPvPRole.getComboLoseNum());
		qrole.setTotalfightpower(0);
		
		if (xrace == null) {
			xrace = Pod.newSPvPRace();
			Spvpraces.remove(grade);
			Spvpraces.insert(grade, xrace);
		}
		xrace.getWatingqueue().add(qrole);
	}

	/**
	 * In team modes a role with a team triggers the activity-over notice to all team members, not
	 * just the normal ones.
	 */
	private boolean sendMsgNotifyOfActivityOver(long roleId){
		if(pvpType == SPvPManager.PvPTypeEnum.SINGLE){
			Message.psendMsgNotifyWhileCommit(roleId, 161139, null);
		}else{
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if(null == team){
				Message.psendMsgNotifyWhileCommit(roleId, 161139, null);
			} else {
				Message.psendMsgNotifyWhileCommit(team.getAllMemberIds(),161139, 0);
			}
		}
		return true;
	}
/**
	 * 
	 * 记录参加了活动的角色
	 */
		public void addJoinRoles(long roleId)
		{
			// Needs xrace to be non-null, as after getSPvPGrade or addWatingqueue.
			xrace.getJoinroles().add(roleId);
			
			if (SPvPManager.logger.isDebugEnabled()) {
				SPvPManager.logger.debug("加入队列，更新joinroles = " + xrace.getJoinroles().toString());
			}
		}
		
		
	/**
	 * 
	 * 对参加了活动的人发送奖励
	 */
	public void sendchestAwardWhenAvtivityOver() {		
		SPvPManager.logger.info("活动结束发送未领取宝箱奖励。参加活动总人数：" + xrace.getJoinroles().size());
		// Each joined role's award runs in its own Procedure, queued to run once the current
		// transaction commits. Each one loads that role's writable record itself.
		for ( final long joinRoleId : xrace.getJoinroles()) {
			Procedure.pexecuteWhileCommit(new Procedure() {
	
				@Override
				protected boolean process() throws Exception 
				{
					SPvPRole sPvPRole = SPvPRole.getSPvPRole(joinRoleId, false);
					sPvPRole.sendChestAwardWhenActivityOver();
					return true;
				}
			});
		}
	}
	/**
	 * The combo win and lose queue counters live on the race row, so these accessors need xrace to
	 * be non-null.
	 */
	public int getComboWinQueueCount() {
		return xrace.getCombowinqueuecount();
	}

	public void setComboWinQueueCount(int count) {
		xrace.setCombowinqueuecount(count);
	}
	
	public int getComboLoseQueueCount() {
		return xrace.getCombolosequeuecount();
	}

	public void setComboLoseQueueCount(int count) {
		xrace.setCombolosequeuecount(count);
	}
}
