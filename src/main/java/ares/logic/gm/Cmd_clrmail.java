/*
 * Deletes mail with a given config id from every role's mailbox in two passes. The first procedure
 * walks the Rolemails table and records each role holding at least one mail with that id. Then
 * each recorded role gets its own blocking procedure, which reloads its mailbox and removes the
 * first matching mail it meets. The figure reported to the GM is the number of roles found, and at
 * most one mail is removed per role per run.
 */
package ares.logic.gm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import xbean.Mail;
import xbean.MailInfos;

import xdb.Procedure;
import xdb.TTable;

import xtable.Rolemails;

/**
 * 清除某种邮件
 * 
 */
public class Cmd_clrmail extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数:" + usage());
			return false;
		}
		// A non-numeric argument makes Integer.valueOf throw NumberFormatException before any
		// table is touched.
		final int removeId = Integer.valueOf(args[0]);

		final List<Long> roleIds = new LinkedList<Long>();
		try {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					Rolemails.getTable().walk(
							new TTable.IWalk<Long, xbean.MailInfos>() {

								@Override
								public boolean onRecord(Long roleId,
										MailInfos xMailMap) {
									// The scan only reads, and removal is left to the per-role
									// procedures below.
									for (Mail mail : xMailMap.getMailmapAsData().values()) {
										if (mail.getConfigid() == removeId) {
											roleIds.add(roleId);
											break;
										}
									}
									return true;
								}
							});
					return true;
				}
			}.submit().get();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (ExecutionException e1) {
			e1.printStackTrace();
		}

		for (final long roleId : roleIds) {
			try {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						MailInfos xMailMap = xtable.Rolemails.get(roleId);
						// A role whose mailbox is gone by now makes its procedure return false,
						// yet the role is still counted in the reported total.
						if (null == xMailMap) {
							return false;
						}
						Iterator<Mail> it = xMailMap.getMailmap().values().iterator();
						while(it.hasNext()){
							Mail mail = it.next();
							if (mail.getConfigid() == removeId) {
								// Removing through the iterator keeps the loop valid, and
								// returning right after stops at the first match.
								it.remove();
								return true;
							}
						}
						
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}

		sendToGM("共删除邮件:" + roleIds.size());

		return true;
	}

	@Override
	String usage() {
		return "//clrmail mailid";
	}

}
