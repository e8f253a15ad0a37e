/*
 * Wraps a role's stored idle-battle record: the daily battle count, double-exp points and last
 * refresh time. getHangUpRole loads the record read-only or writable and supplies a blank record
 * when none exists. The constructor resets the battle count once the daily clear hour has passed
 * since the last refresh. The count and the points decide the exp rate shown on the panel and used
 * for awards. Every mutating method throws in read-only mode.
 */
package ares.logic.activity.hangup;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import xbean.HangUpInfo;
import xbean.Pod;

import xtable.Hangupexperience;

/**
 * 角色挂机状态对象
 */
public class HangUpRole {

	/** 角色ID */
	private final long roleId;
	/** 挂机信息bean */
	private final HangUpInfo xHangup;
	/** 是否只读 */
	private final boolean readOnly;

	
	public HangUpRole(long roleId, HangUpInfo xHangup, boolean readOnly) {
		super();
		this.roleId = roleId;
		this.xHangup = xHangup;
		this.readOnly = readOnly;
		// Runs on each construction, so every caller sees the count for the current day.
		clearDataEveryDay();
	}
	
	/**
	 * 根据角色ID返回正在挂机角色对象,readOnly为true生成的事务是只读事务，不牵扯角色数据持久化
	 * @param readOnly true表示只读,false表示可更改
	 */
	public static HangUpRole getHangUpRole(long roleId, boolean readOnly)
	{
		HangUpInfo xHangup = null;
		// Read-only mode uses select and a blank data record, so nothing is inserted. Writable
		// mode uses get and inserts a new record for the role.
		if (readOnly) {
			xHangup = Hangupexperience.select(roleId);
		}
		else {
			xHangup = Hangupexperience.get(roleId);
		}

		if (null == xHangup) {
			if (readOnly) 
			{
				xHangup = Pod.newHangUpInfoData();
			}
			else {
				xHangup = Pod.newHangUpInfo();
				Hangupexperience.insert(roleId, xHangup);
			}
		}

		return new HangUpRole(roleId, xHangup, readOnly);
	}
	
	
	private void clearDataEveryDay() {
		// 如果更新时间没有跨天，则不用清数据
		if (!TimeUtils.canClearAtN(xHangup.getRefreshtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			return;
		}
		// Only the battle count is reset; double points carry over from day to day.
		xHangup.setBattlenum(0);
		xHangup.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * 打开挂机面板的时候获取面板信息
	 */
	public void getPanelInfos(){

		SHangUpPanelInfo panelInfo = new SHangUpPanelInfo();
		
		panelInfo.battlenum = realBattleNum();

		panelInfo.exprate = calculateRate();

		panelInfo.doublepoint = getDoublePoints() ;
		
		CommonUtil.sendProtocol(roleId, panelInfo);
	}
	
	public int realBattleNum(){
		
		int  maxBattleNum = EnumerManager.getIntegerValue("GUAJI_FULLEXP_BATTLE_NUM");
		
		// Caps the shown count at the full-exp battle number; for example, 12 battles against a
		// cap of 10 shows 10.
		int realBattleNum = getBattleNum() > maxBattleNum ? maxBattleNum : getBattleNum();
		
		return realBattleNum;
	}

	public int calculateRate()
	{

		int expRate = 0 ;

		int battleNum = EnumerManager.getIntegerValue("GUAJI_FULLEXP_BATTLE_NUM");

		// Below the full-exp count, the double rate applies while points remain and the normal
		// rate otherwise. At or past the count, the zero rate applies whatever the points. For
		// example, with a cap of 10 and 10 battles done, the zero rate applies.
		if(getBattleNum() < battleNum && getDoublePoints() > 0)
		{
			expRate = EnumerManager.getIntegerValue("GUAJI_DOUBLEEXP_EFFICIENCY") ;
		}
		else if(getBattleNum() < battleNum && getDoublePoints() <=0)
		{
			expRate = EnumerManager.getIntegerValue("GUAJI_NORMALEXP_EFFICIENCY") ;
		}
		else
		{
			expRate = EnumerManager.getIntegerValue("GUAJI_ZEROEXP_EFFICIENCY") ;
		}

		return expRate;

	}
	
	public boolean addBattleNum(int num){

		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		
		if(num <=0)
		{
			
			return false;
		}
		
		xHangup.setBattlenum(xHangup.getBattlenum() + num);
		
		return true;
		
	}

	
	public boolean delDoublePoints(int num)
	{
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		
		if(num <=0)
		{
			return false;
		}

		// Points floor at zero, so removing 3 from 2 leaves 0.
		int doublePointsNum =  xHangup.getDoublepoints() - num < 0 ? 0 : xHangup.getDoublepoints() - num;
		
		xHangup.setDoublepoints(doublePointsNum);
		
		return true;
		
	}
	
	
	public boolean addDoublePoints(int num)
	{
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		
		if(num <=0)
		{
			return false;
		}

		int maxPointsNum = EnumerManager.getIntegerValue("MAX_DOUBLEEXP_POINT")	;

		int addPointsNum = EnumerManager.getIntegerValue("GUAJI_DOUBLEDAN_ADDPOINTS")	;
		
		// Each unit adds the configured points. For example, 2 units at 50 each on 120 held gives
		// 220. If the total exceeds the maximum, nothing is stored and notice 170148 is sent.
		int doublePointsNum = xHangup.getDoublepoints() + num * addPointsNum ;

		if(doublePointsNum > maxPointsNum)
		{
			Message.sendMsgNotify(roleId, 170148, null);

			return false ;
		}
	
		xHangup.setDoublepoints(doublePointsNum);

		Message.sendMsgNotify(roleId, 170146, Message.getStringList(num * addPointsNum));

		return true;
	}
	
	
	public  boolean hasDoublePoints()
	{
		return xHangup.getDoublepoints() > 0 ;
	}
	
	public int getBattleNum()
	{
		return xHangup.getBattlenum() ;
	}
	
	public int getDoublePoints()
	{
		return xHangup.getDoublepoints() ;
	}
}
