/*
 * Merges two ChenShuiShouItem entries from the role's bag into one new ChenShuiShouItem and
 * reports the outcome to the client in an SCompositeChenShuiShou. The steps run in a fixed order:
 * check that both inputs exist and share a type, remove one unit of each, look up the composite
 * result from their two item ids, then generate and add the new item. When
 * ZhenYuShouManager.checkCompositeOther() holds, an extra ZhenYuShouItem is also added, and a
 * server broadcast is made for high levels. Every failure returns false before the reply is built.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ChenShuiShouItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.item.ZhenYuShouItem;
import ares.logic.item.compositeresult;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Arrays;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;

public class PCompositeChenShuiShou  extends Procedure{
	
	private final long roleId;
	private final int itemKey1;
	private final int itemKey2;
	public PCompositeChenShuiShou(long roleId, int itemKey1, int itemKey2) {
		super();
		this.roleId = roleId;
		this.itemKey1 = itemKey1;
		this.itemKey2 = itemKey2;
	}

	@Override
	protected boolean process() throws Exception {
		Bag bag = new Bag(roleId,false);
		BasicItem consumeItem1 = bag.getItem(itemKey1);
		BasicItem consumeItem2 = bag.getItem(itemKey2);
		// instanceof is false for null, so a key with no item in the bag is rejected here too.
		if(!(consumeItem1 instanceof ChenShuiShouItem) || !(consumeItem2 instanceof ChenShuiShouItem))
		{
			return false;
		}
		
		ChenShuiShouItem consumeChenshui1 = ChenShuiShouItem.class.cast(consumeItem1);
		ChenShuiShouItem consumeChenshui2 = ChenShuiShouItem.class.cast(consumeItem2);
		// Only two sleeping beasts of the same chenshuishoutype can be combined; a mismatch
		// notifies the player with message 163622.
		if(consumeChenshui1.getAttr().chenshuishoutype != consumeChenshui2.getAttr().chenshuishoutype)
		{
			Message.psendMsgNotifyWhileRollback(roleId, 163622, null);
			return false;
		}
		
		
		//消耗
		if(1 != bag.removeItemByKey(itemKey1,1,ItemFromEnum.COMPOSITE_CHENSHUISHOU_CONSUME )){
			// Each removal must report exactly one unit taken; any other count aborts the
			// composite.
			return false;
		}
		if(1 != bag.removeItemByKey(itemKey2,1,ItemFromEnum.COMPOSITE_CHENSHUISHOU_CONSUME )){
			return false;
		}
		
		// Item ids are read from the objects fetched before removal, in key1 then key2 order, and
		// this list is the lookup key for the composite result.
		List<Integer> itemIds = Arrays.asList(consumeItem1.getItemid(),consumeItem2.getItemid());
		compositeresult compositeresult = ZhenYuShouManager.getCompositeResult(itemIds);
		if(compositeresult == null)
		{
			// A missing configuration entry for this pair is logged with both ids so it can be
			// traced.
			ZhenYuShouManager.logger.error("沉睡兽合成结果为空SCompositeResult,roleId="+roleId+",consumeItems="+itemIds);
			return false;
		}
		ItemManagerImp im = (ItemManagerImp)Module.getInstance().getItemManager();
		BasicItem chenShuiShouItem = im.genBasicItem(compositeresult.getResult(),1);
		if(null == chenShuiShouItem || !(chenShuiShouItem instanceof ChenShuiShouItem)){
			return false;
		}
		ChenShuiShouItem cast = ChenShuiShouItem.class.cast(chenShuiShouItem);
		// A positive specskill on the result marks the newly generated beast as having a skill.
		if(compositeresult.getSpecskill() > 0)
		{
		cast.setHasSkill();
		}
		if(AddItemResult.SUCC != bag.addItem(chenShuiShouItem, -1,ItemFromEnum.COMPOSITE_ADD_CHENSHUISHOU )){
			return false;
		}
		

		SCompositeChenShuiShou send = new SCompositeChenShuiShou();
		// Stays null when the extra branch is skipped, and is then passed as null to the BI log.
		ZhenYuShouItem zhenyushou = null;
		// The bonus ZhenYuShouItem comes from compositeresult.getExtra() and is only granted when
		// this check passes.
		if(ZhenYuShouManager.checkCompositeOther())
		{
		
		int zhenYuShouId = ZhenYuShouManager.getZhenYuShouIdByComposite(compositeresult.getExtra());
		if(zhenYuShouId <= 0)
		{
			ZhenYuShouManager.logger.error("合成获取额外镇御兽失败,zhenYuShouId="+zhenYuShouId+",roleId="+roleId);
			return false;
		}
		
		BasicItem zhenYuShouItem = im.genBasicItem(zhenYuShouId, 1);
		if(null == zhenYuShouItem || !(zhenYuShouItem instanceof ZhenYuShouItem)){
			return false;
		}
		if(AddItemResult.SUCC != bag.addItem(zhenYuShouItem, -1,ItemFromEnum.COMPOSITE_ADD_ZHENYUSHOU )){
			return false;
		}
		zhenyushou = ZhenYuShouItem.class.cast(zhenYuShouItem);
		// Beasts of level 4 or higher trigger broadcast 163629. Its params are the role name, then
		// the colour and name of each consumed beast, then those of the new ZhenYuShouItem.
		if(zhenyushou.getAttr().zhenyushoulv >= 4)
		{
			List<String> params = Arrays.asList(Properties.selectRolename(roleId),consumeChenshui1.getAttr().namecolor,
					consumeChenshui1.getAttr().name,consumeChenshui2.getAttr().namecolor,consumeChenshui2.getAttr().name,
					zhenYuShouItem.getAttr().namecolor,zhenYuShouItem.getAttr().name);
			Message.broadcastMsgNotify(163629, 0,params);
		}
		
		// Set only inside the extra branch; otherwise haszhenyushou keeps its default 0 and
		// zhenyushouitemtips keeps the empty Octets from the constructor.
		send.haszhenyushou  = Conv.toByte(1);
		send.zhenyushouitemtips = zhenYuShouItem.getTips();
		}
		ZhenYuShouManager.doHeChengBILog( roleId,consumeChenshui1, consumeChenshui2,cast,zhenyushou);
		send.chenshuishouitemtips = chenShuiShouItem.getTips();
		
		
		//发送
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
