/*
 * Delivers a shop-bought ornament item to a receiver. It looks up the goods entry, adds exactly
 * one item to the receiver's bag, and then sends notices. A self-purchase gets one notice with the
 * count, units, colour and name; a gift notifies both buyer and receiver and mails the receiver.
 * Any failed lookup or bag add returns false.
 */
package ares.logic.item.ornament;

import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.BagUtil;
import ares.logic.yuanbao.SAddCash;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 元宝商城赠送饰品(道具)
 */
public class PGiveOrnament extends Procedure
{

	// 玩家的角色Id
	private long receiverRoleId;
	private long buyerRoleId;
	// 道具表中不存在, 这是根据总表给定的道具id
	private int goodId;
	// 数量为1
	public static final int BUY_ITEM_NUM = 1;

	public PGiveOrnament(long buyerRoleId,long receiverRoleId, int goodId) 
	{
		this.buyerRoleId = buyerRoleId;
		this.receiverRoleId = receiverRoleId;
		this.goodId = goodId;
	}

	@Override
	protected boolean process() throws Exception 
	{
		SAddCash sAddCash = ConfigManager.getInstance()
											.getConf(SAddCash.class)
											.get(goodId);
		if(null == sAddCash)
		{
			Module.logger.error("购买饰品失败, SAddCash中不存在饰品id: " + goodId + " buyerRoleId = "+buyerRoleId);
			return false;
		}
		// The buyer's name is read up front for the gift notice and the mail.
		String buyerName = Properties.selectRolename(buyerRoleId);
		// The goods entry stores the item id as a string; a non-numeric value throws
		// NumberFormatException.
		int itemId = Integer.valueOf(sAddCash.fashionId);

		
		// The bag must accept exactly one item; a zero or partial add counts as failure.
		if(BUY_ITEM_NUM != BagUtil.addItem(receiverRoleId, itemId,
				BUY_ITEM_NUM, ItemFromEnum.Ornament_Buy))
		{
			Module.logger.error("购买饰品失败, 添加道具失败, buyerRoleId = " + buyerRoleId  + ", goodid = " + goodId
					+ ", itemid = " + itemId + ", itemNum = " + BUY_ITEM_NUM);
			return false;
		}

		// 取得道具属性
		ItemAttr itemAttr = Module.getInstance().getItemManager().getAttr(itemId);
		if (null == itemAttr)
		{
			Module.logger.error("获取饰品道具配置失败, buyerRoleId = " + buyerRoleId + ", goodid = " + goodId + ", itemid = " + itemId);
			return false;
		}
		
		//自己给自己发送
		if(buyerRoleId == receiverRoleId)
		{
			List<String> param = Message.getStringList(BUY_ITEM_NUM
					, itemAttr.units
					, itemAttr.namecolor
					, itemAttr.name);
            Message.psendMsgNotifyWhileCommit(receiverRoleId, 162833, param);
		}
		else//提示赠送者&被赠送者&发送邮件
		{
			Message.psendMsgNotifyWhileCommit(buyerRoleId,  162834);

			Message.psendMsgNotifyWhileCommit(receiverRoleId,
					162835, Message.getStringList(buyerName, itemAttr.name));
			
			// 发送邮件
			Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
			// The mail template gets the buyer name and the item name under parameter key 3.
			params.put(3, Message.getStringList(buyerName,
					itemAttr.name));
			MailManager.getInstance().pSendWhileCommit(receiverRoleId,
					119, params);
		}
		return true;
	}

}
