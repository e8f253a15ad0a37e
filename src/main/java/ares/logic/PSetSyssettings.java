/*
 * Applies a role's system-setting changes and sets its online defaults. process compares each
 * requested key with the stored value, saves the keys that differ, notifies the map side through
 * GsClient when key 1 changes, and sends only the changed keys back to the client. roleOnline
 * removes keys 2 and 3 and sets key 14 to 1 when it is absent. It joins the current transaction if
 * there is one, or submits itself otherwise.
 */
package ares.logic;

import ares.maplogic.role.GSetMaxShowRoleNum;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;
import xdb.Transaction;

public class PSetSyssettings extends Procedure
{
    /**
     * process changes this caller-supplied map: it removes the unchanged keys before the map is
     * sent back as the reply.
     */
    private final HashMap<Integer, Integer> sysSettings;
    private final long roleId;

    public PSetSyssettings(long roleId, HashMap<Integer, Integer> sysSettings)
    {
        this.sysSettings = sysSettings;
        this.roleId = roleId;
    }

    @Override
    public boolean process()
    {
        PropRole pRole = PropRole.getPropRole(roleId, false);
        if (null == pRole)
            return false;

        List<Integer> noChange = new LinkedList<>();
        Map<Integer, Integer> roleSysSets = pRole.getSysSettings();
        for (Integer settingKey : sysSettings.keySet())
        {
            // A key missing from the stored settings counts as 0, so a request setting it to 0 is
            // no change; for example, stored {} and request {5:0} end with nothing sent.
            int oldSetValue = roleSysSets.get(settingKey) == null ? 0 : roleSysSets
                    .get(settingKey).intValue();
            int settingValue = sysSettings.get(settingKey).intValue();

            if (oldSetValue == settingValue)
            {
                noChange.add(settingKey);
            }
            else
            {
                // For key 1, a GSetMaxShowRoleNum with the new value is sent through GsClient when
                // the procedure commits.
                if (1 == settingKey.intValue())
                {
                    Integer oldNum = roleSysSets.get(Integer
                            .valueOf(1));
                    if (oldNum == null)
                        oldNum = Integer.valueOf(0);
                    if (oldNum.intValue() != settingValue)
                    {
                        GSetMaxShowRoleNum send = new GSetMaxShowRoleNum(
                                this.roleId, settingValue);
                        GsClient.pSendWhileCommit(send);
                    }
                }
                if (17 == settingKey.intValue())
                {
                    if (settingValue != 0)
                    {
                        if (settingValue == 1) {}
                    }
                }
                roleSysSets.put(settingKey, Integer.valueOf(settingValue));
            }
        }

        // After the unchanged keys are removed, only real changes remain; when none are left, no
        // SResetSysSettings is sent.
        sysSettings.keySet().removeAll(noChange);
        if (sysSettings.size() > 0)
        {
            SResetSysSettings send = new SResetSysSettings(sysSettings);
            psendWhileCommit(this.roleId, send);
        }
        return true;
    }

    public static void roleOnline(final long roleId)
    {
        // Built as an anonymous procedure so the same edits can either join the caller's
        // transaction or run on their own.
        Procedure p = new Procedure()
        {
            @Override
            protected boolean process() throws Exception
            {
                Map<Integer, Integer> sysSettings = PropRole.getPropRole(roleId,
                        false).getSysSettings();
                sysSettings.remove(Integer.valueOf(2));
                sysSettings.remove(Integer.valueOf(3));
                Integer beenWathSwitch = sysSettings
                        .get(Integer.valueOf(14));
                if (beenWathSwitch == null)
                {
                    sysSettings.put(Integer.valueOf(14), Integer.valueOf(1));
                }
                return true;
            }
        };
        // call runs the edits inside the active transaction; submit hands them off to run
        // separately when no transaction is active.
        if (null == Transaction.current())
        {
            p.submit();
        }
        else
        {
            p.call();
        }
    }
}
