/*
 * Describes one instance-zone action: a server action id, a type code matching one of the TYPE_
 * constants, and a parameter map; the constructor shown leaves these as 0, 0 and null.
 */
package ares.logic.instancezone.conf;

import java.util.Map;

public class ActionConfig {
	// 副本动作类型
	public final static int TYPE_MESSAGE        = 1; // 通知
	public final static int TYPE_COMPLETE_SUBSAVE  = 2; // 完成副本关卡
	public final static int TYPE_TASK           = 3; // 开启/完成任务
	public final static int TYPE_ANSWER_QUESTION= 4; // 开始一个答题环节
	public final static int TYPE_BATTLE			= 5; // 开始一个战斗环节
	public final static int TYPE_SUBMIT_ITEM	= 6; // 直接提交道具
	public final static int TYPE_GOTO			= 7; // 跳转功能
	public final int servActId;
	public final int type;
	public final Map<String, Object> params;

	public ActionConfig() {
		servActId = 0;
		type = 0;
		params = null;
	}
}
