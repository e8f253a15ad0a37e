/*
 * Holds a faction's detail record as plain public fields and converts it to and from an
 * OctetsStream byte form. marshal writes the fields in one fixed order, with text as UTF-16LE and
 * the member list as a compact count followed by each FactionMember, and unmarshal reads them back
 * in exactly that order, so the two methods must change together. _validator_ hands off to each
 * member's own check, while equals, hashCode and toString cover all eighteen fields.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

/*简述 查看帮派详细的数据结构

    camp 帮派阵营
    index 序号
    factionname 帮派名称
    factionid 帮派id
    factionlevel 帮派等级
    membersnum 帮派现有人数
    membersnummax 帮派人数上限
    factionmaster 帮派的帮主名称
    masterid 帮派帮主id
    factioncreator 帮派创建人名称
    buildlevel 帮派建设等级
    memberlist 帮派成员列表
    leavecount  离开批次
    traineesnum  门徒人数
*/
public class FactionViewInfo implements Marshal {
	public int camp;
	public int index;
	public String factionname;
	public long factionid;
	public int factionlevel;
	public int membersnum;
	public int membersnummax;
	public String factionmaster;
	public long masterid;
	public String factioncreator;
	public String factionaim;
	public String factionnotice;
	public long buildlevel;
	/**
	 * Never replaced by unmarshal, which only appends to it; the default constructor starts it
	 * empty.
	 */
	public ArrayList<ares.logic.faction.FactionMember> memberlist;
	public int leavecount;
	public int traineesnum;
	public int factioniconid;
	public int factiontype;
	
	/**
	 * Starts every text field as an empty string and the member list empty, so equals, hashCode,
	 * toString and marshal can call methods on them without a prior assignment.
	 */
	public FactionViewInfo()
	{
		this.factionname = "";
		this.factionmaster = "";
		this.factioncreator = "";
		this.factionaim = "";
		this.factionnotice = "";
		this.memberlist = new ArrayList<ares.logic.faction.FactionMember>();
	}
	
	/**
	 * Stores each argument as given; the member list is kept by reference, so later changes to the
	 * caller's list show up here.
	 */
	public FactionViewInfo(int _camp_, int _index_, String _factionname_, long _factionid_, int _factionlevel_, int _membersnum_, int _membersnummax_, String _factionmaster_, long _masterid_, String _factioncreator_, String _factionaim_, String _factionnotice_, long _buildlevel_, ArrayList<ares.logic.faction.FactionMember> _memberlist_, int _leavecount_, int _traineesnum_, int _factioniconid_, int _factiontype_)
	{
		this.camp = _camp_;
		this.index = _index_;
		this.factionname = _factionname_;
		this.factionid = _factionid_;
		this.factionlevel = _factionlevel_;
		this.membersnum = _membersnum_;
		this.membersnummax = _membersnummax_;
		this.factionmaster = _factionmaster_;
		this.masterid = _masterid_;
		this.factioncreator = _factioncreator_;
		this.factionaim = _factionaim_;
		this.factionnotice = _factionnotice_;
		this.buildlevel = _buildlevel_;
		this.memberlist = _memberlist_;
		this.leavecount = _leavecount_;
		this.traineesnum = _traineesnum_;
		this.factioniconid = _factioniconid_;
		this.factiontype = _factiontype_;
	}
	
	/**
	 * Returns false at the first member whose own check fails and true otherwise, including for an
	 * empty list; the scalar and text fields are not checked.
	 */
	public final boolean _validator_()
	{
		for ( final ares.logic.faction.FactionMember _v_ : memberlist )
			if (!_v_._validator_()) return false;
		return true;
	}
	
