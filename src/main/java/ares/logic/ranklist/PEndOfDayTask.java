/*
 * Writes a log entry for each of the top 20 records in five ranking lists, all read under key 1:
 * mercenary score, role level, pet score, power score and factions. Each entry is a fresh
 * parameter map filled from its record and sent to LogManager with a log id fixed per list. A
 * missing list is skipped, and the task still returns true. Names pass through
 * EncodeBase64.transform on their default-charset bytes before they are logged, and mercenary
 * entries also get four slot groups from getxiakeDetail.
 */
package ares.logic.ranklist;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.util.EncodeBase64;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionRankList;
import xbean.FactionRankRecord;
import xbean.MarshalXiakeScoreRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;
import xbean.xiakeScoreRankList;

import xdb.Procedure;
import xdb.Trace;

import xtable.Factionlist;
import xtable.Petscorelist;
import xtable.Properties;
import xtable.Rolelevellist;
import xtable.Rolezonghelist;
import xtable.Xiakescorelist;

/**
 * 各个榜单跑日志.
 */
public class PEndOfDayTask extends Procedure {
	/**
	 * 列出各个榜单前20名的信息并记录日志
	 */
	@Override
	protected boolean process() throws Exception {
		//佣兵榜
		xiakeScoreRankList xiakeScoreList = Xiakescorelist.select(1);
		if (xiakeScoreList != null) {
			Trace.info("print xiakeScoreList");
			// rank is the 1-based position of the record being logged. After the 20th record it
			// becomes 21 and the loop stops, so at most 20 entries go out, and a shorter list logs
			// all its records.
			int rank = 1;
			List<MarshalXiakeScoreRecord> records = xiakeScoreList.getRecords();
			for (MarshalXiakeScoreRecord record : records) {
				Map<String, Object> paras = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(record.getRoleid(), paras);
				// Loads the role's mercenary column to list the mercenaries in battle; their names
				// and scores fill the mercenary1 to mercenary4 keys.
				XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(record.getRoleid(), true);
				List<XiaKe> xiakeList = xiaKeColumn.getFightXiaKes();
				getxiakeDetail(xiakeList, paras);
				paras.put("rolename", new String(EncodeBase64.transform(record.getRolename().getBytes())));
				paras.put("rank", rank);
				paras.put("mercenary_total_score", record.getXiakescore());
				LogManager.getInstance().doLog(189, paras);
				rank++;
				if (rank > 20) {
					break;
				}
			}
		}
		
		//等级榜
		RoleLevelRankList roleLevelRankList = Rolelevellist.select(1);
		if (roleLevelRankList != null) {
			Trace.info("print roleLevelRankList");
			int rank = 1;
			List<RoleLevelListRecord> records = roleLevelRankList.getRecords();
			for (RoleLevelListRecord record : records) {
				Map<String, Object> paras = new HashMap<String, Object>();
				// Level records keep the role data inside getMarshaldata, unlike the mercenary and
				// power records, which hold it directly.
				LogUtil.putRoleBasicParams(record.getMarshaldata().getRoleid(), paras);
				paras.put("rolename", new String(EncodeBase64.transform(record.getMarshaldata().getRolename().getBytes())));
				paras.put("rank", rank);
				LogManager.getInstance().doLog(187, paras);
				rank++;
				if (rank > 20) {
					break;
				}
			}
		}
		
		//宠物榜
		PetScoreRankList petScoreRankList = Petscorelist.select(1);
		if (petScoreRankList != null) {
			Trace.info("print petscoreRankList");
			int rank = 1;
			List<PetScoreListRecord> records = petScoreRankList.getRecords();
			for (PetScoreListRecord record : records) {
				Map<String, Object> paras = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(record.getMarshaldata().getRoleid(), paras);
				paras.put("petname", new String(EncodeBase64.transform(record.getMarshaldata().getPetname().getBytes())));
				// The rolename key takes the owner's nickname from the pet record.
				paras.put("rolename", new String(EncodeBase64.transform(record.getMarshaldata().getNickname().getBytes())));
				paras.put("rank", rank);
				paras.put("pet_score", record.getMarshaldata().getPetgrade());
				LogManager.getInstance().doLog(188, paras);
				rank++;
				if (rank > 20) {
					break;
				}
			}
		}
		
		//战力榜
		RoleZongheRankList powerscoreRankList = Rolezonghelist.select(1);
		if (powerscoreRankList != null) {
			Trace.info("print powerscoreRankList");
			int rank = 1;
			List<RoleZongheRankRecord> records = powerscoreRankList.getRecords();
			for (RoleZongheRankRecord record : records) {
				Map<String, Object> paras = new HashMap<String, Object>();
				long roleid = record.getRoleid();
				LogUtil.putRoleBasicParams(record.getRoleid(), paras);
				paras.put("rolename", new String(EncodeBase64.transform(record.getRolename().getBytes())));
				paras.put("rank", rank);
				paras.put("role_job", record.getSchool());
				// Level and fight powers are read from the Properties table by role id, not from
				// the ranking record.
				paras.put("role_lev", Properties.selectLevel(roleid));
				paras.put("power_score", record.getScore());
				Map<Integer, Integer> fightpowers = Properties.selectFightpowers(roleid);
				paras.put("role_equip", Module.getInstance().getEquipTotalScore(roleid));
				// Map keys 4, 5 and 2 feed the skill, tianfu and pet fields; a key absent from the
				// map puts null into the entry.
				paras.put("role_skill", fightpowers.get(4));
				paras.put("role_tianfu", fightpowers.get(5));
				paras.put("role_pet", fightpowers.get(2));
				LogManager.getInstance().doLog(190, paras);
				rank++;
				if (rank > 20) {
					break;
				}
			}
		}
		
		//帮派榜
		FactionRankList familyranklist = Factionlist.select(1);
		if (familyranklist != null) {
			Trace.info("print familyranklist");
			int rank = 1;
			List<FactionRankRecord> records = familyranklist.getRecords();
			for (FactionRankRecord record : records) {
				Map<String, Object> paras = new HashMap<String, Object>();
				// Faction entries carry the zone id instead of the role basic parameters that the
				// other lists use.
				paras.put("from",ConfigManager.getGsZoneId());
				paras.put("rank", rank);
				paras.put("familyid", record.getFactionid());  
				paras.put("familyname", new String(EncodeBase64.transform(record.getFactionname().getBytes())));
				paras.put("family_num", record.getMembernum()); //帮派人数
				paras.put("family_lev", record.getLevel());     //帮派等级
				paras.put("leadername", new String(EncodeBase64.transform(record.getMastername().getBytes())));
				LogManager.getInstance().doLog(191, paras);
				rank++;
				if (rank > 20) {
					break;
				}
			}
		}
		return true;
	}
	
