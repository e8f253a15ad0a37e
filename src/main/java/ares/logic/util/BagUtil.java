/*
 * Static helpers that change a role's currencies and items and log online-gift claims. Currency
 * changes pick the store by a numeric type code and treat any partial change as failure, sending
 * the role a notice when a deduction falls short. Item additions go to column 1, the bag, and some
 * paths fall back to column 5. Removals take from the bag, the depot, or bound stacks first. Most
 * helpers report how much was really moved, so callers decide whether to go on.
 */
package ares.logic.util;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Depot;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xtable.Properties;

public class BagUtil {
	/**
	 * Returns true only when the full num was credited: type 1 goes to the bag's system money, 2
	 * to stone and 13 to yuanbao, and any other type returns false with no change.
	 */
	public static boolean addMoney(long roleid, int type, int num, ItemFromEnum from){
		PropRole pr=null;
		switch(type){
		case 1:{
			Bag bag=new Bag(roleid,false);
			int added=(int)bag.addSysMoney(num,from);
			if(num!=added) return false;
			break;
		}
		case 2:
			pr=PropRole.getPropRole(roleid,false);
			int added=pr.addStone(num,from);
			if(num!=added) return false;
			break;
		case 13:
			pr=PropRole.getPropRole(roleid,false);
			added=pr.addYuanbao(num,from);
			if(num!=added) return false;
			break;
		default :
			return false;
		}
		return true;
	}
	
	/**
	 * Debits num from the store chosen by type and returns false with a role notice when less than
	 * num came off; unknown types return false with no notice.
	 */
	public static boolean deleteMoney(long roleid, int type, int num, ItemFromEnum from){
		PropRole pr=null;
		switch(type){
		case 1:{
			Bag bag=new Bag(roleid,false);
			// subMoney takes a signed delta and reports the change made, so removing 50 passes -50
			// and expects -50 back.
			int change=(int)bag.subMoney(-num,from);
			if(-num!=change){
				Message.psendMsgNotifyWhileRollback(roleid, 160574, null);
				return false;
				}
			break;
		}
		case 2:
			pr=PropRole.getPropRole(roleid,false);
			int deleted=pr.delStone(num,from);
			if(num!=deleted){
				Message.psendMsgNotifyWhileRollback(roleid, 160537, null);
				return false;
				}
			break;
		case 13:
			pr=PropRole.getPropRole(roleid,false);
			deleted=pr.delYuanbao(num,0,0,from);
			if(num!=deleted){
				Message.psendMsgNotifyWhileRollback(roleid, 160563, null);
				return false;
				}
			break;
		case 3:
			pr=PropRole.getPropRole(roleid,false);
			deleted=pr.delBindingYuanbao(num,0,0,from);
			if(num!=deleted){
				Message.psendMsgNotifyWhileRollback(roleid, 160563, null);
				return false;
				}
			break;
		case 20:{
			 Prop3Role pr3=Prop3Role.getPropRole(roleid,false);
			 deleted=pr3.delTradingGold(num, from);
			 if(num!=deleted){
				 Message.psendMsgNotifyWhileRollback(roleid, 170678, null);
				 return false;
			 	}
			 break;
		}
		case 21:{
			 Prop3Role pr3=Prop3Role.getPropRole(roleid,false);
			 deleted=pr3.delGoldLeaf(num, from);
			 if(num!=deleted){
				 Message.psendMsgNotifyWhileRollback(roleid, 170790, null);
				 return false;
			 	}
			 break;
		}
		default :
			return false;
		}
		return true;
	}
	
	/**
	 * Delegates with the fallback flag set to true.
	 */
	public static int addItem(long roleid, int itemid, int num, ItemFromEnum itemFrom){
		return addItem(roleid,itemid,num,itemFrom,true);
	}

	/**
	 * Returns how many of num went into the bag, and 0 for a non-positive id or count.
	 */
	public static int addItem(long roleid, int itemid, int num, ItemFromEnum itemFrom, boolean addtotempwhenfull){
		if(itemid<=0 || num<=0) return 0;
		addtotempwhenfull=false;
		ItemColumn bag=Module.getInstance().getItemColumn(roleid, 1, false);
		ItemColumn tempBag=Module.getInstance().getItemColumn(roleid, 5, false);
		int realAdd=((Bag)bag).addItem(itemid,num,itemFrom);
		if(realAdd!=num){
			// A count outside 0..num breaks the bag's contract, so the call ends with an exception
			// instead of returning a count.
			if(realAdd<0 || realAdd>num) throw new RuntimeException("add more items!itemid:"+itemid);
			else{
			int tempAdd=0;
			if(bag.isFull()){
				if(addtotempwhenfull)
					tempAdd=tempBag.addItem(itemid, num-realAdd, itemFrom);
			}
			return realAdd+tempAdd;}
		}else return num;
	}

