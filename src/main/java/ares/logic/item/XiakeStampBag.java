/*
 * Item column with bag id 13 for stamp items. Its capacity is fixed at the configured initial
 * value, and changing capacity, adding money or moving items to a page throws
 * UnsupportedOperationException. Adding first checks that the item's attribute is SYinjiAttr and
 * notifies the role before delegating. Moving an item out posts a DepotItemChange event.
 */
package ares.logic.item;

import ares.logic.event.DepotItemChange;
import ares.logic.event.Poster;
import ares.logic.msg.Message;

/**
 * 侠客的印记容器
 */
public class XiakeStampBag extends ItemColumn{

	public XiakeStampBag(long roleid, boolean readonly) {
		super(roleid, readonly);
	}

	@Override
	public int getBagid() {
		return 13;
	}
	@Override
	public int getCapacity() {
		// Fixed at the configured initial capacity, which addLimitCapacity refuses to raise.
		return conf.初始容量;
	}

	@Override
	public int addLimitCapacity(int size) {
		throw new UnsupportedOperationException("侠客印记背包容量不能更改");
	}

	@Override
	protected long addMoney(long money,ItemFromEnum itemFromEnum) {
		throw new UnsupportedOperationException("侠客印记背包不支持加钱");
	}
	
	@Override
	protected boolean moveItemToPage(BasicItem item, int page) {
		throw new UnsupportedOperationException("侠客印记背包不能分页");
	}
	
	
	@Override
	public boolean moveIn(BasicItem item, int pos, BasicItem dstitem) {
		if(super.moveIn(item, pos, dstitem)){
			return true;
		}
		return false ;
	}
	
	@Override
	public int addItem(int itemid, int num, int numtype, int initflag,ItemFromEnum itemFrom) {
		ItemAttr attr =  Module.getInstance().getItemManager().getAttr(itemid);
		// An unknown id, or one whose attribute is not SYinjiAttr, throws instead of returning a
		// count, so nothing is notified or inserted.
		if(attr == null){
			throw new RuntimeException("物品id="+itemid+"属性为null");
		}
		if(!(attr instanceof SYinjiAttr)){
			throw new RuntimeException("此道具不是侠客印记道具！物品id="+itemid+"属性为null");
		}
		// Sent before super.addItem, so the role is notified even if fewer items, or none, end up
		// being added.
		Message.sendMsgNotify(roleid, 163562,Message.getStringList(attr.getName()));
		int added = super.addItem(itemid, num, numtype, initflag,itemFrom);
		return added;
	}
	
	@Override
	public int removeItemByKey(int key, int num,ItemFromEnum itemFromEnum,boolean delnotify) {
		BasicItem bi = getItem(key);
		// A missing key returns 0 removed without calling the parent.
		if(bi == null){
			return 0;
		}
		int removed = super.removeItemByKey(key,num,itemFromEnum,delnotify);
		return removed;
	}
	
	@Override
	public BasicItem moveOut(int key, int number,ItemFromEnum itemFromEnum,boolean delnotify) {
		BasicItem item = super.moveOut(key, number,itemFromEnum,delnotify);
		// The event is posted only when the parent actually returned an item.
		if(item!=null){
			DepotItemChange event = new DepotItemChange(roleid,item.getItemid(),item.getNumber(),false);
			Poster.getPoster().dispatchEvent(event);
		}
		return item;
	}
	
}
