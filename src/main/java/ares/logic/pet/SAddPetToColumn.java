/*
 * Server message for a pet put into a pet column. It carries the column id, the pet's full data as
 * an ares.logic.Pet, and a byte telling where the pet came from. process does nothing, so the
 * class only carries data. Validation and serialisation delegate the pet part to petdata. The wire
 * order is columnid, petdata, petfrom.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A pet put into a pet column: the column, the pet's data and where it came from.
 */
public class SAddPetToColumn extends __SAddPetToColumn__ {
	public static final int PROTOCOL_TYPE = 4392415;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int columnid;
	public ares.logic.Pet petdata;
	public byte petfrom;

	/**
	 * petdata is created up front because unmarshal fills the existing object in place and would
	 * fail on null.
	 */
	public SAddPetToColumn() {
		petdata = new ares.logic.Pet();
	}

	public SAddPetToColumn(int _columnid_, ares.logic.Pet _petdata_, byte _petfrom_) {
		columnid = _columnid_;
		petdata = _petdata_;
		petfrom = _petfrom_;
	}

	/**
	 * Only petdata has its own checks, so this message is valid exactly when its pet data is.
	 */
	public final boolean _validator_() {
		if (!petdata._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(columnid);
		_os_.marshal(petdata);
		_os_.marshal(petfrom);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		columnid = _os_.unmarshal_int();
		// The nested pet reads its own fields from the stream, and petfrom must come after them to
		// match marshal.
		petdata.unmarshal(_os_);
		petfrom = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddPetToColumn) {
			SAddPetToColumn _o_ = (SAddPetToColumn)_o1_;
			if (columnid != _o_.columnid) return false;
			if (!petdata.equals(_o_.petdata)) return false;
			if (petfrom != _o_.petfrom) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash adds columnid, the pet's own hash and the byte petfrom; petfrom is widened to
		// an int, so a negative byte lowers the sum.
		int _h_ = 0;
		_h_ += columnid;
		_h_ += petdata.hashCode();
		_h_ += petfrom;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(columnid).append(",");
		_sb_.append(petdata).append(",");
		_sb_.append(petfrom).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
