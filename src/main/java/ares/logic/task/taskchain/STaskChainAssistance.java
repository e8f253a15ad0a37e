/*
 * Carries a map from small byte codes to assistance counts as a protocol message and converts it
 * to and from an OctetsStream. The keys are the four codes declared below.
 * TaskChainColumn.freshAssistanceInfo fills the map and sends an instance.
 */
package ares.logic.task.taskchain;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class STaskChainAssistance extends __STaskChainAssistance__
{
	public static final int PROTOCOL_TYPE = 4398979;
	
	public static final int GIVEITEM_NUM 		= 1; 		//赠送物品		
	public static final int REQGIVEITEM_NUM 	= 2; 		//请求赠送		
	public static final int HELPFIGHT_NUM 		= 3; 		//请求协助战斗
	public static final int TASK_HELPFIGHT_NUM 	= 4; 		//悬赏协助次数
	
	/**
	 * Keyed by the codes above and may hold any subset of them, since a partial refresh puts a
	 * single entry.
	 */
	public HashMap<Byte, Integer> assitnums;
	
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

	public STaskChainAssistance()
	{
		assitnums = new HashMap<Byte, Integer>();
	}
	
	/**
	 * Keeps the given map itself rather than a copy, so changes the caller makes later show up
	 * when it is marshalled.
	 */
	public STaskChainAssistance(java.util.HashMap<Byte, Integer> _assitnums_)
	{
		this.assitnums = _assitnums_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Writes the count first, then one byte key and one int value per entry; HashMap order is
		// unspecified, so pair order can differ between sends without affecting equals.
		_os_.compact_uint32(assitnums.size());
		for (Map.Entry<Byte, Integer> _e_ : assitnums.entrySet())
		{
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are put into the current map, so reading into a freshly built instance yields
		// exactly the sent pairs; a count of zero leaves the map as it is.
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			byte _k_ = _os_.unmarshal_byte();
			int _v_ = _os_.unmarshal_int();
			assitnums.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed"); 
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof STaskChainAssistance)
		{
			STaskChainAssistance _o_ = (STaskChainAssistance)_o1_;
			if (!assitnums.equals(_o_.assitnums)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += assitnums.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(assitnums).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
