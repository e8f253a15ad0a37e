/*
 * Wraps one role's xbean.Disciple record and puts the checks and state changes for its master
 * relation on top of it: joining through baishi, finishing through chushi, and leaving through
 * breakMaster. getDisciple loads or creates the record, and the constructor then runs a daily
 * reset and backfills the join time. Titles, red-point updates, ranking and most notices are
 * queued with pexecuteWhileCommit or psendMsgNotifyWhileCommit, so they take effect only when the
 * surrounding procedure commits. The check methods (checkBaishi, chushiCheck) must run before the
 * matching mutation, because baishi calls its check itself but chushi does not.
 */
package ares.logic.friends.shitu.bean;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.event.GetMasterEvent;
import ares.logic.event.Poster;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.PShituChenWei;
import ares.logic.friends.shitu.RoleIdName;
import ares.logic.friends.shitu.SResShifuPanel;
import ares.logic.friends.shitu.SShituTipPanelMsg;
import ares.logic.friends.shitu.ShituShowBean;
import ares.logic.friends.shitu.ZuoyeBean;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.PApprenticeRankProc;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.Zuoye;

import xdb.Procedure;

import xtable.Discipletable;

/**
 * A short-lived view over the table record; every getter and setter reads or writes xDisciple
 * directly, so changes go through the current transaction.
 */
public class Disciple {
	private final long roleId;
	private final xbean.Disciple xDisciple;
	/**
	 * Passed on to the PropRole and AnonyRole lookups, so the helper roles are loaded with the
	 * same read mode.
	 */
	private final boolean isReadOnly;

	private Disciple(long roleId, xbean.Disciple xDisciple, boolean isReadOnly) {
		this.roleId = roleId;
		this.xDisciple = xDisciple;
		this.isReadOnly = isReadOnly;
		// The reset hour is read from configuration on every construction, so the instance uses
		// whatever value is configured at that moment.
		int hour = EnumerManager.getIntegerValue("CLEAR_TIME_HOUR");
		// When the reset is due, the zuoye map and the yanshou flag are cleared, and Lastsettime
		// is moved to now so the reset runs at most once per period.
		if (TimeUtils.canClearAtN(xDisciple.getLastsettime(), hour, false)) {
			xDisciple.getZuoyemap().clear();
			// The map is refilled only for a role with a master that has not done chushi, so a
			// role without a master keeps an empty map.
			if (isShouyeingDisciple()) {
				initZuoye();
			}
			clearYanshou();
			long now = WorldTime.getInstance().getTimeInMillis();
			this.xDisciple.setLastsettime(now);
		}
		
		// Records written with a master but no join time get the current time, so
		// getJoinshimentime never returns 0 while a master is set.
		if (xDisciple.getShifurid()>0&&xDisciple.getJoinshimentime()==0) {
			xDisciple.setJoinshimentime(WorldTime.getInstance().getTimeInMillis());
		}
	}

	
	/**
	 * In read-only mode a missing row yields a default record from Pod.newDiscipleData that is not
	 * inserted; in write mode a new record is inserted into Discipletable for roleId.
	 */
	public static Disciple getDisciple(long roleId, boolean isReadOnly){
		xbean.Disciple xDisciple=null;
		if (isReadOnly) {
			xDisciple=Discipletable.select(roleId);
		}else {
			xDisciple=Discipletable.get(roleId);
		}
		if (xDisciple==null){
			if (isReadOnly) {
				xDisciple=Pod.newDiscipleData();
			}else {
				xDisciple=Pod.newDisciple();
				Discipletable.insert(roleId, xDisciple);
			}
		}
		return new Disciple(roleId, xDisciple, isReadOnly);
	}

	public void initZuoye() {
	}

	/**
	 * 拜师校验条件包括：
	 * 1	玩家是自由状态
	 * 2	拜师等级校验
	 * 3	拜师冷却已结束
	 * @param isTip 校验失败时是否给自己发送提示
	 */
	public boolean checkPlatformBaishi(boolean isTip){
		
		// The order of the checks decides which notice is sent: a role that already has a master
		// gets 161303 even if its level check would also fail.
		if(getMasterId()!=0){
			if (isTip) {
				Message.sendMsgNotify(roleId, 161303, null);
			}
			return false;
		}
		if (!this.checkBaishiLevel()) {
			return false;
		}
		if (!this.checkBaishiCooldown()) {
			AnonyRole pr = AnonyRole.getAnonyRole(roleId, isReadOnly);
			if (isTip) {
				Message.sendMsgNotify(roleId,
						161304,
						Message.getStringList(pr.getRoleName(161304),
								24));
			}
			return false;
		}
		
		return true;
	}
	
	
	
