/*
 * Parses the checker's reply tag by tag into a PredResult. Content is empty and pred_result is 0
 * whenever that field is absent.
 */
package ares.logic.msg.checker;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

/**
 * The text checker's answer, read in the protocol buffers wire format by protobuf-java's
 * CodedInputStream: PredResult {string content = 1; int64 pred_result = 2;} where pred_result 1
 * means the text is refused. Unknown fields are skipped.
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
			CodedInputStream in = CodedInputStream.newInstance(data);
			// readTag returns 0 at the end of the data, which ends the loop. If a field appears
			// twice, the last value wins.
			for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
				int field = WireFormat.getTagFieldNumber(tag), type = WireFormat.getTagWireType(tag);
				// A known field number with an unexpected wire type is skipped like an unknown
				// field. skipField returns false only on an end-group tag, and that case throws.
				if (field == 1 && type == WireFormat.WIRETYPE_LENGTH_DELIMITED)
					r.content = in.readString();
				else if (field == 2 && type == WireFormat.WIRETYPE_VARINT)
					r.predResult = in.readInt64();
				else if (!in.skipField(tag))
					throw new InvalidProtocolBufferException("unexpected end-group tag " + tag);
			}
			return r;
		}
	}
}
