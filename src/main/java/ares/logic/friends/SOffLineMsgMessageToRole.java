/*
 * Carries a list of offLineMsgBean records: marshal validates each one, writes the count in
 * compact form and then every record in list order, and unmarshal reads the count and rebuilds the
 * records in that order. Keeping list order on both sides is what preserves the message sequence.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The private messages that arrived while the receiver was offline, oldest first.
 */
public class SOffLineMsgMessageToRole extends __SOffLineMsgMessageToRole__ {
	public static final int PROTOCOL_TYPE = 4399417;

	/**
	 * Non-null after the no-argument constructor; the list constructor stores the caller's list
	 * itself, so later changes to it show up in this message.
	 */
	public LinkedList<offLineMsgBean> offlinemsglist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SOffLineMsgMessageToRole() {
		offlinemsglist = new LinkedList<offLineMsgBean>();
	}

	public SOffLineMsgMessageToRole(LinkedList<offLineMsgBean> _offlinemsglist_) {
		this.offlinemsglist = _offlinemsglist_;
	}

	public final boolean _validator_() {
		for (offLineMsgBean _v_ : offlinemsglist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(offlinemsglist.size());
		for (offLineMsgBean _v_ : offlinemsglist)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// New records go onto the end of the current list, so unmarshal needs a fresh instance to
		// hold only the incoming messages; a count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			offLineMsgBean _v_ = new offLineMsgBean();
			_v_.unmarshal(_os_);
			offlinemsglist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOffLineMsgMessageToRole) {
			SOffLineMsgMessageToRole _o_ = (SOffLineMsgMessageToRole) _o1_;
			if (!offlinemsglist.equals(_o_.offlinemsglist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += offlinemsglist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(offlinemsglist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
