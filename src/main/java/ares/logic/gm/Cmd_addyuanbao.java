/*
 * Adds or removes general yuanbao for a role, then schedules PTransferReturnProc for that role
 * through pexecuteWhileCommit. The sign of the amount chooses between addYuanbao and delYuanbao.
 * The optional second argument names the role, and the GM's own role is used when it is absent.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.yuanbao.YuanbaoManager;
import ares.logic.yuanbao.transferreturn.PTransferReturnProc;

import xdb.Procedure;

public class Cmd_addyuanbao extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		int yuanbao = Integer.valueOf(args[0]);
		// 如果是0元宝，给出提示
		if(yuanbao == 0) {
			sendToGM("元宝数量为0");
			return false;
		}
		long roleid = getGmroleid();
		if(args.length > 1) {
			roleid = Long.valueOf(args[1]);
			// A role id of zero or below also falls back to the GM's own role.
			if (roleid <= 0) {
				roleid = getGmroleid();
			}
		}
		final long rid = roleid;
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				PropRole prole = PropRole.getPropRole(rid, false);
				if (null == prole) {
					YuanbaoManager.logger.error("cmd_addbindyb ERROR, proprole NULL, roleId=" + rid);
					return false;
				}
				if (yuanbao > 0) {
					prole.addYuanbao(yuanbao, ItemFromEnum.GM_ADD_YUANBAO);
				} else {
					// A negative amount is removed by its magnitude, so -200 deletes 200; the
					// message below still reports the signed value.
					prole.delYuanbao(-yuanbao, 0, 0, ItemFromEnum.GM_SUB_YUANBAO);
				}
				
				sendToGM("成功给" + prole.getName() + "添加" + yuanbao + "通用元宝");
				Procedure.pexecuteWhileCommit(new PTransferReturnProc(rid));
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addyuanbao [addnumber] [account不填是自己]";
	}

}
