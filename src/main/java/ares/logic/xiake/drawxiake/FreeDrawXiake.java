/*
 * Per-role record of how many ten-draws have been done since the last reset, and how many free
 * draws are banked. getFreeDrawXiake wraps the stored xbean for a role. The read-only path falls
 * back to a default that is never inserted. The writable path inserts a new record when none
 * exists. PDrawXiake calls dealwithFreeDraw after each ten-draw, and CFreeDrawXiaKe spends the
 * banked free draws.
 */
package ares.logic.xiake.drawxiake;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;

import xbean.Pod;

import xtable.Freedrawxiake;

/**
 * 侠客免费抽的次数信息
 * 
 */
public class FreeDrawXiake
{
    private long roleId;
    private xbean.FreeDrawXiake xFreeDrawXiake;

    private FreeDrawXiake(long roleid, xbean.FreeDrawXiake xFreeDrawXiake)
    {
        this.roleId = roleid;
        this.xFreeDrawXiake = xFreeDrawXiake;
    }

    public static FreeDrawXiake getFreeDrawXiake(long roleid, boolean readonly)
    {
        xbean.FreeDrawXiake xFreeDrawXiake;
        if (readonly)
            xFreeDrawXiake = Freedrawxiake.select(roleid);
        else
            xFreeDrawXiake = Freedrawxiake.get(roleid);

        if (null == xFreeDrawXiake)
        {
            // A read-only caller gets a detached default, so a role with no record is not written
            // to the table.
            if (readonly)
                xFreeDrawXiake = Pod.newFreeDrawXiakeData();
            else
            {
                xFreeDrawXiake = Pod.newFreeDrawXiake();
                // The new record is stored at once, so later setters in the same procedure update
                // the stored row.
                Freedrawxiake.insert(roleid, xFreeDrawXiake);
            }
        }

        return new FreeDrawXiake(roleid, xFreeDrawXiake);
    }

    public int getDrawTimes()
    {
        return xFreeDrawXiake.getDrawtimes();
    }

    public void setDrawTimes(int times)
    {
        xFreeDrawXiake.setDrawtimes(times);
    }

    public int getFreeTimes()
    {
        return xFreeDrawXiake.getFreetimes();
    }

    public void setFreeTimes(int times)
    {
        xFreeDrawXiake.setFreetimes(times);
    }

    /**
     * Pushes the current free-draw count to the role's client.
     */
    public void sendProtocol()
    {
        CommonUtil.sendProtocol(roleId, new SFreeDrawXiaKeTimes(getFreeTimes()));
    }

    /**
     * 
     * @param haveSSR
     *            本次十连抽是否抽到SSR
     */
    public void dealwithFreeDraw(boolean haveSSR)
    {
        // The draw count holds the ten-draws done so far without an SSR or a granted free draw.
        int costTimes = getDrawTimes();

        // Any SSR in the ten-draw resets progress without granting a free draw.
        if (haveSSR)
            setDrawTimes(0);
        else
        {
            costTimes++;
            // With a threshold of 3 and a count of 2, this ten-draw makes it 3, so one free draw
            // is added and the count returns to 0.
            if (costTimes >= EnumerManager.getIntegerValue("TENEVENPUMPING_OBTAIN_SSRHUOBAN")) // 10连抽多少次后送一次免费的
            {
                setFreeTimes(getFreeTimes() + 1);
                setDrawTimes(0);
                sendProtocol();
            } else
                // 10连抽不足
                setDrawTimes(costTimes);
        }
    }

}
