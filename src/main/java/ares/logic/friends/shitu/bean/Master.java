/*
 * Wraps one role's stored master record (xbean.Master from Mastertable), which holds the current
 * disciples, the graduated disciples and a daily count of homework acceptances. getMaster is the
 * only way to build an instance. A read-only instance uses select, and a writable one uses get,
 * inserting a new record when none exists. The constructor resets the daily count before any
 * method runs. Methods that change the relationship edit the disciple lists directly and queue
 * follow-up work with Procedure.pexecuteWhileCommit, so red-point refreshes and notices run only
 * if the surrounding transaction commits.
 */
package ares.logic.friends.shitu.bean;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.event.Poster;
import ares.logic.event.ShouTudiEvent;
import ares.logic.event.TudiChuShiEvent;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.PShituChenWei;
import ares.logic.friends.shitu.RoleIdName;
import ares.logic.friends.shitu.SBreakInfoPanel;
import ares.logic.friends.shitu.SResTudiPanel;
import ares.logic.friends.shitu.SResTudiZuoyePanel;
import ares.logic.friends.shitu.SShituTipPanelMsg;
import ares.logic.friends.shitu.ShituShowBean;
import ares.logic.friends.shitu.TudiBean;
import ares.logic.friends.shitu.platform.PCancelLoginTableAsMaster;
import ares.logic.friends.shitu.platform.RegisterMaster;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.Pod;

import xdb.Procedure;

import xtable.Mastertable;

public class Master {
	private static final Logger logger = Logger.getLogger(Master.class);
	

	
	private final long roleId;
	private final xbean.Master xMaster;
	/**
	 * Chosen by the caller of getMaster and passed on to some PropRole and Disciple lookups; other
	 * lookups here hard-code true or false.
	 */
	private final boolean isReadOnly;
	
