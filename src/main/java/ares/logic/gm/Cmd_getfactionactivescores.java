/*
 * Lists one faction's activity score for each score type and sends the lines to the GM.
 */
package ares.logic.gm;

import ares.logic.faction.FactionUtil;

import java.util.Map;

/** 
*  获取帮派各类活动积分
*/
public class Cmd_getfactionactivescores extends GMCommand
{

	/* options: roleid
	 * return:  boolean
	 */
	@Override
	boolean exec(String[] args)
	{
		if (args.length < 1)
		{
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		// Ids of zero or less return false without sending anything to the GM.
		long roleid = Long.parseLong(args[0]);
		if (roleid <= 0)
			return false;
		Map<Integer, Float> scorebytype = FactionUtil.getFactionInfoById(roleid, true).getScorebytypeAsData();
		String string = "";
		for (Map.Entry<Integer, Float> scores : scorebytype.entrySet())
		{
			// Each entry becomes one line, for example "类型:1积分:20.0".
			string += "类型:" + scores.getKey() + "积分:" + scores.getValue() + "\n";
		}
		sendToGM("帮派积分详情: \n" + string);
		return true;
	}

	@Override
	String usage()
	{
		return "//getfactionactivescores roleid";
	}
}
