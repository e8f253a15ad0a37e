/*
 * Carries one chapterid as message type 4392499, encoded as a single int in both marshal and
 * unmarshal. Equality compares only chapterid, the hash is chapterid itself, and compareTo orders
 * by ascending chapterid.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUnlockChapter extends __SUnlockChapter__
{
	public static final int PROTOCOL_TYPE = 4392499;

	public int chapterid;

	public SUnlockChapter()
	{
	}

	public SUnlockChapter(int _chapterid_)
	{
		this.chapterid = _chapterid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(chapterid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		chapterid = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		// Matches PROTOCOL_TYPE as a separate literal, so both must change together to stay
		// consistent.
		return 4392499;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SUnlockChapter)
		{
			SUnlockChapter _o_ = (SUnlockChapter)_o1_;
			if(chapterid != _o_.chapterid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += chapterid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}

	public int compareTo(SUnlockChapter _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Chapters 4 and 9 give -5, so chapter 4 sorts before 9, and equal ids give 0.
		_c_ = chapterid - _o_.chapterid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
