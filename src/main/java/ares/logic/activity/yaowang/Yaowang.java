/*
 * Wraps one Yaowangnpcinfo record keyed by NPC key, holding a config id, a YaowangType flag and a
 * list of related NPC keys.
 */
package ares.logic.activity.yaowang;

import java.util.List;

import xbean.Pod;
import xbean.YaowangNpcInfo;

import xtable.Yaowangnpcinfo;

public class Yaowang {

	private final long npckey;

	private YaowangNpcInfo yaowangNpcInfo;

	public Yaowang(long npckey, YaowangNpcInfo yaowangNpcInfo) {
		this.npckey = npckey;
		this.yaowangNpcInfo = yaowangNpcInfo;
	}

	/**
	 * Never returns null. Read-only gives a fresh unsaved record when none exists; writable
	 * inserts a new empty record.
	 */
	public static Yaowang getYaowangnpcinfo(long npckey, boolean readOnly) {

		YaowangNpcInfo info;
		if (readOnly) {
			info = Yaowangnpcinfo.select(npckey);
		} else {
			info = Yaowangnpcinfo.get(npckey);
		}
		if (null == info) {
			if (readOnly) {
				info = Pod.newYaowangNpcInfoData();
			} else {
				info = Pod.newYaowangNpcInfo();
				Yaowangnpcinfo.insert(npckey, info);
			}
		}
		return new Yaowang(npckey, info);
	}

	/**
	 * Appends to the stored key list without clearing it, so a second call duplicates keys.
	 */
	public void creatYaowangNpcInfo(int yaowangConfId, int flag, List<Long> npckeyList) {
		yaowangNpcInfo.setConfid(yaowangConfId);
		yaowangNpcInfo.setFlag(flag);
		for (Long key : npckeyList) {
			yaowangNpcInfo.getNpckeylist().add(key);
		}

	}

	public void remove() {
		Yaowangnpcinfo.remove(npckey);
	}

	public List<Long> getYaowangnpcinfoList() {
		return yaowangNpcInfo.getNpckeylist();
	}

}
