/*
 * GM command that raises the intimacy degree of one mount of the GM's online role and tells the
 * client the new value.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.util.CommonUtil;
import ares.logic.zuoqi.SUpZuoqiDegree;
import ares.logic.zuoqi.ZuoqiColumn;

import xbean.ZuoqiInfo;
import xbean.zuoqiColumn;

import xdb.Procedure;

/** 增加亲密度 **/
public class Cmd_adddegree extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数错误：" + usage());
			return false;
		}
		
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		
		final int zuoqiId = Integer.parseInt(args[0]);
		final long roleId = getGmroleid();
		final int degree = Integer.parseInt(args[1]);

		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ZuoqiColumn col = ZuoqiColumn.getZuoqiColumn(roleId, false);
				zuoqiColumn zuoqiColumns = col.getxZuoqis();
				ZuoqiInfo zuoqiInfo = null;
				// The first mount whose zuoqiid matches gets the degree added and the scan stops
				// there, so if several entries share that id, only one changes.
				for (ZuoqiInfo info : zuoqiColumns.getRolezuoqimap().values()) {
					if (info.getZuoqiid() == zuoqiId) {
						zuoqiInfo = info;
						info.setDegree(zuoqiInfo.getDegree() + degree);
						break;
					}
				}

				// No message goes to the client when no mount matched.
				if (zuoqiInfo != null) {
					// 成功升级给客户端发送消息
					SUpZuoqiDegree send = new SUpZuoqiDegree();
					send.zuoqikey = zuoqiInfo.getZuoqikey();
					send.degree = zuoqiInfo.getDegree();
					CommonUtil.sendProtocol(roleId, send);
				}

				return true;
			}
		}.submit();
		// This is sent right after submit, before the procedure has run.
		sendToGM("GM执行成功：为id为1的坐骑增加亲密度" + degree);
		return true;
	}

	@Override
	String usage() {
		return "//adddegree zuoqiid num";
	}
}
