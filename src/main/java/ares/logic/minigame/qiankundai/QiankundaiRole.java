/*
 * Wraps one role's persisted qiankundai record (award-day states, total charged and config id) and
 * applies the activity rules to it. Construction first creates the day slots if the record is
 * empty and a row is active. It then promotes unclaimed days up to today to claimable, once the
 * role has charged anything during the reward window. addTotalChargeNum accumulates charges during
 * the charge window, and getChargeAward pays one claimable day and marks it claimed. online either
 * sends the current info or, after the activity has ended, pays the unclaimed remainder by mail
 * and yuanbao.
 */
package ares.logic.minigame.qiankundai;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.yuanbao.Snewservercharge;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import xbean.Pod;
import xbean.QianKunDaiRoleInfo;

import xtable.Qiankundai;

public class QiankundaiRole {
	//个人信息
	private long roleid;
	
	private QianKunDaiRoleInfo xInfo;
	
	public QiankundaiRole(long roleid,QianKunDaiRoleInfo xInfo){
		this.roleid = roleid;
		this.xInfo = xInfo;
		
		//初始化充值实体
		this.init();
		
		//刷新状态
		this.freshState();
	}
	
	/**
	 * 获得活动信息
	 * @param readOnly 只读时不插入新记录
	 */
	public static QiankundaiRole getQiankundaiRole(long roleid, boolean readOnly) {
		// With readOnly, the record is read with select and, on a miss, a new Pod record is used
		// without being inserted. Otherwise get is used, and a missing record is created and
		// inserted so changes persist.
		QianKunDaiRoleInfo xinfo;
		if (readOnly) {
			xinfo = Qiankundai.select(roleid);
			if (xinfo == null) {
				xinfo = Pod.newQianKunDaiRoleInfoData();
			}
		} else {
			xinfo = Qiankundai.get(roleid);
			if (xinfo == null) {
				xinfo = Pod.newQianKunDaiRoleInfo();
				Qiankundai.insert(roleid, xinfo);
			}
		}
		return new QiankundaiRole(roleid, xinfo);
	}
	
	/**
	 * 初始化
	 */
	private void init(){
		//最初登录的时候，直接常见该角色在对应的
		Snewservercharge config = QiankundaiManager.getSnewserverchargeConfig();
		
		// Skips when the day map already has entries, so existing slots and config id are kept;
		// also skips when no row is active.
		if (CommonUtil.isNotEmpty(xInfo.getAwardinfo()) || config == null){
			return ;
		}
		
		//初始化该条记录,把每天的状态都初始化为0
		//按需全部创建
		for(int i = 0;i<=QiankundaiManager.getRewardDayNum();i++){
			xInfo.getAwardinfo().put(i, QiankundaiManager.NOT_CAN_GET);
		}
		
		// Records which row the slots belong to, so later payouts look that row up by id even
		// after it stops being active.
		xInfo.setConfigid(config.id);
	}
	
	/**
	 * 刷新每天的状态
	 */
	private void freshState(){
		// Days unlock only during the reward window and only for roles with a nonzero charge
		// total; before that every slot stays 0.
		if (!QiankundaiManager.isAwardOpen() || this.getTotalChargeNum() == 0
				){
			return ;
		}
		
		int curReturnDay = QiankundaiManager.getCurReturnDay();
		//刷新领奖的时间
		//刷新 不是领取状态的，状态
		for(int i=0;i<=curReturnDay;i++){
			if (xInfo.getAwardinfo().get(i) == QiankundaiManager.NOT_CAN_GET){
				xInfo.getAwardinfo().put(i, QiankundaiManager.CAN_GET);
			}
		}
	}
	
	/**
	 * 活动结束，需要清空该条数据
	 */
	public void clearData(){
		// Clears only once no row is active, resetting the record so that init can set up fresh
		// slots for a later activity.
		if (QiankundaiManager.isOpen()){
			return;
		}
		
		xInfo.getAwardinfo().clear();
		xInfo.setTotalchargenum(0);
		xInfo.setConfigid(0);
	}
	
	/**
	 * 获得总的元宝数
	 */
	private int getTotalYuanBao(){
		return this.getTotalChargeNum()*QiankundaiManager.RMB_TO_YUANBAO;
	}
	
	private int getTotalChargeNum(){
		return xInfo.getTotalchargenum();
	}
	
	/**
	 * A charge made outside the charge window is ignored, and the total is not reduced or capped.
	 */
	public void addTotalChargeNum(int cash){
		if (QiankundaiManager.isChargeOpen()){
			xInfo.setTotalchargenum(this.getTotalChargeNum() + cash);
		}
	}
	
