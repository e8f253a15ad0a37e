/*
 * Carries a grow-fund status message: a purchase flag and a map from award key to a status byte.
 * marshal writes the flag, then the entry count, then each key and value pair, and unmarshal reads
 * them back in the same order. equals, hashCode and toString are all built from these two fields.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public
class SRefreshGrowFundInfo extends __SRefreshGrowFundInfo__
{
	public final static int PROTOCOL_TYPE = 4400552;

	protected
	void process()
	{
	}

	public
	int getType()
	{
		return PROTOCOL_TYPE;
	}

	public byte hasbuy;			// 是否已购买。
	/**
	 * Must be non-null before marshal, unmarshal, equals or hashCode is called, because each of
	 * them uses the map directly.
	 */
	public HashMap<Integer,Byte> awardstatus;

	public
	SRefreshGrowFundInfo()
	{
		awardstatus = new HashMap<>();
	}

	/**
	 * Stores the caller's map itself, so later changes the caller makes to that map show up in
	 * this message.
	 */
	public
	SRefreshGrowFundInfo(byte _hasbuy_, HashMap<Integer,Byte> _awardstatus_)
	{
		hasbuy = _hasbuy_;
		awardstatus = _awardstatus_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public
	OctetsStream
	marshal(OctetsStream _os_)
	{
		if( !_validator_() ) throw new VerifyError("validator failed");

		_os_.marshal(hasbuy);
		// The count is written before the entries so that unmarshal knows how many pairs to read.
		// The entries follow in HashMap iteration order, so two equal maps may produce the pairs
		// in a different order.
		_os_.compact_uint32(awardstatus.size());
		for( Map.Entry<Integer, Byte> _e_ : awardstatus.entrySet() ) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().byteValue());
		}

		return _os_;
	}

	public
	OctetsStream
	unmarshal(OctetsStream _os_)
		throws MarshalException
	{

		hasbuy = _os_.unmarshal_byte();
		// Adds each pair into the existing map without clearing it first. Reusing an instance
		// therefore merges old and new entries, and a repeated key keeps its last value.
		for( int size = _os_.uncompact_uint32(); size > 0; --size ) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			byte _v_;
			_v_ = _os_.unmarshal_byte();
			awardstatus.put(_k_,_v_);
		}

		if( !_validator_() ) throw new VerifyError("validator failed");

		return _os_;
	}

	public
	boolean equals(Object _o1_)
	{
		if( _o1_ == this ) return true;
		if( _o1_ instanceof SRefreshGrowFundInfo ) {
			SRefreshGrowFundInfo _o_ = (SRefreshGrowFundInfo)_o1_;
			if( hasbuy != _o_.hasbuy ) return false;
			if( !awardstatus.equals(_o_.awardstatus) ) return false;
			return true;
		} else {
			return false;
		}
	}

	public
	int hashCode()
	{
		int _h_ = 0;
		// The byte is sign-extended when it is added. For example, hasbuy 1 with an empty map
		// gives 1 + 0 = 1.
		_h_ += hasbuy;
		_h_ += awardstatus.hashCode();
		return _h_;
	}

	public
	String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For hasbuy 1 and a map with key 5 and value 2, the result is "(1,{5=2},)", including the
		// trailing comma.
		_sb_.append(hasbuy).append(",");
		_sb_.append(awardstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
