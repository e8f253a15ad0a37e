/*
 * Wraps the register-as-master record kept under key 1 of the Loginasmaster table, a map from role
 * id to that role's answers and the time its registration expires. Callers get a wrapper from
 * getLoginAsMaster in read-only mode, which reads with select, or in writable mode, which reads
 * with get. Only a writable wrapper can add or remove entries. findMaster ranks registered roles
 * against a seeker's answers and sends the best three to the seeker. removeExpireLoginMaster
 * sweeps out expired entries through PCancelLoginTableAsMaster with reason 2.
 */
package ares.logic.friends.shitu.platform;

import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.friends.shitu.MasterInfo;
import ares.logic.friends.shitu.SFindMaster;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.LoginAsMasterInfo;
import xbean.LoginAsMasterTable;
import xbean.Pod;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Loginasmaster;

public class RegisterMaster {
	private static final Logger logger = Logger.getLogger(RegisterMaster.class);
	private final LoginAsMasterTable xLoginAsMasterTable;
	/**
	 * When true, loginTableAsMaster and cancelLoginTableAsMaster change nothing and return false.
	 */
	private final boolean isReadOnly;
	
	public RegisterMaster(final LoginAsMasterTable lamt,boolean isReadOnly) {
		this.xLoginAsMasterTable = lamt;
		this.isReadOnly = isReadOnly;
	}
	
	/**
	 * If the record is missing, the writable path creates one and inserts it under key 1. The
	 * read-only path instead works on a new empty record that is never stored.
	 */
	public static RegisterMaster getLoginAsMaster(boolean isReadOnly) {
		LoginAsMasterTable lamt = null;
		if( isReadOnly ) {
			lamt = Loginasmaster.select(1);
		} else {
			lamt = Loginasmaster.get(1);
		}
		if( lamt == null) {
			if( isReadOnly ) {
				lamt = Pod.newLoginAsMasterTableData();
			} else {
				lamt = Pod.newLoginAsMasterTable();
				Loginasmaster.insert(1, lamt);
			}
		}
		return new RegisterMaster(lamt, isReadOnly);
	}
	
