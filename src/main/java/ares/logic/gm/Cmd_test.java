/*
 * GM command that reports, for each protocol class tracked by MapThread, its total recorded time
 * and its call count.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.scene.MapThread;

import java.util.HashMap;
import java.util.Map;

public class Cmd_test extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// Both maps are copied into local HashMaps before the loop, and the loop reads only the
		// copies.
		Map<String, Long> protimes = new HashMap<String, Long>();
		protimes.putAll(MapThread.getInstance().prottimes);
		Map<String, Long> protcounts = new HashMap<String, Long>();
		protcounts.putAll(MapThread.getInstance().protcounts);
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, Long> entry : protimes.entrySet()){
			// Entries below 1000 are skipped; the rest are divided by 1000 and labelled "s", so
			// 2500 prints as 2.
			if(entry.getValue()<1000){
				continue;
			}
			// Keeps only the text after the last dot; for example "a.b.CFoo" becomes "CFoo".
			String[] strs = entry.getKey().split("\\.");
			String name = strs[strs.length-1];
			Long count = protcounts.get(entry.getKey());
			// A protocol with a time entry but no count entry is reported with count 0.
			if(count==null){
				count = 0L;
			}
			sb.append(name).append("=").append(entry.getValue()/1000).append(" s, ").append(count).append(" 个; ");
		}
		Message.sendMsgNote(getGmroleid(), "协议所用时间及个数\t"+sb.toString());
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
