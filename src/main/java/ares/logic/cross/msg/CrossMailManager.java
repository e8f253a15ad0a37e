/*
 * Sends mail to roles held on other servers, and delivers such mail on the receiving server.
 * sendMail groups the recipients by server with CrossManager.getServerRoles and sends one
 * CSAddMail to each server. On receipt, process mails each listed role, with or without an award,
 * and then runs PCrossPvpFinalTitles for that role. psendMailWhileCommit passes a Procedure that
 * wraps sendMail to Procedure.pexecuteWhileCommit.
 */
package ares.logic.cross.msg;

import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.PCrossPvpFinalTitles;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.message.CSAddMail;
import cross.rsp.message.MailParams;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

public class CrossMailManager {

	private CrossMailManager() {
	}

	public static void psendMailWhileCommit(final Collection<Long> roleIds, final int mailConfId, final int awardId, final Map<Integer, List<String>> params) {
		CrossManager.checkNotGsServer();
		Procedure.pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				sendMail(roleIds, mailConfId, awardId, params);
				return true;
			}
		});
	}

	public static void sendMail(Collection<Long> roleIds, int mailConfId, int awardId, Map<Integer, List<String>> params) {
		CrossManager.checkNotGsServer();

		// An empty recipient collection is logged as an error and sends nothing.
		if (CommonUtil.isEmpty(roleIds)) {
			CrossManager.logger.error("CrossMailManager.sendMail: 收件人集合为空！！！mailConfId=" + mailConfId + ", awardId=" + awardId);
			return;
		}

		Map<Integer, Set<Long>> serverRoles = CrossManager.getServerRoles(roleIds);

		for (Map.Entry<Integer, Set<Long>> entry : serverRoles.entrySet()) {

			int serverId = entry.getKey();
			Set<Long> sendRoles = entry.getValue();
			CSAddMail send = new CSAddMail();

			send.roleids.addAll(sendRoles);
			send.mailconfid = mailConfId;
			send.awardid = awardId;

			if (CommonUtil.isNotEmpty(params)) { // 参数不为空才发送
				for (Map.Entry<Integer, List<String>> pEntry : params.entrySet()) {
					MailParams mailParams = new MailParams();
					List<String> paramValue = pEntry.getValue();
					// A key whose list is empty is left out of the message, so the receiver gets
					// no entry for that key.
					if (CommonUtil.isEmpty(paramValue)) {
						continue;
					}
					mailParams.params.addAll(paramValue);
					send.params.put(pEntry.getKey(), mailParams);
				}
			}

			CrossClient.getInstance().sendToServer(serverId, send);
		}
	}

	public static void process(final CSAddMail p) {

		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {

				// Turns the wire form back into the key-to-string-list map that MailManager.send
				// takes.
				Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
				for (Map.Entry<Integer, MailParams> entry : p.params.entrySet()) {
					mailParams.put(entry.getKey(), entry.getValue().params);
				}

				// All recipient roles are locked together before any mail is sent.
				lock(Locks.ROLELOCK, p.roleids);

				for (long roleId : p.roleids) {

					// An awardid of zero or below picks the send overload that carries no award.
					if (p.awardid > 0) {
						MailManager.getInstance().send(roleId, p.mailconfid, p.awardid, mailParams);
					} else {
						MailManager.getInstance().send(roleId, p.mailconfid, mailParams);
					}

					// 特殊处理 跨服竞技称号
					if (!new PCrossPvpFinalTitles(roleId, p.mailconfid).call()) {
						// A failed title grant is only logged; the loop moves on and the procedure
						// still returns true.
						CrossPvpManager.logger.error("跨服战称号发放失败，roleId=" + roleId + ", 奖励邮件ID=" + p.mailconfid);
					}
				}

				return true;
			}
		});
	}
}
