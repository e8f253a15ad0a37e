/*
 * Handles a cross-server request for a role's god wing data. It builds a local CGetGodWingBuffer
 * request, looks for a cached reply by role id, and fills a remote view request with type 9 and
 * the role id. On the side that holds the data, it builds an SGodWingRankBuffer from the role's
 * buffer with the cross flag set.
 */
package ares.logic.cross.view;

import ares.logic.cross.CCrossGodWingInfo;
import ares.logic.item.godwing.CGetGodWingBuffer;
import ares.logic.item.godwing.GodWingBuffer;
import ares.logic.item.godwing.GodWingRole;
import ares.logic.item.godwing.SGodWingRankBuffer;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

/**
 * @see SGodWingRankBuffer
 */
public class CCrossGodWingInfoHandler extends Handler {

    @Override
    protected Protocol createLocalProtocol(Protocol src) {
        // The local request carries the flag 1 and the role id from the cross request.
        return new CGetGodWingBuffer((byte) 1, cast(src).roleid);
    }

    @Override
    protected Protocol findProtocol(Protocol src) {
        // The cache is keyed by the plain role id, the same key that fillRemoteView places in
        // view.roleid.
        return cache.findProtocol(cast(src).roleid);
    }

    @Override
    protected CCrossGodWingInfo cast(Protocol src) {
        return CCrossGodWingInfo.class.cast(src);
    }

    @Override
    protected void fillRemoteView(Protocol src, SRemoteView view) {
        view.viewtype = 9;
        view.roleid = cast(src).roleid;
    }

    @Override
    public Protocol createViewInfo(SRemoteView rp) {
        SGodWingRankBuffer sGodWingRankBuffer = new SGodWingRankBuffer();
        // rp.roleid is the role id that fillRemoteView wrote on the requesting side.
        GodWingBuffer buffer = GodWingRole.getGodWingRole(rp.roleid, true).getBuffer();
        // Sets cross to 1 to mark the reply as cross-server data.
        sGodWingRankBuffer.cross = (byte)1;
        sGodWingRankBuffer.godwingbuffer = buffer;
        return sGodWingRankBuffer;
    }

}
