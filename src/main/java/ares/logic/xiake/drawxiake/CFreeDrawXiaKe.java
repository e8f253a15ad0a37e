/*
 * Client request to spend one free draw. The server gives back one random xiake from the SSR award
 * library. Inside a procedure it checks the role's free-draw count and picks a random entry from
 * that library. It then maps the entry to a xiake id and adds the xiake to the role's column. Only
 * after a successful grant does it lower the count. It sends the new count first and then the
 * result. The message carries no fields, so marshalling reads and writes nothing.
 */
package ares.logic.xiake.drawxiake;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardManager;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiaKeColumn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CFreeDrawXiaKe extends __CFreeDrawXiaKe__
{

    public static final int PROTOCOL_TYPE = 4401134;

    protected void process()
    {
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0)
            return;

        // All reads and writes below happen inside this procedure; every refusal is a false return
        // before the counter is touched.
        new Procedure()
        {

            @Override
            protected boolean process() throws Exception
            {
                // Opened writable, so a role with no record gets a new default one inserted here.
                FreeDrawXiake freeDrawXiake = FreeDrawXiake.getFreeDrawXiake(roleId, false);
                int freeTimes = freeDrawXiake.getFreeTimes();
                // No free draws left ends the request with no reply to the client.
                if (freeTimes <= 0)
                    return false;

                // The library id comes from configuration; getItemGroupId picks one random entry
                // from it and returns 0 if the library is not found.
                int awardId = EnumerManager.getIntegerValue("SSR_TYPE_LIBRARY"); // 抽SSR道具的奖励库ID
                int xiakeId = AwardManager.getInstance().getXiakeId(PDrawAward.getItemGroupId(awardId));
                SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
                // An id with no xiake config refuses the draw before anything is added.
                if (xiakecfg == null)
                    return false;

                XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
                // Result 1 means a newly owned xiake and 2 means a duplicate to be turned into
                // shards; any other result is a failed grant and refuses the draw.
                int result = xiaKeColumn.addXiaKe(xiakeId, 1, 7);
                SFreeDrawXiaKe snd = new SFreeDrawXiaKe();
                snd.xiakeid = xiakeId;
                if (result  == 1)
                    snd.state = 0; // 新获得的侠客
                else if (result == 2)
                    snd.state = 1; // 告知要转碎片
                else
                    return false;

                // The count drops only after the grant succeeded, so a failed add never costs a
                // free draw.
                freeDrawXiake.setFreeTimes(freeTimes - 1);
                // The updated count goes out before the draw result, so the client sees the new
                // count first.
                CommonUtil.sendProtocol(roleId, new SFreeDrawXiaKeTimes(freeDrawXiake.getFreeTimes()));

                CommonUtil.sendProtocol(roleId, snd);
                return true;
            }

        }.submit();

    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof CFreeDrawXiaKe)
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * With no fields, every pair of instances compares as 0, matching equals, which treats all
     * instances as equal.
     */
    public int compareTo(CFreeDrawXiaKe _o_)
    {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        return _c_;
    }
}
