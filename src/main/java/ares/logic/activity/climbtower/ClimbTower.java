/*
 * Wraps the single persisted tower record, stored under key 1, and manages each floor's monsters,
 * treasure boxes, transfer NPCs and kill count, with floors keyed by their config id. init walks
 * every configured floor, spawns its monsters and starts a repeating box-refresh timer kept in the
 * floor-future table. killMonster and pickUpBox change floor state and add or remove scene NPCs as
 * players act, and destory kicks players out, removes every tracked NPC and cancels the timers.
 * Callers that change state should fetch the tower with getClimbTower(false), because the
 * read-only path can hand back a record that is never stored.
 */
package ares.logic.activity.climbtower;

import ares.logic.activity.climbtower.timertask.RefreshClimbTowerBoxTask;
import ares.logic.game.Sclimbtower;
import ares.logic.game.SclimbtowerMonsters;
import ares.logic.game.Sclimbtowerchest;
import ares.logic.main.ConfigManager;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.maplogic.IGetRolesCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.ClimbTowerFloor;
import xbean.ClimbTowerFloorFuture;
import xbean.ClimbTowerInfo;
import xbean.ClimbTowerMonster;
import xbean.Pod;

import xdb.Executor;

import xtable.Climbtower;
import xtable.Climbtowerfloorfuture;

public class ClimbTower {
	/**
	 * Persisted tower state; its floors map is keyed by config id, and the methods below read and
	 * write it in place.
	 */
	private final ClimbTowerInfo climbTowerBean;
	private ClimbTower(ClimbTowerInfo climbTowerBean) {
		this.climbTowerBean = climbTowerBean;
	}
	
	/**
	 * With readOnly true this reads through select and, on a miss, returns a fresh record that is
	 * not inserted; with false it reads through get and inserts a new record under key 1 when none
	 * exists.
	 */
	public static ClimbTower getClimbTower(boolean readOnly) {
		ClimbTowerInfo info = null;
		if (readOnly) {
			info = Climbtower.select(1);
		} else {
			info = Climbtower.get(1);
		}
		if (info == null) {
			if (readOnly) {
				info = Pod.newClimbTowerInfoData();
			} else {
				info = Pod.newClimbTowerInfo();
				Climbtower.insert(1, info);
			}
		}
		return new ClimbTower(info);
	}
	
	/**
	 * For each configured floor, this creates the floor if missing (copying the config's map id),
	 * zeroes the kill count, spawns monsters and restarts the box timer. Floors that already exist
	 * keep their boxes, transfer NPCs and find count.
	 */
	public void init() {
		Map<Integer, Sclimbtower> confMap = ConfigManager.getInstance().getConf(Sclimbtower.class);
		for (Sclimbtower conf : confMap.values()) {
			ClimbTowerFloor floor = climbTowerBean.getFloors().get(conf.getId());
			if (floor == null) {
				floor = Pod.newClimbTowerFloor();
				floor.setMapid(conf.getMapid());
				climbTowerBean.getFloors().put(conf.getId(), floor);
			}
			floor.setKillnum(0);
			updateMonster(conf, floor);
			initFutureTask(conf);
		}
	}
	
	/**
	 * Any previous box timer for the floor is cancelled before the new one is stored, so repeated
	 * init calls leave one timer per floor. The task runs at once (delay 0) and then every
	 * chestrefreshtime minutes.
	 */
	private void initFutureTask(Sclimbtower conf) {
		ClimbTowerFloorFuture future = Climbtowerfloorfuture.get(conf.getId());
		if (future != null) {
			future.getBoxfuture().cancel(true);
		} else {
			future = Pod.newClimbTowerFloorFuture();
			Climbtowerfloorfuture.insert(conf.getId(), future);
		}
		ScheduledFuture<?> newFuture = Executor.getInstance().scheduleAtFixedRate(
				new RefreshClimbTowerBoxTask(conf.getId()), 0, conf.getChestrefreshtime(), 
				TimeUnit.MINUTES);
		future.setBoxfuture(newFuture);
	}
	
