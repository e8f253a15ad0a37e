/*
 * Holds one entry of a cross-server rank list and converts it to and from the byte stream field by
 * field. marshal and unmarshal walk the eight fields in the same fixed order, so a reader built
 * from this class decodes exactly what a writer of this class produced. equals, hashCode and
 * toString cover the same eight fields, which keeps two entries equal only when every field,
 * including the pet fields, matches.
 */
package cross.rsp.rank;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One entry of a cross rank list; the pet fields are set for the pet rank only.
 */
public class RankInfo implements Marshal
{
	public long roleid;
	public String rolename;
	public byte school;
	public short rolelv;
	public int score;
	public int petkey;
	public long petuniqueid;
	public String petname;

	/**
	 * Both strings start empty rather than null, so equals, hashCode and toString can call methods
	 * on them even for an entry that was never filled or decoded.
	 */
	public RankInfo()
	{
		rolename = "";
		petname = "";
	}

	public RankInfo(long _roleid_, String _rolename_, byte _school_, short _rolelv_, int _score_, int _petkey_, long _petuniqueid_, String _petname_)
	{
		roleid = _roleid_;
		rolename = _rolename_;
		school = _school_;
		rolelv = _rolelv_;
		score = _score_;
		petkey = _petkey_;
		petuniqueid = _petuniqueid_;
		petname = _petname_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * The write order here must stay identical to the read order in unmarshal; adding, removing or
	 * reordering a field on one side alone shifts every later field on the other.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(roleid);
		// Strings travel as UTF-16LE text, and the reader below decodes them with the same
		// charset.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(school);
		_os_.marshal(rolelv);
		_os_.marshal(score);
		_os_.marshal(petkey);
		_os_.marshal(petuniqueid);
		_os_.marshal(petname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		school = _os_.unmarshal_byte();
		rolelv = _os_.unmarshal_short();
		score = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		petuniqueid = _os_.unmarshal_long();
		petname = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RankInfo) {
			RankInfo _o_ = (RankInfo)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (school != _o_.school) return false;
			if (rolelv != _o_.rolelv) return false;
			if (score != _o_.score) return false;
			if (petkey != _o_.petkey) return false;
			if (petuniqueid != _o_.petuniqueid) return false;
			if (!petname.equals(_o_.petname)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields; the (int) casts keep only the low 32 bits, so a roleid of 0x100000005 adds
	 * 5, the same as a roleid of 5.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += (int)school;
		_h_ += (int)rolelv;
		_h_ += score;
		_h_ += petkey;
		_h_ += (int)petuniqueid;
		_h_ += petname.hashCode();
		return _h_;
	}

	/**
	 * Strings are shown only as their length after a T, so rolename "abc" prints as T3 and the
	 * text itself never reaches a log.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(school).append(",");
		_sb_.append(rolelv).append(",");
		_sb_.append(score).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(petuniqueid).append(",");
		_sb_.append("T").append(petname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
