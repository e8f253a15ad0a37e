/*
 * Holds integer ids for confirmation prompts as public constants. An instance has no fields, so it
 * encodes to nothing, equals any other instance, hashes to 0 and compares as 0.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 弹出确认框给客户端的消息ID
 */
public class ConfirmMsgID implements Marshal, Comparable<ConfirmMsgID> {
	public final static int TAKE_TZ_QUEST = 140396;
	
	public final boolean _validator_() {
		return true;
	}
    /**
     * Writes nothing, so this type adds no bytes when it is nested in another message.
     */
    public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}
    
    
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ConfirmMsgID) {
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}
	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(")");
		return _s_.toString();
	}
	@Override
	public int compareTo(ConfirmMsgID _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
