package ares.logic.msg.checker;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The chat message sent to the text checker, in the protocol buffers wire format:
 * Chat {int64 mid = 1; int32 channel = 2; ChatUser from = 3; ChatUser to = 4; string content = 5;
 * int32 zone_id = 6; string zone_name = 7; string ip = 8; int32 banned = 9; string extra = 10;}
 * ChatUser {int64 player_id = 1; int32 user_id = 2; string nickname = 3; int32 level = 4;
 * int32 vip_level = 5; int32 power = 6;}
 * As in proto3, fields left at 0 or "" are not written.
 */
public final class ChatOuterClass {
	private ChatOuterClass() {
	}

	static final class Writer {
		private final ByteArrayOutputStream out = new ByteArrayOutputStream();

		private void varint(long v) {
			while ((v & ~0x7FL) != 0) {
				out.write((int) (v & 0x7F) | 0x80);
				v >>>= 7;
			}
			out.write((int) v);
		}

		Writer number(int field, long v) {
			if (v != 0) {
				varint(field << 3);
				varint(v);
			}
			return this;
		}

		Writer bytes(int field, byte[] b) {
			varint(field << 3 | 2);
			varint(b.length);
			out.write(b, 0, b.length);
			return this;
		}

		Writer string(int field, String s) {
			return s == null || s.isEmpty() ? this : bytes(field, s.getBytes(StandardCharsets.UTF_8));
		}

		Writer message(int field, ChatUser m) {
			return m == null ? this : bytes(field, m.toByteArray());
		}

		byte[] toByteArray() {
			return out.toByteArray();
		}
	}

	public static final class ChatUser {
		private final byte[] bytes;

		private ChatUser(byte[] bytes) {
			this.bytes = bytes;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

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

			public ChatUser build() {
				return new ChatUser(new Writer().number(1, playerId).number(2, userId).string(3, nickname)
						.number(4, level).number(5, vipLevel).number(6, power).toByteArray());
			}
		}
	}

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
			public Builder setFrom(ChatUser.Builder v) { from = v.build(); return this; }
			public Builder setTo(ChatUser.Builder v) { to = v.build(); return this; }
			public Builder setContent(String v) { content = v; return this; }
			public Builder setZoneId(int v) { zoneId = v; return this; }
			public Builder setZoneName(String v) { zoneName = v; return this; }
			public Builder setIp(String v) { ip = v; return this; }
			public Builder setBanned(int v) { banned = v; return this; }
			public Builder setExtra(String v) { extra = v; return this; }

			public Chat build() {
				return new Chat(new Writer().number(1, mid).number(2, channel).message(3, from).message(4, to)
						.string(5, content).number(6, zoneId).string(7, zoneName).string(8, ip).number(9, banned)
						.string(10, extra).toByteArray());
			}
		}
	}
}
