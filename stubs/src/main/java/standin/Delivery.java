// Stand-in for the delivery server (between the game server and the account server): a plain
// program written from the game server's delivery protocols (gnet). It accepts the game server's
// delivery connection and answers plainly: GetMaxOnlineNum with the limits last set by
// SetMaxOnlineNum (none online), QueryOrderRequest with an unpaid order (errorcode 1: no payment
// platform stands behind it), the login check (DataBetweenAuAnyAndGS qtype 1000, action 1) with a
// login return of no offences; Game2AU and the rest are printed. Once connected it announces
// (AnnounceUserInfo) the accounts named on its command line, as the account server does when a
// user logs in: USERID[@PLATFORM] (platform "" when not given); gm:USERID[@PLATFORM] is announced
// with blisgm 1, and nothing else is.
//   java standin.Delivery [port] [maxnum] [[gm:]USERID[@PLATFORM]]...
package standin;

import ares.logic.ForbidInfo;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.AnnounceUserInfo;
import gnet.DataBetweenAuAnyAndGS;
import gnet.Game2AU;
import gnet.GetMaxOnlineNum;
import gnet.GetMaxOnlineNumRes;
import gnet.QueryOrderRequest;
import gnet.QueryOrderResponse;
import gnet.SetMaxOnlineNum;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import xio.Protocol;

public final class Delivery {
	private static final Map<Integer, Class<? extends Protocol>> FROM_GS = Wire.types(GetMaxOnlineNum.class,
			SetMaxOnlineNum.class, QueryOrderRequest.class, Game2AU.class, DataBetweenAuAnyAndGS.class);
	private static volatile int maxnum;
	private static volatile int fakeMaxnum;
	private static final List<AnnounceUserInfo> users = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 29300;
		maxnum = fakeMaxnum = args.length > 1 ? Integer.parseInt(args[1]) : 5000;
		for (int i = 2; i < args.length; i++) {
			String a = args[i];
			AnnounceUserInfo u = new AnnounceUserInfo();
			if (a.startsWith("gm:")) {
				u.blisgm = 1;
				a = a.substring(3);
			}
			int at = a.indexOf('@');
			u.userid = Integer.parseInt(at < 0 ? a : a.substring(0, at));
			u.platform = at < 0 ? "" : a.substring(at + 1);
			u.username = u.nickname = "user" + u.userid;
			u.loginip = 0x7f000001;
			users.add(u);
		}
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("delivery stand-in listening on " + server.getLocalSocketAddress());
			while (true) {
				Socket s = server.accept();
				new Thread(() -> serve(s), "standin-delivery").start();
			}
		}
	}

	private static void serve(Socket s) {
		System.out.println("game server connected from " + s.getRemoteSocketAddress());
		try (Wire wire = new Wire(s)) {
			for (AnnounceUserInfo u : users) {
				wire.send(u);
				System.out.println("announced user " + u.userid + " platform '" + u.platform + "' blisgm " + u.blisgm);
			}
			while (true) {
				Protocol p = wire.read(FROM_GS);
				System.out.println("got " + p.getClass().getSimpleName() + p);
				if (p instanceof GetMaxOnlineNum) {
					wire.send(new GetMaxOnlineNum(((GetMaxOnlineNum) p).xid, new GetMaxOnlineNumRes(0, maxnum, fakeMaxnum)));
				} else if (p instanceof SetMaxOnlineNum) {
					maxnum = ((SetMaxOnlineNum) p).arg.maxnum;
					fakeMaxnum = ((SetMaxOnlineNum) p).arg.fake_maxnum;
				} else if (p instanceof QueryOrderRequest) {
					QueryOrderResponse r = new QueryOrderResponse();
					r.orderserialgame = ((QueryOrderRequest) p).orderserialgame;
					r.errorcode = 1;
					wire.send(r);
				} else if (p instanceof DataBetweenAuAnyAndGS && ((DataBetweenAuAnyAndGS) p).qtype == 1000) {
					ForbidInfo info = new ForbidInfo();
					info.unmarshal(OctetsStream.wrap(((DataBetweenAuAnyAndGS) p).info));
					if (info.action == ForbidInfo.ACTION_LOGIN) {
						info.action = ForbidInfo.ACTION_LOGIN_RETURN;
						wire.send(new DataBetweenAuAnyAndGS(1, 1000, ((DataBetweenAuAnyAndGS) p).userid, info.marshal(new OctetsStream())));
					}
				}
			}
		} catch (IOException | MarshalException e) {
			System.out.println("game server gone: " + e);
		}
	}
}
