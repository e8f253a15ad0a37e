/*
 * Wraps one role's stored frame record. The record holds the map of owned frames, each with a
 * deadline in milliseconds or -1 for no expiry, and the id of the frame in use, where 0 means
 * none. Callers get an instance from getAvatarFrameRole, then call methods that read or change
 * that shared record and push SAvatarFrameInfo or SUseAvatarFrame to the role. Expiry is measured
 * against WorldTime: refreshAvatarFrame drops lapsed entries, and getCurrentFrameId clears a
 * lapsed in-use id.
 */
package ares.logic.item.avatarframe;

import ares.logic.WorldTime;
import ares.logic.game.SAvatarFrame;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

import xbean.AvatarFrame;
import xbean.Pod;
import xbean.ValidAvatarFrames;

import xtable.Avatarframes;

/** 
* @description: 头像框逻辑类
 */
public class AvatarFrameRole {
	private final long roleId;
	public final ValidAvatarFrames xAvatarFrame;

	public static final int mailId = 253;

	private static final Logger logger = Logger.getLogger(AvatarFrameRole.class);

	private AvatarFrameRole(long roleId, ValidAvatarFrames xAvatarFrame) {
		this.roleId = roleId;
		this.xAvatarFrame = xAvatarFrame;
	}

	/**
	 * 获取头像框逻辑类对象
	 * 
	 * @param roleId
	 * @param isReadOnly
	 * @return
	 */
	public static AvatarFrameRole getAvatarFrameRole(long roleId, boolean isReadOnly) {
		ValidAvatarFrames xAvatarFrame = null;
		if (isReadOnly) {
			xAvatarFrame = Avatarframes.select(roleId);
		} else {
			xAvatarFrame = Avatarframes.get(roleId);
		}
		// In read-only mode a missing record is replaced by a new one that is never inserted, so
		// nothing is stored. In write mode the new record is inserted under roleId, so later
		// changes are kept.
		if (xAvatarFrame == null) {
			if (isReadOnly) {
				xAvatarFrame = Pod.newValidAvatarFramesData();
			} else {
				xAvatarFrame = Pod.newValidAvatarFrames();
				Avatarframes.insert(roleId, xAvatarFrame);
			}
		}
		return new AvatarFrameRole(roleId, xAvatarFrame);
	}

