/*
 * Validates player-entered text: a role name, run as a procedure, plus static checks reused for
 * personal signatures and QQ/WeChat contact strings. process applies the length and character
 * rules of validRoleName, then requires every character to be in the name list, then checks the
 * lowercased name against the "role" unique-name store, and stops at the first step that fails.
 * validRoleName and validSignName send their own notify for each rejection; validNameLibrary sends
 * none, so its callers report that failure themselves.
 */
package ares.logic.role;

import ares.log.Module;
import ares.logic.LangueVersion;
import ares.logic.msg.Message;
import ares.logic.util.StringValidateUtil;

import xdb.Procedure;
import xdb.util.UniqName;

/**
 * 检查角色名字是否合法：字数与特殊字符，唯一性
 */
public class PCheckNameValide extends Procedure {
	private long roleid;
	private String newName;

	public PCheckNameValide(long roleid, String newName) {
		this.roleid = roleid;
		this.newName = newName;
	}

	@Override
	protected boolean process() throws Exception {
		// 新名字需要满足条件
		if (!validRoleName(newName, roleid)) {
			// validRoleName has already notified the specific reason; this adds a second, general
			// notice.
			Message.psendMsgNotify(roleid, 160827, null);
			return false;
		}
		if (!validNameLibrary(newName)) {
			Message.psendMsgNotifyWhileRollback(roleid, 140403, null);
			return false;
		}
		// Lowercasing makes the uniqueness lookup case-insensitive, the same key PCreateRole
		// allocates, so "Abc" and "abc" collide.
		String lowerCaseName = newName.toLowerCase();
		// Passes only when the lookup returns exactly 2; any other result is reported to the role
		// as a rejected name.
		if (UniqName.exist("role", lowerCaseName) != 2) {
			Message.psendMsgNotifyWhileRollback(roleid, 147007, null);
			return false;
		}
		return true;
	}

	public static boolean validRoleName(String name, long roleid) {
		// Bounds come from the current language version; a name exactly at the max or min length
		// passes, since only strictly longer or shorter names are rejected.
		if (name.length() > LangueVersion.getLangueVersion().getMaxNameLen()) {
			Message.psendMsgNotify(roleid, 160529, null);
			return false;
		}
		if (name.length() < LangueVersion.getLangueVersion().getMinNameLen()) {
			Message.psendMsgNotify(roleid, 160528, null);
			return false;
		}
		// 检查特殊字符和不合法字符
		int resultCode = LangueVersion.getLangueVersion().checkName(name, false);
		// Any nonzero code from checkName rejects the name.
		if (resultCode != 0) {
			Message.psendMsgNotify(roleid, 160525, null);
			return false;
		}
		if (!StringValidateUtil.checkValidName(name, false)) {
			Message.psendMsgNotify(roleid, 160526, null);
			return false;
		}
		return true;
	}

	public static boolean validNameLibrary(String newName) {
		// Each character must appear in the name list as a one-character string; a single missing
		// character rejects the text, while an empty string passes because the loop never runs.
		char[] newNames = newName.toCharArray();
		for (char c : newNames) {
			if (!Module.getNameList().contains(String.valueOf(c))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 校验个性签名合法性
	 */
	public static boolean validSignName(long roleid, String signname) {
		// 检查特殊字符和不合法字符
		int resultCode = LangueVersion.getLangueVersion().checkSignName(signname);
		if (resultCode != 0) {
			Message.psendMsgNotify(roleid, 160525, null);
			return false;
		}
		if (!StringValidateUtil.checkValidName(signname, false)) {
			Message.psendMsgNotify(roleid, 160526, null);
			return false;
		}
		// A failure here reuses the same message as the special-character check above.
		if (!validNameLibrary(signname)) {
			Message.psendMsgNotify(roleid, 160525, null);
			return false;
		}
		return true;
	}

	/**
	 * 校验qq微信合法性
	 */
	public static boolean validQQWX(long roleid, String signname) {
		// 检查特殊字符和不合法字符
		int resultCode = LangueVersion.getLangueVersion().checkValidQQWX(signname);
		if (resultCode != 0) {
			Message.psendMsgNotify(roleid, 160525, null);
			return false;
		}
		if (!StringValidateUtil.checkValidName(signname, false)) {
			Message.psendMsgNotify(roleid, 160526, null);
			return false;
		}
		// This last failure sends no notify; the caller only sees false.
		return validNameLibrary(signname);
	}

	/**
	 * 检查改名权限是否合法
	 * 
	 * @return 是否合法
	 */
	public static boolean validNameSelf() {
		return true;
	}
}
