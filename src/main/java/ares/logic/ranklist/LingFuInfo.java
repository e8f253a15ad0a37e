/*
 * Holds a scheme id, a name and a score, and moves them through an OctetsStream as an int, a
 * UTF-16LE string and an int. unmarshal reads in the same order marshal writes. equals compares
 * all three fields, and hashCode is their plain sum.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LingFuInfo implements Marshal {
	public int schemeid;
	public String name;
	public int score;

	/**
	 * An empty name keeps equals, hashCode and toString from dereferencing null on a new object.
	 */
	public LingFuInfo ()
	{
		name = "";
	}

	public LingFuInfo (int _schemeid_, String _name_, int _score_)
	{
		schemeid = _schemeid_;
		name = _name_;
		score = _score_;
	}

	public final boolean _validator_ ()
	{
		return true;
	}

	public OctetsStream marshal (OctetsStream os)
	{
		os.marshal(schemeid);
		os.marshal(name, "UTF-16LE");
		os.marshal(score);
		return os;
	}

	public OctetsStream unmarshal (OctetsStream os) throws MarshalException
	{
		schemeid = os.unmarshal_int();
		name = os.unmarshal_String("UTF-16LE");
		score = os.unmarshal_int();
		return os;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof LingFuInfo)
		{
			LingFuInfo _o_ = (LingFuInfo)_o1_;
			if (schemeid != _o_.schemeid) return false;
			if (!name.equals(_o_.name)) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		_h_ += schemeid;
		_h_ += name.hashCode();
		_h_ += score;
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(schemeid).append(",");
		// For scheme 4, name "ab" and score 50 the output is (4,T2,50,), since only the name's
		// length is printed.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