	/**
	 * Builds parallel lists of monster NPC ids and probabilities from the config, then draws
	 * getMonsterNum times. Each draw whose index falls inside the list spawns one NPC on the
	 * floor's map and records it under its new scene key; other draws spawn nothing, so a floor
	 * can end up with fewer monsters than configured. Always returns true.
	 */
	private boolean updateMonster(Sclimbtower config, ClimbTowerFloor floor) {
		floor.getMonsters().clear();
		ArrayList<SclimbtowerMonsters> monsterConfs = config.getMonsters();
		List<Integer> npcIdList = new ArrayList<Integer>();
		int[] pros = new int[monsterConfs.size()];
		for (int i = 0; i < monsterConfs.size(); i++) {
			SclimbtowerMonsters monsterConf = monsterConfs.get(i);
			npcIdList.add(monsterConf.monstersid);
			pros[i] = monsterConf.probability;
		}
		for (int i = 0; i < config.getMonsterNum(); i++) {
			int index = Misc.getProbability(pros);
			if (index >= 0 && index < npcIdList.size()) {
				int npcId = npcIdList.get(index);
				long npcKey = SceneNpcManager.getInstance().getNextId();
				ClimbTowerMonster monster = Pod.newClimbTowerMonster();
				floor.getMonsters().put(npcKey, monster);
				SceneNpcManager.createNpcByMapWhileCommit(npcKey, npcId, null, config.getMapid(), 0, true);
			} 
		}
		return true;
	}
	
	/**
	 * Tops boxes up rather than replacing them. With getChestNum 5 and 2 boxes left, 3 draws are
	 * made; with 5 or more boxes already present, needNum is zero or negative and nothing spawns.
	 */
	private boolean updateTreasureBox(Sclimbtower config, ClimbTowerFloor floor) {
		ArrayList<Sclimbtowerchest> chestConfs = config.getChest();
		List<Integer> npcIdList = new ArrayList<Integer>();
		int[] pros = new int[chestConfs.size()];
		for (int i = 0; i < chestConfs.size(); i++) {
			Sclimbtowerchest boxConf = chestConfs.get(i);
			npcIdList.add(boxConf.getChestid());
			pros[i] = boxConf.getChestprobability();
		}
		int needNum = config.getChestNum() - floor.getBoxes().size();
		for (int i = 0; i < needNum; i++) {
			int index = Misc.getProbability(pros);
			if (index >= 0 && index < npcIdList.size()) {
				int npcId = npcIdList.get(index);
				long npcKey = SceneNpcManager.getInstance().getNextId();
				floor.getBoxes().add(npcKey);
				SceneNpcManager.createNpcByMapWhileCommit(npcKey, npcId, null, config.getMapid(), 0, true);
			}
		}
		return true;
	}
	
	/**
	 * Outside the activity's run time this returns false without touching the floor; otherwise it
	 * refills boxes for the floor whose config id is floorIndex.
	 */
	public boolean refreshBoxByFloor(int floorIndex) {
		if (!ClimbTowerManager.getInstance().isRunTime()) {
			return false;
		}
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		Sclimbtower conf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(floorIndex);
		return updateTreasureBox(conf, floor);
	}
	
	/**
	 * Guarded by the same run-time check; respawns a full monster set for the floor.
	 */
	public boolean refreshMonsterByFloor(int floorIndex) {
		if (!ClimbTowerManager.getInstance().isRunTime()) {
			return false;
		}
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		Sclimbtower conf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(floorIndex);
		return updateMonster(conf, floor);
	}
	
	/**
	 * For each configured floor, this kicks players off its map, removes every tracked monster,
	 * box and transfer NPC from the scene, empties those collections, and cancels and deletes the
	 * box timer. Floor records and their find counts remain in the table.
	 */
	public boolean destory() {
		Map<Integer, Sclimbtower> confMap = ConfigManager.getInstance().getConf(Sclimbtower.class);
		for (Sclimbtower conf : confMap.values()) {
			//踢出角色
			kickOutAllRoleByMap(conf.getMapid());
			ClimbTowerFloor floor = climbTowerBean.getFloors().get(conf.getId());
			if (floor != null) {
				floor.setKillnum(0);
				for (long monsterKey : floor.getMonsters().keySet()) {
					SceneNpcManager.premoveNpcWhileCommit(monsterKey);
				}
				for (long boxKey : floor.getBoxes()) {
					SceneNpcManager.premoveNpcWhileCommit(boxKey);
				}
				for (long npcKey : floor.getTransfernpcs()) {
					SceneNpcManager.premoveNpcWhileCommit(npcKey);
				}
				floor.getMonsters().clear();
				floor.getBoxes().clear();
				floor.getTransfernpcs().clear();
			}
			ClimbTowerFloorFuture future = Climbtowerfloorfuture.get(conf.getId());
			if (future != null) {
				future.getBoxfuture().cancel(true);
				Climbtowerfloorfuture.remove(conf.getId());
			}
		}
		return true;
	}
	
	/**
	 * Selects roles by map id alone, passing -1 for the other filters; the callback kicks those
	 * roles and sends them a notice, using fixed codes.
	 */
	private void kickOutAllRoleByMap(int mapId) {
		RoleManager.getRolesByConditions(-1, -1, -1, mapId, -1, 
				new IGetRolesCallBack() {
					@Override
					public void process(List<Long> roleIds) {
						ClimbTowerManager.getInstance().kickOutRole(roleIds, 516017);
						Message.psendMsgNotifyWhileCommit(roleIds, 170177, 0);
					}
		});
	}
	
