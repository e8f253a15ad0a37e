/*
 * Adds the given exp to the GM's own role through PAddExpProc and reports the result to the GM.
 */
package ares.logic.gm;

import ares.logic.PAddExpProc;
import ares.logic.item.ItemFromEnum;

/**
 * Adds exp to the GM's role (levelling it up as the exp reaches the next level); a negative amount
 * takes exp away.
 */
public class Cmd_addexp extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		// A non-number throws NumberFormatException, which GMInteface turns into EXCEPTION; zero
		// is refused because it would change nothing.
		final long exp = Long.parseLong(args[0]);
		if (0 == exp)
			return sendToGM("参数格式错误：" + usage());
		if (!new PAddExpProc(getGmroleid(), exp, ItemFromEnum.Cmd_Addexp, ItemFromEnum.Cmd_Addexp.getFromStr(), false).call())
			return sendToGM("添加经验失败 " + exp);
		sendToGM("成功添加" + exp + "经验");
		return true;
	}

	@Override
	String usage() {
		return "//addexp exp";
	}
}