	/**
	 * Same checks as checkPlatformBaishi, but every failure notice goes to otherRoleId instead of
	 * this role.
	 */
	public boolean checkBaishi(long otherRoleId) {
		if(getMasterId()!=0){
			Message.sendMsgNotify(otherRoleId, 161303, null);
			return false;
		}
		if (!this.checkBaishiLevel()) {
			return false;
		}
		if (!this.checkBaishiCooldown()) {
			AnonyRole pr = AnonyRole.getAnonyRole(roleId, isReadOnly);
			Message.sendMsgNotify(otherRoleId,
					161304,
					Message.getStringList(pr.getRoleName(161304),
							24));
			return false;
		}
		
		return true;
	}
	
	/**
	 * 检查拜师冷却是否已结束
	 */
	private boolean checkBaishiCooldown() {
		// The comparison is strict, so if Canbaishinexttime is 1000 and now is 1000, the cooldown
		// still counts as active.
		return xDisciple.getCanbaishinexttime() < WorldTime.getInstance()
				.getTimeInMillis() 
				;
	}

	/**
	 * 拜师等级校验
	 */
	private boolean checkBaishiLevel() {
		return ShiTuRelationManager.baishiLevelCheck(getLevel());
	}


	public long getMasterId() {
		return xDisciple.getShifurid();
	}

	public long getRoleId() {
		return roleId;
	}

	public int getLevel() {
		return PropRole.getPropRole(getRoleId(), isReadOnly).getLevel();
	}

	/**
	 * 拜师
	 * @param shifuRoleId 师傅角色id
	 */
	public boolean baishi(long shifuRoleId) {
		// checkBaishi sends any failure notice to shifuRoleId.
		if (!checkBaishi(shifuRoleId)) {
			return false;
		}
		xDisciple.setShifurid(shifuRoleId);
		xDisciple.setJoinshimentime(WorldTime.getInstance().getTimeInMillis());
		// The map is seeded only if it is empty, so entries already made by the daily reset are
		// kept.
		if (xDisciple.getZuoyemap().isEmpty()) {
			initZuoye();
		}
		
		Message.psendMsgNotifyWhileCommit(getRoleId(), 161307, null);
		
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(getRoleId()));
		
		PropRole pr = PropRole.getPropRole(shifuRoleId, true);
	    Procedure.pexecuteWhileCommit(new PShituChenWei(this.getRoleId(),148).setName(pr.getName()).setPrevious(true));
		
