/*
 * Wraps the single GM mail record stored under key 1 in the Gmmails table. It loads that record,
 * appends new GM mails with decreasing ids, finds one by id, and purges timed mails whose end date
 * fails TimeUtils.isHead.
 */
package ares.logic.msg.mail;

import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.AwardInfo;
import xbean.GmMailInfo;
import xbean.GmMailInfos;
import xbean.ParamInfo;
import xbean.Pod;

import xtable.Gmmails;

/**
 * 
 * @Description Gm邮件
 */
public class GmMail {
	
	private final GmMailInfos gmMailInfos;

	public GmMail(GmMailInfos gmMailInfos) {
		this.gmMailInfos = gmMailInfos;
	}

	/**
	 * With readOnly, select is used, and a missing record yields an empty detached object that is
	 * not stored. Otherwise get is used, and a missing record is created and inserted.
	 */
	public static GmMail getGmMail(boolean readOnly) {

		GmMailInfos gmMailInfos;
		if (readOnly) {
			gmMailInfos = Gmmails.select(1);
		} else {
			gmMailInfos = Gmmails.get(1);
		}

		if (null == gmMailInfos) {
			if (readOnly) {
				gmMailInfos = Pod.newGmMailInfosData();
			} else {
				gmMailInfos = Pod.newGmMailInfos();
				Gmmails.insert(1, gmMailInfos);
			}
		}
		return new GmMail(gmMailInfos);
	}
	
	
	public GmMailInfo addNewGmMails(String startTime, String endTime, List<AwardInfo> awardInfoList,
			Map<Integer, ParamInfo> parmInfo,String condition) {
		
		// Ids count down: if nextid is -5, the new mail gets -6 and nextid becomes -6. The
		// elements of the given list and map are added to the new entry's own collections.
		int newId = gmMailInfos.getNextid() - 1;
		gmMailInfos.setNextid(newId);

		GmMailInfo mailInfo = Pod.newGmMailInfo();
		mailInfo.setId(newId);
		mailInfo.setStartdate(startTime);
		mailInfo.setEnddate(endTime);
		mailInfo.getAwardlist().addAll(awardInfoList);
		mailInfo.getAllparams().putAll(parmInfo) ;
		mailInfo.setCondition(condition);
		this.gmMailInfos.getGmmailinfo().add(mailInfo);
		return mailInfo;
	}

	
	public GmMailInfo getGmMailInfo(int id) {

		List<GmMailInfo> list = this.gmMailInfos.getGmmailinfo();
		if (CommonUtil.isEmpty(list)) {
			return null;
		}
		// Linear scan; returns null when the list is empty or no id matches.
		for (GmMailInfo gmMailInfo : list) {
			if (gmMailInfo.getId() == id) {
				return gmMailInfo;
			}
		}
		return null;
	}

	public void clearTimeOutMail() {
		List<GmMailInfo> list = this.gmMailInfos.getGmmailinfo();
		if (CommonUtil.isEmpty(list)) {
			return;
		}
		
		// Removing through the iterator avoids ConcurrentModificationException. Mails lacking
		// either a start or an end date are never removed here.
		Iterator<GmMailInfo> mailIter =  list.iterator();
		
		while (mailIter.hasNext()) {
			GmMailInfo gmMailInfo = mailIter.next() ;
			if (isAutoSendMail(gmMailInfo.getStartdate(), gmMailInfo.getEnddate())
					&& !TimeUtils.isHead(TimeUtils.parseDate(gmMailInfo.getEnddate()))) {
				mailIter.remove() ;
			}
		}

	}

	// 是否是定时自动发放邮件
	private boolean isAutoSendMail(String startTime, String endTime) {
		return CommonUtil.isNotEmpty(startTime) && CommonUtil.isNotEmpty(endTime);
	}
}
