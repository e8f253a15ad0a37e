/*
 * Server protocol of type 4399714 describing a role's relation net: camp, faction name, position
 * id, a map of Relation entries keyed by an int, and a marital status. The wire order is camp,
 * then faction name in UTF-16LE, then position. After that come a compact unsigned entry count, a
 * key and Relation for each entry, and finally marital status, and unmarshal reads the same
 * sequence back.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SOpenRelationNet
	extends __SOpenRelationNet__
{
	public int     camp;
	public String  factionname;
	public int     positionid;
	public HashMap<Integer, Relation> relations;
	public int     maritalstatus;

	public static final int PROTOCOL_TYPE = 4399714;

	/**
	 * The constants form two groups with overlapping values, so 1 is both ENGAGED and HOSTROLE; a
	 * number has meaning only next to the field it is compared with.
	 */
	public static final int NONE = 0;
	
	public static final int ENGAGED = 1;
	public static final int MARRIED = 2;
	public static final int HOSTROLE = 1;
	public static final int MASTER = 2;
	public static final int DISCIPLE = 3;
	public static final int FIXEDTEAM = 4;
	public static final int MARRY = 5;
	
	protected void process()
	{
		// protocol handle
	}

	public int getType()
	{
		return 4399714;
	}

	public SOpenRelationNet()
	{
		factionname = "";
		relations = new HashMap<Integer, Relation>();
	}

	public SOpenRelationNet(
		int _camp_,
		String _factionname_,
		int _positionid_,
		HashMap<Integer, Relation> _relations_,
		int _maritalstatus_
	) {
		camp = _camp_;
		factionname = _factionname_;
		positionid = _positionid_;
		relations = _relations_;
		maritalstatus = _maritalstatus_;
	}

	public final boolean _validator_()
	{
		// Validation always passes, since each Relation's check returns true.
		for (Map.Entry<Integer, Relation> _e_ : relations.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(camp);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(positionid);
		_os_.compact_uint32(relations.size());
		// HashMap iteration order is not defined, so two equal maps can still produce different
		// byte sequences.
		for (Map.Entry<Integer, Relation> _e_ : relations.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(maritalstatus);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		camp = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		positionid = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			Relation _v_ = new Relation();
			_v_.unmarshal(_os_);
			// put keeps the last Relation when a key repeats in the stream, and the entries are
			// added to any already in relations.
			relations.put(_k_, _v_);
		}
		maritalstatus = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenRelationNet) {
			SOpenRelationNet _o_ = (SOpenRelationNet)_o1_;
			if (camp != _o_.camp) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (positionid != _o_.positionid) return false;
			if (!relations.equals(_o_.relations)) return false;
			if (maritalstatus != _o_.maritalstatus) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += camp;
		_h_ += factionname.hashCode();
		_h_ += positionid;
		_h_ += relations.hashCode();
		_h_ += maritalstatus;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(camp).append(",");
		// As in Relation, only the faction name's length is printed.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(positionid).append(",");
		_sb_.append(relations).append(",");
		_sb_.append(maritalstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}

// END OF FILE
