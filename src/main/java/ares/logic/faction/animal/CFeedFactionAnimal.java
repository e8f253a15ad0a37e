/*
 * Client request to feed a list of pets, given as int keys, to the faction animal. process
 * resolves the sender's role and hands the role and the list to a PFeedFactionAnimal procedure. On
 * the wire the list is a compact uint32 count followed by one int per key.
 */
package ares.logic.faction.animal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import java.util.LinkedList;

/**
 * Feeds pets to the faction animal; handled by PFeedFactionAnimal.
 */
public class CFeedFactionAnimal extends __CFeedFactionAnimal__ {
	public static final int PROTOCOL_TYPE = 4400254;

	/**
	 * Order is kept as received, and this class removes no duplicates.
	 */
	public LinkedList<Integer> petkeys;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PFeedFactionAnimal(roleid, petkeys).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CFeedFactionAnimal() {
		petkeys = new LinkedList<Integer>();
	}

	public CFeedFactionAnimal(LinkedList<Integer> _petkeys_) {
		this.petkeys = _petkeys_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count comes first so unmarshal knows how many ints to read; an empty list writes
		// only a zero count.
		_os_.compact_uint32(petkeys.size());
		for (Integer _v_ : petkeys)
			_os_.marshal(_v_.intValue());
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the list already held, so it relies on that list starting empty, as the
		// no-arg constructor leaves it. A count of zero reads nothing more.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
			petkeys.add(_os_.unmarshal_int());
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CFeedFactionAnimal) {
			CFeedFactionAnimal _o_ = (CFeedFactionAnimal) _o1_;
			if (!petkeys.equals(_o_.petkeys))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += petkeys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
