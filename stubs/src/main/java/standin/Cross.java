// Stand-in for the cross server, the host that passes messages between the game servers of a group:
// a plain program written from the game server's cross protocols (cross.rsp, cross.client). It
// accepts the game servers' cross connections and remembers each one's group and id from
// SRegisterServer (answered by CRegisterCrossOK; the registered ids of the group then go to the
// group as CBroadcastAllServerId, and a server that leaves goes to the rest as CUnRegisterServer).
// ServerToServer and ServerToServerOrder go on unchanged to the server they name; SBroadcastByGroup
// goes as a ServerToServer from its source to every registered server of the group (every group
// for -1), the source too (receivers of group broadcasts check for that). The rest is printed.
//   java standin.Cross [port]
package standin;

import cross.rsp.CBroadcastAllServerId;
import cross.rsp.CRegisterCrossOK;
import cross.rsp.CUnRegisterServer;
import cross.rsp.SBroadcastByGroup;
import cross.rsp.SRegisterServer;
import cross.rsp.ServerToServer;
import cross.rsp.ServerToServerOrder;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import xio.Protocol;

public final class Cross {
	private static final Map<Integer, Class<? extends Protocol>> FROM_GS = Wire.types(SRegisterServer.class,
			ServerToServer.class, ServerToServerOrder.class, SBroadcastByGroup.class);
	/** Registered servers by id. */
	private static final Map<Integer, Server> servers = new ConcurrentHashMap<>();

	private static final class Server {
		final Wire wire;
		final int group, id;

		Server(Wire wire, int group, int id) {
			this.wire = wire;
			this.group = group;
			this.id = id;
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 29400;
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("cross stand-in listening on " + server.getLocalSocketAddress());
			while (true) {
				Socket s = server.accept();
				new Thread(() -> serve(s), "standin-cross").start();
			}
		}
	}

	private static void serve(Socket s) {
		System.out.println("game server connected from " + s.getRemoteSocketAddress());
		Server me = null;
		try (Wire wire = new Wire(s)) {
			while (true) {
				Protocol p = wire.read(FROM_GS);
				System.out.println("got " + p.getClass().getSimpleName() + p);
				if (p instanceof SRegisterServer) {
					SRegisterServer r = (SRegisterServer) p;
					if (me != null)
						servers.remove(me.id, me);
					servers.put(r.serverid, me = new Server(wire, r.groupid, r.serverid));
					wire.send(new CRegisterCrossOK(0));
					LinkedList<Integer> ids = new LinkedList<>();
					for (Server o : servers.values())
						if (o.group == me.group)
							ids.add(o.id);
					for (Server o : servers.values())
						if (o.group == me.group)
							send(o, new CBroadcastAllServerId(ids));
				} else if (p instanceof ServerToServer) {
					relay(((ServerToServer) p).dstserverid, p);
				} else if (p instanceof ServerToServerOrder) {
					relay(((ServerToServerOrder) p).dstserverid, p);
				} else {
					SBroadcastByGroup b = (SBroadcastByGroup) p;
					for (Server o : servers.values())
						if (b.groupid == -1 || o.group == b.groupid)
							send(o, new ServerToServer(b.srcserverid, o.id, b.msgtype, b.msgoctets));
				}
			}
		} catch (IOException e) {
			System.out.println("game server " + (me == null ? "" : me.id + " ") + "gone: " + e);
		}
		if (me != null && servers.remove(me.id, me))
			for (Server o : servers.values())
				if (o.group == me.group)
					send(o, new CUnRegisterServer(me.id));
	}

	private static void relay(int dst, Protocol p) {
		Server o = servers.get(dst);
		if (o == null)
			System.out.println("cannot relay " + p.getClass().getSimpleName() + p + ": server " + dst + " is not registered");
		else
			send(o, p);
	}

	private static void send(Server o, Protocol p) {
		try {
			o.wire.send(p);
		} catch (IOException e) {
			System.out.println("cannot send " + p.getClass().getSimpleName() + " to server " + o.id + ": " + e);
		}
	}
}
