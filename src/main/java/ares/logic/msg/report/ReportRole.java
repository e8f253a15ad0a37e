/*
 * Checks and records one player's report against a message from another role, charges the reporter
 * energy, and once a GM reports or enough distinct reporters pile up, mutes the reported role,
 * mails everyone involved and clears the pending reports. All state lives in one ReportInfos bean,
 * taken from the shared UnCheckReport record or passed in, holding per-message reasons,
 * per-reporter counts, the first reporter and weekly success counters. The flow is preReport,
 * which only checks and notifies the client, then report, which locks both roles, charges energy,
 * calls updateReportInfos and may call dealDataAfterReportSuccess. Most client notices and mails
 * are queued to go out when the transaction commits.
 */
package ares.logic.msg.report;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.ServerInfoManager;
import ares.logic.gm.GMInteface;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.ReportInfos;
import xbean.ReporterInfo;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Locks;

public class ReportRole {

	/**
	 * Pending report data for reportedRoleId; report and dealDataAfterReportSuccess change it in
	 * place, so callers that write must pass a writable bean.
	 */
	private ReportInfos reportInfosBean;
	private final long  reportedRoleId;

	/**
	 * 获取所有该角色被举报信息，包括所有其他人向该角色的举报
	 * @param reportedRoleId
	 * @param readOnly
	 * @return
	 */
	public static ReportRole getReportRole(long reportedRoleId, boolean readOnly){
		// In writable mode a missing entry for reportedRoleId is created and stored in the shared
		// record; in read-only mode an empty detached bean comes back instead.
		UnCheckReport unCheckReport = UnCheckReport.getUnCheckReport(readOnly);
		return new ReportRole(unCheckReport.getReportInfos(reportedRoleId), reportedRoleId, readOnly);
	}
	
	/**
	 * 用已有的被举报信息构造
	 * @param reportInfosBean
	 * @param reportedroleId
	 * @param readOnly
	 * @return
	 */
	public static ReportRole getReportRole(ReportInfos reportInfosBean, long reportedroleId, boolean readOnly){
		return new ReportRole(reportInfosBean, reportedroleId, readOnly);
	}
	
	private ReportRole(ReportInfos reportInfosBean, long reportedRoleId, boolean readOnly) {
		this.reportInfosBean = reportInfosBean;
		this.reportedRoleId = reportedRoleId;
	}
	
	/**
	 * Runs the checks in a fixed order and stops at the first that fails: switch open, positive
	 * target, not self, reporter level, forbid rule, not already reported, time limit. Nothing is
	 * written here; on success only SPreReportRole is queued for commit. Only the closed switch
	 * and the duplicate case send a notice from this method.
	 */
	public boolean preReport(long reporterRoleId, String msg){
		if(!ReportManager.getInstance().isReportOpen()){
			Message.psendMsgNotify(reporterRoleId, 161587, null);
			return false;
		}
		
		if(reportedRoleId <= 0) {
			ReportManager.logger.error("report failed ! reported roleid : " + reportedRoleId);
			return false;
		}
		
		if(reportedRoleId == reporterRoleId){
			ReportManager.logger.info("report failed ! It don't report yourself. reporterRoleId = " + reporterRoleId + ", reportedRoleId = " + reportedRoleId);
			return false;
		}
		
		if(!ReportManager.isMeetReportLevel(reporterRoleId)){
			return false;
		}
		
		if(ReportManager.isForbided(reportedRoleId, reporterRoleId)){
			return false;
		}
		
		// A reporter may report the same message text only once while it is pending; reporting a
		// different message from the same role still passes.
		if(isReported(reporterRoleId, msg)){
			Message.psendMsgNotify(reporterRoleId, 161476, null);
			return false;
		}
		
		if(!ReportManager.isMeetReportTimeLimit(reporterRoleId)){
			return false;
		}
		
		// 通知举报者可以举报
		SPreReportRole sp = new SPreReportRole();
		Procedure.psendWhileCommit(reporterRoleId, sp);
		
		return true;
	}
	