	private Master(long roleId, xbean.Master xMaster, boolean isReadOnly){
		this.roleId = roleId;
		this.xMaster = xMaster;
		this.isReadOnly = isReadOnly;
		
		//日清
		if(TimeUtils.canClearAtN(xMaster.getLastsettime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			clearYanshou();
			long now = WorldTime.getInstance().getTimeInMillis();
			this.xMaster.setLastsettime(now);
		}			
	}
	
	//清零
	private void clearYanshou(){
		xMaster.setYanshoucount(0);
	}	
	
	/**
	 * A read-only call that finds no row gets a detached Pod.newMasterData record that is never
	 * inserted; a writable call inserts a fresh Pod.newMaster row for the role.
	 */
	public static Master getMaster(long roleId, boolean isReadOnly){
		xbean.Master xMaster = null;
		if(isReadOnly){
			xMaster = Mastertable.select(roleId);
		}else{
			xMaster = Mastertable.get(roleId);
		}
		if (xMaster == null){	
			if(isReadOnly){
				xMaster = Pod.newMasterData();
			}else{
				xMaster = Pod.newMaster();
				Mastertable.insert(roleId, xMaster); 
			}
		}
		return new Master(roleId, xMaster, isReadOnly);
	}
	
	//解除关系提示信息
	public void sendBreakInfo(long discipleId){
		List<Long> list = this.getDiscipleings();
		if(list!=null && !list.isEmpty()){
			if(!list.contains(discipleId)){
				return;
			}
			SShituTipPanelMsg snd = new SShituTipPanelMsg();
			snd.paneltype = 4;
			PropRole pr = PropRole.getPropRole(discipleId, true);
			snd.paras.add(pr.getName());
			
			snd.roleid = discipleId;
			long diffTime = getDiscipleOfflineDiffTime(pr);
			// 259200000 ms is three days, the same limit breakDisciple uses.
			if(diffTime < 259200000L){
				snd.msgid = 161321;
				snd.paras.add("5000");
			}else{
				snd.msgid = 161322;
			}		
			
			CommonUtil.sendProtocol(getRoleId(), snd);	
		}
	}
	
	/**
	 * Milliseconds since the disciple last went offline; for example now=1,000,000,000 and last
	 * offline=900,000,000 gives 100,000,000, which is under the three-day limit.
	 */
	public long getDiscipleOfflineDiffTime(PropRole pr){
		return WorldTime.getInstance().getTimeInMillis() - pr.getLastOfflineTime();
	}
	
	//解除徒弟
	public boolean breakDisciple(long discipleId, boolean isZhudong){
		if(!getDiscipleings().contains(discipleId)){
			return false;
		}else{
			if(isZhudong){ //主动解除
				PropRole pr = PropRole.getPropRole(discipleId, this.isReadOnly);
				long diffTime = getDiscipleOfflineDiffTime(pr);
				if(diffTime < 259200000L){
					PropRole selfpr = PropRole.getPropRole(getRoleId(), this.isReadOnly);
					// delStone must report exactly 5000 removed; any other result aborts with a
					// notice and leaves the disciple list unchanged.
					if(selfpr.delStone(5000, ItemFromEnum.SHITU_BREAKRELATION) != 5000){//删除失败, 不会被叛离
						Message.sendMsgNotify(getRoleId(), 161386, null);
						return false;
					}					
				}					
				//不管有没有花石
				Message.psendMsgNotifyWhileCommit(getRoleId(), 161315);	
			}else{
				// Forced break: the master is only mailed, and no stone is checked.
				MailManager.getInstance().send(getRoleId(), 72, null); //师傅遭叛离!
			}
			//通用
			getDiscipleings().remove(discipleId);	
			Procedure.pexecuteWhileCommit(new PJudgeRedPoint(getRoleId()));
			return true;
		}
	}
	
	//判断平台登录, 同时判断是否已在登录表中
	public boolean checkPlatformLoginAsMaster_JudgeHasInTable(boolean isTip){
		// Combines the level check, the two-disciple cap and a check that the role is not already
		// in the platform login table; the isTip flag only controls whether the player is
		// notified.
		if(!shouTuLevelCheck()){
			return false;
		}

		if(!tudiSizeCheck()){
			if(isTip){
				Message.sendMsgNotify(roleId, 161301, null);
			}
			return false;
		}
		if(RegisterMaster.getLoginAsMaster(true).hasInLoginTable(roleId)){
			if(isTip){
				Message.sendMsgNotify(roleId, 161713, null);
			}			
			return false;
		}
		return true;
	}
	
		//判断平台登录, 不判断是否已在登录表中
	public boolean checkPlatformLoginAsMaster_NoJudgeHasInTable(boolean isTip){
	// Same as the method above but skips the login-table lookup, so shouTu can use it after adding
	// a disciple.
	if(!shouTuLevelCheck()){
		return false;
	}		
	if(!tudiSizeCheck()){
		if(isTip){
			Message.sendMsgNotify(roleId, 161301, null);
		}
		return false;
	}	
	return true;
}	
	
	//收徒判断
	public boolean checkShoutu(long discipleId){
		// Checks run in order and stop at the first failure. Each failure except the level check
		// sends its own notice.
		if(!shouTuLevelCheck()){
			return false;
		}
		if(!tudiSizeCheck()){
			Message.sendMsgNotify(roleId, 161301, null);
			return false;
		}
		if(hasTudiingCheck(discipleId)){
			Message.sendMsgNotify(roleId, 161303, null);
			return false;
		}
		Disciple disciple = Disciple.getDisciple(this.roleId, this.isReadOnly);
		// Refuses a candidate who is this role's own master; that notice goes to the candidate,
		// not to this role.
		if(disciple.getMasterId() == discipleId){
			Message.sendMsgNotify(discipleId, 161716, null);
			return false;
		}		
		return true;
	}
	
	public long getRoleId(){
		return roleId;
	}
	
	public int getLevel(){
		return PropRole.getPropRole(getRoleId(), isReadOnly).getLevel();
	}
	
	public boolean shouTuLevelCheck(){
		// The shown ShiTuRelationManager.shouTuLevelCheck returns true for any level.
		return ShiTuRelationManager.shouTuLevelCheck(getLevel());
	}
	
	//正在被拜但未出师的徒弟数
	private int getShowyeingTudiNum(){
		return getDiscipleings().size();
	}
	
	public boolean tudiSizeCheck(){
		// At most two current disciples; with 0 or 1 the check passes, and with 2 it fails.
		if((getShowyeingTudiNum() >= 2)){
			return false;
		}else{
			return true;
		}
	}
	
		//收过该人做徒弟
	public boolean hasTudiingCheck(long otherRoleId){
		// Looks only at current disciples; graduated ones in the tudied list are not counted.
		return xMaster.getTudiinglist().contains(otherRoleId);
	}

		//写入tudiings
	public boolean shouTu(long discipleRoleId){
		// Re-runs checkShoutu itself, so callers need not check first.
		if(!checkShoutu(discipleRoleId)){
			return false;
		}
		getDiscipleings().add(discipleRoleId);
		Message.psendMsgNotifyWhileCommit(getRoleId(), 161306, null);
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(this.getRoleId()));
		Procedure.pexecuteWhileCommit(new PShituChenWei(this.getRoleId(), 150));
		
		// Unlike the queued steps above, the event is dispatched immediately rather than on
		// commit.
		Poster.getPoster().dispatchEvent(new ShouTudiEvent(this.getRoleId()));
		//收徒后不再满足平台登记条件, 则从登录表中删除
		if(!this.checkPlatformLoginAsMaster_NoJudgeHasInTable(false)){
			Procedure.pexecuteWhileCommit(new PCancelLoginTableAsMaster(this.getRoleId(), 3));
		}
		
		return true;
	}
	
	
	public List<Long> getDiscipleings(){
		return xMaster.getTudiinglist();
	}
	
