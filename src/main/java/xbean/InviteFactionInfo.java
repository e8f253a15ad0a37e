/*
 * Wraps one long-to-long map named inviteinfo, reached through a plain getter or its AsData twin;
 * no setter is declared.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface InviteFactionInfo extends Bean {
    InviteFactionInfo copy();

    InviteFactionInfo toPoolData();

    InviteFactionInfo toData();

    InviteFactionInfo toBean();

    InviteFactionInfo toDataIf();

    InviteFactionInfo toBeanIf();

    public Map<Long, Long> getInviteinfo();

    public Map<Long, Long> getInviteinfoAsData();

}