	private boolean isReported(long reporterRoleId, String msg){
		// True only when this exact message text already has an entry and this reporter appears in
		// it.
		final xbean.ReportInfo xReportInfo = reportInfosBean.getReportmsgsAsData().get(msg);
		if (null == xReportInfo)
			return false;
		if(!xReportInfo.getReporterroleidsAsData().containsKey(reporterRoleId)){
			return false;
		}
		
		return true;		
	}
	
	/**
	 * 被举报者被举报,文本内容，原因
	 * @param reporterRoleId
	 * @param msg
	 * @param reason
	 * @return
	 */
	public boolean report(long reporterRoleId, String msg, String reason){
		// The switch is checked again because report does not depend on preReport having run; a
		// null reason and a null msg each get their own notice.
		if (!ReportManager.getInstance().isReportOpen()) {
			Message.psendMsgNotify(reporterRoleId, 161587, null);
			return false;
		}
		
		if(null == reason){
			Message.psendMsgNotify(reporterRoleId, 161293, null);
			return false;
		}
		
		if(null == msg){
			Message.psendMsgNotify(reporterRoleId, 161294, null);
			return false;
		}
		
		// 举报者是否是GM
		boolean isGmUser = GMInteface.gmUser(PropRole.getPropRole(reporterRoleId, true).getUserid());

		List<Long> roles = new ArrayList<Long>();
		roles.add(reporterRoleId);		
		roles.add(reportedRoleId);		
		
		// Both role rows are locked together before any writable access, so concurrent reports
		// that touch the same roles run one after another.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roles));
		
		final PropRole reportedRole = PropRole.getPropRole(reportedRoleId, false);
		if(reportedRoleId <= 0 || null == reportedRole){
			ReportManager.logger.error("report failed. reported roleid is not exist! roleId : " + reportedRoleId);
			return false;
		}
		
		if(ReportManager.isForbided(reportedRoleId, reporterRoleId)){
			return false;
		}
		
		// Energy is charged before anything is recorded; if it cannot be paid, no report data
		// changes and report returns false.
		if(!removeEnergy(reporterRoleId))
			return false;		

		// 通知举报者举报成功
		SReportRole sp = new SReportRole();
		Procedure.psendWhileCommit(reporterRoleId, sp);
		
		// The same timestamp is used for the reporter's last report time, the bean's last report
		// time and any success time set below.
		final long nowTime = System.currentTimeMillis();
		// 更新举报信息
		updateReportInfos(reporterRoleId, msg, reason, nowTime);
		
		// A GM report succeeds at once as type 3; otherwise autoCheck decides on type 1, and if
		// neither applies the report just stays pending for GMT.
		if(isGmUser){
			// 处理被举报者数据
			dealDataAfterReportSuccess(3, nowTime); 
		}else if(autoCheck(reportedRole, msg)){
			// 处理被举报者数据
			dealDataAfterReportSuccess(1, nowTime);
		}
		
		if(ReportManager.logger.isDebugEnabled()){
			ReportManager.logger.debug("reporterRoleId: " + reporterRoleId + ",reportedRoleId: " + reportedRoleId +",msg: " + msg);
        }
		return true;
	}
	
	// 消耗活力值
	private boolean removeEnergy(final long roleId) {
		// The cost counts as paid only when delEnergy returns exactly reportEnergyCost; the
		// failure notice 161478 goes out at once, while the success notice 161477 waits for
		// commit. Both carry the cost as their single parameter.
		final int reportEnergyCost = EnumerManager.getIntegerValue("JUBAO_HUOLI_COST");
		final PropRole propRole = PropRole.getPropRole(roleId, false);

		List<String> param = new ArrayList<String>();
		param.add(String.valueOf(reportEnergyCost));
		if (reportEnergyCost != propRole.delEnergy(reportEnergyCost, ItemFromEnum.Report_Energy_Consume, false)) {
			Message.psendMsgNotify(roleId, 161478, param);
			return false;
		}

		Message.psendMsgNotifyWhileCommit(roleId, 161477, param);
		return true;
	}
	
