/*
 * Marshalable triple of floats for an NPC position. marshal and unmarshal both use x, y, z order,
 * which must match the peer's order. Unlike the protocol classes, neither method calls
 * _validator_.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Wire position of an NPC: x, y and z as floats.
 */
public class Position implements Marshal
{
	public float posx;
	public float posy;
	public float posz;

	public Position()
	{
	}

	public Position(float _posx_, float _posy_, float _posz_)
	{
		this.posx = _posx_;
		this.posy = _posy_;
		this.posz = _posz_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(posx);
		_os_.marshal(posy);
		_os_.marshal(posz);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads three floats in the order marshal writes them. A short stream raises
		// MarshalException partway through, leaving the fields read so far already set.
		posx = _os_.unmarshal_float();
		posy = _os_.unmarshal_float();
		posz = _os_.unmarshal_float();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Position)
		{
			Position _o_ = (Position)_o1_;
			if (posx != _o_.posx) return false;
			if (posy != _o_.posy) return false;
			if (posz != _o_.posz) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Sums the raw bit patterns from Float.floatToIntBits; int overflow simply wraps.
		_h_ += Float.floatToIntBits(posx);
		_h_ += Float.floatToIntBits(posy);
		_h_ += Float.floatToIntBits(posz);
		return _h_;
	}

	/**
	 * Prints as (x,y,z,) with a comma after each value, for example (1.0,2.0,3.0,).
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(posx).append(",");
		_sb_.append(posy).append(",");
		_sb_.append(posz).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
