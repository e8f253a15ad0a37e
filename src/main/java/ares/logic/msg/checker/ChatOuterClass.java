/*
 * Builds the bytes of Chat and ChatUser protobuf messages by hand. Each Builder collects values,
 * and build writes the ones that are set through toBytes into a byte array that nothing changes
 * afterwards. A Chat embeds its users as finished ChatUser bytes, so each user is built at the
 * moment setFrom or setTo is called. Fields go out in ascending field-number order, and zero
 * numbers and null or empty strings are left out.
 */
package ares.logic.msg.checker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import com.google.protobuf.CodedOutputStream;

/**
 * The chat message sent to the text checker, written in the protocol buffers wire format by
 * protobuf-java's CodedOutputStream:
 * Chat {int64 mid = 1; int32 channel = 2; ChatUser from = 3; ChatUser to = 4; string content = 5;
 * int32 zone_id = 6; string zone_name = 7; string ip = 8; int32 banned = 9; string extra = 10;}
 * ChatUser {int64 player_id = 1; int32 user_id = 2; string nickname = 3; int32 level = 4;
 * int32 vip_level = 5; int32 power = 6;}
 * As in proto3, fields left at 0 or "" are not written.
 */
public final class ChatOuterClass {
	private ChatOuterClass() {
	}

	/**
	 * One write pass over a CodedOutputStream, which lets each build hand its field writes to
	 * toBytes as a lambda.
	 */
	private interface Fields {
		void writeTo(CodedOutputStream out) throws IOException;
	}

	/**
	 * Runs the writes against a stream over a growing in-memory buffer. flush is needed because
	 * CodedOutputStream buffers internally, and without it the array would miss the tail. Any
	 * IOException is rethrown unchecked, so build need not declare it.
	 */
	private static byte[] toBytes(Fields fields) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		try {
			fields.writeTo(out);
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Skips null as well as empty, so an unset string costs no bytes. A non-empty string is
	 * written as UTF-8 with a length prefix.
	 */
	private static void writeString(CodedOutputStream out, int field, String s) throws IOException {
		if (s != null && !s.isEmpty())
			out.writeString(field, s);
	}

	public static final class ChatUser {
		private final byte[] bytes;

		private ChatUser(byte[] bytes) {
			this.bytes = bytes;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		/**
		 * Returns a copy, so a caller who changes the array cannot alter the stored message.
		 */
		public byte[] toByteArray() {
			return bytes.clone();
		}

		public static final class Builder {
			private long playerId;
			private int userId, level, vipLevel, power;
			private String nickname;

			public Builder setPlayerId(long v) { playerId = v; return this; }
			public Builder setUserId(int v) { userId = v; return this; }
			public Builder setNickname(String v) { nickname = v; return this; }
			public Builder setLevel(int v) { level = v; return this; }
			public Builder setVipLevel(int v) { vipLevel = v; return this; }
			public Builder setPower(int v) { power = v; return this; }

			/**
			 * Writes only nonzero numbers. A level of 0 leaves field 4 out, and a reader sees its
			 * default 0 all the same.
			 */
			public ChatUser build() {
				return new ChatUser(toBytes(out -> {
					if (playerId != 0)
						out.writeInt64(1, playerId);
					if (userId != 0)
						out.writeInt32(2, userId);
					writeString(out, 3, nickname);
					if (level != 0)
						out.writeInt32(4, level);
					if (vipLevel != 0)
						out.writeInt32(5, vipLevel);
					if (power != 0)
						out.writeInt32(6, power);
				}));
			}
		}
	}

	/**
	 * Holds only the encoded bytes; nothing can be read back from it except that array.
	 */
	public static final class Chat {
		private final byte[] bytes;

		private Chat(byte[] bytes) {
			this.bytes = bytes;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public byte[] toByteArray() {
			return bytes.clone();
		}

		public static final class Builder {
			private long mid;
			private int channel, zoneId, banned;
			private ChatUser from, to;
			private String content, zoneName, ip, extra;

			public Builder setMid(long v) { mid = v; return this; }
			public Builder setChannel(int v) { channel = v; return this; }
			/**
			 * Builds the user now, so changes made to that builder afterwards never reach this
			 * Chat.
			 */
			public Builder setFrom(ChatUser.Builder v) { from = v.build(); return this; }
			public Builder setTo(ChatUser.Builder v) { to = v.build(); return this; }
			public Builder setContent(String v) { content = v; return this; }
			public Builder setZoneId(int v) { zoneId = v; return this; }
			public Builder setZoneName(String v) { zoneName = v; return this; }
			public Builder setIp(String v) { ip = v; return this; }
			public Builder setBanned(int v) { banned = v; return this; }
			public Builder setExtra(String v) { extra = v; return this; }

			/**
			 * Each call writes the builder's current values afresh, so one Builder can produce
			 * several Chats. Setting a number to 0 removes its field from the output.
			 */
			public Chat build() {
				return new Chat(toBytes(out -> {
					if (mid != 0)
						out.writeInt64(1, mid);
					if (channel != 0)
						out.writeInt32(2, channel);
					// an embedded message is written as its length-delimited bytes
					if (from != null)
						out.writeByteArray(3, from.bytes);
					if (to != null)
						out.writeByteArray(4, to.bytes);
					writeString(out, 5, content);
					if (zoneId != 0)
						out.writeInt32(6, zoneId);
					writeString(out, 7, zoneName);
					writeString(out, 8, ip);
					if (banned != 0)
						out.writeInt32(9, banned);
					writeString(out, 10, extra);
				}));
			}
		}
	}
}
