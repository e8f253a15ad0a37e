/*
 * Wraps one stored Roll record and carries out the steps of a roll: choosing each item's winner,
 * granting the item and notifying players, and building the SRollInfo protocol. getRollProxy reads
 * the record with select when readonly and with get otherwise. chooseWinner must run before
 * sendAward for an item, since it fills the RollWinner that sendAward uses. It also stores the
 * winner on the item bean, which isAllOver then checks across all items.
 */
package ares.logic.minigame.roll;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.Item;
import xbean.Roll;
import xbean.RollItemBean;
import xbean.RollItemRoleBean;

public class RollProxy {
	private static final Logger log = Logger.getLogger(RollProxy.class);
	/**
	 * rollID is the table key; it is written into the protocol and the log, while all other data
	 * is read from xRoll.
	 */
	private long rollID;
	private Roll xRoll;
	
	private RollProxy(long rollID,Roll xRoll){
		this.xRoll = xRoll;
		this.rollID = rollID;
	}
	
	/**
	 * 按rollID从表中获取RollProxy,rollID不存在时抛出异常
	 */
	public static RollProxy getRollProxy(long rollID,boolean readonly){
		Roll roll = null;
		if(readonly){
			roll = xtable.Roll.select(rollID);
		}else{
			roll = xtable.Roll.get(rollID);
		}
		if(roll == null){
			// An unknown id throws rather than returning null.
			throw new IllegalArgumentException("错误的rollId：" + rollID);
		}
		return new RollProxy(rollID, roll);
	}
	
	/**
	 * 用已有的xRoll构造RollProxy
	 */
	public static RollProxy getRollProxy(long rollID,Roll xRoll){
		return new RollProxy(rollID, xRoll);
	}
	
	public int getConfId(){
		return this.xRoll.getConfid();
	}
	
	public void setConfId(int confId){
		this.xRoll.setConfid(confId);
	}
	
	public long getEndTime(){
		return this.xRoll.getEndtime();
	}
	
	public void setEndTime(long endTime){
		this.xRoll.setEndtime(endTime);
	}
	
	public List<RollItemBean> getRollitems(){
		return xRoll.getRollitems();
	}
	
	public Collection<Long> getRoleIDs(){
		return xRoll.getRoles();
	}
	
	/**
	 * Keeps every role whose state is anything but OUT, including INIT and GIVEUP; chooseWinner
	 * draws from this set when nobody succeeded.
	 */
	public Set<Long> getRoleIDsByCanRoll(RollItemBean xItemBean){
		Set<Long> ids = new HashSet<Long>();
		List<RollItemRoleBean> xItemRoleBeans = xItemBean.getRoles();
		for(RollItemRoleBean xItemRoleBean : xItemRoleBeans){
			if(xItemRoleBean.getRollstate() != RollInfo.OUT){
				ids.add(xItemRoleBean.getRoleid());
			}
		}
		return ids;
	}
	
	/**roll点结束之后获取胜利者
	 * 有可能哪个物品这个哥们都没摇点或者只有失败者
	 * @return 胜利者信息
	 * */
	public RollWinner chooseWinner(RollItemBean xItemBean){
		RollWinner winner = new RollWinner();
		ItemAttr itemAttr = Module.getInstance().getItemManager()
				.getAttr(xItemBean.getItem().getId());
		winner.ItemName = itemAttr.getName();
		winner.itemNum = xItemBean.getItem().getNumber();
		winner.itemID = xItemBean.getItem().getId();
		
		RollItemRoleBean first = null;
		List<RollItemRoleBean> xItemRoleBeans = xItemBean.getRoles();
		
		// Keeps the highest score among SUCC entries; with the strict less-than, a tie keeps the
		// earlier role. For example, SUCC 40, GIVEUP, SUCC 70 gives the role with 70.
		for (int index = 0; index < xItemRoleBeans.size();) {
			RollItemRoleBean next = xItemRoleBeans.get(index++);
			if (next.getRollstate() == RollInfo.SUCC) {
				if (first == null || first.getRollscore() < next.getRollscore())
		        first = next;
			}
		}
		
		// With no SUCC entry, the winner is picked at random among the non-OUT roles and flagged
		// as a timeout win.
		if(first == null){
			winner.roleID = Misc.getRandom(this.getRoleIDsByCanRoll(xItemBean));
			winner.isTimeOut = true;
		}else{
			winner.roleID = first.getRoleid();	
		}
		
		// Looked up by the item attribute's id against the notify ids of this roll's config.
		winner.needNotice =  RollAwardManager.getInstance().needNotice(
				this.xRoll.getConfid(), itemAttr.getId());
		
		winner.roleName = PropRole.getPropRole(winner.roleID, false).getName();
		// A non-zero winner on the bean is what marks this item as decided for isAllOver.
		xItemBean.setWinner(winner.roleID);
		return winner;
	}
	