	/**
	 * send is final so the callback can capture it; every role on the map receives the same
	 * object.
	 */
	private void notifyKillNumByMap(int mapId, final SClimbTowerFloorInfo send) {
		RoleManager.getRolesByConditions(-1, -1, -1, mapId, -1, 
				new IGetRolesCallBack() {
					@Override
					public void process(List<Long> roleIds) {
						CommonUtil.sendProtocol(roleIds, send);
					}
		});
	}
	
	private void notifyTrasNpcShow(int mapId) {
		RoleManager.getRolesByConditions(-1, -1, -1, mapId, -1, 
				new IGetRolesCallBack() {
					@Override
					public void process(List<Long> roleIds) {
						Message.psendMsgNotify(roleIds, 170190, 0, null);
					}
		});
	}
	
	//杀死怪物
	public boolean killMonster(int floorIndex, long npcKey) {
		// Removes the monster, adds one to the kill count and respawns a full set when the last
		// one dies. When the count equals getNeedKillNum exactly and the floor has no transfer
		// NPCs, one true and one false transmitter are spawned. With a target of 10, the 10th kill
		// spawns them and later kills do not. Every successful call ends by sending the floor's
		// progress to all roles on its map.
		if (!ClimbTowerManager.getInstance().isRunTime()) {
			return false;
		}
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		floor.getMonsters().remove(npcKey);
		SceneNpcManager.premoveNpcWhileCommit(npcKey);
		floor.setKillnum(floor.getKillnum() + 1);
		// The respawn happens before the transmitter check, so new monsters appear on the same
		// kill that can open the floor.
		if (floor.getMonsters().size() <= 0) {
			refreshMonsterByFloor(floorIndex);
		}
		Sclimbtower towerConf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(floorIndex);
		int needKillNum = ClimbTowerManager.getInstance().getNeedKillNum();
		if (floor.getKillnum() == needKillNum && floor.getTransfernpcs().size() <= 0) {
			long transNpcKey1 = SceneNpcManager.getInstance().getNextId();
			long transNpcKey2 = SceneNpcManager.getInstance().getNextId();
			SceneNpcManager.createNpcByMapWhileCommit(transNpcKey1, 
					towerConf.getTrueTransmitter(), null, towerConf.getMapid(), 0, true);
		
			SceneNpcManager.createNpcByMapWhileCommit(transNpcKey2, 
					towerConf.getFalseTransmitter(), null, towerConf.getMapid(), 0, true);
			floor.getTransfernpcs().add(transNpcKey1);
			floor.getTransfernpcs().add(transNpcKey2);
			notifyTrasNpcShow(towerConf.getMapid());
		}
		SClimbTowerFloorInfo snd = toProtocal(floorIndex);
		notifyKillNumByMap(towerConf.getMapid(), snd);
		return true;
	}
	
	//拾取宝箱
	public boolean pickUpBox(int floorIndex, long npcKey) {
		// Unlike killMonster, this has no run-time check. The box key leaves the floor list and
		// the scene, so the next timer tick counts one fewer box and can spawn a replacement.
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		floor.getBoxes().remove(npcKey);
		SceneNpcManager.premoveNpcWhileCommit(npcKey);
		return true;
	}
	
	/**
	 * Counted per floor; neither init nor destory resets it.
	 */
	public void addFindNpcNum(int floorIndex) {
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		floor.setFindnpcnum(floor.getFindnpcnum() + 1);
	}
	
	public int getFindNpcNum(int floorIndex) {
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		return floor.getFindnpcnum();
	}
	
	/**
	 * Combines the floor's own kill count with the activity-wide remaining seconds and kill
	 * target.
	 */
	public SClimbTowerFloorInfo toProtocal(int floorIndex) {
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		SClimbTowerFloorInfo snd = new SClimbTowerFloorInfo();
		snd.floorindex = floorIndex;
		snd.killnum = floor.getKillnum();
		snd.lefttime = ClimbTowerManager.getInstance().getLeftSeconds();
		snd.needkillnum = ClimbTowerManager.getInstance().getNeedKillNum();
		return snd;
	}
	
	/**
	 * A floor counts as open once transmitters exist. In this class they are added only by
	 * killMonster and cleared only by destory.
	 */
	public boolean isFloorOpen(int floorIndex) {
		ClimbTowerFloor floor = climbTowerBean.getFloors().get(floorIndex);
		return floor.getTransfernpcs().size() > 0;
	}
}
