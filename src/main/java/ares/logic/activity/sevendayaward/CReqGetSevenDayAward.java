/*
 * Client request to claim one reward of the seven-day login activity. process looks up the
 * sender's role, then runs a Procedure that loads that role's record for writing and calls
 * getSevenDayAward with the carried day and id. The boolean from that call becomes the procedure's
 * result. On the wire the message is two ints, day then id; equals, hashCode and compareTo use the
 * same two fields.
 */
package ares.logic.activity.sevendayaward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CReqGetSevenDayAward extends __CReqGetSevenDayAward__
{
    @Override
    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);
        // A negative role id means no online role matches this connection, so the request is
        // dropped without a reply.
        if (roleId < 0)
            return;
        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                // Passing false loads the stored record for writing, or inserts a new one if the
                // role has none yet.
                return SevendayAwardRole.getSevendayAwardRole(roleId, false).getSevenDayAward(CReqGetSevenDayAward.this.day,CReqGetSevenDayAward.this.id);
            }
        }.submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public int day;
    public int id;
    public static final int PROTOCOL_TYPE = 4402014;

    /**
     * These ids select the day's first reward list (1) or its extra list (2); checkAwardState
     * rejects any other id.
     */
    public static final int FIRST_AWARD=1;
    public static final int TWICE_AWARD=2;

    public CReqGetSevenDayAward(int _day_, int _id_)
    {
        this.day = _day_;
        this.id = _id_;
    }

    public CReqGetSevenDayAward()
    {
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // The write order must match unmarshal, which reads day before id.
        _os_.marshal(this.day);
        _os_.marshal(this.id);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.day = _os_.unmarshal_int();
        this.id = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CReqGetSevenDayAward)
        {
            CReqGetSevenDayAward _o_ = (CReqGetSevenDayAward) _o1_;
            if (this.day != _o_.day) return false;
            if (this.id != _o_.id) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // The hash is a plain sum, so (1,2) and (2,1) hash alike although they are not equal.
        _h_ += this.day;
        _h_ += this.id;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.day).append(",");
        _sb_.append(this.id).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CReqGetSevenDayAward _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.day - _o_.day;
        if (0 != _c_) return _c_;
        _c_ = this.id - _o_.id;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
