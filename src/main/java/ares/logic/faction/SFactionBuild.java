/*
 * Carries two int money values and a list of FactionBuilding entries as a message of type 4400030
 * through OctetsStream. marshal checks each building, then writes the two ints and the list as a
 * compact count followed by its entries. unmarshal reads in the same order, appends the buildings
 * and checks them at the end. process is empty, and equals and hashCode use all three fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFactionBuild extends __SFactionBuild__
{
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with an empty list so unmarshal can append into it and equals and hashCode never see
	 * null.
	 */
	public SFactionBuild()
	{
		factionbuildlist = new ArrayList<FactionBuilding>();
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it show in this message.
	 */
	public SFactionBuild(int _factionmoneymax_, int _factionmoney_, ArrayList<FactionBuilding> _factionbuildlist_)
	{
		this.factionmoneymax = _factionmoneymax_;
		this.factionmoney = _factionmoney_;
		this.factionbuildlist = _factionbuildlist_;
	}

	/**
	 * Fails on the first building whose own check fails; an empty list passes.
	 */
	public final boolean _validator_()
	{
		for (FactionBuilding _v_ : factionbuildlist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(factionmoneymax);
		_os_.marshal(factionmoney);
		// With three buildings the stream holds the count 3 followed by three building records,
		// which unmarshal reads back by counting down.
		_os_.compact_uint32(factionbuildlist.size());
		for (FactionBuilding _v_ : factionbuildlist)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionmoneymax = _os_.unmarshal_int();
		factionmoney = _os_.unmarshal_int();
		// The loop counts down from the size it read, so zero reads nothing; entries are appended,
		// so a reused instance keeps its old buildings.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionBuilding _v_ = new FactionBuilding();
			_v_.unmarshal(_os_);
			factionbuildlist.add(_v_);
		}
		// VerifyError is an Error, so a catch for MarshalException does not stop it.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFactionBuild)
		{
			SFactionBuild _o_ = (SFactionBuild)_o1_;
			if (factionmoneymax != _o_.factionmoneymax) return false;
			if (factionmoney != _o_.factionmoney) return false;
			if (!factionbuildlist.equals(_o_.factionbuildlist)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the field hashes, so equal messages always give equal results.
	 */
	public int hashCode()
	{
		int _h_=0;
		_h_ += factionmoneymax;
		_h_ += factionmoney;
		_h_ += factionbuildlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionmoneymax).append(",");
		_sb_.append(factionmoney).append(",");
		_sb_.append(factionbuildlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4400030;

	public int factionmoneymax; //仙盟金库上限
	public int factionmoney; //仙盟金库钱数
	public ArrayList<FactionBuilding> factionbuildlist; //仙盟建设列表
}