	/**
	 * 更新数据库中的举报信息
	 * @param reporterRoldId
	 * @param msg
	 * @param reason
	 * @param nowTime
	 * @return
	 */
	private boolean updateReportInfos(long reporterRoldId, String msg, String reason, long nowTime){
		Properties2Role propRole2 = Properties2Role.getPropRole(reporterRoldId, false);
		// 记录举报时间
		propRole2.setLastReportTime(nowTime);
		
		// 记录被举报者信息
		if(0 == reportInfosBean.getReportedroleid()){
			reportInfosBean.setReportedroleid(reportedRoleId);
			reportInfosBean.setFirstreportroleid(reporterRoldId);
			reportInfosBean.setSuccesscount(0);
			reportInfosBean.setFirstsuccesstime(0);
			reportInfosBean.setGmtgettime(0);
		}
		// firstreportroleid must name a role that has an entry in reportmsgs; otherwise
		// countReporter2times fails and no success or fail mail can be sent.
		if(reportInfosBean.getReportmsgs().isEmpty()){
			// 没有待处理的举报信息时，重新记录首个举报者
			reportInfosBean.setFirstreportroleid(reporterRoldId);
			reportInfosBean.setGmtgettime(0);
		}
		reportInfosBean.setLastreporttime(nowTime);
		
		//记录具体被举报信息
		xbean.ReportInfo reportInfoBean = reportInfosBean.getReportmsgs().get(msg);
		if(null == reportInfoBean){
			reportInfoBean = Pod.newReportInfo();
			reportInfosBean.getReportmsgs().put(msg, reportInfoBean);
		}
		//记录本次举报原因
		java.util.Map<String, Integer> reasons = reportInfoBean.getReasons();
		// Counts how often each reason was given for this message: a second "spam" report turns 1
		// into 2.
		if(reasons.containsKey(reason)){
			reasons.put(reason, reasons.get(reason) + 1);
		}else{
			reasons.put(reason, 1);
		}
		// 记录本次举报者信息
		Map<Long, ReporterInfo> reporterInfosMap = reportInfoBean.getReporterroleids();
		// times counts this reporter's reports of this message; the reporter refund mail later
		// sums it across messages.
		if(reporterInfosMap.containsKey(reporterRoldId)){
			ReporterInfo reporterInfoBean = reporterInfosMap.get(reporterRoldId);
			reporterInfoBean.setTimes(reporterInfoBean.getTimes() + 1);
		}else{
			ReporterInfo reporterInfoBean = Pod.newReporterInfo();
			reporterInfosMap.put(reporterRoldId, reporterInfoBean);
			reporterInfoBean.setTimes(1);
		}
		if(ReportManager.logger.isDebugEnabled()){
			ReportManager.logger.debug(reportInfosBean.toString());
		}
		
		return true;
	}
	
	/**
	 * 判断是否可以跳过GMT直接抽查
	 * @param reportedRole
	 * @param msg
	 * @return
	 */
	private boolean autoCheck(PropRole reportedRole, String msg){
		// Either of two thresholds triggers success: distinct reporters of this message, or
		// distinct reporters across all pending messages.
		if(!ReportManager.getInstance().isAutoReportOpen()){
			ReportManager.logger.info("It has colsed auto check reportInfo");
			return false;
		}
		//判断是否快速抽查
		final xbean.ReportInfo reportInfoBean = reportInfosBean.getReportmsgs().get(msg);
		// reportInfoBean cannot be null here, because updateReportInfos has just stored an entry
		// for msg.
		if(reportInfoBean.getReporterroleidsAsData().size() >= getReportSuccessTimes(reportedRole)){
			return true;
		}
		
		// getTotalReportidTimes returns -1 when the first reporter is missing, so this test then
		// fails for any threshold of zero or more.
		if(getTotalReportidTimes() >= getReportSuccessTotalTimes(reportedRole)){
			return true;
		}

		return false;		
	}
	
