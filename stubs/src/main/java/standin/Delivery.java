// Stand-in for the delivery server (between the game server and the account server): a plain
// program written from the game server's delivery protocols (gnet). It accepts the game server's
// delivery connection and answers plainly: GetMaxOnlineNum with the limits last set by
// SetMaxOnlineNum (none online), QueryOrderRequest with an unpaid order (errorcode 1: no payment
// platform stands behind it); Game2AU and DataBetweenAuAnyAndGS are printed.
//   java standin.Delivery [port] [maxnum]
package standin;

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
import java.util.Map;
import xio.Protocol;

public final class Delivery {
	private static final Map<Integer, Class<? extends Protocol>> FROM_GS = Wire.types(GetMaxOnlineNum.class,
			SetMaxOnlineNum.class, QueryOrderRequest.class, Game2AU.class, DataBetweenAuAnyAndGS.class);
	private static volatile int maxnum;
	private static volatile int fakeMaxnum;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 29300;
		maxnum = fakeMaxnum = args.length > 1 ? Integer.parseInt(args[1]) : 5000;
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
				}
			}
		} catch (IOException e) {
			System.out.println("game server gone: " + e);
		}
	}
}
