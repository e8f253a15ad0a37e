/*
 * Renames a role by running a chain of checks, then spreading the new name to the records that
 * store a copy of it. process() validates the name and may consume one rename item. It then
 * updates the role's properties, its used-name history and the Rolename2key index. Leaderboard
 * edits, mentor titles, the map notice and the marriage update are queued through
 * pexecuteWhileCommit as separate procedures. The queued procedures read the fields roleid,
 * newName and oldname when they run, so process() sets oldname before any of them are scheduled.
 */
package ares.logic.role;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.camp.CampRanks;
import ares.logic.event.BeiyaoqingChangeNameEvent;
import ares.logic.event.Poster;
import ares.logic.event.YaoqingChangeNameEvent;
import ares.logic.friends.marry.MarryRole;
import ares.logic.friends.marry.PModifyName;
import ares.logic.friends.shitu.PShituChenWei;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.checker.MsgInfo;
import ares.logic.msg.checker.MsgLogger;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.role.GRoleChangeName;

import java.util.List;

import org.apache.log4j.Logger;

import xbean.ApprenticeRankList;
import xbean.ApprenticeRankRecord;
import xbean.DrawingScoreRankList;
import xbean.DrawingScoreRankRecord;
import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;
import xbean.FactionRankList;
import xbean.FactionRankRecord;
import xbean.FormationRankList;
import xbean.FormationRankRecord;
import xbean.FriendRankList;
import xbean.FriendRankRecord;
import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;
import xbean.GongdeRankList;
import xbean.GongdeRankRecord;
import xbean.GudongRankList;
import xbean.GudongRankRecord;
import xbean.HonourRecord;
import xbean.LingMaiRankList;
import xbean.LingMaiRankRecord;
import xbean.MarshalXiakeScoreRecord;
import xbean.PetMaxScoreRankList;
import xbean.PetMaxScoreRankRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.PopularRankList;
import xbean.PopularRankRecord;
import xbean.Properties;
import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;
import xbean.RoseListRecord;
import xbean.RoseRankList;
import xbean.ZhenYuShouRankList;
import xbean.ZhenYuShouRankRecord;
import xbean.ZuoqiRankList;
import xbean.ZuoqiRankRecord;
import xbean.xiakeScoreRankList;

import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Apprenticelist;
import xtable.Drawingscorelist;
import xtable.Equipscorelist;
import xtable.Factionlist;
import xtable.Formationlist;
import xtable.Friendlist;
import xtable.Godwingscorerank;
import xtable.Gongdelist;
import xtable.Gudongranklist;
import xtable.Lingmailist;
import xtable.Petmaxscoreranklist;
import xtable.Petscorelist;
import xtable.Popularlist;
import xtable.Rolelevellist;
import xtable.Rolename2key;
import xtable.Rolezonghelist;
import xtable.Roselist;
import xtable.Xiakescorelist;
import xtable.Zhenyushoulist;
import xtable.Zuoqilist;

public class PModifyRoleNameMoli extends Procedure {

	/**
	 * Shared by every instance; used by the leaderboard updaters to log per-board failures with
	 * the role id.
	 */
	private static Logger logger = Logger.getLogger(PModifyRoleNameMoli.class);

	/**
	 * Target role; every lookup and every queued procedure keys on it.
	 */
	private long roleid;
	private String newName;
	/**
	 * Filled from the role's properties in process(). It is used by the rename broadcast, the
	 * history list, the faction-board match and the log line.
	 */
	private String oldname;
	/**
	 * Defaults to true through the two-argument constructor; only the three-argument constructor
	 * can turn off item consumption.
	 */
	private boolean useItem = true;
	/**
	 * Item id and count that process() removes from the bag when useItem is set.
	 */
	public static int CHANGE_NAME_ITEM_ID = 38968;
	public static int CHANGE_NAME_ITEM_NUM = 1;
	public static int CHANGE_NAME_POSTBOX_ID = 25;
	public static int MAX_USED_NAME_NUM = 10;

