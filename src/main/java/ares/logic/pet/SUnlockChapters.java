/*
 * Sends a map from int keys to PetChapter values, plus one extra int, as message type 4392496.
 * marshal writes the entry count, then each key followed by its chapter, and finally extranum.
 * unmarshal reads them back in that exact order, so extranum is reached only after every entry is
 * consumed. Validation passes only when each chapter's own validator passes.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SUnlockChapters extends __SUnlockChapters__
{
	public static final int PROTOCOL_TYPE = 4392496;

	public HashMap<Integer, PetChapter> chapters;
	public int extranum;

	public SUnlockChapters()
	{
		chapters = new HashMap<Integer, PetChapter>();
	}

	public SUnlockChapters(HashMap<Integer, PetChapter> _chapters_, int _extranum_)
	{
		this.chapters = _chapters_;
		this.extranum = _extranum_;
	}

	public final boolean _validator_()
	{
		for(Map.Entry<Integer, PetChapter> _e_ : chapters.entrySet())
		{
			if(!_e_.getValue()._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(chapters.size());
		// HashMap iteration order is unspecified, so two equal maps may be written with their
		// entries in different orders. unmarshal here rebuilds by key and does not depend on that
		// order.
		for(Map.Entry<Integer, PetChapter> _e_ : chapters.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(extranum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		for(int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			PetChapter _v_ = new PetChapter();
			_v_.unmarshal(_os_);
			// If a key repeats in the stream, put keeps the later chapter, so the map can end with
			// fewer entries than the count read.
			chapters.put(_k_, _v_);
		}
		extranum = _os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392496;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SUnlockChapters)
		{
			SUnlockChapters _o_ = (SUnlockChapters)_o1_;
			if(!chapters.equals(_o_.chapters)) return false;
			if(extranum != _o_.extranum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += chapters.hashCode();
		_h_ += extranum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapters).append(",");
		_sb_.append(extranum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
