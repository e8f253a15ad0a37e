/*
 * Client answer to a sworn request, carrying an isagree byte and a name string. process resolves
 * the sender's role id and drops the message if that id is not positive or if isagree is neither
 * AGREE (0) nor REFUSE (1). Otherwise it submits PCreateSworn with the role id and true for
 * agreement. The name travels as UTF-16LE after the byte.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqSworn extends __CReqSworn__ {
	public static final int PROTOCOL_TYPE = 4399859; // 请求 成为 义兄弟
	public static final int AGREE = 0; // 同意成为义兄弟
	public static final int REFUSE = 1; // 拒绝成为义兄弟
	public byte isagree;
	public String swornname;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if( roleid <= 0 ) return;
		// Any other byte, such as 2 or -1, stops here, so PCreateSworn only receives a yes or a
		// no.
		if( isagree != AGREE && isagree != REFUSE ) return;
		new PCreateSworn(roleid, isagree == AGREE ).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqSworn() {
		swornname = "";
	}

	public CReqSworn(byte _isagree_, String _swornname_) {
		this.isagree = _isagree_;
		this.swornname = _swornname_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// One byte for isagree comes first, then the name; unmarshal reads them back in that
		// order.
		_os_.marshal(isagree);
		// Marshal for UTF-16LE
		_os_.marshal(swornname, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isagree = _os_.unmarshal_byte();
		// Unmarshal for UTF-16LE
		swornname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqSworn) {
			CReqSworn _o_ = (CReqSworn) _o1_;
			if (isagree != _o_.isagree)
				return false;
			if (!swornname.equals(_o_.swornname))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// isagree widens to int before it is added; isagree 1 with a name hash of 100 gives 101.
		_h_ += isagree;
		_h_ += swornname.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isagree).append(",");
		// Prints only the name's length; agreement with a three-character name prints (0,T3,).
		_sb_.append("T").append(swornname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
