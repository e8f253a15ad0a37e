/*
 * Holds one territory-event config row. It stores an id, an entry link, an entry map and NPC with
 * coordinates, display texts, collect and finish points, a finish NPC and a reward list. Rows sort
 * by id through compareTo and are copied field by field by the copy constructor. They satisfy
 * ConvMain.Checkable through a checkValid that accepts any row. Every field is public and also has
 * a plain getter and setter, so a loader can fill the row either way.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CTerritoryConfig implements ConvMain.Checkable, Comparable<CTerritoryConfig> {
	@Override
	public int compareTo(CTerritoryConfig o) {
		// Ordering uses the id difference: id 3 against id 7 gives -4, so 3 comes first. Rows with
		// equal ids compare as 0 even if their other fields differ.
		return this.id - o.id;
	}
	
	/**
	 * This is an unchecked exception nested in the class, carrying only the serialVersionUID that
	 * serializable types declare.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CTerritoryConfig() {
	}

	/*
	 * 参数: arg - 复制参数
	 *  */	
	public CTerritoryConfig(CTerritoryConfig arg) {
		// Primitives and immutable strings are copied by value, so the new row is independent of
		// arg for these fields.
		this.id = arg.id;
		this.linkid = arg.linkid;
		this.entermap = arg.entermap;
		this.enternpc = arg.enternpc;
		this.enterxPos = arg.enterxPos;
		this.enteryPos = arg.enteryPos;
		this.enterzPos = arg.enterzPos;
		this.scenetext = arg.scenetext;
		this.territoryText = arg.territoryText;
		this.groupText = arg.groupText;
		this.rewardText = arg.rewardText;
		this.Territoryshow = arg.Territoryshow;
		this.TerritoryUI = arg.TerritoryUI;
		this.collectxpos = arg.collectxpos;
		this.collectypos = arg.collectypos;
		this.collectzpos = arg.collectzpos;
		this.finishxpos = arg.finishxpos;
		this.finishypos = arg.finishypos;
		this.finishzpos = arg.finishzpos;
		this.finishnpc = arg.finishnpc;
		// RewardUI is copied as a reference, so the copy and the source share one list, and
		// changes to it show in both.
		this.RewardUI = arg.RewardUI;
	}

	/**
	 * The map of other loaded tables is ignored, so no cross-table check is made and every row
	 * passes.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/** 任务ID */
	public int id = 0;
	public int getId() {
		return this.id;
	}
	public void setId(int v) {
		this.id = v;
	}
	

	/** 初次传送连接 */
	public int linkid = 0;
	public int getLinkid() {
		return this.linkid;
	}
	public void setLinkid(int v) {
		this.linkid = v;
	}
	

	/** 入场所在地图 */
	public int entermap = 0;
	public int getEntermap() {
		return this.entermap;
	}
	public void setEntermap(int v) {
		this.entermap = v;
	}
	

	/** 入场NPC */
	public int enternpc = 0;
	public int getEnternpc() {
		return this.enternpc;
	}
	public void setEnternpc(int v) {
		this.enternpc = v;
	}
	

	/** NPC位置x */
	public double enterxPos = 0;
	/**
	 * Entry coordinates are separate double fields defaulting to 0, so an unset position reads as
	 * the origin.
	 */
	public double getEnterxPos() {
		return this.enterxPos;
	}
	public void setEnterxPos(double v) {
		this.enterxPos = v;
	}
	

	/** NPC位置y */
	public double enteryPos = 0;
	public double getEnteryPos() {
		return this.enteryPos;
	}
	public void setEnteryPos(double v) {
		this.enteryPos = v;
	}
	

	/** NPC位置z */
	public double enterzPos = 0;
	public double getEnterzPos() {
		return this.enterzPos;
	}
	public void setEnterzPos(double v) {
		this.enterzPos = v;
	}
	

	/** 场景描述内容文本 */
	public String scenetext = null;
	/**
	 * Text fields start as null, so their getters return null for rows where the loader never set
	 * them.
	 */
	public String getScenetext() {
		return this.scenetext;
	}
	public void setScenetext(String v) {
		this.scenetext = v;
	}
	

	/** 事件描述内容 */
	public String territoryText = null;
	public String getTerritoryText() {
		return this.territoryText;
	}
	public void setTerritoryText(String v) {
		this.territoryText = v;
	}
	

	/** 事件组队内容 */
	public String groupText = null;
	public String getGroupText() {
		return this.groupText;
	}
	public void setGroupText(String v) {
		this.groupText = v;
	}
	

	/** 事件奖励内容描述文本 */
	public String rewardText = null;
	public String getRewardText() {
		return this.rewardText;
	}
	public void setRewardText(String v) {
		this.rewardText = v;
	}
	

	/** 事件怪物展示 */
	public String Territoryshow = null;
	public String getTerritoryshow() {
		return this.Territoryshow;
	}
	public void setTerritoryshow(String v) {
		this.Territoryshow = v;
	}
	

	/** 事件标题内容 */
	public String TerritoryUI = null;
	public String getTerritoryUI() {
		return this.TerritoryUI;
	}
	public void setTerritoryUI(String v) {
		this.TerritoryUI = v;
	}
	

	/** 采集x */
	public double collectxpos = 0;
	/**
	 * Collect and finish points are stored the same way as the entry point, as x, y and z doubles
	 * defaulting to 0.
	 */
	public double getCollectxpos() {
		return this.collectxpos;
	}
	public void setCollectxpos(double v) {
		this.collectxpos = v;
	}
	

	/** 采集y */
	public double collectypos = 0;
	public double getCollectypos() {
		return this.collectypos;
	}
	public void setCollectypos(double v) {
		this.collectypos = v;
	}
	

	/** 采集z */
	public double collectzpos = 0;
	public double getCollectzpos() {
		return this.collectzpos;
	}
	public void setCollectzpos(double v) {
		this.collectzpos = v;
	}
	

	/** 完成任务点x */
	public double finishxpos = 0;
	public double getFinishxpos() {
		return this.finishxpos;
	}
	public void setFinishxpos(double v) {
		this.finishxpos = v;
	}
	

	/** 完成任务点y */
	public double finishypos = 0;
	public double getFinishypos() {
		return this.finishypos;
	}
	public void setFinishypos(double v) {
		this.finishypos = v;
	}
	

	/** 完成任务点z */
	public double finishzpos = 0;
	public double getFinishzpos() {
		return this.finishzpos;
	}
	public void setFinishzpos(double v) {
		this.finishzpos = v;
	}
	

	/** 完成任务所需NPC */
	public int finishnpc = 0;
	public int getFinishnpc() {
		return this.finishnpc;
	}
	public void setFinishnpc(int v) {
		this.finishnpc = v;
	}
	

	/** 任务奖励 */
	public ArrayList<Rewardshow> RewardUI;
	/**
	 * RewardUI has no initializer, so this returns null until setRewardUI or a loader assigns a
	 * list.
	 */
	public ArrayList<Rewardshow> getRewardUI() {
		return this.RewardUI;
	}
	/**
	 * The given list itself is stored, not a copy, so later changes made by the caller are visible
	 * here.
	 */
	public void setRewardUI(ArrayList<Rewardshow> v) {
		this.RewardUI = v;
	}
	


}