	/**
	 * 上线通知以及发邮件
	 */
	public void online(){
		//活动开启时只发送信息，关闭后登录则返还元宝并发邮件
		if (QiankundaiManager.isOpen()) {
			this.sendQianKunDaiInfo();
			
			return;
		}
		
		PropRole prole = PropRole.getPropRole(roleid, false);
		if (null == prole) {
			YuanbaoManager.logger.error("QiankundaiRole.getChargeAward() ERROR, proprole NULL, roleId="+roleid);
			return;
		}
		
		//就是一个邮件，跟可以领取的元宝数量
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		int totalreturnnum = 0;
		//给玩家发相应的数量
		for(Entry<Integer, Integer> entry : xInfo.getAwardinfo().entrySet()){
			//已领取的累计已返还数量，其余标记为已领取
			if (entry.getValue() == QiankundaiManager.HAS_GOT){
				totalreturnnum += QiankundaiManager.getReturnMoney(xInfo.getConfigid(),this.getTotalChargeNum() , entry.getKey());
				continue;
			}
			xInfo.getAwardinfo().put(entry.getKey(), QiankundaiManager.HAS_GOT);
		}
		// Pays the remainder of the full refund. For example, a total charge of 6 gives 3000; if
		// claimed days paid 2000, a mail carrying 1000 is sent and 1000 yuanbao are added. A zero
		// or negative remainder sends nothing.
		if(this.getTotalYuanBao() - totalreturnnum>0)
		{
		params.put(3,Arrays.asList(String.valueOf(this.getTotalYuanBao() - totalreturnnum)));
		
		// The mail id comes from the stored config row, which must still exist by id.
		MailManager.getInstance().send(roleid, QiankundaiManager.getSnewserverchargeConfigById(xInfo.getConfigid()).mailid, params);
		
			prole.addYuanbao((this.getTotalYuanBao() - totalreturnnum), ItemFromEnum.QIANKUNDAI_RETURN);
			this.sendQianKunDaiInfo();
		}
	}
	
	/**
	 * 领奖
	 */
	public void getChargeAward(int day){
		//其实就是给元宝
		PropRole prole = PropRole.getPropRole(roleid, false);
		if (null == prole) {
			YuanbaoManager.logger.error("QiankundaiRole.getChargeAward() ERROR, proprole NULL, roleId="+roleid);
			return;
		}
		
		//对应的活动已经关闭了
		if (!QiankundaiManager.isAwardOpen()){
			return ;
		}
		
		//并非处于可领取状态
		if (xInfo.getAwardinfo().get(day) != QiankundaiManager.CAN_GET){
			return;
		}
		
		// The amount uses the stored config id and the current total charge, so it reflects every
		// charge made up to now.
		int returnMoney = QiankundaiManager.getReturnMoney(xInfo.getConfigid(),getTotalChargeNum(), day);
		//真正给玩家加元宝
		if (prole.addYuanbao(returnMoney, ItemFromEnum.QIANKUNDAI_RETURN) != returnMoney){
			//给玩家加元宝失败
			return ;
		}
		
		//提示玩家领取成功
		Message.sendMsgNotify(roleid, 163751, Arrays.asList(String.valueOf(returnMoney)));
		
		// The state changes only after the yuanbao were added in full and the notice was sent.
		xInfo.getAwardinfo().put(day, QiankundaiManager.HAS_GOT);
		
		SGetSuccess snd = new SGetSuccess();
		snd.day = day;
		snd.state = QiankundaiManager.HAS_GOT;
		
		CommonUtil.sendProtocol(roleid, snd);		
	}
	
	/**
	 * 发送对应的信息
	 */
	public void sendQianKunDaiInfo(){
		SQiankundaiInfo snd = new SQiankundaiInfo();
		snd.activeendtime = QiankundaiManager.getActiveEndTime();
		snd.chargeendtime = QiankundaiManager.getChargeEndTime();
		snd.totalchargenum = this.getTotalChargeNum();
		
		// Each day's bean pairs its stored state with the return computed from the stored config
		// id and the current total, so the amounts shown grow as the role charges.
		for(Entry<Integer, Integer> entry : xInfo.getAwardinfo().entrySet()){
			
			AwardsBean bean = new AwardsBean();
			bean.returnnum = QiankundaiManager.getReturnMoney(xInfo.getConfigid(),this.getTotalChargeNum(), entry.getKey());
			bean.state = Conv.toByte(entry.getValue());
			
			snd.awardsmap.put(entry.getKey(), bean);
		}
		
		CommonUtil.sendProtocol(roleid, snd);		
	}
}
