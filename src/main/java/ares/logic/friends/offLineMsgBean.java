/*
 * Wraps a StrangerMessageBean with the time it was sent, kept both as display text and as a long.
 * Marshal writes the nested message, then the text as UTF-16LE, then the long. Unmarshal reads the
 * same three in that order and fills the nested bean in place.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An offline private message with its send time, as text (time) and in milliseconds (ltime).
 */
public class offLineMsgBean implements Marshal {
	public StrangerMessageBean strangermessage;
	public String time;
	public long ltime;

	public offLineMsgBean() {
		// A fresh nested bean is created so that unmarshal can decode into it directly and equals
		// never meets null.
		strangermessage = new StrangerMessageBean();
		time = "";
	}

	public offLineMsgBean(StrangerMessageBean _strangermessage_, String _time_, long _ltime_) {
		this.strangermessage = _strangermessage_;
		this.time = _time_;
		this.ltime = _ltime_;
	}

	public final boolean _validator_() {
		// Validity rests wholly on the nested message; neither time field is checked.
		if (!strangermessage._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(strangermessage);
		_os_.marshal(time, "UTF-16LE");
		_os_.marshal(ltime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		strangermessage.unmarshal(_os_);
		time = _os_.unmarshal_String("UTF-16LE");
		ltime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof offLineMsgBean) {
			offLineMsgBean _o_ = (offLineMsgBean) _o1_;
			if (!strangermessage.equals(_o_.strangermessage)) return false;
			if (!time.equals(_o_.time)) return false;
			if (ltime != _o_.ltime) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += strangermessage.hashCode();
		_h_ += time.hashCode();
		// Only the low 32 bits of ltime are added to the hash.
		_h_ += (int) ltime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(strangermessage).append(",");
		_sb_.append("T").append(time.length()).append(",");
		_sb_.append(ltime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
