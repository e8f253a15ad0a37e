/*
 * Bundles one GrowFundInfo with a map of GrowFundAwardInfo values keyed by int, for sending over
 * an OctetsStream. marshal first runs _validator_ over the whole tree. It then writes the info, a
 * compact count, and each key followed by its value, and unmarshal reads the same sequence back.
 * The no-argument constructor creates an empty info and an empty map so that unmarshal can fill
 * them in place. The two-argument constructor keeps the references it is given.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSendGrowFundInfo extends __SSendGrowFundInfo__
{	
	public static final int PROTOCOL_TYPE = 4400551;

	public GrowFundInfo growfundinfo;
	public HashMap<Integer, GrowFundAwardInfo> growfundawards;

	public SSendGrowFundInfo()
	{
		this.growfundinfo = new GrowFundInfo();
		this.growfundawards = new HashMap<Integer, GrowFundAwardInfo>();
	}

	public SSendGrowFundInfo(GrowFundInfo _growfundinfo_, HashMap<Integer, GrowFundAwardInfo> _growfundawards_)
	{
		this.growfundinfo = _growfundinfo_;
		this.growfundawards = _growfundawards_;
	}

	public final boolean _validator_()
	{
		boolean _valid_ = true;
		// Validation recurses into the info and into every award value; a single failing entry
		// makes the whole message invalid and stops the check early.
		if (!growfundinfo._validator_()) return false;
		for (@SuppressWarnings("rawtypes") Map.Entry _e_ : growfundawards.entrySet())
		{
			if (!((GrowFundAwardInfo)_e_.getValue())._validator_()) return false;
		}
		return _valid_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.growfundinfo);
		// The entry count goes first so the reader knows how many key/value pairs follow; an empty
		// map writes only the count 0.
		_os_.compact_uint32(growfundawards.size());
		for (@SuppressWarnings("rawtypes") Map.Entry _e_ : growfundawards.entrySet())
		{
			_os_.marshal(((Integer)_e_.getKey()).intValue());
			_os_.marshal((GrowFundAwardInfo)_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.growfundinfo.unmarshal(_os_);
		// Entries are put into the existing map rather than a new one, so keys already present
		// stay unless a key read from the stream overwrites them.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			GrowFundAwardInfo _v_ = new GrowFundAwardInfo();
			_v_.unmarshal(_os_);
			this.growfundawards.put(_k_, _v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendGrowFundInfo)
		{
			SSendGrowFundInfo _o_ = (SSendGrowFundInfo)_o1_;
			if (!this.growfundinfo.equals(_o_.growfundinfo)) return false;
			if (!this.growfundawards.equals(_o_.growfundawards)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.growfundinfo.hashCode();
		_h_ += this.growfundawards.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.growfundinfo).append(",");
		_sb_.append(this.growfundawards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	protected void process()
	{
	}
}