	/**
	 * With playCG true this defers to the other overload. Otherwise a short bag add followed by a
	 * full bag sends the rest to column 5: for example, 10 asked, 6 fit and the bag is full, so 4
	 * are offered to the temp column and the result is 6 plus what it took.
	 */
	public static int addItem(long roleid, int itemid, int num, boolean playCG, ItemFromEnum itemFrom){
		if(itemid<=0 || num<=0) return 0;
		if(playCG)
			return addItem(roleid,itemid,num,itemFrom);
		else{
			Bag bag=(Bag)Module.getInstance().getItemColumn(roleid, 1, false);
			ItemColumn tempBag=Module.getInstance().getItemColumn(roleid, 5, false);
			int realAdd=bag.addItem(itemid,num,itemFrom);
			if(realAdd!=num){
				if(realAdd<0 || realAdd>num) throw new RuntimeException("add more items!itemid:"+itemid);
				else{
				int tempAdd=0;
				if(bag.isFull()){
					tempAdd=tempBag.addItem(itemid, num-realAdd, itemFrom);
				}
				return realAdd+tempAdd;}
			}else return num;
		}
	}
	
	
	/**
	 * 设置标志位向背包添加绑定道具
	 * @param temp 表示当背包满时，绑定道具根据temp 来决定是否临时容器
	 * @return 实际添加的个数
	 */
	public static int addBindItem(long roleid, int itemid, int num, ItemFromEnum itemFrom, boolean temp){
		// Adds num bound copies in stacks no larger than the item's stack size, respecting the
		// per-role ownership cap, and returns the count actually placed.
		if(itemid<=0 || num<=0) return 0;
		ItemManager im=Module.getInstance().getItemManager();
		if(im==null) return 0;
		ItemAttr attr=im.getAttr(itemid);
		if(attr.最大堆叠数量<=0) return 0;
		int maxown=Module.getInstance().getMaxOwn(roleid, itemid);
		ItemColumn bag=Module.getInstance().getItemColumn(roleid, 1, false);
		int leftnum=0;  //设置还剩多少没加的有限值
		int gennum=0;
		// A positive maxown caps the total held. For example, with a cap of 10, 7 held and 5
		// asked, leftnum is 3 and a notice is sent; if 10 are already held, nothing is added.
		if(maxown>0){
			int hasnum=bag.getItemOwnsNum(itemid);  
			if(maxown<=hasnum){
				List<String> parameters = new ArrayList<String>();
				parameters.add(attr.namecolor);
				parameters.add(attr.name);
				Message.psendMsgNotify(roleid, 142752, parameters);			
				return 0;
			}
			leftnum=Math.min(maxown-hasnum,num);
			if(leftnum!=num){  //此时说明超出限制
			    List<String> parameters = new ArrayList<String>();
				parameters.add(attr.namecolor);
				parameters.add(attr.name);
				Message.psendMsgNotify(roleid, 142752, parameters);	
			}
		}else leftnum=num;
		int added=0;
		int loopNum=1000;  			//防止死循环
		// Each round makes one stack of up to the stack size, so 5 copies with a stack size of 2
		// take rounds of 2, 2 and 1.
		while(leftnum>0 && loopNum>0){
			gennum=Math.min(leftnum,attr.最大堆叠数量);
			loopNum--;
			BasicItem item = Module.getInstance().getItemManager().genBasicItem(itemid,gennum);
			item.setFlag(item.getFlags()|1);  //设置绑定的标识
			boolean addSucc=bag.addItem(item, -1, itemFrom) == AddItemResult.SUCC;
			if(addSucc){             //放到背包栏中
				leftnum-=gennum;
				added+=gennum;
				continue;
			}else{					 //如果背包满了无法直接添加
				// With temp false, a failed bag add sends notice 144949 and throws, so the call
				// never returns a partial count in that case.
				if(!temp){		     //如果temp 为false 后面不用处理，直接抛出异常
					Message.psendMsgNotify(roleid, 144949, null);
					throw new RuntimeException("玩家包裹栏已满,roleid:"+roleid+"itemid:"+itemid+"reason:"+itemFrom);
				}else{
				if(bag.isFull()&&temp){
					ItemColumn tempBag=Module.getInstance().getItemColumn(roleid, 5, false);
					if(tempBag.addItem(item, -1, itemFrom)==AddItemResult.SUCC){
						leftnum-=gennum;
						added+=gennum;
						continue;
					}else{
						return added;   //临时背包也放不下
					}
				}else{
					return added;    //背包未满却添加失败，只能返回已加上的个数
				}
			  }
			}
		}
		return added;
	}
	
