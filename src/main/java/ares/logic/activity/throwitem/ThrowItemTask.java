/*
 * A repeating task that clears this task's earlier drops and then throws a set number of pickups
 * onto random walkable points of one map. The pickups are built and sent inside a submitted
 * Procedure, with an optional broadcast message. The drop keys are stored so that the next run can
 * ask the scene to remove them. Once the current time passes endTime, the task cancels its own
 * schedule through the future it was given.
 */
package ares.logic.activity.throwitem;

import ares.logic.GsClient;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.timer.Module;
import ares.logic.util.Misc;
import ares.maplogic.item.CreatePickUpInfo;
import ares.maplogic.item.GCreatePickups;
import ares.maplogic.item.GRemoveThrowItems;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

import xdb.Procedure;

public class ThrowItemTask extends TimerTask {

	private int npcId; // NPC配置ID
	private int mapId; // 地图配置ID
	private int throwNumber; //投掷数量
	private int itemId; //投掷掉落ID
	private int msgId; //提示信息ID
	private long endTime; //投掷结束时间
	/**
	 * The future of this task's own repeating schedule, set after scheduling so that run can
	 * cancel it.
	 */
	private ScheduledFuture<?> endFuture;
	/**
	 * Holds the key of every pickup this task has created, and removeThrowItem sends all of them.
	 */
	private final ArrayList<Long> throwItemKeys = new ArrayList<Long>();

	public ThrowItemTask(int npcId, int mapId, int throwNumber, int itemId, int msgId, long endTime) {
		this.npcId = npcId;
		this.mapId = mapId;
		this.itemId = itemId;
		this.msgId = msgId;
		this.endTime = endTime;
		this.throwNumber = throwNumber;
	}

	public ThrowItemTask() {
	}

	public void setSceduleFuture(ScheduledFuture<?> endFuture) {
		this.endFuture = endFuture;
	}

	@Override
	public void run() {
		final long current = System.currentTimeMillis();
		try {
			// Cancelling stops later runs only; this run still throws. If no future was set, the
			// exception is caught and printed.
			if (current > endTime)
				endFuture.cancel(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With under two minutes left, the recycle time is set five minutes past now, so this round's
		// drops recycle at least five minutes out.
		final long recycleTime = (0 != endTime && endTime - current < 2 * 60 * 1000) ? current + 1000 * 60 * 5 : endTime;
		// Earlier drops are removed before the scene lookup, so they are cleared even when the map
		// is not found.
		removeThrowItem();

		final Scene scene = SceneManager.getInstance().getSceneById(mapId);
		if (null == scene)
			return;

		// The Procedure is submitted rather than run here, so run returns before the pickups are
		// sent.
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// 随机点的个数，与配置数据非一致
				List<Position> list = MapWalkableGridManager.getMapRandomPoses(scene.getSceneId(), throwNumber);
				if (list.isEmpty() || throwNumber == 0) {
					// 没有可扔东西的格子
					Module.logger.info("Exception:ThrowItemTask  没有可扔东西的格子");
					return true;
				}
				// The field itself is lowered, so later runs keep the smaller count: with 10
				// configured and 6 points found, this run and the following ones throw at most 6.
				if (list.size() < throwNumber)
					throwNumber = list.size();
				GCreatePickups gcreate = new GCreatePickups();
				for (int i = 0; i < throwNumber; i++) {
					int index = Misc.getRandomBetween(0, list.size() - 1);

					// Removing the chosen point means no two pickups in one run share a position.
					Position pos = list.remove(index);

					CreatePickUpInfo createInfo = new CreatePickUpInfo();
					// Each pickup gets a fresh key from the scene NPC id source, which is also
					// recorded for later removal.
					long npcKey = SceneNpcManager.getInstance().getNextId();
					createInfo.id = npcKey;
					createInfo.baseid = npcId;
					createInfo.awardid = itemId;
					createInfo.sceneid = mapId;
					createInfo.posx = pos.getX();
					createInfo.posy = pos.getY();
					createInfo.posz = pos.getZ();
					// 掉落类型5:投掷掉落
					createInfo.pickuptype = 5;

					gcreate.pickups.add(createInfo);
					throwItemKeys.add(npcKey);
				}
				gcreate.recycletime = recycleTime;
				//掉落投掷物品
				GsClient.sendToScene(gcreate);
				// A message id of 0 or less means nothing is broadcast.
				if (msgId > 0)
					ares.logic.map.SceneManager.sendAll(Message.getMsgNotify(msgId, 0, null));
				return true;
			}
		}.submit();
	}

	/**
	 * Sends one removal message with every recorded key, even when the list is empty.
	 */
	public void removeThrowItem() {
		//移除地图上掉落的东西
		GRemoveThrowItems gRoveThrowItem = new GRemoveThrowItems();
		gRoveThrowItem.recyclepickupkeys.addAll(throwItemKeys);
		GsClient.sendToScene(gRoveThrowItem);
	}
}
