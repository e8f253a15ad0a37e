/*
 * Keeps, per role, the candidate items generated from a transfer item, keyed by that item's bag
 * key. newRandomItem rolls items by weight from a config entry, stores a serialized copy of each
 * and sends them to the client. useTransferItem resends the stored candidates, and
 * confirmRandomItem rebuilds the chosen one, adds it to the bag and sends notices. Instances come
 * only from getRandomItemRole. With readOnly true a missing record becomes a detached object that
 * is never inserted, so changes to it are not stored.
 */
package ares.logic.item.randomidentifieditem;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.game.SWuXuanYiconfig;
import ares.logic.game.produceitem;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.DefendStarItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.item.UnidentifiedGodequipHandler;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Item;
import xbean.Pod;
import xbean.RandomItemInfo;
import xbean.RandomItemInfos;
import xbean.RandomItemRole;

import xdb.Procedure;

import xtable.Randomidentifieditem;

public class RandomIdentifiedItem {

	public static final Logger logger = Logger.getLogger(RandomIdentifiedItem.class);
	
	private long roleId;
	/**
	 * Maps a transfer item key to its candidate list; positions in that list are the indexes the
	 * client sends back.
	 */
	private RandomItemRole xRandomItemRole;

	private RandomIdentifiedItem(long _roleId, RandomItemRole _randomItemRole) {
		this.roleId = _roleId;
		this.xRandomItemRole = _randomItemRole;
	}

	/**
	 * 获得角色随机鉴定道具信息
	 * @param roleId
	 * @param readOnly
	 * @return
	 */
	public static RandomIdentifiedItem getRandomItemRole(long roleId, boolean readOnly) {
		// The result is never null: a missing record is created, and it is inserted into the table
		// only when readOnly is false.
		RandomItemRole xRandomItemRole;
		if (readOnly) {
			xRandomItemRole = Randomidentifieditem.select(roleId);
		} else {
			xRandomItemRole = Randomidentifieditem.get(roleId);
		}
		if (xRandomItemRole == null) {
			if (readOnly) {
				xRandomItemRole = Pod.newRandomItemRoleData();
			} else {
				xRandomItemRole = Pod.newRandomItemRole();
				Randomidentifieditem.insert(roleId, xRandomItemRole);
			}
		}
		return new RandomIdentifiedItem(roleId, xRandomItemRole);
	}
	
	public boolean newRandomItem(SWuXuanYiconfig sWuXuanYiconfig, int transferItemKey)
	{
		// 显示生成过程
		SRandomItemInfos itemInfosSend = new SRandomItemInfos();
		itemInfosSend.transferitemkey = transferItemKey;
		Procedure.psendWhileCommit(roleId, itemInfosSend);
		
		// A mutable copy is needed because getRandomProductId removes picked entries for
		// NOTIPESITEM, and the config list must stay unchanged.
		ArrayList<produceitem> produceItems = new ArrayList<>(sWuXuanYiconfig.getProduceitemid().size());
		produceItems.addAll(sWuXuanYiconfig.getProduceitemid());
		if(CommonUtil.isEmpty(produceItems))
		{
			logger.error("使用随机鉴定道具：配置表SWuXuanYiconfig中没有生成道具数据"
					+ "  roleId=" + roleId + "  id=" + sWuXuanYiconfig.getId());
			return false;
		}
		
		// Each pass stores one candidate. With type NOTIPESITEM, num 3 and only two configured
		// items, the third roll sees an empty list, so getRandomProductId returns -1 and the call
		// fails.
		for(int i = 0; i < sWuXuanYiconfig.getNum(); i ++)
		{
			// 按权重随机出要生成的道具
			int produceItemId = getRandomProductId(produceItems, sWuXuanYiconfig.getType());
			if(produceItemId <= 0)
			{
				logger.error("使用随机鉴定道具：根据权重随机出最终要生成的道具id出错"
						+ "  roleId=" + roleId + "  id=" + sWuXuanYiconfig.getId() + " 随机出的itemId=" + produceItemId);
				return false;
			}
			BasicItem produceItem = Module.getInstance().getItemManager().genBasicItem(produceItemId, 1, 0, null, true);
			if(!checkItemType(sWuXuanYiconfig.getType(),produceItem))
			{
				logger.error("使用随机鉴定道具：配置表SWuXuanYiconfig生成道具类型错误"
						+ "  roleId=" + roleId + "  配置表SWuXuanYiconfig id=" + sWuXuanYiconfig.getId());
				return false;
			}
			// The cast relies on checkItemType having already confirmed a GodEquipItem for this
			// type.
			if(sWuXuanYiconfig.getType() == ItemRandomInfo.BESTGODEQUIP)
			{
				((GodEquipItem)produceItem).initBestBaseAttrAndSkill();
			}
			
			// 生成原型+实物道具入库
			if(!setItemInfo(transferItemKey, produceItem.getDataItem()))
			{
				return false;
			}
			// 向客户端发送提示
			Octets itemTips = new Octets();
			// NOTIPESITEM candidates go to the client with empty tip bytes.
			if(sWuXuanYiconfig.getType() != ItemRandomInfo.NOTIPESITEM)
			{
				itemTips = produceItem.getTips();
			}
			ItemRandomInfo sendItemInfo = new ItemRandomInfo(sWuXuanYiconfig.getType(), produceItemId, itemTips);
			itemInfosSend.iteminfos.add(sendItemInfo);
			
		}
		return true;
	}

