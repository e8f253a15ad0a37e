/*
 * Converts an amount of one currency into another for a role, choosing the branch by fromMoneyType
 * and then by toMoneyType. Each branch deducts cost from the source, scales it by a rate read from
 * EnumerManager and credits the result. It returns false unless both the deducted and the credited
 * amounts equal what was asked. Some branches first check a configured minimum. The supported
 * pairs are 2 to any type, 3 to 2, 1, 4 or 7, and 6 to 5; any other pair reaches the final false.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PExchangeMoney extends Procedure {

	private long roleid;
	private byte fromMoneyType;
	private byte toMoneyType;
	private int cost;
	/**
	 * Passed only to addStone in the 3-to-2 branch.
	 */
	private boolean freshYinpiao;// 是否刷新银票数量

	/**
	 * @param roleid
	 *            角色ID
	 * @param fromMoneyType
	 *            起始钱类型
	 * @param toMoneyType
	 *            目的钱类型
	 * @param cost
	 *            价值
	 */
	public PExchangeMoney(long roleid, byte fromMoneyType, byte toMoneyType, int cost, boolean freshYinpiao) {
		super();
		this.roleid = roleid;
		this.fromMoneyType = fromMoneyType;
		this.toMoneyType = toMoneyType;
		this.cost = cost;
		this.freshYinpiao = freshYinpiao;
	}

	@Override
	protected boolean process() throws Exception {
		// Zero or negative amounts are refused before any currency is touched.
		if (cost <= 0) {
			return false;
		}
		PropRole role = PropRole.getPropRole(roleid, false);
		Bag bag = new Bag(roleid, false);

		// This branch ignores toMoneyType entirely.
		if (fromMoneyType == 2) {
			// 银票兑换铜钱
			if (cost < EnumerManager.getIntegerValue("YINPIAOTOTONGQIAN_MIN")) {
				return false;
			}
			if (role.delStone(cost, ItemFromEnum.STONE_TO_MONEY) != cost) {
				return false;
			}
			// The product is computed in int and only then widened to long; with a rate of 100, a
			// cost of 10 credits 1000.
			long jinbi = cost * EnumerManager.getIntegerValue("YINPIAOTOTONGQIAN");
			if (bag.addSysMoney(jinbi, ItemFromEnum.Stone_Exchange_Money) != jinbi) {
				return false;
			}

			List<String> list = new ArrayList<String>();
			list.add(jinbi + "");
			Message.psendMsgNotify(roleid, 160532, list);
			return true;
		} else if (fromMoneyType == 3) {
			if (toMoneyType == 2) {
				// 元宝兑换银票
				if (cost < EnumerManager.getIntegerValue("YUANBAOTOYINPIAO_MIN")) {
					return false;
				}
				if (role.delBindingYuanbao(cost, 0, 0, ItemFromEnum.YUANBAO_TO_YINPIAO) != cost) {
					return false;
				}
				int yinpiao = cost * EnumerManager.getIntegerValue("YUANBAOTOYINPIAO");
				if (role.addStone(yinpiao, ItemFromEnum.Yuanbao_Exchange_Yinpiao, freshYinpiao) != yinpiao) {
					return false;
				}

				List<String> list = new ArrayList<String>();
				list.add(yinpiao + "");
				Message.psendMsgNotify(roleid, 160533, list);
				return true;
			} else if (toMoneyType == 1) {
				// 元宝兑换铜钱
				if (cost < EnumerManager.getIntegerValue("YUANBAOTOTONGQIAN_MIN")) {
					return false;
				}
				if (role.delBindingYuanbao(cost, 0, 0, ItemFromEnum.YUANBAO_TO_MONEY) != cost) {
					return false;
				}
				int jinbi = cost * EnumerManager.getIntegerValue("YUANBAOTOTONGQIAN");
				if (bag.addSysMoney(jinbi, ItemFromEnum.Yuanbao_Exchange_Money) != jinbi) {
					return false;
				}

				List<String> list = new ArrayList<String>();
				list.add(jinbi + "");
				Message.psendMsgNotify(roleid, 160532, list);
				return true;
			} else if (toMoneyType == 4) {
				// 元宝兑换兽魂
				if (role.delBindingYuanbao(cost, 0, 0, ItemFromEnum.YUANBAO_TO_SHOUHUN) != cost) {
					return false;
				}
				// The double rate is truncated to int: with a rate of 0.5, a cost of 3 gives 1 and
				// a cost of 1 gives 0, which returns false after the deduction above.
				int shouhun = (int) (cost * EnumerManager.getDoubleValue("SHOUHUNTOHUNYU"));
				if (shouhun <= 0) {
					return false;
				}
				Prop3Role prop3 = Prop3Role.getPropRole(roleid, false);
				return prop3.addMonsterSoul(shouhun, ItemFromEnum.YUANBAO_TO_SHOUHUN, true) == shouhun;
			} else if (toMoneyType == 7) {
				// 元宝兑换战令积分
				if (role.delYuanbao(cost, 0, 0, ItemFromEnum.YUANBAO_TO_BATTLEPASS) != cost) {
					return false;
				}
				// Integer division drops the remainder: with a ratio of 100, a cost of 250 gives 2
				// while all 250 stay deducted, and a cost below the ratio gives 0 and returns
				// false.
				final int battlepassScore = cost / EnumerManager.getIntegerValue("BATTLEPASS_EXCHANGE_RATIO");
				if (battlepassScore <= 0) {
					return false;
				}
				BattlePassRole battlePassRole = BattlePassRole.getBattlePassRole(roleid, false);
				if (battlePassRole.addBattlePassScoreNum(battlepassScore, ItemFromEnum.YUANBAO_TO_BATTLEPASS,
						false) != battlepassScore) {
					return false;
				}
				return true;
			}
		} else if (fromMoneyType == 6) {
			// 元宝兑换交易金
			if (toMoneyType == 5) {
				// Like the battle-pass branch, this one deducts through delYuanbao rather than
				// delBindingYuanbao, and it checks no minimum.
				if (role.delYuanbao(cost, 0, 0, ItemFromEnum.YUANBAO_TO_TRADINGGOLD) != cost) {
					return false;
				}
				final int tradingGold = cost * EnumerManager.getIntegerValue("TRADINGGOLD_EXCHANGE_RATE");

				Prop3Role prop3 = Prop3Role.getPropRole(roleid, false);
				return prop3.addTradingGold(tradingGold, ItemFromEnum.TradingGold_Exchange, true) == tradingGold;
			}
		}

		return false;
	}

}
