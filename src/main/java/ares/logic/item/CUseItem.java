/*
 * Carries a request to use the bag item with a given key on a target, encoded to and from an
 * OctetsStream with a range check on both sides. On receipt, process finds the sender's role and
 * runs ItemUseFilter. It then loads the role's Bag and asks the item whether it can be used on the
 * target. Finally it submits one of three procedures, picked by idtype.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUseItem extends __CUseItem__ {
	public static final int PROTOCOL_TYPE = 4391923;

	public CUseItem() {
	}

	public CUseItem(int _itemkey_, int _idtype_, long _id_) {
		itemkey = _itemkey_;
		idtype = _idtype_;
		id = _id_;
	}

	/**
	 * An item key below 1 or a negative target id fails this check, and marshal and unmarshal then
	 * throw VerifyError.
	 */
	public final boolean _validator_() {
		if (itemkey < 1)
			return false;
		if (id < 0)
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(itemkey);
		_os_.marshal(idtype);
		_os_.marshal(id);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemkey = _os_.unmarshal_int();
		idtype = _os_.unmarshal_int();
		id = _os_.unmarshal_long();
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CUseItem) {
			CUseItem _o_ = (CUseItem) _o1_;
			if (itemkey != _o_.itemkey)
				return false;
			if (idtype != _o_.idtype)
				return false;
			if (id != _o_.id)
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemkey;
		_h_ += idtype;
		// The cast keeps only the low 32 bits of id in the hash.
		_h_ += (int) id;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(idtype).append(",");
		_sb_.append(id).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUseItem _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_)
			return _c_;
		_c_ = idtype - _o_.idtype;
		if (0 != _c_)
			return _c_;
		// signum keeps the result in -1..1, because the long difference would not fit an int.
		_c_ = Long.signum(id - _o_.id);
		if (0 != _c_)
			return _c_;
		return _c_;
	}

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// A true result from the filter stops the use.
		if( ItemUseFilter.doFilter(roleid, itemkey) ) {
			return;
		}
		
		Bag bag = new Bag (roleid, true);
		BasicItem bi = bag.getItem(itemkey);
		if (bi == null)
			return;
		if(!bi.canUse(roleid, idtype, id)) {
			return;
		}
		// An idtype other than 0, 1 or 2 submits nothing.
		switch (this.idtype) {
		case 0:
			new PUseItemToRole(roleid, itemkey, 1, id).submit();
			break;
		case 1:
			new PUseItemToPet (roleid, itemkey, 1, (int)id).submit();
			break;
		// For an id of (5L << 32) | 7, this passes 5 and 7.
		case 2:
			// high 32 bits and low 32 bits of id identify the target item
			new PUseItemToItem (roleid, itemkey, 1, (int)(id>>32), (int)(id & 0xFFFFFFFF)).submit();
			break;
		}	
	}

	@Override
	public int getType() {
		return 4391923;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public int itemkey;
	public int idtype; //0 角色, 1 宠物, 2装备
	public long id;
}
