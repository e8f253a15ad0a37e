/*
 * Sends a faction's key and name together with its master's role id, name and shape as protocol
 * 4400719. marshal writes the five fields in declared order, with both strings in UTF-16LE, and
 * unmarshal reads them in that same order. _validator_ here always returns true, so the
 * VerifyError branches in both methods never fire. process is empty.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendRankFactionData extends __SSendRankFactionData__ {
	public final static int PROTOCOL_TYPE = 4400719;

	protected void process() {
		//4400719
	}

	@Override
	public int getType() {
		return 4400719;
	}

	public long factionkey;
	public String factionname;
	public long masterroleid;
	public String mastername;
	public int mastershape;

	/**
	 * Both strings start empty so equals, hashCode and toString can call methods on them before
	 * any decode.
	 */
	public SSendRankFactionData() {
		factionname = "";
		mastername = "";
	}

	public SSendRankFactionData(long _factionkey_, String _factionname_, long _masterroleid_, String _mastername_, int _mastershape_) {
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
		this.masterroleid = _masterroleid_;
		this.mastername = _mastername_;
		this.mastershape = _mastershape_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(masterroleid);
		_os_.marshal(mastername, "UTF-16LE");
		_os_.marshal(mastershape);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.factionkey = _os_.unmarshal_long();
		this.factionname = _os_.unmarshal_String("UTF-16LE");
		this.masterroleid = _os_.unmarshal_long();
		this.mastername = _os_.unmarshal_String("UTF-16LE");
		this.mastershape = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendRankFactionData) {
			SSendRankFactionData _o_ = (SSendRankFactionData)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (masterroleid != _o_.masterroleid) return false;
			if (!mastername.equals(_o_.mastername)) return false;
			if (mastershape != _o_.mastershape) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Each long contributes only its low 32 bits to the summed hash.
		_h_ += (int)factionkey;
		_h_ += factionname.hashCode();
		_h_ += (int)masterroleid;
		_h_ += mastername.hashCode();
		_h_ += mastershape;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		// Strings appear as T plus their length, e.g. T0 for an empty faction name.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(masterroleid).append(",");
		_sb_.append("T").append(mastername.length()).append(",");
		_sb_.append(mastershape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
