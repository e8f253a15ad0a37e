/*
 * Handles cross-server requests for item tips shown in chat. A ShowInfo is the request argument
 * and the cache key. fillRemoteView maps showtype 2, 15 and 16 to view types 2, 6 and 8, and
 * createViewInfo maps them back to rebuild a ShowInfo. The tip details are then produced by
 * ChannelChat for the requesting role.
 */
package ares.logic.cross.view;

import ares.logic.msg.CRequestMsgItemTips;
import ares.logic.msg.ChannelChat;
import ares.logic.msg.SRequestMsgItemTips;
import ares.logic.msg.ShowInfo;

import cross.rsp.rank.SRemoteView;

import xio.Protocol;

public class CRequestMsgItemTipsHandler extends Handler {

	@Override
	protected Protocol createLocalProtocol(Protocol src) {
		return new CRequestMsgItemTips((byte)1, cast(src).showinfo);
	}

	@Override
	protected Protocol findProtocol(Protocol src) {
		// The whole ShowInfo object is the cache key here, not a role id.
		return cache.findProtocol(cast(src).showinfo);
	}

	@Override
	protected ares.logic.cross.CRequestMsgItemTips cast(Protocol src) {
		return ares.logic.cross.CRequestMsgItemTips.class.cast(src);
	}

	@Override
	protected void fillRemoteView(Protocol src, SRemoteView view) {
		ares.logic.cross.CRequestMsgItemTips real = cast(src);
		view.roleid = real.showinfo.roleid;
		// thisid travels in otherkey, and createViewInfo copies it back into showinfo.thisid.
		view.otherkey = real.showinfo.thisid;
		// showtype 映射到跨服查看类型
		if (real.showinfo.showtype == 2) {
			view.viewtype = 2;
		} else if (real.showinfo.showtype == 15) {
			view.viewtype = 6;
		} else if (real.showinfo.showtype == 16) {
			view.viewtype = 8;
			// For showtype 16, otherkey is replaced by baseid as a decimal string, so thisid is
			// not sent. createViewInfo parses it back, for example "1203" becomes the baseid 1203.
			view.otherkey = real.showinfo.baseid + "";
		} else {
			// Any other showtype throws, so only these three types can be viewed across servers.
			throw new RuntimeException("CRequestMsgItemTips.showtype 类型不支持:" + real.showinfo.showtype);
		}
	}

	@Override
	public Protocol createViewInfo(SRemoteView rp) {
		ShowInfo showinfo = new ShowInfo();
		// baseid, counterid and shopid are not carried in the view, so they are rebuilt as 0. Only
		// type 8 restores baseid.
		showinfo.baseid = 0;
		showinfo.counterid = 0;
		showinfo.roleid = rp.roleid;
		showinfo.shopid = 0;
		showinfo.thisid = rp.otherkey;
		if (2 == rp.viewtype) {
			showinfo.showtype = 2;
		} else if (6 == rp.viewtype) {
			showinfo.showtype = 15;
		} else if (8 == rp.viewtype) {
			showinfo.showtype = 16;
			// parseInt throws NumberFormatException if otherkey is not a decimal integer, so this
			// relies on the string written for showtype 16.
			showinfo.baseid = Integer.parseInt(rp.otherkey);
		}
		
		SRequestMsgItemTips sRequestMsgItemTips = new SRequestMsgItemTips();
		// Details are built for the requesting role, taken from reqroleid.
		sRequestMsgItemTips.details = new ChannelChat(rp.reqroleid, null).getOctets(showinfo);
		if (null == sRequestMsgItemTips.details) {
			// When ChannelChat yields no details, the method returns null instead of a tips reply
			// with empty details.
			return null;
		}
		sRequestMsgItemTips.showinfo = showinfo;
		// iscross is set to 1 to mark the reply as served from another server.
		sRequestMsgItemTips.iscross = 1;
		return sRequestMsgItemTips;
	}

}
