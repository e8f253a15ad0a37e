package ares.logic.msg.checker;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The text checker's answer, in the protocol buffers wire format:
 * PredResult {string content = 1; int64 pred_result = 2;} where pred_result 1 means the text is
 * refused. Unknown fields are skipped.
 */
public final class PredResultOuterClass {
	private PredResultOuterClass() {
	}

	public static final class PredResult {
		private String content = "";
		private long predResult;

		public String getContent() {
			return content;
		}

		public long getPredResult() {
			return predResult;
		}

		public static PredResult parseFrom(byte[] data) throws IOException {
			PredResult r = new PredResult();
			int[] pos = { 0 };
			while (pos[0] < data.length) {
				long tag = varint(data, pos);
				int field = (int) (tag >>> 3), type = (int) (tag & 7);
				if (type == 0) {
					long v = varint(data, pos);
					if (field == 2)
						r.predResult = v;
				} else if (type == 2) {
					int len = (int) varint(data, pos);
					if (len < 0 || pos[0] + len > data.length)
						throw new IOException("truncated field " + field);
					if (field == 1)
						r.content = new String(data, pos[0], len, StandardCharsets.UTF_8);
					pos[0] += len;
				} else if (type == 1 || type == 5) {
					pos[0] += type == 1 ? 8 : 4;
				} else {
					throw new IOException("bad wire type " + type);
				}
			}
			if (pos[0] > data.length)
				throw new IOException("truncated message");
			return r;
		}

		private static long varint(byte[] data, int[] pos) throws IOException {
			long v = 0;
			for (int shift = 0; shift < 64; shift += 7) {
				if (pos[0] >= data.length)
					throw new IOException("truncated varint");
				byte b = data[pos[0]++];
				v |= (long) (b & 0x7F) << shift;
				if ((b & 0x80) == 0)
					return v;
			}
			throw new IOException("malformed varint");
		}
	}
}
