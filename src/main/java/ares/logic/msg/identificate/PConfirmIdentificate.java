/*
 * Transaction that confirms a role's real-name identification. It optionally validates the ID
 * number and name, then on commit queues the reward procedure, writes a log entry and replies with
 * result 1.
 */
package ares.logic.msg.identificate;

import ares.log.LogDataType;
import ares.logic.msg.Message;

import xdb.Procedure;

/**
 * 实名认证
 */
public class PConfirmIdentificate extends xdb.Procedure {
	private final long roleId;
	private final String name;
	private final String idCardNumber;
	private final int status;

	public PConfirmIdentificate(long roleid, String name, String idCardNumber, int status) {
		this.roleId = roleid;
		this.name = name;
		this.idCardNumber = idCardNumber;
		this.status = status;
	}

	@Override
	protected boolean process() throws Exception {

		SConfirmIdentificate snd = new SConfirmIdentificate();
		// 状态为2时校验身份证号与姓名
		if (2 == status) {
			if (!IDCardUtil.isIDCard(idCardNumber)) {
				Message.psendMsgNotifyWhileRollback(roleId, 170719, null);
				return false;
			} 
			if (!IDCardUtil.isName(name)) {
				Message.psendMsgNotifyWhileRollback(roleId, 170721, null);
				return false;
			}
		} 

		Procedure.pexecuteWhileCommit(new PIdentificateAndReward(roleId));
		LogDataType.IDENTIFICATE.logWhileCommit(roleId, name, idCardNumber);

		snd.result = 1;
		Procedure.psendWhileCommit(roleId, snd);
		return true;
	}
}
