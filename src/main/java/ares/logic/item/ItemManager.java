/*
 * Declares the item service. It builds BasicItem objects from an item id and count, with optional
 * flags, a source bean and a bind setting, and it turns stored xbean.Item records into BasicItem.
 * It also reads item attributes, bag configuration and login bag info, and adds items to a role's
 * bag. ItemComparator calls getAttr on every comparison to read 排序id, so getAttr sits on the
 * sorting path. The genBasicItem overloads declare IllegalArgumentException for callers to handle.
 */
package ares.logic.item;

import java.util.HashMap;
import java.util.NavigableMap;

import xbean.Item;

import xdb.Bean;

/*******************************************************************
 * 道具
 ******************************************************************/
public interface ItemManager {
	
	/*******************************************************************
	 * 创建道具
	 ******************************************************************/
	public BasicItem genBasicItem(int itemid, int number, int flags, Bean from, boolean bind) throws IllegalArgumentException;

	/*******************************************************************
	 * 创建道具,指定来源
	 ******************************************************************/
	public BasicItem genBasicItem(int itemid,int number,Bean from) throws IllegalArgumentException;
	
	/*******************************************************************
	 *  创建普通道具
	 ******************************************************************/
	public BasicItem genBasicItem(int itemid,int number) throws IllegalArgumentException;
	
	/*******************************************************************
	 * 创建普通道具,指定flags
	 ******************************************************************/
	public BasicItem genBasicItem(int itemid,int number,int flags) throws IllegalArgumentException;
	
	/*******************************************************************
	 * 获取道具Attr
	 ******************************************************************/
	public ItemAttr getAttr(int itemid);
	
	/*******************************************************************
	 * 获取道具AttrMap
	 ******************************************************************/
	public NavigableMap<Integer,ItemAttr> getAttrMap();
	
	/*******************************************************************
	 * 获取道具loginBag信息
	 ******************************************************************/
	public HashMap<Integer, ares.logic.Bag> getLoginBaginfo(long roleid);
	
	/*******************************************************************
	 * 向指定背包添加道具
	 ******************************************************************/
	public int addItemToBag(long roleid,int bagtype,int itemid,int itemnum,int overlop,ItemFromEnum from);
	
	/*******************************************************************
	 * 根据背包id获取BagConfig
	 ******************************************************************/
	public BagConfig getBagConfig(int bagid);
	
	/*******************************************************************
	 * 根据道具 生成 BasicItem
	 ******************************************************************/
	public BasicItem toBasicItem(Item item);
	
	/**
	 * Like the single-argument toBasicItem, but it also takes a key, a stamina value and a reason
	 * id, which the caller supplies alongside the stored item.
	 */
	public BasicItem toBasicItem(Item item,long key,int stamina,int reasonid);
	
	/**
	 * The return type is the nested Present class of ItemManagerImp, so this interface names its
	 * implementation class. The lookup takes an id, a profession and a level.
	 */
	public ItemManagerImp.Present getPresent(int id,int profession,int level);
}