	/**
	 * 判断是否所有的物品是否都被定了胜利者
	 */
	public boolean isAllOver(){
		List<RollItemBean> xItemBeans = xRoll.getRollitems();
		for(RollItemBean xItemBean: xItemBeans){
			// A winner of 0 means undecided; an empty item list counts as all over.
			if(xItemBean.getWinner() == 0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 给赢家发放奖励
	 */
	public void sendAward(RollWinner winner, RollItemBean xItemBean){
		Bag winnerBag = new Bag(winner.roleID, false);
		ItemManagerImp im = (ItemManagerImp)Module.getInstance().getItemManager();
		BasicItem bi = im.toBasicItem(xItemBean.getItem().toBean());
		
		// Messages and the log entry follow only a successful add; on failure only an error is
		// logged, and the winner already set on the bean stays.
		if(AddItemResult.SUCC == winnerBag.addItem(bi, -1, ItemFromEnum.Roll_Item)){
			int msgId;
			// Timeout wins and normal wins use different message ids.
			if(winner.isTimeOut){
				msgId = 170819;
			}else{
				msgId = 170818;
			}
			//通知本场roll的所有玩家
			HashSet<Long> ids = new HashSet<>(this.getRoleIDs());
			Message.sendMsgNotify(ids, msgId, 0, Arrays.asList(winner.roleName,winner.ItemName));
			
			if(winner.needNotice){
				int notifyId = RollAwardManager.getInstance().getNotifyId(this.getConfId());
				// A server-wide broadcast needs both a notify item and a non-zero message id in
				// the config.
				if(notifyId != 0){
					List<String> param = Arrays.asList(winner.roleName,String.valueOf(winner.itemNum),bi.getAttr().getUnits(),winner.ItemName);
					Message.broadcastMsgNotify(notifyId, winner.itemID, param);
				}
				
			}
			printLogData(xItemBean, winner.roleID);
		}else{
			log.error("添加物品失败!  :"+winner);
		}
	}
	
	private void printLogData(RollItemBean xItemBean, long roleID){
		Item xItem = xItemBean.getItem();
		List<RollItemRoleBean> xItemRoleBeans = xItemBean.getRoles();
		List<Integer> scores = new ArrayList<>();
		
		for (RollItemRoleBean xItemRoleBean : xItemRoleBeans) {
			int roll_State = xItemRoleBean.getRollstate();
			// Non-SUCC entries log their state constant instead of a score, so for example OUT,
			// SUCC 55, GIVEUP is logged as [-2, 55, 0].
			if (roll_State != RollInfo.SUCC) {
				scores.add(roll_State);
			}else{
				scores.add(Conv.toInt(xItemRoleBean.getRollscore()));
			}
		}
		
		LogDataType.CUSTOMIZE_ROLL_INFO.logWhileCommit(rollID,
					xItem.getId(),xItem.getNumber(),this.xRoll.getRoles(), scores);
	}
	
	/**
	 * 组装大包
	 */
	public SRollInfo  getRollInfoProtocol(){
		SRollInfo rollInfo = new SRollInfo();
		rollInfo.activityid = this.rollID;
		rollInfo.endtime = getEndTime();
	
		// Items that cannot be converted are skipped, so collinfos can be shorter than the item
		// list.
		for (RollItemBean xItemBean : xRoll.getRollitems()) {
			RollInfo info = new RollInfo();
			
			ItemInfo itemInfo = getItemInfo(xItemBean.getItem());
			if (null == itemInfo){
				continue;
			}
			info.item = itemInfo;
			
			List<RollItemRoleBean> xItemRoleBeans = xItemBean.getRoles();
			// Score and state are added together per role, which keeps the two lists parallel.
			for(RollItemRoleBean xItemRoleBean: xItemRoleBeans){
				info.scores.add(Conv.toInt(xItemRoleBean.getRollscore()));
				info.state.add(xItemRoleBean.getRollstate());
			}
			
			rollInfo.collinfos.add(info);
		}
		
		rollInfo.rolelist.addAll(this.getRoleInfosProtocol());
		return rollInfo;
	}
	
	public List<RoleInfo> getRoleInfosProtocol(){
		List<Long> ids = xRoll.getRoles();
		List<RoleInfo> list = new ArrayList<>(ids.size());
		for(long rid : ids){
			PropRole propRole = PropRole.getPropRole(rid, true);
			RoleInfo info = new RoleInfo();
			info.name = propRole.getName();
			info.school = propRole.getSchool();
			info.roleid = rid;
			
			list.add(info);
		}
		return list;
	}
	
	
	private ItemInfo getItemInfo(Item xItem){
		ItemManagerImp im = (ItemManagerImp)Module.getInstance().getItemManager();
		BasicItem bi = im.toBasicItem(xItem);
		if(null != bi){
			ItemInfo itemInfo = new ItemInfo();
			itemInfo.itemid = xItem.getId();
			itemInfo.itemnum = xItem.getNumber();
			Octets os = bi.getTips();
			// A null tips value is replaced with an empty Octets so the ItemInfo always carries
			// one.
			if(os == null){
				os = new Octets();
			}
			itemInfo.tips = os;
			return itemInfo;
		}else{
			log.error("Roll getItem is error ! itemxbean:" + xItem.toString());
		}
		return null;
	}

	/**判断是否超时,true是超时了*/
	public boolean isTimeOut() {
		long nowTime = WorldTime.getInstance().getTimeInMillis();
		// The comparison is strict: at exactly the end time, the roll has not yet timed out.
		return nowTime > xRoll.getEndtime();
	}
	
	
	
}
