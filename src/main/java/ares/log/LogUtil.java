/*
 * Turns game events into structured log records: each do*Log method fills a parameter map, using
 * the put*Params and fill*Paras helpers, and hands it to LogManager's doLogWhileCommit with a
 * fixed numeric log id. convertFormatLog is the other half: it looks up the configured format for
 * a log id and substitutes $name$ placeholders from such a map. Items, gems and equipment
 * attributes are flattened into compact strings, with commas between fields and semicolons between
 * records. The class holds no state of its own. The methods that read account data build their map
 * inside an xdb Procedure, which is submitted directly when no transaction is current and
 * otherwise deferred with pexecuteWhileCommit.
 */
package ares.log;

import ares.logic.PropRole;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.Item;
import ares.logic.item.BasicItem;
import ares.logic.item.EquipItem;
import ares.logic.log.SLogFormatConfig;
import ares.logic.main.ConfigManager;
import ares.logic.statistics.StatisticUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.AUUserInfo;
import xbean.AppendAttr;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Auuserinfo;
import xtable.Properties;

public class LogUtil {
	/**
	 * Scans left to right for pairs of "$" and replaces every occurrence of each enclosed name
	 * with its map value, using "nullvalue" when the map has no entry. For example, format "role
	 * $roleid$ lev $lev$" with roleid=5 and lev=3 first becomes "role 5 lev $lev$", and the scan
	 * resumes at index 6. Then "$lev$" becomes "3", and the search from index 12 finds no "$",
	 * giving "role 5 lev 3". Returns null when no config exists for the id.
	 */
	public static String convertFormatLog(int logId, Map<String, Object> param_value) {
		SLogFormatConfig config = Module.getLogFormatConfigByID(logId);
		if (null == config) {
			return null;
		}
		String log_format = config.getFormat();

		boolean isError = false;
		String errorParam = null;
		int startIndex = 0;
		String result = new String(log_format);
		while (!isError) {
			int index = result.indexOf("$", startIndex);
			// An unmatched or missing "$" ends the scan, and any text after it is left as is.
			if (index == -1) {
				break;
			}
			int nexIndex = result.indexOf("$", index + 1);
			if (nexIndex == -1) {
				break;
			}
			String param = result.substring(index + 1, nexIndex);
			Object value = param_value.get(param);
			if (value == null) {
				value = "nullvalue";
			}
			if (value != null) {
				result = result.replace("$" + param.toLowerCase() + "$", value.toString());
				// Moves the scan position to the last character of the inserted value, so the scan
				// resumes right after the text just inserted rather than rescanning it.
				nexIndex = index + value.toString().length() - 1;
			}
			startIndex = nexIndex + 1;
		}
		if (isError) {
			LogManager.logger.error("发送LOG ID为： " + logId + " 有错，调用的参数错误！！！Miss parameter:" + errorParam);
			return null;
		}
		return result;
	}

	/**
	 * Returns the config's type for the id, or -1 when the id has no config.
	 */
	public static int getPriorityByLogID(int logID) {
		SLogFormatConfig config = Module.getLogFormatConfigByID(logID);
		if (null == config) {
			return -1;
		}
		return config.getType();
	}

