/*
 * Spawns one Yaowang encounter and announces it, naming the given role. flush wraps flushYaowang
 * in a Procedure. It submits that Procedure when no transaction is active and otherwise passes it
 * to Procedure.pexecuteWhileCommit. flushYaowang picks one config entry by its prop weight. It
 * then creates four JIA_YAO_WANG NPCs and one ZHEN_YAO_WANG NPC on that entry's map, each with a
 * Yaowangnpcinfo record.
 */
package ares.logic.activity.yaowang;

import ares.logic.game.SBigTreasureMapFangYaoWangConfig;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;
import xdb.Transaction;

public class RefreshYaowang {

	final long roleId;

	/**
	 * NPC lifetime in milliseconds; 600000 is ten minutes.
	 */
	private static final long EXIST_TIME = 600000L;


	public RefreshYaowang(long roleId) {
		this.roleId = roleId;
	}

	public void flush() {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				flushYaowang();
				return true;
			}
		};
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}
	}

	private void flushYaowang() {
		TreeMap<Integer, SBigTreasureMapFangYaoWangConfig> yaowangConfMap = YaowangManager.getInstance()
				.getYaowangConfMap();
		List<Integer> rateList = new ArrayList<>();
		List<SBigTreasureMapFangYaoWangConfig> yaowangConfList = new ArrayList<>(yaowangConfMap.values());
		for (SBigTreasureMapFangYaoWangConfig yaowangConf : yaowangConfMap.values()) {
			rateList.add(yaowangConf.getProp());
		}
		// The index refers to yaowangConfList, which is built from the same values() order as
		// rateList.
		int index = Misc.getProbability(rateList);
		SBigTreasureMapFangYaoWangConfig yaowangConf = yaowangConfList.get(index);
		List<Long> npckeyList = new ArrayList<>();
		// 随机产生4个假妖王
		for (int i = 0; i < 4; i++) {
			long jiaYaowangKey = SceneNpcManager.getInstance().getNextId();
			// The record is written before the key is added, so each JIA record gets the keys
			// created before it. The first gets none and the fourth gets three; the ZHEN record
			// gets all four.
			creatNpcInfo(yaowangConf, jiaYaowangKey, YaowangType.JIA_YAO_WANG, npckeyList);
			npckeyList.add(jiaYaowangKey);
		}
		// 创建一个真妖王
		long zhenYaowangKey = SceneNpcManager.getInstance().getNextId();
		creatNpcInfo(yaowangConf, zhenYaowangKey, YaowangType.ZHEN_YAO_WANG, npckeyList);
		// 妖王出现广播
		String roleName = AnonyRole.getAnonyRole(roleId, true).getRoleName(160842);
		MapConfig cfg = ConfigManager.getInstance().getConf(MapConfig.class)
				.get(yaowangConf.getMap());
		Message.broadcastMsgNotify(160842, 0,
				Arrays.asList(roleName, String.valueOf(yaowangConf.getLvlimit()), cfg.getMapName()));
	}

	/**
	 * flag also indexes yaowangConf.getYaowang(): 0 for ZHEN_YAO_WANG and 1 for JIA_YAO_WANG.
	 */
	private void creatNpcInfo(SBigTreasureMapFangYaoWangConfig yaowangConf, long npcKey, int flag,
			List<Long> npckeyList) {
		Yaowang yaowang = Yaowang.getYaowangnpcinfo(npcKey, false);
		yaowang.creatYaowangNpcInfo(yaowangConf.getId(), flag, npckeyList);
		SceneNpcManager.createNpcByMapWhileCommit(npcKey, yaowangConf.getYaowang().get(flag).getNpcid(), null,
				yaowangConf.getMap(), EXIST_TIME, true);
	}

}
