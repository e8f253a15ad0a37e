/*
 * Network message that carries a pet store limit and a list of SimplePet entries. marshal writes
 * the limit, then the list size as a compact unsigned int, then each pet. unmarshal reads the same
 * sequence and builds one new SimplePet for each counted entry. Validation checks every pet with
 * its own _validator_, both before writing and after reading.
 */
package ares.logic.pet;

import ares.logic.SimplePet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SResPetStore extends __SResPetStore__ {
	public static final int PROTOCOL_TYPE = 4392457;

	public int petstorenum; // 宠物仓库上限
	public ArrayList<SimplePet> list; // 宠物列表

	protected void process() {
	}

	public int getType() {
		return 4392457;
	}

	public SResPetStore() {
		// Starts with an empty list so that unmarshal has a list to append to.
		list = new ArrayList<SimplePet>();
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list change this message; the
	 * list must not be null for validation, marshal, equals or hashCode.
	 */
	public SResPetStore(int _petstorenum_, ArrayList<SimplePet> _list_) {
		this.petstorenum = _petstorenum_;
		this.list = _list_;
	}

	public final boolean _validator_() {
		// An empty list passes, because the loop body never runs.
		for (SimplePet _v_ : list) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petstorenum);
		_os_.compact_uint32(list.size());
		for (SimplePet _v_ : list) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petstorenum = _os_.unmarshal_int();
		// Entries are appended to whatever the list already holds, so unmarshal expects a fresh
		// instance; a size of 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			SimplePet _v_ = new SimplePet();
			_v_.unmarshal(_os_);
			list.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SResPetStore) {
			SResPetStore _o_ = (SResPetStore)_o1_;
			if (petstorenum != _o_.petstorenum) return false;
			if (!list.equals(_o_.list)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petstorenum;
		_h_ += list.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petstorenum).append(",");
		_sb_.append(list).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
