/*
 * Carries a message id, an item base id, a list of string parameters and a MsgHyperlink, and
 * converts them to and from an OctetsStream. marshal writes the two ints, then a compact count
 * with each parameter as UTF-16LE, then the hyperlink; unmarshal reads the same order into this
 * instance. Validation delegates to the hyperlink and runs before writing and after reading.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSendMsgNotify extends __SSendMsgNotify__ { 

	public final static int PROTOCOL_TYPE = 4393116;

	public int msgid;
	public int itembaseid;
	public ArrayList<String> parameters;
	public MsgHyperlink msghyperlink;

	protected void process() { } 

	/**
	 * The hyperlink is created up front because unmarshal decodes into the existing msghyperlink
	 * instead of making a new one.
	 */
	public SSendMsgNotify() {
		parameters = new ArrayList<String>();
		msghyperlink = new MsgHyperlink();
	}

	public int getType() { 
		return PROTOCOL_TYPE; 
	} 

	public SSendMsgNotify(int _msgid_, int _itembaseid_, ArrayList<String> _parameters_, MsgHyperlink _msghyperlink_) {
		msgid = _msgid_;
		itembaseid = _itembaseid_;
		parameters = _parameters_;
		msghyperlink = _msghyperlink_;
	}

	public final boolean _validator_() {
		if (!msghyperlink._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(msgid);
		_os_.marshal(itembaseid);
		// The count comes before the strings so unmarshal knows how many to read; an empty list
		// writes only the count.
		_os_.compact_uint32(parameters.size());
		for (String _v_ : parameters) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		_os_.marshal(msghyperlink);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		msgid = _os_.unmarshal_int();
		itembaseid = _os_.unmarshal_int();
		// Adds each decoded string to the end of parameters in wire order.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			parameters.add(_v_);
		}
		msghyperlink.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendMsgNotify) {
			SSendMsgNotify _o_ = (SSendMsgNotify)_o1_;
			if (msgid != _o_.msgid) return false;
			if (itembaseid != _o_.itembaseid) return false;
			if (!parameters.equals(_o_.parameters)) return false;
			if (!msghyperlink.equals(_o_.msghyperlink)) return false;
			return true;
		}
		else return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += msgid;
		_h_ += itembaseid;
		_h_ += parameters.hashCode();
		_h_ += msghyperlink.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(msgid).append(",");
		_sb_.append(itembaseid).append(",");
		_sb_.append(parameters).append(",");
		_sb_.append(msghyperlink).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
