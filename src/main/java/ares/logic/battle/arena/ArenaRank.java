/*
 * Keeps the arena leaderboard: rows in the Arenaranks table keyed by rank, a per-instance cache of
 * rows already read, and a static roleMap from role id to rank that every instance shares. Writes
 * go through update and delete, which touch the table only in writable mode. Rank changes reach
 * roleMap through setRankWhileCommit, so roleMap moves only when the transaction commits. A role
 * missing from roleMap reads as rank 5001, and lockByRole, isFighting, setFighting and
 * undatelastoperatime ignore such roles. initRank fills roleMap the first time it runs.
 */
package ares.logic.battle.arena;

import ares.logic.WorldTime;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleArenaRankChangeParam;
import ares.logic.util.CommonSingleThread;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import xbean.ArenaRankFighterInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.TTable;
import xdb.Transaction;

import xtable.Arenafightstate;
import xtable.Arenaranks;
import xtable.Locks;
import xtable.Properties;

/**
 * 排行榜只保存前5000名的数据
 *
 */
public class ArenaRank {
	/**
	 * Picks select or get for table reads, and makes checkLock reject the write methods.
	 */
	private final boolean readOnly;
	public final static int ARENA_RANK_MAX = 5000;
	//roleid 和 rank 的对应关系
	private static Map<Long,Integer> roleMap = new ConcurrentHashMap<Long,Integer>();
	
	/**
	 * Keeps rows for the life of this instance, so a rank read twice returns the same bean;
	 * getArenaRank always starts a new, empty cache.
	 */
	private Map<Integer,ArenaRankFighterInfo> cache = new HashMap<Integer,ArenaRankFighterInfo>();

	private ArenaRank(boolean readOnly){
		this.readOnly = readOnly;
	}

	public static ArenaRank getArenaRank(boolean readOnly) {
		return new ArenaRank(readOnly);
	}

	/**
	 * Locks one arena lock key per rank in the set.
	 */
	public void lock(Set<Integer> ids) {
		Lockeys.lock(Lockeys.get(Locks.ARENALOCK, ids));
	}
	
	/**
	 * Ranks past the board are not locked: a role at rank 12 and an unranked role (5001) lock only
	 * {12}, and two roles sharing a rank lock it once.
	 */
	public void lockByRole(long...roleIds) {
		Set<Integer> set = new HashSet<Integer>();
		for(int i=0; i<roleIds.length; i++) {
			int rank = getRank(roleIds[i]);
			if(rank <= ARENA_RANK_MAX) {
				set.add(rank);
			}
		}
		lock(set);
	}

	/**
	 * Runs only while the static roleMap is empty and needs a writable instance. If rank 5000 is
	 * missing, it fills ranks 5000 down to 1 with robots, then rebuilds roleMap from the whole
	 * table once the transaction commits.
	 */
	public void initRank() throws Exception{
		if(!roleMap.isEmpty()) {
			return;
		}
		this.checkLock();
		// A row at the lowest rank is taken to mean the table is already filled.
		ArenaRankFighterInfo select = this.get(ARENA_RANK_MAX);
		if(select == null){
			for(int rank=ARENA_RANK_MAX;rank>0;rank--){
				ArenaRankFighterInfo robit = ArenaManager.createRobit(rank);
				if(robit==null){
					throw new Exception("ArenaRank: Failure to create a robot rank:"+rank);
				}
				Arenaranks.insert(rank, robit);
				setRankWhileCommit(robit.getUniqueid(), rank);
			}
		}
		// Registers every row found in the table, so roleMap matches it once the commit tasks run.
		Arenaranks.getTable().walk(new TTable.IWalk<Integer, ArenaRankFighterInfo>() {
			@Override
			public boolean onRecord(Integer k, ArenaRankFighterInfo v) {
				setRankWhileCommit(v.getUniqueid(), k);
				return true;
			}});
	}
	
	private void checkLock(){
		if(readOnly){
			throw new RuntimeException("ArenaRank: This method cannot be executed in read-only mode");
		}
	}
	
	public void exchangeRank(long roleId, long roleId2) {
		this.checkLock();
		int rank1 = getRank(roleId);
		int rank2 = getRank(roleId2);
		
		// A rank with no row, such as 5001 for an unranked role, gets a fresh entry stamped with
		// the current time.
		ArenaRankFighterInfo fighter1 = this.get(rank1);
		if(fighter1 == null){
			fighter1 = newInfo(roleId);
		}
		ArenaRankFighterInfo fighter2 = this.get(rank2);
		if(fighter2 == null){
			fighter2 = newInfo(roleId2);
		}
		
		//交换两者的排名
		this.updateRank(rank2, fighter1);
		this.updateRank(rank1, fighter2);
	}
	
	/**
	 * A non-zero lastoperatime makes isFightYesterday true for this entry.
	 */
	public ArenaRankFighterInfo newInfo(long roleId) {
		ArenaRankFighterInfo fighter = Pod.newArenaRankFighterInfo();
		fighter.setLastoperatime(WorldTime.getInstance().getTimeInMillis());
		fighter.setUniqueid(roleId);
		return fighter;
	}
	
	/**
	 * Missing ranks are not cached, so each later call reads the table again.
	 */
	public ArenaRankFighterInfo get(int rank){
		ArenaRankFighterInfo info = cache.get(rank);
		if(info == null){
			if(readOnly){
				info = Arenaranks.select(rank);
			}else{
				info = Arenaranks.get(rank);
			}
			if(info != null){
				cache.put(rank, info);
			}
		}
		return info;
	}
	
