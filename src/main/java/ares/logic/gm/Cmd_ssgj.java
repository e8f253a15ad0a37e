/*
 * GM command that reads the stored champions of activity 1 and sends one message giving each
 * champion's date and role name, or a notice when no record exists yet.
 */
package ares.logic.gm;

import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.List;

import xbean.SPvPChampion;
import xbean.SPvPChampions;

import xtable.Properties;
import xtable.Spvpchampions;

public class Cmd_ssgj extends GMCommand{

	@Override
	boolean exec(String[] args) {
		int activityId = 1;
		SPvPChampions champions = Spvpchampions.select(activityId);
		if (champions == null) {
			sendToGM("还没有打过，没有冠军！");
			return true;
		}
		String str = "";
		List<SPvPChampion> roleids = champions.getChampions();
		for (Iterator<SPvPChampion> iterator = roleids.iterator(); iterator.hasNext();) {
			SPvPChampion sPvPChampion = iterator.next();
			String date = TimeUtils.getTodayStr(sPvPChampion.getTime());
			// Entries are joined with semicolons in stored order, so an empty champion list sends
			// an empty message.
			str = str + "活动时间："+date+", 冠军："+Properties.selectRolename(sPvPChampion.getChampionroleid())+";";
		}
		
		sendToGM(str);
		
		return true;
	}

	@Override
	String usage() {
		return "//ssgj";
	}

}