	/**
	 * Picks the MAX config when role level plus JUBAO_QUICK_LEVEL exceeds the server level: level
	 * 30 plus 20 gives 50, which beats server level 45 and picks JUBAO_MAX_TIME_2; at server level
	 * 50 the MIN value stays.
	 */
	private int getReportSuccessTotalTimes(PropRole propRole){
		// 总次数
		int totalTimes = EnumerManager.getIntegerValue("JUBAO_MIN_TIME_2");
		if(propRole.getLevel() + EnumerManager.getIntegerValue("JUBAO_QUICK_LEVEL") > ServerInfoManager.getInstance().getServerLevel()){
			totalTimes = EnumerManager.getIntegerValue("JUBAO_MAX_TIME_2");
		}
		return totalTimes;
	}
	
	/**
	 * Counts distinct reporters rather than reports: A reporting twice and B once gives 2.
	 */
	private int getTotalReportidTimes(){
		Map<Long,Integer>reporter2times = new HashMap<Long,Integer>();
		if (!countReporter2times(reporter2times)) 
			return -1;		
		
		return reporter2times.size();
	}
	
	/**
	 * Same level rule as getReportSuccessTotalTimes, using the per-message keys JUBAO_MIN_TIME and
	 * JUBAO_MAX_TIME.
	 */
	private int getReportSuccessTimes(PropRole propRole){
		// 单条举报所需举报人数
		int reportSuccessTimes = EnumerManager.getIntegerValue("JUBAO_MIN_TIME");
		if(propRole.getLevel() + EnumerManager.getIntegerValue("JUBAO_QUICK_LEVEL") > ServerInfoManager.getInstance().getServerLevel()){
			reportSuccessTimes = EnumerManager.getIntegerValue("JUBAO_MAX_TIME");
		}
		return reportSuccessTimes;
	}
	
