/*
 * Accepts exactly one argument, a stage id, submits a procedure and echoes the id back to the GM
 * in a completion message. Any other argument count gets the usage text.
 */
package ares.logic.gm;

import xdb.Procedure;

public class Cmd_finishqx extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length != 1) {
			sendToGM("参数错误 ,正确格式:" + usage());
			return false;
		}
		final String guanqiid = args[0];
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				return true;
			}
		}.submit();
		sendToGM("关卡设置完成：" + guanqiid);
		return true;
	}

	/*
	 * 获取使用参数
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finishqx guankaid";
	}

}
