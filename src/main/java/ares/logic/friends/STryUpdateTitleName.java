/*
 * Packs a marry type and two string maps into a protocol message and reads them back through
 * OctetsStream. The wire layout is fixed: one int, then each map as a compact count followed by
 * its key and value strings in UTF-16LE, with mytitleinfo before othertitleinfo. marshal and
 * unmarshal must therefore stay in step. equals and hashCode cover the same three fields, and
 * process does nothing.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class STryUpdateTitleName extends __STryUpdateTitleName__
{
	public final static int PROTOCOL_TYPE = 4399477;

	public int marrytype;
	public HashMap<String, String> mytitleinfo;
	public HashMap<String, String> othertitleinfo;

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with empty maps because unmarshal only adds into them and never creates them.
	 */
	public STryUpdateTitleName()
	{
		mytitleinfo = new HashMap<String, String>();
		othertitleinfo = new HashMap<String, String>();
	}

	/**
	 * Keeps the given maps by reference rather than copying them; they must be non-null before
	 * marshal, equals or hashCode run.
	 */
	public STryUpdateTitleName(int _marrytype_, HashMap<String, String> _mytitleinfo_, HashMap<String, String> _othertitleinfo_)
	{
		this.marrytype = _marrytype_;
		this.mytitleinfo = _mytitleinfo_;
		this.othertitleinfo = _othertitleinfo_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(marrytype);
		// The count comes first so the reader knows how many pairs follow; a map of two entries
		// writes 2, then four strings.
		_os_.compact_uint32(mytitleinfo.size());
		for (Map.Entry< String, String > _e_ : mytitleinfo.entrySet())
		{
			_os_.marshal(_e_.getKey(), "UTF-16LE");
			_os_.marshal(_e_.getValue(), "UTF-16LE");
		}
		_os_.compact_uint32(othertitleinfo.size());
		for (Map.Entry< String, String > _e_ : othertitleinfo.entrySet())
		{
			_os_.marshal(_e_.getKey(), "UTF-16LE");
			_os_.marshal(_e_.getValue(), "UTF-16LE");
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		int size = 0;

		marrytype = _os_.unmarshal_int();

		// Pairs go into the existing map, so reusing an object merges new pairs with what it
		// already held, and a repeated key keeps the value read last.
		size = _os_.uncompact_uint32();
		for (; size > 0; --size)
		{
			String _k_ = null;
			String _v_ = null;
			_k_ = _os_.unmarshal_String("UTF-16LE");
			_v_ = _os_.unmarshal_String("UTF-16LE");
			mytitleinfo.put(_k_, _v_);
		}

		size = _os_.uncompact_uint32();
		for (; size > 0; --size)
		{
			String _k_ = null;
			String _v_ = null;
			_k_ = _os_.unmarshal_String("UTF-16LE");
			_v_ = _os_.unmarshal_String("UTF-16LE");
			othertitleinfo.put(_k_, _v_);
		}

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof STryUpdateTitleName)
		{
			STryUpdateTitleName _o_ = (STryUpdateTitleName)_o1_;
			if (marrytype != _o_.marrytype) return false;
			if (!mytitleinfo.equals(_o_.mytitleinfo)) return false;
			if (!othertitleinfo.equals(_o_.othertitleinfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;;
		_h_ += marrytype;
		_h_ += mytitleinfo.hashCode();
		_h_ += othertitleinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(marrytype).append(",");
		_sb_.append(mytitleinfo).append(",");
		_sb_.append(othertitleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