		//徒弟出师
	public boolean discipleChushi(long tudiRoleId){
		//正在徒弟清除, 出师徒弟补充
		xMaster.getTudiinglist().remove(tudiRoleId);
		// The tudiRoleId boxes to Long, so the remove above works by value. Graduation moves the
		// role from the current list to the graduated list without checking that it was a current
		// disciple.
		xMaster.getTudiedlist().add(tudiRoleId);
			
		Message.psendMsgNotifyWhileCommit(getRoleId(), 161312);
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(this.getRoleId()));
		
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		List<String> list = Message.getStringList(PropRole.getPropRole(tudiRoleId, true).getName());
		params.put(3, list);
		MailManager.getInstance().send(getRoleId(), 55, params );

		 Poster.getPoster().dispatchEvent(new TudiChuShiEvent(this.getRoleId(), tudiRoleId));
		 
		return true;
	}
	
	//计算红点
	public int dealWithRedPoint(){
		// Intended for read-only instances because it opens a Disciple record per disciple; a
		// writable instance only logs an error and continues.
		if(!this.isReadOnly){
			logger.error("必须要为true, 否则可能死锁, check");
		}
		int value = 0;
		//徒弟
		if(!getDiscipleings().isEmpty()){
			for(long rid : getDiscipleings()){
				Disciple d = Disciple.getDisciple(rid, true);
				if(d.isCanYanshou()){ //显示红点
					// Bit value 2 marks that some disciple has homework ready for acceptance; the
					// loop stops at the first match.
					value |= 2;
					break;
				}
			}
		}
		return value;	
	}
	
	/**
	 * Returns true only when the panel was sent; with no current disciples it sends notice 161314
	 * instead.
	 */
	public boolean sendDisciples(){
		boolean hasSend = false;
		List<Long> list = this.getDiscipleings();
		if(list.size() > 0){
			SBreakInfoPanel snd = new SBreakInfoPanel();
			for(long rid : list){
				PropRole pr = PropRole.getPropRole(rid, true);
				RoleIdName rin = new RoleIdName(rid, pr.getName(), pr.getLevel(), pr.getRoleTotalScore(), pr.getShape());
				snd.relations.add(rin);
			}
			CommonUtil.sendProtocol(this.getRoleId(), snd);
			hasSend = true;
		}else{
			Message.sendMsgNotify(getRoleId(), 161314, null); //没有徒弟
		}
		return hasSend;
	}
	
	//读出自己的徒弟
	public void openDisciplePanel(){
		// Current disciples go out with type 0 and their acceptance-ready flag, followed by
		// graduated ones with type 1 and a flag of 0; both carry 1/0 for online state.
		SResTudiPanel snd = new SResTudiPanel();
		//正在徒弟
		for(long rid : getDiscipleings()){
			Disciple tudiRelation = Disciple.getDisciple(rid, false);
			PropRole pr = PropRole.getPropRole(rid, false);	
			boolean onlineFlag = StateCommon.legalOnlineState(rid);
			int flag = onlineFlag ? 1 : 0;
			TudiBean tb = new TudiBean(0, rid, pr.getName(), pr.getLevel(), tudiRelation.isCanYanshou() ? (byte)1: (byte)0, (byte)flag);
			snd.tudilist.add(tb);
		}
		//出师徒弟
		for(long rid : getDiscipleeds()){
			PropRole pr = PropRole.getPropRole(rid, false);	
			boolean onlineFlag = StateCommon.legalOnlineState(rid);
			int flag = onlineFlag ? 1 : 0;
			TudiBean tb = new TudiBean(1, rid, pr.getName(), pr.getLevel(), (byte)0, (byte)flag);
			snd.tudilist.add(tb);
		}
				
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	public List<Long> getDiscipleeds(){
		return xMaster.getTudiedlist();
	}
	
	//看指定徒弟作业
	public void getDiscipleZuoyePanel(long discipleId){
		// Only current disciples can be viewed; anyone else gets notice 161025.
		if(getDiscipleings().contains(discipleId)){ //正在徒弟
			SResTudiZuoyePanel snd = new SResTudiZuoyePanel();
			PropRole pr = PropRole.getPropRole(discipleId, true);
			snd.zuoyepanel.shitushowbean = new ShituShowBean(new RoleIdName(pr.getRoleId(), pr.getName(), pr.getLevel(), pr.getRoleTotalScore(), pr.getShape()), (byte)2);
			
			Disciple disciple = Disciple.getDisciple(discipleId, false);
			snd.zuoyepanel.zuoyelist.addAll(disciple.getZuoyeBeans());
			snd.zuoyepanel.isyanshou = disciple.getYanshouValue();
			CommonUtil.sendProtocol(roleId, snd);
		}else{
			Message.sendMsgNotify(roleId, 161025, null);
		}
	}
		
	//验收徒弟作业
	public void yanshouZuoye(long discipleId){
		// Does nothing unless discipleId is a current disciple whose homework is ready for
		// acceptance.
		if(getDiscipleings().contains(discipleId)){ //正在徒弟
			Disciple disciple = Disciple.getDisciple(discipleId, false);
			if(disciple.isCanYanshou()){
				this.addYanshouCount();
				// The count is raised before this test, so the first and second acceptances of the
				// day mail the master, and a third (count 3) does not.
				if(getYanshouCount() <= 2){ //每日最多两次邮件
					String tudiName  = PropRole.getPropRole(discipleId, true).getName();
					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					List<String> list = Message.getStringList(tudiName);
					params.put(3, list);
					MailManager.getInstance().send(roleId, 61, params );
				}
				Procedure.pexecuteWhileCommit(new PJudgeRedPoint(roleId));
				// The disciple is mailed only on the first acceptance, because setYanshou runs
				// right after.
				if(! disciple.hasYanshou()){
					disciple.setYanshou();
					String shifuName  = PropRole.getPropRole(roleId, true).getName();
					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					List<String> list = Message.getStringList(shifuName);
					params.put(3, list);
					MailManager.getInstance().send(discipleId, 62, params );
				}
				disciple.setYanshou();
				Procedure.pexecuteWhileCommit(new PJudgeRedPoint(discipleId));					
			}				
		}
	}	
	
	/**
	 * Daily count, reset in the constructor.
	 */
	private int getYanshouCount(){
		return xMaster.getYanshoucount();
	}
	
	private void addYanshouCount(){
		xMaster.setYanshoucount(xMaster.getYanshoucount() + 1);
	}


	/**
	 * Exposes the live record; changes through it bypass this class's checks.
	 */
	public xbean.Master getxMaster() {
		return xMaster;
	}
}