	/**
	 * Writes fields in the same order unmarshal reads them; reordering, adding or removing a write
	 * without the matching read shifts every later field on the receiving side.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(camp);
		_os_.marshal(index);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(factionid);
		_os_.marshal(factionlevel);
		_os_.marshal(membersnum);
		_os_.marshal(membersnummax);
		_os_.marshal(factionmaster, "UTF-16LE");
		_os_.marshal(masterid);
		_os_.marshal(factioncreator, "UTF-16LE");
		_os_.marshal(factionaim, "UTF-16LE");
		_os_.marshal(factionnotice, "UTF-16LE");
		_os_.marshal(buildlevel);
		// The count goes first so the reader knows how many FactionMember records follow; three
		// members give a count of 3 then three member encodings.
		_os_.compact_uint32(memberlist.size());
		for ( ares.logic.faction.FactionMember _v_ : memberlist )
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(leavecount);
		_os_.marshal(traineesnum);
		_os_.marshal(factioniconid);
		_os_.marshal(factiontype);
		return _os_;
	}
	
	/**
	 * Decodes in marshal's order, overwriting each scalar and text field; a MarshalException from
	 * the stream or from a member propagates and leaves the fields assigned so far in place.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		camp = _os_.unmarshal_int();
		index = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		factionid = _os_.unmarshal_long();
		factionlevel = _os_.unmarshal_int();
		membersnum = _os_.unmarshal_int();
		membersnummax = _os_.unmarshal_int();
		factionmaster = _os_.unmarshal_String("UTF-16LE");
		masterid = _os_.unmarshal_long();
		factioncreator = _os_.unmarshal_String("UTF-16LE");
		factionaim = _os_.unmarshal_String("UTF-16LE");
		factionnotice = _os_.unmarshal_String("UTF-16LE");
		buildlevel = _os_.unmarshal_long();
		// Members are appended without clearing the list first, so decoding into an object that
		// already holds members keeps the old ones ahead of the new; a count of zero reads no
		// members.
		for ( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ )
		{
			FactionMember _v_ = new FactionMember();
			_v_.unmarshal(_os_);
			memberlist.add(_v_);
		}
		leavecount = _os_.unmarshal_int();
		traineesnum = _os_.unmarshal_int();
		factioniconid = _os_.unmarshal_int();
		factiontype = _os_.unmarshal_int();
		return _os_;
	}
	
	/**
	 * Matches only another FactionViewInfo with every field equal; text uses String.equals and the
	 * member list uses List equality, which is order-sensitive.
	 */
	public boolean equals(Object _o1_)
	{
		if ( _o1_ == this ) return true;
		if ( _o1_ instanceof FactionViewInfo )
		{
			FactionViewInfo _o_ = (FactionViewInfo)_o1_;
			if ( camp != _o_.camp ) return false;
			if ( index != _o_.index ) return false;
			if ( !factionname.equals(_o_.factionname) ) return false;
			if ( factionid != _o_.factionid ) return false;
			if ( factionlevel != _o_.factionlevel ) return false;
			if ( membersnum != _o_.membersnum ) return false;
			if ( membersnummax != _o_.membersnummax ) return false;
			if ( !factionmaster.equals(_o_.factionmaster) ) return false;
			if ( masterid != _o_.masterid ) return false;
			if ( !factioncreator.equals(_o_.factioncreator) ) return false;			
			if ( !factionaim.equals(_o_.factionaim) ) return false;
			if ( !factionnotice.equals(_o_.factionnotice) ) return false;
			if ( buildlevel != _o_.buildlevel ) return false;
			if ( !memberlist.equals(_o_.memberlist) ) return false;
			if ( leavecount != _o_.leavecount ) return false;
			if ( traineesnum != _o_.traineesnum ) return false;
			if ( factioniconid != _o_.factioniconid ) return false;
			if ( factiontype != _o_.factiontype ) return false;
			return true;
		}
		else return false;
	}
	
	
	/**
	 * Adds all fields into one int, so objects equal under equals always hash alike. Each long
	 * contributes only its low 32 bits: a factionid of 4294967301 (2^32 + 5) adds 5. Int addition
	 * wraps on overflow.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += camp;
		_h_ += index;
	    _h_ += factionname.hashCode();
	    _h_ += (int) factionid;
	    _h_ += factionlevel;
	    _h_ += membersnum;
		_h_ += membersnummax;
	    _h_ += factionmaster.hashCode();
	    _h_ += (int) masterid;
	    _h_ += factioncreator.hashCode();
	    _h_ += factionaim.hashCode();
	    _h_ += factionnotice.hashCode();
	    _h_ += (int) buildlevel;
	    _h_ += memberlist.hashCode();
	    _h_ += leavecount;
	    _h_ += traineesnum;
	    _h_ += factioniconid;
	    _h_ += factiontype;
	    return _h_;
	}

	/**
	 * Prints text fields as T plus their length, not their content; a factionname of "abc" appears
	 * as T3. The member list uses its own toString, and a comma follows every field, including the
	 * last, before the closing parenthesis.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(camp).append(",");
		_sb_.append(index).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(factionid).append(",");
		_sb_.append(factionlevel).append(",");
	    _sb_.append(membersnum).append(",");
		_sb_.append(membersnummax).append(",");
	    _sb_.append("T").append(factionmaster.length()).append(",");
	    _sb_.append(masterid).append(",");
	    _sb_.append("T").append(factioncreator.length()).append(",");
	    _sb_.append("T").append(factionaim.length()).append(",");
	    _sb_.append("T").append(factionnotice.length()).append(",");
	    _sb_.append(buildlevel).append(",");
	    _sb_.append(memberlist).append(",");
	    _sb_.append(leavecount).append(",");
	    _sb_.append(traineesnum).append(",");
	    _sb_.append(factioniconid).append(",");
	    _sb_.append(factiontype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
