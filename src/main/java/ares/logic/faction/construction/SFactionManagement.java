/*
 * Carries one faction's management summary: name, level, master name, member and trainee counts
 * with online figures, creation time, money, construction, cost, gold bars, and two lists of
 * FactionRelation entries. The object is written to a stream by marshal and rebuilt by unmarshal,
 * and both use the same fixed field order, so the two methods must always change together. Both
 * run _validator_, which checks each relation in both lists. equals, hashCode and toString cover
 * all fifteen fields. process does nothing, so an instance received here has no effect.
 */
package ares.logic.faction.construction;

import ares.logic.faction.FactionRelation;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFactionManagement extends __SFactionManagement__ 
{
	/**
	 * Same value that getType returns; the two must stay equal.
	 */
	public static final int PROTOCOL_TYPE = 4400136;

	public long factionid;
	public String factionname;
	public int factionlevel;
	public String factionmastername;
	public int factioncurnum;
	public int onlinenum;
	public int traineesnum;
	public int traineeonlinenum;
	public long createtime;
	public long factionmoney;
	public int construction;
	public int factioncost;
	public int factiongoldbar;
	public ArrayList<FactionRelation> leagues;
	public ArrayList<FactionRelation> antagonizes;

	/**
	 * Empty, so receiving this message runs no logic.
	 */
	protected void process()
	{
	}

	public int getType()
	{
		return 4400136;
	}

	/**
	 * Strings start empty and lists start empty and non-null, so equals, hashCode, toString and
	 * unmarshal can run on a fresh instance without a null check.
	 */
	public SFactionManagement()
	{
		factionname = "";
		factionmastername = "";
		leagues = new ArrayList<FactionRelation>();
		antagonizes = new ArrayList<FactionRelation>();
	}

	/**
	 * Keeps the passed list references as they are, so later changes to the caller's lists are
	 * visible here.
	 */
	public SFactionManagement(long _factionid_, String _factionname_,
			int _factionlevel_, String _factionmastername_, int _factioncurnum_,
			int _onlinenum_, int _traineesnum_, int _traineeonlinenum_,
			long _createtime_, long _factionmoney_, int _construction_,
			int _factioncost_, int _factiongoldbar_,
			ArrayList<FactionRelation> _leagues_,
			ArrayList<FactionRelation> _antagonizes_) {
		super();
		this.factionid = _factionid_;
		this.factionname = _factionname_;
		this.factionlevel = _factionlevel_;
		this.factionmastername = _factionmastername_;
		this.factioncurnum = _factioncurnum_;
		this.onlinenum = _onlinenum_;
		this.traineesnum = _traineesnum_;
		this.traineeonlinenum = _traineeonlinenum_;
		this.createtime = _createtime_;
		this.factionmoney = _factionmoney_;
		this.construction = _construction_;
		this.factioncost = _factioncost_;
		this.factiongoldbar = _factiongoldbar_;
		this.leagues = _leagues_;
		this.antagonizes = _antagonizes_;
	}

	/**
	 * Fails as soon as any relation in leagues or antagonizes fails its own check; with both lists
	 * empty it returns true.
	 */
	public final boolean _validator_()
	{
		for (FactionRelation _v_ : this.leagues)
			if (!_v_._validator_()) return false;
		for (FactionRelation _v_ : this.antagonizes)
			if (!_v_._validator_()) return false;
		return true;
	}

	/**
	 * Write order: id, name, level, master name, the four count fields, creation time, money,
	 * construction, cost, gold bars, then each list as a compact count followed by its entries. A
	 * failed check throws VerifyError before anything is written.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.factionid);
		// Strings are encoded as UTF-16LE; unmarshal must decode them with the same charset.
		_os_.marshal(this.factionname,"UTF-16LE");
		_os_.marshal(this.factionlevel);
		_os_.marshal(this.factionmastername,"UTF-16LE");
		_os_.marshal(this.factioncurnum);
		_os_.marshal(this.onlinenum);
		_os_.marshal(this.traineesnum);
		_os_.marshal(this.traineeonlinenum);
		_os_.marshal(this.createtime);
		_os_.marshal(this.factionmoney);
		_os_.marshal(this.construction);
		_os_.marshal(this.factioncost);
		_os_.marshal(this.factiongoldbar);
		// The count goes first so the reader knows how many entries to read; a count of 0 writes
		// no entries.
		_os_.compact_uint32(this.leagues.size());
		for (FactionRelation _v_ : this.leagues)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(this.antagonizes.size());
		for (FactionRelation _v_ : this.antagonizes)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	/**
	 * Reads the fields in exactly the order marshal writes them. New relations are appended to the
	 * existing lists, so reading into an instance that already has entries keeps the old entries
	 * too.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.factionid = _os_.unmarshal_long();
		this.factionname = _os_.unmarshal_String("UTF-16LE");
		this.factionlevel = _os_.unmarshal_int();
		this.factionmastername = _os_.unmarshal_String("UTF-16LE");
		this.factioncurnum = _os_.unmarshal_int();
		this.onlinenum = _os_.unmarshal_int();
		this.traineesnum = _os_.unmarshal_int();
		this.traineeonlinenum = _os_.unmarshal_int();
		this.createtime = _os_.unmarshal_long();
		this.factionmoney = _os_.unmarshal_long();
		this.construction = _os_.unmarshal_int();
		this.factioncost = _os_.unmarshal_int();
		this.factiongoldbar = _os_.unmarshal_int();
		// Reads the leagues count and then builds that many relations from the stream; a count of
		// 0 leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionRelation _v_ = new FactionRelation();
			_v_.unmarshal(_os_);
			this.leagues.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionRelation _v_ = new FactionRelation();
			_v_.unmarshal(_os_);
			this.antagonizes.add(_v_);
		}
		// Checks only after the whole message has been read, so a bad relation throws VerifyError
		// after the stream has already moved past it.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFactionManagement)
		{
			SFactionManagement _o_ = (SFactionManagement)_o1_;
			if (this.factionid != _o_.factionid) return false;
			if (!this.factionname.equals(_o_.factionname)) return false;
			if (this.factionlevel != _o_.factionlevel) return false;
			if (!this.factionmastername.equals(_o_.factionmastername)) return false;
			if (this.factioncurnum != _o_.factioncurnum) return false;
			if (this.onlinenum != _o_.onlinenum) return false;
			if (this.traineesnum != _o_.traineesnum) return false;
			if (this.traineeonlinenum != _o_.traineeonlinenum) return false;
			if (this.createtime != _o_.createtime) return false;
			if (this.factionmoney != _o_.factionmoney) return false;
			if (this.construction != _o_.construction) return false;
			if (this.factioncost != _o_.factioncost) return false;
			if (this.factiongoldbar != _o_.factiongoldbar) return false;
			if (!this.leagues.equals(_o_.leagues)) return false;
			if (!this.antagonizes.equals(_o_.antagonizes)) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Adds all field hashes together; long fields are cast to int and keep only their low 32 bits,
	 * so a factionid of 4294967301 (2^32 + 5) adds 5.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)this.factionid;
		_h_ += this.factionname.hashCode();
		_h_ += this.factionlevel;
		_h_ += this.factionmastername.hashCode();
		_h_ += this.factioncurnum;
		_h_ += this.onlinenum;
		_h_ += this.traineesnum;
		_h_ += this.traineeonlinenum;
		_h_ += (int)this.createtime;
		_h_ += (int)this.factionmoney;
		_h_ += this.construction;
		_h_ += this.factioncost;
		_h_ += this.factiongoldbar;
		_h_ += this.leagues.hashCode();
		_h_ += this.antagonizes.hashCode();
		return _h_;
	}

	/**
	 * Strings appear only as "T" plus their length, so a name "Ab" prints as T2. Every field,
	 * including the last, is followed by a comma before ")".
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.factionid).append(",");
		_sb_.append("T").append(this.factionname.length()).append(",");
		_sb_.append(this.factionlevel).append(",");
		_sb_.append("T").append(this.factionmastername.length()).append(",");
		_sb_.append(this.factioncurnum).append(",");
		_sb_.append(this.onlinenum).append(",");
		_sb_.append(this.traineesnum).append(",");
		_sb_.append(this.traineeonlinenum).append(",");
		_sb_.append(this.createtime).append(",");
		_sb_.append(this.factionmoney).append(",");
		_sb_.append(this.construction).append(",");
		_sb_.append(this.factioncost).append(",");
		_sb_.append(this.factiongoldbar).append(",");
		_sb_.append(this.leagues).append(",");
		_sb_.append(this.antagonizes).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
