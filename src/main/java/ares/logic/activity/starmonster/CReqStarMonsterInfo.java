/*
 * Client request that carries one int series id on the wire. process maps the connection to a role
 * id. For an online role it submits a Procedure that asks StarMonster.getStarMonster(1, true) to
 * send that series' monster info to the role. The procedure's result is whatever sendMonsterInfo
 * returns. Equality, hashing and ordering all depend on seriesid alone.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * @Description: 请求某个系列的星魔信息
 **/
public class CReqStarMonsterInfo extends __CReqStarMonsterInfo__
{
    public static final int PROTOCOL_TYPE = 4402214;

    public int seriesid;

    @Override
    protected void process()
    {
        // A negative id means no online role is bound to this connection, so the request is
        // dropped without queuing any work.
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
        {
            return;
        }
        new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                return StarMonster.getStarMonster(1, true)
                        .sendMonsterInfo(roleId, seriesid);
            }
        }.submit();
    }

    @Override
    public int getType()
    {
        return 4402214;
    }

    public CReqStarMonsterInfo()
    {
    }

    public CReqStarMonsterInfo(int _seriesid_)
    {
        seriesid = _seriesid_;
    }

    /**
     * Always true, so the VerifyError branches in marshal and unmarshal never fire.
     */
    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        // The wire form is just seriesid as one int, and unmarshal reads it back in the same
        // order.
        _os_.marshal(seriesid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        seriesid = _os_.unmarshal_int();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        }
        if (_o1_ instanceof CReqStarMonsterInfo)
        {
            CReqStarMonsterInfo _o_ = (CReqStarMonsterInfo) _o1_;
            if (seriesid != _o_.seriesid)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash equals the series id itself; for example, series 12 hashes to 12.
        int _h_ = 0;
        _h_ += seriesid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // The output looks like "(12,)".
        _sb_.append(seriesid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CReqStarMonsterInfo _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Ordering is the plain difference of the ids; for example, 7 against 3 gives 4.
        _c_ = seriesid - _o_.seriesid;
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
