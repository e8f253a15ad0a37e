/*
 * Carries one cross-server PVP activity refresh: a config id, a stage byte and an ordered list of
 * team ids. marshal writes them as int, then byte, then a compact uint32 count, then one long per
 * id. unmarshal reads the same sequence back and appends the ids to teamids, so both sides must
 * keep this field order. A received message is handed whole to CrossPvpManager.process, and
 * equals, hashCode and toString each cover all three fields.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCrossPvpRefreshActivityInfo extends __SCrossPvpRefreshActivityInfo__ {

	/**
	 * Dispatch point for an incoming message; all handling of its contents happens in
	 * CrossPvpManager.
	 */
	protected void process() {
            CrossPvpManager.process(this);
	}

	
    public static final int PROTOCOL_TYPE = 4457701;
    /**
     * Bracket sizes, each half of the one before: 64, 32, 16, 8 and 4.
     */
    public static final int ALL_TEAMS = 64;
    public static final int TOP_THIRTYTWO = 32;
    public static final int TOP_SIXTEEN = 16;
    public static final int TOP_EIGHT = 8;
    public static final int TOP_FOUR = 4;

    public int configid;
    public byte stage;
    public LinkedList<Long> teamids;

    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public SCrossPvpRefreshActivityInfo()
    {
        // Starts with an empty list so unmarshal has something to append into.
        teamids = new LinkedList<Long>();
    }

    public SCrossPvpRefreshActivityInfo( int _configid_, byte _stage_, LinkedList<Long> _teamids_ )
    {
        this.configid = _configid_;
        this.stage = _stage_;
        // Stores the caller's list itself, so later changes to that list show up in this message.
        this.teamids = _teamids_;
    }

    final public boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        _os_.marshal((int)configid);
        _os_.marshal((byte)stage);
        
        // The count goes first so the reader knows how many longs follow; three ids write 3, then
        // three longs.
        _os_.compact_uint32(teamids.size());
        for (Long _v_ : teamids)
        {
            // Unboxing a null element here throws NullPointerException.
            _os_.marshal((long)_v_);
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.configid = _os_.unmarshal_int();
        this.stage = _os_.unmarshal_byte();
        
        // New ids are appended, so ids already in the list stay in front of the ones read here.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            long _v_;
            _v_ = _os_.unmarshal_long();
            teamids.add(_v_);
        }
        
        if ( ! _validator_() )
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SCrossPvpRefreshActivityInfo)
        {
            SCrossPvpRefreshActivityInfo _o_ = (SCrossPvpRefreshActivityInfo) _o1_;

            if ( this.configid != _o_.configid ) return false;
            if ( this.stage != _o_.stage ) return false;
            if ( ! teamids.equals( _o_.teamids ) ) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.configid;
        _h_ += this.stage;
        // The list hash depends on element order, so the same ids in another order usually hash
        // differently.
        _h_ += this.teamids.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.configid).append(",");
        _sb_.append(this.stage).append(",");
        _sb_.append(this.teamids).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
