/*
 * Grants a mall purchase to a role inside an xdb procedure. It first rejects non-positive counts
 * and totals that do not fit an int, then adds the items to the role's bag and writes purchase
 * logs. Last, it deducts the total price in the chosen currency. The currency code picks both the
 * coin type written to the log and the deduction helper, and each helper succeeds only when the
 * amount it reports equals the amount requested. Because the items are added before any currency
 * is taken, the procedure's result comes from the deduction.
 */
package ares.logic.shop.mall;

import ares.log.LogDataType;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.shop.Module;
import ares.logic.util.Conv;

import xdb.Procedure;

public class PMallBuy extends Procedure{
	private final long roleid;
	private final int moneyType; // 一次只支持一种货币
	private final int price;
	private int itemid;
	private final int itemNum;
	private final Module.MallBuySource buySource; // 购买来源
	public PMallBuy(long roleid, int moneyType, int price, int itemid, int itemNum, Module.MallBuySource buySource) {
		this.roleid = roleid;
		this.moneyType = moneyType;
		this.price = price;
		this.itemid = itemid;
		this.itemNum = itemNum;
		this.buySource = buySource;
	}

	@Override
	protected boolean process() throws Exception {
		// A zero or negative count fails at once, before the bag or any currency is touched.
		if(itemNum <= 0) return false;
		try {
			// The product is formed in long arithmetic so it cannot wrap; if Conv.toInt throws for
			// it, the purchase is logged as an overflow and refused.
			Conv.toInt(1l * itemNum * price);
		}catch (Exception e) {
			ares.logic.item.Module.logger.error("PMallBuy overflow ! roleId:" + roleid
					+ " price:" + price + " itemNum:" + itemNum);
			return false;
		}
        // The same product in int, reached only after the long check passed; price 50 and itemNum
        // 3 give 150.
        int needMoney = price * itemNum;
        Bag bag = new Bag(roleid, false);
        ItemAttr attr = null;

        // Limit-buy purchases are tagged Shop_LimitBuy in the bag, and every other source is
        // tagged Shop_Buy.
        ItemFromEnum itemFromEnum =  ItemFromEnum.Shop_Buy;
        if (buySource == Module.MallBuySource.LimitMall_LimitBuy){
            itemFromEnum = ItemFromEnum.Shop_LimitBuy;
        }
        // The bag must report the full count as added; a partial add fails the purchase before any
        // currency is deducted.
        if (itemNum != bag.addItem(itemid, itemNum, itemFromEnum))
            return false;
        attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemid);

		// The name of the purchase source constant is used as the consume point in each currency
		// log.
		String consumePoint = buySource.name();
		
		LogDataType.CUSTOMIZE_SCORE_SHOP_BUY.logWhileCommit(roleid,
				itemid,attr.getItemtypeid(), itemNum, needMoney,
				String.valueOf(moneyType));

        // Money goes through the bag with a negated amount: for 150 it calls subMoney(-150) and
        // succeeds only if -150 comes back.
        if (1 == moneyType){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, needMoney, 
					LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.money, consumePoint);
            return delMoney(bag, needMoney);
        }else if (2 == moneyType){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, needMoney,
					 LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.stone, consumePoint);
            return delStone(needMoney);
        }else if (13 == moneyType){
        	// Only the common amount is passed, with binding 0, so only the yuanBao log entry is
        	// written.
        	logYuanbaoDelete(itemid, itemNum, 0, needMoney, consumePoint);
        	return delCommonYuanbao(needMoney);
		}else if (20 == moneyType){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, needMoney,
					 LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.tradingGold, consumePoint);
			return delTradingGold(needMoney);
		}else if (21 == moneyType){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, needMoney,
					 LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.goldleaf, consumePoint);
			return delGoldLeaf(needMoney);
		}
        // Any other currency code fails the purchase, even though the items were already added to
        // the bag.
        return false;
	}
	/**
	 * Writes one INNER_BUY_ITEM entry for each positive amount, logging bound and common yuanbao
	 * separately.
	 */
	private void logYuanbaoDelete(int itemId, int itemNum,
			int binding, int common, String consumePoint){
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemid);
		//记录元宝消费行为日志
		if(binding > 0){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, binding,
					 LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.bindingYuanbao,consumePoint);
		}

		if(common > 0){
			LogDataType.INNER_BUY_ITEM.logWhileCommit(roleid, String.valueOf(
					itemid), String.valueOf(attr.getItemtypeid()), itemNum, common,
					LogDataType.INNER_GET_CONSUME_CURRENCY.CoinType.yuanBao, consumePoint);
		}
	}
	private boolean delMoney(Bag bag, int num){
		return (-num) == bag.subMoney(-num,ItemFromEnum.Mall_Buy);

	}
	private boolean delStone(int num){
		return num == PropRole.getPropRole( roleid, false ).delStone(itemid, itemNum, num, ItemFromEnum.MALL_BUY_STONE);
	}
	private boolean delCommonYuanbao(int num){
		return num == PropRole.getPropRole( roleid, false ).delYuanbao(num,itemid, itemNum, ItemFromEnum.MALL_BUY_COMMON_YUANBAO);
	}
	private boolean delTradingGold(int num){
		return num == Prop3Role.getPropRole( roleid, false ).delTradingGold(num, ItemFromEnum.MALL_BUY_TRADINGGOLD);
	}
	private boolean delGoldLeaf(int num){
		return num == Prop3Role.getPropRole( roleid, false ).delGoldLeaf(num, ItemFromEnum.MALL_BUY_GOLDLEAF);
	}
}
