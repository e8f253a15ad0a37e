/*
 * Network value object describing one received wine toast, filled by SwornRole.getWineInfo. It
 * writes and reads its four fields in the same fixed order, with both strings in UTF-16LE, so
 * marshal and unmarshal must change together.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * @Function:酒信息
 */
public class WineInfo implements Marshal {
	public int     wineid;        // 酒ID
	/**
	 * Filled from the toast record's stored time, which is the moment the toast was set.
	 */
	public long    continuetime;  // 加酒时间
	public String  toastrolename; // 加酒角色名称
	public String  swornname;     // 结拜名称
	/**
	 * Both strings start empty rather than null because equals and hashCode call methods on them.
	 */
	public WineInfo () {
		toastrolename = "";
		swornname = "";
	}
	public WineInfo ( int _wineid_, long _continuetime_, String _toastrolename_, String _swornname_ ) {
		this.wineid = _wineid_;
		this.continuetime = _continuetime_;
		this.toastrolename = _toastrolename_;
		this.swornname = _swornname_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(wineid);
		_os_.marshal(continuetime);
		_os_.marshal(toastrolename, "UTF-16LE");
		_os_.marshal(swornname, "UTF-16LE");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		wineid = _os_.unmarshal_int();
		continuetime = _os_.unmarshal_long();
		toastrolename = _os_.unmarshal_String("UTF-16LE");
		swornname = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof WineInfo) {
			WineInfo _o_ = (WineInfo)_o1_;
			if (wineid != _o_.wineid) return false;
			if (continuetime != _o_.continuetime) return false;
			if (!toastrolename.equals(_o_.toastrolename)) return false;
			if (!swornname.equals(_o_.swornname)) return false;
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		_h_ += wineid;
		// Only the low 32 bits of the time take part in the hash.
		_h_ += (int)continuetime;
		_h_ += toastrolename.hashCode();
		_h_ += swornname.hashCode();
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wineid).append(",");
		_sb_.append(continuetime).append(",");
		// Strings are printed as "T" followed by their length, not their text.
		_sb_.append("T").append(toastrolename.length()).append(",");
		_sb_.append("T").append(swornname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