	// 清除到期的注册师父
	public static void removeExpireLoginMaster() {
		// The sweep needs a writable wrapper, so it runs as a procedure. It is submitted when no
		// transaction is active, and called directly inside the current one when there is.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RegisterMaster lam = RegisterMaster.getLoginAsMaster(false);
				if( !lam.xLoginAsMasterTable.getLoginasmastertable().isEmpty() ) {
					final long now = WorldTime.getInstance().getTimeInMillis();
					List<Long> list = new ArrayList<Long>();
					// Keys are copied first because each cancel removes an entry from the map
					// being looped over.
					list.addAll( lam.xLoginAsMasterTable.getLoginasmastertable().keySet() );
					for(long rid : list) {
						LoginAsMasterInfo xLoginAsMasterInfo = lam.xLoginAsMasterTable.getLoginasmastertable().get(rid);
						// The test is strictly earlier than now, so an entry expiring exactly at
						// now stays until the next sweep.
						if( xLoginAsMasterInfo.getExpiretime() < now ) {
							new PCancelLoginTableAsMaster(rid, 2).call();
						}
					}
				}
				return true;
			}
		};
		if( null == Transaction.current() ) {
			p.submit();
		} else {
			p.call();
		}
	}

	public boolean hasInLoginTable(long rid) {
		return xLoginAsMasterTable.getLoginasmastertable().containsKey(rid);
	}

	
	/**
	 * Adds an entry holding a copy of the given answers, expiring 14 days from the world clock. If
	 * the role already had an entry, put still replaces it with the new answers and expiry, but
	 * the method returns false and sends no notice or mail.
	 */
	public boolean loginTableAsMaster(long rid,List<Integer> chooses) {
		if( isReadOnly )
			return false;
		LoginAsMasterInfo xLoginAsMasterInfo = Pod.newLoginAsMasterInfo();
		xLoginAsMasterInfo.setRoleid(rid);
		xLoginAsMasterInfo.getChoosess().addAll(chooses);
		xLoginAsMasterInfo.setExpiretime( WorldTime.getInstance().getTimeInMillis()+1209600000L ); // 14天
		boolean isSuccess = xLoginAsMasterTable.getLoginasmastertable().put(rid, xLoginAsMasterInfo) == null;
		if( isSuccess ) {
			Message.sendMsgNotify(rid, 161629, null);
			MailManager.getInstance().pSendWhileCommit(rid, 103, null);
		}
		return isSuccess;
	}
	
	public boolean cancelLoginTableAsMaster(long rid) {
		if( isReadOnly )
			return false;
		return xLoginAsMasterTable.getLoginasmastertable().remove(rid) != null;
	}
	
	/**
	 * Prefers online masters. When at least 10 registered roles other than the seeker are online,
	 * only those are ranked; with fewer, every registered role is ranked. For example, 4 online
	 * roles out of 30 registered means all 30 are ranked.
	 */
	public boolean findMaster(long roleId,List<Integer> chooses) {
		Map<Long,LoginAsMasterInfo> map = new HashMap<Long,LoginAsMasterInfo>();
		for( LoginAsMasterInfo xLoginMasterInfo : xLoginAsMasterTable.getLoginasmastertable().values() ) {
			if( roleId == xLoginMasterInfo.getRoleid() )
				continue;
			if( onlineMatch(xLoginMasterInfo, chooses) ) {
				map.put(xLoginMasterInfo.getRoleid(), xLoginMasterInfo);
			}
		}	
		if( map.size() >= 10 ) {
			return findSortedMaster(roleId, chooses, map);
		} else {
			return findSortedMaster(roleId, chooses, xLoginAsMasterTable.getLoginasmastertable());
		}
	}
	
	/**
	 * Scores every candidate except the seeker by matching answers, sorts by score and then by
	 * level, both descending, and sends up to three as MasterInfo. The reply goes out even when no
	 * candidate exists, with an empty result, and the method returns true in every case.
	 */
	private boolean findSortedMaster(long roleId,List<Integer> chooses,Map<Long,LoginAsMasterInfo> map) {
		Map<Long, CountInfo> maps = new HashMap<Long, CountInfo>();
		for( LoginAsMasterInfo xLoginMasterInfo : map.values() ) {
			if( roleId == xLoginMasterInfo.getRoleid() )
				continue;
			int matchCount = conditionMatchCount(xLoginMasterInfo, chooses);
			maps.put(xLoginMasterInfo.getRoleid(), new CountInfo(xLoginMasterInfo.getRoleid(), matchCount));
		}
		
		List<CountInfo> list = new ArrayList<CountInfo>();
		list.addAll(maps.values());
		// Each candidate's PropRole is loaded once here, so the comparator and makeMasterInfo
		// reuse it.
		final Map<Long,PropRole> prMap = new HashMap<Long,PropRole>();
		for(CountInfo ci : list)
			prMap.put(ci.roleId, PropRole.getPropRole(ci.roleId, true));
		Collections.sort(list, new Comparator<CountInfo>(){
			public int compare(CountInfo o1, CountInfo o2) {
				if( o1.count == o2.count ) {
					// Example: two candidates with 3 matches each, at levels 40 and 55; the
					// level-55 one sorts first.
					return prMap.get(o2.roleId).getLevel() - prMap.get(o1.roleId).getLevel();
				} else {
					return o2.count - o1.count;
				}
			}});
		
		SFindMaster snd = new SFindMaster();
		if( !list.isEmpty() ) {
			if( list.size() > 3 )
				list = list.subList(0, 3);
			for(CountInfo ci : list)
				snd.findresult.add( makeMasterInfo(prMap.get(ci.roleId)) );
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	/**
	 * Counts the positions where seeker and master gave the same answer, comparing index by index,
	 * so order matters. Lists of different length are logged and score 0. Example: seeker [1,2,3]
	 * against master [1,3,3] scores 2.
	 */
	private int conditionMatchCount(LoginAsMasterInfo xLoginMasterInfo,List<Integer> chooses) {
		if( chooses.size() != xLoginMasterInfo.getChoosess().size() ) {
			logger.error( String.format("拜师平台师傅徒弟答案长度不相等.%d, %d\n", chooses.size(),xLoginMasterInfo.getChoosess().size()) );
			return 0;
		}
		
		int total = 0;
		for(int i=0;i<chooses.size();i++) {
			if( xLoginMasterInfo.getChoosess().get(i) == chooses.get(i) )
				total++;
		}
		return total;
	}
	
	/**
	 * Pairs a candidate role id with its answer-match score for sorting.
	 */
	private static class CountInfo {
		private final long roleId;
		private final int count;
		private CountInfo(long rid,int count) {
			this.roleId = rid;
			this.count = count;
		}
	}
	
	private MasterInfo makeMasterInfo(PropRole pr) {
		MasterInfo mi = new MasterInfo();
		mi.roleid = pr.getRoleId();
		mi.rolename = pr.getName();
		mi.level = pr.getLevel();
		mi.school = pr.getSchool();
		mi.shape = pr.getShape();
		return mi;
	}
	
	/**
	 * A candidate passes when its role is online.
	 */
	private boolean onlineMatch(LoginAsMasterInfo xLoginMasterInfo,List<Integer> chooses) {
		long roleId = xLoginMasterInfo.getRoleid();
		return StateCommon.isOnline(roleId);
	}
}
