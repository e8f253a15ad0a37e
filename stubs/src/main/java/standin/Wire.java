// Part of the host stand-ins (link server, delivery server): one TCP connection in the network
// layer's frame format, compact_uint32(type) then the marshalled body as Octets. Written from
// xio.Xio, the game server's side of the same connections.
package standin;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import xio.Protocol;

final class Wire implements Closeable {
	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;

	Wire(Socket socket) throws IOException {
		this.socket = socket;
		socket.setTcpNoDelay(true);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
	}

	/** Type number to class, for the protocols a stand-in reads. */
	@SafeVarargs
	static Map<Integer, Class<? extends Protocol>> types(Class<? extends Protocol>... classes) {
		Map<Integer, Class<? extends Protocol>> m = new HashMap<>();
		for (Class<? extends Protocol> c : classes)
			m.put(newInstance(c).getType(), c);
		return m;
	}

	static <T extends Protocol> T newInstance(Class<T> c) {
		try {
			return c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(c.getName(), e);
		}
	}

	void send(Protocol p) throws IOException {
		OctetsStream f = new OctetsStream().compact_uint32(p.getType()).marshal(p.marshal(new OctetsStream()));
		synchronized (out) {
			out.write(f.array(), 0, f.size());
			out.flush();
		}
	}

	/** The next frame of a known type, decoded; frames of other types are skipped. */
	Protocol read(Map<Integer, Class<? extends Protocol>> known) throws IOException {
		while (true) {
			int type = uint32();
			byte[] body = new byte[uint32()];
			in.readFully(body);
			Class<? extends Protocol> c = known.get(type);
			if (c == null) {
				System.err.println("skipped protocol type " + type + " (" + body.length + " bytes)");
				continue;
			}
			Protocol p = newInstance(c);
			try {
				p.unmarshal(OctetsStream.wrap(Octets.wrap(body)));
			} catch (Exception e) {
				throw new IOException("cannot decode " + c.getName(), e);
			}
			return p;
		}
	}

	private int uint32() throws IOException {
		int b = in.readUnsignedByte();
		switch (b & 0xE0) {
		case 0xE0:
			return in.readInt();
		case 0xC0:
			return (b & 0x1F) << 24 | in.readUnsignedByte() << 16 | in.readUnsignedShort();
		case 0x80:
		case 0xA0:
			return (b & 0x3F) << 8 | in.readUnsignedByte();
		default:
			return b;
		}
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}
}
