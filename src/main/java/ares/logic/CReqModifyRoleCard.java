/*
 * Handles a client request to change one field of its role card, chosen by modifytype. Inside an
 * xdb Procedure the content is validated for that type and, if valid, stored on Properties2Role or
 * Prop3Role; an SModifyRoleCard result is then sent to the role. result starts at 1 and becomes 2
 * when validation fails or storing throws. Signature, birthday and sex each have their own check,
 * while types 2 and 3 share the QQ/WeChat check.
 */
package ares.logic;

import ares.logic.role.PCheckNameValide;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.text.SimpleDateFormat;

import xdb.Procedure;

// 请求修改角色名片，服务端验证信息合法后保存
public class CReqModifyRoleCard extends __CReqModifyRoleCard__ {
	public static final int PROTOCOL_TYPE = 4391025;

	public static final int MODIFY_TYPE_1 = 1; // 修改个性签名
	public static final int MODIFY_TYPE_2 = 2; // 修改qq
	public static final int MODIFY_TYPE_3 = 3; // 修改微信号
	public static final int MODIFY_TYPE_4 = 4; // 修改生日
	public static final int MODIFY_TYPE_5 = 5; // 修改性别

	public int modifytype;
	public String content;

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}

		new Procedure() {
			@Override
			protected boolean process() throws Exception {

				SModifyRoleCard sRoleCard = new SModifyRoleCard();
				// An unknown modifytype falls to default, changes nothing, and the reply still
				// carries result 1.
				sRoleCard.result = 1;
				Properties2Role properties2Role = Properties2Role.getPropRole(roleid, false);
				try {
					switch (modifytype) {
					case MODIFY_TYPE_1:
						if (checkAndSend(roleid, content, sRoleCard, modifytype)) {
							properties2Role.setSignname(content);
						}
						break;
					case MODIFY_TYPE_2:
						if (checkAndSend(roleid, content, sRoleCard, modifytype)) {
							properties2Role.setQq(content);
						}
						break;
					case MODIFY_TYPE_3:
						if (checkAndSend(roleid, content, sRoleCard, modifytype)) {
							properties2Role.setWeixin(content);
						}
						break;
					case MODIFY_TYPE_4:
						if (checkAndSend(roleid, content, sRoleCard, modifytype)) {
							Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
							// Birthday is stored as the same integer that validDate checked, not
							// as a date string.
							prop3Role.setBirthday(Integer.parseInt(content));
						}
						break;
					case MODIFY_TYPE_5:
						if (checkAndSend(roleid, content, sRoleCard, modifytype)) {
							Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
							prop3Role.setSex(Integer.parseInt(content));
						}
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// A parse or storage exception marks the reply as failed, and the reply is
					// still sent below.
					sRoleCard.result = 2;
				}
				CommonUtil.sendProtocol(roleid, sRoleCard);
				return true;
			}
		}.submit();
	}

	/**
	 * Splits the integer with getDateStr and parses the result non-leniently, so an impossible
	 * month or day fails. For example, 10203 gives 1-2-3 and passes, while 11301 gives 1-13-1 and
	 * is rejected. Non-numeric content fails at parseInt.
	 */
	public static boolean validDate(long roleId, String content) {
		try {
			int date = Integer.parseInt(content);
			String dateStr = getDateStr(date);
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			format.setLenient(false);
			format.parse(dateStr);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Accepts only 0, 1 or 2; text that is not a number or is outside the byte range returns
	 * false.
	 */
	private boolean validSex(String content) {
		try {
			byte sex = Byte.parseByte(content);
			if (sex == 0 || sex == 1 || sex == 2) {
				return true;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Uses integer division: the year is every digit above the last four, and month and day are
	 * not zero-padded.
	 */
	private static String getDateStr(int date) {
		StringBuffer sb = new StringBuffer();
		sb.append((date / 10000)).append("-").append((date % 10000 / 100)).append("-").append((date % 100));
		return sb.toString();
	}

	/**
	 * Chooses the check by type. On failure it sets result 2 and sends the reply itself before
	 * returning false, so the caller skips the store.
	 */
	private boolean checkAndSend(long roleid, String content, SModifyRoleCard sRoleCard, int type) {
		if (type == MODIFY_TYPE_1) {
			if (!PCheckNameValide.validSignName(roleid, content)) {
				sRoleCard.result = 2;
				CommonUtil.sendProtocol(roleid, sRoleCard);
				return false;
			}
		} else if (type == MODIFY_TYPE_4) {
			if (!validDate(roleid, content)) {
				sRoleCard.result = 2;
				CommonUtil.sendProtocol(roleid, sRoleCard);
				return false;
			}
		} else if (type == MODIFY_TYPE_5) {
			if (!validSex(content)) {
				sRoleCard.result = 2;
				CommonUtil.sendProtocol(roleid, sRoleCard);
				return false;
			}
		} else {
			if (!PCheckNameValide.validQQWX(roleid, content)) {
				sRoleCard.result = 2;
				CommonUtil.sendProtocol(roleid, sRoleCard);
				return false;
			}
		}
		return true;
	}

	@Override
	public int getType() {
		return 4391025;
	}

	public CReqModifyRoleCard() {
		content = "";
	}

	public CReqModifyRoleCard(int _modifytype_, String _content_) {
		modifytype = _modifytype_;
		content = _content_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(modifytype);
		// content travels as a UTF-16LE string after the int modifytype, and unmarshal reads the
		// same order and charset.
		_os_.marshal(content, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		modifytype = _os_.unmarshal_int();
		content = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CReqModifyRoleCard) {
			CReqModifyRoleCard _o_ = (CReqModifyRoleCard) _o1_;
			if (modifytype != _o_.modifytype) {
				return false;
			}
			if (!content.equals(_o_.content)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += modifytype;
		_h_ += content.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(modifytype).append(",");
		// Only the length of content is printed, prefixed with T, never the text itself.
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