	/**
	 * Clamps num to what the bag holds outside trade stalls, then returns the count that
	 * removeItemById reports as removed.
	 */
	public static int removeItem(long roleid, int itemid, int num, ItemFromEnum itemFromEnum){  //只去除非交易摊位上的道具
		Bag bag=(Bag)Module.getInstance().getItemColumn(roleid, 1, false);
		if(bag.countItemNumberExceptTradeStall(itemid)<num) num=bag.countItemNumberExceptTradeStall(itemid);
		return bag.removeItemById(itemid, num,itemFromEnum).num;
	}
	
	/**
	 * Takes from the bag first and the shortfall from the depot. For example, with 3 in the bag
	 * and 5 asked, it removes 3 there and 2 from the depot; delAll empties both whatever number
	 * is. Returns true only when each removal matches its share, so asking for more than bag and
	 * depot hold together returns false, with notice 143911 naming the item.
	 */
	public static boolean delItem(long roleid, int itemId, int number, boolean delAll, ItemFromEnum itemFromEnum) {
		Bag bag = new Bag(roleid, false);
		Depot depot = new Depot(roleid, false);
		int bagNum = bag.countItemNumber(itemId, 0);
		int depotNum = depot.countItemNumber(itemId, 0);
		
		int bagNeedNum = number;
		int depotNeedNum = 0;
		
		if(delAll){
			bagNeedNum = bagNum;
			depotNeedNum = depotNum;
		}else{
			if(bagNum < number){
				bagNeedNum = bagNum;
				depotNeedNum = (number - bagNeedNum);
			}
		}
		
		boolean flag = true;
		
		if(bag.removeItemById(itemId, bagNeedNum, itemFromEnum).num != bagNeedNum){
			flag = false;
		}
		
		// The depot is touched only after the bag removed exactly its share.
		if(flag && depot.removeItemById(itemId, depotNeedNum, itemFromEnum).num != depotNeedNum){
			flag = false;
		}
		
		if(flag){
			return true;
		}else{
			ItemAttr itemAttr = Module.getInstance().getItemManager().getAttr(itemId);
			if(null != itemAttr){
				List<String> parameters = new ArrayList<String>();
				parameters.add(itemAttr.name);
				Message.psendMsgNotify(roleid, 143911,parameters);
			}
			return false;
		}
	}

	/**
	 * 优先删除绑定道具
	 */
	public static int removeItemBindFirst(long roleid, int itemid, int num, int countertype, ItemFromEnum itemFromEnum) {
		// Keys of bound stacks of the item are gathered first and emptied in iteration order; any
		// remainder comes off by id from the remaining stacks, and the total may fall below num.
		Bag bag=new Bag(roleid, false);
		List<Integer> bindItemKeys = new ArrayList<Integer>();

		for(BasicItem bi: bag){
			if(bi.getItemid() == itemid){
				if(bi.isBind()){
					bindItemKeys.add(bi.getKey());
				}
			}
		}		
		int realRemove = 0;
		if(!bindItemKeys.isEmpty()){
			for (Integer bindItemKey : bindItemKeys) {
				BasicItem bi = bag.getItem(bindItemKey);
				// A stack smaller than the remainder is removed whole; otherwise exactly the
				// remainder is taken and the loop stops. With bound stacks of 3 and 4 and num 5,
				// it takes 3 and then 2.
				if (bi.getNumber() < num) {
					int rmv = bag.removeItemByKey((int) bindItemKey, bi.getNumber(), itemFromEnum);
					realRemove += rmv;
					num -= rmv;
				} else {
					int rmv = bag.removeItemByKey((int) bindItemKey, num, itemFromEnum);
					realRemove += rmv;
					num -= rmv;
					break;
				}
			}
		}
		if (num > 0) {
			int rmv = bag.removeItemById(itemid, num, itemFromEnum).num;
			realRemove += rmv;
			num -= rmv;
		}
		return realRemove;
	}
	
	/**
	 * 玩家领取在线礼包时打印log
	 */
	public static void doOnlineGiftLogWhileCommit(long roleid, int giftid, int itemid, int num) {
		// Any exception is caught and logged, so a logging failure does not propagate to the
		// caller.
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			LogUtil.putRoleBasicParams(roleid, paras);
			paras.put("bonusid", (giftid));
			// time is the number of seconds since the role's stored online timestamp, so 90000 ms
			// elapsed gives 90.
			long time = (System.currentTimeMillis() - Properties.selectOnlinetime(roleid)) / 1000L;
			paras.put("time", time);
			// Items are logged as the triple item id, count, 0.
			List<Integer> itemParas = new ArrayList<Integer>();
			itemParas.add(itemid);
			itemParas.add(num);
			itemParas.add(0);
			paras.put("items", LogUtil.convertIntToString(itemParas));
			LogManager.getInstance().doLogWhileCommit(115, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印元宝充值log时出错", e);
		}
	}
}