	/**
	 * Writes the numbers in groups of three: fields within a group end with ",", and each third
	 * field ends with ";". For example, [1,2,3,4,5,6] gives "1,2,3;4,5,6;" and [1,2,3,4] gives
	 * "1,2,3;4,". An empty list gives "".
	 */
	public static String convertIntToString(List<? extends Number> paras) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < paras.size(); i++) {
			stringBuilder.append(paras.get(i).toString());
			if ((i + 1) % 3 == 0) {
				stringBuilder.append(";");
			} else {
				stringBuilder.append(",");
			}
		}
		return stringBuilder.toString();
	}

	/**
	 * Produces one "itemid,number,uniqid;" record. The uniq id is cast to int before formatting.
	 */
	public static String getItemParams(BasicItem bi) {
		List<Integer> list = new ArrayList<Integer>();
		list.add(bi.getItemid());
		list.add(bi.getNumber());
		list.add((int)bi.getUniqId());
		return convertIntToString(list);
	}

	/**
	 * Concatenates the per-item records. Each record already ends with ";", so no extra separator
	 * is added between them.
	 */
	public static String getItemListParams(List<BasicItem> biList) {
		StringBuffer sb = new StringBuffer();
		for (BasicItem bi : biList) {
			sb.append(getItemParams(bi));
		}
		return sb.toString();
	}

	/**
	 * Fills the equip* keys in the caller's map and returns that same map. equipdurmax is always
	 * 0, and the base, special and gem fields use the string encoders below.
	 */
	public static Map<String, Object> putEquipBasicParams(EquipItem eItem,
			Map<String, Object> params) {
		params.put("equipid", eItem.getItemid());
		params.put("equipuniqid", eItem.getUniqId());
		params.put("equipprefix", eItem.getEquipAttr().getPrefixtype());
		params.put("equipdurmax", 0);
		params.put("equipbase", getEquipBaiscAttr(eItem));
		params.put("equipspecial", getEquipSpecialAttr(eItem));
		params.put("equipstarlev", eItem.getEquipAttr().getRefinelevel());
		params.put("equipcolour", eItem.getAttr().equipcolor);
		params.put("equipgem", getEquipGem(eItem));
		params.put("equippos",eItem.getEquipType() );
		return params;
	}

	/**
	 * Joins the values of the equip's diamond map with ";" and drops the trailing separator. For
	 * example, values 101 and 102 give "101;102". The order follows the map's value iteration, and
	 * an empty map gives "".
	 */
	private static String getEquipGem(EquipItem eItem) {
		StringBuffer sb = new StringBuffer();
		Collection<Integer> coll = eItem.getEquipAttr().getDiamondonequip()
				.values();
		if (coll.size() == 0) {
			return "";
		}
		for (Integer id : coll) {
			sb.append(id + ";");
		}
		return sb.substring(0, sb.length() - 1);
	}

	/**
	 * Emits "id,sum,jinglian" for each append attribute, joined by ";". The base and add values
	 * are summed numerically, because that addition is evaluated before the string concatenation.
	 * An empty list gives "".
	 */
	private static String getEquipSpecialAttr(EquipItem eItem) {
		StringBuffer sb = new StringBuffer();
		List<AppendAttr> appendAttr = eItem.getEquipAttr().getAppendattr();
		if (appendAttr.size() == 0) {
			return "";
		}
		for (AppendAttr attr : appendAttr) {
			sb.append(attr.getId() + ",");
			sb.append(attr.getFbasevalue() + attr.getFaddvalue() + ",");
			sb.append(attr.getJingliannum() + ";");
		}
		return sb.substring(0, sb.length() - 1);
	}

	/**
	 * Emits "key,value" for each grow attribute entry, joined by ";" with the trailing separator
	 * removed. For example, {1:20, 2:35} iterated in that order gives "1,20;2,35".
	 */
	private static String getEquipBaiscAttr(EquipItem eItem) {
		StringBuffer sb = new StringBuffer();
		if (eItem.getEquipAttr().getGrowattr().size() == 0) {
			return "";
		}
		Iterator<Map.Entry<Integer, Integer>> iterator = eItem.getEquipAttr()
				.getGrowattr().entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, Integer> current = iterator.next();
			sb.append(current.getKey() + ",");
			sb.append(current.getValue() + ";");
		}
		return sb.substring(0, sb.length() - 1);
	}

	/**
	 * Adds the zone id and the role's identity fields (user, role, shape, school, level) under
	 * unsuffixed keys, then returns the same map.
	 */
	public static Map<String, Object> putRoleBasicParams(PropRole propRole,
			Map<String, Object> paras) {
		paras.put("from", ConfigManager.getGsZoneId());
		paras.put("userid", propRole.getUserid());
		paras.put("roleid", propRole.getRoleId());
		paras.put("shapeid", propRole.getShape());
		paras.put("school", propRole.getSchool());
		paras.put("lev", propRole.getLevel());
		return paras;

	}

	/**
	 * Same fields as putRoleBasicParams but with keys suffixed "1", so a second role can share one
	 * map without overwriting the first.
	 */
	public static Map<String, Object> putRole1BasicParams(PropRole propRole,
			Map<String, Object> paras) {
		paras.put("from1", ConfigManager.getGsZoneId());
		paras.put("userid1", propRole.getUserid());
		paras.put("roleid1", propRole.getRoleId());
		paras.put("shapeid1", propRole.getShape());
		paras.put("school1", propRole.getSchool());
		paras.put("lev1", propRole.getLevel());
		return paras;

	}

	/**
	 * Loads the PropRole for the id and delegates to the PropRole overload.
	 */
	public static Map<String, Object> putRole1BasicParams(long roleid,
			Map<String, Object> paras) {
		return putRole1BasicParams(PropRole.getPropRole(roleid, true), paras);
	}

	public static Map<String, Object> putRoleBasicParams(long roleid,
			Map<String, Object> paras) {
		return putRoleBasicParams(PropRole.getPropRole(roleid, true), paras);
	}

	/**
	 * Builds the task-accept parameters and logs them under id 18. Any exception is caught and
	 * logged, so a logging failure does not reach the caller.
	 */
	public static void doAcceptTaskLog(long roleid, int taskid, int tasktype) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			fillAcceptTaskLogParas(roleid, taskid, tasktype, paras);
			LogManager.getInstance().doLogWhileCommit(18, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	/**
	 * Logs id 147 with the role fields, the creation hint and the caller's preformatted item
	 * string. Exceptions are caught and logged.
	 */
	public static void doCreateItemLog(long roleid, String itemstr, int hint) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			putRoleBasicParams(roleid, paras);
			paras.put("createtype", hint);
			paras.put("items", itemstr);
			LogManager.getInstance().doLogWhileCommit(147, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}
	
	/**
	 * Logs id 16 with the consumed items plus account fields (account, platform, mac, os). These
	 * are read by resolving the role's user id and then its AUUserInfo record. The procedure has
	 * no try/catch, so a failed lookup propagates out of process.
	 */
	public static void doCosumeItemLog(final long roleid, final String itemstr, final int hint) {
		Procedure p=new Procedure(){
			@Override
			protected boolean process() throws Exception {
					Map<String, Object> paras = new HashMap<String, Object>();
					putRoleBasicParams(roleid, paras);
					paras.put("consumetype", hint);
					paras.put("items", itemstr);
					Integer userid = Properties.selectUserid(roleid);
					AUUserInfo auUserInfo = Auuserinfo.select(userid);
					paras.put("account", auUserInfo.getUsername());
					paras.put("platform", auUserInfo.getPlatform());
					paras.put("mac", auUserInfo.getMac());
					paras.put("os", auUserInfo.getOs());
					LogManager.getInstance().doLogWhileCommit(16, paras);
				return true;
			}
		};
		// Without a current transaction the procedure is submitted on its own; inside one, it is
		// queued to run after that transaction commits.
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
	}

	/**
	 * Fills only the role fields and taskid; the tasktype argument is not written to the map.
	 */
	public static void fillAcceptTaskLogParas(long roleid, int taskid, int tasktype,
			Map<String, Object> paras) {
		putRoleBasicParams(roleid, paras);
		paras.put("taskid", taskid);
	}

	/**
	 * Builds the abort parameters and logs them under id 19, catching and logging any exception.
	 */
	public static void doAbortTaskLog(long roleid, int taskid, int tasktype) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			fillAbortTaskLogParas(roleid, taskid, tasktype, paras);
			LogManager.getInstance().doLogWhileCommit(19, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	public static void doMoneyChangeLog(long roleid, long money, long smoney,
			byte[] hint, int reason) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			putRoleBasicParams(roleid, paras);
			paras.put("moneychange", money);
			paras.put("smoneychange", smoney);
			// The raw hint bytes are decoded with the platform default charset.
			paras.put("hint", new String(hint));
			paras.put("reason", reason);
			LogManager.getInstance().doLogWhileCommit(89, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	/**
	 * Encodes each item as an "itemid,number,0" triple. For example, two items (101,2) and (102,1)
	 * give "101,2,0;102,1,0;". A null list gives "".
	 */
	public static String convertItemsToLogString(List<BasicItem> items) {
		if (items == null) {
			return "";
		}
		List<Integer> paras = new ArrayList<Integer>();
		for (BasicItem item : items) {
			paras.add(item.getItemid());
			paras.add(item.getNumber());
			paras.add(0);
		}
		return convertIntToString(paras);
	}
	

	/**
	 * Logs a depot deposit under id 50. A null item yields an empty items string, and a non-null
	 * one yields a single "itemid,number,0;" record.
	 */
	public static void doDepositDepotLog(long roleid, long money, BasicItem item) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			putRoleBasicParams(roleid, paras);
			paras.put("money", money);
			String itemstr = "";
			if (item != null) {
				List<Integer> param = new ArrayList<Integer>();
				param.add(item.getItemid());
				param.add(item.getNumber());
				param.add(0);
				itemstr = convertIntToString(param);
			}
			paras.put("items", itemstr == null ? "" : itemstr);
			LogManager.getInstance().doLogWhileCommit(50, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	/**
	 * Same layout as doDepositDepotLog, but for a withdrawal, logged under id 51.
	 */
	public static void doDrawDepotLog(long roleid, long money, BasicItem item) {
		try {
			Map<String, Object> paras = new HashMap<String, Object>();
			putRoleBasicParams(roleid, paras);
			paras.put("money", money);
			String itemstr = "";
			if (item != null) {
				List<Integer> param = new ArrayList<Integer>();
				param.add(item.getItemid());
				param.add(item.getNumber());
				param.add(0);
				itemstr = convertIntToString(param);
			}
			paras.put("items", itemstr == null ? "" : itemstr);
			LogManager.getInstance().doLogWhileCommit(51, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	/**
	 * Writes time as a fixed 0 next to the role fields and taskid.
	 */
	public static void fillAbortTaskLogParas(long roleid, int taskid, int tasktype,
			Map<String, Object> paras) {
		putRoleBasicParams(roleid, paras);
		paras.put("taskid", taskid);
		paras.put("time", 0);
	}

	/**
	 * Builds the task-completion parameters and logs them under id 20, catching and logging any
	 * exception.
	 */
	public static void doDoneTaskLog(long roleid, int taskid, int tasktype,
			long money, long smoney, long exp, String item,
			Map<Integer, AwardItem> awardResult) {
		try {

			Map<String, Object> paras = new HashMap<String, Object>();
			fillDoneTaskLogParas(roleid, taskid, tasktype, money, smoney, exp,
					item, awardResult, paras);
			LogManager.getInstance().doLogWhileCommit(20, paras);
		} catch (Exception e) {
			LogManager.logger.error("打印log时出错", e);
		}
	}

	/**
	 * The base money, stone, exp and item values must be written before putAwardManagerParas runs,
	 * because that method adds award values onto them. The long arguments are boxed as Long, which
	 * matches the (Long) casts made there.
	 */
	public static void fillDoneTaskLogParas(long roleid, int taskid, int tasktype,
			long money, long smoney, long exp, String item,
			Map<Integer, AwardItem> awardResult, Map<String, Object> paras) {
		putRoleBasicParams(roleid, paras);
		paras.put("taskid", taskid);
		paras.put("time", 0);
		paras.put("money", money);
		paras.put("stone", smoney);
		paras.put("exp", exp);
		paras.put("item", item == null ? "" : item);
		if(awardResult!=null){
			putAwardManagerParas(awardResult, paras);	
		}			 		
	}

	/**
	 * Merges award results into the map by key. Keys 1 and 2 append item triples to "item", 3 adds
	 * to "money", 4 adds to "stone", 5 adds the award's release exp to "exp", and any other key is
	 * ignored. For example, money=100 with a key-3 award of 50 gives money=150.
	 */
	public static void putAwardManagerParas(Map<Integer, AwardItem> awardResult,
			Map<String, Object> paras) {
		for (Map.Entry<Integer, AwardItem> awarditem : awardResult.entrySet()) {
			switch (awarditem.getKey()) {
			case 2:///两种都是物品奖励
			case 1: {
				List<Integer> itemParaList = new ArrayList<Integer>();
				for (Item item : awarditem.getValue().getItems()) {
					itemParaList.add(item.getItemID());
					itemParaList.add(item.getItemNum());
					itemParaList.add(0);
				}
				// Appends to any existing item string. For example, "101,1,0;" plus an award of
				// three of item 200 gives "101,1,0;200,3,0;".
				String originalItemStr=(String)paras.get("item");
				StringBuilder sb=new StringBuilder();
				if(originalItemStr!=null){
					sb.append(originalItemStr);
				}		
				String itemList=convertIntToString(itemParaList);			
				sb.append(itemList);
				paras.put("item", sb.toString());
				break;
			}

			case 3://银两奖励
				// The existing value must be a Long or absent; a value of another boxed type would
				// fail this cast.
				Long iniValue = (Long) paras.get("money");
				long value=awarditem.getValue().getValue();
				if(iniValue!=null){
					value+=iniValue;
				}
				paras.put("money", value);				
				break;
			case 4://绑银奖励
				iniValue = (Long) paras.get("stone");
				value=awarditem.getValue().getValue();
				if(iniValue!=null){
					value+=iniValue;
				}
				paras.put("stone", value);	
				break;
			case 5://经验奖励，
				iniValue = (Long) paras.get("exp");
				value=awarditem.getValue().getAwardexpbean().getReleaseaddexp();
				if(iniValue!=null){
					value+=iniValue;
				}
				paras.put("exp", value);	
				break;
			}
		}

	}

	/**
	 * Role fields with an "s" key prefix, so they can sit beside a "d"-prefixed role in the same
	 * map.
	 */
	public static Map<String, Object> putSRoleBasicParams(
			PropRole propRole, Map<String, Object> paras) {
		paras.put("sfrom", ConfigManager.getGsZoneId());
		paras.put("suserid", propRole.getUserid());
		paras.put("sroleid", propRole.getRoleId());
		paras.put("sshapeid", propRole.getShape());
		paras.put("sschool", propRole.getSchool());
		paras.put("slev", propRole.getLevel());
		return paras;
	}

	/**
	 * Role fields with a "d" key prefix, the counterpart of putSRoleBasicParams.
	 */
	public static Map<String, Object> putDRoleBasicParams(
			PropRole propRole, Map<String, Object> paras) {
		paras.put("dfrom", ConfigManager.getGsZoneId());
		paras.put("duserid", propRole.getUserid());
		paras.put("droleid", propRole.getRoleId());
		paras.put("dshapeid", propRole.getShape());
		paras.put("dschool", propRole.getSchool());
		paras.put("dlev", propRole.getLevel());
		return paras;
	}

	/**
	 * Sets every team field to 0 for a role that is not in a team.
	 */
	public static void putNoTeamParams(Map<String, Object> param) {
		param.put("teamid", 0);
		param.put("leaderid", 0);
		param.put("teamrolelist", 0);
		param.put("teamoutrolelist", 0);
		param.put("zhenfa", 0);
	}

	/**
	 * Same as putNoTeamParams but with keys suffixed "1".
	 */
	public static void putNoTeam1Params(Map<String, Object> param) {
		param.put("teamid1", 0);
		param.put("leaderid1", 0);
		param.put("teamrolelist1", 0);
		param.put("teamoutrolelist1", 0);
		param.put("zhenfa1", 0);
	}

	/**
	 * Type 2 records the value as rongyuchange under id 194; every other type records it as
	 * shengyuchange under id 195. Unlike the task logs, exceptions are not caught here.
	 */
	public static void doRongyuShengyuLog(long roleid, int type, int change, int reason,
			int itemid, int itemnum ) {
		 Map<String,Object> paras=new HashMap<String,Object>();
		 putRoleBasicParams(roleid,paras);
		 paras.put("reason", reason);
		 paras.put("itemid", itemid);
		 paras.put("itemnum", itemnum);
		 if(type==2){
			 paras.put("rongyuchange", change);
			 LogManager.getInstance().doLogWhileCommit(194, paras);
		 }else{
			 paras.put("shengyuchange", change);
			 LogManager.getInstance().doLogWhileCommit(195, paras);
		 }
		
	}

	/**
	 * Logs id 198 with the change amount, guanqia id and reason. Exceptions reach the caller.
	 */
	public static void doTiliChangeLog(long roleid, int tilichange, int guanqiaid, int reason)
	{
		Map<String,Object> paras=new HashMap<String,Object>();
		putRoleBasicParams(roleid,paras);
		paras.put("tilichange", tilichange);
		paras.put("guanqiaid", guanqiaid);
		paras.put("reason", reason);
		LogManager.getInstance().doLogWhileCommit(198, paras);
	}
	/**
	 * Logs id 199 with the change amount and reason. Exceptions reach the caller.
	 */
	public static void doJifenChangeLog(long roleid, long jifenchange, int reason)
	{
		Map<String,Object> paras=new HashMap<String,Object>();
		putRoleBasicParams(roleid,paras);
		paras.put("jifenchange", jifenchange);
		paras.put("reason", reason);
		LogManager.getInstance().doLogWhileCommit(199, paras);
	} 
	
	/**
	 * Logs id 214 with the role, account fields, the role's total charge from StatisticUtil, and
	 * the amounts. process catches all exceptions and always returns true, so a logging error
	 * never fails the procedure.
	 */
	public static void doYinpiaoAddLogWhileCommit(final int userid,final long roleid,int typeinfo,String reason,int yinpiao)
	{
		
		Procedure p=new Procedure(){

			@Override
			protected boolean process() throws Exception {
				try{
					AUUserInfo auuserinfo = Auuserinfo.select(userid);				
					Map<String, Object> paras = new HashMap<String, Object>();
					// put role basic info
					putRoleBasicParams(roleid, paras);
					// put account info
					paras.put("account", auuserinfo.getUsername());
					paras.put("platform", auuserinfo.getPlatform());
					paras.put("mac", auuserinfo.getMac());
					paras.put("os", auuserinfo.getOs());
					// total charge from rmb
					paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));
					paras.put("typeinfo",typeinfo);
					paras.put("yinpiao", yinpiao);
					// Concatenating with "" stores a null reason as the text "null".
					paras.put("hint", reason+"");	
					LogManager.getInstance().doLogWhileCommit(214, paras);
				}catch(Exception e)
				{
					LogManager.logger.error("打印银票增加log时出错", e);
				}
				return true;
			}
			
		};
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
		
	}
	
	/**
	 * Same as doYinpiaoAddLogWhileCommit but logged under id 215, with the reason stored as given
	 * and so possibly null.
	 */
	public static void doYinpiaoCostLogWhileCommit(final int userid,final long roleid,int typeinfo,String reason,int yinpiao)
	{
		Procedure p=new Procedure(){

			@Override
			protected boolean process() throws Exception {
				try{
					AUUserInfo auuserinfo = Auuserinfo.select(userid);				
					Map<String, Object> paras = new HashMap<String, Object>();
					// put role basic info
					putRoleBasicParams(roleid, paras);
					// put account info
					paras.put("account", auuserinfo.getUsername());
					paras.put("platform", auuserinfo.getPlatform());
					paras.put("mac", auuserinfo.getMac());
					paras.put("os", auuserinfo.getOs());
					// total charge from rmb
					paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));
					paras.put("typeinfo",typeinfo);
					paras.put("yinpiao", yinpiao);
					paras.put("hint", reason);		
					LogManager.getInstance().doLogWhileCommit(215, paras);
				}catch(Exception e)
				{
					LogManager.logger.error("打印消耗银票log时出错", e);
				}
				return true;
			}
			
		};
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
		
	}
	
	/**
	 * Always returns true.
	 */
	public static boolean isOpenFastTeamAndTeamLog(){
		return true;
	}

	
}
