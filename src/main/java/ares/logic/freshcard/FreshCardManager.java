/*
 * Loads redeem-code batches into the Freshcards table once at startup. init first checks physical
 * memory, then runs a single Procedure and blocks on submit().get() until it finishes. For each
 * Sduihuanma row it builds a key from the upper-cased parent type plus the first upper-cased
 * character of the sub type. It filters the row by end time, server groups (through
 * canAddFreshCard) and zone groups, then fills or refreshes that key's record from a matching .txt
 * file in the property path. After all rows it walks the whole table and removes every record
 * whose end time has passed.
 */
package ares.logic.freshcard;

import ares.logic.game.Sduihuanma;
import ares.logic.game.Sduihuanmagroup;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import com.sun.management.OperatingSystemMXBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.Freshcards;
import xbean.Pod;

import xdb.Procedure;
import xdb.TTable;

public class FreshCardManager {
	/** 单一卡 */
	public static final int SINGLE_CARD = 1;
	/**
	 * Status value written to the record when a row's cardtype is 2.
	 */
	public static final int SERVER_CARD = 2;
	/** 多样性卡 */
	public static final int MUTI_CARD = 3;
	
	public static void init() throws Exception{
		try {
			OperatingSystemMXBean osmxb = (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
			long totalvirtualMemory = osmxb.getTotalPhysicalMemorySize(); // 物理内存
			// Loading continues if getCheckServerOpenTime is true or physical memory is at least
			// 4294967296 bytes (4 GiB); any exception during the check also skips loading.
			if (!ConfigManager.getCheckServerOpenTime() && totalvirtualMemory < 4294967296L) {
				Logger.getLogger(FreshCardManager.class).warn("服务器内存不够，不初始化兑换码，内存为：" + totalvirtualMemory);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Captured once, so every row test and the later table walk compare against the
				// same instant.
				final long curTime = System.currentTimeMillis();
				final Set<String> cardTypeNeedRmv = new HashSet<String>();
				// Times must use hyphens, e.g. "2020-01-01 10-30-00"; a parse failure throws out
				// of process and aborts the procedure.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
				TreeMap<Integer, Sduihuanma> rawConfs = ConfigManager.getInstance().getConf(Sduihuanma.class);
				File[] files = new File(ConfigManager.PROPERTY_PATH).listFiles();
				for (Sduihuanma duihuanma : rawConfs.values()){
					long startTime = sdf.parse(duihuanma.sdate).getTime();
					long endTime = sdf.parse(duihuanma.date).getTime();
					String parentType = duihuanma.fuleixing.toUpperCase();
					// For fuleixing "ab" and zileixing "c1" the key becomes "ABC"; an empty
					// zileixing makes charAt(0) throw.
					char subType = duihuanma.zileixing.toUpperCase().charAt(0);
					int minLevel = duihuanma.getMinlevel();
					int maxLevel = duihuanma.getMaxlevel();
					
					String cardType = parentType + subType;
					if (curTime >= endTime){
						cardTypeNeedRmv.add(cardType);
						continue;
					}
					boolean serverStatus = true ;
					boolean groupStatus = true ;
					// "0" or empty means no server restriction; otherwise it is a semicolon list
					// of group ids, and at least one group must list this server's zone.
					if(!"0".equals(duihuanma.servergroupid) && CommonUtil.isNotEmpty(duihuanma.servergroupid)) {
						String[] args = duihuanma.servergroupid.split(";");
						if(!canAddFreshCard(Arrays.asList(args))) {
							serverStatus = false;
						}
					}
					
					if(!"0".equals(duihuanma.zonegroup) && CommonUtil.isNotEmpty(duihuanma.zonegroup)) {
						String[] args = duihuanma.zonegroup.split(";");
						// Ids are compared as whole strings, so "1;3" accepts area 3 but not 13.
						if(!Arrays.asList(args).contains(String.valueOf(ConfigManager.getAreaid()))) {
							groupStatus = false;
						}
					}
					
					if(serverStatus && groupStatus) {
						// The file name only has to contain the key plus ".txt", and the first
						// match in listFiles order is used; with no file the row creates no
						// record.
						File file = findFile(files, cardType + ".txt");
						if (file == null){
							continue;
						}
						
						Freshcards freshcards = xtable.Freshcards.get(cardType);
						// A record whose end time is at or past this row's end time is kept as is;
						// an older one has its card ids cleared before reloading.
						if (freshcards == null){
							freshcards = Pod.newFreshcards();
							xtable.Freshcards.insert(cardType, freshcards);
						} else if (freshcards.getEndtime() >= endTime){
							continue;
						} else {
							freshcards.getCardids().clear();
						}
						// Only cardtype 1, 2 or 3 changes the status; any other value leaves it as
						// it was.
						if(duihuanma.cardtype == SINGLE_CARD) {
							freshcards.setStatus(FreshCardManager.SINGLE_CARD);
						}
						if(duihuanma.cardtype == MUTI_CARD) {
							freshcards.setStatus(FreshCardManager.MUTI_CARD);
						}
						if(duihuanma.cardtype == SERVER_CARD) {
							freshcards.setStatus(FreshCardManager.SERVER_CARD);
						}
						freshcards.setStarttime(startTime);
						freshcards.setEndtime(endTime);
						freshcards.setItemid(duihuanma.itemid);
						freshcards.setMinlv(minLevel);
						freshcards.setMaxlv(maxLevel);
						freshcards.setAvailablenumber(duihuanma.getKelingqucishu());
						// The parent type accumulates in forbidcardtypes across reloads, because
						// this set is not cleared.
						freshcards.getForbidcardtypes().add(parentType);
						if(serverStatus && groupStatus) {
							// Reads one trimmed card id per line; a read error is printed, and the
							// ids read before it stay in the record.
							loadFreshCard(file, freshcards );
						}
						
						
					}
				}
				// 清理过期
				xtable.Freshcards.getTable().walk(new TTable.IWalk<String, Freshcards>() {
					@Override
					public boolean onRecord(String key, Freshcards value) {
						// This also catches keys that no longer appear in the config; removal
						// waits until after the walk.
						if (curTime >= value.getEndtime()) cardTypeNeedRmv.add(key);
						return true;
					}
				});
				for (String cardType : cardTypeNeedRmv) xtable.Freshcards.remove(cardType);
				return true;
			}

			private void loadFreshCard(File file, Freshcards freshcards) {
				BufferedReader br = null;
				try {
					br = new BufferedReader(new FileReader(file));
					String line = br.readLine();
					while (line != null) {
						freshcards.getCardids().add(line.trim());
						line = br.readLine();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				
			}

			// Returns null when the property directory could not be listed.
			private File findFile(File[] files, String cardType) {
				if (files == null)
					return null;
				for (File file : files) {
					if (file.getName().indexOf(cardType) >= 0) {
						return file;
					}
				}
				return null;
			}
		}.submit().get();
	}
	

	
	/**
	 * Returns true at the first group whose serveridstr contains this server's GS zone id. Missing
	 * groups and groups with "0" or an empty list are skipped. A non-numeric id throws
	 * NumberFormatException.
	 */
	private static boolean canAddFreshCard(List<String> groupIds) {
		for(String groupIdStr : groupIds) {
			int groupId = Integer.parseInt(groupIdStr);
			Sduihuanmagroup confs = ConfigManager.getInstance().getConf(Sduihuanmagroup.class).get(groupId);
			if(null == confs || "0".equals(confs.serveridstr) || CommonUtil.isEmpty(confs.serveridstr)) {
				continue;
			}
			String[] args = confs.serveridstr.split(";");
			if(Arrays.asList(args).contains(String.valueOf(ConfigManager.getGsZoneId()))) {
				return true;
			}
		}
		return false;
	}
	
}