	/**
	 * 检测生成道具是否跟配置类型相符
	 * @param type
	 * @param item
	 * @return
	 */
	private boolean checkItemType(int type, BasicItem item)
	{
		switch (type)
		{
		case ItemRandomInfo.GODEQUIP:
		case ItemRandomInfo.BESTGODEQUIP:
			if(!(item instanceof GodEquipItem))
			{
				return false;
			}
			break;
		case ItemRandomInfo.PEARL:
			if(!(item instanceof DefendStarItem))
			{
				return false;
			}
			break;
		case ItemRandomInfo.NOTIPESITEM:
			break;
		default:
			return false;
		}
		return true;
	}
	
	private int getRandomProductId(List<produceitem> produceItems, int type)
	{
		// Weights are collected in list order, so the index returned by Misc.getProbability is
		// taken as a position in produceItems.
		List<Integer> weights = new LinkedList<>();
		for (produceitem produceitem1 : produceItems) {
			weights.add(produceitem1.getWeight());
		}

		int index = Misc.getProbability(weights);

		if (index < 0 || index >= produceItems.size()) {
			return -1;
		}
		
		int produceItemId = produceItems.get(index).getProduceitemid();
		
		// 无提示道具不重复生成，移除已选中的一项
		if(type == ItemRandomInfo.NOTIPESITEM)
		{
			// This removes from the caller's list, so later rolls in the same newRandomItem call
			// cannot pick this item again.
			produceItems.remove(index);
		}
		
		return produceItemId;
	}
	
