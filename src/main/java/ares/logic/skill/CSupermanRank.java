/*
 * Handles a request that carries no fields: on receipt it looks up the sender's role, reads the
 * role's school, and loads the ranking list stored under a key derived from that school. It copies
 * the first entries of that list into an SSupermanRank reply and sends it to the same role. The
 * message body is empty, so marshal and unmarshal only run the validator.
 */
package ares.logic.skill;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;

import xtable.Properties;
import xtable.Rolezonghelist;

public class CSupermanRank extends __CSupermanRank__ {
	public static final int PROTOCOL_TYPE = 4397632;
	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		
		Integer school = Properties.selectSchool(roleid);
		if (null == school || school < 0)
			return;
		
		// The list key is the school minus 9; for example, school 11 reads the list under key 2.
		int schoolRankKey = school - 9;
		RoleZongheRankList ranlListBean = Rolezonghelist.select(schoolRankKey);
		if (null == ranlListBean)
			return;
		
		SSupermanRank send = new SSupermanRank();
		int rank = 0;
		for (RoleZongheRankRecord rankinfo : ranlListBean.getRecords()) {
			send.roles.add(new SupermanInfo(rankinfo.getRoleid(), 
					rankinfo.getRolename(),
					rankinfo.getLevel()));
			
			// The count is checked after each add, so with a limit of 10 the reply holds at most
			// 10 entries, and with a limit of 0 or less a non-empty list still yields one.
			rank++;
			if (rank >= EnumerManager.getIntegerValue("FUWEN_RANK_NUM")) 
				break;
		} 
			 
		CommonUtil.sendProtocol(roleid, send); 
	}

    @Override
    public int getType()
    {
        return CSupermanRank.PROTOCOL_TYPE;
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if(!this._validator_()) {
            throw new VerifyError("validator failed");
        }

        return _os_;
    }



    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {


        if(!this._validator_()) {
            throw new VerifyError("validator failed");
        }

        return _os_;
    }

    /**
     * With no fields, any two CSupermanRank objects are equal and hashCode is always 0, which
     * keeps the two consistent.
     */
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CSupermanRank) {
            @SuppressWarnings("unused")
			CSupermanRank _o_ = (CSupermanRank)_o1_;
        	return true;

        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;

        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");

        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CSupermanRank _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;

        return _c_;
    }
}
