/*
 * Wraps one role's stored record of owned chat bubbles, keyed by bubble id, together with the id
 * of the bubble the role wears. getBubbleRole loads or creates the record, and the other methods
 * read and change its map and worn id. When a bubble is gained or worn, SBubbleInfo and SUseBubble
 * are sent to the role's client. Each entry's lasttime holds its expiry, with -1 meaning
 * permanent, and a worn id of 0 means no bubble is worn. A bubble counts as expired once WorldTime
 * reaches its lasttime.
 */
package ares.logic.item.bubble;

import ares.logic.WorldTime;
import ares.logic.game.SChatBubble;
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

public class BubbleRole {
	
	private final static Logger logger = Logger.getLogger(BubbleRole.class);
	
	private final long roleId;
	public final ValidAvatarFrames xBubble;
	
	private BubbleRole(long roleId, ValidAvatarFrames xAvatarFrame) {
		this.roleId = roleId;
		this.xBubble = xAvatarFrame;
	}
	
	/**
	 * With isReadOnly true, the record is fetched with select, and a missing one is replaced by a
	 * fresh data object that is never inserted. With false, the record is fetched with get, and a
	 * missing one is inserted, so later changes are stored in the table.
	 */
	public static BubbleRole getBubbleRole(long roleId, boolean isReadOnly){
		ValidAvatarFrames xAvatarFrame = null;
		if (isReadOnly) {
			xAvatarFrame = Avatarframes.select(roleId);
		} else {
			xAvatarFrame = Avatarframes.get(roleId);
		}
		if (xAvatarFrame == null) {
			if (isReadOnly) {
				xAvatarFrame = Pod.newValidAvatarFramesData();
			} else {
				xAvatarFrame = Pod.newValidAvatarFrames();
				Avatarframes.insert(roleId, xAvatarFrame);
			}
		}
		
		return new BubbleRole(roleId, xAvatarFrame);
	}
	
