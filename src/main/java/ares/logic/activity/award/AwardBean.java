/*
 * Describes one reward grant: the role, a single award id or a list of ids, the item source, and
 * the flags and parameters passed to AwardManager.distributeAllAward. Callers get an AwardBuilder
 * from newBuilder, chain setters, and call builder(), which snapshots the builder's values into a
 * new bean.
 */
package ares.logic.activity.award;

import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardBean {
	private final long roleid;
	private final int awardID;
	private List<Integer> awardIDs;
	private Map<String, Object> paras;
	private final boolean petDead;
	private final ItemFromEnum itemFrom;
	private final boolean showTeamMsg;
	private final boolean calculateOnly;
	
	private AwardBean(AwardBuilder b) {
		this.roleid = b.roleid;
		this.awardID = b.awardID;
		// Each non-empty paras or awardIDs is copied into a fresh collection, so later changes to
		// the builder's map or list do not reach this bean. When CommonUtil.isEmpty reports them
		// empty, the field is left null.
		if (!CommonUtil.isEmpty(b.paras)) {
			this.paras = new HashMap<String, Object>();
			this.paras.putAll(b.paras);
		}
		if (!CommonUtil.isEmpty(b.awardIDs)) {
			this.awardIDs = new ArrayList<Integer>();
			this.awardIDs.addAll(b.awardIDs);
		}
		this.petDead = b.petDead;
		this.itemFrom = b.itemFrom;
		this.showTeamMsg = b.showTeamMsg;
		this.calculateOnly = b.calculateOnly;
	}

	public long getRoleid() {
		return roleid;
	}

	public int getAwardID() {
		return awardID;
	}

	/**
	 * Returns the bean's own map, or null when no parameters were given.
	 */
	public Map<String, Object> getParas() {
		return paras;
	}

	public List<Integer> getAwardIDs() {
		return awardIDs;
	}

	public boolean isPetDead() {
		return petDead;
	}

	public ItemFromEnum getItemFrom() {
		return itemFrom;
	}

	public boolean isShowTeamMsg() {
		return showTeamMsg;
	}

	public boolean isCalculateOnly() {
		return calculateOnly;
	}

	/**
	 * Single-award form: awardIDs stays null on the built bean.
	 */
	public static AwardBuilder newBuilder(long roleid, int awardID, ItemFromEnum itemFrom) {
		return new AwardBuilder(roleid, awardID, itemFrom);
	}
	
	/**
	 * List form: awardID stays 0 unless setAwardID is called; the list is held by reference until
	 * builder() copies it.
	 */
	public static AwardBuilder newBuilder(long roleid, List<Integer> awardIDs, ItemFromEnum itemFrom) {
		return new AwardBuilder(roleid, awardIDs, itemFrom);
	}
	
	public static class AwardBuilder {
		private long roleid;
		private int awardID;
		private List<Integer> awardIDs;
		private Map<String, Object> paras;
		private boolean petDead;
		private ItemFromEnum itemFrom;
		private boolean showTeamMsg;
		private boolean calculateOnly;
		
		private AwardBuilder(long roleid, int awardID, ItemFromEnum itemFrom) {
			this.roleid = roleid;
			this.awardID = awardID;
			this.itemFrom = itemFrom;
		}
		
		private AwardBuilder(long roleid, List<Integer> awardIDs, ItemFromEnum itemFrom) {
			this.roleid = roleid;
			this.awardIDs = awardIDs;
			this.itemFrom = itemFrom;
		}
		
		/**
		 * Can be called repeatedly; each call yields a separate bean holding the builder's current
		 * values.
		 */
		public AwardBean builder() {
			return new AwardBean(this);
		}
		
		public AwardBuilder setAwardID(int awardID) {
			this.awardID = awardID;
			return this;
		}
		
		public AwardBuilder setParas(Map<String, Object> paras) {
			this.paras = paras;
			return this;
		}
		
		public AwardBuilder setPetDead(boolean petDead) {
			this.petDead = petDead;
			return this;
		}
		
		public AwardBuilder setShowTeamMsg(boolean showTeamMsg) {
			this.showTeamMsg = showTeamMsg;
			return this;
		}
		
		public AwardBuilder setCalculateOnly(boolean calculateOnly) {
			this.calculateOnly = calculateOnly;
			return this;
		}
	}
}
