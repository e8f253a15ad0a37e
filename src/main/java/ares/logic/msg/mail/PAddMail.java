/*
 * Procedure that builds a MailInfo and adds it to the role's writable mailbox, returning whatever
 * addMail returns. A negative config id builds a GM mail from that id alone, so the time, params
 * and award id are ignored; otherwise the config, time, award id and params are all used.
 */
package ares.logic.msg.mail;

import ares.logic.message.SPostbox;

import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PAddMail extends Procedure {
	// 角色唯一id
	private final long roleId;
	// 邮件配置id
	public int mailConfId;
	// 发送时间
	public long mailTime;
	// 邮件参数
	public Map<Integer, List<String>> allParams;

	public int awardId;

	public PAddMail(long roleId, int mailConfId, long mailTime, Map<Integer, List<String>> allParams, int awardId) {
		this.roleId = roleId;
		this.mailConfId = mailConfId;
		this.mailTime = mailTime;
		this.allParams = allParams;
		this.awardId = awardId;
	}

	@Override
	public boolean process() {
		MailInfo mailInfo = null;
		if(mailConfId < 0){
			mailInfo = MailManager.getInstance().buildGmMailInfo(mailConfId);
		}else{
			SPostbox conf = MailManager.getInstance().getMailConf(mailConfId);
			mailInfo = MailManager.getInstance().buildMailInfo(conf, mailTime, awardId, allParams);
		}
		return MailRole.getMailRole(roleId, false).addMail(mailInfo);
	}

}
