/*
 * GM command that adds copper money to the GM's bag. The amount is range-checked in exec and added
 * inside a submitted procedure, tagged with the GM_AddMoney source.
 */
package ares.logic.gm;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class Cmd_addmoney extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final long money = Long.parseLong(args[0]);
		// 限制数值范围，避免溢出
		if (0 == money || money > 1152921504606846976L || money < -1152921504606846976L) {
			// Zero and out-of-range amounts end here without any message to the GM. Negative
			// amounts inside the range are passed on as they are.
			return false;
		}
		new Procedure() {

			@Override
			protected boolean process() {
				Bag bag = new Bag(getGmroleid(), false);
				bag.addSysMoney(money, ItemFromEnum.GM_AddMoney);
				sendToGM("成功添加" + money + "铜钱");
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "addmoney money";
	}

}
