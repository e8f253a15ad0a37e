// Stand-in for the chat-monitoring server, the host that checks and records the players' chat: a
// plain program written from the game server's ares.logic.msg.checker.MsgChecker and MsgLogger. Both
// send frames of two head bytes (0A 19), the body's length (4 bytes, little-endian) and the body, a
// protocol buffers Chat message. The checker's frames are answered as MsgChecker reads them: two
// bytes, the answer's length (4 bytes, big-endian) and a PredResult {string content = 1; int64
// pred_result = 2;}, pred_result 1 (refused) when the content holds the bad word, else 0. The
// logger's frames get no answer. What comes is printed.
//   java standin.ChatMonitor [checkerPort [loggerPort [badWord]]]   (defaults 29500 29501 bad)
package standin;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class ChatMonitor {
	public static void main(String[] args) throws IOException {
		int checker = args.length > 0 ? Integer.parseInt(args[0]) : 29500;
		int logger = args.length > 1 ? Integer.parseInt(args[1]) : 29501;
		String bad = args.length > 2 ? args[2] : "bad";
		ServerSocket loggerServer = new ServerSocket(logger, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> accept(loggerServer, false, bad), "standin-chat-logger").start();
		accept(new ServerSocket(checker, 50, InetAddress.getLoopbackAddress()), true, bad);
	}

	private static void accept(ServerSocket server, boolean check, String bad) {
		System.out.println("chat monitor " + (check ? "checker" : "logger") + " listening on " + server.getLocalSocketAddress());
		while (true) {
			try {
				Socket s = server.accept();
				new Thread(() -> serve(s, check, bad), "standin-chat").start();
			} catch (IOException e) {
				System.out.println("chat monitor stops: " + e);
				return;
			}
		}
	}

	private static void serve(Socket s, boolean check, String bad) {
		try (Socket socket = s) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			byte[] head = new byte[6];
			while (true) {
				try {
					in.readFully(head);
				} catch (IOException end) {
					return;
				}
				int len = head[2] & 0xFF | (head[3] & 0xFF) << 8 | (head[4] & 0xFF) << 16 | (head[5] & 0xFF) << 24;
				byte[] body = new byte[len];
				in.readFully(body);
				StringBuilder text = new StringBuilder();
				String content = chat(body, text, false);
				if (!check) {
					System.out.println("log " + text);
					continue;
				}
				long pred = content.contains(bad) ? 1 : 0;
				System.out.println("check " + text + "-> pred_result " + pred);
				ByteArrayOutputStream answer = new ByteArrayOutputStream();
				CodedOutputStream w = CodedOutputStream.newInstance(answer);
				w.writeString(1, content);
				w.writeInt64(2, pred);
				w.flush();
				int n = answer.size();
				out.write(new byte[] { 0x0A, 0x19, (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n });
				answer.writeTo(out);
				out.flush();
			}
		} catch (IOException e) {
			System.out.println("chat connection lost: " + e);
		}
	}

	/** Prints the fields of a Chat (or of a ChatUser) into text, the users' fields in braces; returns the Chat's content (field 5). */
	private static String chat(byte[] body, StringBuilder text, boolean user) throws IOException {
		CodedInputStream in = CodedInputStream.newInstance(body);
		String content = "";
		for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
			int field = tag >>> 3;
			text.append(field).append('=');
			if ((tag & 7) == 0) {
				text.append(in.readInt64());
			} else if (!user && (field == 3 || field == 4)) {
				text.append('{');
				chat(in.readByteArray(), text, true);
				text.append('}');
			} else {
				String s = in.readString();
				text.append('"').append(s).append('"');
				if (!user && field == 5)
					content = s;
			}
			text.append(' ');
		}
		return content;
	}
}