	/**
	 * 获取出战佣兵的具体信息添加到日志里面去，不足4个的位置补空
	 */
	private void getxiakeDetail(List<XiaKe> xiakeList, Map<String, Object> paras ) {
		// i is the next free slot, starting at 1. Two fighting mercenaries fill slots 1 and 2, and
		// the second loop pads slots 3 and 4 with an empty name and zero scores.
		int i = 1;
			for(XiaKe xiake : xiakeList){
				String[] names = getStrs(i).split("/");
				paras.put(names[0], new String(EncodeBase64.transform(xiake.getXiakeName().getBytes())));
				paras.put(names[1], xiake.getXiakeinfo().getScore());
				// The third key of every slot is set to 0, both here and in the padding loop.
				paras.put(names[2], 0);
				i++;
			}
		for(;i <= 4; i++){
			String[] names = getStrs(i).split("/");
			paras.put(names[0], "");
			paras.put(names[1], 0);
			paras.put(names[2], 0);
		}
	}
	
	/**
	 * Maps slot numbers 1 to 4 to a slash-separated triple of log keys for the name, the score and
	 * the third field; any other number yields "".
	 */
	private String getStrs(int i) {
		String strs = "";
		switch (i) {
		case 1:
			strs = "mercenary1_name/mercenary1_score/mercenary1_dengjie";
			break;
		
		case 2:
			strs = "mercenary2_name/mercenary2_score/mercenary2_dengjie";
			break;

		case 3:
			strs = "mercenary3_name/mercenary3_score/mercenary3_dengjie";
			break;
			
		case 4:
			strs = "mercenary4_name/mercenary4_score/mercenary4_dengjie";
			break;
		default:
			break;
		}
		return strs;
	}
}
