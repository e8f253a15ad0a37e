/*
 * Matches waiting players of one grade into one-on-one PvP battles. process checks that the grade
 * has a race with at least two waiting entries. pairBattleByNewAlgorithm then drops invalid
 * entries and moves players on a win or loss streak into two lists sorted by fight power, keeping
 * the rest in the waiting queue alongside a parallel list of role objects. Each streak list is
 * paired neighbour by neighbour once it is big enough or has waited long enough, and the remaining
 * queue is paired recursively by score level. Unmatched streak players are then appended back to
 * the waiting queue, while the grade's streak wait counters carry state between runs.
 */
package ares.logic.battle.spvp;

import ares.logic.EnumerManager;
import ares.logic.battle.PNewBattle;
import ares.logic.buff.Module;
import ares.logic.main.ConfigManager;
import ares.logic.specialquest.SPJDHmatchConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

import xbean.SPvPQueueRole;
import xbean.SPvPRace;

import xdb.Procedure;
import xdb.Transaction;

/**
 * 
 *	for 段位对应的排队队列中取双人PVP匹配
 **/
public class PPairBattleFromQueue extends Procedure {

	/**
	 * Grade whose race and waiting queue this procedure reads and changes; it is also passed to
	 * every battle started here.
	 */
	private final int gradeId;

	public PPairBattleFromQueue(int gradeId) {
		this.gradeId = gradeId;
	}

	@Override
	protected boolean process() throws Exception {
		SPvPGrade spvpgrade = SPvPGrade.getSPvPGrade(gradeId);
		if (spvpgrade.getXRace() == null) {
			return false;
		}
		if (SPvPManager.logger.isDebugEnabled()) {
			SPvPManager.logger.debug("PPairBattleFromQueue : pvptype = "
					+ SPvPManager.getInstance().getPvPType().toString()
					+ ", waitingQueue = " + spvpgrade.getXRace().getWatingqueue());
		}
		// A single entry cannot form a pair, so nothing is scanned or removed.
		if (spvpgrade.getXRace().getWatingqueue().size() < 2) {
			return false;
		}
		pairBattleByNewAlgorithm(spvpgrade);
		return true;
	}

	/**
	 * 
	 * note: 新的匹配算法 加入 连胜与连败 的 匹配
	 * 匹配算法：
	 * 	1：遍历 配对队列 ，判断 队员的连胜或连败次数是否达到配置值（且等待未满60秒）， 将其从 配队队列中 拿出，
	 * 	  单独 放到 一个数组中，进行匹配。
	 *
	 **/
	private boolean pairBattleByNewAlgorithm(SPvPGrade spvpgrade) {
		SPvPManager.logger.info("PPairBattleFromQueue 使用新匹配算法进行队列匹配");
		long now = System.currentTimeMillis();
		List<SPvPQueueRole> comboWinQueue = new ArrayList<xbean.SPvPQueueRole>();
		List<SPvPQueueRole> comboLoseQueue = new ArrayList<xbean.SPvPQueueRole>();
		List<SPvPRole> spvproles = new ArrayList<SPvPRole>();
		// The iterator removes entries in place, so after the loop the waiting queue holds exactly
		// the entries added to spvproles, in the same order; selectPair relies on this index
		// alignment.
		Iterator<SPvPQueueRole> it = spvpgrade.getXRace().getWatingqueue().iterator();
		while (it.hasNext()) {
			SPvPQueueRole queuerole = it.next();
			SPvPRole spvprole = validRole(spvpgrade, queuerole.getRoleid(), now);
			if (spvprole == null) {
				it.remove();
				// A dropped player is sent the ready protocol with a flag of 0.
				spvpgrade.sendReadyProtocol(queuerole.getRoleid(), (byte) 0);
				continue;
			}
			// Clamped at zero so an entry time later than now cannot give a negative wait.
			long waitingTime = Math.max(0, now - queuerole.getEnterqueuetime());
			// A streak player goes to a streak list only during the first 60 seconds of waiting;
			// after that, or if insertQueue refuses, the player stays in the normal queue.
			if (queuerole.getCombowinnum() >= EnumerManager.getIntegerValue("PINJIAN_WIN_NUM") 
					&& waitingTime < 60000L 
					&& insertQueue(comboWinQueue, queuerole, true)) {
				it.remove();
				continue;
			}else if (spvprole.getComboLoseNum() >= EnumerManager.getIntegerValue("PINJIAN_WIN_NUM") 
					&& waitingTime < 60000L 
					&& insertQueue(comboLoseQueue, queuerole, false)) {
				
				it.remove();
				continue;
			}
			spvproles.add(spvprole);
		}
		/*
		 * 开始匹配连胜 与连败队列
		 * */
		matchComboWinQueue(comboWinQueue, spvpgrade);
		matchComboLoseQueue(comboLoseQueue, spvpgrade);
		// Taken before selectPair removes matched pairs, so the log shows the size the pass
		// started with.
		int queuesize = spvproles.size();
		int pairnum = selectPair(spvpgrade, spvproles, 0, 0, now);
		// Done after selectPair, so streak players left over this round are not paired by the
		// normal queue until the next run.
		rejoinWaitingQueue(comboWinQueue, comboLoseQueue, spvpgrade);
		SPvPManager.logger.info("SPvPRace pair end. Grade=" + gradeId + ", QueueSize=" + queuesize + ", PairNum="
				+ pairnum);
		return true;
	}

