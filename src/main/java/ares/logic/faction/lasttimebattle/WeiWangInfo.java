/*
 * Ranking entry of faction key, name, weiwang value and level, written and read in that order with
 * the name as a UTF-16LE string. equals compares all four fields, and hashCode sums them.
 */
package ares.logic.faction.lasttimebattle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/* 
 *描述：威望信息
 */
public class WeiWangInfo implements Marshal {
	public long factionkey;
	public String factionname;
	public int weiwang;
	public int level;

	/**
	 * The name starts as an empty string so equals, hashCode and toString can call methods on it.
	 */
	public WeiWangInfo() {
		this.factionname = "";
	}
	
	public WeiWangInfo(long _factionkey_,String _factionname_,int _weiwang_,int _level_){
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
		this.weiwang = _weiwang_;
		this.level = _level_;
	}

	final public boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.factionkey);
		// The name must use the same charset on both sides; marshal and unmarshal both use
		// UTF-16LE.
		_os_.marshal(this.factionname, "UTF-16LE");
		_os_.marshal(this.weiwang);
		_os_.marshal(this.level);
		return _os_;		
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.factionkey = _os_.unmarshal_long();
		this.factionname = _os_.unmarshal_String("UTF-16LE");
		this.weiwang = _os_.unmarshal_int();
		this.level = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof WeiWangInfo) {
			WeiWangInfo _o_ = (WeiWangInfo)_o1_;
			if (this.factionkey != _o_.factionkey) return false;
			if (!this.factionname.equals(_o_.factionname)) return false;
			if (this.weiwang != _o_.weiwang) return false;
			if (this.level != _o_.level) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The key is cut to its low 32 bits before the fields are summed.
		_h_ += (int)this.factionkey;
		_h_ += this.factionname.hashCode();
		_h_ += this.weiwang;
		_h_ += this.level;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.factionkey).append(",");
		// Prints only the name length after a T, so a five-character name shows as T5, not its
		// text.
		_sb_.append("T").append(this.factionname.length()).append(",");
		_sb_.append(this.weiwang).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
