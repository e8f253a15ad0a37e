/*
 * Wraps one role's sworn record in the Swornroleinfo table: the sworn groups the role belongs to
 * and the wine toasts it has received. SwornRelation calls join and leave when groups form or
 * break, and those two calls keep the count of sworn groups in step with the group map. The same
 * record feeds the outgoing SSwornInfo and SWineInfo messages. purchaseToastItem charges stones or
 * energy for toast items and puts them in the bag, and addWineBuffPrefix tags battle buffs that
 * come from wines.
 */
package ares.logic.friends.sworn;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SItemStore;
import ares.logic.msg.Message;
import ares.logic.shop.pawnshop.PawnShopManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;
import xbean.SwornRoleInfo;
import xbean.ToastInfo;

import xtable.Properties;
import xtable.Swornroleinfo;

/**
 * @Function:结拜玩家
 */
public class SwornRole {

	private final long roleId;
	
	/**
	 * Maps each sworn group id to this role's group id, title id and member list, and each wine id
	 * to its toast record.
	 */
	private final SwornRoleInfo xSwornRoleInfo;
	
	private final boolean readOnly;
	
	public SwornRole(long roleId, SwornRoleInfo xSwornRoleInfo, boolean readOnly) {
		this.roleId = roleId;
		this.xSwornRoleInfo = xSwornRoleInfo;
		this.readOnly = readOnly;
	}
	
	/**
	 * Never returns null: a missing record yields an unsaved empty data bean in read-only mode,
	 * and in writable mode a fresh record that is inserted at once.
	 */
	public static SwornRole getSwornInstance(long roleId, boolean readOnly) {
		SwornRoleInfo xSwornRoleInfo = null;
		if (readOnly) {
			xSwornRoleInfo = Swornroleinfo.select(roleId);
		} else {
			xSwornRoleInfo = Swornroleinfo.get(roleId);
		}
		if (null == xSwornRoleInfo) {
			if (readOnly) {
				xSwornRoleInfo = Pod.newSwornRoleInfoData();
			} else {
				xSwornRoleInfo = Pod.newSwornRoleInfo();
				Swornroleinfo.insert(roleId, xSwornRoleInfo);
			}
		}
		return new SwornRole(roleId, xSwornRoleInfo, readOnly);
	}
	
	/**
	 * @param swornId
	 * @param groupId
	 * @param titleId
	 * @param memberIds
	 */
	public void join(long swornId, long groupId, int titleId, List<Long> memberIds) {
		// Raises the sworn count and stores the group entry under swornId; memberIds is copied
		// into the entry.
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		setSwornTimes(getSwornTimes() + 1);
		xbean.SwornData xSwornData = Pod.newSwornData();
		xSwornData.setGroupid(groupId);
		xSwornData.setTitleid(titleId);
		xSwornData.getSwornmembers().addAll(memberIds);
		xSwornRoleInfo.getSworndata().put(swornId, xSwornData);
	}
	
