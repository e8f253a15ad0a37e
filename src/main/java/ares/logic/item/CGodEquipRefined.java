/*
 * Handles a request to reroll one added attribute on a god-equipment item. process rejects a step
 * outside 1 to 6, a bag other than 1 or 3, and a refine type other than 0 or 1; the bad step and
 * type cases are logged. A Procedure then loads the item, captures the attribute text before the
 * change, calls refineAttr, captures the stepped attribute again, and writes a log with the before
 * and after text, the type label and the cost item.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGodEquipRefined extends __CGodEquipRefined__ {
	
	public static final int PROTOCOL_TYPE = 4392074;
	
	/**
	 * Step codes 1 to 6 pick which added attribute is refined; process accepts only these six.
	 */
	public static final int STEP_1 = 1; // 物法攻击比例
	public static final int STEP_2 = 2; // 物法防御比例
	public static final int STEP_3 = 3; // 当前生命比例
	public static final int STEP_4 = 4; // 火吸收比例
	public static final int STEP_5 = 5; // 水吸收比例
	public static final int STEP_6 = 6; // 土吸收比例
	
	public int step;
	public int bagid;
	public int itemkey;
	public int refinedtype;
	public int refineditemkey;
	
	/**
	 * Builds "key;uniqId" for the item at refineditemkey, e.g. key 12 and uniqId 345 give
	 * "12;345", or an empty buffer when no such item exists. It is called before refineAttr, so it
	 * records the item as it stood before refining.
	 */
	private StringBuffer getCost(final long roleId) {
		StringBuffer sb = new StringBuffer();
		Bag bag = new Bag(roleId, false);
		BasicItem basicItem = bag.getItem(this.refineditemkey);
		if (null == basicItem) {
			return sb;
		} else {
			sb.append(basicItem.getKey());
			sb.append(";").append(basicItem.getUniqId());
		}
		return sb;
	}
	
	/**
	 * 0 gives the silver-coin label and any other value gives the second label; process lets only
	 * 0 or 1 through.
	 */
	private String getRefineTypeStr() {
		if (this.refinedtype == 0) {
			return "银币洗练";
		}
		return "神兵洗练";
	}
	
	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		
		if (this.step != CGodEquipRefined.STEP_1
				&& this.step != CGodEquipRefined.STEP_2
				&& this.step != CGodEquipRefined.STEP_3
				&& this.step != CGodEquipRefined.STEP_4
				&& this.step != CGodEquipRefined.STEP_5
				&& this.step != CGodEquipRefined.STEP_6) {
			Module.logger.error("CGodEquipRefined step illegal!roleid:"
					+ roleid + ",step:" + this.step);
			return;
		}
		
		// An invalid bagid is dropped with no log, unlike an invalid step or refinedtype.
		if (this.bagid != 1
				&& this.bagid != 3) {
			return;
		}
		
		if (this.refinedtype != 0
				&& this.refinedtype != 1) {
			Module.logger.error("CGodEquipRefined refinedtype illegal!roleid:"
					+ roleid + ",refinedtype:" + this.refinedtype);
			return;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {				
				ItemColumn itemCol = Module.getInstance().getItemColumn(
						roleid, CGodEquipRefined.this.bagid, false);
				BasicItem bi = itemCol.getItem(CGodEquipRefined.this.itemkey);
				if (null == bi) {
					return false;
				}
				// Items of any other type end the Procedure with false, so nothing is refined or
				// logged.
				if (!(GodEquipItem.class.isInstance(bi))) {
					return false;
				}
                GodEquipItem cast = GodEquipItem.class.cast(bi);
				// Both snapshots are taken before refineAttr so the log can show the attributes as
				// they were before the change.
				StringBuffer bAddAttrs = cast.getAddAttrStringBuffer();
				StringBuffer bAddAttr = cast.getAddAttrStringBufferByStep(
						CGodEquipRefined.this.step);
                StringBuffer cost = CGodEquipRefined.this.getCost(roleid);
				// If refineAttr returns false, the Procedure returns false and no log entry is
				// written.
				if (!cast.refineAttr(CGodEquipRefined.this.step,
						CGodEquipRefined.this.bagid,
						CGodEquipRefined.this.refinedtype,
						CGodEquipRefined.this.refineditemkey)) {
					return false;
				}
				// Only the refined step is read again; the full list captured earlier serves as
				// the before view in the log.
				StringBuffer aAddAttr = cast.getAddAttrStringBufferByStep(
							CGodEquipRefined.this.step);
				cast.godEquipRefineBILog(bAddAttrs, CGodEquipRefined.this.step, bAddAttr, aAddAttr,
						CGodEquipRefined.this.getRefineTypeStr(), cost);
				return true;
			}
		}.submit();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public CGodEquipRefined(int _step_, int _bagid_, int _itemkey_,
							int _refinedtype_, int _refineditemkey_) {
		this.step = _step_;
		this.bagid = _bagid_;
		this.itemkey = _itemkey_;
		this.refinedtype = _refinedtype_;
		this.refineditemkey = _refineditemkey_;
	}
	
	public CGodEquipRefined() {
	}
	
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(this.step);
		os.marshal(this.bagid);
		os.marshal(this.itemkey);
		os.marshal(this.refinedtype);
		os.marshal(this.refineditemkey);
		return os;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.step = os.unmarshal_int();
		this.bagid = os.unmarshal_int();
		this.itemkey = os.unmarshal_int();
		this.refinedtype = os.unmarshal_int();
		this.refineditemkey = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CGodEquipRefined) {
			CGodEquipRefined other = (CGodEquipRefined) obj;
			if (this.step != other.step) {
				return false;
			}
			if (this.bagid != other.bagid) {
				return false;
			}
			if (this.itemkey != other.itemkey) {
				return false;
			}
			if (this.refinedtype != other.refinedtype) {
				return false;
			}
			if (this.refineditemkey != other.refineditemkey) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int h = 0;
		// The hash is a plain sum of the five ints, so different requests can share a hash; equals
		// still separates them.
		h += this.step;
		h += this.bagid;
		h += this.itemkey;
		h += this.refinedtype;
		h += this.refineditemkey;
		return h;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.step).append(",");
		sb.append(this.bagid).append(",");
		sb.append(this.itemkey).append(",");
		sb.append(this.refinedtype).append(",");
		sb.append(this.refineditemkey).append(",");
		sb.append(")");
		return sb.toString();
	}
	
	public int compareTo(CGodEquipRefined other) {
		if (other == this) {
			return 0;
		}
		int c = 0;
		// Fields are compared in the order step, bagid, itemkey, refinedtype, refineditemkey, and
		// the first nonzero difference is returned.
		c = this.step - other.step;
		if (0 != c) {
			return c;
		}
		c = this.bagid - other.bagid;
		if (0 != c) {
			return c;
		}
		c = this.itemkey - other.itemkey;
		if (0 != c) {
			return c;
		}
		c = this.refinedtype - other.refinedtype;
		if (0 != c) {
			return c;
		}
		c = this.refineditemkey - other.refineditemkey;
		if (0 != c) {
			return c;
		}
		return c;
	}
	
}
