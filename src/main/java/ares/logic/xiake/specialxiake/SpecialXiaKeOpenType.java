/*
 * Decides when a special partner becomes unlockable and tells the client, with one subclass for
 * each unlock-type code. Each subclass reports its code through getType, which selects that code's
 * unlock configs from SpecialXiaKeManager. handleEvent runs when a game event fires and filters
 * with conditionOk, while online and unlockConditionOk check the role's current state through
 * ckeckOk. Both paths skip partners the role already owns. The constructor matters: handleEvent
 * reads the role from param, whereas online, hasThieXiaKe and unlockConditionOk read the roleId
 * field.
 */
package ares.logic.xiake.specialxiake;

import ares.logic.newevent.paras.RoleIDParam;
import ares.logic.npc.SpecialPartnerUnlock;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.SCanUnlockXiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.LinkedList;
import java.util.List;

public abstract class SpecialXiaKeOpenType {
	public static final int TYPE_ROLE_LEVEL = 1;//角色等级
	public static final int TYPE_FININSH_ACHIEVEMENT = 2;//完成成就
	public static final int TYPE_JOIN_CAMP = 3;//加入阵营
	public static final int TYPE_VIP_OPEN = 4;//VIP开放
	public static final int TYPE_TASK_FINISH = 5;//任务完成
	/**
	 * Holds the five type codes in ascending order; getAllTypes hands out this same list object,
	 * not a copy.
	 */
	public static final List<Integer> allTypes = new LinkedList<Integer>();
	static{
		allTypes.add(TYPE_ROLE_LEVEL);
		allTypes.add(TYPE_FININSH_ACHIEVEMENT);
		allTypes.add(TYPE_JOIN_CAMP);
		allTypes.add(TYPE_VIP_OPEN);
		allTypes.add(TYPE_TASK_FINISH);
	}
	protected long roleId;
	/**
	 * Set only by the event constructor, which leaves roleId at 0; the long constructor leaves
	 * this null.
	 */
	protected RoleIDParam param;
	
	
	public SpecialXiaKeOpenType(long roleId) {
		super();
		this.roleId = roleId;
	}

	public SpecialXiaKeOpenType(RoleIDParam param) {
		super();
		this.param = param;
	}
	
	public static List<Integer> getAllTypes() {
		return allTypes;
	}

	/**
	 * 获取此类型的侠客配置
	 * @return
	 */
	protected List<SpecialPartnerUnlock> getSpecialPartnerUnlocks(){
		return SpecialXiaKeManager.getInstance().getXiaKeUnlocksByEventType(getType());
	}
	
	/**
	 * 事件入口
	 */
	public void handleEvent(){
		// Requires an instance built from a RoleIDParam, because param is dereferenced here.
		XiaKeColumn xiaKeCol = XiaKeColumn.getXiaKeColumn(param.getRoleId(), false);
		
		List<SpecialPartnerUnlock> specialPartnerUnlocks = getSpecialPartnerUnlocks();
		
		// Owned partners are skipped before the event condition is tested; several configs may
		// match one event, so one call can send several unlock messages.
		for(SpecialPartnerUnlock config : specialPartnerUnlocks){
			if(xiaKeCol.haveThisXiaKe(config.unlockpartnerid))
				continue;
			if(!conditionOk(config))
				continue;
			sendCanUnlockXiaKe(param.getRoleId(), config.unlockpartnerid);
		}
	}
	
	/**
	 * 是否有这个侠客
	 * @param xiaKeId
	 * @return
	 */
	protected boolean hasThieXiaKe(int xiaKeId,boolean readOnly){
		XiaKeColumn xiaKeCol = XiaKeColumn.getXiaKeColumn(roleId, readOnly);
		return xiaKeCol.haveThisXiaKe(xiaKeId);
	}
	
	/**
	 * 让客户端提示能解锁此侠客
	 * @param xiaKeId
	 */
	protected void sendCanUnlockXiaKe(long roleId,int xiaKeId){
		CommonUtil.sendProtocol(roleId, new SCanUnlockXiaKe(xiaKeId));
	}
	
	/**
	 * 角色上线
	 */
	public void online(){
		List<SpecialPartnerUnlock> configs = getSpecialPartnerUnlocks();
		
		for(SpecialPartnerUnlock config : configs){
			// Passes true as the readOnly flag, while unlockConditionOk passes false for the same
			// ownership lookup.
			if(hasThieXiaKe(config.unlockpartnerid,true))
				continue;
			if(!ckeckOk(config))
				continue;
			//满足条件提示客户端可以解锁
			sendCanUnlockXiaKe(roleId, config.unlockpartnerid);
		}
	}
	
	/**
	 * 是否可以解锁侠客
	 * @param config
	 * @return
	 */
	public boolean unlockConditionOk(SpecialPartnerUnlock config){
		if(hasThieXiaKe(config.unlockpartnerid,false))
			return false;
		if(!ckeckOk(config))
			return false;
		return true;
	}
	
	/**
	 * 在线时的条件检查
	 * @param config
	 * @return
	 */
	public abstract boolean ckeckOk(SpecialPartnerUnlock config);
	
	/**
	 * 事件触发点，不一定满足条件
	 * @param config
	 * @return
	 */
	public abstract boolean conditionOk(SpecialPartnerUnlock config);
	
	public abstract int getType();
}