	/**
	 * Removes the group entry and lowers the sworn count by one, the reverse of join.
	 */
	public void leave(long swornId) {
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作");
		}
		xSwornRoleInfo.getSworndata().remove(swornId);
		setSwornTimes(getSwornTimes() - 1);
	}
	
	/**
	 * Unions the member lists of all groups. Because newSwornRelation stores the full list, the
	 * role's own id is included, so isSwornRelation(own id) is true once the role is in any group.
	 */
	public Set<Long> getAllSwornMemberIds() {
		Set<Long> memberIds = new HashSet<Long>();
		for (xbean.SwornData xSwornData : xSwornRoleInfo.getSworndata().values()) {
			memberIds.addAll(xSwornData.getSwornmembers());
		}
		return memberIds;
	}
	
	public Set<Long> getAllSwornGroupIds() {
		Set<Long> groupIds = new HashSet<Long>();
		for (xbean.SwornData xSwornData: xSwornRoleInfo.getSworndata().values()) {
			groupIds.add(xSwornData.getGroupid());
		}
		return groupIds;
	}
	
	public boolean isSwornRelation(long roleId) {
		return getAllSwornMemberIds().contains(roleId);
	}
	
	public Set<Long> getSelfSwornIds() {
		// Returns the stored map's key set itself, with no copy made here.
		return xSwornRoleInfo.getSworndata().keySet();
	}
	
	public boolean isMySwornId(long swornId) {
		return getSelfSwornIds().contains(swornId);
	}
	
	public SwornRoleInfo getSwornRoleInfo() {
		return xSwornRoleInfo;
	}
	
	/**
	 * swornId must be one of this role's groups, or the lookup returns null and the call throws.
	 */
	public int getTitleId(long swornId) {
		return xSwornRoleInfo.getSworndata().get(swornId).getTitleid();
	}
	
	public void setSwornTimes(int times) {
		xSwornRoleInfo.setSworntimes(times);
	}
	
	public int getSwornTimes() {
		return xSwornRoleInfo.getSworntimes();
	}
	
	//加酒Buff相关
	/**
	 * 设置加酒信息
	 * 
	 * @param wineId
	 * @param toastRoleId
	 * @param swornName 
	 */
	public void setToastInfo(int wineId, long toastRoleId, String swornName) {
		// Records the current world time, the toasting role and the group name under wineId,
		// replacing any earlier toast of the same wine.
		ToastInfo xToastInfo = Pod.newToastInfo();
		xToastInfo.setContinuetime(WorldTime.getInstance().getTimeInMillis());
		xToastInfo.setCoastroleid(toastRoleId);
		xToastInfo.setSwronname(swornName);
		xSwornRoleInfo.getToastinfo().put(wineId, xToastInfo);
	}
	
	/**
	 * 删除加酒信息
	 * 
	 * @param wineId
	 */
	public void removeWineInfo(int wineId) {
		xSwornRoleInfo.getToastinfo().remove(wineId);
	}
	
	
	/**
	 * 获得加酒信息
	 * 
	 * @param wineId
	 * @return
	 */
	public ToastInfo getToastInfo(int wineId) {
		return xSwornRoleInfo.getToastinfo().get(wineId);
	}
	
	/**
	 * 获取加酒列表
	 * 
	 * @return
	 */
	public Set<Integer> getWineIds() {
		return xSwornRoleInfo.getToastinfo().keySet();
	}
	
	/**
	 * 获取加酒持续时间
	 * 
	 * @param wineId
	 * @return
	 */
	public long getContinueTime(int wineId) {
		// The getters for a single toast need an entry for wineId, or they throw on null.
		return getToastInfo(wineId).getContinuetime();
	}
	
	/**
	 * 获取加酒角色ID
	 * 
	 * @param wineID
	 * @return
	 */
	public long getCoastRoleId(int wineID) {
		return getToastInfo(wineID).getCoastroleid();
	}
	
	/**
	 * 获取加酒结拜名称
	 * 
	 * @param wineId
	 * @return
	 */
	public String getSwronName(int wineId) {
		return getToastInfo(wineId).getSwronname();
	}
	
	/********************************发送信息*********************************/
	/**
	 * 发送结拜信息
	 */
	public void sendSwornInfo() {
		SSwornInfo swornInfo = new SSwornInfo();
		// Each group record is loaded read-only, and its SwornData is built from this role's view
		// using the group id stored for this role.
		for (Map.Entry<Long, xbean.SwornData> swornData : xSwornRoleInfo.getSworndata().entrySet()) {
			SwornRelation swornRelation = SwornRelation.getRelationInstance(swornData.getKey(), true);
			swornInfo.swornrelation.add(swornRelation.createSwornData(roleId, swornData.getValue().getGroupid()));
		}
		CommonUtil.sendProtocol(roleId, swornInfo);
	}
	
	/**
	 * 发送加酒信息
	 */
	public void sendWineInfo() {
		SWineInfo wineInfo = new SWineInfo();
		wineInfo.wineinfo.addAll(getWineInfo());
		CommonUtil.sendProtocol(roleId, wineInfo);
	}
	
	/**
	 * 构造加酒信息
	 * 
	 * @return
	 */
	public List<WineInfo> getWineInfo() {
		List<WineInfo> wineInfos = new LinkedList<WineInfo>();
		for (int wineId : getWineIds()) {
			WineInfo wineInfo = new WineInfo();
			wineInfo.wineid = wineId;
			wineInfo.continuetime = getContinueTime(wineId);
			// The toasting role's name is looked up each time the message is built.
			wineInfo.toastrolename = Properties.selectRolename(getCoastRoleId(wineId));
			wineInfo.swornname = getSwronName(wineId);
			wineInfos.add(wineInfo);
		}
		return wineInfos;
	}
	
	/**
	 * 购买加酒物品
	 * 
	 * @param costType
	 * @param itemNum
	 * @param wineId
	 * @return
	 */
	public boolean purchaseToastItem(int costType, int itemNum, int wineId) {
		// Rejects zero or negative counts before any config lookup or charge.
		if (itemNum <= 0) {
			return false;
		}
		int itemId = SwornManager.getItemIdByWineId(wineId);
		if (itemId <= 0) {
			throw new RuntimeException("错误的itemId = " + itemId);
		}
		PropRole propRole = PropRole.getPropRole(roleId, false);
		int sumNum = 0;
		// costType 1 charges stones at the pawn shop standard price; any other value charges
		// energy at the wine's energy price.
		if (costType == 1) {
			SItemStore itemCfg = PawnShopManager.getItemStoreConf(itemId);
			if (null == itemCfg) {
				SwornManager.logger.error("Item's config is NULL, itemId=" + itemId);
				return false;
			}
			int num = itemCfg.getStandardprice();
			if (num <= 0) {
				throw new RuntimeException("错误的银票价格 num = " + num);
			}
			// The product is worked out in long to catch overflow: a price of 1000 for 3,000,000
			// items gives 3,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647), so the
			// purchase is refused.
			long total = (long) num * itemNum;
			if (total > Integer.MAX_VALUE) {
				return false;
			}
			sumNum = (int) total;
			if (sumNum != propRole.delStone(sumNum, ItemFromEnum.SWORN_TOAST)) {
				Message.psendMsgNotifyWhileRollback(roleId, 170704,  null);
				return false;
			}
		} else {
			int num = SwornManager.getHuoliPriceByWineId(wineId);
			if (num <= 0) {
				throw new RuntimeException("错误的活力价格 num = " + num);
			}
			long total = (long) num * itemNum;
			if (total > Integer.MAX_VALUE) {
				return false;
			}
			sumNum = (int) total;
			if (sumNum != propRole.delEnergy(sumNum, ItemFromEnum.SWORN_TOAST_CONSUME, false)) {
				Message.sendMsgNotify(roleId, 170705, null);
				return false;
			}
		}
		// A partial bag add counts as failure, and SToast is sent only after the items are added.
		if (itemNum != BagUtil.addItem(roleId, itemId, itemNum, ItemFromEnum.SWORN_PURCHEASE)) {
			return false;
		}
		CommonUtil.sendProtocol(roleId, new SToast());
		return true;
	}
	
	/**
	 * 增加加酒buff前缀
	 * 
	 * @param buffAgent
	 */
	public void addWineBuffPrefix(BattleBuffAgent buffAgent) {
		// Each wine must map to a positive buff id; a prefix buff is added only when the agent
		// already holds that wine's buff.
		for (int wineId: getWineIds()) {
			int buffId = SwornManager.getBuffIdByWineId(wineId);
			if (buffId <= 0) {
				throw new RuntimeException("错误的buffid配置 buffId = " + buffId);
			}
			if (null != buffAgent.getBuff(buffId)) {
				buffAgent.addCBuff(PAddWineBuffPrefix.createBuff(wineId, true));
			}
		}
	}
}
