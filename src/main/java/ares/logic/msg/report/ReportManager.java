/*
 * Singleton with two switches, report open and auto-report open, plus shared constants: report
 * types, mail ids, the first reporter's reward id and record retention times. It also has static
 * checks run before a report is accepted: the reporter's level, the reporter's cooldown, and
 * whether the reported role is already silenced. Each failed check sends the reporter a
 * notification. isForbided returns true to reject, the reverse of the other two.
 */
package ares.logic.msg.report;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

public class ReportManager {
	
	public static final Logger	logger	= Logger.getLogger(ReportManager.class);
	
	public static final int AUTO_TYPE 							= 1;			//自动检测信息
	public static final int MANUAL_TYPE 						= 2;			//手动举报信息	
	public static final int GMT_TYPE 							= 3;			//查看全部信息
	
	public static final int MAIL_TO_REPORTED_WHEN_SUCCESS 		= 49;			//举报成功时，邮件发送给被举报玩家
	public static final int MAIL_TO_ALL_REPORTER_WHEN_FAIL 	= 50;			//举报失败时，邮件发送给所有举报者
	public static final int MAIL_TO_OTHER_REPORTER_WHEN_SUCCESS = 51;			//举报成功时，邮件发送给其他举报者
	public static final int MAIL_TO_FIRST_REPORTER_WHEN_SUCCESS = 52;			//举报成功时，邮件发送给第一举报者
	public static final int AWARD_TO_FIRST_REPOERTER 			= 5993;			//举报成功时，第一举报者奖励ID
	public static final double FORBIT_TIME_BASE_NUM 			= 2.0;			//举报禁言时间基数
	/**
	 * 7 days is 604,800,000 ms, which fits in int before widening to long.
	 */
	public static final long SAVE_AUTO_CHECKED_TIME 			= 7 * 24 * 3600 * 1000;		//自动检测玩家记录保存时间为7天
	/**
	 * 1 day is 86,400,000 ms.
	 */
	public static final long SAVE_UNCHECKED_TIME 				= 24 * 3600 * 1000;			//未检测玩家记录保存时间为1天

	/**
	 * Both flags start false and become true only when init runs.
	 */
	private boolean reportOpen;
	private boolean autoReportOpen;
	
	static class SingletonHolder {
		/**
		 * Built when SingletonHolder is first loaded, which happens on the first getInstance call.
		 */
		static ReportManager singleton = new ReportManager();
	}

	public static ReportManager getInstance() {
		return SingletonHolder.singleton;
	}
	
	public void init() {
		setReportOpen(true);
		setAutoReportOpen(true);
	}
	
	public void setReportOpen(boolean isOpen) {
		reportOpen = isOpen;
	}
	
	public void setAutoReportOpen(boolean isOpen) {
		autoReportOpen = isOpen;
	}
	
	public boolean isReportOpen() {
		return reportOpen;
	}
	
	public boolean isAutoReportOpen() {
		return autoReportOpen;
	}

	/**
	 * 检测举报者等级是否满足要求
	 */
	public static boolean isMeetReportLevel(long reporterRoleId) {
		PropRole propRole = PropRole.getPropRole(reporterRoleId, true);
		// A reporter below JUBAO_MINI_LEVEL is refused, and the required level is sent as the
		// message parameter.
		if(propRole.getLevel() < EnumerManager.getIntegerValue("JUBAO_MINI_LEVEL")) {
			List<String> param = new ArrayList<String>();
			param.add(EnumerManager.getStringValue("JUBAO_MINI_LEVEL"));
			Message.psendMsgNotify(reporterRoleId, 161290, param);
			return false;
		}
		return true;
	}
	
	/**
	 * 检测举报者两次举报时间间隔是否大于规定值
	 */
	public static boolean isMeetReportTimeLimit(long reporterRoleId) {

		// The config is in minutes; 60L makes the product long. For example, 5 gives 300,000 ms.
		long reportTimeLimit = EnumerManager.getIntegerValue("JUBAO_TIME_LIMIT") * 60L * 1000;
		Properties2Role propRole2 = Properties2Role.getPropRole(reporterRoleId, true);
		// Refused while the last report time plus the limit is still in the future.
		if(propRole2.getLastReportTime() + reportTimeLimit > System.currentTimeMillis()) {
			List<String> param = new ArrayList<String>();
			param.add(EnumerManager.getStringValue("JUBAO_TIME_LIMIT"));
			Message.psendMsgNotify(reporterRoleId, 161292, param);
			return false;
		}
		return true;
	}
	
	/**
	 * 是否已经被禁言
	 */
	public static boolean isForbided(long reportedRoleId, long reporterRoleId) {
		ShutupRole forbidRole = ShutupRole.getShutupRole(reportedRoleId, true);
		// Checks the reported role, but the notification goes to the reporter.
		if(forbidRole.isForbided()) {
			Message.psendMsgNotify(reporterRoleId, 161291, null);
			return true;
		}
		return false;
	}
}