	public PModifyRoleNameMoli(long roleid, String newName) {
		this.roleid = roleid;
		this.newName = newName;
	}

	public PModifyRoleNameMoli(long roleid, String newName, boolean useItem) {
		this.roleid = roleid;
		this.newName = newName;
		this.useItem = useItem;
	}

	/**
	 * Returns false as soon as a check fails, before any name data is written. The one exception
	 * is a failed Rolename2key.add, which returns false after properties were already modified.
	 */
	@Override
	protected boolean process() throws Exception {

		// Syntax and rules check comes first; it sends no notice of its own here, unlike the later
		// failures.
		if (!PCheckNameValide.validRoleName(newName, roleid)) {
			return false;
		}

		if (!PCheckNameValide.validNameLibrary(newName)) {
			Message.psendMsgNotify(roleid, 160525, null);
			return false;
		}

		// A missing role is reported with the same notice id used for other generic failures in
		// this method.
		PropRole pro = PropRole.getPropRole(roleid, false);
		if (pro == null) {
			Message.psendMsgNotify(roleid, 160524, null);
			return false;
		}
		// A name already in this role's used-name list skips the uniqueness allocation. That list
		// only holds names this role gave up, and those were allocated earlier.
		if (!pro.getProperties().getUsedname().contains(newName)) {// 刚刚用过的名字可以重复用
			// Allocation uses the lower-cased form, so names that differ only in letter case
			// compete for the same slot.
			String lowerCaseName = newName.toLowerCase();
			if( ! UniqName.allocate("role", lowerCaseName)){ //xdb自己的唯一性检测
				Message.psendMsgNotify(roleid, 160527, null);
				return false;
			}
		}
		Properties properties = pro.getProperties();
		// Read after the allocation step, so the current name is captured before setRolename
		// overwrites it below.
		oldname = properties.getRolename();
		if (oldname.equals(newName)) {
			Message.psendMsgNotify(roleid, 160524, null); // 不能和原来的相同
			return false;
			
		}
		if (useItem) {
			// The bag is checked for a positive count first. If removeItemById hands back a
			// different number than requested, the rename is refused.
			Bag bag = new Bag(roleid, false);
			if (bag.getBagItemNum(CHANGE_NAME_ITEM_ID) > 0) {
				if (CHANGE_NAME_ITEM_NUM != bag.removeItemById(CHANGE_NAME_ITEM_ID, CHANGE_NAME_ITEM_NUM, ItemFromEnum.Change_Name).num) {
					Message.psendMsgNotify(roleid, 160524, null);
					return false;
				}
			} //这里代表当玩家没有改名符时还是可以改名的
		}

		// From here on the role record is being changed, so all later steps operate on the new
		// name.
		properties.setRolename(newName);// 角色的名字1
		// Reclaiming a past name drops it from the history and removes its stale index entry. That
		// clears the way for the add below, which stops the rename if it cannot insert. Example: A
		// renamed to B leaves A in history. Renaming back to A then removes A, appends B and maps
		// A again.
		if (pro.getProperties().getUsedname().contains(newName)) {
			properties.getUsedname().remove(newName);
			Rolename2key.remove(newName); // 角色名字2
		}

		// The old name's index entry is never removed here, so it stays pointed at this role. That
		// is what lets a later rename back to it bypass UniqName.
		properties.getUsedname().add(oldname);
		boolean suc = Rolename2key.add(newName, roleid); // 角色名字3
		if (!suc) {
			return false;
		}
		
		// Leaderboard fixes are handed off to a separate procedure rather than done inline. Each
		// board update is also its own queued procedure, so a failure on one board cannot undo the
		// rename.
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				changeRankInfo(); //事务2
				changeOtherNameInfo();//事务2
				return true;
			}
		});

		Message.psendMsgNotify(roleid, 160924, null);

		// Broadcast to everyone with both names as parameters, unlike the notice above, which only
		// goes to the renamed role.
		Message.broadcastMsgNotify(160925, 0, Message.getStringList(oldname, newName)); //提示玩家改名成功
		
		// Relation data is loaded to find roles whose mentor or disciple titles embed this role's
		// name.
		Master master = Master.getMaster(roleid, true);

		// Every current disciple gets title 148 rebuilt through PShituChenWei with the change-name
		// flag and the name from pro. Each is queued as its own procedure, one per disciple.
		if (master.getDiscipleings().size() > 0) { // 作为师傅(角色的师傅封号)事务3
			int titleId = 148;
			for (long rid : master.getDiscipleings()) {
				pexecuteWhileCommit(new PShituChenWei(rid, titleId).setChangeName(true).setNewName(pro.getName()).setPrevious(true).setRemove(false).setIsAdd(false));
			}
		}
		// Same rebuild for each recorded mentor, using title 149.
		if (master.getDiscipleeds().size() > 0) { // 作为徒弟(角色的徒弟封号)事务3
			int titleId = 149;
			for (long rid : master.getDiscipleeds()) {
				pexecuteWhileCommit(new PShituChenWei(rid, titleId).setChangeName(true).setNewName(pro.getName()).setPrevious(true).setRemove(false).setIsAdd(false));
			}
		}
		
		// Two events are dispatched so invitation records on both sides of a friend invite can
		// pick up the new name.
		Poster.getPoster().dispatchEvent(new YaoqingChangeNameEvent(roleid)); //修改了名字, 则修改自己好友的邀请名字
		Poster.getPoster().dispatchEvent(new BeiyaoqingChangeNameEvent(roleid)); //修改了名字, 则修改好友的被邀请名字
		//通知地图,名字变化
		pexecuteWhileCommit(new Procedure() { //事务4
			
			@Override
			protected boolean process() throws Exception {
				// The map-side message carries the role id and new name. If the role is in a team,
				// it also lists all member ids, so teammates' views can refresh. A role with no
				// team sends an empty member list.
				GRoleChangeName send = new GRoleChangeName();
				send.roleid = roleid;
				send.rolename = newName;
				Team team = TeamManager.selectTeamByRoleId(roleid);
				if (team != null)
					send.teammembers.addAll(team.getAllMemberIds());
				GsClient.pSendWhileCommit(send);
				return true;
			}
		});
		
		// Only a role whose marriage record reports isLoving gets the extra PModifyName procedure.
		MarryRole marryRole = MarryRole.getMarryRole(roleid, false);
		if (marryRole.isLoving()) {
			pexecuteWhileCommit(new PModifyName(roleid));
		}
		// Records the change in old->new form under the rename channel type of the message logger.
		MsgLogger.getInstance().log(new MsgInfo(null, roleid, 0L, oldname + "->" + newName, MsgInfo.CHANNEL_TYPE_RENAME)); //日志
		return true;
	}

	/**
	 * Queues one procedure per leaderboard. Each one finds this role's record by role id, or by
	 * faction for the faction board, and overwrites the stored name. Every body catches its own
	 * exception and still returns true. The nanoTime figure logged at the end covers only the
	 * queuing done in this method.
	 */
	private void changeRankInfo() {
		long t = System.nanoTime();
		Procedure.pexecuteWhileCommit(new Procedure() {//事务2 综合战力

			@Override
			protected boolean process() throws Exception {
				try { 			
					// Scans keys 1 through 7 inclusive, which is seven separate lists. Each
					// missing list is skipped, and the scan stops at the first match within a
					// list.
					for(int key =1;key<=7;key++){
						RoleZongheRankList rlist = Rolezonghelist.get(key);
						if (null != rlist) {
							List<RoleZongheRankRecord> roleRankList = rlist.getRecords();
							for (RoleZongheRankRecord roleRecord : roleRankList) {
								if (roleRecord.getRoleid() == roleid) {
									roleRecord.setRolename(newName);
									break;
								}
							}
						}
					}
							
				} catch (Exception e) {
					logger.error("角色：" + roleid + "改名后修改人物综合战力榜出错了！！！");
					e.printStackTrace();
					
				}			
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				try {
					// Only list key 1 of the level board is read.
					RoleLevelRankList list = Rolelevellist.get(1);
					if (null != list) {
						List<RoleLevelListRecord> levelList = list.getRecords();
						if (levelList != null && !levelList.isEmpty()) {							
							RoleLevelListRecord lastRecord = levelList.get(levelList.size()-1);
							// The board appears to be ordered by level, with the last record as
							// its lowest entry. A role below that tail level can't be listed, so
							// the scan is skipped. Example: tail level 50 and role level 45 means
							// no search; role level 50 or more means a full scan.
							int myLevel = xtable.Properties.selectLevel(roleid).intValue();
							if (myLevel >=lastRecord.getMarshaldata().getLevel()) { // 等级不低于榜尾记录时才查找
								for (RoleLevelListRecord record : levelList) {
									if (record.getMarshaldata().getRoleid() == roleid) {
										record.getMarshaldata().setRolename(newName);
										break;
									}
								}
							}
							
						}
					}
				} catch (Exception e) {
					logger.error("角色：" + roleid + "改名后修改个人等级榜出错了！！！");
					e.printStackTrace();
					
				}			
				return true;
			}
		});
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 装备评分排行榜
			
			@Override
			protected boolean process() throws Exception {
				try {
					EquipScoreRankList equipScoreList = Equipscorelist.get(1);
					if (null != equipScoreList) {
						List<EquipScoreRankRecord> equipRecordList = equipScoreList.getRecords();
						for (EquipScoreRankRecord equipRecord : equipRecordList) {
							if (equipRecord.getRoleid() == roleid) {
								equipRecord.setRolename(newName);
								break;
							}
						}
					}
				} catch (Exception e) {
					logger.error("角色：" + roleid + "改名后修改装备评分排行榜出错了！！！");
					e.printStackTrace();
					
				}			
				return true;
			}
			
		});		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 宠物评分排行榜
			
			@Override
			protected boolean process() throws Exception {
				try {
					// Unlike most boards, this loop has no break. Every record owned by the role
					// gets the new nickname, since one role can hold several entries on this
					// board.
					PetScoreRankList list = Petscorelist.get(1);
					if (list != null) {
						List<PetScoreListRecord> petList = list.getRecords();
						if (petList != null && !petList.isEmpty()) {
							for (PetScoreListRecord record : petList) {
								if (record.getMarshaldata().getRoleid() == roleid) {
									record.getMarshaldata().setNickname(newName);
								}
							}

						}
					}
				} catch (Exception e) {
					logger.error("角色：" + roleid + "改名后修改宠物排行榜出错了！！！");
					e.printStackTrace();
					
				}			
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 宠物評分最高排行榜
			
			@Override
			protected boolean process() throws Exception {
				try {
					PetMaxScoreRankList list = Petmaxscoreranklist.get(1);
					if (list != null) {
						List<PetMaxScoreRankRecord> petList = list.getRecords();
						if (petList != null && !petList.isEmpty()) {
							// Same no-break rule: all of the role's entries on this board are
							// renamed.
							for (PetMaxScoreRankRecord record : petList) {
								if (record.getRoleid() == roleid) {
									record.setNickname(newName);
								}
							}
					
						}
					}
				} catch (Exception e) {
					logger.error("角色：" + roleid + "改名后修改宠物最高排行榜出错了！！！");
					e.printStackTrace();
					
				}			
				return true;
			}
		});		
			
			Procedure.pexecuteWhileCommit(new Procedure() { //事务2 侠客评分排行榜
			
			@Override
			protected boolean process() throws Exception {
				try {
					// The bean type name is lower-case here; it is used as it stands. Errors on
					// this board are only printed, not logged through logger.
					xiakeScoreRankList ranlListBean = Xiakescorelist.get(1);
					if (null != ranlListBean) {
						List<MarshalXiakeScoreRecord> xiakeScoreList = ranlListBean.getRecords();
						for(MarshalXiakeScoreRecord record : xiakeScoreList) {
							if (record.getRoleid() == roleid) {
								record.setRolename(newName);
								break;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					
				}			
				return true;
			}
		});
			
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 家族排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// The faction board stores a leader name, not a role id. A record matches only
				// when both the faction key equals the role's key and the stored name equals
				// oldname. A role that is in the faction but not its leader changes nothing.
				PropRole pro = PropRole.getPropRole(roleid, true);
				FactionRankList familyListBean = Factionlist.get(1);
				if (null != familyListBean) {
					List<FactionRankRecord> familynRankList = familyListBean.getRecords();
					if (familynRankList != null && !familynRankList.isEmpty()) {
						for (FactionRankRecord rs : familynRankList) {
							if (rs.getFactionkey() == pro.getFactionKey() && oldname.equals(rs.getMastername())) {
								rs.setMastername(newName);
								break;
							}
						}

					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改家族排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 阵营排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// The camp ranking is read through CampRanks rather than a table lookup. The first
				// HonourRecord with this role id gets the new name.
				CampRanks campRank = CampRanks.getCampRank(false);
				List<HonourRecord> ranks = campRank.getRanks();
				for (HonourRecord rs : ranks) {
					if (rs.getRoleid() == roleid) { 
						rs.setName(newName);
						break;
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改阵营排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
	
	
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 鲜花排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// Walks list types 21 through 28 inclusive, eight lists. A type with no list or an
				// empty list is skipped, and each list stops at its first match.
				for (int type = 21; type <= 28; type++) {
					RoseRankList rank = Roselist.get(type);
					if (rank != null) {
						List<RoseListRecord> ranklist = rank.getRecords();
						if (ranklist != null && !ranklist.isEmpty()) {
							for (RoseListRecord record : ranklist) {
								if (record.getMarshaldata().getRoleid() == roleid) {
									record.getMarshaldata().setName(newName);
									break;
								}

							}
						}
					}
					
				}			
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改鲜花榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
	
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 功德排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// As on the adjacent boards using select(), only list key 1 is consulted, and
				// exceptions are printed without a logger entry.
				GongdeRankList gongdeRankList = Gongdelist.get(1);
				if (null != gongdeRankList) {
					List<GongdeRankRecord> gongdeRankRecordList = gongdeRankList.getRecords();
					for(GongdeRankRecord gongdeRankRecord : gongdeRankRecordList) {
						if (gongdeRankRecord.getRoleid() ==roleid) {
							gongdeRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 古董排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// This board is fetched with select instead of get, unlike most boards here. The
				// records are then edited through the returned bean in the same way.
				GudongRankList gudongRankList = Gudongranklist.select(1);
				if (null != gudongRankList) {
					List<GudongRankRecord> gudongRankRecordList = gudongRankList.getRecords();
					for(GudongRankRecord gudongRankRecord : gudongRankRecordList) {
						if (gudongRankRecord.getRoleid() ==roleid) {
							gudongRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 徒弟排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// Apprentice board lookup also uses select on key 1. At most one record per role
				// is expected, so the loop breaks at the first match.
				ApprenticeRankList apprenticeRankList = Apprenticelist.select(1);
				if (null != apprenticeRankList) {
					List<ApprenticeRankRecord> apprenticeankRecordList = apprenticeRankList.getRecords();
					for(ApprenticeRankRecord apprenticeRankRecord : apprenticeankRecordList) {
						if (apprenticeRankRecord.getRoleid() ==roleid) {
							apprenticeRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}			
			return true;
		}
	});
	
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 阵法排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				FormationRankList formationList = Formationlist.get(1);
				if (null != formationList) {
					List<FormationRankRecord> formationRankRecordList = formationList.getRecords();
					for(FormationRankRecord record : formationRankRecordList) {
						if (record.getRoleid() == roleid) {
							record.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改阵法排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 好友排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// Friend board, key 1 only; the first record whose role id matches is renamed.
				FriendRankList friendList = Friendlist.get(1);
				if (null != friendList) {
					List<FriendRankRecord> friendRankRecordList = friendList.getRecords();
					for(FriendRankRecord record : friendRankRecordList) {
						if (record.getRoleid() == roleid) {
							record.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改阵法排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 坐骑排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				ZuoqiRankList zuoqiList = Zuoqilist.get(1);
				if (null != zuoqiList) {
					List<ZuoqiRankRecord> zuoqiRankRecordList = zuoqiList.getRecords();
					for(ZuoqiRankRecord record : zuoqiRankRecordList) {
						if (record.getRoleid() ==roleid) {
							record.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改坐骑排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 人气排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				PopularRankList popularRankList = Popularlist.get(1);
				if (null != popularRankList) {
					List<PopularRankRecord> popularRankRecordList = popularRankList.getRecords();
					for(PopularRankRecord popularRankRecord : popularRankRecordList) {
						if (popularRankRecord.getRoleid() ==roleid) {
							popularRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改人气排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 灵翼排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// Wing-score board holds one list under key 1; a missing list leaves nothing to
				// do.
				GodWingScoreRank godWingScoreRank = Godwingscorerank.get(1);
				if (null != godWingScoreRank) {
					List<GodWingScoreRankRecord> godWingScoreRankRecordList = godWingScoreRank.getRecords();
					for(GodWingScoreRankRecord godWingScoreRankRecord : godWingScoreRankRecordList) {
						if (godWingScoreRankRecord.getRoleid() ==roleid) {
							godWingScoreRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改灵翼评分排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 图鉴排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// The local variable starts with a capital letter but is an ordinary list bean
				// fetched from key 1.
				DrawingScoreRankList DrawingScoreRank = Drawingscorelist.get(1);
				if (null != DrawingScoreRank) {
					List<DrawingScoreRankRecord> drawingScoreRankRecordList = DrawingScoreRank.getRecords();
					for(DrawingScoreRankRecord drawingScoreRankRecord : drawingScoreRankRecordList) {
						if (drawingScoreRankRecord.getRoleid() ==roleid) {
							drawingScoreRankRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改图鉴评分排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 灵脉排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				LingMaiRankList lingMaiScoreRank = Lingmailist.get(1);
				if (null != lingMaiScoreRank) {
					List<LingMaiRankRecord> lingMaiScoreRankList = lingMaiScoreRank.getRecords();
					for(LingMaiRankRecord lingMaiScoreRecord : lingMaiScoreRankList) {
						if (lingMaiScoreRecord.getRoleid() == roleid) {
							lingMaiScoreRecord.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改灵脉评分排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});
		
		Procedure.pexecuteWhileCommit(new Procedure() { //事务2 真宇兽排行榜
		
		@Override
		protected boolean process() throws Exception {
			try {
				// The first matching record in this list is renamed; a role with no entry is left
				// untouched.
				ZhenYuShouRankList zhenyuShouScoreRank = Zhenyushoulist.get(1);
				if (null != zhenyuShouScoreRank) {
					List<ZhenYuShouRankRecord> zhenyuShouRankRecordList = zhenyuShouScoreRank.getRecords();
					for(ZhenYuShouRankRecord zhenyuShouRankReocrd : zhenyuShouRankRecordList) {
						if (zhenyuShouRankReocrd.getRoleid() == roleid) {
							zhenyuShouRankReocrd.setRolename(newName);
							break;
						}
					}
				}
			} catch (Exception e) {
				logger.error("角色：" + roleid + "改名后修改琢玉评分排行榜出错了！！！");
				e.printStackTrace();
				
			}			
			return true;
		}
	});		
		// The elapsed time is in nanoseconds and is logged at info level once per rename.
		logger.info("角色"+roleid+"改名耗时"+(System.nanoTime()-t)+"ns");
	}
	
	/**
	 * Called from the queued procedure in process() right after changeRankInfo. It returns at once
	 * and changes nothing.
	 */
	public void changeOtherNameInfo() {
		return ;
	}
	

}
