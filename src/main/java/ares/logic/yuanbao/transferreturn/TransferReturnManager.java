/*
 * Loads a CSV of channel, account and item id into a static map keyed by channel and account
 * joined with "$". The claim procedure reads this map, and addDynamicServices uses the per-account
 * claim table to decide whether the gift service shows on one NPC. init must run before
 * getReturnValue is used, or the map is null.
 */
package ares.logic.yuanbao.transferreturn;

import ares.log.LogHead;
import ares.log.Module;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 转移回流礼包的管理类
 * @ClassName: TransferReturnManager
 */
public class TransferReturnManager
{
	private static final int LENGTH = 3;
	
	private static final String COMBINE = "$";
	
	private static final String SYMBOL = ",";
	
	private static final int NPCID = 20008;
	
	private static final int NPC_SERVER_ID = 4495;

	private static Map<String, Integer> returnAccounts;
	
	public static void init()
	{
		// Reads gamedata/files/chargedata.csv.
		returnAccounts = readcsvfile(getValidatePath() + "/chargedata.csv");
	}
	
	public static Map<String, Integer> readcsvfile(String path)
	{
		Map<String, Integer> fileMap = new HashMap<String, Integer>();
		Module.logger.debug("加载转移领取礼包福利文件开始：");
		Set<String> readValidateFile = StringValidateUtil.readValidateFile(path);
		for(String line : readValidateFile)
		{
			// Example: the line "ch1,acc9,3001" maps key "ch1$acc9" to 3001. Fields past the third
			// are ignored, and a non-numeric third field makes parseInt throw
			// NumberFormatException. For duplicate keys, whichever line the set yields last wins.
			String[] str = line.split(SYMBOL);
			if(str.length < 3)
			{
				continue;
			}
			String key = getCombineStrings(str[0], str[1]);
			fileMap.put(key, Integer.parseInt(str[2]));
		}
		return fileMap;
	}
	
	/**
	 * 添加动态npc
	 * @param roleId
	 * @param npcId
	 * @param result
	 */
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result)
	{
		if(npcId == NPCID)
		{
			LogHead logHead = LogHead.getLogHead(roleId, true);
			String channel = logHead.getChannel();
			String accountId = logHead.getAccountid();
			if(CommonUtil.isEmpty(channel) || CommonUtil.isEmpty(accountId))
			{
				return;
			}
			String key = getCombineStrings(channel, accountId);
			// Only the claim table is checked here; whether the account is in the CSV is checked
			// when the gift is claimed.
			if(TransferReturnRole.getTransferReturnRole(key, true) == null
					|| !TransferReturnRole.getTransferReturnRole(key, true).hasGotAward(roleId))
			{
				result.add(NPC_SERVER_ID);
			}
		}
	}

	/**
	 * 获取转移领取礼包的id
	 * @return
	 */
	static Map<String, Integer> getReturnValue()
	{
		return returnAccounts;
	}
	
	/**
	 * 获取文件路径
	 * @return 文件路径
	 */
	public static String getValidatePath()
	{
		return "gamedata/files";
	}
	
	/**
	 * 返回字符串，表示渠道和账号拼接
	 * @param channel 渠道
	 * @param accountid 账号
	 * @return
	 */
	public static String getCombineStrings(String channel, String accountid)
	{
		// trim removes spaces only from the ends of the whole joined string, for example "ch1$acc9
		// " becomes "ch1$acc9".
		return (channel + TransferReturnManager.COMBINE + accountid).trim();
	}
	
}
