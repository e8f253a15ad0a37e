/*
 * Holds a beinginvited flag, one TeamInvite named inviting and a list of TeamInvite named invited.
 * Only the flag has a setter; the nested bean and list are reached through getters.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface InviteInfo extends Bean {
    InviteInfo copy();

    InviteInfo toPoolData();

    InviteInfo toData();

    InviteInfo toBean();

    InviteInfo toDataIf();

    InviteInfo toBeanIf();

    public boolean getBeinginvited();

    public TeamInvite getInviting();

    public TeamInvite getInvitingAsData();

    public List<TeamInvite> getInvited();

    public List<TeamInvite> getInvitedAsData();

    public void setBeinginvited(boolean beinginvited);

}
