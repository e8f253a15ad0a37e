/*
 * Config row for one partner draw group. It holds a list of Partnerget entries plus four message
 * fields, two as strings and two as ints. The copy constructor shares the partner list with arg,
 * and checkValid accepts every row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;
import mytools.ConvMain;

/**
 * Partner draw group: its weighted awards and the broadcast message ids of item and partner awards.
 */
public class SGetPartnerWeightConfig implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SGetPartnerWeightConfig() {
	}

	public SGetPartnerWeightConfig(SGetPartnerWeightConfig arg) {
		this.id = arg.id;
		this.partner = arg.partner;
		this.itemmsgid = arg.itemmsgid;
		this.partnermsgid = arg.partnermsgid;
		this.msgiditem = arg.msgiditem;
		this.msgidpartner = arg.msgidpartner;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * The order and weights of the entries come straight from the row, and an empty list is the
	 * default.
	 */
	public ArrayList<Partnerget> partner = new ArrayList<Partnerget>();

	public ArrayList<Partnerget> getPartner() {
		return partner;
	}

	public void setPartner(ArrayList<Partnerget> v) {
		partner = v;
	}

	/**
	 * String message fields kept separate from the int msgiditem and msgidpartner below; this
	 * class does not relate the two pairs.
	 */
	public String itemmsgid = null;

	public String getItemmsgid() {
		return itemmsgid;
	}

	public void setItemmsgid(String v) {
		itemmsgid = v;
	}

	public String partnermsgid = null;

	public String getPartnermsgid() {
		return partnermsgid;
	}

	public void setPartnermsgid(String v) {
		partnermsgid = v;
	}

	public int msgiditem = 0;

	public int getMsgiditem() {
		return msgiditem;
	}

	public void setMsgiditem(int v) {
		msgiditem = v;
	}

	public int msgidpartner = 0;

	public int getMsgidpartner() {
		return msgidpartner;
	}

	public void setMsgidpartner(int v) {
		msgidpartner = v;
	}
}
