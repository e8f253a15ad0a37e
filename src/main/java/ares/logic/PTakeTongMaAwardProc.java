/*
 * Grants a role a one-time item reward. It checks that the bag has room and that the role's
 * freshcard record is not already marked, then adds one of item 38584 and sets sdxltongma to 1.
 */
package ares.logic;

import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;

import xbean.FreshcardUsed;
import xbean.Pod;

import xdb.Procedure;

import xtable.Rolefreshcard;

public class PTakeTongMaAwardProc extends Procedure
{

    private final long roleid;

    public PTakeTongMaAwardProc(long roleId)
    {
        this.roleid = roleId;
    }

    @Override
    protected boolean process() throws Exception
    {
        ares.logic.item.Bag bag = new ares.logic.item.Bag(roleid,false);
        if (bag.isFull())
        {
            Message.sendMsgNotify(roleid, 141413,0, null);
            return false;
        }
        FreshcardUsed freshcardUsed = Rolefreshcard.get(roleid);
        // A role without a freshcard row gets a new one inserted, so the flag check below always
        // has a record to read.
        if (freshcardUsed == null)
        {
            freshcardUsed = Pod.newFreshcardUsed();
            Rolefreshcard.insert(roleid, freshcardUsed);
        }
        if (freshcardUsed.getSdxltongma() == 1)
        {
            Message.sendMsgNotify(roleid, 145071, 0,null);
            return false;
        }
        // The flag is set only when addItem reports exactly one item added; any other count fails
        // the procedure without marking the reward as taken.
        if(bag.addItem(38584,1,ItemFromEnum.Exchange_Card_Award)!=1)return false;
        freshcardUsed.setSdxltongma(1);
        
        return true;
    }
}
