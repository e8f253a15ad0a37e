/*
 * GM command that simulates splitting a red packet of a given total into a given number of random
 * shares and shows the resulting list, without paying anything out. The random bounds come from
 * enum settings unless both optional bounds are given.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.List;

public class Cmd_randomhongbao extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}

		int totalMoney = Integer.valueOf(args[0]);
		int totalNum = Integer.valueOf(args[1]);
		float randMin = EnumerManager.getFloatValue("HONGBAO_RANK_MIN");
		float randMax = EnumerManager.getFloatValue("HONGBAO_RANK_MAX");
		// Both bounds must be given; a third argument on its own is ignored.
		if (args.length > 3) {
			randMin = Float.valueOf(args[2]);
			randMax = Float.valueOf(args[3]);
		}
		
		List<Integer> randomList = new ArrayList<Integer>();
		while (totalNum > 0) {
			int randomMoney = 0;
			// The last share takes whatever is left, so the shares always add up to the original
			// total.
			if (totalNum == 1) {
				randomMoney = totalMoney;
			} else {
				// Other shares are drawn around the current average, found by integer division:
				// for example, 100 over 3 gives a base of 33, which is passed to randomValue with
				// the two bounds.
				randomMoney = Misc.randomValue(Conv.toInt(totalMoney / totalNum), randMin, randMax);
			}
			logger.debug("分配红包. totalNum = " + totalNum + ", totalMoney = "
					+ totalMoney + ", rate = " + (totalMoney / totalNum)
					+ ", randomMoney = " + randomMoney + ", randomRate = "
					+ (((float) randomMoney) / (totalMoney / totalNum)));
			totalMoney -= randomMoney;
			totalNum -= 1;
			randomList.add(randomMoney);
			// The list is reshuffled after each addition, so the printed order does not show the
			// draw order.
			Misc.randomlizeList(randomList);
		}
		sendToGM("随机金额 \n" + randomList.toString());
		return true;
	}

	@Override
	String usage() {
		return "randomhongbao money num [randmin] [randmax]";
	}
}
