/*
 * Trims a role's mailbox down to MAIL_MAXSIZE mails in a fixed priority: read mails first, then
 * unread mails with nothing to claim, then unread mails holding rewards, each group oldest first
 * by receive time.
 */
package ares.logic.msg.mail;

import ares.logic.main.ConfigManager;
import ares.logic.message.SPostbox;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Mail;

import xdb.Procedure;

public class PDelMail extends Procedure {
	// 角色唯一id
	private final long roleId;
	// 邮箱最大数量
	public static final int MAIL_MAXSIZE = 50;

	public PDelMail(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MailRole mailRole = MailRole.getMailRole(roleId, false);
		// 获取所有邮件
		Map<Integer, Mail> xMailInfos = mailRole.getxMailInfos().getMailmap();
		// With 53 mails and a limit of 50, overNum is 3 and the three highest-priority candidates
		// are deleted; at or under the limit the procedure returns false and changes nothing.
		int overNum = xMailInfos.size() - MAIL_MAXSIZE;
		if (overNum <= 0) {
			return false;
		}
		// 获取所有需要删除的邮件列表
		List<Integer> readList = new ArrayList<>();
		List<Integer> awardList = new ArrayList<>();
		List<Integer> otherList = new ArrayList<>();
		List<SortMail> allMailSort = getAllMailSort(xMailInfos);
		for (SortMail sortm : allMailSort) {
			Mail mail = xMailInfos.get(sortm.key);
			// Only a state of exactly 1 counts as read; a non-zero award id, an own award list or
			// config items put an unread mail in the rewards group.
			if (1 == mail.getState()) {
				readList.add(sortm.key);
			} else if (mail.getAwardid() != 0 || CommonUtil.isNotEmpty(mail.getAwardlist())) {
				awardList.add(sortm.key);
			} else {
				SPostbox conf = ConfigManager.getInstance().getConf(SPostbox.class).get(mail.getConfigid());
				if (null != conf && CommonUtil.isNotEmpty(conf.getItemList())) {
					awardList.add(sortm.key);
				}else{
					otherList.add(sortm.key);
				}
			}
		}
		// Each group keeps the receive-time order of the sorted list, so the joined list runs
		// oldest read, then oldest plain unread, then oldest rewarded.
		List<Integer> allList = new ArrayList<>();
		allList.addAll(readList);
		allList.addAll(otherList);
		allList.addAll(awardList);
		for (int i = 0; i < overNum; i++) {
			mailRole.deleteMail(allList.get(i), true);
		}
		return true;
	}

	/**
	 * 计算邮件的优先级排序
	 *
	 * @param xMailInfos
	 *            邮件列表
	 * @return SortMail 按时间的从小到大排序
	 */
	private List<SortMail> getAllMailSort(Map<Integer, Mail> xMailInfos) {
		List<SortMail> alllist = new LinkedList<>();
		for (Map.Entry<Integer, Mail> mailMap : xMailInfos.entrySet()) {
			SortMail mail = new SortMail(mailMap.getKey(), mailMap.getValue().getReceivetime());
			alllist.add(mail);
		}
		// Sorts ascending by receive time; Collections.sort is stable, so mails with equal times
		// keep the map's iteration order.
		Collections.sort(alllist, new Comparator<SortMail>() {
			@Override
			public int compare(SortMail o1, SortMail o2) {
				if (o1.time > o2.time) {
					return 1;
				} else if (o1.time < o2.time) {
					return -1;
				}
				return 0;
			}
		});
		return alllist;
	}

	public static class SortMail {
		public int key;
		public long time;

		public SortMail(int key, long time) {
			this.key = key;
			this.time = time;
		}
	}
}
