/*
 * Carries a faction's name, its level and two lists of FactionRelation entries as a message of
 * type 4400225, read and written through OctetsStream. marshal checks every entry, then writes the
 * name as UTF-16LE, the level, and each list as a compact count followed by its entries. unmarshal
 * reads the same fields in the same order and checks the entries afterwards. process does nothing,
 * so the class only holds and serializes this data. equals, hashCode and toString each cover all
 * four fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SCheckRelations extends __SCheckRelations__
{
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with an empty name and empty lists, not nulls, so unmarshal can append into the lists
	 * and equals or hashCode work on a fresh instance.
	 */
	public SCheckRelations()
	{
		facname = "";
		leagues = new ArrayList<FactionRelation>();
		antagonizes = new ArrayList<FactionRelation>();
	}

	/**
	 * Keeps the caller's lists by reference, so later changes to them show up in this message.
	 */
	public SCheckRelations(String _facname_, int _faclevel_, ArrayList<FactionRelation> _leagues_, ArrayList<FactionRelation> _antagonizes_)
	{
		this.facname = _facname_;
		this.faclevel = _faclevel_;
		this.leagues = _leagues_;
		this.antagonizes = _antagonizes_;
	}

	/**
	 * Fails as soon as one relation in either list fails its own check; empty lists pass.
	 */
	public final boolean _validator_()
	{
		for (FactionRelation _v_ : leagues)
			if (!_v_._validator_())
				return false;
		for (FactionRelation _v_ : antagonizes)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(facname, "UTF-16LE");
		_os_.marshal(faclevel);
		// Each count goes ahead of its entries so the reader knows how many to read, and the order
		// of fields here must match unmarshal.
		_os_.compact_uint32(leagues.size());
		for (FactionRelation _v_ : leagues)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(antagonizes.size());
		for (FactionRelation _v_ : antagonizes)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		facname = _os_.unmarshal_String("UTF-16LE");
		faclevel = _os_.unmarshal_int();
		// Appends to the existing lists, so reading into a reused instance keeps the old entries;
		// a count of zero adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionRelation _v_ = new FactionRelation();
			_v_.unmarshal(_os_);
			leagues.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionRelation _v_ = new FactionRelation();
			_v_.unmarshal(_os_);
			antagonizes.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCheckRelations)
		{
			SCheckRelations _o_ = (SCheckRelations)_o1_;
			if (!facname.equals(_o_.facname)) return false;
			if (faclevel != _o_.faclevel) return false;
			// ArrayList equality is order-sensitive, so the same relations in another order are
			// not equal.
			if (!leagues.equals(_o_.leagues)) return false;
			if (!antagonizes.equals(_o_.antagonizes)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_ += facname.hashCode();
		_h_ += faclevel;
		_h_ += leagues.hashCode();
		_h_ += antagonizes.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Logs only the name's length, e.g. "T5" for a five-character name, not its text.
		_sb_.append("T").append(facname.length()).append(",");
		_sb_.append(faclevel).append(",");
		_sb_.append(leagues).append(",");
		_sb_.append(antagonizes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4400225;

	public String facname; //仙盟名称
	public int faclevel; //仙盟等级
	public ArrayList<FactionRelation> leagues; //同盟
	public ArrayList<FactionRelation> antagonizes; //敌对

}