		// Unlike the title and red-point work above, this event is sent at once and not at commit
		// time.
		Poster.getPoster().dispatchEvent(new GetMasterEvent(getRoleId()));
		return true;
	}

	/**
	 * 校验弟子是否可以被某人出师
	 * @param masterId
	 */
	public boolean chushiCheck(long masterId) {
		if(isChushi()){
			Message.sendMsgNotify(masterId, 161310, null);
			return false;
		}
		if(!this.chushiLevelCheck()){
			return false;
		}
		// A master mismatch fails without a notice, unlike the chushi case above it.
		if (getMasterId() != masterId) {
			return false;
		}
		return true;
	}

	/**
	 * 徒弟等级校验，目前总是通过
	 */
	private boolean chushiLevelCheck() {
		return true;
	}

	/**
	 * 获取当前的出师状态：true为“已出师”、false为“未出师”
	 */
	public boolean isChushi() {
		return xDisciple.getIschushi();
	}

	/**
	 * 弟子出师：发送系统消息和出师邮件、更换称谓、触发弟子出师榜
	 */
	public boolean chushi() {
		// Nothing is checked here, so call chushiCheck first; shifurid stays set, and
		// isShouyeingDisciple becomes false only because Ischushi is true.
		xDisciple.setIschushi(true);
		xDisciple.setChushitime(WorldTime.getInstance().getTimeInMillis());
		xDisciple.getZuoyemap().clear();
		Message.psendMsgNotifyWhileCommit(getRoleId(), 161312);
		
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(getRoleId()));
		Map<Integer,List<String>> params = new HashMap<Integer,List<String>>();
		// The current master's name is passed as parameter 3 of mail 56.
		List<String> list = Message.getStringList(PropRole.getPropRole(getMasterId(), true).getName());
		params.put(3, list);
		MailManager.getInstance().send(getRoleId(), 56, params);
		
		this.removeChengWei_Tudi();
		this.addChenWei_GaoTu(this.getMasterId());
		Procedure.pexecuteWhileCommit(new PApprenticeRankProc(this.getMasterId()));
		return true;
	}

	/**
	 * 添加高徒称谓
	 * @param shifurid
	 */
	private void addChenWei_GaoTu(final long shifurid) {
		// The master's name is read inside the deferred procedure, when the commit has happened,
		// not when chushi is called.
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PropRole pr = PropRole.getPropRole(shifurid, true);
				
				return new PShituChenWei(Disciple.this.getRoleId(),149).setName(pr.getName()).setPrevious(true).call();
			}
		});
	}

	/**
	 * 移除徒弟称谓
	 */
	private void removeChengWei_Tudi() {
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				return new PShituChenWei(Disciple.this.getRoleId(),148).setIsAdd(false).call();
			}
		});
	}

	public boolean isCanYanshou() {
		return isZuoyeAllFinish() && !(hasYanshou());
	}

	/**
	 * 作业是否全部完成，目前总是返回true
	 */
	private boolean isZuoyeAllFinish() {
		return true;
	}

	/**
	 * 是否已经验收
	 */
	public boolean hasYanshou() {
		return xDisciple.getIsyanshou()==1;
	}

	/**
	 * 处理红点
	 */
	public int dealWithRedPoint() {
		// The result is a bitmask; bit 0 is set when a role with an active master can still do
		// yanshou.
		int value = 0;
		
		if (isShouyeingDisciple()) {
			if (isCanYanshou()) {
				value |= 1;
			}

		}
		
		return value;
	}

	/**
	 * Only the master's last offline time is compared with a 24-hour window. For example, if the
	 * master went offline 2 hours ago, 7,200,000 ms is less than 86,400,000 ms, so the panel shows
	 * 161319 with "5000" as an extra parameter.
	 */
	public boolean sendBreakInfo() {
		if (getMasterId() > 0) {
			long shifuRid = getMasterId();
			PropRole pr = PropRole.getPropRole(shifuRid, true);
			long diffTime = WorldTime.getInstance().getTimeInMillis()
					- pr.getLastOfflineTime();
			
			SShituTipPanelMsg snd = new SShituTipPanelMsg();
			snd.paneltype=3;
			snd.paras.add(pr.getName());
			snd.roleid=shifuRid;
			if (diffTime < 86400000L) {
				snd.msgid=161319;
				snd.paras.add("5000");
			}else {
				snd.msgid=161320;
			}
			CommonUtil.sendProtocol(getRoleId(), snd);
			return true;
		} else {
			Message.sendMsgNotify(getRoleId(), 161314, null);
		}
		return false;
	}

	public byte getYanshouValue() {
		return (byte) xDisciple.getIsyanshou();
	}

	/**
	 * Builds a new, empty list on each call, so the panel's zuoyelist gets no entries.
	 */
	public Collection<ZuoyeBean> getZuoyeBeans() {
		List<ZuoyeBean> list = new ArrayList<ZuoyeBean>();
		
		return list;
	}

	/**
	 * 是否是正在授业的弟子。在出师之后返回false。
	 */
	public boolean isShouyeingDisciple() {
		return getMasterId() > 0 && !isChushi();
	}

	public void openMasterPanel() {
		SResShifuPanel snd = new SResShifuPanel();
		// One of two panel layouts is filled in; the zuoye layout is used only for a role with a
		// master that has not done chushi.
		if (this.isShouyeingDisciple()) {
			snd.iszuoye = 1;
			PropRole pr = PropRole.getPropRole(getMasterId(), true);
			snd.zuoyepanel.shitushowbean = new ShituShowBean(new RoleIdName(pr
					.getRoleId(), pr.getName(), pr.getLevel(), pr
					.getRoleTotalScore(), pr.getShape()),(byte)1);

			snd.zuoyepanel.zuoyelist.addAll(getZuoyeBeans());
			snd.zuoyepanel.isyanshou = getYanshouValue();
		} else {
			snd.iszuoye = 0;
			if (this.isChushi()){
				snd.normalstatebean.haschushi = 1;
			}
			
			// After chushi, shifurid is still set, so the normal panel still shows the master.
			if (getMasterId() > 0) {
				PropRole pr = PropRole.getPropRole(getMasterId(), true);
				snd.normalstatebean.roleidname = new RoleIdName(getMasterId(),
						pr.getName(), pr.getLevel(), pr
								.getRoleTotalScore(), pr.getShape());
			}

		}
		CommonUtil.sendProtocol(getRoleId(), snd);
	}

	public void setYanshou() {
		xDisciple.setIsyanshou(1);
	}
	/**
	 * 每日数据清除
	 */
	public void clearYanshou(){
		xDisciple.setIsyanshou(0);
	}
	/**
	 * 队伍中有师傅时增加作业计数
	 */
	public boolean addTeamCount(List<Long> roleIdList, int configId, int count) {
		// Returns true even when the master is not in the list; the count is added at most once,
		// at the first matching id.
		if(!this.isShouyeingDisciple()){
			return false;
		}
		for(long rid:roleIdList){
			if(rid==this.getRoleId()){
				continue;
			}
			if(this.getMasterId()==rid){
				addZuoyeCount(configId, count);
				break;
			}
		}
		return true;
	}

	public Map<Integer, Zuoye> getZuoyemap(){
		return this.xDisciple.getZuoyemap();
	}

	/**
	 * 脱离师徒关系
	 * @param masterId 师傅角色id，须与当前师傅一致
	 * @param isZhudong 是否为徒弟主动解除
	 */
	public boolean breakMaster(long masterId, boolean isZhudong) {
		// A stale or wrong masterId is rejected before any charge or state change.
		if (masterId != getMasterId()) {
			return false;
		}
		if (isZhudong) {
			PropRole pr = PropRole.getPropRole(getMasterId(), isReadOnly);
			long diffTime = WorldTime.getInstance().getTimeInMillis()
					- pr.getLastOfflineTime();
			// When the role leaves on its own and the master was offline less than 24 hours ago,
			// 5000 is taken through delStone; if fewer than 5000 are removed, the method stops
			// before the master id is cleared.
			if (diffTime < 86400000L) {
				PropRole selfpr = PropRole.getPropRole(getRoleId(), isReadOnly);
				
				int delcount= selfpr.delStone(5000, ItemFromEnum.SHITU_BREAKRELATION);
				if (delcount!= 5000) {
					
					Message.sendMsgNotify(getRoleId(), 161386, null);
					return false;
				}
			}
			// Only a break started by the role itself sets the 24-hour baishi cooldown; a break
			// started by the master sends mail 71 instead.
			setCanbaishinexttime((WorldTime.getInstance().getTimeInMillis()+86400000L));
			Message.psendMsgNotifyWhileCommit(getRoleId(), 161315);
		}else{
			MailManager.getInstance().send(getRoleId(), 71, null);
		}
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(getRoleId()));
		// Only the master id is cleared, so Ischushi and the zuoye map keep their current values.
		xDisciple.setShifurid(0);
		removeChengWei_Tudi();
		return true;
	}

	/**
	 *  设置下次可拜师的时间
	 */
	private void setCanbaishinexttime(long nextTime) {
		xDisciple.setCanbaishinexttime(nextTime);
	}
	
	public boolean addZuoyeCount(int configId,int addcount){
		return true;
	}
	/**
	 * Returns the live record, so changes made through it skip this class's checks.
	 */
	public xbean.Disciple getxDisciple(){
		return this.xDisciple;
	}
	
	/**
	 * 获取入师时间
	 */
	public long getJoinshimentime(){
		return getxDisciple().getJoinshimentime();
	}
	
	/**
	 * 获取出师时间
	 */
	public long getChushitime(){
		return getxDisciple().getChushitime();
	}
	public void setJoinshimentime(long time){
		getxDisciple().setJoinshimentime(time);
	}
}
