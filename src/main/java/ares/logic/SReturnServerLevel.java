/*
 * Carries two ints, serverlevel and nextserverleveldays, as protocol message type 4391013. marshal
 * writes them in a fixed order and unmarshal reads them back in that same order. Equality,
 * hashing, toString and ordering all use both fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReturnServerLevel extends __SReturnServerLevel__
{
	public static final int PROTOCOL_TYPE = 4391013;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		// This must stay equal to PROTOCOL_TYPE, because it repeats the literal rather than using
		// the constant.
		return 4391013;
	}

	public int serverlevel;
	public int nextserverleveldays;

	public SReturnServerLevel()
	{
	}

	public SReturnServerLevel(int _serverlevel_, int _nextserverleveldays_)
	{
		this.serverlevel = _serverlevel_;
		this.nextserverleveldays = _nextserverleveldays_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// On the wire serverlevel comes first, then nextserverleveldays. unmarshal reads them in
		// the same order, so a change to one method needs a matching change to the other.
		_os_.marshal(this.serverlevel);
		_os_.marshal(this.nextserverleveldays);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.serverlevel = _os_.unmarshal_int();
		this.nextserverleveldays = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SReturnServerLevel)
		{
			SReturnServerLevel _o_ = (SReturnServerLevel)_o1_;
			if (this.serverlevel != _o_.serverlevel)
				return false;
			if (this.nextserverleveldays != _o_.nextserverleveldays)
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is a plain sum, so (3, 7) and (7, 3) both give 10. Equal objects still get
		// equal hashes.
		_h_ += this.serverlevel;
		_h_ += this.nextserverleveldays;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.serverlevel).append(",");
		_sb_.append(this.nextserverleveldays).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}

	public int compareTo(SReturnServerLevel _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by serverlevel and uses nextserverleveldays only to break ties. Comparing (3, 7)
		// with (3, 9) gives 7 - 9 = -2.
		_c_ = this.serverlevel - _o_.serverlevel;
		if (0 != _c_) return _c_;
		_c_ = this.nextserverleveldays - _o_.nextserverleveldays;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
