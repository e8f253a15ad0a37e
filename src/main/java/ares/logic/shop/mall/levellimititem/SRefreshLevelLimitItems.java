/*
 * Carries the full list of level-limited items a role can currently buy. LevelLimitBuyRole builds
 * it and sends it at login, after a qualifying level-up, and after a failed purchase check. The
 * list is encoded as a compact unsigned count followed by each item.
 */
package ares.logic.shop.mall.levellimititem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRefreshLevelLimitItems extends __SRefreshLevelLimitItems__ {

	public static final int PROTOCOL_TYPE = 4397973;

	public LinkedList<LevelLimitItem> canbuyitems;

	@Override
	protected void process() {}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The default constructor starts with an empty list that unmarshal appends to, so decoding
	 * into an object that already holds items keeps those items.
	 */
	public SRefreshLevelLimitItems() {
		canbuyitems = new LinkedList<LevelLimitItem>();
	}

	public SRefreshLevelLimitItems(LinkedList<LevelLimitItem> _canbuyitems_) {
		canbuyitems = _canbuyitems_;
	}

	/**
	 * One invalid entry fails the whole message, and marshal then throws a VerifyError before
	 * writing anything.
	 */
	public final boolean _validator_() {
		for (LevelLimitItem _v_ : canbuyitems) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(canbuyitems.size());
		for (LevelLimitItem _v_ : canbuyitems) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The count is read first, then that many items, each decoded into a new LevelLimitItem; a
		// count of zero adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			LevelLimitItem _v_ = new LevelLimitItem();
			_v_.unmarshal(_os_);
			canbuyitems.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefreshLevelLimitItems) {
			SRefreshLevelLimitItems _o_ = (SRefreshLevelLimitItems)_o1_;
			// LinkedList equality compares elements in order, so two lists with the same items in
			// a different order are not equal.
			if (!canbuyitems.equals(_o_.canbuyitems)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += canbuyitems.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(canbuyitems).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
