/*
 * Wraps the xbean.User row for a userid and exposes its phone number, identification state and
 * previous login role. The readonly flag chooses xtable.User.select; otherwise the row is loaded
 * with xtable.User.get. Each setter writes to the held User bean, and the two login methods send a
 * result code to the role.
 */
package ares.logic;

import ares.logic.msg.identificate.SIdentificateState;
import ares.logic.msg.phonebind.SLoginPhoneBind;
import ares.logic.util.CommonUtil;

import xbean.User;

public class UserDetail {
	private User xUser;
	
	public static final int IDENTIFICATE = 1; //已经实名认证
	public static final int NOT_IDENTIFICATE = 0; //未实名认证
	public static UserDetail getUserDetail(int userid, boolean readonly) {
		User user = null;
		if (readonly) {
			user = xtable.User.select(userid);
		} else {
			user =xtable.User.get(userid);
		}
		
		// Returns null when no row exists for the userid, so callers must check for null before
		// using the result.
		if (user == null) 
			return null;		
		
		return new UserDetail(user, readonly);
	}
	
	private UserDetail(User user, boolean readonly) {
		xUser = user;
	}
	
	public String getPhoneNumber() {
		return xUser.getPhonenumber();
	}
	
	public void setPhoneNumber(String phoneNumber) {
		xUser.setPhonenumber(phoneNumber);
	}

	public boolean isNotBindPhoneNumber() {
		return CommonUtil.isEmpty(getPhoneNumber());
	}

	public int getIdentificateState() {
		return xUser.getIdentificatestate();
	}

	public void setIdentificateState(int state) {
		xUser.setIdentificatestate(state);
	}
	
	public boolean isNotIdentificate() {
		return getIdentificateState() == NOT_IDENTIFICATE;
	}
	
	public long getPrevloginroleid() {
		return xUser.getPrevloginroleid();
	}

	public void setPrevloginroleid(long roleId) {
		xUser.setPrevloginroleid(roleId);
	}
	
	//上次登陆是否绑定手机
	public void phoneBindLogin(long roleid){
		SLoginPhoneBind snd = new SLoginPhoneBind();
		// Sends 2 when the stored phone number is empty according to CommonUtil.isEmpty, and 1
		// otherwise.
		if(isNotBindPhoneNumber()){
			//未绑定手机
			snd.result = 2;
		} else {
			//绑定手机
			snd.result = 1;
		}
		CommonUtil.sendProtocol(roleid, snd);
	}
	
	// 登陆时发送是否实名制认证信息
	public void identificateLogin(long roleid) {
		SIdentificateState snd = new SIdentificateState();
		// The coding here runs opposite to phoneBindLogin: a state of NOT_IDENTIFICATE sends 1,
		// and any other stored state counts as identified and sends 2.
		if (getIdentificateState() == NOT_IDENTIFICATE) {
			// 未通过实名制验证
			snd.result = 1;
		} else {
			// 已通过实名制验证
			snd.result = 2;
		}
		CommonUtil.sendProtocol(roleid, snd);
	}
}
