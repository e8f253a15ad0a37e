/*
 * Describes an item gift from one role: sender id, shape, name, item id, item count and a message.
 * These are encoded on an OctetsStream in that order, with both strings as UTF-16LE. Its
 * _validator_ always returns true, so the VerifyError checks in marshal and unmarshal never fire,
 * and any value, including a negative itemnum, passes through.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SGiveFlower extends __SGiveFlower__ {
	/**
	 * Strings start empty rather than null because equals, hashCode, toString and marshal call
	 * methods on them.
	 */
	public SGiveFlower() {
		senderrolename = "";
		message = "";
	}

	public SGiveFlower(long _senderroleid_, int _sendershape_, String _senderrolename_, int _itemid_, int _itemnum_, String _message_) {
		this.senderroleid = _senderroleid_;
		this.sendershape = _sendershape_;
		this.senderrolename = _senderrolename_;
		this.itemid = _itemid_;
		this.itemnum = _itemnum_;
		this.message = _message_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(senderroleid);
		_os_.marshal(sendershape);
		_os_.marshal(senderrolename, "UTF-16LE");
		_os_.marshal(itemid);
		_os_.marshal(itemnum);
		_os_.marshal(message, "UTF-16LE");
		return _os_;
	}

	/**
	 * Field order must mirror marshal: long, int, string, int, int, string. Reading itemnum before
	 * itemid would silently swap the two values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		senderroleid = _os_.unmarshal_long();
		sendershape = _os_.unmarshal_int();
		senderrolename = _os_.unmarshal_String("UTF-16LE");
		itemid = _os_.unmarshal_int();
		itemnum = _os_.unmarshal_int();
		message = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGiveFlower) {
			SGiveFlower _o_ = (SGiveFlower) _o1_;
			if (senderroleid != _o_.senderroleid)
				return false;
			if (sendershape != _o_.sendershape)
				return false;
			if (!senderrolename.equals(_o_.senderrolename))
				return false;
			if (itemid != _o_.itemid)
				return false;
			if (itemnum != _o_.itemnum)
				return false;
			if (!message.equals(_o_.message))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// (int) keeps only the low 32 bits of the sender id, so ids that differ only above bit 31
		// add the same amount.
		_h_ += (int) senderroleid;
		_h_ += sendershape;
		_h_ += senderrolename.hashCode();
		_h_ += itemid;
		_h_ += itemnum;
		_h_ += message.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(senderroleid).append(",");
		_sb_.append(sendershape).append(",");
		// Names and messages print as T plus their length, so a three-character name shows as T3.
		_sb_.append("T").append(senderrolename.length()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(itemnum).append(",");
		_sb_.append("T").append(message.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// protocol handle
	}

	public long senderroleid;
	public int sendershape;
	public String senderrolename;
	public int itemid;
	public int itemnum;
	public String message;

	public static final int PROTOCOL_TYPE = 4399447;

	public int getType() {
		return 4399447;
	}

}