	/**
	 * 设置实物道具信息
	 * @param transferItemKey
	 * @param xItem
	 * @return
	 */
	private boolean setItemInfo(int transferItemKey, Item xItem)
	{
		// 设置实物道具信息
		RandomItemInfo itemInfo = Pod.newRandomItemInfo();
		try {
			// The item is copied by marshalling it to bytes and unmarshalling them into the info's
			// product item. Any exception prints a stack trace and returns false.
			itemInfo.getProductitem().unmarshal(xItem.marshal(new OctetsStream()));
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		Map<Integer, RandomItemInfos> identifiedItems = xRandomItemRole.getIdentifieditems();
		RandomItemInfos randomItemInfos = identifiedItems.get(transferItemKey);
		if(randomItemInfos == null)
		{
			randomItemInfos = Pod.newRandomItemInfos();
			identifiedItems.put(transferItemKey, randomItemInfos);
		}
		randomItemInfos.getRandomiteminfos().add(itemInfo);
		
		return true;
	}
	
	/**
	 * 确定鉴定出某个道具
	 * @param transferItemKey
	 * @param index
	 */
	public boolean confirmRandomItem(int transferItemKey,int index)
	{
		BasicItem productItem = getNewItem(transferItemKey, index);
		if(productItem == null)
		{
			return false;
		}
		Bag bag = new Bag(roleId, false);
		if(AddItemResult.SUCC != bag.addItem(productItem, -1, ItemFromEnum.Random_Identify_Item_Get))
		{
			return false;
		}
		
		// 确定鉴定道具后操作
		sendMsg(productItem, transferItemKey);
		return true;
	}
	
	private BasicItem getNewItem(int transferItemKey, int index)
	{
		// 从数据表中拿实物道具数据
		Map<Integer, RandomItemInfos> identifiedItems = xRandomItemRole.getIdentifieditems();
		RandomItemInfos randomItemInfos = identifiedItems.get(transferItemKey);
		if(randomItemInfos == null)
		{
			logger.error("使用随机鉴定道具：数据库未找到该中转道具 roleid=" + roleId + " 中转道具itemkey=" + transferItemKey);
			return null;
		}
		List<RandomItemInfo> itemInfos = randomItemInfos.getRandomiteminfos();
		// Valid indexes run from 0 to size minus 1; anything else is logged and yields null.
		if(index < 0 || index >= itemInfos.size())
		{
			logger.error("使用随机鉴定道具：数据库未找到道具 roleid=" + roleId + " 中转道具itemkey=" + transferItemKey + " 协议index=" + index + " 数据库随机道具数量=" + itemInfos.size());
			return null;
		}
		Item xProductItem = itemInfos.get(index).getProductitem();
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		// The stored item data is turned back into a BasicItem through ItemManagerImp, so the cast
		// requires that implementation.
		return im.toBasicItem(xProductItem.toBean());
	}
	
	/**
	 * 根据不同物品类型向客户端发送不同消息
	 * @param productItem
	 * @param transferItemKey
	 */
	private void sendMsg(BasicItem productItem, int transferItemKey)
	{
		// 如果是神装
		if(productItem instanceof GodEquipItem)
		{
			// 处理左上角提示
			// 神装附加属性提示
			GodEquipItem godEquipItem = (GodEquipItem)productItem;
			if(godEquipItem.getGodEquipAttr().getGodadditionattr().size() > 0 
					&& godEquipItem.getGodEquipAttr().getSkill().size() <= 0)
			{
				Message.psendMsgNotify(roleId, 170813, null);
			}
			
			// 神装技能提示
			if(godEquipItem.getGodEquipAttr().getSkill().size() > 0)
			{
				Message.psendMsgNotify(roleId, 170814, null);
				
				// 实物道具转随机神装广播
				String roleName = AnonyRole.getAnonyRole(roleId, false).getRoleName(170815);
				Bag bag = new Bag(roleId, false);
				// The transfer item must still be in the bag here. That holds because
				// PRandomItemConfirm removes it only after confirmRandomItem returns.
				String transferItemName = bag.getItem(transferItemKey).getName();
				UnidentifiedGodequipHandler.broadcastGodEquip(roleId, godEquipItem, 170815, 
						Message.getStringList(roleName, transferItemName));
				// 数数日志
				List<Integer> skillids = new ArrayList<>(godEquipItem.getGodEquipAttr().getSkill().keySet());
				LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.logWhileCommit(roleId,
						LogDataType.CUSTOMIZE_GODEQUIP_BY_SKILL.GODEQUIP_BY_SKILL_ENUM.randomUnidentified, 
						godEquipItem.getItemid(), skillids.get(0));
			}
		}
		// 如果是防御星辰
		else if(productItem instanceof DefendStarItem)
		{
			// 获得 道具获得提示
			ItemAttr attr = productItem.getAttr();
			List<String> paras = new ArrayList<String>();
			paras.add(attr.getNamecolor());
			paras.add(attr.getName());
			paras.add(String.valueOf(1));
			paras.add(attr.getUnits());
			Message.psendMsgNotifyWhileCommit(roleId, 160504, productItem.getItemid(), paras);
		}
	}
	
	/**
	 * 使用中转道具,向客户端发送可选的道具信息
	 * @param transferItemKey
	 */
	public boolean useTransferItem(int transferItemKey)
	{
		Map<Integer, RandomItemInfos> identifiedItems = xRandomItemRole.getIdentifieditems();
		RandomItemInfos randomItemInfos = identifiedItems.get(transferItemKey);
		if(randomItemInfos == null || CommonUtil.isEmpty(randomItemInfos.getRandomiteminfos()))
		{
			logger.error("使用随机鉴定道具：数据库该中转道具为空 roleId=" + roleId + " 中转道具itemkey=" + transferItemKey);
			return false;
		}
		SRandomItemInfos itemInfosSend = new SRandomItemInfos();
		itemInfosSend.transferitemkey = transferItemKey;
		for(int i = 0; i < randomItemInfos.getRandomiteminfos().size(); i ++)
		{
			BasicItem productItem = getNewItem(transferItemKey, i);
			if(productItem != null)
			{
				int itemType = getItemType(productItem);
				Octets iteminfo = new Octets();
				if(itemType != ItemRandomInfo.NOTIPESITEM)
				{
					iteminfo = productItem.getTips();
				}
				ItemRandomInfo sendItemInfo = new ItemRandomInfo(itemType, productItem.getItemid(), iteminfo);
				itemInfosSend.iteminfos.add(sendItemInfo);
			}
			
		}
		CommonUtil.sendProtocol(roleId, itemInfosSend);
		return true;
	}
	
	/**
	 * There is no BESTGODEQUIP branch, so resent best god equips report as GODEQUIP. Any item that
	 * is neither a god equip nor a defend star reports as NOTIPESITEM and so gets no tips.
	 */
	private int getItemType(BasicItem produceItem)
	{
		if(produceItem instanceof GodEquipItem)
		{
			return ItemRandomInfo.GODEQUIP;
		}
		else if(produceItem instanceof DefendStarItem)
		{
			return ItemRandomInfo.PEARL;
		}
		return ItemRandomInfo.NOTIPESITEM;
	}
	
	public void removeRandomItemInfos(int transferItemKey)
	{
		// Drops the whole candidate list for the key, not a single entry.
		xRandomItemRole.getIdentifieditems().remove(transferItemKey);
	}

}