	/**
	 * Returns the role's PvP data, or null if the grade rejects the role for the race, the ready
	 * check fails for the role's team, or the role is in state 506004; the role object is fetched
	 * before any check.
	 */
	private SPvPRole validRole(SPvPGrade spvpgrade, long roleId, long now) {
		SPvPRole spvprole = SPvPRole.getSPvPRole(roleId, true);
		
		if (!spvpgrade.canInRace(roleId)) {
			return null;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (!spvpgrade.canReady(team, roleId)) {
			return null;
		}
		// 处于状态 506004 的角色不参与匹配
		if (Module.existState(roleId, 506004)) {
			return null;
		}

		return spvprole;
	}

	/**
	 * Recursively pairs the waiting queue from startIndex and returns the running pair count. The
	 * host at startIndex is tried against each later fighter; on a match both leave the queue and
	 * the role list and the same index is tried again, because the next host has shifted into it.
	 * Example: queue [A, B, C, D] with A matching C leaves [B, D], and the next call starts from 0
	 * with B.
	 */
	private int selectPair(SPvPGrade spvpgrade, List<SPvPRole> spvproles, int startIndex, int pairnum, long now) {
		SPvPRace race = spvpgrade.getXRace();
		if (null == race) {
			return pairnum;
		}
		int size = race.getWatingqueue().size();
		// Stops when fewer than two entries remain from startIndex on.
		if (startIndex >= size - 1) {
			return pairnum;
		}
		SPvPQueueRole hostrole = race.getWatingqueue().get(startIndex);
		SPvPRole pvphostrole = spvproles.get(startIndex);
		if (!canFight(pvphostrole)) {
			return selectPair(spvpgrade, spvproles, startIndex + 1, pairnum, now);
		}
		long waitingtime = Math.max(0, now - hostrole.getEnterqueuetime());
		for (int i = startIndex + 1; i < size; i++) {
			SPvPRole pvpguestrole = spvproles.get(i);
			if (!canFight(pvpguestrole)) {
				continue;
			}
			if (pair(pvphostrole, pvpguestrole, waitingtime)) {
				// Removing the host first shifts every later entry down by one, so the guest that
				// was at i is now at i - 1.
				race.getWatingqueue().remove(startIndex);
				spvproles.remove(startIndex);
				race.getWatingqueue().remove(i - 1);
				spvproles.remove(i - 1);
				PNewBattle pb = new PNewSPvPBattle(pvphostrole.roleId, pvpguestrole.roleId, gradeId);
				pb.setCanRunaway(false);
				// Outside a transaction the battle is submitted as its own procedure; inside one
				// it runs as part of the current procedure.
				if (Transaction.current() == null) {
					pb.submit();
				} else {
					pexecute(pb);
				}
				
				SPvPManager.logger.info("普通队列开始匹配. [host roleId = " + pvphostrole.roleId 
									   + ", 连胜 = " + pvphostrole.getComboWinNum() 
									   + ", 连败 = " + pvphostrole.getComboLoseNum() 
						   + "], [guest roleId = " + pvpguestrole.roleId 
						   + ", 连胜 = " + pvpguestrole.getComboWinNum() 
						   + ", 连败 = " + pvpguestrole.getComboLoseNum() + "]");
				return selectPair(spvpgrade, spvproles, startIndex, pairnum + 1, now);
			}
		}
		return selectPair(spvpgrade, spvproles, startIndex + 1, pairnum, now);
	}

	/**
	 * Allows a pair when the roles differ, the guest is not the host's last enemy during the
	 * host's first 60 seconds, both scores are non-negative, and the score levels differ by at
	 * most the lev of the config row for the wait in seconds. Example: 4,500 ms waited gives
	 * seconds 5; with no row for 5 the limit stays 999.
	 */
	private boolean pair(SPvPRole pvphostrole, SPvPRole pvpguestrole, long waitingtime) {
		if (pvphostrole.roleId == pvpguestrole.roleId) {
			return false;
		}
		// Only the host's last enemy is checked, not the guest's.
		if (waitingtime < 60000 && pvphostrole.getLastEnemyId() == pvpguestrole.roleId) {
			return false;
		}
		int hostSpvpScore = SPvPManager.getSpvpScore(pvphostrole.roleId);
		if (hostSpvpScore < 0) {
			return false;
		}
		int guestSpvpScore = SPvPManager.getSpvpScore(pvpguestrole.roleId);
		if (guestSpvpScore < 0) {
			return false;
		}
		int hostSpvpScoreLv = SPvPManager.getSpvpScoreLv(hostSpvpScore);
		int guestSpvpScoreLv = SPvPManager.getSpvpScoreLv(guestSpvpScore);
		int seconds = (int) (waitingtime / 1000) + 1;
		int levelmod = 999;
		SPJDHmatchConfig cfg = ConfigManager.getInstance().getConf(SPJDHmatchConfig.class).get(seconds);
		if (cfg != null) {
			levelmod = cfg.lev;
		}
		return Math.abs(hostSpvpScoreLv - guestSpvpScoreLv) <= levelmod;
	}

	/**
	 * Timer task that starts the same kind of no-runaway battle when run; with the no-argument
	 * constructor the ids and grade stay zero.
	 */
	public class SPvPEnterBattleTask extends TimerTask {
		private long hostId;
		private long guestId;
		private int grade;

		public SPvPEnterBattleTask() {
		}

		public SPvPEnterBattleTask(long hostId, long guestId, int grade) {
			this.hostId = hostId;
			this.guestId = guestId;
			this.grade = grade;
		}

		@Override
		public void run() {
			PNewBattle pb = new PNewSPvPBattle(hostId, guestId, grade);
			pb.setCanRunaway(false);
			pb.submit();
		}

	}

	/**
	 * Reads the clock itself instead of using the now of the pass.
	 */
	public boolean canFight(SPvPRole spvprole) {
		long now = System.currentTimeMillis();
		// 上一场战斗结束不足10秒不能再次匹配
		if (now - spvprole.getLastBattleTime() < 10000L) {
			return false;
		}
		return true;
	}
	
	/**
	 * 连胜或连败队列的角色加入 一个新的 OR 同时 判断队列是否支持将角色加入
	 * @param queue 队列
	 * @param newRole 待加入的角色
	 * @param isWinQueue 是否是连胜队列
	 * @return true 成功加入  false角色未被加入队列
	 */
	private boolean insertQueue(List<SPvPQueueRole> queue , SPvPQueueRole newRole , boolean isWinQueue ){
		// The role's fight power is refreshed before sorting and stays on the entry until
		// rejoinWaitingQueue resets it.
		newRole.setTotalfightpower(SPvPManager.getTotalFightPower(newRole.getRoleid()));
		if (queue.isEmpty()) {
			queue.add(newRole);
			return true;
		}else{
			int deadLoop = 0;
			// Keeps the list ordered by fight power, highest first, by scanning from the tail for
			// the first role with power at least as high and inserting right after it. Example:
			// powers [900, 500, 300] and a new 600: 300 and 500 fail, 900 passes, giving [900,
			// 600, 500, 300]; isWinQueue does not affect the order.
			for(int i = queue.size() - 1 ;i >= 0 ; i--){
				// Step guard: past 10000 steps the role is not inserted, and the false result
				// keeps it in the normal queue.
				if(deadLoop > 10000){
					return false;
				}
				deadLoop ++;
				SPvPQueueRole beforeRole = queue.get(i);
				if(canInsertQueue(newRole, beforeRole)){
					queue.add(i + 1, newRole);
					break;
				}
				// Reached only when no role in the list has power at least as high, because a
				// match breaks out of the loop first.
				if(i == 0){
					queue.add(i, newRole);
				}
			}
		}
		return true;
	}
	
	
	/**
	 * 战斗力由前至后依次递减排列
	 * @param newRole 待加入的角色
	 * @param beforeRole 队列中当前参考的比较角色
	 * @return true 可插入到参考角色之后（战力相同也插入）  false 不可插入到参考角色之后
	 */
	private boolean canInsertQueue(SPvPQueueRole newRole , SPvPQueueRole beforeRole){
		if(SPvPManager.logger.isDebugEnabled()){
			SPvPManager.logger.debug("队列按战力排序 ：新战力 = " + newRole.getTotalfightpower() 
					+ ", 前一个战力 = " + beforeRole.getTotalfightpower());
		}
		return  newRole.getTotalfightpower() <= beforeRole.getTotalfightpower();
	}
	
	
	/**
	 * Starts a battle for each neighbouring pair (0,1), (2,3) and so on of a list sorted by power,
	 * so opponents have close fight power. With an odd size the last, lowest-power role is held
	 * out and is the only entry left afterwards. Returns the pair count, 0 for fewer than two
	 * roles, or -1 if the step guard trips; five roles give two battles and a return of 2.
	 */
	private int matchComboNum(List<SPvPQueueRole> queue){
		SPvPManager.logger.info("连胜或连败队列开始匹配 。queue size = "+ queue.size() + ", queue member = " + queue.toString());
		if(queue.size() < 2){
			return 0;
		}
		SPvPQueueRole lastRole = null;
		if (queue.size() % 2 == 1) {
			lastRole = queue.remove(queue.size() - 1);
		}
		int queueSize = queue.size();
		int deadLoop = 0;
		for(int i = 0; i < queue.size(); i+=2){
			if(deadLoop > 10000){
				if(null != lastRole){
					queue.add(lastRole);
				}
				return -1;
			}
			deadLoop ++;
			SPvPQueueRole firstRole = queue.get(i);
			SPvPQueueRole secondRole = queue.get(i + 1);
			SPvPManager.logger.info("连胜或连败队列开始匹配 . [first roleId = " + firstRole.getRoleid()
					+ ", 连胜 = " + firstRole.getCombowinnum()
					+ ", 连败 = " + firstRole.getCombolosenum()
					+ ", 战力 = " + firstRole.getTotalfightpower()
					+ "], [second roleId = " + secondRole.getRoleid()
					+ ", 连胜 = " + secondRole.getCombowinnum()
					+ ", 连败 = " + secondRole.getCombolosenum()
					+ ", 战力 = " + secondRole.getTotalfightpower() + "]");
			PNewBattle pb = new PNewSPvPBattle(firstRole.getRoleid(), secondRole.getRoleid(), gradeId);
			pb.setCanRunaway(false);
			if (Transaction.current() == null) {
				pb.submit();
			} else {
				pexecute(pb);
			}
		}
		// Clearing the list keeps matched roles out of rejoinWaitingQueue; only the held-out role
		// goes back.
		queue.clear();
		if(lastRole != null ){
			queue.add(lastRole);
		}
		return Conv.toInt(queueSize / 2);
	}
	/**
	 * Matching is delayed while the list is smaller than PINJIAN_MATCHING_NUM and the grade's
	 * win-streak counter is below PINJIAN_MATCHING_TIME, and each delayed run adds one to the
	 * counter. Example: with limits 4 and 3 and two players, runs one to three only count up to 3
	 * and the fourth run matches. A match resets the counter, and an empty list leaves it
	 * unchanged.
	 */
	private void matchComboWinQueue(List<SPvPQueueRole> comboWinQueue , SPvPGrade spvpgrade){
		
		if(comboWinQueue.isEmpty()){
			return ;
		}
		
		if(comboWinQueue.size() < EnumerManager.getIntegerValue("PINJIAN_MATCHING_NUM") 
				&& spvpgrade.getComboWinQueueCount() < EnumerManager.getIntegerValue("PINJIAN_MATCHING_TIME")){
			//不匹配
			spvpgrade.setComboWinQueueCount(spvpgrade.getComboWinQueueCount() + 1);
			
		}else{
			int beforeMatchSize = comboWinQueue.size();
			int pairNum = matchComboNum(comboWinQueue);
			SPvPManager.logger.info("SPvPRace combowin queue pair end. grade = " + gradeId + ", queueSize = "
					+ beforeMatchSize + ", pairNum = " + pairNum + ", waitingcount ="+ spvpgrade.getComboWinQueueCount());
			spvpgrade.setComboWinQueueCount(0);
		}
	}
	
	/**
	 * Same rule as matchComboWinQueue, but it uses the grade's separate lose-streak counter.
	 */
	private void matchComboLoseQueue(List<SPvPQueueRole> comboLoseQueue , SPvPGrade spvpgrade){
		if(comboLoseQueue.isEmpty()){
			return ;
		}
		if(comboLoseQueue.size() < EnumerManager.getIntegerValue("PINJIAN_MATCHING_NUM") 
				&& spvpgrade.getComboLoseQueueCount() < EnumerManager.getIntegerValue("PINJIAN_MATCHING_TIME")){
			//不匹配
			spvpgrade.setComboLoseQueueCount(spvpgrade.getComboLoseQueueCount() + 1);
			
		}else{
			int beforeMatchSize = comboLoseQueue.size();
			int pairNum = matchComboNum(comboLoseQueue);
			SPvPManager.logger.info("SPvPRace combolose queue pair end. grade = " + gradeId + ", queueSize = "
					+ beforeMatchSize + ", pairNum = " + pairNum + ", waitingcount = "+spvpgrade.getComboLoseQueueCount());
			spvpgrade.setComboLoseQueueCount(0);
		}
	}
	
	
	/**
	 * Appends the roles still in the streak lists, whether held out or deferred, to the end of the
	 * waiting queue unless the grade reports them as ready. Their fight power is reset to 0 until
	 * the next insertQueue sets it again.
	 */
	private void rejoinWaitingQueue(List<SPvPQueueRole> comboWinQueue ,List<SPvPQueueRole> comboLostQueue, SPvPGrade sPvPGrade){
		
		if(!comboWinQueue.isEmpty()){
			for(SPvPQueueRole sPvPQueueRole : comboWinQueue){
				if(!sPvPGrade.isReady(sPvPQueueRole.getRoleid())){
					sPvPQueueRole.setTotalfightpower(0);
					sPvPGrade.getXRace().getWatingqueue().add(sPvPQueueRole);
				}
			}
		}
		if(!comboLostQueue.isEmpty()){
			for(SPvPQueueRole sPvPQueueRole : comboLostQueue){
				if(!sPvPGrade.isReady(sPvPQueueRole.getRoleid())){
					sPvPQueueRole.setTotalfightpower(0);
					sPvPGrade.getXRace().getWatingqueue().add(sPvPQueueRole);
				}
			}
		}
		
		
	}
}