	/**
	 * The old row is removed first so the insert lands on an empty key. roleMap changes only in
	 * writable mode, once the transaction commits.
	 */
	private void update(int rank,ArenaRankFighterInfo bean){
		delete(rank);
		cache.put(rank, bean);
		if(!readOnly){
			Arenaranks.insert(rank,bean);
			setRankWhileCommit(bean.getUniqueid(),rank);
		}
	}
	
	public void delete(int rank){
		cache.remove(rank);
		if(!readOnly){
			Arenaranks.remove(rank);
		}
	}
	
	/**
	 * Unknown roles get ARENA_RANK_MAX + 1, which callers test with > ARENA_RANK_MAX.
	 */
	public int getRank(long roleId) {
		Integer rank = roleMap.get(roleId);
		if(rank==null){
			return ARENA_RANK_MAX + 1;
		}
		return rank;
	}
	
	public long getRoleId(int rank) {
		return get(rank).getUniqueid();
	}
	/**
	 * Robot names come from the ranking row, real names from Properties; any exception is logged
	 * and an empty name returned.
	 */
	public String getRoleName(long roleId){
		try {
			if(ArenaManager.isRobit(roleId)) {
				int rank = getRank(roleId);
				return get(rank).getRobitname();
			}
			return Properties.selectRolename(roleId);
		} catch (Exception e) {
			ArenaManager.logger.error("Arena getRoleName error id:"+roleId+" e:"+e);
			return "";
		}
	}
	
	/**
	 * Real roles give 0; robots give the robot config id stored on their ranking row.
	 */
	public int getRobitConf(long id){
		if(ArenaManager.isRobit(id)) {
			return get(getRank(id)).getRobitid();
		}
		return 0;
	}
	
	/**
	 * The flag is stored per rank, not per role; unranked roles and ranks without a row read as
	 * not fighting.
	 */
	public boolean isFighting(long roleId){
		int rank = getRank(roleId);
		if(rank>ARENA_RANK_MAX){
			return false;
		}
		Boolean state = Arenafightstate.select(rank);
		return state==null?false:state;
	}
	
	public void setFighting(long roleId,boolean isFighting){
		int rank = getRank(roleId);
		if(rank>ARENA_RANK_MAX){
			return;
		}
		// Removing first lets the insert replace an existing flag.
		Arenafightstate.remove(rank);
		Arenafightstate.insert(rank, isFighting);
	}
	
	//更新排名，排名超出上限时删除该排名
	private void updateRank(int rank, ArenaRankFighterInfo fighter){
		// Read before update so the event carries the rank the role had before this change.
		int oldRank = getRank(fighter.getUniqueid());
		this.update(rank, fighter.toBean());
		updateRankRole(fighter.getUniqueid(), rank, oldRank);
		// A rank past the board is written and then deleted, and the role is queued for removal
		// from roleMap.
		if(rank>5000){
			this.delete(rank);
			setRankWhileCommit(fighter.getUniqueid(), null);
		}
	}

	/**
	 * Sets the role's rank in roleMap (null takes it off) when the running transaction commits, at
	 * once outside one, so a transaction rolled back or run again leaves roleMap as its table.
	 */
	private static void setRankWhileCommit(long roleId, Integer rank) {
		// Map.compute with a null result removes the entry, which is how a null rank drops the
		// role.
		Runnable change = () -> roleMap.compute(roleId, (k, v) -> rank);
		Transaction t = Transaction.current();
		if (t == null)
			change.run();
		else
			t.addCommitTask(change);
	}
	
	//非机器人角色更新历史排名并触发排名变化事件
    private void updateRankRole(long roleid, int rank, int oldRank){
        // Robots keep no history rank and fire no event.
        if(!ArenaManager.isRobit(roleid)){
            ArenaRole arenaRole = ArenaRole.getArenaRole(roleid, false);
            arenaRole.updateHistoryRank(rank);
            Event.fireWhileCommit("ROLE_ARENA_RANK_CHANGE", new RoleArenaRankChangeParam(roleid, oldRank, rank));
        }
    }
	
	/**
	 * Queues a reward for every ranked non-robot entry with a recorded operation time, then queues
	 * a procedure per online role so their daily reset runs through ArenaRole.online.
	 */
	public void whenTheDayOver(Collection<Long> onlineRoleIds) {
		for(int rank=1; rank<=ARENA_RANK_MAX; rank++) {
			ArenaRankFighterInfo fighter = get(rank);
			if(fighter.getRobitid()==0 && isFightYesterday(fighter)) {
				CommonSingleThread.add(new PSendRankReward(fighter.getUniqueid(), rank));
			}
		}
		for(long roleId:onlineRoleIds) {
			CommonSingleThread.add(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, false);
					arenaRole.online();
					return true;
				}});
		}
	}
	
	private boolean isFightYesterday(ArenaRankFighterInfo fighter) {
		return fighter.getLastoperatime()>0;
	}
	
	
	/**
	 * Stamps the cached bean for the role's rank; unranked roles are skipped.
	 */
	public void undatelastoperatime(long roleId) {
		int rank = getRank(roleId);
		if(rank>ARENA_RANK_MAX){
			return;
		}
		get(rank).setLastoperatime(WorldTime.getInstance().getTimeInMillis());
	}
	
	/**
	 * Returns a copy, so callers cannot change roleMap through it.
	 */
	public Map<Long,Integer> getRankMapToData() {
		return new HashMap(roleMap);
	}
	
}
