/*
 * Carries one FactionBuilding value as protocol type 4400039 and validates it on both write and
 * read. Marshalling and unmarshalling both pass through _validator_. Equality, hashing, text and
 * ordering all delegate to that single field.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpdateBuild extends __SUpdateBuild__ {
	public final static int PROTOCOL_TYPE = 4400039;
	public FactionBuilding factionbuild;
	
	protected void process() {
	}
	
	@Override
	public int getType() {
		return 4400039;
	}
	
	public SUpdateBuild() {
		// Creates an empty building so that unmarshal has an object to fill in place.
		factionbuild = new FactionBuilding();
	}
	
	public SUpdateBuild(FactionBuilding _factionbuild_) {
		// Stores the given reference as it is, without copying. It must be non-null before
		// marshal, because marshal calls its validator.
		this.factionbuild = _factionbuild_;
	}
	
	public final boolean _validator_() {
		if (!factionbuild._validator_())
			return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before any bytes are written, so a failing value throws without this
		// message writing anything to the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(factionbuild);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionbuild.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SUpdateBuild) {
			SUpdateBuild _o_ = (SUpdateBuild) _o1_;
			if (!factionbuild.equals(_o_.factionbuild))
				return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionbuild.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionbuild).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SUpdateBuild _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = factionbuild.compareTo(_o_.factionbuild);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