	/**
	 * 
	 * @param dealType type : 1, 快速抽查；3，GM举报
	 * @param nowTime 当前时间
	 * @return
	 */
	public boolean dealDataAfterReportSuccess(int dealType, long nowTime){
		// With nothing pending there is nothing to punish, so it returns true without changing
		// anything.
		if(null == reportInfosBean || reportInfosBean.getReportmsgs().isEmpty()){
			return true;
		}
		
		// 更新被举报信息
		updateReportSuccessTimes(nowTime);
		// 邮件通知
		if (!sendMailWhenSuccess()){
			return false;
		}
		forbidTalkWhenSuccess(getForbidTimeWhenSuccess(), getReportReason());
		if (1 == dealType || 3 == dealType) {
			// Taken before reportmsgs is cleared below; the procedure queued for commit hands it
			// to AutoCheckedReport.
			final ReportInfos reportInfosBak = reportInfosBean.toData();
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					AutoCheckedReport autoCheckedReport = AutoCheckedReport.getAutoCheckedReport(false);
					autoCheckedReport.addAutoCheckedInfo(reportInfosBak.toBean());
					return true;
				}
			});
		}

		ReportManager.logger.info("report success type : " + dealType + ". before clear reportinfosbean : "
				+ reportInfosBean.toString());
		
		// 删除被举报信息
		this.reportInfosBean.getReportmsgs().clear();
		this.reportInfosBean.setFirstreportroleid(0);
		
		ReportManager.logger.info("report success type : " + dealType + ". after clear reportinfosbean : "
				+ reportInfosBean.toString());
		return true;
	}
	
	/**
	 * forbidTime is in hours and is turned into milliseconds: 4 hours gives 14,400,000 ms. Inside
	 * a transaction the mute runs after commit; outside one it is submitted on its own. reason is
	 * null when no reasons were recorded.
	 */
	private void forbidTalkWhenSuccess(final int forbidTime, final String reason){
		Procedure p = new Procedure(){

			@Override
			protected boolean process() throws Exception {
				ShutupRole forbidRole = ShutupRole.getShutupRole(reportedRoleId, false);
				forbidRole.setForbidRecord(forbidTime * 3600000L, reason);
				return true;
			}	
		};
		
		if (Transaction.current() != null) {
			Procedure.pexecuteWhileCommit(p);
		} else {
			p.submit();
		}
	}
	
	private boolean updateReportSuccessTimes(long nowTime){
		// 距首次成功超过一周则重新计数
		if(reportInfosBean.getFirstsuccesstime() + 604800000L < nowTime){
			reportInfosBean.setFirstsuccesstime(nowTime);
			reportInfosBean.setSuccesscount(1);
		}
		else{
			reportInfosBean.setSuccesscount(reportInfosBean.getSuccesscount() + 1);
		}
			
		reportInfosBean.setLastreportsucesstime(nowTime);
		
		if(ReportManager.logger.isDebugEnabled()){
			ReportManager.logger.debug("更新被举报成功次数：fisrtsucesstime = " + reportInfosBean.getFirstsuccesstime() + ", nowTime = " + nowTime + ", nowSucesscount = " +  reportInfosBean.getSuccesscount());
		}
		
		return true;
	}
	
	
	private boolean sendMailWhenSuccess(){
		// Reporters are mailed first; if counting them fails, the reported role gets no mail
		// either.
		if(!sendMailToReporter(true)){
			return false;
		}
		
		sendMailToReportedRole();
		
		return true;
	}
	
	/**
	 * Sends each reporter one mail, the fail or success template, carrying an award equal to the
	 * energy they spent: 3 reports at a cost of 5 gives 15. The reported role's name is the mail
	 * parameter. On success the first reporter can also get an extra mail when Prop3Role allows
	 * it.
	 */
	private boolean sendMailToReporter(boolean successflag) {
		final Map<Long, Integer> reporter2times = new HashMap<Long, Integer>();
		if (!countReporter2times(reporter2times))
			return false;

		final Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		params.put(3, Arrays.asList(String.valueOf(PropRole.getPropRole(reportedRoleId,true).getName())));

		for (Map.Entry<Long, Integer> entry : reporter2times.entrySet()) {
			long roleId = entry.getKey();
			final int mailConfId;
			if(!successflag){
				mailConfId = ReportManager.MAIL_TO_ALL_REPORTER_WHEN_FAIL;
			}else{
				mailConfId = ReportManager.MAIL_TO_OTHER_REPORTER_WHEN_SUCCESS;
			}
			
			final List<AwardInfoBean> AwardInfoList = new ArrayList<AwardInfoBean>();
			AwardInfoBean awardHuoli = new AwardInfoBean();
			awardHuoli.setItemId(0);
			
			final int huoliPerCost = EnumerManager.getIntegerValue("JUBAO_HUOLI_COST");			
			awardHuoli.setNum(entry.getValue() * huoliPerCost);
			awardHuoli.setType(20);
			AwardInfoList.add(awardHuoli);
			
			Procedure p = new Procedure(){

				@Override
				protected boolean process() throws Exception {
					MailManager.getInstance().send(roleId, mailConfId, params, AwardInfoList);
					return true;
				}
			};
			// Each reporter's mail is wrapped in its own procedure and run through
			// CommonUtil.executeProcedure.
			CommonUtil.executeProcedure(p);
			
			final Prop3Role prop3 = Prop3Role.getPropRole(roleId, true);
			if(successflag && roleId == reportInfosBean.getFirstreportroleid() && prop3.canGetFirstJubaoReward()){
				int succExtraMailId = ReportManager.MAIL_TO_FIRST_REPORTER_WHEN_SUCCESS;
				MailManager.getInstance().pSendWhileCommit(roleId, succExtraMailId, params);
			}
		}
			
		return true;
	}
	
	// 给被举报者发送邮件
	private void sendMailToReportedRole(){
		// 发送邮件
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		List<String> paramsList = new ArrayList<String>();
		paramsList.add(getReportReason());
		paramsList.add(String.valueOf(getForbidTimeWhenSuccess()));
		params.put(3, paramsList);

		MailManager.getInstance().pSendWhileCommit(reportedRoleId, ReportManager.MAIL_TO_REPORTED_WHEN_SUCCESS, params);
	}
	
	/**
	 * Used when pending reports expire unprocessed: every reporter gets the fail mail with the
	 * same energy award, and nothing is muted or cleared here.
	 */
	public boolean sendMailWhenFail(){
		return sendMailToReporter(false);
	}
	
	/**
	 * Sums each reporter's times over all messages: A with 2 on msg1 and 1 on msg2 gives A=3.
	 * Fails when the first reporter has no entry, and that failure stops all mailing.
	 */
	private boolean countReporter2times(Map<Long,Integer> reporter2times){
		for(xbean.ReportInfo reportInfoBean : reportInfosBean.getReportmsgsAsData().values()){
			for(java.util.Map.Entry<Long, ReporterInfo> entry : reportInfoBean.getReporterroleidsAsData().entrySet()){
				long roleId = entry.getKey();
				int times = entry.getValue().getTimes();
				if(reporter2times.containsKey(roleId)){
					times += reporter2times.get(roleId);
				}
				reporter2times.put(roleId, times);
			}		
		}
		
		if(!reporter2times.containsKey(reportInfosBean.getFirstreportroleid())){
			ReportManager.logger.error("send mail failed! firstReporter: " + reportInfosBean.getFirstreportroleid() + " don't have reporttimes in reporter2times. reporter2times: " +reporter2times.toString());
			return false;
		}
			
		return true;
	}
	
	/**
	 * Adds up each reason's counts over all messages and returns the one with the highest total.
	 * Because the comparison is strict, a tie goes to whichever entry the HashMap yields first;
	 * the result is null when no reasons exist.
	 */
	private String getReportReason(){
		Map<String,Integer> reason2times = new HashMap<String,Integer>();
		for(xbean.ReportInfo reportInfoBean : reportInfosBean.getReportmsgsAsData().values()){
			for(java.util.Map.Entry<String, Integer> entry : reportInfoBean.getReasonsAsData().entrySet()){
				String reason = entry.getKey();
				int times = entry.getValue();
				if(reason2times.containsKey(reason)){
					times += reason2times.get(reason);
				}
				reason2times.put(reason, times);
			}		
		}
		
		String maxReason = null;
		int maxTimes = -1;
		for(java.util.Map.Entry<String, Integer> entry : reason2times.entrySet()){
			if(entry.getValue() > maxTimes){
				maxReason = entry.getKey();
				maxTimes = entry.getValue();
			}
		}
		
		if(null == maxReason){
			ReportManager.logger.error("Get report reason failed! reason2times size : "+reason2times.size());
		}
		
		return maxReason;
	}
	
	private int getForbidTimeWhenSuccess(){
		// Doubles with each success in the window: a count of 1 gives 1 hour, 2 gives 2, 3 gives
		// 4, 4 gives 8, capped at BANWORD_TIME_TOP.
		int forbidTime =  Conv.toInt(Math.pow(2, reportInfosBean.getSuccesscount() - 1));
		int maxForbidTime = EnumerManager.getIntegerValue("BANWORD_TIME_TOP");
		if(forbidTime > maxForbidTime)
			forbidTime = maxForbidTime;

		return forbidTime;
	}
	
	/**
	 * Returns the bean this object works on, not a copy.
	 */
	public ReportInfos getReportInfos(){
		return reportInfosBean;
	}
}