	/**
	 * 刷新当前头像框数据 将过期的道具清除
	 */
	public boolean refreshAvatarFrame() {
		Map<Integer, AvatarFrame> allFrames = xAvatarFrame.getValidframes();
		Iterator<Map.Entry<Integer, AvatarFrame>> it = allFrames.entrySet().iterator();
		// Entries are removed through the iterator, which allows dropping them while looping over
		// the same map.
		while (it.hasNext()) {
			try {
				Map.Entry<Integer, AvatarFrame> entry = it.next();
				long deadlineTime = entry.getValue().getLasttime();
				// A deadline of -1 marks a permanent frame, so it is never removed here.
				if (deadlineTime == -1L) {
					continue;
				}
				// A deadline equal to the current time already counts as expired.
				if (WorldTime.getInstance().getTimeInMillis() >= deadlineTime) {
					// 删除过期道具
					if (xAvatarFrame.getUsingframe() == entry.getKey()) {
						// 使用中的代表取消使用
						xAvatarFrame.setUsingframe(0);
					}
					it.remove();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// This check also catches an in-use id that is no longer in the map, such as one left
		// after clearFrame or gmClearFrame. With id 0 the lookup misses and 0 is simply written
		// again.
		if (xAvatarFrame.getValidframes().get(xAvatarFrame.getUsingframe()) == null) {
			// 使用中道具不存在 取消使用
			xAvatarFrame.setUsingframe(0);
		}
		// Returns true on every path.
		return true;
	}

	/**
	 * 获取当前拥有的所有头像框信息
	 * 
	 * @return
	 */
	public Map<Integer, AvatarFrameInfo> getFrameInfo() {
		Map<Integer, AvatarFrameInfo> frameMap = new HashMap<Integer, AvatarFrameInfo>();
		Map<Integer, AvatarFrame> allFrames = xAvatarFrame.getValidframes();
		for (Integer frameId : allFrames.keySet()) {
			AvatarFrameInfo frameInfo = new AvatarFrameInfo();
			frameInfo.frameid = frameId;
			// The deadline is read from the stored entry, so it is -1 for a permanent frame.
			frameInfo.deadlinetime = getDeadlineTime(frameId);
			frameMap.put(frameId, frameInfo);
		}
		return frameMap;
	}

	/**
	 * 使用头像框
	 * 
	 * @return
	 */
	public boolean useAvatarFrame(int frameId) {
		AvatarFrame frameInfo = xAvatarFrame.getValidframes().get(frameId);
		// A frame that is not owned is rejected, unless the id is 0, which takes the current frame
		// off.
		if (null == frameInfo) {
			// 该头像框不存在
			if (frameId != 0) {
				return false;
			}
		}
		int oldAvatarFrame = getUsingFrame();
		// Asking for the frame already in use changes nothing and sends nothing.
		if (oldAvatarFrame == frameId) {
			// 新旧头像相同, 不用使用
			return false;
		}
		// 更换头像
		setUsingFrame(frameId);
		// The client is told the new in-use id, including 0.
		SUseAvatarFrame useSend = new SUseAvatarFrame();
		useSend.frameid = frameId;
		CommonUtil.sendProtocol(roleId, useSend);
		return true;
	}

	/**
	 * 删除头像
	 * 
	 * @return
	 */
	public boolean clearFrame(int frameId) {
		// Ids of 0 or below are rejected. Removing a frame that is not owned still returns true
		// and leaves the in-use id unchanged.
		if (frameId <= 0) {
			logger.error("frameId输入异常,ID : " + frameId);
			return false;
		}
		Map<Integer, AvatarFrame> allFrames = xAvatarFrame.getValidframes();
		allFrames.remove(frameId);
		return true;
	}

	/**
	 * 添加头像框并通知客户端
	 */
	public boolean addFrame(int frameId) {
		SAvatarFrame frameConfig = ConfigManager.getInstance().getConf(SAvatarFrame.class).get(frameId);
		if (frameConfig == null) {
			logger.error("SAvatarFrame中该ID的配置不存在,ID : " + frameId);
			return false;
		}
		Map<Integer, AvatarFrame> allFrames = xAvatarFrame.getValidframes();
		AvatarFrame frameInfo = allFrames.get(frameId);
		// A newly gained frame starts its timer at the current time and is put in use at once.
		if (frameInfo == null) {
			frameInfo = Pod.newAvatarFrame();
			// 获得头像框 加入到allFrames中
			allFrames.put(frameId, frameInfo);
			frameInfo.setLasttime(WorldTime.getInstance().getTimeInMillis());
			useAvatarFrame(frameId); // 直接使用头像
		}
		int effectiveTime = frameConfig.EffectiveTime; // 有效时长 (秒)
		long deadlineTime = 0l; // 到期时间戳
		if (effectiveTime == -1) {
			deadlineTime = -1L;
			frameInfo.setLasttime(-1L);
		}
		if (effectiveTime != -1) {
			// The configured seconds, in milliseconds, are added to the stored time. For a new
			// frame that time is now; for a timed frame already owned it is the old deadline, so
			// repeat grants extend it. E.g. EffectiveTime 3600 at now 1,000,000 gives 4,600,000,
			// and a second grant gives 8,200,000.
			deadlineTime = effectiveTime * 1000L + xAvatarFrame.getValidframes().get(frameId).getLasttime();
			frameInfo.setLasttime(deadlineTime);
		}

		// Only the one changed entry is sent, not the whole list.
		SAvatarFrameInfo addSend = new SAvatarFrameInfo();
		AvatarFrameInfo frame = new AvatarFrameInfo(frameId, deadlineTime);
		addSend.frameinfo.add(frame);
		CommonUtil.sendProtocol(roleId, addSend);

		// 发放头像框通知
		Message.psendMsgNotify(roleId, 163636, Message.getStringList(frameConfig.getName()));
		return true;
	}

	/**
	 * 获取当前生效的头像框
	 * 
	 * @return
	 */
	public int getCurrentFrameId() {
		int currentId = getUsingFrame();
		if (currentId == 0) {
			return 0;
		}
		// A state of -1 or 1 keeps the id; only 0, expired, clears it.
		int frameState = getFrameState(currentId);
		if (frameState == -1) {
			// 该头像框永久有效
			return currentId;
		} else if (frameState == 0) {
			// 该头像框已过期
			setUsingFrame(0);
			return 0;
		} else {
			// 该头像框在有效期内
			return currentId;
		}
	}

	/**
	 * 获取当前头像框状态 -1:永久有效 0:失效 1:有效期内
	 * 
	 * @param frameId
	 * @return
	 */
	private int getFrameState(int frameId) {
		long deadlineTime = getDeadlineTime(frameId);
		if (deadlineTime == -1L) {
			return -1;
		}
		long time = WorldTime.getInstance().getTimeInMillis();
		// E.g. deadline 5000 at time 4999 gives 1, and at time 5000 gives 0.
		return time < deadlineTime ? 1 : 0;
	}

	/**
	 * 获取当前拥有的头像框截至时间
	 * 
	 * @return
	 */
	public long getDeadlineTime(int frameId) {
		return xAvatarFrame.getValidframes().get(frameId).getLasttime();
	}

	/**
	 * GM清理头像框
	 */
	public void gmClearFrame(int frameId) {
		Map<Integer, AvatarFrame> allFrames = xAvatarFrame.getValidframes();
		if (frameId <= 0) {
			// An id of 0 or below clears every frame. The in-use id is left for refreshAvatarFrame
			// to reset.
			allFrames.clear();
		} else {
			allFrames.remove(frameId);
		}
	}

	/**
	 * 检测头像是否有效
	 *
	 * @param frameId
	 * @return
	 */
	public boolean checkFrame(int frameId) {
		int frameState = getFrameState(frameId);
		// Returns true for permanent or still-valid frames and false once expired.
		return frameState != 0;
	}

	public int getUsingFrame() {
		return xAvatarFrame.getUsingframe();
	}

	public void setUsingFrame(int frameId) {
		xAvatarFrame.setUsingframe(frameId);
	}
}