	public boolean refreshBubble() {
		for (Iterator<Map.Entry<Integer, AvatarFrame>> it = getBubbles().entrySet().iterator(); it.hasNext(); ) {
			try  {
				Map.Entry<Integer, AvatarFrame> entry = it.next();
				long deadlineTime = entry.getValue().getLasttime();
				// A current time equal to the deadline already counts as expired, which matches
				// getBubbleState.
				if (deadlineTime != -1 && WorldTime.getInstance().getTimeInMillis() >= deadlineTime) {//过了有效期
					// 如果当前头像框正是过期的，那么将其卸下
					if (xBubble.getUsingbubble() == entry.getKey()) {
						xBubble.setUsingbubble(0);
					}
					// Removing through the iterator keeps the loop valid while the map shrinks. An
					// exception on one entry is printed, and the loop goes on to the next entry.
					it.remove();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	public Map<Integer, BubbleInfo> getBubbleInfo(){
		Map<Integer, BubbleInfo> bubbles = new HashMap<>();
		for (int bubbleId : getBubbles().keySet()) {
			BubbleInfo frameInfo = new BubbleInfo();
			frameInfo.bubbleid = bubbleId;
			frameInfo.deadlinetime = getDeadlineTime(bubbleId);
			bubbles.put(bubbleId, frameInfo);
		}
		return bubbles;
	}
	
	/**
	 * Id 0 needs no owned entry and takes the worn bubble off. Choosing the bubble already worn
	 * returns false and sends nothing.
	 */
	public boolean useBubble(int bubbleId) {
		AvatarFrame bubble = getBubbles().get(bubbleId);
		if (null == bubble && bubbleId != 0) {
			return false;
		}
		int oldBubble = getUsingBubble();
		if (oldBubble == bubbleId) {
			return false;
		}
		setUsingBubble(bubbleId);
		SUseBubble useSend = new SUseBubble();
		useSend.bubbleid = bubbleId;
		CommonUtil.sendProtocol(roleId, useSend);
		return true;
	}
	
	public boolean clearBubble(int bubbleId) {
		if (bubbleId <= 0) {
			logger.error("frameId输入异常,ID : " + bubbleId);
			return false;
		}
		if (getUsingBubble() == bubbleId) {
			setUsingBubble(0);
		}
		getBubbles().remove(bubbleId);
		return true;
	}
	
	public boolean addBubble(int bubbleId) {
		SChatBubble config = ConfigManager.getInstance().getConf(SChatBubble.class).get(bubbleId);
		if (config == null) {
			logger.error("SChatBubble中该ID的配置不存在,ID : " + bubbleId);
			return false;
		}
		
		boolean isFirstGain = false;
		AvatarFrame bubbleInfo = getBubbles().get(bubbleId);
		if (bubbleInfo == null) {
			bubbleInfo = Pod.newAvatarFrame();
			getBubbles().put(bubbleId, bubbleInfo);
			// For a new entry, lasttime starts at the current time, so the duration below counts
			// from the moment of gain. For an entry the role already owns, the duration is added
			// to its old deadline. For example, EffectiveTime 3600 moves the deadline 3,600,000 ms
			// later.
			bubbleInfo.setLasttime(WorldTime.getInstance().getTimeInMillis());
			// 新获得的头像框自动佩戴
			isFirstGain = true;
		}
		
		int effectiveTime = config.EffectiveTime;
		long deadlineTime = 0l;
		
		if (effectiveTime == -1) {//永久有效
			deadlineTime = -1l;
			bubbleInfo.setLasttime(-1l);
		}
		if (effectiveTime != -1) {
			deadlineTime = effectiveTime * 1000l + getBubbles().get(bubbleId).getLasttime();
			bubbleInfo.setLasttime(deadlineTime);
		}
		
		// Only a first gain wears the bubble, and that sends SUseBubble before the SBubbleInfo
		// below.
		if (isFirstGain) {
			useBubble(bubbleId);
		}
		
		SBubbleInfo addSend = new SBubbleInfo();
		BubbleInfo bubble = new BubbleInfo(bubbleId, deadlineTime);
		addSend.bubbleinfo.add(bubble);
		CommonUtil.sendProtocol(roleId, addSend);
		Message.psendMsgNotify(roleId, 163636, Message.getStringList(config.getName()));
		return true;
	}
	
	public int getCurrentBubbleId() {
		int currentId = getUsingBubble();
		if (currentId == 0) {//无缺省
			return 0;
		}
		// A worn bubble that has expired is taken off here as a side effect, so the result is 0
		// rather than an out-of-date id.
		int bubbleState = getBubbleState(currentId);
		if (bubbleState == -1) {//永久有效
			return currentId;
		} else if (bubbleState == 0) {//已失效
			setUsingBubble(0);
			return 0;
		} else {//依旧有效
			return currentId;
		}
	}
	
	/**
	 * 
	 * @param bubbleId
	 * @return -1永久有效 0已失效  1未失效
	 */
	private int getBubbleState(int bubbleId) {
		long deadlineTime = getDeadlineTime(bubbleId);
		if (deadlineTime == -1l) {//永久有效
			return -1;
		}
		long time = WorldTime.getInstance().getTimeInMillis();
		return time < deadlineTime ? 1 : 0;
	}
	
	public long getDeadlineTime(int bubbleId) {
		return getBubbles().get(bubbleId).getLasttime();
	}
	
	public void gmClearBubble(int bubbleId) {
		if (bubbleId <= 0) {
			setUsingBubble(0);
			getBubbles().clear();
		} else {
			if (getUsingBubble() == bubbleId) {
				setUsingBubble(0);
			}
			getBubbles().remove(bubbleId);
		}
	}
	
	/**
	 * True for permanent bubbles and for bubbles still valid, false once a bubble has expired.
	 */
	public boolean checkBubble(int bubbleId) {
		int bubbleState = getBubbleState(bubbleId);
		return bubbleState != 0;
	}
	
	public int getUsingBubble(){
		return xBubble.getUsingbubble();
	}

	public void setUsingBubble(int bubbleId){
		xBubble.setUsingbubble(bubbleId);
	}
	
	public Map<Integer, AvatarFrame> getBubbles(){
		return xBubble.getBubbles();
	}
}
