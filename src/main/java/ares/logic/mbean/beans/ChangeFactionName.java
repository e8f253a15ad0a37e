/*
 * Admin handler that renames the faction of a given role. It first checks the role, the new name
 * and faction membership. It then runs a procedure that reserves the name in the "faction"
 * unique-name space and sets it on the faction record. Three more procedures, queued with
 * pexecuteWhileCommit, copy the new name into the rank lists stored under key 1 in the active,
 * power and animal rank tables. The reply reflects only the main procedure's success flag.
 */
package ares.logic.mbean.beans;

import ares.logic.faction.FactionUtil;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.util.CommonUtil;

import java.util.List;
import java.util.Map;

import xbean.FactionActiveRecord;
import xbean.FactionActiveRecordList;
import xbean.FactionAnimalRankList;
import xbean.FactionAnimalRankRecord;
import xbean.FactionPowerRankList;
import xbean.FactionPowerRankRecord;

import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Factionactiveranklist;
import xtable.Factionanimalranklist;
import xtable.Factionpowerranklist;
import xtable.Properties;

/**
 * 角色改帮派名字
 * 
 */
public class ChangeFactionName extends AbstractRequestHandler {
	public ChangeFactionName(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		final Long roleid = Long.valueOf((String) paras.get("roleid"));
		if (Properties.select(roleid) == null)
			return failedMsg("玩家不存在");
		final String factionname = (String) paras.get("factionname");
		if (CommonUtil.isEmpty(factionname))
			return failedMsg("帮派名字为空！");
		// Used only as a membership pre-check; the procedure loads the faction again through the
		// role.
		final Long factionKey = Properties.selectFactionkey(roleid);
		if(factionKey == null){
			return failedMsg("该玩家还未加入帮派");
		}
		
		boolean result = false;
		Procedure p = null;
		try {
			p = new Procedure() {
				@Override
				protected boolean process() throws Exception {
					xbean.FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, false);
					if (null == factionInfo)
					{
						// Returning false fails the procedure, so the reply becomes the
						// rename-failed message.
						return false;
					}
					// This shadows the outer factionKey, and the rank updates below compare
					// against it.
					long factionKey = factionInfo.getKey();
					
					// Allocation fails when the name is already held, which stops the procedure
					// before the faction record is changed.
					if(!UniqName.allocate("faction", factionname)){
						return false;
					}
					// Setting the name on the faction record does not reach the rank lists, which
					// keep their own name copies and are updated below.
					factionInfo.setFactionname(factionname);
					//修改引用
					pexecuteWhileCommit(new Procedure() {

						@Override
						protected boolean process() throws Exception {
							try {
								// The rank list is stored under key 1, and the loop stops at the
								// first record whose faction key matches.
								FactionActiveRecordList list = Factionactiveranklist.get(1);
								if (null != list) {
									List<FactionActiveRecord> factionList = list.getRecords();
									if (factionList != null && !factionList.isEmpty()) {
										for (FactionActiveRecord record : factionList) {
											if (record.getFactionkey() == factionKey) {
												record.setFactionname(factionname);
												break;
											}
										}
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							return true;
						}
					});					
					pexecuteWhileCommit(new Procedure() {
						
						@Override
						protected boolean process() throws Exception {
							try {
								// The same name update applied to the power rank list.
								FactionPowerRankList list = Factionpowerranklist.get(1);
								if (null != list) {
									List<FactionPowerRankRecord> factionList = list.getRecords();
									if (factionList != null && !factionList.isEmpty()) {
										for (FactionPowerRankRecord record : factionList) {
											if (record.getFactionkey() == factionKey) {
												record.setFactionname(factionname);
												break;
											}
										}
									}
								}
							}catch (Exception e) {
								e.printStackTrace();
							}
							return true;
						}
					});
					pexecuteWhileCommit(new Procedure() {
						@Override
						protected boolean process()
								throws Exception {
							try {
								// The same name update applied to the animal rank list.
								FactionAnimalRankList list = Factionanimalranklist.get(1);
								if (null != list) {
									List<FactionAnimalRankRecord> factionList = list.getRecords();
									if (factionList != null && !factionList.isEmpty()) {
										for (FactionAnimalRankRecord record : factionList) {
											if (record.getFactionkey() == factionKey) {
												record.setFactionname(factionname);
												break;
											}
										}
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							return true;
						}
					});
					return true;
				}
			};
			// Blocks until the procedure finishes; any exception is returned as its message.
			p = p.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
			return failedMsg(e.getMessage());
		}
		// p now refers to the procedure returned by get, which carries the success flag.
		result = p.isSuccess();
		if (!result)
			return failedMsg("改名失败！");
		return successMsg();
	}
}
