/*
 * Bundles the per-role rank maps that one ranking run passes to scoring: two camp honour maps and
 * an arena map, each keyed by role id.
 */
package ares.logic.ranklist.factionpower;

import java.util.HashMap;
import java.util.Map;

public class FactionPowerRankDatas
{
	private HashMap<Long,Integer> beifuDatas;
	private HashMap<Long,Integer> nantingDatas;
	private Map<Long,Integer> arenaDatas;
	/**
	 * Each getter returns the other name's field: getNanTingDatas gives the map stored by
	 * setXmDatas, and getBeiFuDatas gives the one stored by setJmDatas.
	 */
	public HashMap<Long, Integer> getNanTingDatas() {
		return beifuDatas;
	}
	public void setXmDatas(HashMap<Long, Integer> xmDatas) {
		this.beifuDatas = xmDatas;
	}
	public HashMap<Long, Integer> getBeiFuDatas() {
		return nantingDatas;
	}
	public void setJmDatas(HashMap<Long, Integer> jmDatas) {
		this.nantingDatas = jmDatas;
	}
	public Map<Long, Integer> getArenaDatas() {
		return arenaDatas;
	}
	public void setArenaDatas(Map<Long, Integer> arenaDatas) {
		this.arenaDatas = arenaDatas;
	}
	
}
