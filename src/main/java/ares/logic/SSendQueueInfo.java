/*
 * Carries two ints about a waiting queue, the position and the number waiting, written and read in
 * that order. Its validator always passes, so no relation between the two values is checked.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The server is full and the user waits to enter the world: its turn (1 is let in next) among the
 * users waiting.
 */
public class SSendQueueInfo extends __SSendQueueInfo__
{
	public static final int PROTOCOL_TYPE = 4390985;
	// tag_property_def_begin
	public int                 position;                         //排队位置
	public int                 queuesize;                        //排队人数
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390985;
	}
	public SSendQueueInfo()
	{
	}
	public SSendQueueInfo(int _position_ , int _queuesize_)
	{
		// position is not checked against queuesize, so a position above the size is stored and
		// sent unchanged.
		this.position = _position_;
		this.queuesize = _queuesize_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(position);
		_os_.marshal(queuesize);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// position must be read first, because marshal writes it first.
		position = _os_.unmarshal_int();
		queuesize = _os_.unmarshal_int();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendQueueInfo)
		{
			SSendQueueInfo _o_ = (SSendQueueInfo)_o1_;
			if ( position != _o_.position ) return false;
			if ( queuesize != _o_.queuesize ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Sums the two, so swapped values hash alike: position 3 with size 10 and position 10 with
		// size 3 both give 13, though equals tells them apart.
		_h_ += position;
		_h_ += queuesize;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// E.g. position 3 and size 10 print (3,10,).
		_sb_.append(position).append(",");
		_sb_.append(queuesize).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
